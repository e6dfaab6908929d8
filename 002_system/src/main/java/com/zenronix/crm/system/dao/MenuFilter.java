/*
 * Tree filter that marks a menu node as checked when the given group's worktable sources include
 * that node's menu ID, and lets every node be accessed and seen.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.bo.TreeFilter;
import com.zenronix.crm.system.delegate.WorktableSourceProxy;
import com.zenronix.crm.system.qo.WorktableSourceQO;
import com.zenronix.crm.system.vo.Node;
import com.zenronix.crm.system.vo.WorktableSourceVO;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * 类：菜单过滤处理实现
 */
public class MenuFilter implements TreeFilter {
	private Logging logger = new Logging(this.getClass());
	private ValueObjectIterator it = null;

	public MenuFilter(Long groupID) {
		init(groupID);
	}

	private void init(Long groupID) {
		try {
			WorktableSourceProxy proxy = new WorktableSourceProxy();
			WorktableSourceQO qo = new WorktableSourceQO();
			qo.setGroupID(groupID);
			// Only the first result of the proxy query is kept; a failure is logged and leaves it
			// null.
			this.it = proxy.queryWorkTableSource(qo).getResult(0);
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
	}

	public boolean isCheck(Node node) throws Exception {
		boolean result = false;

		// The shared iterator is rewound before each scan because earlier calls leave its cursor
		// moved; the scan is linear and stops at the first match.
		it.first();
		for (int i = 0; i < it.getCount(); i++) {
			WorktableSourceVO vo = (WorktableSourceVO) it.next();
			if (vo.getMenuID().intValue() == node.getID()) {
				result = true;
				break;
			}
		}

		return result;
	}

	public boolean isAccess(Node node) throws Exception {
		return true;
	}

	public boolean isVisible(Node node) throws Exception {
		return true;
	}
}
