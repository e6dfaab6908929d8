package com.zenronix.crm.system.ejb;

import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.framework.util.EJBLocate;

/**
 * Boots this module in OpenEJB (settings in ejb.properties) and serves the remote home
 * ejb/SystemServerHome over ejbd on 127.0.0.1 until the process is stopped.
 */
public class Start {
	public static void main(String[] args) throws Exception {
		System.setProperty("local.openejb.embedded.remotable", "true");
		EJBLocate.getInstance().lookupHome(SystemServerLocalHome.JNDI_NAME, SystemServerLocalHome.class);
		Thread.currentThread().join();
	}
}
