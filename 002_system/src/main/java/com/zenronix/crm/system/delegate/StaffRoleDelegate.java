/*
 * Forwards staff-role create, remove, query and update requests to the StaffRoleBO business object
 * through the system server EJB, and keeps the access-control cache in step after each successful
 * change. The constructor picks the remote or local home once and keeps the created bean. Each
 * method packs its arguments into a RequestObject and calls callService. Write methods then apply
 * the same change to AccessControllerDelegate's cache, while queries leave it alone. Any failure
 * is logged with its cause and rethrown as a CrmException that carries only a fixed message.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.vo.StaffRoleVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

import java.util.List;

/** 
 * 标题: 员工角色信息业务组委托类
 */

public class StaffRoleDelegate {
	
	private Logging logger = null;
	/**
	 * Null until the constructor's lookup succeeds. If the lookup fails it stays null, so every
	 * later call fails inside its try and reaches the caller as CrmException.
	 */
	private EjbInterface ejb = null;
	private boolean isRemote = false;
	
	public StaffRoleDelegate() {
		logger = new Logging(this.getClass());
		// Decided once per instance: the remote branch uses the ejb/ JNDI name and the local
		// branch the bare local home name.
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
	 * 创建员工角色关联
	 * @param vo 员工角色信息VO
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject createStaffRole(StaffRoleVO vo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		// The business object and method are named by string, so renaming StaffRoleBO or its
		// methods is not caught at compile time. Parameters reach the service in the order they
		// are added.
		ro.setBo("com.zenronix.crm.system.bo.StaffRoleBO");
		ro.setMethod("createStaffRole");
		ro.addParam(vo);
		try {
			result = ejb.callService(ro);
			// The cache is changed only after callService returns, so a failed service call leaves
			// it untouched. If the cache update itself throws, the caller still gets CrmException
			// although the service call has already completed.
			AccessControllerDelegate.getInstance().addCache(vo);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}
	
	/**
	 * 创建员工角色关联
	 * @param vos 员工角色信息VO数组
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject createStaffRole(StaffRoleVO[] vos) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffRoleBO");
		ro.setMethod("createStaffRole");
		ro.addParam(vos);
		try {
			result = ejb.callService(ro);
			AccessControllerDelegate.getInstance().addCache(vos);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}
	
	/**
	 * 创建员工角色关联
	 * @param vos 员工角色信息VO数组
	 * @param remoteRoleList 需从缓存中移除的员工角色QO列表
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject createStaffRole(StaffRoleVO[] vos, List remoteRoleList) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffRoleBO");
		ro.setMethod("createStaffRole");
		ro.addParam(vos);
		ro.addParam(remoteRoleList);
		try {
			result = ejb.callService(ro);
			// Stale entries are removed before the new ones are added, so an entry present in both
			// lists ends up cached. Every element of remoteRoleList must be a StaffRoleQO or
			// toArray throws, which is reported as CrmException after the service call has run.
			AccessControllerDelegate.getInstance().removeCache((StaffRoleQO[])remoteRoleList.toArray(new StaffRoleQO[0]));
			AccessControllerDelegate.getInstance().addCache(vos);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}
	
	/**
	 * 删除员工角色关联
	 * @param qo 员工角色信息QO
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject removeStaffRole(StaffRoleQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffRoleBO");
		ro.setMethod("removeStaffRole");
		ro.addParam(qo);
		try {
			result = ejb.callService(ro);
			AccessControllerDelegate.getInstance().removeCache(qo);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}
	
	/**
	 * 删除员工角色关联
	 * @param qos 员工角色信息QO数组
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject removeStaffRole(StaffRoleQO[] qos) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffRoleBO");
		ro.setMethod("removeStaffRole");
		ro.addParam(qos);
		try {
			result = ejb.callService(ro);
			AccessControllerDelegate.getInstance().removeCache(qos);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}
	
	/**
	 * 查询员工角色关联
	 * @param qo 查询条件QO
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject queryStaffRole(StaffRoleQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffRoleBO");
		ro.setMethod("queryStaffRole");
		ro.addParam(qo);
		try {
			// Read-only call, so the cache is not touched.
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行查询业务方法异常", re);
			throw new CrmException("执行查询业务方法异常");
		}
	}
	
	/**
	 * 查询员工角色关联明细
	 * @param qo 查询条件QO
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject queryStaffRoleDetail(StaffRoleQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffRoleBO");
		ro.setMethod("queryStaffRoleDetail");
		ro.addParam(qo);
		try {
			result = ejb.callService(ro);
			return result;
		} catch (Exception re) {
			logger.error("执行查询业务方法异常", re);
			throw new CrmException("执行查询业务方法异常");
		}
	}
	
	/**
	 * 修改员工角色关联信息
	 * @param vo
	 * @param qo 查询条件QO
	 * @throws CrmException
	 * @return ResponseObject
	 */
	public ResponseObject updateStaffRole(StaffRoleVO vo, StaffRoleQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffRoleBO");
		ro.setMethod("updateStaffRole");
		ro.addParam(vo);
		ro.addParam(qo);
		try {
			result = ejb.callService(ro);
			// vo carries the new values and qo selects the entries to change, in the same order as
			// the two parameters sent to the service.
			AccessControllerDelegate.getInstance().updateCache(vo, qo);
			return result;
		} catch (Exception re) {
			logger.error("执行修改业务方法异常", re);
			throw new CrmException("执行修改业务方法异常");
		}
	}
}
