/*
 * Checks the answers of the shared AccessControllerDelegate after privileges, roles and grants are
 * written through the delegates; isValidate asks by privilege code and isValidateUrl by request
 * url. The asserts expect a staff-role grant to take effect at once when it is created or removed
 * through StaffRoleDelegate. Grants made through the staff proxy are checked after a reload. One
 * url check also goes through the SystemServerLocalHome bean, with the class and method named in a
 * RequestObject.
 */
package com.zenronix.crm.system.role;

import static com.zenronix.crm.system.role.Fixtures.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.AccessControllerDelegate;
import com.zenronix.crm.system.delegate.PrivilegeDelegate;
import com.zenronix.crm.system.delegate.RoleDelegate;
import com.zenronix.crm.system.delegate.RolePrivilegeDelegate;
import com.zenronix.crm.system.delegate.StaffFactory;
import com.zenronix.crm.system.delegate.StaffRoleDelegate;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.vo.CombinateRoleRelVO;
import com.zenronix.crm.system.vo.PrivilegeVO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.crm.system.vo.StaffRoleVO;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class AccessControlTest extends ContainerTestSupport {
	private AccessControllerDelegate control = AccessControllerDelegate.getInstance();

	/**
	 * Creates a role, grants it one privilege code, and returns the role id for the staff grants.
	 */
	private Long privilegedRole(String name, String code) throws Exception {
		Long role = createRole(role(name));
		new RolePrivilegeDelegate().createRolePrivilege(rolePrivilege(role, code));
		return role;
	}

	@Test
	public void aGrantedRoleAllowsItsCodeAndUrlUntilTheGrantIsRemoved() throws Exception {
		new PrivilegeDelegate().createPrivilege(new PrivilegeVO[] { privilege("RL_AC", "/rl/ac.do"),
				privilege("RL_OTHER", "/rl/other.do"), privilege("RL_ID", "/rl/id.do?id={id}") });
		Long role = privilegedRole("RL access role", "RL_AC");
		StaffRoleDelegate staffRoles = new StaffRoleDelegate();
		staffRoles.createStaffRole(staffRole("7401", role, "1"));

		assertTrue(control.isValidate("7401", "RL_AC"));
		assertFalse(control.isValidate("7401", "RL_OTHER"));
		// The check is expected to pass with a query string added to RL_AC's url /rl/ac.do.
		assertTrue(control.isValidateUrl("7401", "/rl/ac.do?id=5"));
		assertFalse(control.isValidateUrl("7401", "/rl/other.do"));
		// RL_ID's url /rl/id.do?id={id} guards /rl/id.do?id=5, so 7401, who lacks RL_ID, is
		// refused, while 7403, granted it below, is allowed.
		assertFalse("an url ending in a placeholder is guarded", control.isValidateUrl("7401", "/rl/id.do?id=5"));
		staffRoles.createStaffRole(staffRole("7403", privilegedRole("RL id role", "RL_ID"), "1"));
		assertTrue(control.isValidateUrl("7403", "/rl/id.do?id=5"));
		assertTrue("an url no privilege names is public", control.isValidateUrl("7401", "/rl/public.do"));

		RequestObject ro = new RequestObjectImpl();
		// The bean is asked for the named class and method with the user id and the url as its two
		// parameters, and must return Boolean.TRUE just as the direct call does.
		ro.setBo("com.zenronix.crm.system.delegate.ACDBO");
		ro.setMethod("isValidateUrl");
		ro.addParam("7401");
		ro.addParam("/rl/ac.do");
		SystemServerLocalHome home = (SystemServerLocalHome) EJBLocate.getInstance().lookupHome("SystemServerLocalHome",
				SystemServerLocalHome.class);
		assertEquals(Boolean.TRUE, home.create().callService(ro).getObject());

		StaffRoleQO grant = new StaffRoleQO();
		grant.setUserId("7401");
		grant.setRoleId(role);
		staffRoles.removeStaffRole(grant);
		assertFalse(control.isValidate("7401", "RL_AC"));
		assertFalse(control.isValidateUrl("7401", "/rl/ac.do"));
	}

	@Test
	public void removingAGrantDropsEveryCachedCopyOfIt() throws Exception {
		Long role = privilegedRole("RL twice role", "RL_TWICE");
		StaffRoleDelegate staffRoles = new StaffRoleDelegate();
		// The same grant is stored twice; the single removal by user and role must take away both,
		// or the check below would still pass.
		staffRoles.createStaffRole(new StaffRoleVO[] { staffRole("7402", role, "1"), staffRole("7402", role, "1") });
		assertTrue(control.isValidate("7402", "RL_TWICE"));
		StaffRoleQO grant = new StaffRoleQO();
		grant.setUserId("7402");
		grant.setRoleId(role);
		staffRoles.removeStaffRole(grant);
		assertFalse(control.isValidate("7402", "RL_TWICE"));
	}

	@Test
	public void rolesGrantedThroughTheStaffProxyCountAfterReload() throws Exception {
		Long role = privilegedRole("AC proxy grant role", "AC_P");
		StaffFactory.getStaffProxy().grantRoleToStaff(Arrays.asList(Long.valueOf(8804), Long.valueOf(8805)),
				Arrays.asList(role), "888");
		// Reload is called after the proxy grant, and the loop polls up to 100 times at 100 ms, 10
		// seconds in all, for staff 8805 before the asserts run.
		control.reload();
		for (int i = 0; i < 100 && !control.isValidate("8805", "AC_P"); i++) {
			Thread.sleep(100);
		}
		assertTrue(control.isValidate("8804", "AC_P"));
		assertTrue(control.isValidate("8805", "AC_P"));
		assertFalse(control.isValidate("8804", "AC_OTHER"));
	}

	@Test
	public void aHeldCombinationRoleGrantsItsMembersPrivilegesWithinItsTimeLimits() throws Exception {
		Long member = privilegedRole("AC member role", "AC_C");
		RoleVO combination = role("AC combination role");
		combination.setCombinate("1");
		Long combinate = createRole(combination);
		new RoleDelegate().createCombinateRoleRel(new CombinateRoleRelVO[] { rel(combinate, member) });
		StaffRoleDelegate staffRoles = new StaffRoleDelegate();
		staffRoles.createStaffRole(staffRole("9202", combinate, "1"));
		StaffRoleVO expired = staffRole("9203", combinate, "1");
		// 2 x 24 x 3600 x 1000 ms puts the expiry two days back, so 9203's grant of the same
		// combination role must not count.
		expired.setExpireDate(new Date(System.currentTimeMillis() - 2L * 24 * 3600 * 1000));
		staffRoles.createStaffRole(expired);

		assertTrue(control.isValidate("9202", "AC_C"));
		assertFalse(control.isValidate("9202", "AC_OTHER"));
		assertFalse(control.isValidate("9203", "AC_C"));
	}
}
