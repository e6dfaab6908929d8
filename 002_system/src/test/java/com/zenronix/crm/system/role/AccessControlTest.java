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

	private Long privilegedRole(String name, String code) throws Exception {
		Long role = createRole(role(name));
		new RolePrivilegeDelegate().createRolePrivilege(rolePrivilege(role, code));
		return role;
	}

	@Test
	public void aGrantedRoleAllowsItsCodeAndUrlUntilTheGrantIsRemoved() throws Exception {
		new PrivilegeDelegate().createPrivilege(new PrivilegeVO[] { privilege("T7_AC", "/t7/ac.do"),
				privilege("T7_OTHER", "/t7/other.do"), privilege("T7_ID", "/t7/id.do?id={id}") });
		Long role = privilegedRole("T7 access role", "T7_AC");
		StaffRoleDelegate staffRoles = new StaffRoleDelegate();
		staffRoles.createStaffRole(staffRole("7401", role, "1"));

		assertTrue(control.isValidate("7401", "T7_AC"));
		assertFalse(control.isValidate("7401", "T7_OTHER"));
		assertTrue(control.isValidateUrl("7401", "/t7/ac.do?id=5"));
		assertFalse(control.isValidateUrl("7401", "/t7/other.do"));
		assertFalse("an url ending in a placeholder is guarded", control.isValidateUrl("7401", "/t7/id.do?id=5"));
		staffRoles.createStaffRole(staffRole("7403", privilegedRole("T7 id role", "T7_ID"), "1"));
		assertTrue(control.isValidateUrl("7403", "/t7/id.do?id=5"));
		assertTrue("an url no privilege names is public", control.isValidateUrl("7401", "/t7/public.do"));

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.delegate.ACDBO");
		ro.setMethod("isValidateUrl");
		ro.addParam("7401");
		ro.addParam("/t7/ac.do");
		SystemServerLocalHome home = (SystemServerLocalHome) EJBLocate.getInstance().lookupHome("SystemServerLocalHome",
				SystemServerLocalHome.class);
		assertEquals(Boolean.TRUE, home.create().callService(ro).getObject());

		StaffRoleQO grant = new StaffRoleQO();
		grant.setUserId("7401");
		grant.setRoleId(role);
		staffRoles.removeStaffRole(grant);
		assertFalse(control.isValidate("7401", "T7_AC"));
		assertFalse(control.isValidateUrl("7401", "/t7/ac.do"));
	}

	@Test
	public void removingAGrantDropsEveryCachedCopyOfIt() throws Exception {
		Long role = privilegedRole("T7 twice role", "T7_TWICE");
		StaffRoleDelegate staffRoles = new StaffRoleDelegate();
		staffRoles.createStaffRole(new StaffRoleVO[] { staffRole("7402", role, "1"), staffRole("7402", role, "1") });
		assertTrue(control.isValidate("7402", "T7_TWICE"));
		StaffRoleQO grant = new StaffRoleQO();
		grant.setUserId("7402");
		grant.setRoleId(role);
		staffRoles.removeStaffRole(grant);
		assertFalse(control.isValidate("7402", "T7_TWICE"));
	}

	@Test
	public void rolesGrantedThroughTheStaffProxyCountAfterReload() throws Exception {
		Long role = privilegedRole("T13 proxy grant role", "T13_P");
		StaffFactory.getStaffProxy().grantRoleToStaff(Arrays.asList(Long.valueOf(8804), Long.valueOf(8805)),
				Arrays.asList(role), "888");
		control.reload();
		for (int i = 0; i < 100 && !control.isValidate("8805", "T13_P"); i++) {
			Thread.sleep(100);
		}
		assertTrue(control.isValidate("8804", "T13_P"));
		assertTrue(control.isValidate("8805", "T13_P"));
		assertFalse(control.isValidate("8804", "T13_OTHER"));
	}

	@Test
	public void aHeldCombinationRoleGrantsItsMembersPrivilegesWithinItsTimeLimits() throws Exception {
		Long member = privilegedRole("T13 member role", "T13_C");
		RoleVO combination = role("T13 combination role");
		combination.setCombinate("1");
		Long combinate = createRole(combination);
		new RoleDelegate().createCombinateRoleRel(new CombinateRoleRelVO[] { rel(combinate, member) });
		StaffRoleDelegate staffRoles = new StaffRoleDelegate();
		staffRoles.createStaffRole(staffRole("9202", combinate, "1"));
		StaffRoleVO expired = staffRole("9203", combinate, "1");
		expired.setExpireDate(new Date(System.currentTimeMillis() - 2L * 24 * 3600 * 1000));
		staffRoles.createStaffRole(expired);

		assertTrue(control.isValidate("9202", "T13_C"));
		assertFalse(control.isValidate("9202", "T13_OTHER"));
		assertFalse(control.isValidate("9203", "T13_C"));
	}
}
