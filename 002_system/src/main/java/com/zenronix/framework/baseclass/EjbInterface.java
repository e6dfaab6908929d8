package com.zenronix.framework.baseclass;

import java.rmi.RemoteException;

import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;

/**
 * The one business method of the SystemServer bean, shared by its local and remote views.
 */
public interface EjbInterface {
	public ResponseObject callService(RequestObject request) throws BusinessException, RemoteException;
}
