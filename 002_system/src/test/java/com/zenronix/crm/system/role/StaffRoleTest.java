/*
 * Tests the links between staff and roles: granting them through StaffRoleDelegate, replacing some
 * in one call, updating and removing them by condition, and handing roles on through the staff
 * proxy. User ids are strings such as '7201' in StaffRoleQO but Longs when passed to the proxy.
 * The last test expects that handing privileges to another member creates a copy of the creator's
 * role, named after the role plus the creator's code. It also expects a second hand-on to reuse
 * that copy and replace its privileges.
 */
package com.zenronix.crm.system.role;

import static com.zenronix.crm.system.role.Fixtures.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.AccessControllerDelegate;
import com.zenronix.crm.system.delegate.RoleDelegate;
import com.zenronix.crm.system.delegate.RolePrivilegeDelegate;
import com.zenronix.crm.system.delegate.StaffFactory;
import com.zenronix.crm.system.delegate.StaffRoleDelegate;
import com.zenronix.crm.system.qo.RolePrivilegeQO;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.crm.system.vo.StaffRoleVO;
import com.zenronix.crm.system.vo.StaffVO;
import com.zenronix.framework.exception.CrmException;

public class StaffRoleTest extends ContainerTestSupport {
	private StaffRoleDelegate staffRoles = new StaffRoleDelegate();

	/**
	 * Returns every staff-role row of the user in the order the query gives; the tests index into
	 * it with get(0) and get(1).
	 */
	private List rolesOf(String userId) throws Exception {
		StaffRoleQO qo = new StaffRoleQO();
		qo.setUserId(userId);
		return rows(staffRoles.queryStaffRole(qo));
	}

	@Test
	public void staffRolesAreGrantedReplacedUpdatedAndRemoved() throws Exception {
		Long r1 = createRole(role("RL staff role 1"));
		Long r2 = createRole(role("RL staff role 2"));
		Long r3 = createRole(role("RL staff role 3"));
		staffRoles.createStaffRole(staffRole("7201", r1, "1"));
		// The identical link is created twice; the assertion below expects the duplicate to be
		// kept to a single row.
		staffRoles.createStaffRole(staffRole("7201", r1, "1"));
		assertEquals("the same link twice stays one row", 1, rolesOf("7201").size());

		staffRoles.createStaffRole(new StaffRoleVO[] { staffRole("7202", r1, "1"), staffRole("7202", r2, "1") });
		StaffRoleQO drop = new StaffRoleQO();
		drop.setUserId("7202");
		drop.setRoleId(r1);
		// The second argument lists conditions to delete before the new links are added. Here
		// 7202's link to r1 goes and r3 is added, leaving r2 and r3, so neither remaining row may
		// hold r1.
		staffRoles.createStaffRole(new StaffRoleVO[] { staffRole("7202", r3, "1") }, new ArrayList(Arrays.asList(drop)));
		List rows = rolesOf("7202");
		assertEquals(2, rows.size());
		assertNotEquals(r1, ((StaffRoleVO) rows.get(0)).getRoleId());
		assertNotEquals(r1, ((StaffRoleVO) rows.get(1)).getRoleId());

		StaffRoleQO byRole = new StaffRoleQO();
		byRole.setRoleId(r3);
		assertEquals("RL staff role 3", ((RoleVO) rows(staffRoles.queryStaffRoleDetail(byRole)).get(0)).getRoleName());

		StaffRoleVO change = new StaffRoleVO();
		change.setType("3");
		try {
			// The update is given no condition at all and is expected to fail, and user 7201's
			// type must still be '1' afterwards.
			staffRoles.updateStaffRole(change, null);
			fail("an update without condition is refused");
		} catch (CrmException expected) {
		}
		assertEquals("1", ((StaffRoleVO) rolesOf("7201").get(0)).getType());
		StaffRoleQO user = new StaffRoleQO();
		user.setUserId("7202");
		staffRoles.updateStaffRole(change, user);
		// The condition matched both of 7202's rows, so either one must now carry type '3'; index
		// 1 picks the second.
		assertEquals("3", ((StaffRoleVO) rolesOf("7202").get(1)).getType());

		staffRoles.removeStaffRole(new StaffRoleQO[] { user });
		assertEquals(0, rolesOf("7202").size());
		assertEquals(1, rolesOf("7201").size());
	}

	@Test
	public void staffProxyGrantsRolesToStaff() throws Exception {
		Long role = createRole(role("RL proxy role"));
		// The grant takes a list of staff ids, a list of role ids and the code '888', the same
		// value staff() in this file sets as the latn id.
		StaffFactory.getStaffProxy().grantRoleToStaff(Arrays.asList(Long.valueOf(7303)), Arrays.asList(role), "888");
		assertEquals(role, ((StaffRoleVO) rolesOf("7303").get(0)).getRoleId());
	}

	@Test
	public void staffProxyHandsPrivilegesOnToOtherStaff() throws Exception {
		Long role = createRole(role("RL grant role"));
		// The creator holds the role with type '2'; the handed-on link checked below is expected
		// to carry type '1'.
		staffRoles.createStaffRole(staffRole("7301", role, "2"));
		StaffVO creator = staff(7301, "RLC");
		StaffVO other = staff(7302, "RLO");
		StaffFactory.getStaffProxy().grantPrivilegeToOtherStaff(creator, other,
				new ArrayList(Arrays.asList(rolePrivilege(role, "RL_G1"), rolePrivilege(role, "RL_G2"))));
		StaffRoleVO granted = (StaffRoleVO) rolesOf("7302").get(0);
		assertEquals("1", granted.getType());
		RoleQO byId = new RoleQO();
		byId.setRoleId(granted.getRoleId());
		RoleVO copy = (RoleVO) rows(new RoleDelegate().queryRole(byId)).get(0);
		assertEquals(role, copy.getSuperId());
		// The copy's name is the source role name joined to the creator's code 'RLC' with an
		// underscore, and its super id points back at the source role.
		assertEquals("RL grant role_RLC", copy.getRoleName());
		RolePrivilegeQO privileges = new RolePrivilegeQO();
		privileges.setRoleId(granted.getRoleId());
		assertEquals(2, rows(new RolePrivilegeDelegate().queryRolePrivilege(privileges)).size());

		// granting again keeps the handed-on role and replaces its privileges
		StaffFactory.getStaffProxy().grantPrivilegeToOtherStaff(creator, other,
				new ArrayList(Arrays.asList(rolePrivilege(role, "RL_G1"))));
		List again = rolesOf("7302");
		assertEquals(1, again.size());
		assertEquals(granted.getRoleId(), ((StaffRoleVO) again.get(0)).getRoleId());
		assertEquals(1, rows(new RolePrivilegeDelegate().queryRolePrivilege(privileges)).size());
		assertTrue(AccessControllerDelegate.getInstance().isValidate("7302", "RL_G1"));
		assertFalse(AccessControllerDelegate.getInstance().isValidate("7302", "RL_G2"));
	}

	private static StaffVO staff(long id, String code) {
		StaffVO vo = new StaffVO();
		vo.setEmpeeID(Long.valueOf(id));
		vo.setEmpeeCode(code);
		vo.setLatnID(Long.valueOf(888));
		return vo;
	}
}
