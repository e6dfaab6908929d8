/*
 * Sends application create, remove, query and update requests to the SystemServer EJB by naming a
 * business-object class and method in a RequestObject. The constructor picks the remote or local
 * home from EJBLocate's isRemote setting and keeps the created bean for every later call. Each
 * method packs its arguments as ordered parameters, calls callService once, logs any failure and
 * rethrows it as a CrmException with a generic message.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.ApplicationQO;
import com.zenronix.crm.system.vo.ApplicationVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class ApplicationDelegate {
  private Logging logger = new Logging(this.getClass());

  /**
   * If the constructor's lookup throws, the error is only logged and this stays null; each later
   * call then fails inside its try block and surfaces as the generic CrmException.
   */
  private EjbInterface ejb = null;
	private boolean isRemote = false;
	public ApplicationDelegate() {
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

  public void creatApp(ApplicationVO vo) throws CrmException {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ApplicationBO");
    ro.setMethod("createApplication");
    // Parameters are positional, so the server method receives them in the order addParam is
    // called.
    ro.addParam(vo);
    try{
      ejb.callService(ro);
    }catch(Exception e){
      logger.error("执行业务方法异常",e);
      throw new CrmException("执行业务方法异常");
    }
  }

  public void removeApp(ApplicationQO qo) throws CrmException {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ApplicationBO");
    ro.setMethod("removeApplication");
    ro.addParam(qo);
    try{
      ejb.callService(ro);
    }catch(Exception e){
      logger.error("执行业务方法异常",e);
      throw new CrmException("执行业务方法异常");
    }
  }

  public ResponseObject queryApp(ApplicationQO qo) throws CrmException {
    ResponseObject result = null;
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ApplicationBO");
    ro.setMethod("queryApplicataion");
    ro.addParam(qo);
    try{
      // Only queryApp hands the service's response back; the other methods discard it.
      result = ejb.callService(ro);
    }catch(Exception e){
      logger.error("执行业务方法异常",e);
      throw new CrmException("执行业务方法异常");
    }
    return result;
  }

  public void updateApp(ApplicationVO vo,ApplicationQO qo) throws CrmException {
    RequestObject ro = new RequestObjectImpl();
    ro.setBo("com.zenronix.crm.system.bo.ApplicationBO");
    ro.setMethod("updataApplication");
    ro.addParam(vo);
    ro.addParam(qo);
    try{
      ejb.callService(ro);
    }catch(Exception e){
      logger.error("执行业务方法异常",e);
      throw new CrmException("执行业务方法异常");
    }
  }

}
