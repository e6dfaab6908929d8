/*
 * Turns the conditions of a QueryObject into HQL on the entity of a mapped PO and runs inserts,
 * deletes, selects and updates. Each public method gets a session from HibernateUtil for its
 * latnCode and PO, looks up the class metadata, and builds the where clause with where(). where()
 * puts named parameters into a binds map that bind() applies, and the session is closed in
 * finally. Writes commit once and roll back on a runtime failure; query turns each returned PO
 * into a VO of the given class.
 */
package com.zenronix.framework.dbstrategy.hibernate;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.query.Query;

import com.zenronix.framework.baseclass.PersistentObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.hibernate.impl.HibernateUtil;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ValueObjectIteratorImpl;
import com.zenronix.framework.util.InDO;
import com.zenronix.framework.util.ObjectTranslate;

/**
 * Generic access to the table of a mapped PO. The conditions of a QueryObject are its pushed
 * properties that the PO maps ("= value", "is null" for a null) and its addIn entries ("in" /
 * "not in"); pageno (from 1) and pagesize ask for one page. Each call runs in its own session and
 * transaction.
 */
public class HibernateStrategy {
	/**
	 * Passed with the PO to HibernateUtil.getSession to pick the session for a region; this class
	 * does nothing else with it.
	 */
	private String latnCode;

	public HibernateStrategy(String latnCode) {
		this.latnCode = latnCode;
	}

	/**
	 * Copies the values of vo into po (properties of the same name) and saves po; a generated id
	 * stays in po.
	 */
	public void create(ValueObject vo, PersistentObject po) throws FrameWorkException {
		// The single case goes through the array path, so it shares its transaction and error
		// handling.
		creates(new ValueObject[] { vo }, new PersistentObject[] { po });
	}

	/**
	 * One new object of po's class for each element of vos, all saved in one transaction.
	 */
	public void creates(ValueObject[] vos, PersistentObject po) throws FrameWorkException {
		PersistentObject[] pos = new PersistentObject[vos.length];
		try {
			for (int i = 0; i < vos.length; i++) {
				// The given po only supplies the class; each VO gets its own new instance, because
				// saving the same object twice would not store two rows.
				pos[i] = po.getClass().getDeclaredConstructor().newInstance();
			}
		} catch (Exception e) {
			throw new FrameWorkException(e.toString());
		}
		creates(vos, pos);
	}

	private void creates(ValueObject[] vos, PersistentObject[] pos) throws FrameWorkException {
		Session session = null;
		Transaction tx = null;
		HibernateUtil util = HibernateUtil.getInstance();
		try {
			// The session is chosen by the first PO; an empty array passes null and commits an
			// empty transaction.
			session = util.getSession(latnCode, pos.length > 0 ? pos[0] : null);
			tx = session.beginTransaction();
			for (int i = 0; i < vos.length; i++) {
				ObjectTranslate.copy(vos[i], pos[i], true);
				session.save(pos[i]);
			}
			// There is one commit after all saves, so either every object is stored or, on a
			// runtime failure, none is.
			tx.commit();
		} catch (RuntimeException e) {
			rollback(tx);
			throw new FrameWorkException(e.toString());
		} finally {
			util.closeSession(session);
		}
	}

	public void remove(QueryObject qo, PersistentObject po) throws FrameWorkException {
		removes(new QueryObject[] { qo }, po);
	}

	/**
	 * Removes the rows matching each element of qos, in one transaction.
	 */
	public void removes(QueryObject[] qos, PersistentObject po) throws FrameWorkException {
		Session session = null;
		Transaction tx = null;
		HibernateUtil util = HibernateUtil.getInstance();
		try {
			session = util.getSession(latnCode, po);
			// Metadata is read before the transaction starts, so an unmapped PO fails without
			// opening a transaction.
			ClassMetadata meta = metadata(po);
			tx = session.beginTransaction();
			for (int i = 0; i < qos.length; i++) {
				// Each QO gets its own binds map, because the parameter names such as w_name
				// repeat from one QO to the next.
				Map<String, Object> binds = new HashMap<String, Object>();
				String where = where(qos[i], meta, binds);
				// Example: a QO with name pushed gives "delete from <entity> o where o.name =
				// :w_name". A QO with no mapped conditions gives no where clause and deletes every
				// row.
				bind(session.createQuery("delete from " + meta.getEntityName() + " o" + where), binds).executeUpdate();
			}
			tx.commit();
		} catch (RuntimeException e) {
			rollback(tx);
			throw new FrameWorkException(e.toString());
		} finally {
			util.closeSession(session);
		}
	}

