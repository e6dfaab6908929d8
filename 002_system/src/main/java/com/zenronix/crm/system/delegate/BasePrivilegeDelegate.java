/*
 * Sends base-privilege create, remove, query and update requests to the SystemServer EJB and keeps
 * AccessControllerDelegate's cache in step with each change. Each method names BasePrivilegeBO and
 * a method in a RequestObject and calls callService. After a successful call, it applies the same
 * value or query objects to the cache, except that queries leave the cache alone. The single and
 * array overloads send the same method name, so one server method receives either a single object
 * or an array. The bean is created once in the constructor, choosing the remote or local home from
 * EJBLocate.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.BasePrivilegeQO;
import com.zenronix.crm.system.vo.BasePrivilegeVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class BasePrivilegeDelegate {

  private Logging logger = new Logging(this.getClass());

  /**
   * Stays null if the constructor's lookup throws, because the error is only logged. Each later
   * call then fails inside its try block and comes back as CrmException.
   */
  private EjbInterface ejb = null;
	private boolean isRemote = false;
	public BasePrivilegeDelegate() {
		isRemote = EJBLocate.getInstance().isRemote("SystemServer");
		try {
			if (isRemote) {
				SystemServerHome home = (SystemServerHome) EJBLocate.getInstance().lookupHome("ejb/SystemServerHome", SystemServerHome.class);
				ejb = home.create();
			} else {
				SystemServerLocalHome home = (SystemServerLocalHome) EJBLocate.getInstance().lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
				ejb = home.create();
			}
		} catch (Exception e) {
			logger.error("获取EJB异常",e);
		}
	}	

  public ResponseObject createBasePrivilege(BasePrivilegeVO vo) throws CrmException {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.BasePrivilegeBO");
    ro.setMethod("createBasePrivilege");
    ro.addParam(vo);
    try{
      result = ejb.callService(ro);
      // The cache is updated only after callService returns, so a failed server call leaves it
      // untouched. If the cache update itself throws, the server change has already happened but
      // the caller still receives CrmException.
      AccessControllerDelegate.getInstance().addCache(vo);
    }catch(Exception re){
      logger.error("执行业务方法异常",re);
      throw new CrmException("执行业务方法异常");
    }
    return result;  	
  }

  public ResponseObject createBasePrivilege(BasePrivilegeVO[] vos) throws CrmException {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.BasePrivilegeBO");
    ro.setMethod("createBasePrivilege");
    ro.addParam(vos);
    try{
      result = ejb.callService(ro);
      // The whole array goes to addCache in one call, matching the single batch request sent to
      // the server.
      AccessControllerDelegate.getInstance().addCache(vos);
    }catch(Exception re){
      logger.error("执行业务方法异常",re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }

  public ResponseObject removeBasePrivilege(BasePrivilegeQO qo) throws CrmException {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.BasePrivilegeBO");
    ro.setMethod("removeBasePrivilege");
    ro.addParam(qo);
    try{
      result = ejb.callService(ro);
      // The same query object sent to the server also drives removal from the cache.
      AccessControllerDelegate.getInstance().removeCache(qo);
    }catch(Exception re){
      logger.error("执行业务方法异常",re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }

  public ResponseObject removeBasePrivilege(BasePrivilegeQO[] qos) throws CrmException {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.BasePrivilegeBO");
    ro.setMethod("removeBasePrivilege");
    ro.addParam(qos);
    try{
      result = ejb.callService(ro);
      AccessControllerDelegate.getInstance().removeCache(qos);
    }catch(Exception re){
      logger.error("执行业务方法异常",re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }

  public ResponseObject queryBasePrivilege(BasePrivilegeQO qo) throws CrmException {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.BasePrivilegeBO");
    ro.setMethod("queryBasePrivilege");
    ro.addParam(qo);
    try {
      // Queries do not touch the cache.
      result = ejb.callService(ro);
    }catch(Exception re){
      logger.error("执行业务方法异常",re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }

  public ResponseObject updateBasePrivilege(BasePrivilegeVO vo, BasePrivilegeQO qo) throws CrmException {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.BasePrivilegeBO");
    ro.setMethod("updateBasePrivilege");
    ro.addParam(vo);
    ro.addParam(qo);
    try{
      result = ejb.callService(ro);
      // Both the new values and the query object go to updateCache, in the same order they were
      // sent to the server.
      AccessControllerDelegate.getInstance().updateCache(vo,qo);
    }catch(Exception re){
      logger.error("执行业务方法异常",re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }

}
