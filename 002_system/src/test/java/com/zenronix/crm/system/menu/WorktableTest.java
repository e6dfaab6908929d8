/*
 * Exercises worktable templates, groups with their source menus, and each staff's used template,
 * through four proxies. Templates are created with a range, a role id and an owner code, and seen
 * checks which "MN" templates a staff with given role ids gets back. Group updates are checked to
 * replace the group's sources, and a second used-template record for the same staff is checked to
 * replace the first. Role names come from Db.roles.
 */
package com.zenronix.crm.system.menu;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.WorktableGroupProxy;
import com.zenronix.crm.system.delegate.WorktableSourceProxy;
import com.zenronix.crm.system.delegate.WorktableTempletProxy;
import com.zenronix.crm.system.delegate.WorktableUsedProxy;
import com.zenronix.crm.system.qo.WorktableGroupQO;
import com.zenronix.crm.system.qo.WorktableSourceQO;
import com.zenronix.crm.system.qo.WorktableTempletQO;
import com.zenronix.crm.system.qo.WorktableUsedQO;
import com.zenronix.crm.system.vo.WorktableGroupVO;
import com.zenronix.crm.system.vo.WorktableSourceVO;
import com.zenronix.crm.system.vo.WorktableTempletVO;
import com.zenronix.crm.system.vo.WorktableUsedVO;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.object.ResponseObject;

public class WorktableTest extends ContainerTestSupport {
	/**
	 * Fresh proxies per test, since JUnit makes a new instance for each test method.
	 */
	private WorktableTempletProxy templets = new WorktableTempletProxy();
	private WorktableGroupProxy groups = new WorktableGroupProxy();
	private WorktableSourceProxy sources = new WorktableSourceProxy();
	private WorktableUsedProxy used = new WorktableUsedProxy();

	@BeforeClass
	public static void data() throws Exception {
		Db.roles();
	}

	/**
	 * Range 0 templates are tied to a role id, -1 for none; range 1 templates carry an owner code.
	 */
	private static WorktableTempletVO templet(String name, int range, long roleID, String empeeCode) {
		WorktableTempletVO vo = new WorktableTempletVO();
		vo.setTempletName(name);
		vo.setRange(Integer.valueOf(range));
		vo.setRoleID(Long.valueOf(roleID));
		vo.setEmpeeCode(empeeCode);
		return vo;
	}

	/** Names starting with "MN" of the templates a staff with these roles sees. */
	private List<String> seen(String empeeCode, Long... roleIDs) throws Exception {
		WorktableTempletQO qo = new WorktableTempletQO();
		qo.setRoleIDs(roleIDs);
		qo.setEmpeeCode(empeeCode);
		List<String> names = new ArrayList<String>();
		for (Object o : templets.queryWorkTableTemplet(qo).getResult(0).toList()) {
			String name = ((WorktableTempletVO) o).getTempletName();
			if (name.startsWith("MN")) {
				names.add(name);
			}
		}
		java.util.Collections.sort(names);
		return names;
	}

	private static WorktableSourceVO source(long menuID) {
		WorktableSourceVO vo = new WorktableSourceVO();
		vo.setMenuID(Long.valueOf(menuID));
		return vo;
	}

	private static List rows(ResponseObject r) {
		return r.getResult(0).toList();
	}

