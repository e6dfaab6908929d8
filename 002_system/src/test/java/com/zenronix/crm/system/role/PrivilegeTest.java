/*
 * Checks privilege items, the grants of privileges to roles together with the staff views built on
 * those grants, and base privileges with their links to privileges. The tests share one
 * PrivilegeDelegate and one RolePrivilegeDelegate and use the Fixtures builders. They remove much
 * of what they create and count what is left.
 */
package com.zenronix.crm.system.role;

import static com.zenronix.crm.system.role.Fixtures.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.BasePrivilegeDelegate;
import com.zenronix.crm.system.delegate.PrivilegeBaseDelegate;
import com.zenronix.crm.system.delegate.PrivilegeDelegate;
import com.zenronix.crm.system.delegate.RoleDelegate;
import com.zenronix.crm.system.delegate.RolePrivilegeDelegate;
import com.zenronix.crm.system.delegate.StaffRoleDelegate;
import com.zenronix.crm.system.qo.BasePrivilegeQO;
import com.zenronix.crm.system.qo.PrivilegeBaseQO;
import com.zenronix.crm.system.qo.PrivilegeQO;
import com.zenronix.crm.system.qo.RolePrivilegeQO;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.vo.BasePrivilegeVO;
import com.zenronix.crm.system.vo.CombinateRoleRelVO;
import com.zenronix.crm.system.vo.PrivilegeBaseVO;
import com.zenronix.crm.system.vo.PrivilegeVO;
import com.zenronix.crm.system.vo.RolePrivilegeVO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.crm.system.vo.StaffRoleVO;
import com.zenronix.framework.exception.CrmException;

public class PrivilegeTest extends ContainerTestSupport {
	private PrivilegeDelegate privileges = new PrivilegeDelegate();
	private RolePrivilegeDelegate rolePrivileges = new RolePrivilegeDelegate();

	private List privilegeCoded(String code) throws Exception {
		PrivilegeQO qo = new PrivilegeQO();
		qo.setPrivilegeCode(code);
		return rows(privileges.queryPrivilege(qo));
	}

	@Test
	public void privilegeItemsAreMaintained() throws Exception {
		// RL_I2 is created with a null url and must survive the removal of RL_I1.
		privileges.createPrivilege(new PrivilegeVO[] { privilege("RL_I1", "/rl/i1.do"), privilege("RL_I2", null) });
		assertEquals("/rl/i1.do", ((PrivilegeVO) privilegeCoded("RL_I1").get(0)).getUrl());
		try {
			// An update with a null condition must throw CrmException.
			privileges.updatePrivilege(privilege("RL_I1", "/rl/x.do"), null);
			fail("an update without condition is refused");
		} catch (CrmException expected) {
		}
		PrivilegeVO change = new PrivilegeVO();
		change.setPrivilegeName("renamed");
		PrivilegeQO i1 = new PrivilegeQO();
		i1.setPrivilegeCode("RL_I1");
		// Only the name is set on the change, and the asserts expect the url to stay /rl/i1.do.
		privileges.updatePrivilege(change, i1);
		PrivilegeVO row = (PrivilegeVO) privilegeCoded("RL_I1").get(0);
		assertEquals("renamed", row.getPrivilegeName());
		assertEquals("/rl/i1.do", row.getUrl());
		privileges.removePrivilege(i1);
		assertEquals(0, privilegeCoded("RL_I1").size());
		assertEquals(1, privilegeCoded("RL_I2").size());
	}

