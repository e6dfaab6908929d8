/*
 * Contract for fetching menus as iterators: one lookup by MenuQO and three keyed on an
 * Authorization, for employees within an application, for customers and for agents.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.qo.MenuQO;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.framework.object.ValueObjectIterator;

public interface Menu {


	public abstract ValueObjectIterator getMenu(MenuQO qo)   throws Exception;
	public abstract ValueObjectIterator getEmployeeMenu(Authorization auth, Integer appId)   throws Exception;
	public abstract ValueObjectIterator getCustMenu(Authorization auth)   throws Exception;
	public abstract ValueObjectIterator getAgentMenu(Authorization auth)   throws Exception;

}
