/*
 * Hands out JDBC connections to the single database configured in db.properties. getSettings loads
 * and caches that file and registers its driver. Each getConnection opens a new connection and
 * calls checkSchema, which on the first success creates the tables from schema.sql when the schema
 * holds none. Callers close connections through releaseConnection.
 */
package com.zenronix.framework.datasource;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;

/**
 * Connections to the one database named in db.properties (autocommit). On the first connection
 * schema.sql is applied if the database has no tables yet. latnCode and key do not choose
 * another database here.
 */
public class ConnectionFactory {
	private static Logging logger = new Logging(ConnectionFactory.class);

	/**
	 * The instance is created eagerly when the class loads; the constructor does nothing, so
	 * loading cannot fail here.
	 */
	private static ConnectionFactory instance = new ConnectionFactory();

	private Properties settings;

	/**
	 * Shared by all callers and guarded by checkSchema's lock; once true, every later connection
	 * skips the table count.
	 */
	private boolean schemaChecked = false;

	private ConnectionFactory() {
	}

	public static ConnectionFactory getInstance() {
		return instance;
	}

	/**
	 * The settings of db.properties: driver, url, user, password.
	 */
	public synchronized Properties getSettings() throws FrameWorkException {
		// synchronized with a null check, so the file is read once even when several threads ask
		// at the same time.
		if (settings == null) {
			Properties p = new Properties();
			try {
				InputStream in = ConnectionFactory.class.getResourceAsStream("/db.properties");
				if (in == null) {
					throw new FrameWorkException("db.properties not found");
				}
				try {
					p.load(in);
				} finally {
					in.close();
				}
				// Loads the driver class so DriverManager can find it; a missing driver fails here
				// rather than at connect time.
				Class.forName(p.getProperty("driver"));
			} catch (FrameWorkException e) {
				throw e;
			} catch (Exception e) {
				throw new FrameWorkException(e.toString());
			}
			// The field is assigned only after loading and driver registration succeed, so a
			// failed attempt is retried on the next call.
			settings = p;
		}
		return settings;
	}

	public Connection getConnection() throws FrameWorkException {
		return getConnection(null, null);
	}

	public Connection getConnection(String latnCode, String key) throws FrameWorkException {
		Properties p = getSettings();
		try {
			Connection conn = DriverManager.getConnection(p.getProperty("url"), p.getProperty("user"),
					p.getProperty("password", ""));
			// This runs on every new connection but returns at once after the first successful
			// check.
			checkSchema(conn);
			return conn;
		} catch (SQLException e) {
			throw new FrameWorkException(e.toString());
		}
	}

	public void releaseConnection(Connection conn) {
		if (conn == null) {
			return;
		}
		try {
			conn.close();
		} catch (SQLException e) {
			// A failure to close is logged and swallowed, so callers can release in a finally
			// block without a nested try.
			logger.error(e.getMessage());
		}
	}

	/**
	 * synchronized so two first connections cannot both find zero tables and both run the schema.
	 */
	private synchronized void checkSchema(Connection conn) throws SQLException {
		if (schemaChecked) {
			return;
		}
		Statement stmt = conn.createStatement();
		try {
			ResultSet rs = stmt.executeQuery(
					"select count(*) from information_schema.tables where table_schema = 'PUBLIC'");
			rs.next();
			// Only an empty PUBLIC schema triggers the script; existing tables are never altered.
			if (rs.getInt(1) == 0) {
				for (String sql : readSchema()) {
					stmt.execute(sql);
				}
			}
			// Set only when the count and any script statements succeed; if one throws, the flag
			// stays false and the next connection checks again.
			schemaChecked = true;
		} finally {
			stmt.close();
		}
	}

	/**
	 * The statements of schema.sql: "--" comments dropped, each statement ending with ";" at a
	 * line end.
	 */
	private java.util.List<String> readSchema() throws SQLException {
		java.util.List<String> list = new java.util.ArrayList<String>();
		InputStream in = ConnectionFactory.class.getResourceAsStream("/schema.sql");
		if (in == null) {
			// A missing schema.sql yields no statements, so the check still completes and is not
			// repeated.
			return list;
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			StringBuilder sql = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				String text = line.trim();
				// Only whole-line "--" comments and blank lines are dropped; a comment after code
				// on the same line stays in the statement.
				if (text.startsWith("--") || text.length() == 0) {
					continue;
				}
				// Example: lines "create table t (" and "id int);" give the statement "create
				// table t (\nid int)", with the semicolon removed.
				if (text.endsWith(";")) {
					sql.append(text, 0, text.length() - 1);
					list.add(sql.toString());
					sql.setLength(0);
				} else {
					sql.append(text).append('\n');
				}
			}
			// Text left after the last ";" is still run as a final statement.
			if (sql.toString().trim().length() > 0) {
				list.add(sql.toString());
			}
			reader.close();
		} catch (java.io.IOException e) {
			throw new SQLException(e.toString());
		}
		return list;
	}
}