	@Test
	public void rolePrivilegesAndTheStaffViewsOfThem() throws Exception {
		privileges.createPrivilege(new PrivilegeVO[] { privilege("RL_R1", null), privilege("RL_R2", null), privilege("RL_R3", null) });
		Long role = createRole(role("RL privileged role"));
		// The sub role has type 0, has the privileged role as its super id, and holds RL_R3.
		RoleVO sub = role("RL sub role");
		sub.setType("0");
		sub.setSuperId(role);
		Long subRole = createRole(sub);
		RoleVO combination = role("RL privileged combinate");
		combination.setCombinate("1");
		Long combinate = createRole(combination);
		// The combination role has no privileges of its own; its only member is the role holding
		// RL_R1 and RL_R2.
		new RoleDelegate().createCombinateRoleRel(new CombinateRoleRelVO[] { rel(combinate, role) });
		rolePrivileges.createRolePrivilege(new RolePrivilegeVO[] { rolePrivilege(role, "RL_R1"), rolePrivilege(role, "RL_R2") });
		rolePrivileges.createRolePrivilege(rolePrivilege(subRole, "RL_R3"));
		StaffRoleDelegate staffRoles = new StaffRoleDelegate();
		// The queries below expect the type 1 grant's privileges, RL_R1 first, in
		// queryStaffPrivilege. They expect RL_R3, from the type 2 grant of the sub role, first in
		// queryStaffGrantPrivilege.
		staffRoles.createStaffRole(new StaffRoleVO[] { staffRole("7501", role, "1"), staffRole("7501", subRole, "2") });

		RolePrivilegeQO byRole = new RolePrivilegeQO();
		byRole.setRoleId(combinate);
		assertEquals("a combination role shows its members' privileges", 2,
				rows(rolePrivileges.queryRolePrivilegeDetail(byRole)).size());
		RoleVO empty = role("RL empty combinate");
		empty.setCombinate("1");
		RolePrivilegeQO byEmpty = new RolePrivilegeQO();
		byEmpty.setRoleId(createRole(empty));
		assertEquals("a combination role without members has none", 0,
				rows(rolePrivileges.queryRolePrivilegeDetail(byEmpty)).size());
		StaffRoleQO staff = new StaffRoleQO();
		staff.setUserId("7501");
		staff.setLatnId(Long.valueOf(888));
		List own = rows(rolePrivileges.queryStaffPrivilege(staff));
		assertEquals(2, own.size());
		assertEquals("RL_R1", ((PrivilegeVO) own.get(0)).getPrivilegeCode());
		assertEquals("RL_R3", ((PrivilegeVO) rows(rolePrivileges.queryStaffGrantPrivilege(staff)).get(0)).getPrivilegeCode());
		// With the role id set, querySubRolePrivilegeDetail is expected to return the sub role's
		// RL_R3.
		staff.setRoleId(role);
		assertEquals("RL_R3", ((RolePrivilegeVO) rows(rolePrivileges.querySubRolePrivilegeDetail(staff)).get(0)).getPrivilegeCode());

		byRole.setRoleId(role);
		// The role held RL_R1 and RL_R2; granting RL_R2 alone must leave 1 row.
		rolePrivileges.createRolePrivilege(rolePrivilege(role, "RL_R2"));
		assertEquals("a new grant replaces the role's old ones", 1, rows(rolePrivileges.queryRolePrivilege(byRole)).size());
		RolePrivilegeVO change = new RolePrivilegeVO();
		change.setCreator("RL");
		rolePrivileges.updateRolePrivilege(change, byRole);
		assertEquals("RL", ((RolePrivilegeVO) rows(rolePrivileges.queryRolePrivilege(byRole)).get(0)).getCreator());
		// Removing through an array of one query clears the role's last grant.
		rolePrivileges.removeRolePrivilege(new RolePrivilegeQO[] { byRole });
		assertEquals(0, rows(rolePrivileges.queryRolePrivilege(byRole)).size());
	}

