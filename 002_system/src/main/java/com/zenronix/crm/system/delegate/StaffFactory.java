/*
 * Hands out StaffProxy objects that share one service bean, created on first use. init runs under
 * the class lock, builds the single factory instance if needed, then creates the bean through the
 * remote or local home according to the locator's SystemServer setting; getStaffProxy calls init
 * every time before wrapping the stored bean in a new proxy.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.util.EJBLocate;

public class StaffFactory {
	
	private static Logging logger = new Logging(StaffFactory.class);
	
	private static StaffFactory instance = null;
	
	private EjbInterface ejb = null;
	
	/**
	 * Private so init is the only place an instance is made.
	 */
	private StaffFactory() {        
    }

	public static StaffProxy getStaffProxy() {

		init();

		// Each call returns a new proxy holding the shared reference. A failed lookup is thrown
		// from init, so no proxy is handed out without one.
		return new StaffProxy(instance.ejb);
	}

	private static synchronized void init() {

		if (instance == null) {
			instance = new StaffFactory();
		}

		// Tested on every call, separately from the instance, so after a failed lookup the next
		// call tries again.
		if (instance.ejb == null) {
			try {
				boolean isRemote = EJBLocate.getInstance().isRemote("SystemServer");
				if (isRemote) {
					
				    //远程部署模式，call remote bean
                    SystemServerHome home = (SystemServerHome) EJBLocate.getInstance().lookupHome("ejb/SystemServerHome",
                                                                                                  SystemServerHome.class);
					instance.ejb = home.create();
				} else {
				    
				    //内部部署调用模式，call local bean
                    SystemServerLocalHome localHome = (SystemServerLocalHome) EJBLocate.getInstance().lookupHome(
                                                                                                                 "SystemServerLocalHome",
                                                                                                                 SystemServerLocalHome.class);
					instance.ejb = localHome.create();
				}
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				// Rethrown unchecked, so getStaffProxy needs no throws clause while callers still
				// see the failure.
				throw new IllegalStateException(e.getMessage(), e);
			}			
		}
	}
}
