package com.zenronix.framework.util;

import java.io.InputStream;
import java.util.Properties;

import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Finds EJB homes with the settings of ejb.properties. A system property of the same key
 * overrides a setting. Local homes are looked up with the "local." environment, remote homes
 * with the "remote." one.
 */
public class EJBLocate {
	private static final String SETTINGS = "/ejb.properties";

	private static EJBLocate instance = null;

	private Properties settings = new Properties();

	private EJBLocate() {
		try {
			InputStream in = EJBLocate.class.getResourceAsStream(SETTINGS);
			try {
				settings.load(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + SETTINGS, e);
		}
	}

	public static synchronized EJBLocate getInstance() {
		if (instance == null) {
			instance = new EJBLocate();
		}
		return instance;
	}

	private String get(String key) {
		return System.getProperty(key, settings.getProperty(key));
	}

	/**
	 * Whether the named EJB is reached through its remote home.
	 */
	public boolean isRemote(String ejbName) {
		return Boolean.valueOf(get(ejbName + ".remote")).booleanValue();
	}

	public Object lookupHome(String jndiName, Class homeClass) throws NamingException {
		String prefix = EJBLocalHome.class.isAssignableFrom(homeClass) ? "local." : "remote.";
		Properties env = new Properties();
		for (String key : settings.stringPropertyNames()) {
			if (key.startsWith(prefix)) {
				env.put(key.substring(prefix.length()), get(key));
			}
		}
		Context ctx = new InitialContext(env);
		try {
			return ctx.lookup(jndiName);
		} finally {
			ctx.close();
		}
	}
}
