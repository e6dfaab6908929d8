/*
 * Writes the rows the menu, tree, channel and worktable tests read, with plain SQL through
 * ConnectionFactory. Each group of inserts is guarded by a count probe, so a group already present
 * is skipped when several test classes ask for it. Every row uses latn 888 and ids in the 98xxx
 * range, and names start with "MN", which the tests filter on. auth builds the AuthorizationVO
 * those tests pass as the current staff.
 */
package com.zenronix.crm.system.menu;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import com.zenronix.crm.system.vo.AuthorizationVO;
import com.zenronix.framework.datasource.ConnectionFactory;

/** Fixture rows of the menu, tree, channel and worktable tests, written once per JVM. */
class Db {
	/** Runs the statements unless probe (a count) already finds rows. */
	static void once(String probe, String... sqls) throws Exception {
		// The connection goes back through releaseConnection in finally, including on the early
		// return when rows exist.
		Connection conn = ConnectionFactory.getInstance().getConnection();
		try (Statement st = conn.createStatement()) {
			// The probe must return one row whose first column is a count.
			ResultSet rs = st.executeQuery(probe);
			rs.next();
			// Any positive count skips the whole group, so the probe's single row stands for all
			// of its statements.
			if (rs.getInt(1) > 0) {
				return;
			}
			for (String sql : sqls) {
				st.execute(sql);
			}
		} finally {
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
	}

	/**
	 * Latn 888 matches the fixture rows, so the staff is placed in the same region as the data.
	 */
	static AuthorizationVO auth(long userID) {
		AuthorizationVO auth = new AuthorizationVO();
		auth.setUserID(Long.valueOf(userID));
		auth.setLatn(Long.valueOf(888));
		return auth;
	}

	/** Application 9801 with the menu tree 9801 > (980101 > 98010101, 980102, 980103), all but 980103 granted to staff 98001. */
	static void menus() throws Exception {
		// Role 98001 links staff 98001 to app 9801 and is granted 9801, 980101, 980102 and
		// 98010101 but not 980103, which keeps "MN hidden" out of the staff's menus. Menus hang
		// from their super_code, with '-1' at the root. The app row's url and key match what
		// MenuTest puts into APP_MAP.
		once("select count(*) from privilege where privilege_code = '9801'",
				"insert into application (appid, appname, fristurl, deskey, is_integerface) values (9801, 'MN app', 'http://127.0.0.1:8080/mn', 'mn-key!', '1')",
				"insert into tb_sys_role (role_id, role_name, state, latn_id, appid) values (98001, 'MN menu role', '1', 888, 9801)",
				"insert into tb_sys_empee_role (id, empee_id, role_id, type, latn_id) values (98001, '98001', 98001, '1', 888)",
				"insert into privilege (privilege_id, privilege_code, super_code, privilege_name, url) values (98001, '9801', '-1', 'MN app', null)",
				"insert into privilege (privilege_id, privilege_code, super_code, privilege_name, url) values (98002, '980101', '9801', 'MN orders', '/order.do')",
				"insert into privilege (privilege_id, privilege_code, super_code, privilege_name, url) values (98003, '980102', '9801', 'MN bills', '/bill.do?m=1')",
				"insert into privilege (privilege_id, privilege_code, super_code, privilege_name, url) values (98004, '98010101', '980101', 'MN new order', '/order.do?new=1')",
				"insert into privilege (privilege_id, privilege_code, super_code, privilege_name, url) values (98005, '980103', '9801', 'MN hidden', '/hidden.do')",
				"insert into role_privilege (id, role_id, privilege_code) values (98001, 98001, '9801')",
				"insert into role_privilege (id, role_id, privilege_code) values (98002, 98001, '980101')",
				"insert into role_privilege (id, role_id, privilege_code) values (98003, 98001, '980102')",
				"insert into role_privilege (id, role_id, privilege_code) values (98004, 98001, '98010101')");
	}

	/**
	 * Org types 9801 > 9802 > 9803 (levels 1..3) and the org tree 98000 > (98010 > 98011, 98020 >
	 * 98021); staff 98101 works in 98010, staff 98102 in 98021.
	 */
	static void orgs() throws Exception {
		// Type rows are positional: id, code, name, level and parent type. Each org gets a row of
		// its own and a row relating it to its parent.
		once("select count(*) from TB_MKT_CUST_MGMT_CHN_TYPE where cust_mgmt_chn_type_id = 9801",
				"insert into TB_MKT_CUST_MGMT_CHN_TYPE values (9801, 'province', 'MN province', 1, null)",
				"insert into TB_MKT_CUST_MGMT_CHN_TYPE values (9802, 'channel', 'MN channel', 2, 9801)",
				"insert into TB_MKT_CUST_MGMT_CHN_TYPE values (9803, 'channel_node', 'MN node', 3, 9802)",
				org(98000, -1, 9801, "98000"), rel(98000, -1, 9801),
				org(98010, 98000, 9802, "98000_98010"), rel(98010, 98000, 9802),
				org(98020, 98000, 9802, "98000_98020"), rel(98020, 98000, 9802),
				org(98011, 98010, 9803, "98000_98010_98011"), rel(98011, 98010, 9803),
				org(98021, 98020, 9803, "98000_98020_98021"), rel(98021, 98020, 9803),
				"insert into tb_mkt_chn_empee_rel (cust_mgmt_chn_id, empee_id) values (98010, 98101)",
				"insert into tb_mkt_chn_empee_rel (cust_mgmt_chn_id, empee_id) values (98021, 98102)");
	}

	/** Roles 98011 "MN role a" and 98012 "MN role b". */
	static void roles() throws Exception {
		// Roles without an app, used by the channel grants and by the worktable templates.
		once("select count(*) from tb_sys_role where role_id = 98011",
				"insert into tb_sys_role (role_id, role_name, state, latn_id) values (98011, 'MN role a', '1', 888)",
				"insert into tb_sys_role (role_id, role_name, state, latn_id) values (98012, 'MN role b', '1', 888)");
	}

	/**
	 * The org's name is "MN org " plus its id, and its code is the id itself.
	 */
	private static String org(long id, long parent, long type, String index) {
		return "insert into TB_MKT_CUST_MGMT_CHN (cust_mgmt_chn_id, cust_mgmt_chn_name, cust_mgmt_chn_code, eff_state, latn_id,"
				+ " cust_mgmt_chn_type_id, index_code) values (" + id + ", 'MN org " + id + "', '" + id + "', 'G01', 888, " + type
				+ ", '" + index + "')";
	}

	private static String rel(long id, long parent, long type) {
		// Positional relation row: parent id, child id, type, latn 888 and the same state text the
		// org rows use; the root's parent is -1.
		return "insert into TB_MKT_CUST_MGMT_CHN_REL values (" + parent + ", " + id + ", " + type + ", 888, 'G01')";
	}
}
