/*
 * Remote component interface for the system session bean. It redeclares callService so that the
 * method also throws RemoteException, which every remote EJB interface method must declare.
 */
package com.zenronix.crm.system.interfaces;

import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface SystemServer extends EJBObject,EjbInterface{
    public ResponseObject callService(RequestObject request)throws BusinessException,RemoteException;
}
