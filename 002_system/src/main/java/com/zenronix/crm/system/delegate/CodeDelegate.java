/*
 * Client delegate for maintaining code entries through CodeBO. The constructor obtains a remote or
 * local SystemServer EJB. Each create, remove, query or update method builds a RequestObject
 * naming CodeBO and the method, adds its arguments in order, and returns the raw ResponseObject.
 * Any Exception from the call is logged with its stack trace and rethrown as a CrmException that
 * carries only a fixed message. Each array overload uses the same BO method name as its
 * single-object form and passes the whole array as one parameter.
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

public class CodeDelegate {
	  private Logging logger = new Logging(this.getClass());
	  private EjbInterface ejb = null;
	  /**
	   * Read only in the constructor, to choose between the remote and local home.
	   */
	  private boolean isRemote = false;

	  public CodeDelegate() {
	    isRemote = EJBLocate.getInstance().isRemote("SystemServer");
	    try {
	      if (isRemote) {
	        SystemServerHome home = (SystemServerHome)EJBLocate.getInstance().lookupHome("ejb/SystemServerHome", SystemServerHome.class);
	        ejb = home.create();
	      } else {
	        SystemServerLocalHome home = (SystemServerLocalHome)EJBLocate.getInstance().lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
	        ejb = home.create();
	      }
	    }catch (Exception e) {
	      // The exception is logged and swallowed, so ejb may remain null. Later calls then hit a
	      // NullPointerException, which the catch blocks below turn into CrmException.
	      logger.error("获取EJB异常", e);
	    }
	  }

	  public ResponseObject createCode(CodeVO vo) throws CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
	    ro.setMethod("createCode");
	    ro.addParam(vo);
	    try {
	      result = ejb.callService(ro);
	      return result;
	    }
	    catch (Exception re) {
	      logger.error("执行业务方法异常",re);
	      // The original exception is logged here but not passed to CrmException. Callers see only
	      // the message, and the cause has to be read from the log.
	      throw new CrmException("执行业务方法异常");
	    }
	  }

	  public ResponseObject createCode(CodeVO[] vos) throws CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
	    ro.setMethod("createCode");
	    // The array goes as a single parameter under the same method name as the single-VO form,
	    // so only the parameter type tells the two requests apart.
	    ro.addParam(vos);
	    try {
	      result = ejb.callService(ro);
	      return result;
	    }
	    catch (Exception re) {
	      logger.error("执行业务方法异常",re);
	      throw new CrmException("执行业务方法异常");
	    }
	  }

	  public ResponseObject removeCode(CodeQO qo) throws CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
	    ro.setMethod("removeCode");
	    ro.addParam(qo);
	    try {
	      result = ejb.callService(ro);
	      return result;
	    }
	    catch (Exception re) {
	      logger.error("执行业务方法异常",re);
	      throw new CrmException("执行业务方法异常");
	    }
	  }

	  public ResponseObject removeCode(CodeQO[] qos) throws CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
	    ro.setMethod("removeCode");
	    ro.addParam(qos);
	    try {
	      result = ejb.callService(ro);
	      return result;
	    }
	    catch (Exception re) {
	      logger.error("执行业务方法异常",re);
	      throw new CrmException("执行业务方法异常");
	    }
	  }

	  public ResponseObject queryCode(CodeQO qo) throws CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
	    ro.setMethod("queryCode");
	    ro.addParam(qo);
	    try {
	      // The ResponseObject is returned unopened. Callers extract and cast the query result
	      // themselves.
	      result = ejb.callService(ro);
	      return result;
	    }
	    catch (Exception re) {
	      logger.error("执行查询业务方法异常",re);
	      throw new CrmException("执行查询业务方法异常");
	    }
	  }

	  public ResponseObject updateCode(CodeVO vo, CodeQO qo) throws
	      CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeBO");
	    ro.setMethod("updateCode");
	    // The VO is added before the QO, and the remote updateCode receives them positionally in
	    // that order.
	    ro.addParam(vo);
	    ro.addParam(qo);
	    try {
	      result = ejb.callService(ro);
	      return result;
	    }
	    catch (Exception re) {
	      logger.error("执行修改业务方法异常", re);
	      throw new CrmException("执行修改业务方法异常");
	    }
	  }

}
