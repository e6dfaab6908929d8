/*
 * Forwards create, remove, query and update requests for employee privilege data to the system
 * service bean. Each method packs a RequestObject with the business-object class name, a method
 * name and its arguments, then passes it through the bean reference the constructor obtained. Any
 * failure is logged and rethrown as a CrmException carrying only a fixed message. Only the query
 * hands the service's ResponseObject back to the caller; the other three discard it.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.EmpeePrivilegeDataQO;
import com.zenronix.crm.system.vo.EmpeePrivilegeDataVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
*员工权限数据 业务代理
*/
public class EmpeePrivilegeDataDelegate {
	private Logging logger = new Logging(this.getClass());
	/**
	 * Stays null when the constructor's lookup or create fails; every later call then throws
	 * inside its try block and reaches the caller as a CrmException.
	 */
	private EjbInterface ejb = null;
	private boolean isRemote = false;

	public EmpeePrivilegeDataDelegate() {
		// The choice between the remote and the local home is made once per instance, from the
		// locator's setting for the SystemServer name, and the two branches look up different JNDI
		// names.
		isRemote = EJBLocate.getInstance().isRemote("SystemServer");
		try {
			if (isRemote) {
				SystemServerHome home = (SystemServerHome) EJBLocate.getInstance().lookupHome("ejb/SystemServerHome",SystemServerHome.class);
				this.ejb = home.create();
			} else {
				SystemServerLocalHome home = (SystemServerLocalHome) EJBLocate.getInstance().lookupHome("SystemServerLocalHome",SystemServerLocalHome.class);
				this.ejb = home.create();
			}
		} catch (Exception e) {
			// The exception is only logged, so the constructor still returns normally, just
			// without a bean.
			logger.error("获取EJB异常", e);
		}
	}

	/**
	*新增员工数据权限  
	*@param vo 员工权限数据VO
	*@throws CrmException
	*/ 
	public void creatEmpeePrivilegeData(EmpeePrivilegeDataVO vo) throws CrmException {
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.EmpeePrivilegeDataBO");
		ro.setMethod("createEmpeePrivilegeData");
		ro.addParam(vo);
		try {
			this.ejb.callService(ro);
		} catch (Exception e) {
			logger.error("执行业务方法异常", e);
			throw new CrmException("执行业务方法异常");
		}
	}

	/**
	*删除员工数据权限
	*@param qo 员工数据权限QO
	*@throws CrmException
	*/ 
	public void removeEmpeePrivilegeData(EmpeePrivilegeDataQO qo)  throws CrmException{
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.EmpeePrivilegeDataBO");
		ro.setMethod("removeEmpeePrivilegeData");
		ro.addParam(qo);
		try {
			this.ejb.callService(ro);
		} catch (Exception e) {
			logger.error("执行业务方法异常", e);
			throw new CrmException("执行业务方法异常");
		}		
	}

	/**
	*查询员工数据权限
	*@param qo 员工数据权限QO
	*@return ResponseObject 返回多条员工数据权限信息
	*@throws CrmException
	*/ 
	public ResponseObject queryEmpeePrivilegeData(EmpeePrivilegeDataQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.EmpeePrivilegeDataBO");
		ro.setMethod("queryEmpeePrivilegeData");
		ro.addParam(qo);
		try {
			result = this.ejb.callService(ro);
		} catch (Exception e) {
			logger.error("执行业务方法异常", e);
			throw new CrmException("执行业务方法异常");
		}
		// Failures never reach this line because the catch always throws, so a null here can only
		// mean the service itself returned null.
		return result;
	}
	/**
	*修改员工数据权限
	*@param vo 员工数据权限VO
	*@param qo 员工数据权限QO
	*@throws CrmException
	*/ 
	public void updateEmpeePrivilegeData(EmpeePrivilegeDataVO vo,EmpeePrivilegeDataQO qo)  throws CrmException{
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.EmpeePrivilegeDataBO");
		// This string is passed as-is as the method to call, so it must keep matching the
		// service-side method name, not the name of this Java method.
		ro.setMethod("updataEmpeePrivilegeData");
		// Parameters are positional: the VO is added first and the QO second, and swapping these
		// two calls swaps their positions in the request.
		ro.addParam(vo);
		ro.addParam(qo);
		try {
			this.ejb.callService(ro);
		} catch (Exception e) {
			logger.error("执行业务方法异常", e);
			throw new CrmException("执行业务方法异常");
		}		
	}
}
