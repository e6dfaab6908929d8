/*
 * Business operations on operator records, each built from a fresh OperDAO created inside the
 * method, so no state is shared between calls and they can run in any order. Every method forwards
 * its arguments to the DAO call of the same kind and wraps the outcome in a new
 * ResponseObjectImpl. Only DAOException is caught; it becomes a BusinessException whose message is
 * the DAO exception's toString text, while any other exception passes through untouched.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.OperDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

import java.util.List;
import java.util.Map;

/**
 * 描述 操作员信息的业务实现类
 */
public class OperBO extends BaseBusinessObject {
	
	/**
	 * Creates one operator record; a normal return is the success signal, since this code puts no
	 * payload or runcode on the response.
	 */
	public ResponseObject createOper(ValueObject vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperDAO dao=new OperDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			// The -1 runcode stays on the local response, which the throw on the next line
			// discards, so callers learn of the failure only through the BusinessException.
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	/**
	 * The whole array goes to one dao.create call rather than a loop here, so how each element is
	 * handled is left to OperDAO.
	 */
	public ResponseObject createOper(ValueObject[] vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperDAO dao=new OperDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	/**
	 * Deletes the operator rows selected by qo; the failure path works as in createOper.
	 */
	public ResponseObject removeOper(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperDAO dao=new OperDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject removeOper(QueryObject[] qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperDAO dao=new OperDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	/**
	 * The iterator returned by dao.query is stored as result 0, so callers must read it back from
	 * that index.
	 */
	public ResponseObject queryOper(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperDAO dao=new OperDAO();
		try{
			ValueObjectIterator voIterator=dao.query(qo);
			ro.addResult(0,voIterator);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	/**
	 * The ValueObject and QueryObject are handed to dao.update in that order; OperDAO defines
	 * which fields are written and which rows are matched.
	 */
	public ResponseObject updateOper(ValueObject vo,QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperDAO dao=new OperDAO();
		try{
			dao.update(vo,qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	/**
	 * The map built by the DAO from the given id list goes in as the response's single object, not
	 * as an indexed result like queryOper, so callers fetch it with the object accessor.
	 */
	public ResponseObject getCustTypeMap(List custTypeIdList)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperDAO dao=new OperDAO();
		try{
			Map custTypeMap = dao.getCustTypeMap(custTypeIdList);
			ro.setObject(custTypeMap);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	

}
