/*
 * Exercises role management through RoleDelegate against the container test database: roles are
 * created with linked staff and properties, read back through queries, then updated and removed.
 * Each test builds its own rows with statically imported builders and reads results as lists
 * through rows(...), so the assertions rely on the 'RL ...' names staying unique. The second test
 * checks that creating combination relations for a combinate role replaces its earlier set rather
 * than adding to it.
 */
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

	/**
	 * Looks roles up by name alone; the tests use it to check that a role exists (size 1) or is
	 * gone (size 0).
	 */
	private List roleNamed(String name) throws Exception {
		RoleQO qo = new RoleQO();
		qo.setRoleName(name);
		return rows(roles.queryRole(qo));
	}

	@Test
	public void rolesAreCreatedWithTheirStaffAndPropertiesUpdatedAndRemoved() throws Exception {
		RoleVO vo = role("RL role a");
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

		roles.createRole(new RoleVO[] { role("RL role b"), role("RL role c") });
		try {
			// The batch holds a valid role and a null; the whole call is expected to fail, and the
			// check below expects the valid 'RL role d' not to be stored either.
			roles.createRole(new RoleVO[] { role("RL role d"), null });
			fail("a null element is refused");
		} catch (CrmException expected) {
		}
		assertEquals(0, roleNamed("RL role d").size());

		RoleVO change = new RoleVO();
		change.setDescription("changed");
		RoleQO byId = new RoleQO();
		byId.setRoleId(roleId);
		// Only the description is set on the change, and the state is expected to stay '1'
		// afterwards, so fields left null in the VO must keep their stored values.
		roles.updateRole(change, byId);
		RoleVO updated = (RoleVO) roleNamed("RL role a").get(0);
		assertEquals("changed", updated.getDescription());
		assertEquals("1", updated.getState());

		RoleQO b = new RoleQO();
		b.setRoleName("RL role b");
		// One removal call takes several conditions, one by name and one by id; both matching
		// roles must go while 'RL role c' stays.
		roles.removeRole(new RoleQO[] { b, byId });
		assertEquals(0, roleNamed("RL role a").size() + roleNamed("RL role b").size());
		assertEquals(1, roleNamed("RL role c").size());
	}

	@Test
	public void combinationRelationsAreReplacedAndCarryRoleNames() throws Exception {
		Long combinate = createRole(role("RL combinate"));
		Long a = createRole(role("RL member a"));
		Long b = createRole(role("RL member b"));
		roles.createCombinateRoleRel(new CombinateRoleRelVO[] { rel(combinate, a), rel(combinate, b) });
		CombinateRoleRelQO qo = new CombinateRoleRelQO();
		qo.setCombinateRoleId(combinate);
		List rels = rows(roles.queryCombinateRoleRel(qo));
		assertEquals(2, rels.size());
		assertTrue(((CombinateRoleRelVO) rels.get(0)).getRoleName().startsWith("RL member"));

		// A second create with only member b is expected to shrink the set for the combinate role
		// to one row, so create replaces rather than appends.
		roles.createCombinateRoleRel(new CombinateRoleRelVO[] { rel(combinate, b) });
		rels = rows(roles.queryCombinateRoleRel(qo));
		assertEquals(1, rels.size());
		assertEquals("RL member b", ((CombinateRoleRelVO) rels.get(0)).getRoleName());

		roles.removeCombinateRoleRel(qo);
		assertEquals(0, rows(roles.queryCombinateRoleRel(qo)).size());
	}

}
