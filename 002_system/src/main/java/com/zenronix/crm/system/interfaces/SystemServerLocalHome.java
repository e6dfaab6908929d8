/*
 * Local home interface. Its create returns SystemServerLocal and, unlike the remote home, declares
 * no RemoteException.
 */
package com.zenronix.crm.system.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SystemServerLocalHome extends EJBLocalHome{
    
    public final static String JNDI_NAME = "SystemServerLocalHome";
    
    public final static String COMP_NAME = "java:comp/env/ejb/SystemServerLocalHome";

    SystemServerLocal create() throws CreateException;
}
