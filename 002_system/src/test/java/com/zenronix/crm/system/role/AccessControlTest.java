package com.zenronix.crm.system.role;

import static com.zenronix.crm.system.role.Fixtures.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.AccessControllerDelegate;
import com.zenronix.crm.system.delegate.PrivilegeDelegate;
import com.zenronix.crm.system.delegate.RolePrivilegeDelegate;
import com.zenronix.crm.system.delegate.StaffRoleDelegate;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.vo.PrivilegeVO;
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
				privilege("T7_OTHER", "/t7/other.do") });
		Long role = privilegedRole("T7 access role", "T7_AC");
		StaffRoleDelegate staffRoles = new StaffRoleDelegate();
		staffRoles.createStaffRole(staffRole("7401", role, "1"));

		assertTrue(control.isValidate("7401", "T7_AC"));
		assertFalse(control.isValidate("7401", "T7_OTHER"));
		assertTrue(control.isValidateUrl("7401", "/t7/ac.do?id=5"));
		assertFalse(control.isValidateUrl("7401", "/t7/other.do"));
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
}
