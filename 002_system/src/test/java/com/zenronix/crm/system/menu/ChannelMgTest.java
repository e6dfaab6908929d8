/*
 * Exercises the org (channel) management proxy on the fixture type chain 9801 > 9802 > 9803, the
 * root org 98000 and roles 98011 and 98012 written by Db. The first test builds two channels under
 * 98000 and two nodes under the first one. It then renames a channel, moves its nodes to the other
 * channel, detaches one node and deletes the other, checking the tree and index codes after each
 * step. The second test reads the next org type and grants roles to a type.
 */
package com.zenronix.crm.system.menu;

import static org.junit.Assert.*;

import java.util.List;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.ChannelMgProxy;
import com.zenronix.crm.system.qo.ChannelMgOrgQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;

public class ChannelMgTest extends ContainerTestSupport {
	/**
	 * JUnit makes a new test instance per test method, so each test gets a fresh proxy.
	 */
	private ChannelMgProxy channels = new ChannelMgProxy();

	@BeforeClass
	public static void data() throws Exception {
		Db.orgs();
		Db.roles();
	}

	/**
	 * The index code given is the parent's; the check below expects the stored value to be that
	 * index, "_", and the new org's id, for example "98000_" followed by the id.
	 */
	private static ChannelMgOrgVO org(String name, long parent, long type, String parentIndex) {
		ChannelMgOrgVO vo = new ChannelMgOrgVO();
		vo.setOrgName(name);
		vo.setParentOrgID(Long.valueOf(parent));
		vo.setOrgTypeID(Long.valueOf(type));
		vo.setLatnID(Long.valueOf(888));
		vo.setIndexCode(parentIndex);
		return vo;
	}

	private static ChannelMgOrgVO named(List list, String name) {
		for (Object o : list) {
			if (name.equals(((ChannelMgOrgVO) o).getOrgName())) {
				return (ChannelMgOrgVO) o;
			}
		}
		return null;
	}

	/**
	 * Direct children of the parent, picked by name; null when no child has it, which the
	 * assertNull checks rely on.
	 */
	private ChannelMgOrgVO under(long parent, String name) throws Exception {
		return named(channels.getDirectnessNextLevelOrg(Long.valueOf(parent), null).toList(), name);
	}

	@Test
	public void orgsAreCreatedChangedMovedFreedAndRemoved() throws Exception {
		channels.createOrg(org("MN m1", 98000, 9802, "98000"));
		channels.createOrg(org("MN m2", 98000, 9802, "98000"));
		ChannelMgOrgVO m1 = under(98000, "MN m1");
		ChannelMgOrgVO m2 = under(98000, "MN m2");
		assertEquals("98000_" + m1.getOrgID(), m1.getIndexCode());
		// The type code comes from the fixture row of type 9802.
		assertEquals("channel", m1.getOrgTypeCode());
		ChannelMgOrgVO c1 = org("MN c1", m1.getOrgID().longValue(), 9803, m1.getIndexCode());
		c1.setAreaID(Long.valueOf(5));
		channels.createOrg(c1);
		channels.createOrg(org("MN c2", m1.getOrgID().longValue(), 9803, m1.getIndexCode()));
		assertEquals(Long.valueOf(5), under(m1.getOrgID().longValue(), "MN c1").getAreaID());

		ChannelMgOrgVO change = new ChannelMgOrgVO();
		change.setOrgName("MN m1 renamed");
		change.setOrgAddress("street 1");
		channels.modifyOrg(m1.getOrgID(), change);
		assertEquals("street 1", under(98000, "MN m1 renamed").getOrgAddress());

		// The transfer moves m1's children to m2: m1 is left empty, and c1's index code is rebuilt
		// as m2's index code, "_", and c1's id.
		channels.transferOrg(m1.getOrgID(), m2.getOrgID(), null);
		assertTrue(channels.getDirectnessNextLevelOrg(m1.getOrgID(), null).toList().isEmpty());
		ChannelMgOrgVO c1Moved = under(m2.getOrgID().longValue(), "MN c1");
		ChannelMgOrgVO c2Moved = under(m2.getOrgID().longValue(), "MN c2");
		assertEquals(m2.getIndexCode() + "_" + c1Moved.getOrgID(), c1Moved.getIndexCode());
		// Orgs below m2's index code with type code "channel_node" are the two moved nodes.
		List lower = channels.getLowerOrg(new String[] { m2.getIndexCode() }, "channel_node", null).toList();
		assertEquals(2, lower.size());

		// Relieving c2 takes it out of m2's children, and it then appears among the free orgs of
		// type 9803.
		channels.relieveOrg(c2Moved.getOrgID(), null);
		assertNull(under(m2.getOrgID().longValue(), "MN c2"));
		assertNotNull(named(channels.getFreeOrgChild(Long.valueOf(9803), null).toList(), "MN c2"));
		// Removing c1 deletes it: a search by its id is empty, and it is not listed as free
		// either.
		channels.removeOrg(c1Moved.getOrgID(), null);
		ChannelMgOrgQO qo = new ChannelMgOrgQO();
		qo.setOrgID(c1Moved.getOrgID());
		assertTrue(channels.searchOrg(qo).toList().isEmpty());
		assertNull(named(channels.getFreeOrgChild(Long.valueOf(9803), null).toList(), "MN c1"));
	}

	@Test
	public void orgTypesTheirNextTypeAndTheirRoles() throws Exception {
		// 9801's next type is 9802 ("channel"); 9803 is the last level, so null.
		assertEquals("channel", channels.getNextOrgType(Long.valueOf(9801), null).getOrgTypeCode());
		assertNull(channels.getNextOrgType(Long.valueOf(9803), null));

		channels.grantRoleToOrgType(Long.valueOf(9803), new Long[] { Long.valueOf(98011), Long.valueOf(98012) }, null);
		TreeMap roles = channels.getOrgApplyRole(Long.valueOf(9803), null);
		assertEquals("MN role a", roles.get(Long.valueOf(98011)));
		assertEquals(2, roles.size());
		// A second grant with only 98012 leaves just that role, so a grant replaces the type's
		// earlier roles.
		channels.grantRoleToOrgType(Long.valueOf(9803), new Long[] { Long.valueOf(98012) }, null);
		assertEquals("{98012=MN role b}", channels.getOrgApplyRole(Long.valueOf(9803), null).toString());
		assertEquals("MN role a", channels.getSysRole().get(Long.valueOf(98011)));
	}
}
