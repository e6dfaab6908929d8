/*
 * Sends privilege create, remove, query and update requests to the PrivilegeBO business object. It
 * uses an EjbInterface obtained in the constructor by the same remote-or-local SystemServer lookup
 * that the cache delegate uses. After callService returns, each writing method repeats the change
 * on the object returned by AccessControllerDelegate.getInstance(), passing the same arguments it
 * sent. Creates call addCache, removes call removeCache and updates call updateCache, while
 * queryPrivilege reads only and leaves the cache alone. Any exception, whether from the service
 * call or from the cache step, is logged and rethrown as a CrmException with a fixed message.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.PrivilegeQO;
import com.zenronix.crm.system.vo.PrivilegeVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class PrivilegeDelegate {
	private Logging logger = new Logging(this.getClass());
	/**
	 * Shared by all methods and assigned only in the constructor.
	 */
	private EjbInterface ejb = null;
	private boolean isRemote = false;

	public PrivilegeDelegate() {
		isRemote = EJBLocate.getInstance().isRemote("SystemServer");
		try {
			if (isRemote) {
				// 建立远程连接，生成远程Home对象
				SystemServerHome home = (SystemServerHome) EJBLocate.getInstance()
						.lookupHome("ejb/SystemServerHome", SystemServerHome.class);
				ejb = home.create();
			} else {
				// 建立本地连接，生成本地Home对象
				SystemServerLocalHome home = (SystemServerLocalHome) EJBLocate
						.getInstance().lookupHome("SystemServerLocalHome",
								SystemServerLocalHome.class);
				ejb = home.create();
			}
		} catch (Exception e) {
			// Logged only, so construction finishes even when no bean reference was obtained.
			logger.error("获取EJB异常", e);
		}
	}

	/** 创建权限 */
	public ResponseObject createPrivilege(PrivilegeVO vo)
			throws CrmException {
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeBO");
		ro.setMethod("createPrivilege");
		ro.addParam(vo);

		try {
			result = ejb.callService(ro);
			// This runs only if callService returned without throwing, so the cache receives the
			// privilege only after the server call. If addCache throws, the caller still gets a
			// CrmException even though the create has already run on the server.
			AccessControllerDelegate.getInstance().addCache(vo);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}

	/** 创建权限批量 */
	public ResponseObject createPrivilege(
			PrivilegeVO[] vos) throws CrmException {
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeBO");
		ro.setMethod("createPrivilege");
		// The whole array goes as one parameter in a single callService. The same array is then
		// passed to addCache.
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

	/** 删除权限 */
	public ResponseObject removePrivilege(PrivilegeQO qo)
			throws CrmException {
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeBO");
		ro.setMethod("removePrivilege");
		ro.addParam(qo);

		try {
			result = ejb.callService(ro);
			// removeCache receives the query object that was sent to the server, not anything
			// taken from the response.
			AccessControllerDelegate.getInstance().removeCache(qo);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}

	/** 删除权限批量 */
	public ResponseObject removePrivilege(
			PrivilegeQO[] qos) throws CrmException {
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeBO");
		ro.setMethod("removePrivilege");
		ro.addParam(qos);

		try {
			result = ejb.callService(ro);
			// Like the single remove, the cache step gets the same query array that was sent, and
			// only after the server call succeeds.
			AccessControllerDelegate.getInstance().removeCache(qos);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}

	/** 查询权限 */
	public ResponseObject queryPrivilege(PrivilegeQO qo)
			throws CrmException {
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeBO");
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

	/** 更新权限 */
	public ResponseObject updatePrivilege(
			PrivilegeVO vo,
			PrivilegeQO qo) throws CrmException {
		
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.PrivilegeBO");
		ro.setMethod("updatePrivilege");
		// The order of the addParam calls sets the parameter order of the request: the value
		// object first, then the query object.
		ro.addParam(vo);
		ro.addParam(qo);

		try {
			result = ejb.callService(ro);
			// updateCache gets both the new values and the query object, exactly as sent. The
			// response plays no part in the cache update.
			AccessControllerDelegate.getInstance().updateCache(vo,qo);
			return result;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}

}
