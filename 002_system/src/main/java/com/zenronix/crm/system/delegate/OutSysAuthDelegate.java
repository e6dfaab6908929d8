/*
 * Forwards outside-system authorization queries and creations to the SystemServer EJB. The
 * constructor obtains one EJB handle, remote or local according to the locator's SystemServer
 * setting, and both methods reuse it. Each method builds a RequestObject, passes it to callService
 * and returns the ResponseObject it gets back. Any exception from the call is logged and replaced
 * by a CrmException carrying only a fixed message.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.OutSystemAuthQO;
import com.zenronix.crm.system.vo.OutSystemAuthVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 * <b>类    名:</b> OutSysAuthDelegate<br>
 */

public class OutSysAuthDelegate {

  /** 日志引用 */
  private Logging logger = new Logging(getClass());

  /** EJB接口变量 */
  private EjbInterface ejb = null;

  /** 是否远程调用 */
  private boolean isRemote = false;

  public OutSysAuthDelegate() {
    // Remote and local homes are looked up under different names, so this flag picks both the home
    // interface type and its lookup name.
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
      // A failed lookup or create is only logged and ejb stays null; each later call then throws a
      // NullPointerException inside its try block, which reaches the caller as CrmException.
      logger.error("获取EJB异常", e);
    }
  }

  /**
   * 方法描述: 执行业务方法【querySysAuth】
   * 
   * @param qo
   *          查询条件
   * @return ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException
   */
  public ResponseObject querySysAuth(OutSystemAuthQO qo)
      throws CrmException {

    ResponseObject result = null;

    RequestObject ro = new RequestObjectImpl();
    // Unlike createSysAuth, no BO class or method name is set here; the request is built only from
    // the query object through query.
    ro.query(qo);

    try {
      result = ejb.callService(ro);
    } catch (Exception re) {
      logger.error("执行查询业务方法异常", re);
      throw new CrmException("执行查询业务方法异常");
    }
    return result;
  }

  /**
   * 方法描述: 执行业务方法【createSysAuth】
   * 
   * @Param: [OutSystemAuthVO 对象数组]
   * @return: com.zenronix.framework.object.ResponseObject 响应对象，包含返回的执行结果
   * @throws CrmException 
   */
  public ResponseObject createSysAuth(OutSystemAuthVO[] vos) throws CrmException {
    ResponseObject result = null;

    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.StaffBO");
    ro.setMethod("createSysAuth");
    // The whole array goes in as a single parameter, so StaffBO.createSysAuth receives every
    // element in one service call.
    ro.addParam(vos);

    try {
      result = ejb.callService(ro);
    } catch (Exception re) {
      logger.error("执行修改业务方法异常", re);
      // The CrmException does not carry re, so the original cause can be seen only in the log.
      throw new CrmException("执行修改业务方法异常");
    }

    return result;
  }
}
