/*
 * Sends create, remove, query and update requests for operator rule records to a single service
 * bean obtained once at construction. The constructor resolves either a remote or a local home and
 * keeps the created bean in a field. Every public method builds a request naming OperRuleBO and
 * one method name, adds its arguments, and passes it to callService. Any failure in that call
 * comes back to the caller as a CrmException. Create and remove accept either one object or an
 * array. Update passes a VO followed by a QO.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.OperRuleQO;
import com.zenronix.crm.system.vo.OperRuleVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class OperRuleDelegate {

	private Logging logger = new Logging(this.getClass());
	/**
	 * Null until the constructor succeeds and left null if it fails; methods call it directly
	 * without checking.
	 */
	private EjbInterface ejb = null;
	private boolean isRemote = false;

	public OperRuleDelegate() {
		// Decides between the remote and local lookup before any bean exists.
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
			// The constructor does not rethrow, so a failed lookup shows up only in this log and
			// later as a CrmException from the first method call.
			logger.error("获取EJB异常", e);
		}
	}
	/**
	 * 插入操作员和规则关系
	 *
	 * @param vo
	 *            操作员规则VO
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject createOperRule(OperRuleVO vo) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		// The BO class and method are named by string, so they must be kept in step with
		// OperRuleBO by hand.
		ro.setBo("com.zenronix.crm.system.bo.OperRuleBO");
		ro.setMethod("createOperRule");
		ro.addParam(vo);

		try
		{
			// Checked and runtime exceptions alike end up here; the cause is logged and the thrown
			// CrmException holds only the message.
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}

		// Whatever callService returned is passed back untouched.
		return result;
	}

	/**
	 * 插入操作员和规则关系
	 *
	 * @param vos
	 *            操作员规则VO的数组
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject createOperRule(OperRuleVO[] vos) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperRuleBO");
		ro.setMethod("createOperRule");
		// The array becomes one parameter, so this request differs from the single-VO create only
		// in that parameter's type.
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
	 * 删除操作员和规则关系
	 *
	 * @param qo
	 *            操作员规则Query Object
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject removeOperRule(OperRuleQO qo) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperRuleBO");
		ro.setMethod("removeOperRule");
		// Removal sends only the QO, so the records to delete are selected by the QO's content.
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
	 * 删除操作员和规则关系
	 *
	 * @param qos
	 *            操作员规则Query Object的数组
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject removeOperRule(OperRuleQO[] qos) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperRuleBO");
		ro.setMethod("removeOperRule");
		// The QO array is added whole, as a single parameter.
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
	 * 查询操作员和规则关系
	 *
	 * @param qo
	 *            操作员规则Query Object
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject queryOperRule(OperRuleQO qo) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperRuleBO");
		ro.setMethod("queryOperRule");
		ro.addParam(qo);

		try
		{
			result = ejb.callService(ro);
		}
		catch (Exception re)
		{
			// Create and remove share one log message, while query and update each use their own.
			logger.error("执行查询业务方法异常", re);
			throw new CrmException("执行查询业务方法异常");
		}

		return result;
	}

	/**
	 * 修改操作员和规则关系
	 *
	 * @param vo
	 *            操作员规则VO
	 *
	 * @param qo
	 *            操作员规则Query Object
	 *
	 * @throws CrmException
	 *             CRM自定义异常
	 *
	 * @return ResponseObject
	 *
	 */
	public ResponseObject updateOperRule(OperRuleVO vo, OperRuleQO qo) throws CrmException
	{
		ResponseObject result = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.OperRuleBO");
		ro.setMethod("updateOperRule");
		// Parameter order is VO then QO; reversing these two lines changes what the BO receives in
		// each position.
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
