/*
 * Fetches the next or current value of a named database sequence for a region. Each call takes the
 * SQL text registered as system.sequences for the latn code, checks the sequence name, and splices
 * the name with .nextval or .currval in place of the first ?. It then runs the SQL on a connection
 * from ConnectionFactory and returns the first column of the first row, or null if no row comes
 * back.
 */
package com.zenronix.crm.system.util;

import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.xml.SqlConfig;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * <p>Title: Sequences</p>
 * <p>Description: DB sequence,get sequence number...</p>
 */
public final class Sequences {
    private static Logging logger = new Logging(Sequences.class);

    /**
     * Replaces only the first occurrence of point and skips one character after it, so point must
     * be a single character: "a ? b" with "S.nextval" becomes "a S.nextval b". If point is absent,
     * indexOf gives -1 and substring throws StringIndexOutOfBoundsException.
     */
    private static String insertString(String source, String point, String value) {
        String result = "";
        int index = source.indexOf(point);
        result += source.substring(0, index);
        result += value;
        result += source.substring(index + 1, source.length());
        return result;
    }

    // The sequence name is spliced into the SQL text, so only plain identifiers are accepted
    private static void checkSequenceName(String seqname) {
        // A null name passes this check and is spliced as "null"; a name such as x;y is rejected
        // before any connection is opened.
        if (seqname != null && !seqname.matches("[A-Za-z0-9_$#.]+")) {
            throw new IllegalArgumentException("Invalid sequence name: " + seqname);
        }
    }

    /**
     * 返回一个序列的Nextval
     * @param seqname sequence name;
     * @param latnCode region code;
     * @return sequence nextval;
     * @throws Exception
     */
    public static Long getSequencesNextval(String seqname, String latnCode) throws Exception {
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        Long result = null;
        String sql = SqlConfig.getInstance().getSql(latnCode, "system.sequences");
        checkSequenceName(seqname);
        sql = insertString(sql, "?", seqname + ".nextval");
        try {
            conn = ConnectionFactory.getInstance().getConnection(latnCode, "system.sequences");
            stmt = conn.createStatement();
            rs = stmt.executeQuery(sql);
            if (rs.next()) {
                result = new Long(rs.getLong(1));
            }
        } catch (Exception e) {
            // Failures are rethrown unchanged, and the finally block still runs.
            throw e;
        } finally {
            // The result set is closed first, then the statement. Close failures are only logged,
            // so they do not mask the original exception, and the connection goes back through
            // releaseConnection.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException se) {
                    logger.error(se.getMessage());
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException se) {
                    logger.error(se.getMessage());
                }
            }
            if (conn != null) {
                ConnectionFactory.getInstance().releaseConnection(conn);
            }
        }
        return result;
    }
    /**
     * 返回一个序列的Currval
     * @param seqname sequence name;
     * @param latnCode region code;
     * @return sequence currval;
     * @throws Exception
     */
    public static Long getSequencesCurrval(String seqname, String latnCode) throws Exception {
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        Long result = null;
        String sql = SqlConfig.getInstance().getSql(latnCode, "system.sequences");
        checkSequenceName(seqname);
        // A sequence's currval only holds a value after nextval in the same database session, so
        // the result depends on which session backs the connection the factory hands out.
        sql = insertString(sql, "?", seqname + ".currval");
        try {
            conn = ConnectionFactory.getInstance().getConnection(latnCode, "system.sequences");
            stmt = conn.createStatement();
            rs = stmt.executeQuery(sql);
            if (rs.next()) {
                result = new Long(rs.getLong(1));
            }
        } catch (Exception e) {
            throw e;
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException se) {
                    logger.error(se.getMessage());
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException se) {
                    logger.error(se.getMessage());
                }
            }
            if (conn != null) {
                ConnectionFactory.getInstance().releaseConnection(conn);
            }
        }
        return result;
    }
}
