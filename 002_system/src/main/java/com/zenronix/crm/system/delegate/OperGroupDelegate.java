/*
 * Forwards create, remove, query and update calls for operator group records to one service bean,
 * so callers never build requests themselves. The constructor picks a remote or local home,
 * creates the bean once and keeps it in a field. Each public method builds a request that names
 * the OperGroupBO class and a method, adds its arguments as parameters in order, and hands it to
 * callService. Create and remove each have a single-object and an array form. Update sends a VO
 * and a QO together.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.OperGroupQO;
import com.zenronix.crm.system.vo.OperGroupVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class OperGroupDelegate {

	private Logging logger = new Logging(this.getClass());
	/**
	 * Holds the bean the constructor obtained. It stays null if the lookup or create() threw;
	 * every later callService then raises a NullPointerException, which the methods catch and
	 * rethrow as CrmException.
	 */
	private EjbInterface ejb = null;
	/**
	 * Set once from EJBLocate for the name "SystemServer" and decides which home type the
	 * constructor looks up.
	 */
	private boolean isRemote = false;

	public OperGroupDelegate() {
		isRemote = EJBLocate.getInstance().isRemote("SystemServer");
		// Both branches store their create() result in the same EjbInterface field, so the methods
		// below behave the same in either mode.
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
			// The failure is logged and swallowed, so the constructor never throws and returns an
			// object that may have no bean.
			logger.error("获取EJB异常", e);
		}
	}

	/**
	 * 插入操作员和业务组关系
	 *
	 * @param vo
	 *            操作员业务组VO
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject createOperGroup(OperGroupVO vo) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		// The target class and method are plain strings, so renaming the BO class or its method is
		// not caught at compile time.
		ro.setBo("com.zenronix.crm.system.bo.OperGroupBO");
		ro.setMethod("createOperGroup");
		ro.addParam(vo);

		try
		{
			// Any exception here, checked or runtime, is logged with its cause and then replaced
			// by a CrmException that carries only the message, without the original exception.
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行业务组方法异常", re);
			throw new CrmException("执行业务组方法异常");
		}

		// Returned unchanged; it is null only if callService itself returned null.
		return result;
	}

	/**
	 * 插入操作员和业务组关系
	 *
	 * @param vos
	 *            操作员业务组VO的数组
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject createOperGroup(OperGroupVO[] vos) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperGroupBO");
		ro.setMethod("createOperGroup");
		// The whole array is added as one parameter under the same method name as the single-VO
		// form, so the two requests differ only in that parameter's type.
		ro.addParam(vos);

		try
		{
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行业务组方法异常", re);
			throw new CrmException("执行业务组方法异常");
		}

		return result;
	}

	/**
	 * 删除操作员和业务组关系
	 *
	 * @param qo
	 *            操作员业务组Query Object
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject removeOperGroup(OperGroupQO qo) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperGroupBO");
		ro.setMethod("removeOperGroup");
		ro.addParam(qo);

		try
		{
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行业务组方法异常", re);
			throw new CrmException("执行业务组方法异常");
		}

		return result;
	}

	/**
	 * 删除操作员和业务组关系
	 *
	 * @param qos
	 *            操作员业务组Query Object的数组
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject removeOperGroup(OperGroupQO[] qos) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperGroupBO");
		ro.setMethod("removeOperGroup");
		// As with the array create, the QO array travels as a single parameter, not as one
		// parameter per element.
		ro.addParam(qos);

		try
		{
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行业务组方法异常", re);
			throw new CrmException("执行业务组方法异常");
		}

		return result;
	}

	/**
	 * 查询操作员和业务组关系
	 *
	 * @param qo
	 *            操作员业务组Query Object
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject queryOperGroup(OperGroupQO qo) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperGroupBO");
		ro.setMethod("queryOperGroup");
		ro.addParam(qo);

		try
		{
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			// Query failures log a different message from create and remove, so the log shows
			// which kind of call failed.
			logger.error("执行查询业务组方法异常", re);
			throw new CrmException("执行查询业务组方法异常");
		}

		return result;
	}

	/**
	 * 修改操作员和业务组关系
	 *
	 * @param vo
	 *            操作员业务组VO
	 *
	 * @param qo
	 *            操作员业务组Query Object
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject updateOperGroup(OperGroupVO vo, OperGroupQO qo) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperGroupBO");
		ro.setMethod("updateOperGroup");
		// The VO is added first and the QO second; swapping these two lines changes the parameter
		// order the BO receives.
		ro.addParam(vo);
		ro.addParam(qo);

		try
		{
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行修改业务组方法异常", re);
			throw new CrmException("执行修改业务组方法异常");
		}

		return result;
	}
}
