/*
 * Checks the single sign-on export queries of SSOServerDelegate: employees, employee-org links,
 * functions and privilege data, filtered by application id and optionally by user. A class-level
 * setup inserts one fixed data set with ids in the 99xxx range. The helpers ids and row read the
 * results by reflection, and ids keeps only those ids so other rows in the database do not disturb
 * the expected lists. Employee 99004 has an org link but no role, and the tests expect it in none
 * of the employee or link exports.
 */
package com.zenronix.crm.system.sso;

import static org.junit.Assert.*;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.SSOServerDelegate;
import com.zenronix.crm.system.qo.SystemQO;
import com.zenronix.crm.system.vo.EmpeeVO;
import com.zenronix.crm.system.vo.FunctionVO;
import com.zenronix.crm.system.vo.SynPrivilegeDataVO;
import com.zenronix.crm.system.vo.SystemEmpeeOrgRelVO;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.object.ResponseObject;

/**
 * Employees 99001-99003 (99004 has no role), roles 99101 and 99102 of application 9901 and 99103
 * of 9902, orgs 99201-99202 of relation type '5', with their links, functions and data privileges.
 */
public class SSOExportTest extends ContainerTestSupport {

	@BeforeClass
	public static void rows() throws Exception {
		sql("insert into tb_pty_empee (empee_id, empee_name, empee_acct, latn_id, style) values (99001, 'sso a', 'ssoa', 551, 'blue')",
				"insert into tb_pty_empee (empee_id, empee_name, empee_acct, latn_id) values (99002, 'sso b', 'ssob', 551)",
				"insert into tb_pty_empee (empee_id, empee_name, empee_acct, latn_id) values (99003, 'sso c', 'ssoc', 552)",
				"insert into tb_pty_empee (empee_id, empee_name, empee_acct, latn_id) values (99004, 'sso d', 'ssod', 552)",
				"insert into tb_sys_role (role_id, role_name, appid) values (99101, 'sso r1', 9901)",
				"insert into tb_sys_role (role_id, role_name, appid) values (99102, 'sso r2', 9901)",
				"insert into tb_sys_role (role_id, role_name, appid) values (99103, 'sso r3', 9902)",
				"insert into tb_sys_empee_role (id, empee_id, role_id) values (99111, '99001', 99101)",
				"insert into tb_sys_empee_role (id, empee_id, role_id) values (99112, '99001', 99102)",
				"insert into tb_sys_empee_role (id, empee_id, role_id) values (99113, '99002', 99101)",
				"insert into tb_sys_empee_role (id, empee_id, role_id) values (99114, '99003', 99103)",
				"insert into TB_PTY_INTER_ORG (inter_org_id, inter_org_name, latn_id, eff_state) values (99201, 'sso o1', 551, 'G01')",
				"insert into TB_PTY_INTER_ORG (inter_org_id, inter_org_name, latn_id, eff_state) values (99202, 'sso o2', 551, 'G01')",
				"insert into TB_PTY_INTER_ORG_REL (inter_org_id, up_inter_org_id, inter_org_rel_type_id) values (99201, 99200, '5')",
				"insert into TB_PTY_INTER_ORG_REL (inter_org_id, up_inter_org_id, inter_org_rel_type_id) values (99202, 99201, '5')",
				"insert into tb_sys_empee_org (id, empee_id, in_org_id, main_flag) values (99301, 99001, 99201, 1)",
				"insert into tb_sys_empee_org (id, empee_id, in_org_id, main_flag) values (99302, 99002, 99202, 0)",
				"insert into tb_sys_empee_org (id, empee_id, in_org_id, main_flag) values (99303, 99003, 99201, 1)",
				"insert into tb_sys_empee_org (id, empee_id, in_org_id, main_flag) values (99304, 99004, 99201, 1)",
				"insert into privilege (privilege_id, privilege_code, privilege_name, url) values (99401, 'SSOX_A', 'sso a', '/a')",
				"insert into privilege (privilege_id, privilege_code, privilege_name, url) values (99402, 'SSOX_B', 'sso b', '/b')",
				"insert into privilege (privilege_id, privilege_code, privilege_name, url) values (99403, 'SSOX_C', 'sso c', '/c')",
				"insert into role_privilege (id, role_id, privilege_code) values (99411, 99101, 'SSOX_A')",
				"insert into role_privilege (id, role_id, privilege_code) values (99412, 99102, 'SSOX_B')",
				"insert into role_privilege (id, role_id, privilege_code) values (99413, 99103, 'SSOX_C')",
				"insert into empee_privilege_data (ep_id, empee_id, url, org_id, privilege_code) values (99501, 99001, '/a', 99201, 1)",
				"insert into empee_privilege_data (ep_id, empee_id, url, org_id, privilege_code) values (99502, 99002, '/b', 99202, 2)",
				"insert into empee_privilege_data (ep_id, empee_id, url, org_id, privilege_code) values (99503, 99003, '/c', 99201, 3)");
	}

