/*
 * Runs one named SQL statement through JDBC as a query, a single update or a batch. Every public
 * method funnels into run, which fetches the text from SqlConfig, puts in the ${name} replacements
 * of the first bind, rewrites each :name to "?" with parseNames, and binds each source through
 * bind and setValue. Each call takes its own connection from ConnectionFactory and releases it in
 * the finally block. Query rows are copied into objects before the result set is closed.
 */
package com.zenronix.framework.dbstrategy.jdbc;

import java.beans.PropertyDescriptor;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.ObjectTranslate;
import com.zenronix.framework.util.PrepareParam;
import com.zenronix.framework.xml.SqlConfig;

/**
 * Runs the named SQL of SqlConfig. A PrepareParam fills the "?" in order; a VO or QO fills each
 * ":prop" with its property prop. "${name}" is replaced by the text given to addReplaceSql.
 */
public class JdbcStrategy {
	private String latnCode;

	public JdbcStrategy(String latnCode) {
		this.latnCode = latnCode;
	}

	public ValueObjectIterator prepareQuery(String key, PrepareParam param, Class voClass) throws FrameWorkException {
		return (ValueObjectIterator) run(key, new Object[] { param }, voClass);
	}

	public int prepareUpdate(String key, PrepareParam param) throws FrameWorkException {
		// One bind takes the executeUpdate path in run, so element 0 is the count of rows changed.
		return ((int[]) run(key, new Object[] { param }, null))[0];
	}

	public int prepareUpdate(String key, ValueObject vo) throws FrameWorkException {
		return ((int[]) run(key, new Object[] { vo }, null))[0];
	}

	public int prepareUpdate(String key, QueryObject qo) throws FrameWorkException {
		return ((int[]) run(key, new Object[] { qo }, null))[0];
	}

	/**
	 * One JDBC batch of the statement, one entry a set of binds.
	 */
	public int[] executeBatch(String key, PrepareParam[] params) throws FrameWorkException {
		return (int[]) run(key, params, null);
	}

	public int[] executeBatch(String key, ValueObject[] vos) throws FrameWorkException {
		return (int[]) run(key, vos, null);
	}

	public int[] executeBatch(String key, QueryObject[] qos) throws FrameWorkException {
		return (int[]) run(key, qos, null);
	}

	/**
	 * Runs the statement key with each element of binds; a query (voClass set) gives its rows, an
	 * update the counts of rows changed.
	 */
	private Object run(String key, Object[] binds, Class voClass) throws FrameWorkException {
		// An empty batch gives an empty count array and never opens a connection.
		if (binds.length == 0) {
			return new int[0];
		}
		String sql = SqlConfig.getInstance().getSql(latnCode, key);
		if (sql == null) {
			throw new FrameWorkException("no sql named " + key);
		}
		// Only the first bind supplies replacements, so every entry of a batch shares one
		// statement text; a QueryObject supplies none.
		Map<String, String> replace = binds[0] instanceof PrepareParam ? ((PrepareParam) binds[0]).getReplaceSql()
				: binds[0] instanceof ValueObject ? ((ValueObject) binds[0]).getReplaceSql() : null;
		if (replace != null) {
			for (Map.Entry<String, String> e : replace.entrySet()) {
				// Example: the pair table to T_A turns "select * from ${table}" into "select *
				// from T_A".
				sql = sql.replace("${" + e.getKey() + "}", e.getValue());
			}
		}
		List<String> names = new ArrayList<String>();
		sql = parseNames(sql, names);
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			conn = ConnectionFactory.getInstance().getConnection(latnCode, key);
			pst = conn.prepareStatement(sql);
			// A query binds only the first element of binds.
			if (voClass != null) {
				bind(pst, binds[0], names);
				rs = pst.executeQuery();
				return ObjectTranslate.transRs2Iterator(rs, voClass);
			}
			// A single bind runs executeUpdate directly rather than a batch of one.
			if (binds.length == 1) {
				bind(pst, binds[0], names);
				return new int[] { pst.executeUpdate() };
			}
			for (int i = 0; i < binds.length; i++) {
				bind(pst, binds[i], names);
				pst.addBatch();
			}
			return pst.executeBatch();
		} catch (SQLException e) {
			throw new FrameWorkException(e.toString() + " [" + key + "]");
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (pst != null) {
					pst.close();
				}
			} catch (SQLException e) {
			}
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
	}

	/**
	 * sql with each ":name" outside quotes turned into "?"; names gets the names in order.
	 */
	private String parseNames(String sql, List<String> names) {
		StringBuilder out = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < sql.length(); i++) {
			char c = sql.charAt(i);
			if (c == '\'') {
				quoted = !quoted;
			}
			if (!quoted && c == ':' && i + 1 < sql.length() && Character.isJavaIdentifierStart(sql.charAt(i + 1))
					&& (i == 0 || sql.charAt(i - 1) != ':')) {
				int end = i + 1;
				while (end < sql.length() && Character.isJavaIdentifierPart(sql.charAt(end))) {
					end++;
				}
				names.add(sql.substring(i + 1, end));
				out.append('?');
				// Setting i to end - 1 lets the loop's i++ resume at the first character after the
				// name.
				i = end - 1;
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * A PrepareParam binds its entries in ascending key order, key i to placeholder i+1, and
	 * ignores names. Any other source is read by bean property for each name in turn, matched
	 * without regard to case, so a name used twice binds the same value at both places. A name
	 * with no readable property throws FrameWorkException.
	 */
	private void bind(PreparedStatement pst, Object source, List<String> names) throws SQLException, FrameWorkException {
		if (source instanceof PrepareParam) {
			for (Map.Entry<Integer, Object> p : ((PrepareParam) source).getParams().entrySet()) {
				setValue(pst, p.getKey().intValue() + 1, p.getValue());
			}
			return;
		}
		Map<String, PropertyDescriptor> props = ObjectTranslate.properties(source.getClass());
		for (int i = 0; i < names.size(); i++) {
			PropertyDescriptor pd = props.get(names.get(i).toLowerCase());
			if (pd == null || pd.getReadMethod() == null) {
				throw new FrameWorkException(source.getClass().getName() + " has no property " + names.get(i));
			}
			try {
				setValue(pst, i + 1, pd.getReadMethod().invoke(source));
			} catch (SQLException e) {
				throw e;
			} catch (Exception e) {
				throw new FrameWorkException(e.toString());
			}
		}
	}

	private void setValue(PreparedStatement pst, int index, Object value) throws SQLException {
		// A plain java.util.Date becomes a Timestamp so its time of day is kept; the java.sql date
		// types pass through as they are.
		if (value instanceof java.util.Date && !(value instanceof java.sql.Date || value instanceof java.sql.Timestamp
				|| value instanceof java.sql.Time)) {
			value = new java.sql.Timestamp(((java.util.Date) value).getTime());
		}
		pst.setObject(index, value);
	}
}
