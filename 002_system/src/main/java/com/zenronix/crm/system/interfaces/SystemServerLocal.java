/*
 * Local component interface; it adds nothing to EjbInterface and declares no RemoteException.
 */
package com.zenronix.crm.system.interfaces;

import com.zenronix.framework.baseclass.EjbInterface;

import javax.ejb.EJBLocalObject;

public interface SystemServerLocal extends EJBLocalObject,EjbInterface{
}
