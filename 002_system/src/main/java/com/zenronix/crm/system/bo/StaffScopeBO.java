/*
 * Business object for staff scope links. Each method builds a new StaffScopeDAO, so the class
 * holds no state. Create, remove and update take the typed StaffScopeVO or StaffScopeQO. On
 * success they return an empty ResponseObject. The query puts the DAO's iterator at result index
 * 0. A DAOException is rethrown as a BusinessException holding its text.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.StaffScopeDAO;
import com.zenronix.crm.system.qo.StaffScopeQO;
import com.zenronix.crm.system.vo.StaffScopeVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 员工操作范围（员工与操作组关联）的业务实现类
 */
public class StaffScopeBO extends BaseBusinessObject {

	/**
	 * Typed to StaffScopeVO, so a value object of another kind cannot be passed in.
	 */
	public ResponseObject createStaffScope(StaffScopeVO vo) throws BusinessException {
		ResponseObject ro = new ResponseObjectImpl();
		try {
			new StaffScopeDAO().create(vo);
		} catch (DAOException de) {
			// The -1 runcode goes onto a result that the throw below replaces, so callers see the
			// failure as the exception.
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}

	/**
	 * Array overload; the DAO receives all scopes in one create call.
	 */
	public ResponseObject createStaffScope(StaffScopeVO[] vos) throws BusinessException {
		ResponseObject ro = new ResponseObjectImpl();
		try {
			new StaffScopeDAO().create(vos);
		} catch (DAOException de) {
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}

	public ResponseObject removeStaffScope(StaffScopeQO qo) throws BusinessException {
		ResponseObject ro = new ResponseObjectImpl();
		try {
			// Removes the scopes matching qo; what an empty qo matches is up to the DAO.
			new StaffScopeDAO().remove(qo);
		} catch (DAOException de) {
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}

	/**
	 * Array overload; the whole array goes to one DAO remove.
	 */
	public ResponseObject removeStaffScope(StaffScopeQO[] qos) throws BusinessException {
		ResponseObject ro = new ResponseObjectImpl();
		try {
			new StaffScopeDAO().remove(qos);
		} catch (DAOException de) {
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}

	public ResponseObject queryStaffScope(StaffScopeQO qo) throws BusinessException {
		ResponseObject ro = new ResponseObjectImpl();
		try {
			ValueObjectIterator voIterator = new StaffScopeDAO().query(qo);
			// Rows go at index 0, the slot callers read.
			ro.addResult(0, voIterator);
		} catch (DAOException de) {
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}

	/**
	 * vo holds the new values and qo selects the rows to change.
	 */
	public ResponseObject updateStaffScope(StaffScopeVO vo, StaffScopeQO qo) throws BusinessException {
		ResponseObject ro = new ResponseObjectImpl();
		try {
			new StaffScopeDAO().update(vo, qo);
		} catch (DAOException de) {
			ro.setRuncode(-1);
			throw new BusinessException(de.toString());
		}
		return ro;
	}
}
