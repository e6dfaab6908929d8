/*
 * Manages role–privilege assignments through RolePrivilegeDAO: single and batch create and remove,
 * update by query, and five reads. Each call makes its own DAO and returns reads as an iterator at
 * result index 0. DAO failure is reported only by throwing a BusinessException with the
 * DAOException's text. After a write, the ResponseObject carries no data.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.RolePrivilegeDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

public class RolePrivilegeBO extends BaseBusinessObject {

	public RolePrivilegeBO() {
	}

	/**
	 * Inserts the single row described by vo.
	 */
	public ResponseObject createRolePrivilege(ValueObject vo) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		RolePrivilegeDAO dao				=new RolePrivilegeDAO();
		try {
			dao.create(vo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * Inserts all of vos in one DAO call.
	 */
	public ResponseObject createRolePrivilege(ValueObject[] vos) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		RolePrivilegeDAO dao				=new RolePrivilegeDAO();
		try {
			dao.create(vos);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * Deletes the rows matching qo.
	 */
	public ResponseObject removeRolePrivilege(QueryObject qo) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		RolePrivilegeDAO dao				=new RolePrivilegeDAO();
		try {
			dao.remove(qo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * All query objects in qos go to the DAO together. How they combine is decided in the DAO.
	 */
	public ResponseObject removeRolePrivilege(QueryObject[] qos) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		RolePrivilegeDAO dao				=new RolePrivilegeDAO();
		try {
			dao.remove(qos);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * Returns the plain rows matching qo, without going through the detail queries below.
	 */
	public ResponseObject queryRolePrivilege(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		RolePrivilegeDAO dao  = new RolePrivilegeDAO();
		try {
			ValueObjectIterator voIterator = dao.query(qo);
			result.addResult(0,voIterator);
			
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
	/**
	 * Returns whatever the DAO's detail query gives for qo.
	 */
	public ResponseObject queryRolePrivilegeDetail(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		RolePrivilegeDAO dao  = new RolePrivilegeDAO();
		try {
			ValueObjectIterator voIterator = dao.queryRolePrivilegeDetail(qo);
			result.addResult(0,voIterator);
			
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
	/**
	 * Same qo handling as queryRolePrivilegeDetail, but it calls the DAO's sub-role detail query.
	 */
	public ResponseObject querySubRolePrivilegeDetail(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		RolePrivilegeDAO dao  = new RolePrivilegeDAO();
		try {
			ValueObjectIterator voIterator = dao.querySubRolePrivilegeDetail(qo);
			result.addResult(0,voIterator);
			
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
	/**
	 * The query object is not inspected here. Selection is left to the DAO's queryStaffPrivilege.
	 */
	public ResponseObject queryStaffPrivilege(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		RolePrivilegeDAO dao  = new RolePrivilegeDAO();
		try {
			ValueObjectIterator voIterator = dao.queryStaffPrivilege(qo);
			result.addResult(0,voIterator);
			
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
	/**
	 * Same pass-through as queryStaffPrivilege, but it calls queryStaffGrantPrivilege.
	 */
	public ResponseObject queryStaffGrantPrivilege(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		RolePrivilegeDAO dao  = new RolePrivilegeDAO();
		try {
			ValueObjectIterator voIterator = dao.queryStaffGrantPrivilege(qo);
			result.addResult(0,voIterator);
			
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * Applies the values in vo to the rows selected by qo.
	 */
	public ResponseObject updateRolePrivilege(ValueObject vo, QueryObject qo) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		RolePrivilegeDAO dao				=new RolePrivilegeDAO();
		try {
			dao.update(vo, qo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
}
