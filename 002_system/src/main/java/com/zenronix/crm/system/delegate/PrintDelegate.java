/*
 * Sends code-table operations to CodeBO through the SystemServer EJB: create, remove, query and
 * update, with create and remove overloaded for a single object or an array. The constructor
 * obtains one EJB handle, remote or local per the locator's SystemServer setting, and every method
 * reuses it. Each method names the BO class and method on a new RequestObject, adds its arguments
 * as parameters, calls callService and returns the ResponseObject it gets back. Exceptions are
 * logged with their cause and rethrown as a CrmException holding only a fixed message.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.CodeQO;
import com.zenronix.crm.system.vo.CodeVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 * <b>类    名:</b> PrintDelegate<br>
 */

public class PrintDelegate {

  /** 日志引用 */
  private Logging logger = new Logging(getClass());

  /** EJB接口变量 */
  private EjbInterface ejb = null;

  /** 是否远程调用 */
  private boolean isRemote = false;

  public PrintDelegate() {
    // Remote and local homes use different lookup names, so this flag selects both the home type
    // and its name.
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
      // If lookup or create fails, ejb stays null; each later call then throws a
      // NullPointerException inside its try block and reaches the caller as CrmException.
      logger.error("获取EJB异常", e);
    }
  }

  /**
   * 方法描述: 执行业务方法【createCode】
   * 
   * @Param: [CodeVO]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException 
   */
  public ResponseObject createCode(CodeVO vo) 
    throws CrmException {
    
    ResponseObject result = null;

    /** 构造请求响应对象，调用请求方法 */
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
    ro.setMethod("createCode");
    // The single and array overloads both name createCode; they differ only in whether the
    // parameter is one CodeVO or a CodeVO array.
    ro.addParam(vo);

    /** 外观对象调用BO层，业务方法 */
    try {
      result = ejb.callService(ro);
    } catch (Exception re) {
      logger.error("执行业务方法异常", re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }

  /**
   * 方法描述: 执行业务方法【createCode】
   * 
   * @Param: [CodeVO 对象数组]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException
   */
  public ResponseObject createCode(CodeVO[] vos) throws CrmException {

    ResponseObject result = null;

    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
    ro.setMethod("createCode");
    // The array is added as one parameter, so all codes travel in a single service call.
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
   * 方法描述: 执行业务方法【removeCode】
   * 
   * @Param: [CodeQO]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException 
   */
  public ResponseObject removeCode(CodeQO qo) throws CrmException {

    ResponseObject result = null;

    /** 构造请求响应对象，调用请求方法 */
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
    ro.setMethod("removeCode");
    ro.addParam(qo);

    /** 外观对象调用BO层，业务方法 */
    try {
      result = ejb.callService(ro);
    } catch (Exception re) {
      logger.error("执行业务方法异常", re);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }
  /**
   * 方法描述: 执行业务方法【removeCode】
   * 
   * @Param: [CodeQO 对象数组]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   */
  public ResponseObject removeCode(CodeQO[] qos) throws CrmException{
    ResponseObject result = null;

    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
    ro.setMethod("removeCode");
    // As with createCode, the whole CodeQO array is one parameter of one removeCode call.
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
   * 方法描述: 执行业务方法【queryCode】
   * 
   * @Param: [CodeQO]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException 
   */
  public ResponseObject queryCode(CodeQO qo) 
    throws CrmException{
    
    ResponseObject result = null;

    /** 构造请求响应对象，调用请求方法 */
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
    ro.setMethod("queryCode");
    // The query sets BO and method explicitly, like the other calls here, and only its log and
    // exception text mark it as a query.
    ro.addParam(qo);

    /** 外观对象调用BO层，业务方法 */
    try {
      result = ejb.callService(ro);
    } catch (Exception re) {
      logger.error("执行查询业务方法异常", re);
      throw new CrmException("执行查询业务方法异常");
    }
    return result;
  }

  /**
   * 方法描述: 执行业务方法【updateCode】
   * 
   * @Param: [CodeVO, CodeQO]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException 
   */
  public ResponseObject updateCode(CodeVO vo, CodeQO qo) 
    throws CrmException {

    
    ResponseObject result = null;

    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
    ro.setMethod("updateCode");
    // The value object is added before the query object, so the request carries them in the order
    // vo, qo; swapping these two calls swaps that order.
    ro.addParam(vo);
    ro.addParam(qo);

    try {
      result = ejb.callService(ro);
    } catch (Exception re) {
	    // 异常处理
      logger.error("执行修改业务方法异常", re);
      // The CrmException carries only the message and not re, so the cause is visible only in the
      // log.
      throw new CrmException("执行修改业务方法异常");
    }
    return result;
  }
  
}
