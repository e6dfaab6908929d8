package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.vo.Node;

import java.util.List;

/**
 * Walks a tree of Node: the root, and the children (Node) of a node given by its ID.
 */
public interface TreeWalker {

	public void loadData() throws Exception;

	public Node getRoot() throws Exception;

	public List getChildren(Integer parentID) throws Exception;
}
