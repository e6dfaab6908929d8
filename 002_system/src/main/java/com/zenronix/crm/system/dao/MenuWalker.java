/*
 * Builds a menu tree for one employee when constructed and answers child lookups from it. loadData
 * reads all of the employee's menus through MenuDao.getEmployeeAllMenu, hangs each row under its
 * parent ID in a LongTree whose synthetic root has ID -1, and also keeps the nodes in a list in
 * query order. getChildren scans that list for a parent ID and copies each match's leaf flag from
 * the tree's node map.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.bo.LongTree;
import com.zenronix.crm.system.bo.TreeWalker;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.MenuVO;
import com.zenronix.crm.system.vo.Node;
import com.zenronix.framework.object.ValueObjectIterator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 菜单树遍历处理
 */
public class MenuWalker implements TreeWalker {
	private Authorization authorization = null;
	private LongTree longTree = null;
	private List list = new ArrayList();

	/**
	 * 构造函数，加载数据
	 */
	public MenuWalker(Authorization authorization) throws Exception {
		this.authorization = authorization;
		this.loadData();
	}

	/**
	 * 加载数据到树中
	 */
	public void loadData() throws Exception {
		MenuDao dao = new MenuDao();
		ValueObjectIterator it = dao.getEmployeeAllMenu(this.authorization);
		Node root = new Node();
		root.setName("系统资源树");
		root.setID(-1);
		root.setParentID(-1);
		// Capacity is the row count plus one slot for the root; for example 12 menus give 13.
		this.longTree = new LongTree(root, it.getCount() + 1);
		List rows = it.toList();
		for (int i = 0; i < rows.size(); i++) {
			Node node = new Node();
			MenuVO vo = (MenuVO) rows.get(i);
			node.setName(vo.getName());
			node.setID(vo.getID());
			node.setParentID(vo.getParentID());
			this.longTree.addChild(node.getParentID(), node);
			this.list.add(node);
		}
	}

	public Node getRoot() {
		return this.longTree.getRoot();
	}

	public List getChildren(Integer parentID) throws Exception {
		HashMap map = this.longTree.getNodes();
		List children = new ArrayList();
		for (int i = 0; i < this.list.size(); i++) {
			Node node = (Node) this.list.get(i);
			// Comparison is by int value, so passing -1 returns the rows whose parent ID equals
			// the root's ID.
			if (node.getParentID() != parentID.intValue()) {
				continue;
			}
			// The tree's node map is keyed by the ID as a string, so the key is converted; a node
			// missing from the map keeps its own leaf flag.
			String key = String.valueOf(node.getID());
			if (map.containsKey(key)) {
				Node child = (Node) map.get(key);
				node.setLeafage(child.isLeafage());
			}
			children.add(node);
		}
		return children;
	}

	public Node getParent(Integer nodeID) throws Exception {
		return null;
	}
}
