package com.zenronix.crm.system;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;

import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.util.EJBLocate;

/**
 * Base of the tests that go through the delegates: boots the embedded OpenEJB container once per
 * JVM with this module (target/classes, META-INF/ejb-jar.xml), local mode, by the same first local
 * lookup the delegates make. Later calls find it running.
 */
public abstract class ContainerTestSupport {
	@BeforeClass
	public static void start() throws Exception {
		EJBLocate.getInstance().lookupHome(SystemServerLocalHome.JNDI_NAME, SystemServerLocalHome.class);
	}

	/**
	 * Runs the statements on the module's database, for rows that no delegate writes.
	 */
	protected static void sql(String... statements) throws Exception {
		Connection conn = ConnectionFactory.getInstance().getConnection();
		try (Statement st = conn.createStatement()) {
			for (String s : statements) {
				st.execute(s);
			}
		} finally {
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
	}
}
