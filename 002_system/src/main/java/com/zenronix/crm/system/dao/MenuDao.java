/*
 * Reads menu and privilege rows into iterators of MenuVO. getMenu builds its SQL from the
 * configured statement system.menu_02 plus optional filters and runs it on a connection from
 * ConnectionFactory, binding only the name filter as a parameter. The per-employee methods pass
 * the user ID, and for getEmployeeMenu also the application ID, to named statements run through
 * the JDBC strategy of the authorization's latn.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.bo.Menu;
import com.zenronix.crm.system.qo.MenuQO;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.MenuVO;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.ObjectTranslate;
import com.zenronix.framework.util.PrepareParam;
import com.zenronix.framework.xml.SqlConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * 功能：菜单数据操作实现
 */
public class MenuDao implements Menu {
	/**
	 * 获取所有业务权限单元
	 */
	public ValueObjectIterator getMenu(MenuQO qo) throws Exception {
		ValueObjectIterator it = null;
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();

		sql.append(SqlConfig.getInstance().getSql(qo.getLatnCode(), "system.menu_02"));
		// Filters are appended with " and", so system.menu_02 must already contain a WHERE clause.
		if (qo.getID() != null) {
			sql.append(" and privilege_code=");
			sql.append(qo.getID().longValue());
		}
		if (qo.getIDs() != null) {
			// The list starts with -1 so the IN clause stays valid for an empty array: IDs {5, 7}
			// give "in(-1,5,7)" and an empty array gives "in(-1)".
			sql.append(" and privilege_code in(-1");
			for (int i = 0; i < qo.getIDs().length; i++) {
				sql.append(",").append(qo.getIDs()[i]);
			}
			sql.append(")");
		}
		if (qo.getName() != null) {
			// The name is the only bound value; it is set as parameter 1 below with % on both
			// sides, so any privilege name containing it matches.
			sql.append(" and privilege_name like ?");
		}
		if (qo.getAppIds() != null && qo.getAppIds().size() > 0) {
			sql.append("and (");
			StringBuffer sb = new StringBuffer();
			for (Integer appid : qo.getAppIds()) {
				sb.append(" t.super_code like '").append(appid).append("%' or");
			}
			// Each app ID adds " t.super_code like 'N%' or", and cutting the last two characters
			// drops the trailing "or": [3, 8] becomes " t.super_code like '3%' or t.super_code
			// like '8%' ". The alias t must exist in the configured statement.
			sql.append(sb.substring(0, sb.length() - 2)).append(" )");
		}

		sql.append(" order by layer,parentID,position");

		try {
			System.out.println(sql);
			conn = ConnectionFactory.getInstance().getConnection(qo.getLatnCode(), "system.menu_02");
			pst = conn.prepareStatement(sql.toString());
			if (qo.getName() != null) {
				pst.setString(1, "%" + qo.getName() + "%");
			}
			rs = pst.executeQuery();
			it = ObjectTranslate.transRs2Iterator(rs, MenuVO.class);
		} catch (Exception fwe) {
			// The cause is reduced to its toString text in the DAOException message.
			throw new DAOException(fwe.toString());
		} finally {
			// Close failures are ignored so the connection release below still runs.
			try {
				if (rs != null) {
					rs.close();
				}
				if (pst != null) {
					pst.close();
				}
			} catch (Exception e) {
			}
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return it;
	}

	/**
	 * 获取员工业务权限单元
	 */
	public ValueObjectIterator getEmployeeMenu(Authorization auth, Integer appId) throws Exception {
		PrepareParam param = new PrepareParam();
		// Index 0 is the user ID and index 1 the application ID, matching the placeholders of
		// system.menu_01; the authorization's latn selects the data source.
		param.addParam(0, auth.getUserID());
		param.addParam(1, appId);
		AccessStrategy as = new AccessStrategy();
		ValueObjectIterator it = as.getJdbcStrategy(auth.getLatn().toString()).prepareQuery("system.menu_01", param, MenuVO.class);
		return it;
	}

	/**
	 * 获取员工业务权限单元
	 */
	public ValueObjectIterator getEmployeeAllMenu(Authorization auth) throws FrameWorkException {
		PrepareParam param = new PrepareParam();
		// Same lookup as getEmployeeMenu without an application filter, using system.menu_03 with
		// only the user ID; MenuWalker builds its tree from this result.
		param.addParam(0, auth.getUserID());
		AccessStrategy as = new AccessStrategy();
		ValueObjectIterator it = as.getJdbcStrategy(auth.getLatn().toString()).prepareQuery("system.menu_03", param, MenuVO.class);
		return it;
	}

	/**
	 * 获取员工接口菜单
	 */
	public ValueObjectIterator getEmployeeInterfaceMenu(Authorization auth) throws FrameWorkException {
		PrepareParam param = new PrepareParam();
		// Uses system.menu_04 with the user ID as the only parameter.
		param.addParam(0, auth.getUserID());
		AccessStrategy as = new AccessStrategy();
		ValueObjectIterator it = as.getJdbcStrategy(auth.getLatn().toString()).prepareQuery("system.menu_04", param, MenuVO.class);
		return it;
	}

	/**
	 * 获取客户管理业务权限单元
	 */
	public ValueObjectIterator getCustMenu(Authorization auth) throws Exception {

		return null;
	}

	/**
	 * 获取代理商管理业务权限单元
	 */
	public ValueObjectIterator getAgentMenu(Authorization auth) throws Exception {

		return null;
	}
}