	/**
	 * The matching rows as objects of voClass; the count is that of all matching rows.
	 */
	public ValueObjectIterator query(QueryObject qo, PersistentObject po, Class voClass) throws FrameWorkException {
		Session session = null;
		HibernateUtil util = HibernateUtil.getInstance();
		try {
			session = util.getSession(latnCode, po);
			ClassMetadata meta = metadata(po);
			Map<String, Object> binds = new HashMap<String, Object>();
			String where = where(qo, meta, binds);
			Query query = bind(session.createQuery("from " + meta.getEntityName() + " o" + where), binds);
			// Paging needs both pageno and pagesize; if either is null, all matches are returned.
			boolean paged = qo.getPageno() != null && qo.getPagesize() != null;
			if (paged) {
				// Example: pageno 3 and pagesize 20 skip 40 rows and return at most 20.
				query.setFirstResult((qo.getPageno().intValue() - 1) * qo.getPagesize().intValue());
				query.setMaxResults(qo.getPagesize().intValue());
			}
			List pos = query.list();
			List vos = new ArrayList();
			for (Iterator it = pos.iterator(); it.hasNext();) {
				// voClass needs a public no-argument constructor, and the POs' values reach it
				// through ObjectTranslate.transPO2VO.
				ValueObject vo = (ValueObject) voClass.getDeclaredConstructor().newInstance();
				ObjectTranslate.transPO2VO((PersistentObject) it.next(), vo);
				vos.add(vo);
			}
			ValueObjectIterator result = new ValueObjectIteratorImpl(vos);
			if (paged) {
				// The same where text and binds run again as a count, so the count covers all
				// matching rows, not just this page; unpaged results get no count here.
				Number count = (Number) bind(session.createQuery("select count(*) from " + meta.getEntityName()
						+ " o" + where), binds).uniqueResult();
				result.setCount(count.intValue());
			}
			return result;
		} catch (FrameWorkException e) {
			throw e;
		} catch (Exception e) {
			throw new FrameWorkException(e.toString());
		} finally {
			util.closeSession(session);
		}
	}

	/**
	 * Sets the pushed properties of vo that the PO maps on every row matching qo.
	 */
	public void update(ValueObject vo, QueryObject qo, PersistentObject po) throws FrameWorkException {
		Session session = null;
		Transaction tx = null;
		HibernateUtil util = HibernateUtil.getInstance();
		try {
			session = util.getSession(latnCode, po);
			ClassMetadata meta = metadata(po);
			Map<String, Object> binds = new HashMap<String, Object>();
			StringBuilder set = new StringBuilder();
			// getPropertyNames does not include the identifier, so an update can never change the
			// ID.
			List<String> mapped = Arrays.asList(meta.getPropertyNames());
			for (String name : vo.get_Attribute()) {
				if (mapped.contains(name)) {
					// Example: pushed groupName and templetID give " set o.groupName =
					// :v_groupName, o.templetID = :v_templetID".
					set.append(set.length() == 0 ? " set " : ", ").append("o.").append(name).append(" = :v_").append(name);
					// The v_ prefix keeps set values apart from the w_ condition values, so one
					// property can be both set and tested.
					binds.put("v_" + name, value(vo, name, meta.getPropertyType(name).getReturnedClass()));
				}
			}
			// With nothing to set, the method returns before any transaction starts; finally still
			// closes the session.
			if (set.length() == 0) {
				return;
			}
			// where and value run before beginTransaction, so their FrameWorkException passes out
			// without needing a rollback.
			String where = where(qo, meta, binds);
			tx = session.beginTransaction();
			bind(session.createQuery("update " + meta.getEntityName() + " o" + set + where), binds).executeUpdate();
			tx.commit();
		} catch (RuntimeException e) {
			rollback(tx);
			throw new FrameWorkException(e.toString());
		} finally {
			util.closeSession(session);
		}
	}

	private ClassMetadata metadata(PersistentObject po) throws FrameWorkException {
		// getClassMetadata returns null for a class Hibernate does not map, which is turned into
		// an error here.
		ClassMetadata meta = HibernateUtil.getInstance().getSessionFactory().getClassMetadata(po.getClass());
		if (meta == null) {
			throw new FrameWorkException(po.getClass().getName() + " is not mapped");
		}
		return meta;
	}

