/*
 * Client-side delegate for the worktable-used business operations. Each public method packs its
 * arguments into a RequestObject, which names the business object class as a string and the method
 * by name, and passes it to the session bean's callService. The constructor resolves that bean
 * once, through either the remote SystemServerHome or the local SystemServerLocalHome, and every
 * later call uses the same ejb reference. A failure in the call is logged and surfaced as a
 * CrmException with a fixed message.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.WorktableUsedQO;
import com.zenronix.crm.system.vo.WorktableUsedVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class WorktableUsedProxy {
	//代理
	private Logging logger = new Logging(getClass());	
	/**
	 * Holds either a SystemServer or a SystemServerLocal. Both extend EjbInterface, so the methods
	 * below call callService without knowing which one was created. Stays null if the lookup in
	 * the constructor fails.
	 */
	private EjbInterface ejb = null;
	//是否远程
	private boolean isRemote = false;
	public WorktableUsedProxy() {
		// The remote-or-local choice is made here, once per instance, under the key SystemServer,
		// and later calls do not check it again.
		isRemote = EJBLocate.getInstance().isRemote("SystemServer");		
		try {
			if (isRemote) {	
				// This name equals SystemServerHome.JNDI_NAME, and the local branch's name equals
				// SystemServerLocalHome.JNDI_NAME, so renaming either constant means changing
				// these literals too.
				SystemServerHome home = (SystemServerHome) EJBLocate.getInstance()
			  .lookupHome("ejb/SystemServerHome",SystemServerHome.class);
				ejb = home.create();								
			} else {
				SystemServerLocalHome home = (SystemServerLocalHome) EJBLocate.getInstance()
				.lookupHome("SystemServerLocalHome",SystemServerLocalHome.class);
				ejb = home.create();				
			}				
		} catch (Exception e) {
			// The exception is logged and not rethrown, so construction succeeds with ejb still
			// null. Each later call then fails with a NullPointerException inside its try block,
			// which surfaces as CrmException.
			logger.error("获取EJB异常", e);
		}
	}
/**
 * createWorkTableUsed 创建常用应用
 *
 * @param  vo WorktableUsedVO
 * @throws CrmException
 */	
	public ResponseObject createWorkTableUsed(WorktableUsedVO vo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		// The business object is named by a string, so renaming or moving WorktableUsedBO is not
		// caught at compile time here.
		ro.setBo("com.zenronix.crm.system.bo.WorktableUsedBO");
		ro.setMethod("createWorkTableUsed");
		ro.addParam(vo);	
		try {
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			// The CrmException is built from the message alone. The original exception, including
			// any BusinessException or RemoteException from the bean, is kept only in the log.
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
/**
 * createWorkTableUsed 创建常用应用
 *
 * @param  vos WorktableUsedVO[]
 * @throws CrmException
 */
	public ResponseObject createWorkTableUsed(WorktableUsedVO[] vos) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.WorktableUsedBO");
		ro.setMethod("createWorkTableUsed");
		// The whole array is added as one parameter rather than element by element, under the same
		// method name as the single-VO overload.
		ro.addParam(vos);	
		try {
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
/**
 * removeWorkTableUsed 删除常用应用
 *
 * @param  qo WorktableUsedQO
 * @throws CrmException
 */	
	public ResponseObject removeWorkTableUsed(WorktableUsedQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.WorktableUsedBO");
		ro.setMethod("removeWorkTableUsed");
		ro.addParam(qo);	
		try {
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
/**
 * removeWorkTableUsed 删除常用应用
 *
 * @param  qos WorktableUsedQO []
 * @throws CrmException
 */    
	public ResponseObject removeWorkTableUsed(WorktableUsedQO[] qos) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.WorktableUsedBO");
		ro.setMethod("removeWorkTableUsed");
		ro.addParam(qos);	
		try {
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
/**
 * queryWorkTableUsed 查询常用应用
 *
 * @param  qo WorktableUsedQO 
 * @throws CrmException
 */	
	public ResponseObject queryWorkTableUsed(WorktableUsedQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.WorktableUsedBO");
		ro.setMethod("queryWorkTableUsed");
		ro.addParam(qo);	
		try {
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行查询业务方法异常", re);
			throw new CrmException("执行查询业务方法异常");
		}
		return result;
	}
/**
 * updateWorkTableUsed 修改常用应用
 *
 * @param  vo WorktableUsedVO 
 * @param  qo WorktableUsedQO 
 * @throws CrmException
 */
	public ResponseObject updateWorkTableUsed(WorktableUsedVO vo,WorktableUsedQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.WorktableUsedBO");
		ro.setMethod("updateWorkTableUsed");
		// vo is added before qo, so the request carries the new values first and the query object
		// second.
		ro.addParam(vo);	
		ro.addParam(qo);
		try {
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行修改业务方法异常", re);
			throw new CrmException("执行修改业务方法异常");
		}
		return result;
	}

	
}
