package com.zenronix.crm.system.role;

import static com.zenronix.crm.system.role.Fixtures.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.RoleDelegate;
import com.zenronix.crm.system.delegate.StaffRoleDelegate;
import com.zenronix.crm.system.qo.CombinateRoleRelQO;
import com.zenronix.crm.system.qo.RolePropertyQO;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.vo.CombinateRoleRelVO;
import com.zenronix.crm.system.vo.RolePropertyVO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.crm.system.vo.StaffRoleVO;
import com.zenronix.framework.exception.CrmException;

public class RoleTest extends ContainerTestSupport {
	private RoleDelegate roles = new RoleDelegate();

	private List roleNamed(String name) throws Exception {
		RoleQO qo = new RoleQO();
		qo.setRoleName(name);
		return rows(roles.queryRole(qo));
	}

	@Test
	public void rolesAreCreatedWithTheirStaffAndPropertiesUpdatedAndRemoved() throws Exception {
		RoleVO vo = role("T7 role a");
		vo.setStaffRoleVO(new StaffRoleVO[] { staffRole("7101", null, "1"), staffRole("7102", null, "1") });
		RolePropertyVO prop = new RolePropertyVO();
		prop.setWeek("1111100");
		vo.setPropVOs(new RolePropertyVO[] { prop });
		Long roleId = createRole(vo);

		StaffRoleQO srQo = new StaffRoleQO();
		srQo.setRoleId(roleId);
		assertEquals(2, rows(new StaffRoleDelegate().queryStaffRole(srQo)).size());
		RolePropertyQO propQo = new RolePropertyQO();
		propQo.setRoleId(roleId);
		assertEquals("1111100", ((RolePropertyVO) rows(roles.queryRoleProperty(propQo)).get(0)).getWeek());
		roles.removeRoleProperty(propQo);
		assertEquals(0, rows(roles.queryRoleProperty(propQo)).size());

		roles.createRole(new RoleVO[] { role("T7 role b"), role("T7 role c") });
		try {
			roles.createRole(new RoleVO[] { role("T7 role d"), null });
			fail("a null element is refused");
		} catch (CrmException expected) {
		}
		assertEquals(0, roleNamed("T7 role d").size());

		RoleVO change = new RoleVO();
		change.setDescription("changed");
		RoleQO byId = new RoleQO();
		byId.setRoleId(roleId);
		roles.updateRole(change, byId);
		RoleVO updated = (RoleVO) roleNamed("T7 role a").get(0);
		assertEquals("changed", updated.getDescription());
		assertEquals("1", updated.getState());

		RoleQO b = new RoleQO();
		b.setRoleName("T7 role b");
		roles.removeRole(new RoleQO[] { b, byId });
		assertEquals(0, roleNamed("T7 role a").size() + roleNamed("T7 role b").size());
		assertEquals(1, roleNamed("T7 role c").size());
	}

	@Test
	public void combinationRelationsAreReplacedAndCarryRoleNames() throws Exception {
		Long combinate = createRole(role("T7 combinate"));
		Long a = createRole(role("T7 member a"));
		Long b = createRole(role("T7 member b"));
		roles.createCombinateRoleRel(new CombinateRoleRelVO[] { rel(combinate, a), rel(combinate, b) });
		CombinateRoleRelQO qo = new CombinateRoleRelQO();
		qo.setCombinateRoleId(combinate);
		List rels = rows(roles.queryCombinateRoleRel(qo));
		assertEquals(2, rels.size());
		assertTrue(((CombinateRoleRelVO) rels.get(0)).getRoleName().startsWith("T7 member"));

		roles.createCombinateRoleRel(new CombinateRoleRelVO[] { rel(combinate, b) });
		rels = rows(roles.queryCombinateRoleRel(qo));
		assertEquals(1, rels.size());
		assertEquals("T7 member b", ((CombinateRoleRelVO) rels.get(0)).getRoleName());

		roles.removeCombinateRoleRel(qo);
		assertEquals(0, rows(roles.queryCombinateRoleRel(qo)).size());
	}

}