	/**
	 * The where clause of qo's conditions on the properties the PO maps; binds gets their values.
	 */
	private String where(QueryObject qo, ClassMetadata meta, Map<String, Object> binds) throws FrameWorkException {
		// The list is copied because Arrays.asList is fixed-size and the next add would throw.
		List<String> mapped = new ArrayList<String>(Arrays.asList(meta.getPropertyNames()));
		// The identifier is added so a QO can filter by ID even though it is missing from
		// getPropertyNames.
		mapped.add(meta.getIdentifierPropertyName());
		StringBuilder where = new StringBuilder();
		for (String name : qo.get_Attribute()) {
			// Recorded names the PO does not map are skipped, so QO-only properties add no
			// condition.
			if (!mapped.contains(name)) {
				continue;
			}
			Class type = type(meta, name);
			// The QO's value is converted to the mapped type before it is bound, e.g. a Long ID
			// for an Integer column.
			Object value = value(qo, name, type);
			where.append(where.length() == 0 ? " where " : " and ").append("o.").append(name);
			// A recorded null becomes "is null" and binds nothing, since "= null" would match no
			// row.
			if (value == null) {
				where.append(" is null");
			} else {
				where.append(" = :w_").append(name);
				binds.put("w_" + name, value);
			}
		}
		for (Map.Entry<String, InDO> in : qo.getInTable().entrySet()) {
			String name = in.getKey();
			if (!mapped.contains(name)) {
				continue;
			}
			List values = new ArrayList();
			for (Object o : in.getValue().getObjList()) {
				values.add(ObjectTranslate.convert(o, type(meta, name)));
			}
			// An empty "in" list adds "1 = 0", which matches nothing; an empty "not in" list adds
			// no condition, so every row matches.
			if (values.isEmpty()) {
				if (in.getValue().isFlag()) {
					where.append(where.length() == 0 ? " where " : " and ").append("1 = 0");
				}
				continue;
			}
			where.append(where.length() == 0 ? " where " : " and ").append("o.").append(name)
					.append(in.getValue().isFlag() ? " in " : " not in ").append("(:i_").append(name).append(")");
			// Example: addIn(true, "groupID", [1, 2]) gives "o.groupID in (:i_groupID)" with the
			// list bound here; bind() expands it.
			binds.put("i_" + name, values);
		}
		return where.toString();
	}

	private Class type(ClassMetadata meta, String name) {
		// The identifier is not among the mapped properties, so its type comes from
		// getIdentifierType.
		if (name.equals(meta.getIdentifierPropertyName())) {
			return meta.getIdentifierType().getReturnedClass();
		}
		return meta.getPropertyType(name).getReturnedClass();
	}

	/**
	 * The value of the property name of obj, as an object of type.
	 */
	private Object value(Object obj, String name, Class type) throws FrameWorkException {
		// The property is looked up by its lower-cased name, e.g. "groupID" as "groupid", so case
		// differences between QO and PO do not matter here.
		PropertyDescriptor pd = ObjectTranslate.properties(obj.getClass()).get(name.toLowerCase());
		if (pd == null || pd.getReadMethod() == null) {
			throw new FrameWorkException(obj.getClass().getName() + " has no property " + name);
		}
		try {
			// The getter's result is converted to the mapped type; a failure inside the getter is
			// wrapped.
			return ObjectTranslate.convert(pd.getReadMethod().invoke(obj), type);
		} catch (Exception e) {
			throw new FrameWorkException(e.toString());
		}
	}

	private Query bind(Query query, Map<String, Object> binds) {
		for (Map.Entry<String, Object> b : binds.entrySet()) {
			// List values must go through setParameterList so that "(:i_name)" expands to one
			// parameter per element.
			if (b.getValue() instanceof List) {
				query.setParameterList(b.getKey(), (List) b.getValue());
			} else {
				query.setParameter(b.getKey(), b.getValue());
			}
		}
		return query;
	}

	private void rollback(Transaction tx) {
		// tx is null when the failure came before beginTransaction, and isActive skips a
		// transaction that was already committed or ended.
		if (tx != null && tx.isActive()) {
			tx.rollback();
		}
	}
}
