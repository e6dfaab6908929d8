/*
 * Builds one Hibernate SessionFactory on first need and opens sessions from it. getSessionFactory
 * first takes and returns one connection from ConnectionFactory, then lays the driver, url, user,
 * password and dialect of ConnectionFactory's settings over the mappings read from
 * hibernate.cfg.xml. getSession opens a new session on that factory at each call, and the caller
 * owns it until it is passed to closeSession.
 */
package com.zenronix.framework.dbstrategy.hibernate.impl;

import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

import com.zenronix.framework.baseclass.PersistentObject;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;

/**
 * One SessionFactory over the mappings of hibernate.cfg.xml and the database and dialect of
 * db.properties (the one ConnectionFactory serves). latnCode and po do not choose another database here.
 */
public class HibernateUtil {
	private static Logging logger = new Logging(HibernateUtil.class);

	/**
	 * Created when the class loads, so getInstance needs no lock.
	 */
	private static HibernateUtil instance = new HibernateUtil();

	private SessionFactory sessionFactory;

	private HibernateUtil() {
	}

	public static HibernateUtil getInstance() {
		return instance;
	}

	/**
	 * Synchronized so that concurrent first calls build the factory only once; if building fails,
	 * sessionFactory stays null and the next call tries again.
	 */
	public synchronized SessionFactory getSessionFactory() throws FrameWorkException {
		if (sessionFactory == null) {
			ConnectionFactory factory = ConnectionFactory.getInstance();
			// the first connection applies the schema before Hibernate starts
			factory.releaseConnection(factory.getConnection());
			Properties db = factory.getSettings();
			try {
				Configuration cfg = new Configuration().configure("/hibernate.cfg.xml");
				cfg.setProperty("hibernate.connection.driver_class", db.getProperty("driver"));
				cfg.setProperty("hibernate.connection.url", db.getProperty("url"));
				cfg.setProperty("hibernate.connection.username", db.getProperty("user"));
				// A missing password becomes an empty string; the other settings are passed as
				// read.
				cfg.setProperty("hibernate.connection.password", db.getProperty("password", ""));
				cfg.setProperty("hibernate.dialect", db.getProperty("dialect"));
				sessionFactory = cfg.buildSessionFactory();
			} catch (HibernateException e) {
				logger.error("hibernate.cfg.xml", e);
				throw new FrameWorkException(e.toString());
			}
		}
		return sessionFactory;
	}

	public Session getSession(String latnCode, PersistentObject po) throws FrameWorkException {
		try {
			return getSessionFactory().openSession();
		} catch (HibernateException e) {
			throw new FrameWorkException(e.toString());
		}
	}

	/**
	 * A null session is ignored and a close failure is only logged, so this can run in a finally
	 * block without hiding the exception that got there first.
	 */
	public void closeSession(Session session) {
		if (session == null) {
			return;
		}
		try {
			session.close();
		} catch (HibernateException e) {
			logger.error(e.getMessage());
		}
	}
}
