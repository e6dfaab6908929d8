/*
 * Validates arguments and hands insert, delete and query operations for combined-role relation
 * records to the framework's Hibernate strategy. For each call a new AccessStrategy is built and
 * the strategy is chosen by the latn code of the argument, or of the first element for arrays. A
 * fresh CombinateRoleRelPO goes along as the mapping target. Any FrameWorkException is logged and
 * rethrown as a DAOException, and update is not supported.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.CombinateRoleRelPO;
import com.zenronix.crm.system.qo.CombinateRoleRelQO;
import com.zenronix.crm.system.vo.CombinateRoleRelVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * 通用角色入库组合类
 */
public class CombinateRoleRelDAO implements DAOInterface {
	/**
	 * The logger is bound to the runtime class. It records each rejected argument and each
	 * framework failure before the method rethrows.
	 */
	private Logging logger = new Logging(this.getClass());

	/**
	 * 数据新增方法
	 * @param createVO ValueObject
	 * @throws DAOException
	 */
	public void create(ValueObject createVO) throws DAOException {
		if (createVO == null) {
			logger.error("值对象参数不能为空！");
			throw new NullPointerException("值对象参数不能为空!");
		}
		if (!(createVO instanceof CombinateRoleRelVO)) {
			logger.error("传入的参数不是CombinateRoleRelVO值对象实例！");
			throw new IllegalArgumentException("传入的参数不是CombinateRoleRelVO值对象实例！");
		}
		try {
			// No strategy is kept between calls. The value object's latn code picks which
			// Hibernate strategy performs the insert.
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(createVO.getLatnCode()).create(createVO, new CombinateRoleRelPO());
		} catch (FrameWorkException fwe) {
			logger.error("新增异常", fwe);
			// The FrameWorkException is only logged, not attached, so callers receive the message
			// without the cause.
			throw new DAOException("新增异常");
		}
	}

	/**
	 * 数据批量新增方法
	 * @param createVOs ValueObject[]
	 * @throws DAOException
	 */
	public void create(ValueObject[] createVOs) throws DAOException {
		if (createVOs == null) {
			logger.error("值对象参数不能为空！");
			throw new NullPointerException("值对象参数不能为空!");
		}
		// An empty array returns before validation and before any strategy lookup, so no latn code
		// is needed.
		if (createVOs.length == 0) {
			return;
		}
		// Every element is type-checked before anything is written, so one wrong element blocks
		// the whole batch. A null element also fails instanceof and raises
		// IllegalArgumentException.
		for (int i = 0; i < createVOs.length; i++) {
			if (!(createVOs[i] instanceof CombinateRoleRelVO)) {
				logger.error("传入的参数不是CombinateRoleRelVO值对象实例！");
				throw new IllegalArgumentException("传入的参数不是CombinateRoleRelVO值对象实例！");
			}
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			// Only the first element's latn code chooses the strategy. For example, elements with
			// codes A and B are both written through A's strategy.
			strategy.getHibernateStrategy(createVOs[0].getLatnCode()).creates(createVOs, new CombinateRoleRelPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量新增异常", fwe);
			throw new DAOException("批量新增异常");
		}
	}

	/**
	 * 数据删除方法
	 * @param qo QueryObject
	 * @throws DAOException
	 */
	public void remove(QueryObject qo) throws DAOException {
		if (qo == null) {
			logger.error("值对象参数不能为空！");
			throw new NullPointerException("对象参数不能为空!");
		}
		if (!(qo instanceof CombinateRoleRelQO)) {
			logger.error("条件对象参数不是CombinateRoleRelQO查询对象");
			throw new IllegalArgumentException("条件对象参数不是CombinateRoleRelQO查询对象");
		}
		// 没有删除条件时不执行删除
		if (qo.get_Attribute().size() <= 0) {
			// This return gives the caller no signal that nothing was removed.
			return;
		} else {
			try {
				AccessStrategy strategy = new AccessStrategy();
				strategy.getHibernateStrategy(qo.getLatnCode()).remove(qo, new CombinateRoleRelPO());
			} catch (FrameWorkException fwe) {
				logger.error("删除数据异常", fwe);
				throw new DAOException("删除数据异常");
			}
		}
	}

	/**
	 * 批量数据删除方法
	 * @param qos QueryObject[]
	 * @throws DAOException
	 */
	public void remove(QueryObject[] qos) throws DAOException {
		if (qos == null) {
			logger.error("对象参数不能为空！");
			throw new NullPointerException("对象参数不能为空!");
		}
		if (qos.length == 0) {
			return;
		} else {
			for (int i = 0; i < qos.length; i++) {
				// 任一对象没有删除条件时整批不执行删除
				if (qos[i].get_Attribute().size() <= 0) {
					return;
				}
				if (!(qos[i] instanceof CombinateRoleRelQO)) {
					logger.error("传入的参数不是CombinateRoleRelQO对象实例！");
					throw new IllegalArgumentException("传入的参数不是CombinateRoleRelQO对象实例！");
				}
			}
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			// As in batch create, the first element's latn code routes the whole batch.
			strategy.getHibernateStrategy(qos[0].getLatnCode()).removes(qos, new CombinateRoleRelPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量删除异常", fwe);
			throw new DAOException("批量删除异常");
		}
	}

	/**
	 * 数据查询方法
	 * @param qo QueryObject
	 * @throws DAOException
	 * @return ValueObjectIterator
	 */
	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		// Unlike create and remove, query reports a null or wrongly typed argument as a
		// DAOException rather than a runtime exception.
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		if (!(qo instanceof CombinateRoleRelQO)) {
			logger.error("传入的参数不是CombinateRoleRelQO查询对象实例！");
			throw new DAOException("传入的参数不是CombinateRoleRelQO查询对象实例！");
		}
		ValueObjectIterator voIterator = null;
		try {
			AccessStrategy strategy = new AccessStrategy();
			// The class literal tells the strategy which value-object type to build for the
			// returned iterator.
			voIterator = strategy.getHibernateStrategy(qo.getLatnCode()).query(qo, new CombinateRoleRelPO(),
					CombinateRoleRelVO.class);
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
		return voIterator;
	}

	public void update(ValueObject vo, QueryObject qo) throws DAOException {
		// This throws for any arguments, including null, so callers must not route updates through
		// this DAO.
		throw new UnsupportedOperationException("该方法未实现");
	}
}
