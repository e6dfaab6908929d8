/*
 * Checks arguments and forwards create, remove and query of staff–organization relation rows to
 * the Hibernate strategy that AccessStrategy returns for a latn code. Each public method first
 * rejects a null argument or one of the wrong VO or QO type, logging before it throws. It then
 * builds a new AccessStrategy and passes a fresh StaffOrgPO along with the request. Any
 * FrameWorkException becomes a DAOException. Remove requests with no conditions return without
 * touching data, and no state is kept between calls besides the logger.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.StaffOrgPO;
import com.zenronix.crm.system.qo.StaffOrgQO;
import com.zenronix.crm.system.vo.StaffOrgVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * 职员与组织关系DAO
 */
public class StaffOrgDAO implements DAOInterface {
	/**
	 * Records each rejected argument and each framework failure, with its cause, before the
	 * matching exception is thrown.
	 */
	private Logging logger = new Logging(this.getClass());

	/**
	 * 新增职员组织关系
	 */
	public void create(ValueObject vo) throws DAOException {
		// Null gives an unchecked NullPointerException rather than a DAOException, so a caller
		// catching only DAOException will not catch it.
		if (vo == null) {// 值对象参数不能为空
			logger.error("值对象参数不能为空！");
			throw new java.lang.NullPointerException("值对象参数不能为空!");
		} else if (!(vo instanceof StaffOrgVO)) {
			logger.error("传入的参数不是StaffOrgVO值对象实例！");
			throw new java.lang.IllegalArgumentException("传入的参数不是StaffOrgVO值对象实例！");
		}
		try {
			AccessStrategy _strategy = new AccessStrategy();
			// The strategy is chosen from this VO's latn code, and the new StaffOrgPO gives it the
			// persistent type to write.
			_strategy.getHibernateStrategy(vo.getLatnCode()).create(vo, new StaffOrgPO());
		} catch (FrameWorkException fwe) {
			// The cause is kept only in this log entry, because the DAOException thrown next
			// carries just the message.
			logger.error("新增异常", fwe);
			throw new DAOException("新增异常");
		}
	}

	public void create(ValueObject[] vo) throws DAOException {
		if (vo == null) {// 值对象参数不能为空
			logger.error("值对象参数不能为空！");
			throw new java.lang.NullPointerException("值对象参数不能为空!");
		} else if (vo.length == 0){
			return;//空数组,不处理
		} else {
			// Every element is type-checked before any is written, so one bad element stops the
			// whole batch. A null element also fails instanceof and gives
			// IllegalArgumentException.
			for (int i = 0; i < vo.length; i++) {
				if (!(vo[i] instanceof StaffOrgVO)) {
					logger.error("传入的参数不是StaffOrgVO值对象实例！");
					throw new IllegalArgumentException("传入的参数不是StaffOrgVO值对象实例！");
				}
			}
		}
		try {
			AccessStrategy _strategy = new AccessStrategy();
			// The first element's latn code chooses the strategy for the whole batch: elements
			// with latn codes 551 and 552 both go through the strategy for 551.
			_strategy.getHibernateStrategy(vo[0].getLatnCode()).creates(vo, new StaffOrgPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量新增异常", fwe);
			throw new DAOException("批量新增异常");
		}
	}

	public void remove(QueryObject qo) throws DAOException {
		if (qo == null) {// 对象参数不能为空
			logger.error("值对象参数不能为空！");
			throw new java.lang.NullPointerException("对象参数不能为空!");
		} else if (!(qo instanceof StaffOrgQO)) {
			logger.error("条件对象参数不是StaffOrgQO查询对象");
			throw new IllegalArgumentException("条件对象参数不是StaffOrgQO查询对象");
		} else if (qo.get_Attribute().size() <= 0 && qo.getInTable().size() <= 0) {
			//为防止全部删除，如用户没有设置任何传入参数，则不执行删除
			return;
		}

		try {
			AccessStrategy _strategy = new AccessStrategy();
			_strategy.getHibernateStrategy(qo.getLatnCode()).remove(qo, new StaffOrgPO());
		} catch (FrameWorkException fwe) {
			logger.error("删除数据异常", fwe);
			throw new DAOException("删除数据异常");
		}
	}

	public void remove(QueryObject[] qo) throws DAOException {
		if (qo == null) {// 对象参数不能为空
			logger.error("对象参数不能为空！");
			throw new java.lang.NullPointerException("对象参数不能为空!");
		} else if (qo.length == 0) {// 数组大小为0
			return;
		} else {
			// Elements are checked in order, and the attribute check runs before the type check.
			// The first element with no attributes ends the call with nothing removed, even when
			// later elements carry conditions. getInTable is not consulted here, and a null
			// element throws NullPointerException at get_Attribute.
			for (int i = 0; i < qo.length; i++) {
				if (qo[i].get_Attribute().size() <= 0) {
					return;
				}
				if (!(qo[i] instanceof StaffOrgQO)) {
					logger.error("传入的参数不是StaffOrgQO对象实例！");
					throw new IllegalArgumentException("传入的参数不是StaffOrgQO对象实例！");
				}
			}
		}

		try {
			AccessStrategy _strategy = new AccessStrategy();
			// Every condition in the batch uses the strategy chosen by qo[0]'s latn code.
			_strategy.getHibernateStrategy(qo[0].getLatnCode()).removes(qo, new StaffOrgPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量删除异常", fwe);
			throw new DAOException("批量删除异常");
		}
	}

	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		ValueObjectIterator voIterator = null;
		// Here, unlike create and remove, a null or wrongly typed argument comes back as a
		// DAOException.
		if (qo == null) {// 查询对象参数不能为空
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		} else if (!(qo instanceof StaffOrgQO)) {
			logger.error("传入的参数不是StaffOrgQO查询对象实例！");
			throw new DAOException("传入的参数不是StaffOrgQO查询对象实例！");
		}
		try {
			AccessStrategy _strategy = new AccessStrategy();
			// StaffOrgVO.class is passed as the type of the value objects that the returned
			// iterator yields.
			voIterator = _strategy.getHibernateStrategy(qo.getLatnCode()).query(qo, new StaffOrgPO(), StaffOrgVO.class);
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
		return voIterator;
	}

	public void update(ValueObject vo, QueryObject qo) throws DAOException {
		throw new UnsupportedOperationException("该方法未实现");
	}
}
