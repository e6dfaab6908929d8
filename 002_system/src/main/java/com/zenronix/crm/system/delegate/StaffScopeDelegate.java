/*
 * Forwards staff-scope create, remove, query and update requests to the StaffScopeBO business
 * object through the system server EJB. The constructor looks up the remote or local home once per
 * instance and keeps the created bean. Each method packs its arguments into a RequestObject in
 * order, calls callService and returns the ResponseObject unchanged. Unlike the staff-role
 * delegate, no write here touches the access-control cache. Failures are logged with their cause
 * and rethrown as CrmException with a fixed message, so the cause appears only in the log.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.StaffScopeQO;
import com.zenronix.crm.system.vo.StaffScopeVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 * <p>Title: 员工组关联信息业务组委托类</p>
 */

public class StaffScopeDelegate {
	
	private Logging logger = null;
	/**
	 * Stays null if the lookup in the constructor fails. Each method then fails inside its try and
	 * reports CrmException, rather than the object failing at construction.
	 */
	private EjbInterface ejb = null;
	private boolean isRemote = false;
	
	public StaffScopeDelegate() {
		logger = new Logging(this.getClass());
		// Checked against the SystemServer name: true selects the remote home under
		// ejb/SystemServerHome, false selects the local home.
		isRemote = EJBLocate.getInstance().isRemote("SystemServer");
		
		try {
			if (isRemote) {
				SystemServerHome home = (SystemServerHome)EJBLocate.getInstance().lookupHome("ejb/SystemServerHome", SystemServerHome.class);
				ejb = home.create();
			} else {
				SystemServerLocalHome home = (SystemServerLocalHome)EJBLocate.getInstance().lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
				ejb = home.create();
			}
		} catch(Exception e) {
			logger.error("获取EJB异常", e);
		}
	}
	
	/**
	 * 创建员工组关联
	 * @param vo 员工组信息VO
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject createStaffScope(StaffScopeVO vo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		// The business object and method are named by string, so a rename on the server side is
		// not caught by the compiler.
		ro.setBo("com.zenronix.crm.system.bo.StaffScopeBO");
		ro.setMethod("createStaffScope");
		ro.addParam(vo);
		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务组关联方法异常", re);
			throw new CrmException("执行业务组关联方法异常");
		}
	}
	
	/**
	 * 创建员工组关联
	 * @param vos 员工组信息VO数组
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject createStaffScope(StaffScopeVO[] vos) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffScopeBO");
		ro.setMethod("createStaffScope");
		// The whole array goes as one parameter, so the service receives it in a single call
		// rather than one call per element.
		ro.addParam(vos);
		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务组关联方法异常", re);
			throw new CrmException("执行业务组关联方法异常");
		}
	}
	
	/**
	 * 删除员工组关联
	 * @param qo 员工组信息QO
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject removeStaffScope(StaffScopeQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffScopeBO");
		ro.setMethod("removeStaffScope");
		ro.addParam(qo);
		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务组关联方法异常", re);
			throw new CrmException("执行业务组关联方法异常");
		}
	}
	
	/**
	 * 删除员工组关联
	 * @param qos 员工组信息QO数组
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject removeStaffScope(StaffScopeQO[] qos) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffScopeBO");
		ro.setMethod("removeStaffScope");
		ro.addParam(qos);
		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行业务组关联方法异常", re);
			throw new CrmException("执行业务组关联方法异常");
		}
	}
	
	/**
	 * 查询员工组关联
	 * @param qo 查询条件QO
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject queryStaffScope(StaffScopeQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffScopeBO");
		ro.setMethod("queryStaffScope");
		ro.addParam(qo);
		try {
			// Returns the service's ResponseObject as is; reading its result sets is left to the
			// caller.
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行查询业务组关联方法异常", re);
			throw new CrmException("执行查询业务组关联方法异常");
		}
	}
	
	/**
	 * 修改员工组关联信息
	 * @param vo
	 * @param qo 查询条件QO
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject updateStaffScope(StaffScopeVO vo, StaffScopeQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffScopeBO");
		ro.setMethod("updateStaffScope");
		ro.addParam(vo);
		// vo holds the new values and qo selects what to change; they are passed in that order.
		ro.addParam(qo);
		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行修改业务组关联方法异常", re);
			throw new CrmException("执行修改业务组关联方法异常");
		}
	}
}
