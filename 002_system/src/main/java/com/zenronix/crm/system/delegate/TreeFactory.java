/*
 * Builds tree walkers for channel management and menus. Channel walkers need the system server
 * bean, which init looks up once and keeps on a single lazily created instance. The public channel
 * methods call init first and hand that bean to a ChannelMgWalkerProxy with one or two
 * ChannelMgFilter instances. Menu walkers need no bean.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.bo.TreeFilter;
import com.zenronix.crm.system.bo.TreeWalker;
import com.zenronix.crm.system.dao.ChannelMgFilter;
import com.zenronix.crm.system.dao.MenuFilter;
import com.zenronix.crm.system.dao.MenuWalker;
import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.util.EJBLocate;

public class TreeFactory {
	
	private EjbInterface ejb = null;
	private boolean isRemote = false;
	/**
	 * Set only by init, under the class lock, once the bean is created; read without the lock
	 * after init returns.
	 */
	private static TreeFactory factory = null;

	private TreeFactory() {
	}
	
	/**
	 * Creates the instance only on first use; later calls reuse it without a new lookup. Lookup
	 * exceptions propagate to the caller, and the instance is kept only once its EJB is set, so
	 * the next call tries again.
	 */
	private static synchronized void init() throws Exception{
		if(factory == null){
			TreeFactory created = new TreeFactory();
			created.isRemote = EJBLocate.getInstance().isRemote("SystemServer");
			if (created.isRemote) {
				SystemServerHome home = (SystemServerHome)EJBLocate.getInstance().lookupHome("ejb/SystemServerHome", SystemServerHome.class);
				created.ejb = home.create();
			} else {
				SystemServerLocalHome home = (SystemServerLocalHome)EJBLocate.getInstance().lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
				created.ejb = home.create();
			}
			factory = created;
		}
	}
	
	public static TreeWalker getChannelMgWalkerProxy(Authorization authorization) throws Exception{
		TreeFilter filter = null;
		TreeWalker walkerProxy = null;

		// Must run first, since factory is null until init succeeds and factory.ejb is read below.
		// A lookup failure propagates to the caller.
		init();

		filter = new ChannelMgFilter(authorization);
		walkerProxy = new ChannelMgWalkerProxy(factory.ejb, filter);
		
		return walkerProxy;
	}
	
	public static TreeWalker getChannelMgWalkerProxy(Authorization authorization, Long empeeID) throws Exception{
		TreeFilter filter = null;
		TreeFilter otherFilter = null;
		TreeWalker walkerProxy = null;

		init();

		filter = new ChannelMgFilter(authorization);
		// The second filter is built from the employee ID and passed alongside the authorisation
		// filter.
		otherFilter = new ChannelMgFilter(empeeID);
		walkerProxy = new ChannelMgWalkerProxy(factory.ejb, filter, otherFilter);

		return walkerProxy;
	}
	
	public static TreeWalker getMenuWalkerProxy(Authorization authorization, Long groupID) throws Exception{
		// Built from authorization and groupID alone, so init is not called and no lookup happens
		// here.
		MenuFilter filter = new MenuFilter(groupID);
		MenuWalker walker = new MenuWalker(authorization);
		MenuWalkerProxy proxy = new MenuWalkerProxy(walker, filter);
		return proxy;
	}
}