	/**
	 * Builds the export condition; the second test passes an empty or null appid to ask across
	 * every application.
	 */
	private static SystemQO qo(String appid, String userId) {
		SystemQO qo = new SystemQO();
		qo.setAppid(appid);
		qo.setUesrId(userId);
		return qo;
	}

	/** The ids of this test's rows (99xxx), in order, each as often as it comes. */
	private static String ids(ResponseObject ro, String property) throws Exception {
		// A TreeSet sorts ids as strings, so the result reads '[99001, 99002]' whatever order the
		// query returns.
		Set<String> set = new TreeSet<String>();
		int n = 0;
		for (Iterator it = ro.getResult(0).toList().iterator(); it.hasNext();) {
			Object vo = it.next();
			// Calls the getter get<property> reflectively, for example 'UserID' calls getUserID(),
			// so one helper serves every VO type.
			Object id = vo.getClass().getMethod("get" + property).invoke(vo);
			// Keeps only five-digit ids starting with 99 and codes of the form SSOX_ plus one
			// character; every other row is ignored.
			if (String.valueOf(id).matches("99\\d\\d\\d|SSOX_.")) {
				set.add(String.valueOf(id));
				n++;
			}
		}
		// n counts the matches while the set drops duplicates, so a row exported twice makes n
		// larger than the set size and fails here.
		assertEquals("each row once", set.size(), n);
		return set.toString();
	}

	/** The row of this test whose property has the value. */
	private static Object row(ResponseObject ro, String property, Object value) throws Exception {
		for (Iterator it = ro.getResult(0).toList().iterator(); it.hasNext();) {
			Object vo = it.next();
			// value.equals is compared with the getter's result, so the types must match:
			// Long.valueOf(99001) finds a Long id, but an Integer with the same value would not.
			if (value.equals(vo.getClass().getMethod("get" + property).invoke(vo))) {
				return vo;
			}
		}
		// Null when no row matches; callers cast and dereference the result straight away.
		return null;
	}

	@Test
	public void exportGivesEmployeesOrgLinksFunctionsAndPrivilegeDataOfAnApplication() throws Exception {
		SSOServerDelegate sso = new SSOServerDelegate();
		ResponseObject empees = sso.queryEmpee(qo("9901", null));
		// Application 9901 holds roles 99101 and 99102, which 99001 and 99002 hold; 99003 has only
		// 99103 of 9902, so it is left out.
		assertEquals("[99001, 99002]", ids(empees, "UserID"));
		EmpeeVO empee = (EmpeeVO) row(empees, "UserID", Long.valueOf(99001));
		assertEquals("ssoa", empee.getEmpeeAcct());
		assertEquals(Long.valueOf(551), empee.getLantId());
		assertEquals("blue", empee.getStyle());
		assertNotNull(empee.getCreDate());
		ResponseObject rels = sso.queryOrgEmpeeRel(qo("9901", null));
		// Links 99301 and 99302 belong to the employees of 9901; 99303 and 99304 belong to 99003
		// and 99004, outside this application.
		assertEquals("[99301, 99302]", ids(rels, "Id"));
		SystemEmpeeOrgRelVO rel = (SystemEmpeeOrgRelVO) row(rels, "Id", Long.valueOf(99302));
		assertEquals(Long.valueOf(99202), rel.getOrgId());
		assertEquals("0", rel.getMainFlag());

		ResponseObject functions = sso.queryFunction(qo("9901", "99001"));
		// Employee 99001 holds roles 99101 and 99102, which carry SSOX_A and SSOX_B.
		assertEquals("[SSOX_A, SSOX_B]", ids(functions, "PrivilegeCode"));
		assertEquals("/b", ((FunctionVO) row(functions, "PrivilegeCode", "SSOX_B")).getUrl());
		ResponseObject data = sso.queryPrivilegeData(qo("9901", null));
		assertEquals("[99501, 99502]", ids(data, "EpId"));
		assertEquals(Long.valueOf(99202), ((SynPrivilegeDataVO) row(data, "EpId", Long.valueOf(99502))).getOrgId());

		try {
			sso.queryEmpee(null);
			fail("the export needs a SystemQO");
		} catch (CrmException expected) {
		}
	}

	@Test
	public void withoutAnApplicationEveryEmployeeWithARoleIsExported() throws Exception {
		SSOServerDelegate sso = new SSOServerDelegate();
		// An empty appid here and a null one below both widen the export to all applications, yet
		// 99004 has no role and stays out, leaving 99304 out of the links too.
		assertEquals("[99001, 99002, 99003]", ids(sso.queryEmpee(qo("", null)), "UserID"));
		assertEquals("[99301, 99302, 99303]", ids(sso.queryOrgEmpeeRel(qo(null, null)), "Id"));
		// Employee 99001 holds no role of 9902, so no function is expected for it there.
		assertEquals("[]", ids(sso.queryFunction(qo("9902", "99001")), "PrivilegeCode"));
	}
}
