/*
 * Business object for staff-role links, delegating each call to a new StaffRoleDAO. Creates,
 * removes and updates return an empty ResponseObject on success, while queries put the DAO's
 * iterator at result index 0. A DAOException becomes a BusinessException holding its text. Other
 * unchecked exceptions pass through unchanged. One overload removes a list of links and then
 * creates new ones in the same call.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.StaffRoleDAO;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

import java.util.List;

/**
 * 员工角色关联业务对象
 */
public class StaffRoleBO extends BaseBusinessObject {

	/**
	 * No state to set up; each method builds its own DAO.
	 */
	public StaffRoleBO() {
	}

	public ResponseObject createStaffRole(ValueObject vo) throws BusinessException {
		// The -1 runcode goes onto this local result just before the throw, so callers learn of
		// failure from the exception.
		ResponseObject result				=new ResponseObjectImpl();
		StaffRoleDAO dao					=new StaffRoleDAO();
		try {
			dao.create(vo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * Array overload; the whole array goes to the DAO in one create call.
	 */
	public ResponseObject createStaffRole(ValueObject[] vos) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		StaffRoleDAO dao					=new StaffRoleDAO();
		try {
			dao.create(vos);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * 先删除removeRoleList中的员工角色关联(StaffRoleQO)，再新建vos
	 */
	public ResponseObject createStaffRole(ValueObject[] vos, List removeRoleList) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		StaffRoleDAO dao					=new StaffRoleDAO();
		try {
			// The list must hold only StaffRoleQO objects, or toArray throws ArrayStoreException;
			// a null list throws NullPointerException. An empty list passes an empty array to
			// remove.
			dao.remove((StaffRoleQO[]) removeRoleList.toArray(new StaffRoleQO[0]));
			// Create runs after remove, so a new link that matches a removed criterion is not
			// deleted by that remove.
			dao.create(vos);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	public ResponseObject removeStaffRole(QueryObject qo) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		StaffRoleDAO dao					=new StaffRoleDAO();
		try {
			dao.remove(qo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * Array overload; each criterion in qos goes to the DAO in a single remove call.
	 */
	public ResponseObject removeStaffRole(QueryObject[] qos) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		StaffRoleDAO dao					=new StaffRoleDAO();
		try {
			dao.remove(qos);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	public ResponseObject queryStaffRole(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		StaffRoleDAO dao  = new StaffRoleDAO();
		try {
			ValueObjectIterator voIterator = dao.query(qo);
			// Index 0 is where callers look for the rows, as in every query of these BOs.
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	/**
	 * 员工角色关联明细：关联到的角色(RoleVO)
	 */
	public ResponseObject queryStaffRoleDetail(QueryObject qo) throws BusinessException {
		ResponseObject result = new ResponseObjectImpl();
		StaffRoleDAO dao  = new StaffRoleDAO();
		try {
			// Uses queryRole rather than query, so the rows describe the linked roles, not the
			// link records.
			ValueObjectIterator voIterator = dao.queryRole(qo);
			result.addResult(0,voIterator);
		}catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}

	public ResponseObject updateStaffRole(ValueObject vo, QueryObject qo) throws BusinessException {
		ResponseObject result				=new ResponseObjectImpl();
		StaffRoleDAO dao					=new StaffRoleDAO();
		try {
			// Values from vo are applied to the links selected by qo; the matching itself happens
			// in the DAO.
			dao.update(vo, qo);
		} catch (DAOException de) {
			result.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return result;
	}
}
