/*
 * Business operations on operator groups, where each method builds its own OperGroupDAO, calls the
 * matching DAO method once and returns a new ResponseObjectImpl. Create and remove also accept
 * arrays that are passed to the DAO in a single call. Only DAOException is caught: the local
 * response is marked with runcode -1 and a BusinessException carrying the DAO exception's text is
 * thrown instead.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.OperGroupDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 描述 操作员组信息的业务实现类
 */
public class OperGroupBO extends BaseBusinessObject {
	
	/**
	 * On success the returned response holds nothing set by this code, so a normal return is the
	 * only success signal.
	 */
	public ResponseObject createOperGroup(ValueObject vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperGroupDAO dao=new OperGroupDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			// This runcode never reaches the caller, because the throw on the next line replaces
			// the return.
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject createOperGroup(ValueObject[] vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperGroupDAO dao=new OperGroupDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject removeOperGroup(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperGroupDAO dao=new OperGroupDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	/**
	 * The whole QueryObject array goes to one dao.remove call, so per-element behaviour is decided
	 * by OperGroupDAO.
	 */
	public ResponseObject removeOperGroup(QueryObject[] qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperGroupDAO dao=new OperGroupDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject queryOperGroup(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperGroupDAO dao=new OperGroupDAO();
		try{
			ValueObjectIterator voIterator=dao.query(qo);
			// Query results are placed at index 0 of the response for callers to fetch.
			ro.addResult(0,voIterator);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject updateOperGroup(ValueObject vo,QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperGroupDAO dao=new OperGroupDAO();
		try{
			dao.update(vo,qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}

}
