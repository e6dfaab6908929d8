/*
 * Stores and reads operation log rows. Inserts go through the JDBC strategy's named statement
 * system.insertLog, with the operate time formatted as text first. Removal and query build plain
 * SQL strings in conditionSql, which appends the LogQO filters to a configured base statement, so
 * both apply the same filters; each then runs on a connection from ConnectionFactory that is
 * released in a finally block. Query results are paged by the query object's page size and page
 * number and sorted newest first. The array forms of create and remove call the single forms in
 * order.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.common.util.sql.ResultSet;
import com.zenronix.crm.system.qo.LogQO;
import com.zenronix.crm.system.vo.LogVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.ObjectTranslate;
import com.zenronix.framework.xml.SqlConfig;

import java.sql.Connection;
import java.sql.Statement;
import java.text.SimpleDateFormat;

/**
 * 类功能说明：日志管理数据访问类
 */
public class LogDAO implements DAOInterface {
	private Logging logger = new Logging(this.getClass());

	/**
	 * 功能说明：日志记录
	 * 其他说明：无
	 */
	public void create(ValueObject createVO) throws DAOException {

		if (createVO == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		if (!(createVO instanceof LogVO)) {
			logger.error("传入的参数不是LogVO值对象实例！");
			throw new DAOException("传入的参数不是LogVO值对象实例！");
		}

		LogVO vo = (LogVO) createVO;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// operateTime is formatted as yyyy-MM-dd HH:mm:ss and registered as a replacement
			// named operateTime for the configured insert statement; the VO's latn code picks the
			// data source.
			vo.addReplaceSql("operateTime", sdf.format(vo.getOperateTime()));
			AccessStrategy strategy = new AccessStrategy();
			strategy.getJdbcStrategy(createVO.getLatnCode()).prepareUpdate("system.insertLog", vo);
		} catch (FrameWorkException fwe) {
			logger.error("新增异常", fwe);
			throw new DAOException("新增异常");
		}
	}

	public void create(ValueObject[] createVOs) throws DAOException {
		// Each element is created by its own call, so validation happens per element and elements
		// before a failing one have already been sent for insert.
		for (int i = 0; i < createVOs.length; i++) {
			create(createVOs[i]);
		}
	}

	/**
	 * 功能说明：删除查询条件所指的日志
	 */
	public void remove(QueryObject qo) throws DAOException {
		// conditionSql runs before the try, so a null or non-LogQO argument throws its own
		// DAOException and no connection is opened.
		String sql = conditionSql(qo, "system.removeLog");
		Connection conn = null;
		try {
			conn = ConnectionFactory.getInstance().getConnection(qo.getLatnCode(), "system.removeLog");
			Statement stmt = conn.createStatement();
			stmt.executeUpdate(sql);
			stmt.close();
		} catch (Exception fwe) {
			logger.error("删除时出错", fwe);
			throw new DAOException("删除时出错");
		} finally {
			// Runs in every case, including when getConnection failed and conn is still null.
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
	}

	public void remove(QueryObject[] qos) throws DAOException {
		// Each condition runs as a separate delete on its own connection.
		for (int i = 0; i < qos.length; i++) {
			remove(qos[i]);
		}
	}

	/**
	 * 功能说明：日志查询
	 * 其他说明：无
	 */
	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		StringBuffer cdBuf = new StringBuffer(conditionSql(qo, "system.queryLog"));
		ValueObjectIterator voIterator = null;
		Connection conn = null;
		try {
			// The sort is appended after all filters so it ends the statement; rows come back with
			// the latest OPERATE_TIME first.
			cdBuf.append(" order by OPERATE_TIME DESC");
			conn = ConnectionFactory.getInstance().getConnection(qo.getLatnCode(), "system.queryLog");
			// The project's ResultSet wrapper applies the page size and page number from the query
			// object and also reports a record count.
			ResultSet rst = new ResultSet(cdBuf.toString(), conn, qo.getPagesize(), qo.getPageno());
			// Rows are translated before rst.close(), while the result set is still open, and the
			// iterator's count is then set from the wrapper's record count instead of from the
			// rows it holds.
			voIterator = ObjectTranslate.transRs2Iterator(rst.getRs(), LogVO.class);
			voIterator.setCount(rst.getRecordCount());
			rst.close();
		} catch (Exception fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		} finally {
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return voIterator;
	}

	/**
	 * 功能说明：命名SQL key 的语句加上 LogQO 的条件，查询与删除共用
	 */
	private String conditionSql(QueryObject qo, String key) throws DAOException {
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		if (!(qo instanceof LogQO)) {
			logger.error("传入的参数不是LogQO查询对象实例！");
			throw new DAOException("传入的参数不是LogQO查询对象实例！");
		}
		LogQO logQO = (LogQO) qo;
		StringBuffer cdBuf = new StringBuffer();
		// Every filter below begins with " and", so the statement configured under key must
		// already end in a WHERE clause that these conditions can extend.
		cdBuf.append(SqlConfig.getInstance().getSql(qo.getLatnCode(), key));
		// Each filter is added only when LogQO contains its key, and each value goes through
		// escapeSql before being quoted into the SQL.
		if (logQO.contains("logId")) {
			cdBuf.append(" and LOG_ID = '").append(escapeSql(logQO.getLogId())).append("'");
		}
		if (logQO.contains("latnId")) {
			cdBuf.append(" and LATN_ID = '").append(escapeSql(logQO.getLatnId())).append("'");
		}
		// The time range needs both startDate and endDate; with only one of them no time filter is
		// added. Both must follow the YYYY-MM-DD HH24:MI:SS pattern given to to_date.
		if (logQO.contains("startDate") && logQO.contains("endDate")) {
			cdBuf.append(" and OPERATE_TIME between to_date('").append(escapeSql(logQO.getStartDate())).append("','YYYY-MM-DD HH24:MI:SS')").append(" and to_date('").append(escapeSql(logQO.getEndDate())).append("','YYYY-MM-DD HH24:MI:SS')");
			// The first seven characters, YYYY-MM, lose their hyphen to form a YYYYMM month id, so
			// MONTH_ID covers each month from start to end; a value shorter than seven characters
			// throws StringIndexOutOfBoundsException, not DAOException.
			String month = logQO.getStartDate().substring(0, 7).replaceAll("-", "");
			String endMonth = logQO.getEndDate().substring(0, 7).replaceAll("-", "");
			cdBuf.append(" and MONTH_ID between '").append(escapeSql(month)).append("' and '").append(escapeSql(endMonth)).append("'");
		}
		if (logQO.contains("ptyName")) {
			// Matches any name that contains the given text.
			cdBuf.append(" and PTY_NAME like '%").append(escapeSql(logQO.getPtyName())).append("%'");
		}
		if (logQO.contains("operState")) {
			cdBuf.append(" and OPER_STATE = '").append(escapeSql(logQO.getOperState())).append("'");
		}
		if (logQO.contains("empeeCode")) {
			cdBuf.append(" and EMPEE_CODE = '").append(escapeSql(logQO.getEmpeeCode())).append("'");
		}
		if (logQO.contains("ip")) {
			cdBuf.append(" and IP_ADDRESS = '").append(escapeSql(logQO.getIp())).append("'");
		}
		return cdBuf.toString();
	}

	// 转义单引号，防止拼接SQL时被注入
	private static String escapeSql(Object value) {
		// Doubles each single quote, so a'b becomes a''b; null comes back as null.
		return value == null ? null : value.toString().replace("'", "''");
	}

	public void update(ValueObject vo, QueryObject qo) throws DAOException {
		throw new DAOException("此方法暂未实现");
	}
}
