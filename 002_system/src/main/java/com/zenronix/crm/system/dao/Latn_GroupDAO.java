/*
 * Provides create, batch create, delete, batch delete, query and update of region group records
 * through the framework's Hibernate access strategy, passing a new Latn_GroupPO on every call.
 * Each method first checks that its arguments are non-null and are Latn_GroupVO or Latn_GroupQO
 * instances, so a wrong argument is rejected before any store access. Every method selects the
 * strategy for ChannelMgOrgVO.LATN_CODE_PROVINCE instead of the argument's own latn code, so all
 * region group data goes to that one store. Framework failures are logged with their cause and
 * rethrown as a DAOException that carries only a message.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.Latn_GroupPO;
import com.zenronix.crm.system.qo.Latn_GroupQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.Latn_GroupVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * 类功能：区域组DAO
 * @see com.zenronix.framework.baseclass.DAOInterface
 */
public class Latn_GroupDAO implements DAOInterface {
	private Logging logger = new Logging(this.getClass());

	/**
	 * 方法功能：区域组新增
	 * 其他说明：无
	 */
	public void create(ValueObject createVO) throws DAOException {
		if (createVO == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		if (!(createVO instanceof Latn_GroupVO)) {
			logger.error("传入的参数不是Latn_GroupVO值对象实例！");
			throw new DAOException("传入的参数不是Latn_GroupVO值对象实例！");
		}

		// The province strategy is used even if createVO carries another latn code, and a new
		// Latn_GroupPO is built per call, so no PO state is kept between calls.
		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).create(createVO,
					new Latn_GroupPO());
		} catch (FrameWorkException fwe) {
			logger.error("新增异常", fwe);
			// The cause appears only in the log; the thrown DAOException holds just the message,
			// so callers cannot inspect the original FrameWorkException.
			throw new DAOException("新增异常");
		}
	}

	// 方法功能：区域组批量新增
	public void create(ValueObject[] createVOs) throws DAOException {
		if (createVOs == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		// An empty batch returns without creating a strategy or touching the store; only a null
		// array is an error.
		if (createVOs.length == 0) {
			return;
		}
		// Every element is checked before any write, and instanceof is false for null, so one
		// wrong or null element rejects the whole batch and this method writes nothing.
		for (int i = 0; i < createVOs.length; i++) {
			if (!(createVOs[i] instanceof Latn_GroupVO)) {
				logger.error("传入的参数不是Latn_GroupVO值对象实例！");
				throw new DAOException("传入的参数不是Latn_GroupVO值对象实例！");
			}
		}

		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).creates(createVOs,
					new Latn_GroupPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量新增异常", fwe);
			throw new DAOException("批量新增异常");
		}
	}

	// 方法功能：区域组删除
	public void remove(QueryObject qo) throws DAOException {
		if (qo == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		if (!(qo instanceof Latn_GroupQO)) {
			logger.error("条件对象参数不是Latn_GroupQO查询对象");
			throw new DAOException("条件对象参数不是Latn_GroupQO查询对象");
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).remove(qo, new Latn_GroupPO());
		} catch (FrameWorkException fwe) {
			logger.error("删除数据异常", fwe);
			throw new DAOException("删除数据异常");
		}
	}

	// 区域组批量删除
	public void remove(QueryObject[] qos) throws DAOException {

		if (qos == null) {
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		if (qos.length == 0) {
			return;
		}
		// As in batch create, all conditions are checked first, so one bad element stops the batch
		// before any delete is sent.
		for (int i = 0; i < qos.length; i++) {
			if (!(qos[i] instanceof Latn_GroupQO)) {
				logger.error("传入的参数不是Latn_GroupQO对象实例！");
				throw new DAOException("传入的参数不是Latn_GroupQO对象实例！");
			}
		}

		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).removes(qos,
					new Latn_GroupPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量删除异常", fwe);
			throw new DAOException("批量删除异常");
		}
	}

	// 方法功能：区域组查询
	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}

		if (!(qo instanceof Latn_GroupQO)) {
			logger.error("传入的参数不是Latn_GroupQO查询对象实例！");
			throw new DAOException("传入的参数不是Latn_GroupQO查询对象实例！");
		}
		ValueObjectIterator voIterator = null;
		try {
			AccessStrategy strategy = new AccessStrategy();
			// Rows are read through the Latn_GroupPO mapping and returned as Latn_GroupVO
			// instances, so callers can cast each element to Latn_GroupVO.
			voIterator = strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo,
					new Latn_GroupPO(), Latn_GroupVO.class);
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
		return voIterator;

	}

	// 区域组修改
	public void update(ValueObject vo, QueryObject qo) throws DAOException {

		// Both arguments are required: vo carries the values to write and qo selects the rows to
		// change.
		if (vo == null || qo == null) {
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		if (!(vo instanceof Latn_GroupVO)) {
			logger.error("传入的修改参数不是Latn_GroupVO值对象实例！");
			throw new DAOException("传入的修改参数不是Latn_GroupVO值对象实例！");
		}
		if (!(qo instanceof Latn_GroupQO)) {
			logger.error("传入的条件参数不是Latn_GroupQO查询对象实例！");
			throw new DAOException("传入的条件参数不是Latn_GroupQO查询对象实例！");
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(vo, qo,
					new Latn_GroupPO());
		} catch (FrameWorkException fwe) {
			logger.error("修改区域关联异常", fwe);
			throw new DAOException("修改区域关联异常");
		}
	}

}
