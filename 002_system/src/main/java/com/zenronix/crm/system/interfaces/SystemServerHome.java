/*
 * Remote home interface whose create returns the SystemServer remote interface.
 */
package com.zenronix.crm.system.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SystemServerHome extends EJBHome {
    
    /**
     * WorktableUsedProxy looks up this same name as a literal string.
     */
    public final static String JNDI_NAME = "ejb/SystemServerHome";
    
    public final static String COMP_NAME = "java:comp/env/ejb/SystemServerHome";

    SystemServer create() throws CreateException,RemoteException;
}
