/*
 * Gives callers typed entry points for reading privilege cache data. Each public method packs its
 * single argument into a RequestObject that names the business object class PrivilegeCacheBO and a
 * server method spelled like its own name, then sends it through the EjbInterface set up in the
 * constructor. The constructor picks a remote or local SystemServer home based on EJBLocate, so
 * every query on an instance shares that one bean reference. The ResponseObject from callService
 * is handed back as it is. An exception from the call is logged and replaced by a CrmException
 * carrying only a fixed message, so its cause survives only in the log.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.BasePrivilegeQO;
import com.zenronix.crm.system.qo.CombinateRoleRelQO;
import com.zenronix.crm.system.qo.PrivilegeBaseQO;
import com.zenronix.crm.system.qo.PrivilegeQO;
import com.zenronix.crm.system.qo.RolePrivilegeQO;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class PrivilegeCacheDelegate {
	private Logging logger = new Logging(this.getClass());
	/**
	 * Set only by the constructor and read by every query method. It keeps its null start value
	 * when the lookup or create() throws, because the constructor only logs that exception.
	 */
	private EjbInterface ejb = null;
	/**
	 * Holds the result of EJBLocate's check for the SystemServer name. Only the constructor reads
	 * it, to choose between the remote and local homes.
	 */
	private boolean isRemote = false;

	public PrivilegeCacheDelegate() {
		isRemote = EJBLocate.getInstance().isRemote("SystemServer");
		try {
			// The lookup name depends on the mode. The remote home is found under
			// ejb/SystemServerHome and the local one under SystemServerLocalHome, and each is cast
			// to its matching home interface.
			if (isRemote) {
				// 建立远程连接，生成远程Home对象
				SystemServerHome home = (SystemServerHome) EJBLocate.getInstance()
						.lookupHome("ejb/SystemServerHome", SystemServerHome.class);
				// create() yields the bean reference through which all query methods send their
				// RequestObject.
				ejb = home.create();
			} else {
				// 建立本地连接，生成本地Home对象
				SystemServerLocalHome home = (SystemServerLocalHome) EJBLocate
						.getInstance().lookupHome("SystemServerLocalHome",
								SystemServerLocalHome.class);
				ejb = home.create();
			}
		} catch (Exception e) {
			// The failure is logged, not thrown, so construction completes whether or not a bean
			// reference was obtained.
			logger.error("获取EJB异常", e);
		}
	}

	/** 人员权限缓存查询 */
	public ResponseObject queryStaffRole(
			StaffRoleQO qo) throws CrmException {

		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		// The BO class and method are given as strings. Renaming PrivilegeCacheBO or any of its
		// methods needs a matching change to these literals, here and in every method below.
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeCacheBO");
		ro.setMethod("queryStaffRole");
		// The query object is added as the only parameter of the request.
		ro.addParam(qo);

		try {
			// The response is not inspected here; callers unwrap its payload themselves.
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			// Only the fixed message reaches the caller. The underlying exception appears in the
			// log entry above and is not passed to the CrmException.
			throw new CrmException("执行业务方法异常");
		}
	}

	/** 单个用户权限缓存查询 */
	public ResponseObject queryStaffRoleSingle(
			String userId) throws CrmException {

		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeCacheBO");
		ro.setMethod("queryStaffRoleSingle");
		// Unlike queryStaffRole, this sends a bare user id string instead of a query object.
		ro.addParam(userId);

		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}

	/** 角色缓存查询 */
	public ResponseObject queryRole(RoleQO qo) throws CrmException {
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeCacheBO");
		ro.setMethod("queryRole");
		ro.addParam(qo);

		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}

	/** 组合角色关系缓存查询 */
	public ResponseObject queryCombinateRoleRel(
			CombinateRoleRelQO qo) throws CrmException {

		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeCacheBO");
		ro.setMethod("queryCombinateRoleRel");
		ro.addParam(qo);

		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}

	/** 角色权限缓存查询 */
	public ResponseObject queryRolePrivilege(
			RolePrivilegeQO qo) throws CrmException {

		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeCacheBO");
		ro.setMethod("queryRolePrivilege");
		ro.addParam(qo);

		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}
	
	/** 单个角色权限缓存查询 */
	public ResponseObject queryRolePrivilegeSingle(
			String userId) throws CrmException {

		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeCacheBO");
		ro.setMethod("queryRolePrivilegeSingle");
		// The string argument, named userId here, is sent as the only parameter of the
		// queryRolePrivilegeSingle request.
		ro.addParam(userId);

		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}
	
	/** 权限缓存查询 */
	public ResponseObject queryPrivilege(PrivilegeQO qo) throws CrmException {
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeCacheBO");
		ro.setMethod("queryPrivilege");
		ro.addParam(qo);

		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}

	/** 查询权限组合缓存 */
	public ResponseObject queryPrivilegeBase(
			PrivilegeBaseQO qo)throws CrmException {

		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeCacheBO");
		// queryPrivilegeBase and queryBasePrivilege below are separate server methods, so each
		// method string must stay paired with its own QO type.
		ro.setMethod("queryPrivilegeBase");
		ro.addParam(qo);

		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}

	/** 查询基本权限缓存 */
	public ResponseObject queryBasePrivilege(
			BasePrivilegeQO qo) throws CrmException {

		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeCacheBO");
		ro.setMethod("queryBasePrivilege");
		ro.addParam(qo);

		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}

}
