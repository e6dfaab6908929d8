package com.zenronix.crm.common.util.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * One page of a query: getRs() holds the rows of page pageno (from 1) of pagesize rows, or all
 * rows when either is null; getRecordCount() counts all rows of the query. The connection stays
 * the caller's.
 */
public class ResultSet {
	private Statement stmt;

	private java.sql.ResultSet rs;

	private int recordCount;

	public ResultSet(String sql, Connection conn, Integer pagesize, Integer pageno) throws SQLException {
		stmt = conn.createStatement();
		java.sql.ResultSet count = stmt.executeQuery("select count(*) from (" + sql + ") t");
		count.next();
		recordCount = count.getInt(1);
		count.close();
		String page = sql;
		if (pagesize != null && pageno != null) {
			page = sql + " offset " + ((long) (pageno.intValue() - 1) * pagesize.intValue()) + " rows fetch next "
					+ pagesize.intValue() + " rows only";
		}
		rs = stmt.executeQuery(page);
	}

	public java.sql.ResultSet getRs() {
		return rs;
	}

	public int getRecordCount() {
		return recordCount;
	}

	public void close() throws SQLException {
		try {
			if (rs != null) {
				rs.close();
			}
		} finally {
			stmt.close();
		}
	}
}