	@Test
	public void templetsAreSeenByRoleAndByTheirOwner() throws Exception {
		templets.createWorkTableTemplet(new WorktableTempletVO[] { templet("MN all", 0, -1, null),
				templet("MN role", 0, 98011, null), templet("MN mine", 1, -1, "MNE1"), templet("MN theirs", 1, -1, "MNE2") });
		// With role ids 0 and 98011, MNE1 gets "MN all", its own "MN mine" and "MN role", but not
		// "MN theirs", owned by MNE2. With only 98012 it gets just "MN all", without "MN mine"; in
		// these calls the owned template appears only when role id 0 is passed.
		assertEquals(java.util.Arrays.asList("MN all", "MN mine", "MN role"), seen("MNE1", 0L, 98011L));
		assertEquals(java.util.Arrays.asList("MN all"), seen("MNE1", 98012L));

		WorktableTempletQO byName = new WorktableTempletQO();
		byName.setTempletName("MN role");
		// The template's id is not known after the array create, so it is found among role 98011's
		// templates by name.
		WorktableTempletQO ofRole = new WorktableTempletQO();
		ofRole.setRoleIDs(new Long[] { Long.valueOf(98011) });
		WorktableTempletVO role = null;
		for (Object o : rows(templets.queryWorkTableTemplet(ofRole))) {
			if ("MN role".equals(((WorktableTempletVO) o).getTempletName())) {
				role = (WorktableTempletVO) o;
			}
		}
		// Read back by id, the template carries the name of role 98011 from the roles fixture.
		WorktableTempletVO byId = (WorktableTempletVO) rows(templets.queryWorkTableTemplet(role.getTempletID(), null)).get(0);
		assertEquals("MN role a", byId.getRoleName());

		WorktableTempletVO change = new WorktableTempletVO();
		change.setTempletDesc("for role a");
		// Updated through a name condition, changing only the description.
		templets.updateWorkTableTemplet(change, byName);
		assertEquals("for role a",
				((WorktableTempletVO) rows(templets.queryWorkTableTemplet(role.getTempletID(), null)).get(0)).getTempletDesc());
		templets.removeWorkTableTemplet(byName);
		// With "MN role" removed, role 98011 adds nothing to "MN all".
		assertEquals(java.util.Arrays.asList("MN all"), seen("MNE1", 98011L));
		try {
			// The cast picks the single-condition overload; a null condition is expected to be
			// refused with a CrmException.
			templets.removeWorkTableTemplet((WorktableTempletQO) null);
			fail("a removal needs its conditions");
		} catch (CrmException expected) {
		}
	}

	@Test
	public void groupsKeepTheirSourcesAndStaffKeepOneUsedTemplet() throws Exception {
		WorktableGroupVO group = new WorktableGroupVO();
		group.setGroupName("MN group");
		group.setTempletID(Long.valueOf(98001));
		// Group created together with two source menus, 980101 and 980102.
		groups.createWorkTableGroup(group, new WorktableSourceVO[] { source(980101), source(980102) });
		WorktableGroupQO byName = new WorktableGroupQO();
		byName.setGroupName("MN group");
		Long groupID = ((WorktableGroupVO) rows(groups.queryWorkTableGroup(byName)).get(0)).getGroupID();
		WorktableSourceQO ofGroup = new WorktableSourceQO();
		ofGroup.setGroupID(groupID);
		assertEquals(2, rows(sources.queryWorkTableSource(ofGroup)).size());

		WorktableGroupVO change = new WorktableGroupVO();
		change.setGroupName("MN group 2");
		// The update is given one new source, 98010101; the two old ones are gone afterwards, so
		// the sources are replaced rather than added to.
		groups.updateWorkTableGroup(change, new WorktableSourceVO[] { source(98010101) }, groupID);
		List left = rows(sources.queryWorkTableSource(ofGroup));
		assertEquals(1, left.size());
		assertEquals(Long.valueOf(98010101), ((WorktableSourceVO) left.get(0)).getMenuID());
		WorktableGroupQO byId = new WorktableGroupQO();
		byId.setGroupID(groupID);
		assertEquals("MN group 2", ((WorktableGroupVO) rows(groups.queryWorkTableGroup(byId)).get(0)).getGroupName());
		// Removed by id, after which a query by the same id is empty.
		groups.removeWorkTableGroup(byId);
		assertTrue(rows(groups.queryWorkTableGroup(byId)).isEmpty());

		// Two used records for staff MNE9 with templates 1 and 2; one row remains, holding 2, so
		// the later create replaces the earlier.
		WorktableUsedVO first = new WorktableUsedVO();
		first.setEmpeeCode("MNE9");
		first.setTempletID(Long.valueOf(1));
		used.createWorkTableUsed(first);
		WorktableUsedVO second = new WorktableUsedVO();
		second.setEmpeeCode("MNE9");
		second.setTempletID(Long.valueOf(2));
		used.createWorkTableUsed(second);
		WorktableUsedQO ofStaff = new WorktableUsedQO();
		ofStaff.setEmpeeCode("MNE9");
		List kept = rows(used.queryWorkTableUsed(ofStaff));
		assertEquals(1, kept.size());
		assertEquals(Long.valueOf(2), ((WorktableUsedVO) kept.get(0)).getTempletID());
	}
}
