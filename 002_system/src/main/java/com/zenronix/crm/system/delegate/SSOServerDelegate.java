/*
 * Sends organisation, employee, employee-organisation relation, function and privilege-data
 * queries to the SSOServerBO business object through one service bean. The constructor decides
 * once, from the locator's SystemServer setting, whether to create that bean through the remote or
 * the local home, and every query method then uses the bean it stored. Each query puts the
 * SystemQO into a new request as its only parameter, names the business method, calls callService
 * and returns the response as received, turning any failure into a CrmException.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.SystemQO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class SSOServerDelegate {

    private Logging logger = new Logging(this.getClass());
    /**
     * Set only by the constructor; if the lookup or create throws, the exception is only logged
     * and this stays null.
     */
    private EjbInterface ejb = null;

    private boolean isRemote = false;

    public SSOServerDelegate() {

        // Read outside the try, so an exception from the locator here leaves the constructor
        // instead of being logged.
        isRemote = EJBLocate.getInstance().isRemote("SystemServer");
        try {
            if (isRemote) {
			    // 远程部署模式,call remote bean
                SystemServerHome home = (SystemServerHome) EJBLocate.getInstance().lookupHome("ejb/SystemServerHome",
                        SystemServerHome.class);
				ejb = home.create();
            } else {
			    // 内部部署调用模式，call local bean
                SystemServerLocalHome localHome = (SystemServerLocalHome) EJBLocate.getInstance().lookupHome(
                        "SystemServerLocalHome", SystemServerLocalHome.class);
				// The local home is found under SystemServerLocalHome, a different name from the
				// remote ejb/SystemServerHome.
				ejb = localHome.create();
            }
        }catch(Exception ex){
        	logger.error("获取EJB异常", ex);
        }
    }

    public ResponseObject queryOrg(SystemQO qo) throws CrmException {

        ResponseObject result = null;
		//1.构造REQ对象
        RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.SSOServerBO");
		// This string, querOrg, names the service method; it differs from the Java method name
		// queryOrg.
		ro.setMethod("querOrg");
		
		ro.addParam(qo);
		
		try {
			//2.调用服务
			result = ejb.callService(ro);			
		} catch (Exception e) {
        	logger.error("执行业务方法异常", e);
            // The new CrmException carries only a fixed message; the original exception is kept
            // only in the log.
            throw new CrmException("执行业务方法异常");
		}

		return result;
    }
    public ResponseObject queryEmpee(SystemQO qo) throws CrmException {

        ResponseObject result = null;
		//1.构造REQ对象
        RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.SSOServerBO");
		ro.setMethod("queryEmpee");
		
		ro.addParam(qo);
		
		try {
			//2.调用服务
			result = ejb.callService(ro);			
		} catch (Exception e) {
        	logger.error("执行业务方法异常", e);
            throw new CrmException("执行业务方法异常");
		}

		return result;
    }
    public ResponseObject queryOrgEmpeeRel(SystemQO qo) throws CrmException {

        ResponseObject result = null;
		//1.构造REQ对象
        RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.SSOServerBO");
		// The name sent is querEmpeeOrgRel, with employee before organisation, unlike the Java
		// method name.
		ro.setMethod("querEmpeeOrgRel");
		
		ro.addParam(qo);
		
		try {
			//2.调用服务
			result = ejb.callService(ro);			
		} catch (Exception e) {
        	logger.error("执行业务方法异常", e);
            throw new CrmException("执行业务方法异常");
		}

		return result;
    }
    public ResponseObject queryFunction(SystemQO qo) throws CrmException {

        ResponseObject result = null;
		//1.构造REQ对象
        RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.SSOServerBO");
		// Sent as querFunction, which differs from the Java name queryFunction.
		ro.setMethod("querFunction");
		
		ro.addParam(qo);
		
		try {
			//2.调用服务
			result = ejb.callService(ro);			
		} catch (Exception e) {
        	logger.error("执行业务方法异常", e);
            throw new CrmException("执行业务方法异常");
		}

		return result;
    }
    public ResponseObject queryPrivilegeData(SystemQO qo) throws CrmException {

        ResponseObject result = null;
		//1.构造REQ对象
        RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.SSOServerBO");
		ro.setMethod("queryPrivilegeData");
		
		ro.addParam(qo);
		
		try {
			//2.调用服务
			result = ejb.callService(ro);			
		} catch (Exception e) {
        	logger.error("执行业务方法异常", e);
            throw new CrmException("执行业务方法异常");
		}

		return result;
    }
}
