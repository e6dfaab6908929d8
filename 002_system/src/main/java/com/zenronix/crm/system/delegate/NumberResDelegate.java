/*
 * Sends number-resource create, remove, query and update requests to the SystemServer EJB. The
 * constructor looks up a remote or local home through EJBLocate and stores the created bean in
 * ejb. Each method then fills a RequestObject with the matching create, remove, query or update
 * call, invokes callService and returns the raw ResponseObject. Any exception from the call is
 * logged and replaced by a CrmException with a fixed message.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.NumberResQO;
import com.zenronix.crm.system.vo.NumberResVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class NumberResDelegate {
	private Logging logger = new Logging(this.getClass());   /**用于记录日志的logging实例*/
	private EjbInterface ejb = null;    /**用于存放业务处理接口*/
	private boolean isRemote = false;   /**表明业务处理接口是远程/本地方式*/
	public NumberResDelegate() {
		// isRemote is read outside the try, so an exception from it leaves the constructor. Lookup
		// or create failures are only logged and leave ejb null; each later call then throws
		// inside its try and comes out as the CrmException.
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
	
	public ResponseObject createNumberRes(NumberResVO vo)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.create(vo);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行业务方法异常", re);
			// The thrown CrmException carries only the fixed message; the original exception
			// appears only in the log.
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
	
	/**
	 * Array overload: the whole array is handed to ro.create as one argument.
	 */
	public ResponseObject createNumberRes(NumberResVO[] vos)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.create(vos);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
	
	public ResponseObject removeNumberRes(NumberResQO qo)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.remove(qo);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
	
	public ResponseObject removeNumberRes(NumberResQO[] qos)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.remove(qos);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
		return result;
	}
	
	public ResponseObject queryNumberRes(NumberResQO qo)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.query(qo);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行查询业务方法异常", re);
			throw new CrmException("执行查询业务方法异常");
		}
		return result;
	}
	
	public ResponseObject updateNumberRes(NumberResVO vo, NumberResQO qo)throws CrmException{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		// vo and qo go into the same request, vo first.
		ro.update(vo,qo);
		try{
			result = ejb.callService(ro);
		}catch(Exception re){
			logger.error("执行修改业务方法异常", re);
			throw new CrmException("执行修改业务方法异常");
		}
		return result;
	}
}
