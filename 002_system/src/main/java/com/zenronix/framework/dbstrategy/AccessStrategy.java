package com.zenronix.framework.dbstrategy;

import com.zenronix.framework.dbstrategy.hibernate.HibernateStrategy;
import com.zenronix.framework.dbstrategy.jdbc.JdbcStrategy;

/**
 * The ways to the database of a region: Hibernate for generic access to mapped POs, JDBC for
 * the named SQL.
 */
public class AccessStrategy {
	public HibernateStrategy getHibernateStrategy() {
		return getHibernateStrategy(null);
	}

	public HibernateStrategy getHibernateStrategy(String latnCode) {
		return new HibernateStrategy(latnCode);
	}

	public JdbcStrategy getJdbcStrategy() {
		return getJdbcStrategy(null);
	}

	public JdbcStrategy getJdbcStrategy(String latnCode) {
		return new JdbcStrategy(latnCode);
	}
}
