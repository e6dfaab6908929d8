/*
 * Checks the two tree walkers built by TreeFactory. For the org tree, the access and visible marks
 * follow where one staff works and the check mark follows where the other works. For the menu
 * tree, each node lists only its own granted children and the check marks come from a worktable
 * group's sources. Rows come from Db.menus and Db.orgs.
 */
package com.zenronix.crm.system.menu;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.bo.TreeWalker;
import com.zenronix.crm.system.delegate.TreeFactory;
import com.zenronix.crm.system.delegate.WorktableGroupProxy;
import com.zenronix.crm.system.qo.WorktableGroupQO;
import com.zenronix.crm.system.vo.Node;
import com.zenronix.crm.system.vo.WorktableGroupVO;
import com.zenronix.crm.system.vo.WorktableSourceVO;

public class TreeTest extends ContainerTestSupport {
	@BeforeClass
	public static void data() throws Exception {
		Db.menus();
		Db.orgs();
	}

	/**
	 * Compares ids as ints; null when no child has the id.
	 */
	private static Node child(List children, int id) {
		for (Object o : children) {
			if (((Node) o).getID() == id) {
				return (Node) o;
			}
		}
		return null;
	}

	/** Marks as "access/check/visible". */
	private static String marks(Node n) {
		return n.isAccess() + "/" + n.isCheck() + "/" + n.isVisible();
	}

	@Test
	public void orgTreeMarksWhatTheStaffMayReachAndWhereTheOtherStaffWorks() throws Exception {
		// staff 98101 works in 98010; staff 98102 (the check marks) in 98021
		TreeWalker walker = TreeFactory.getChannelMgWalkerProxy(Db.auth(98101), Long.valueOf(98102));
		// The channel walker is loaded before its root and children are read.
		walker.loadData();
		Node root = walker.getRoot();
		assertEquals(98000, root.getID());
		// The root is visible but neither reachable nor checked: staff 98101 works lower down, in
		// 98010.
		assertEquals("false/false/true", marks(root));

		List level2 = walker.getChildren(Integer.valueOf(98000));
		// 98010 and its child 98011 are reachable and visible because staff 98101 works in 98010;
		// the 98020 branch is hidden.
		assertEquals("true/false/true", marks(child(level2, 98010)));
		assertEquals("false/false/false", marks(child(level2, 98020)));
		assertEquals(98000, child(level2, 98010).getParentID());
		assertEquals("true/false/true", marks(child(walker.getChildren(Integer.valueOf(98010)), 98011)));
		// 98021 is checked because staff 98102 works there, though it stays hidden from 98101.
		assertEquals("false/true/false", marks(child(walker.getChildren(Integer.valueOf(98020)), 98021)));
		assertTrue(walker.getChildren(Integer.valueOf(98011)).isEmpty());
	}

	@Test
	public void menuTreeGivesEachNodeItsOwnChildrenCheckedByTheWorktableGroup() throws Exception {
		// The group's single source is menu 980102, which becomes the one checked node below.
		WorktableGroupVO group = new WorktableGroupVO();
		group.setGroupName("MN tree group");
		WorktableSourceVO source = new WorktableSourceVO();
		source.setMenuID(Long.valueOf(980102));
		WorktableGroupProxy groups = new WorktableGroupProxy();
		groups.createWorkTableGroup(group, new WorktableSourceVO[] { source });
		WorktableGroupQO qo = new WorktableGroupQO();
		qo.setGroupName("MN tree group");
		// The create call does not hand back the id, so it is read back by the group's name.
		Long groupID = ((WorktableGroupVO) groups.queryWorkTableGroup(qo).getResult(0).next()).getGroupID();

		TreeWalker walker = TreeFactory.getMenuWalkerProxy(Db.auth(98001), groupID);
		// A root with id -1 holds the application node 9801, which is not a leaf.
		assertEquals(-1, walker.getRoot().getID());
		List top = walker.getChildren(Integer.valueOf(-1));
		assertEquals(1, top.size());
		assertFalse(child(top, 9801).isLeafage());
		List apps = walker.getChildren(Integer.valueOf(9801));
		// Of 9801's children, only the two granted to staff 98001 are listed; 980102 is checked
		// and a leaf, 980101 is unchecked with one child.
		assertEquals(2, apps.size());
		assertFalse(child(apps, 980101).isCheck());
		assertTrue(child(apps, 980102).isCheck());
		assertTrue(child(apps, 980102).isLeafage());
		List orders = walker.getChildren(Integer.valueOf(980101));
		assertEquals(1, orders.size());
		assertEquals("MN new order", child(orders, 98010101).getName());
	}
}
