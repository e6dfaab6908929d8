package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.vo.Node;

/**
 * Decides the marks of a tree node: checked, accessible, visible.
 */
public interface TreeFilter {

	public boolean isCheck(Node node) throws Exception;

	public boolean isAccess(Node node) throws Exception;

	public boolean isVisible(Node node) throws Exception;
}
