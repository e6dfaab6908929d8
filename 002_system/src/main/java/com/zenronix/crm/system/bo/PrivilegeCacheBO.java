/*
 * Read-only lookups through PrivilegeCacheDAO for staff roles, roles, combined-role relations,
 * role privileges, privileges and the two privilege/base queries. Each method makes its own DAO
 * and puts the returned iterator at result index 0. It converts a DAOException into a
 * BusinessException carrying its text. No state is kept between calls, and nothing is cached
 * inside this class. Two methods take a plain user id instead of a query object.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.PrivilegeCacheDAO;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * Unlike the other business objects beside it, this class does not extend BaseBusinessObject.
 */
public class PrivilegeCacheBO {

	public PrivilegeCacheBO() {
	}

	/**
	 * Returns the staff-role rows selected by qo. queryStaffRoleSingle is the per-user form.
	 */
	public ResponseObject queryStaffRole(QueryObject qo) throws BusinessException {
		ResponseObject result					=new ResponseObjectImpl();
		
		PrivilegeCacheDAO dao					=new PrivilegeCacheDAO();
		try {
			ValueObjectIterator voIterator = dao.queryStaffRole(qo);
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * Passes userId straight to the DAO without checking it here, so a null or empty value reaches
	 * the DAO unchanged.
	 */
	public ResponseObject queryStaffRoleSingle(String userId) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		PrivilegeCacheDAO dao  = new PrivilegeCacheDAO();
		try {
			ValueObjectIterator voIterator = dao.queryStaffRoleSingle(userId);
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
	/**
	 * Returns the role rows matching qo as the DAO's iterator.
	 */
	public ResponseObject queryRole(QueryObject qo) throws BusinessException {
		ResponseObject result					=new ResponseObjectImpl();
		
		PrivilegeCacheDAO dao					=new PrivilegeCacheDAO();
		try {
			ValueObjectIterator voIterator = dao.queryRole(qo);
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
	/**
	 * Returns the relations as the DAO gives them. Unlike RoleBO.queryCombinateRoleRel, no role
	 * names are filled in here.
	 */
	public ResponseObject queryCombinateRoleRel(QueryObject qo) throws BusinessException {
		ResponseObject result					=new ResponseObjectImpl();
		
		PrivilegeCacheDAO dao					=new PrivilegeCacheDAO();
		try {
			ValueObjectIterator voIterator = dao.queryCombinateRoleRel(qo);
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * Selects by query object. queryRolePrivilegeSingle below selects by user id instead.
	 */
	public ResponseObject queryRolePrivilege(QueryObject qo) throws BusinessException {
		ResponseObject result					=new ResponseObjectImpl();
		
		PrivilegeCacheDAO dao					=new PrivilegeCacheDAO();
		try {
			ValueObjectIterator voIterator = dao.queryRolePrivilege(qo);
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * As in queryStaffRoleSingle, userId goes to the DAO unchanged.
	 */
	public ResponseObject queryRolePrivilegeSingle(String userId) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		PrivilegeCacheDAO dao  = new PrivilegeCacheDAO();
		try {
			ValueObjectIterator voIterator = dao.queryRolePrivilegeSingle(userId);
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
	/**
	 * Returns the privilege rows matching qo.
	 */
	public ResponseObject queryPrivilege(QueryObject qo) throws BusinessException {
		ResponseObject result					=new ResponseObjectImpl();
		
		PrivilegeCacheDAO dao					=new PrivilegeCacheDAO();
		try {
			ValueObjectIterator voIterator = dao.queryPrivilege(qo);
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
	/**
	 * queryPrivilegeBase and queryBasePrivilege call two separate DAO methods. What each one
	 * selects is decided in the DAO.
	 */
	public ResponseObject queryPrivilegeBase(QueryObject qo) throws BusinessException {
		ResponseObject result					=new ResponseObjectImpl();
		
		PrivilegeCacheDAO dao					=new PrivilegeCacheDAO();
		try {
			ValueObjectIterator voIterator = dao.queryPrivilegeBase(qo);
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
	
	public ResponseObject queryBasePrivilege(QueryObject qo) throws BusinessException {
		ResponseObject result					=new ResponseObjectImpl();
		
		PrivilegeCacheDAO dao					=new PrivilegeCacheDAO();
		try {
			ValueObjectIterator voIterator = dao.queryBasePrivilege(qo);
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
}
