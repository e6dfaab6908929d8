/*
 * Business operations on operation rules, each creating a new OperRuleDAO per call and relaying
 * create, remove, query or update to it. Results come back in a fresh ResponseObjectImpl; only a
 * query adds anything to it, storing the DAO's iterator at result index 0. A DAOException is
 * caught, the local response gets runcode -1, and a BusinessException built from the exception's
 * toString text is thrown in its place.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.OperRuleDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 描述 操作规则信息的业务实现类
 */
public class OperRuleBO extends BaseBusinessObject {
	
	/**
	 * A normal return means the DAO call completed; the response carries no data from this method.
	 */
	public ResponseObject createOperRule(ValueObject vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperRuleDAO dao=new OperRuleDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			// The runcode is set on a response that is dropped by the following throw, so only the
			// BusinessException tells the caller about the failure.
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	/**
	 * The array is passed whole to one dao.create call, leaving batch handling to OperRuleDAO.
	 */
	public ResponseObject createOperRule(ValueObject[] vo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperRuleDAO dao=new OperRuleDAO();
		try{
			dao.create(vo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject removeOperRule(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperRuleDAO dao=new OperRuleDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject removeOperRule(QueryObject[] qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperRuleDAO dao=new OperRuleDAO();
		try{
			dao.remove(qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject queryOperRule(QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperRuleDAO dao=new OperRuleDAO();
		try{
			ValueObjectIterator voIterator=dao.query(qo);
			// The iterator from dao.query sits at result index 0, where callers read it.
			ro.addResult(0,voIterator);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
	
	public ResponseObject updateOperRule(ValueObject vo,QueryObject qo)throws BusinessException{
		ResponseObject ro=new ResponseObjectImpl();
		OperRuleDAO dao=new OperRuleDAO();
		try{
			dao.update(vo,qo);
		}catch(DAOException de){
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}

}
