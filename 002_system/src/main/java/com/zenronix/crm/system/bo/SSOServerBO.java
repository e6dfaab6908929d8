/*
 * Business object that runs SSO export queries through SSOServerDAO. Each public method makes a
 * new DAO, runs one query and hands the returned iterator to result, which places it at index 0 of
 * a new ResponseObject. Any exception is logged with a Chinese message naming the query, then
 * rethrown as a BusinessException. That BusinessException carries only the exception's toString
 * text, not the exception itself.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.SSOServerDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * SSO data export: orgs, employees, employee-org links, functions and privilege data. The method
 * names are the ones SSOServerDelegate sends; each result iterator is stored at index 0.
 */
public class SSOServerBO extends BaseBusinessObject {
	/**
	 * Built per instance and named after the runtime class, so a subclass logs under its own name.
	 */
	private Logging logger = new Logging(getClass());

	public SSOServerBO() {
		super();
	}

	/**
	 * qo is accepted but not passed on; queryOrg takes no criteria, so every call runs the same
	 * query.
	 */
	public ResponseObject querOrg(QueryObject qo) throws BusinessException {
		SSOServerDAO dao = new SSOServerDAO();
		try {
			return result(dao.queryOrg());
		} catch (Exception e) {
			logger.error("查询组织异常", e);
			// Catching Exception here covers unchecked failures too, so callers only ever see
			// BusinessException from these methods.
			throw new BusinessException(e.toString());
		}
	}

	public ResponseObject queryEmpee(QueryObject qo) throws BusinessException {
		SSOServerDAO dao = new SSOServerDAO();
		try {
			// Unlike querOrg, the remaining queries pass qo straight to the DAO.
			return result(dao.queryempee(qo));
		} catch (Exception e) {
			logger.error("查询员工异常", e);
			throw new BusinessException(e.toString());
		}
	}

	public ResponseObject querEmpeeOrgRel(QueryObject qo) throws BusinessException {
		SSOServerDAO dao = new SSOServerDAO();
		try {
			return result(dao.queryOrgEmpeeRel(qo));
		} catch (Exception e) {
			logger.error("查询员工组织关系异常", e);
			throw new BusinessException(e.toString());
		}
	}

	public ResponseObject querFunction(QueryObject qo) throws BusinessException {
		SSOServerDAO dao = new SSOServerDAO();
		try {
			return result(dao.queryFunction(qo));
		} catch (Exception e) {
			logger.error("查询功能异常", e);
			throw new BusinessException(e.toString());
		}
	}

	public ResponseObject queryPrivilegeData(QueryObject qo) throws BusinessException {
		SSOServerDAO dao = new SSOServerDAO();
		try {
			return result(dao.queryPrivilegeData(qo));
		} catch (Exception e) {
			logger.error("查询数据权限异常", e);
			throw new BusinessException(e.toString());
		}
	}

	/**
	 * Shared by every query method so that each result is found at index 0.
	 */
	private ResponseObject result(ValueObjectIterator it) {
		ResponseObject result = new ResponseObjectImpl();
		result.addResult(0, it);
		return result;
	}
}
