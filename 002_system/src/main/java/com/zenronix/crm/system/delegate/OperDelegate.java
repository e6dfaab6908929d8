/*
 * Forwards operator create, remove, query and update calls, plus a customer-type lookup, to OperBO
 * through the SystemServer EJB. Construction resolves a remote or local home via EJBLocate and
 * keeps the created bean. Each method names OperBO and a method, adds its arguments in order and
 * calls callService. All methods except getCustTypeMap return the raw ResponseObject. Failures are
 * logged and rethrown as a CrmException with a fixed message.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.OperQO;
import com.zenronix.crm.system.vo.OperVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

import java.util.List;
import java.util.Map;

public class OperDelegate {
	private Logging logger = new Logging(this.getClass());   /**用于记录日志的logging实例*/
	private EjbInterface ejb = null;    /**用于存放业务处理接口*/
	private boolean isRemote = false;   /**表明业务处理接口是远程/本地方式*/
	public OperDelegate() {
		// isRemote is read outside the try, so its exceptions leave the constructor. A lookup
		// failure is only logged and leaves ejb null; a later callService then throws
		// NullPointerException inside the try, which becomes a CrmException.
		isRemote = EJBLocate.getInstance().isRemote("SystemServer");
		try {
			if (isRemote){
				SystemServerHome home = (SystemServerHome)EJBLocate.getInstance()
					.lookupHome("ejb/SystemServerHome", SystemServerHome.class);
				ejb = home.create();
			}else{
				SystemServerLocalHome home = (SystemServerLocalHome)EJBLocate.getInstance()
					.lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
				ejb = home.create();
			}
		} catch (Exception e) {
			logger.error("获取EJB异常", e);
		}
	}
	
	public ResponseObject createOper(OperVO vo)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.OperBO");
        ro.setMethod("createOper");
		ro.addParam(vo);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行业务方法异常", re);
			// Only the fixed message travels with the CrmException; the underlying cause stays in
			// the log.
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
	
	/**
	 * Uses the same method name as the single-object form, with the whole array as the only
	 * parameter.
	 */
	public ResponseObject createOper(OperVO[] vos)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.OperBO");
        ro.setMethod("createOper");
		ro.addParam(vos);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
	
	public ResponseObject removeOper(OperQO qo)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.OperBO");
        ro.setMethod("removeOper");
		ro.addParam(qo);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
	
	/**
	 * As with the array createOper, the array is sent as one parameter under the single-object
	 * method name.
	 */
	public ResponseObject removeOper(OperQO[] qos)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.OperBO");
        ro.setMethod("removeOper");
		ro.addParam(qos);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
	
	public ResponseObject queryOper(OperQO qo)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.OperBO");
        ro.setMethod("queryOper");
		ro.addParam(qo);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行查询业务方法异常", re);
			throw new CrmException("执行查询业务方法异常");
		}
		return result;
	}
	
	public ResponseObject updateOper(OperVO vo, OperQO qo)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.OperBO");
        ro.setMethod("updateOper");
		// vo is added before qo, so the new values come first in the parameter list and the query
		// second.
		ro.addParam(vo);
		ro.addParam(qo);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行修改业务方法异常", re);
			throw new CrmException("执行修改业务方法异常");
		}
		return result;
	}
	
	/**
	 * Unlike the other methods, this unwraps the response and casts its payload to Map; a payload
	 * of any other type throws ClassCastException.
	 */
	public Map getCustTypeMap(List list)throws CrmException{
		ResponseObject result = null; 
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.OperBO");
        ro.setMethod("getCustTypeMap");
        ro.addParam(list);
        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行修改业务方法异常", re);
            throw new CrmException("执行修改业务方法异常");
        }
        return (Map)result.getObject();
	}
}
