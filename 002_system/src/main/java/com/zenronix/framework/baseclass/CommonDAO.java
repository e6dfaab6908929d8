/*
 * Serves as a generic DAO. For each VO or QO it finds the matching PO class by name, makes an
 * instance and passes both to a HibernateStrategy chosen by the object's latnCode. Queries also
 * resolve the VO class that the rows are returned as. Every FrameWorkException is logged and
 * rethrown as a DAOException that carries only the message.
 */
package com.zenronix.framework.baseclass;

import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * Generic data access on the PO named after the VO or QO: a.b.vo.XxxVO and a.b.qo.XxxQO go to
 * a.b.po.XxxPO, and query rows come back as a.b.vo.XxxVO.
 */
public class CommonDAO implements DAOInterface {
	/**
	 * The logger is created per instance, under the runtime class, so subclasses log under their
	 * own name.
	 */
	private Logging logger = new Logging(this.getClass());

	public void create(ValueObject vo) throws DAOException {
		try {
			// A fresh AccessStrategy and HibernateStrategy are built on every call; no state is
			// kept between calls.
			new AccessStrategy().getHibernateStrategy(vo.getLatnCode()).create(vo, po(vo));
		} catch (FrameWorkException fwe) {
			logger.error("create", fwe);
			throw new DAOException(fwe.getMessage());
		}
	}

	public void create(ValueObject[] vos) throws DAOException {
		// An empty array returns before anything is resolved, since there is no first element to
		// take the region and PO class from.
		if (vos.length == 0) {
			return;
		}
		try {
			// The first element's latnCode and PO class are used for the whole batch, so all
			// elements must belong to the same region and class.
			new AccessStrategy().getHibernateStrategy(vos[0].getLatnCode()).creates(vos, po(vos[0]));
		} catch (FrameWorkException fwe) {
			logger.error("create", fwe);
			throw new DAOException(fwe.getMessage());
		}
	}

	public void remove(QueryObject qo) throws DAOException {
		try {
			new AccessStrategy().getHibernateStrategy(qo.getLatnCode()).remove(qo, po(qo));
		} catch (FrameWorkException fwe) {
			logger.error("remove", fwe);
			throw new DAOException(fwe.getMessage());
		}
	}

	public void remove(QueryObject[] qos) throws DAOException {
		if (qos.length == 0) {
			return;
		}
		try {
			new AccessStrategy().getHibernateStrategy(qos[0].getLatnCode()).removes(qos, po(qos[0]));
		} catch (FrameWorkException fwe) {
			logger.error("remove", fwe);
			throw new DAOException(fwe.getMessage());
		}
	}

	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		try {
			// The VO class comes from the QO's name, e.g. a.b.qo.MenuQO gives a.b.vo.MenuVO.
			return new AccessStrategy().getHibernateStrategy(qo.getLatnCode()).query(qo, po(qo),
					named(qo, "vo", "VO"));
		} catch (FrameWorkException fwe) {
			logger.error("query", fwe);
			throw new DAOException(fwe.getMessage());
		}
	}

	public void update(ValueObject vo, QueryObject qo) throws DAOException {
		try {
			// The region comes from the VO but the PO class from the QO.
			new AccessStrategy().getHibernateStrategy(vo.getLatnCode()).update(vo, qo, po(qo));
		} catch (FrameWorkException fwe) {
			logger.error("update", fwe);
			throw new DAOException(fwe.getMessage());
		}
	}

	private PersistentObject po(Object voOrQo) throws FrameWorkException {
		try {
			return (PersistentObject) named(voOrQo, "po", "PO").getDeclaredConstructor().newInstance();
		} catch (FrameWorkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameWorkException(e.toString());
		}
	}

	/**
	 * The class of the same name as voOrQo's in package part and suffix kind: ...vo.XxxVO or
	 * ...qo.XxxQO to ...kind.XxxSUFFIX.
	 */
	private Class named(Object voOrQo, String kind, String suffix) throws FrameWorkException {
		// Worked example: com.zenronix.crm.system.qo.MenuQO gives pkg "com.zenronix.crm.system.qo"
		// and simple "MenuQO".
		String name = voOrQo.getClass().getName();
		int dot = name.lastIndexOf('.');
		String pkg = name.substring(0, dot);
		String simple = name.substring(dot + 1);
		// The last package part is replaced and the last two characters are cut: with kind "po"
		// the example gives com.zenronix.crm.system.po.MenuPO. The suffix is therefore assumed to
		// be two letters long.
		String target = pkg.substring(0, pkg.lastIndexOf('.') + 1) + kind + "."
				+ simple.substring(0, simple.length() - 2) + suffix;
		try {
			// The class is loaded through the VO's or QO's own class loader and initialised.
			return Class.forName(target, true, voOrQo.getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new FrameWorkException("no class " + target + " for " + name);
		}
	}
}
