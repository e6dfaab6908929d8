/*
 * Business operations on privilege records, each method building a fresh PrivilegeDAO and
 * forwarding its arguments to the DAO call of the same kind. Create and remove accept single
 * objects or arrays, and each array goes to the DAO in one call. Results are wrapped in a new
 * ResponseObjectImpl; a DAOException is caught, the local response gets runcode -1, and a
 * BusinessException carrying the exception's text is thrown in its place.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.PrivilegeDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 描述 权限信息的业务实现类
 */
public class PrivilegeBO extends BaseBusinessObject {
	
	/**
	 * On success nothing is placed on the returned response, so callers rely on the absence of an
	 * exception.
	 */
	public ResponseObject createPrivilege(ValueObject vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		PrivilegeDAO dao=new PrivilegeDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			// The runcode -1 set here is lost, because the throw below stops the method before it
			// returns this response.
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject createPrivilege(ValueObject[] vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		PrivilegeDAO dao=new PrivilegeDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject removePrivilege(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		PrivilegeDAO dao=new PrivilegeDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	/**
	 * The whole QueryObject array is handed to one dao.remove call, leaving per-element handling
	 * to PrivilegeDAO.
	 */
	public ResponseObject removePrivilege(QueryObject[] qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		PrivilegeDAO dao=new PrivilegeDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject queryPrivilege(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		PrivilegeDAO dao=new PrivilegeDAO();
		try{
			ValueObjectIterator voIterator=dao.query(qo);
			// The DAO's iterator is stored at result index 0 for callers to read.
			ro.addResult(0,voIterator);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject updatePrivilege(ValueObject vo,QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		PrivilegeDAO dao=new PrivilegeDAO();
		try{
			dao.update(vo,qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}

}
