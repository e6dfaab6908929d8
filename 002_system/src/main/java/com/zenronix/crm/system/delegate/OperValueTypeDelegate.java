/*
 * Routes create, remove, query and update requests for operator value type records through one
 * service bean. The constructor chooses the remote or local home from an EJBLocate setting,
 * creates the bean and stores it. Each public method then packs a BO class name, a method name and
 * its arguments into a request and calls callService on that stored bean. Any exception from the
 * call is logged and rethrown as a CrmException. Create and remove each take one object or an
 * array. Update takes a VO and a QO together.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.OperValueTypeQO;
import com.zenronix.crm.system.vo.OperValueTypeVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class OperValueTypeDelegate {

	private Logging logger = new Logging(this.getClass());
	/**
	 * Shared by every method. It is assigned only in the constructor and remains null if the
	 * lookup or create() failed.
	 */
	private EjbInterface ejb = null;
	/**
	 * Set from EJBLocate for "SystemServer" before the try block, so it is set even when the
	 * lookup that follows fails.
	 */
	private boolean isRemote = false;

	public OperValueTypeDelegate() {
		isRemote = EJBLocate.getInstance().isRemote("SystemServer");
		// Both lookups sit in one try block; a failure in either branch leads to the same catch.
		try {
			if (isRemote) {
				SystemServerHome home = (SystemServerHome) EJBLocate.getInstance()
						.lookupHome("ejb/SystemServerHome", SystemServerHome.class);
				// The remote and local homes differ in type, but their create() results both fit
				// the EjbInterface field.
				ejb = home.create();
			} else {
				SystemServerLocalHome home = (SystemServerLocalHome) EJBLocate.getInstance()
						.lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
				ejb = home.create();
			}
		} catch (Exception e) {
			// The exception stops here; construction completes with ejb still null.
			logger.error("获取EJB异常", e);
		}
	}

	/**
	 * 插入操作者权限值关系
	 *
	 * @param vo
	 *            操作者权限值VO
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject createOperValueType(OperValueTypeVO vo) throws CrmException
	{
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		// The BO class name is a string, so the compiler does not check that OperValueTypeBO
		// exists or has this method.
		ro.setBo("com.zenronix.crm.system.bo.OperValueTypeBO");
		ro.setMethod("createOperValueType");
		ro.addParam(vo);

		try
		{
			// A missing bean shows up here as a NullPointerException, which this catch also turns
			// into CrmException.
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行业务方法异常", re);
			// The new CrmException carries only this fixed message; the original exception is
			// available only through the log line above.
			throw new CrmException("执行业务方法异常");
		}

		// Passed back as callService returned it, including null.
		return result;
	}

	/**
	 * 插入操作者权限值关系
	 *
	 * @param vos
	 *            操作者权限值VO的数组
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject createOperValueType(OperValueTypeVO[] vos) throws CrmException
	{
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperValueTypeBO");
		ro.setMethod("createOperValueType");
		// The array is one parameter under the same method name as the single-VO create, so only
		// that parameter's type differs between the two requests.
		ro.addParam(vos);

		try
		{
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}

		return result;
	}

	/**
	 * 删除操作者权限值关系
	 *
	 * @param qo
	 *            操作者权限值Query Object
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject removeOperValueType(OperValueTypeQO qo) throws CrmException
	{
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperValueTypeBO");
		ro.setMethod("removeOperValueType");
		// Removal passes only a QO, so which records are affected depends entirely on what the QO
		// holds.
		ro.addParam(qo);

		try
		{
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}

		return result;
	}

	/**
	 * 删除操作者权限值关系
	 *
	 * @param qos
	 *            操作者权限值Query Object的数组
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject removeOperValueType(OperValueTypeQO[] qos) throws CrmException
	{
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperValueTypeBO");
		ro.setMethod("removeOperValueType");
		// The QO array is sent as a single parameter, just as the array create sends its VOs.
		ro.addParam(qos);

		try
		{
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}

		return result;
	}

	/**
	 * 查询操作者权限值关系
	 *
	 * @param qo
	 *            操作者权限值Query Object
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject queryOperValueType(OperValueTypeQO qo) throws CrmException
	{
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperValueTypeBO");
		ro.setMethod("queryOperValueType");
		// The query result, if any, comes back inside the ResponseObject; this method does not
		// inspect it.
		ro.addParam(qo);

		try
		{
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行查询业务方法异常", re);
			throw new CrmException("执行查询业务方法异常");
		}

		return result;
	}

	/**
	 * 修改操作者权限值关系
	 *
	 * @param vo
	 *            操作者权限值VO
	 *
	 * @param qo
	 *            操作者权限值Query Object
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject updateOperValueType(OperValueTypeVO vo, OperValueTypeQO qo) throws CrmException
	{
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperValueTypeBO");
		ro.setMethod("updateOperValueType");
		// The VO goes in first and the QO second; reordering these lines changes the order the BO
		// receives.
		ro.addParam(vo);
		ro.addParam(qo);

		try
		{
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行修改业务方法异常", re);
			throw new CrmException("执行修改业务方法异常");
		}

		return result;
	}
}
