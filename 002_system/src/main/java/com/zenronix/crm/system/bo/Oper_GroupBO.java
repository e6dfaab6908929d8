/*
 * Business operations on the links between operators and groups, where each method creates its own
 * Oper_GroupDAO and makes one matching DAO call. Every method returns a new ResponseObjectImpl,
 * and only the query fills it, putting the DAO's iterator at result index 0. A DAOException is
 * caught, marked on the local response with runcode -1, and rethrown as a BusinessException built
 * from the exception's toString text.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.Oper_GroupDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 描述 操作员与组关系的业务实现类
 */
public class Oper_GroupBO extends BaseBusinessObject {
	
	/**
	 * A normal return is the only success signal, because this code puts no payload on the
	 * response.
	 */
	public ResponseObject createOper_Group(ValueObject vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		Oper_GroupDAO dao=new Oper_GroupDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			// The response marked here is discarded by the throw below, so callers see the failure
			// only as the BusinessException.
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	/**
	 * The array goes to one dao.create call, so how a batch is written is decided by
	 * Oper_GroupDAO.
	 */
	public ResponseObject createOper_Group(ValueObject[] vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		Oper_GroupDAO dao=new Oper_GroupDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject removeOper_Group(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		Oper_GroupDAO dao=new Oper_GroupDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject removeOper_Group(QueryObject[] qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		Oper_GroupDAO dao=new Oper_GroupDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject queryOper_Group(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		Oper_GroupDAO dao=new Oper_GroupDAO();
		try{
			ValueObjectIterator voIterator=dao.query(qo);
			// Query rows reach the caller as the iterator stored at result index 0.
			ro.addResult(0,voIterator);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject updateOper_Group(ValueObject vo,QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		Oper_GroupDAO dao=new Oper_GroupDAO();
		try{
			dao.update(vo,qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}

}