	@Test
	public void basePrivilegesAndTheirLinks() throws Exception {
		privileges.createPrivilege(privilege("RL_B", "/rl/b.do"));
		BasePrivilegeDelegate bases = new BasePrivilegeDelegate();
		PrivilegeBaseDelegate links = new PrivilegeBaseDelegate();
		// Both base privileges name RL_B, so the links query for RL_B returns 2 rows, each
		// carrying 'RL_B name' from the privilege builder.
		bases.createBasePrivilege(new BasePrivilegeVO[] { base("RL_BASE1", "RL_B"), base("RL_BASE2", "RL_B") });
		PrivilegeBaseQO ofPrivilege = new PrivilegeBaseQO();
		ofPrivilege.setPrivilegeCode("RL_B");
		List linked = rows(links.queryBasePrivilege(ofPrivilege));
		assertEquals(2, linked.size());
		assertEquals("RL_B name", ((BasePrivilegeVO) linked.get(0)).getPrivilegeName());

		BasePrivilegeVO change = new BasePrivilegeVO();
		change.setBaseName("renamed");
		BasePrivilegeQO base1 = new BasePrivilegeQO();
		base1.setBaseCode("RL_BASE1");
		bases.updateBasePrivilege(change, base1);
		assertEquals("renamed", ((BasePrivilegeVO) rows(bases.queryBasePrivilege(base1)).get(0)).getBaseName());
		// Setting the base code to its current value must still leave the row that base1 finds.
		// Setting RL_Y then moves RL_BASE1's link from RL_B to RL_Y, and the count of 1 shows the
		// link was moved rather than added.
		change.setBaseCode("RL_BASE1");
		bases.updateBasePrivilege(change, base1);
		change.setPrivilegeCode("RL_Y");
		bases.updateBasePrivilege(change, base1);
		PrivilegeBaseQO link1 = new PrivilegeBaseQO();
		link1.setBaseCode("RL_BASE1");
		assertEquals("RL_Y", ((PrivilegeBaseVO) rows(links.queryPrivilegeBase(link1)).get(0)).getPrivilegeCode());
		assertEquals(1, rows(links.queryPrivilegeBase(link1)).size());
		bases.removeBasePrivilege(base1);
		assertEquals(0, rows(bases.queryBasePrivilege(base1)).size());
		// After RL_BASE1's link moved to RL_Y and the base was removed, only RL_BASE2's link to
		// RL_B is expected to remain.
		assertEquals("removing a base privilege drops its link", 1, rows(links.queryBasePrivilege(ofPrivilege)).size());
		PrivilegeBaseVO link2 = new PrivilegeBaseVO();
		link2.setBaseCode("RL_BASE2");
		link2.setPrivilegeCode("RL_B");

		// RL_BASE3 starts out linked to RL_Y. Relinking RL_B to RL_BASE3 and RL_BASE2 gives RL_B 2
		// links and gives RL_BASE3 2 links, one to each privilege.
		bases.createBasePrivilege(base("RL_BASE3", "RL_Y"));
		PrivilegeBaseVO link = new PrivilegeBaseVO();
		link.setBaseCode("RL_BASE3");
		link.setPrivilegeCode("RL_B");
		links.linkBasePrivilegeTOPrivilege(privilege("RL_B", null), new PrivilegeBaseVO[] { link, link2 });
		assertEquals("relinking replaces the privilege's links", 2, rows(links.queryBasePrivilege(ofPrivilege)).size());
		PrivilegeBaseQO base3 = new PrivilegeBaseQO();
		base3.setBaseCode("RL_BASE3");
		assertEquals(2, rows(links.queryPrivilegeBase(base3)).size());
		links.removePrivilegeBase(ofPrivilege);
		assertEquals(0, rows(links.queryBasePrivilege(ofPrivilege)).size());
	}

	/**
	 * Each base privilege's name equals its code, and its url is /rl/<code>.do.
	 */
	private static BasePrivilegeVO base(String code, String privilegeCode) {
		BasePrivilegeVO vo = new BasePrivilegeVO();
		vo.setBaseCode(code);
		vo.setBaseName(code);
		vo.setUrl("/rl/" + code + ".do");
		vo.setPrivilegeCode(privilegeCode);
		return vo;
	}
}
