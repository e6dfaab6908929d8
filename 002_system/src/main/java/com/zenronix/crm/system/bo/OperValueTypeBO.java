/*
 * Business operations on operation value types, delegating every call to an OperValueTypeDAO
 * constructed inside that method, so no DAO instance or other state outlives a call. Create and
 * remove come in single and array forms, and query and update take a QueryObject selecting the
 * rows. Each method wraps the DAO outcome in a new ResponseObjectImpl and turns a DAOException
 * into a BusinessException carrying the DAO exception's text.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.OperValueTypeDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 描述 操作值类型信息的业务实现类
 */
public class OperValueTypeBO extends BaseBusinessObject {
	
	/**
	 * Success is signalled only by returning normally; the returned response carries nothing this
	 * method sets.
	 */
	public ResponseObject createOperValueType(ValueObject vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperValueTypeDAO dao=new OperValueTypeDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			// Setting runcode -1 here has no visible effect for callers, since the next line
			// throws instead of returning this response.
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject createOperValueType(ValueObject[] vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperValueTypeDAO dao=new OperValueTypeDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject removeOperValueType(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperValueTypeDAO dao=new OperValueTypeDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	/**
	 * All QueryObjects go to a single dao.remove call; handling of each element is up to
	 * OperValueTypeDAO.
	 */
	public ResponseObject removeOperValueType(QueryObject[] qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperValueTypeDAO dao=new OperValueTypeDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject queryOperValueType(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperValueTypeDAO dao=new OperValueTypeDAO();
		try{
			ValueObjectIterator voIterator=dao.query(qo);
			// The DAO's iterator is added as result 0 of the response, which is where callers
			// retrieve query rows.
			ro.addResult(0,voIterator);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	/**
	 * The ValueObject and QueryObject are forwarded to dao.update in that order, and the DAO
	 * decides how they are applied.
	 */
	public ResponseObject updateOperValueType(ValueObject vo,QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperValueTypeDAO dao=new OperValueTypeDAO();
		try{
			dao.update(vo,qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}

}
