/*
 * Passes create, remove, query and update requests for Oper_Group records to one service bean. The
 * bean is created once in the constructor from either a remote or a local home and kept in a
 * field. Each method fills a request with the Oper_GroupBO class name, a method name and its
 * arguments, then calls callService. Failures are logged and rethrown as CrmException. Create and
 * remove also accept arrays. Update sends a VO and then a QO.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.Oper_GroupQO;
import com.zenronix.crm.system.vo.Oper_GroupVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class Oper_GroupDelegate {

	private Logging logger = new Logging(this.getClass());
	/**
	 * Left null if the constructor's lookup or create() threw; every method calls it without a
	 * null check.
	 */
	private EjbInterface ejb = null;
	private boolean isRemote = false;

	public Oper_GroupDelegate() {
		// Read before the try block, so the remote/local choice is made even when the lookup that
		// follows fails.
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
			// Swallowed after logging, so construction always completes.
			logger.error("获取EJB异常", e);
		}

	}

	
	/**
	 * 插入业务关联
	 * @param vo
	 * @return
	 * @throws CrmException
	 */
	public ResponseObject createOper_Group (Oper_GroupVO vo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		// Target class and method are strings that must match Oper_GroupBO by hand.
		ro.setBo("com.zenronix.crm.system.bo.Oper_GroupBO");
		ro.setMethod("createOper_Group");
		ro.addParam(vo);

		try {
			// Any exception, including a NullPointerException from a missing bean, goes to the
			// catch below.
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行业务关联方法异常", re);
			// Only the message is kept; the original exception is logged but not attached.
			throw new CrmException("执行业务关联方法异常");
		}

		// Returned exactly as callService gave it.
		return result;
	}

	/**
	 * 插入业务关联
	 * @param vos
	 * @return
	 * @throws CrmException
	 */
	public ResponseObject createOper_Group (Oper_GroupVO[] vos) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.Oper_GroupBO");
		ro.setMethod("createOper_Group");
		// The array is a single parameter under the same method name as the single-VO form.
		ro.addParam(vos);

		try {
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行业务关联方法异常", re);
			throw new CrmException("执行业务关联方法异常");
		}

		return result;
	}
	/**
	 * 删除业务关联
	 * @param qo
	 * @return
	 * @throws CrmException
	 */
	public ResponseObject removeOper_Group (Oper_GroupQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.Oper_GroupBO");
		ro.setMethod("removeOper_Group");
		ro.addParam(qo);

		try {
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行业务关联方法异常", re);
			throw new CrmException("执行业务关联方法异常");
		}

		return result;
	}
	/**
	 * 删除业务关联
	 * @param qos
	 * @return
	 * @throws CrmException
	 */
	public ResponseObject removeOper_Group (Oper_GroupQO[] qos) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.Oper_GroupBO");
		ro.setMethod("removeOper_Group");
		// The whole QO array goes in as one parameter.
		ro.addParam(qos);

		try {
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行业务关联方法异常", re);
			throw new CrmException("执行业务关联方法异常");
		}

		return result;
	}
	/**
	 * 查询业务关联
	 * @param qo
	 * @return
	 * @throws CrmException
	 */
	public ResponseObject queryOper_Group (Oper_GroupQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.Oper_GroupBO");
		ro.setMethod("queryOper_Group");
		// The method does not look inside the response; any query rows stay in the ResponseObject
		// for the caller.
		ro.addParam(qo);

		try {
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行查询业务关联方法异常", re);
			throw new CrmException("执行查询业务关联方法异常");
		}

		return result;
	}
	
	/**
	 * 修改业务关联
	 * @param vo
	 * @param qo
	 * @return
	 * @throws CrmException
	 */
	public ResponseObject updateOper_Group (Oper_GroupVO vo,Oper_GroupQO qo) throws CrmException {
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.Oper_GroupBO");
		ro.setMethod("updateOper_Group");
		// The VO is added before the QO; swapping the lines changes the parameter order the BO
		// receives.
		ro.addParam(vo);
		ro.addParam(qo);

		try {
			result = ejb.callService(ro);
		} catch (Exception re) {
			logger.error("执行修改业务关联方法异常", re);
			throw new CrmException("执行修改业务关联方法异常");
		}

		return result;
	}

}
