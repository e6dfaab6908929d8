/*
 * Manages base privileges through PrivilegeBaseBO on the SystemServer EJB and keeps the
 * access-control cache in step with changes. The constructor obtains one EJB handle, remote or
 * local by the locator's SystemServer setting, that every method reuses. Create, remove and update
 * first call the service and, only if it returns without throwing, pass the same arguments to the
 * matching AccessControllerDelegate cache method. The two queries and linkBasePrivilegeTOPrivilege
 * call the service alone. Every failure is logged and rethrown as a CrmException with a fixed
 * message.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.PrivilegeBaseQO;
import com.zenronix.crm.system.vo.PrivilegeBaseVO;
import com.zenronix.crm.system.vo.PrivilegeVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 * <b>类    名:</b> PrivilegeBaseDelegate<br>
 */

public class PrivilegeBaseDelegate {

  /** 日志引用 */
  private Logging logger = new Logging(getClass());

  /** EJB接口变量 */
  private EjbInterface ejb = null;

  /** 是否远程调用 */
  private boolean isRemote = false;

  public PrivilegeBaseDelegate() {
    // This flag selects both the home interface type and the name it is looked up under.
    isRemote = EJBLocate.getInstance().isRemote("SystemServer");
    try {
      if (isRemote) {
        SystemServerHome home = (SystemServerHome) EJBLocate.getInstance()
            .lookupHome("ejb/SystemServerHome", SystemServerHome.class);
        ejb = home.create();
      } else {
        SystemServerLocalHome home = (SystemServerLocalHome) EJBLocate.getInstance()
            .lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
        ejb = home.create();
      }
    } catch (Exception e) {
      // If lookup or create fails, ejb stays null; every method then throws a NullPointerException
      // at callService inside its try, so no cache method is reached and the caller gets
      // CrmException.
      logger.error("获取EJB异常", e);
    }
  }

  /**
   * 方法描述: 执行业务方法【createPrivilegeBase】
   * 
   * @Param: [PrivilegeBaseVO]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException 
   */
  public ResponseObject createPrivilegeBase(PrivilegeBaseVO vo) throws CrmException {
    // result needs no initializer: the try either assigns it or the catch throws, so no path
    // reaches the return with it unassigned.
    ResponseObject result;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.PrivilegeBaseBO");
    ro.setMethod("createPrivilegeBase");
    ro.addParam(vo);

    try {
      // The cache is updated after callService and inside the same try, so a failed service call
      // leaves the cache as it was.
      result = ejb.callService(ro);

      // 处理cache中相关数据
      AccessControllerDelegate.getInstance().addCache(vo);
    } catch (Exception re) {
      logger.error("执行业务方法异常", re);
      // A failure in the cache step also lands here, so the caller gets CrmException even though
      // the service call has already completed, and its result is dropped.
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }

  /**
   * 方法描述: 执行业务方法【createPrivilegeBase】
   * 
   * @Param: [PrivilegeBaseVO 对象数组]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException 
   */
  public ResponseObject createPrivilegeBase(PrivilegeBaseVO[] vos) throws CrmException {

    ResponseObject result = null;

    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.PrivilegeBaseBO");
    ro.setMethod("createPrivilegeBase");
    ro.addParam(vos);

    try {
      // The array form sends all objects in one service call and then passes the same array to
      // addCache.
      result =  ejb.callService(ro);

      // 处理cache中相关数据
      AccessControllerDelegate.getInstance().addCache(vos);
    } catch (Exception re) {
      logger.error("执行业务方法异常", re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }

  /**
   * 方法描述: 执行业务方法【removePrivilegeBase】
   * 
   * @Param: [PrivilegeBaseQO]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException 
   */
  public ResponseObject removePrivilegeBase(PrivilegeBaseQO qo) throws CrmException {
    ResponseObject result;

    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.PrivilegeBaseBO");
    ro.setMethod("removePrivilegeBase");
    ro.addParam(qo);

    try {
      // removeCache receives the same query object that was sent to removePrivilegeBase, so both
      // work from identical criteria.
      result = ejb.callService(ro);

      // 处理cache中相关数据
      AccessControllerDelegate.getInstance().removeCache(qo);
    } catch (Exception re) {
      logger.error("执行业务方法异常", re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }

  /**
   * 方法描述: 执行业务方法【removePrivilegeBase】
   * 
   * @Param: [PrivilegeBaseQO 对象数组]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   */
  public ResponseObject removePrivilegeBase(PrivilegeBaseQO[] qos) throws CrmException {
    // As in the single-object form, result is assigned in the try or the catch throws, so it is
    // never returned unassigned.
    ResponseObject result;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.PrivilegeBaseBO");
    ro.setMethod("removePrivilegeBase");
    ro.addParam(qos);

    try {
      result = ejb.callService(ro);

      // 处理cache中相关数据
      AccessControllerDelegate.getInstance().removeCache(qos);
    } catch (Exception re) {
      logger.error("执行业务方法异常", re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }


    /**
   * 方法描述: 执行业务方法【queryPrivilegeBase】
   * 
   * @Param: [PrivilegeBaseQO]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException 
   */
  public ResponseObject queryPrivilegeBase(PrivilegeBaseQO qo) throws CrmException {
    ResponseObject result = null;

    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.PrivilegeBaseBO");
    // queryPrivilegeBase and queryBasePrivilege differ only in the BO method name they request;
    // neither touches the cache.
    ro.setMethod("queryPrivilegeBase");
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
   * 方法描述: 执行业务方法【queryBasePrivilege】
   * 
   * @Param: [PrivilegeBaseQO]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   */
  public ResponseObject queryBasePrivilege(PrivilegeBaseQO qo) throws CrmException {
    ResponseObject result;

    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.PrivilegeBaseBO");
    ro.setMethod("queryBasePrivilege");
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
   * 方法描述: 执行业务方法【updatePrivilegeBase】
   * 
   * @Param: [PrivilegeBaseVO, PrivilegeBaseQO]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException 
   */
  public ResponseObject updatePrivilegeBase(PrivilegeBaseVO vo,PrivilegeBaseQO qo) throws CrmException {

    ResponseObject result = null;

    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.PrivilegeBaseBO");
    ro.setMethod("updatePrivilegeBase");
    ro.addParam(vo);
    // Parameters are added vo then qo, and updateCache receives them in that same order after a
    // successful call.
    ro.addParam(qo);

    try {
      result = ejb.callService(ro);

      // 处理cache中相关数据
      AccessControllerDelegate.getInstance().updateCache(vo, qo);
    } catch (Exception re) {
      logger.error("执行业务方法异常", re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }

  /**
   * 方法描述: 执行业务方法【linkBasePrivilegeTOPrivilege】，将基础权限关联到权限
   * 
   * @Param: [PrivilegeVO, PrivilegeBaseVO 对象数组]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException 
   */
  public ResponseObject linkBasePrivilegeTOPrivilege(PrivilegeVO vo, PrivilegeBaseVO[] vos) throws CrmException {
    ResponseObject result = null;

    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.PrivilegeBaseBO");
    ro.setMethod("linkBasePrivilegeTOPrivilege");
    ro.addParam(vo);
    // The privilege goes first and the base-privilege array second; no cache method is called
    // here, so linking leaves the cache unchanged.
    ro.addParam(vos);

    try {
      result = ejb.callService(ro);
    } catch (Exception re) {
      logger.error("执行业务方法异常", re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }
  
}
