/*
 * Client delegate for maintaining code types through CodeTypeBO, using the same pattern as the
 * code delegate. A SystemServer EJB is obtained once in the constructor, remote or local as
 * EJBLocate decides. Each method wraps its arguments in a RequestObject and returns the service's
 * ResponseObject unchanged. Any failure becomes a CrmException whose message names the kind of
 * operation, and the underlying exception is only logged.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.CodeTypeQO;
import com.zenronix.crm.system.vo.CodeTypeVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class CodeTypeDelegate {
	  private Logging logger = new Logging(this.getClass());
	  private EjbInterface ejb = null;
	  /**
	   * Kept only so the constructor can choose the lookup. No other method reads it.
	   */
	  private boolean isRemote = false;

	  public CodeTypeDelegate() {
	    isRemote = EJBLocate.getInstance().isRemote("SystemServer");
	    try {
	      if (isRemote) {
	        SystemServerHome home = (SystemServerHome)EJBLocate.getInstance().lookupHome("ejb/SystemServerHome",SystemServerHome.class);
	        ejb = home.create();
	      } else {
	        SystemServerLocalHome home = (SystemServerLocalHome)EJBLocate.getInstance().lookupHome("SystemServerLocalHome",SystemServerLocalHome.class);
	        ejb = home.create();
	      }
	    }catch (Exception e) {
	      // Failure here is not rethrown. A delegate built without an EJB only fails later, inside
	      // the methods' catch blocks.
	      logger.error("获取EJB异常", e);
	    }
	  }

	  public ResponseObject createCodeType(CodeTypeVO vo) throws CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeTypeBO");
	    ro.setMethod("createCodeType");
	    ro.addParam(vo);
	    try {
	      result = ejb.callService(ro);
	      return result;
	    }catch (Exception re) {
	      logger.error("执行业务方法异常",re);
	      // The catch covers every Exception, including a NullPointerException from a null ejb,
	      // and the cause is not chained onto the CrmException.
	      throw new CrmException("执行业务方法异常");
	    }
	  }

	  public ResponseObject createCodeType(CodeTypeVO[] vos) throws CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeTypeBO");
	    ro.setMethod("createCodeType");
	    // The whole array is one request parameter, so a single service call handles every element
	    // of the batch.
	    ro.addParam(vos);
	    try {
	      result = ejb.callService(ro);
	      return result;
	    }catch (Exception re) {
	      logger.error("执行业务方法异常",re);
	      throw new CrmException("执行业务方法异常");
	    }
	  }

	  public ResponseObject removeCodeType(CodeTypeQO qo) throws CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeTypeBO");
	    ro.setMethod("removeCodeType");
	    ro.addParam(qo);
	    try {
	      result = ejb.callService(ro);
	      return result;
	    }catch (Exception re) {
	      logger.error("执行业务方法异常",re);
	      throw new CrmException("执行业务方法异常");
	    }
	  }

	  public ResponseObject removeCodeType(CodeTypeQO[] qos) throws CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeTypeBO");
	    ro.setMethod("removeCodeType");
	    // Batch removal sends the QO array as one parameter under the same removeCodeType name as
	    // the single-QO form.
	    ro.addParam(qos);
	    try {
	      result = ejb.callService(ro);
	      return result;
	    }catch (Exception re) {
	      logger.error("执行业务方法异常",re);
	      throw new CrmException("执行业务方法异常");
	    }
	  }

	  public ResponseObject queryCodeType(CodeTypeQO qo) throws CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeTypeBO");
	    ro.setMethod("queryCodeType");
	    ro.addParam(qo);
	    try {
	      result = ejb.callService(ro);
	      // The caller gets the whole ResponseObject and must extract the result itself.
	      return result;
	    }catch (Exception re) {
	      logger.error("执行查询业务方法异常",re);
	      throw new CrmException("执行查询业务方法异常");
	    }
	  }

	  public ResponseObject updateCodeType(CodeTypeVO vo, CodeTypeQO qo) throws CrmException {
	    ResponseObject result = null;
	    RequestObject ro = new RequestObjectImpl();
	    ro.setBo("com.zenronix.crm.system.bo.CodeTypeBO");
	    ro.setMethod("updateCodeType");
	    ro.addParam(vo);
	    // Positional order matters: the VO first, then the QO. Swapping these calls changes what
	    // the remote method receives.
	    ro.addParam(qo);
	    try {
	      result = ejb.callService(ro);
	      return result;
	    }
	    catch (Exception re) {
	    	 logger.error("执行修改业务方法异常", re);
		      // The update path has its own message, so callers can tell an update failure from a
		      // create or remove failure by message alone.
		      throw new CrmException("执行修改业务方法异常");
	    }
	  }

}
