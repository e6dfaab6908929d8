/*
 * Stores and reads staff-segment records through the framework's Hibernate strategy, choosing the
 * database route from the local network code that each value or query object carries. Batch calls
 * route the whole array by the code of its first element. Argument errors in create and remove
 * raise unchecked NullPointerException or IllegalArgumentException. Query argument errors and all
 * framework failures raise DAOException, with the framework cause only logged. Both remove methods
 * return without deleting anything when conditions are missing.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.StaffSegmentPO;
import com.zenronix.crm.system.qo.StaffSegmentQO;
import com.zenronix.crm.system.vo.StaffSegmentVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * 工号设置DAO
 *
 */
public class StaffSegmentDAO implements DAOInterface {
	private Logging logger = new Logging(this.getClass());

	/**
	 * 新增工号信息
	 * 
	 * @param vo
	 * @throws DAOException
	 */
	public void create(ValueObject vo) throws DAOException {
		if (vo == null) {// 值对象参数不能为空
			logger.error("值对象参数不能为空！");
			throw new java.lang.NullPointerException("值对象参数不能为空!");
		} else if (!(vo instanceof StaffSegmentVO)) {// 传入的参数不是StaffSegmentVO值对象实例
			logger.error("传入的参数不是StaffSegmentVO值对象实例！");
			throw new java.lang.IllegalArgumentException("传入的参数不是StaffSegmentVO值对象实例！");
		}
		try {
			AccessStrategy _strategy = new AccessStrategy();
			// The strategy is picked by vo.getLatnCode(), so a record goes to the database for its
			// own local network code.
			_strategy.getHibernateStrategy(vo.getLatnCode()).create(vo, new StaffSegmentPO());
		} catch (FrameWorkException fwe) {
			logger.error("新增异常", fwe);
			throw new DAOException("新增异常");
		}
	}

	/**
	 * 新增工号信息
	 * 
	 * @param vo
	 * @throws DAOException
	 */
	public void create(ValueObject[] vo) throws DAOException {
		if (vo == null) {// 值对象参数不能为空
			logger.error("值对象参数不能为空！");
			throw new java.lang.NullPointerException("值对象参数不能为空!");
		} else if (vo.length == 0){
			// An empty array is accepted silently, which also keeps vo[0] below from being read on
			// an empty array.
			return;//空数组,不处理
		} else {
			for (int i = 0; i < vo.length; i++) {
				if (!(vo[i] instanceof StaffSegmentVO)) {// 传入的参数不是StaffSegmentVO值对象实例
					logger.error("传入的参数不是StaffSegmentVO值对象实例！");
					throw new IllegalArgumentException("传入的参数不是StaffSegmentVO值对象实例！");
				}
			}
		}
		try {
			AccessStrategy _strategy = new AccessStrategy();
			// Every element is written through the strategy for vo[0]'s code, even if other
			// elements carry a different code.
			_strategy.getHibernateStrategy(vo[0].getLatnCode()).creates(vo, new StaffSegmentPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量新增异常", fwe);
			throw new DAOException("批量新增异常");
		}
	}

	/**
	 * A StaffSegmentQO with no attributes and no "in" conditions set returns without deleting
	 * anything, so an empty query never removes every row.
	 */
	public void remove(QueryObject qo) throws DAOException {
		if (qo == null) {// 对象参数不能为空
			logger.error("值对象参数不能为空！");
			throw new java.lang.NullPointerException("对象参数不能为空!");
		} else if (!(qo instanceof StaffSegmentQO)) {// 传入的参数不是StaffSegmentQO查询对象实例
			logger.error("条件对象参数不是StaffSegmentQO查询对象");
			throw new IllegalArgumentException("条件对象参数不是StaffSegmentQO查询对象");
		}else if(qo.get_Attribute().size()<=0 && qo.getInTable().size()<=0){
		    	//为防止全部删除，如用户没有设置任何传入参数，则不执行删除
			return;
		}
		
		try {
			AccessStrategy _strategy = new AccessStrategy();
			// Routing uses the query object's own code, just as create uses the value object's
			// code.
			_strategy.getHibernateStrategy(qo.getLatnCode()).remove(qo, new StaffSegmentPO());
		} catch (FrameWorkException fwe) {
			logger.error("删除数据异常", fwe);
			throw new DAOException("删除数据异常");
		}
	}

	/**
	 * Only the attribute map is checked for emptiness here, not the "in" conditions that the
	 * single remove also considers.
	 */
	public void remove(QueryObject[] qo) throws DAOException {
		if (qo == null) {// 对象参数不能为空
			logger.error("对象参数不能为空！");
			throw new java.lang.NullPointerException("对象参数不能为空!");
		} else if (qo.length == 0) {// 数组大小为0
			return;
		} else {
			for (int i = 0; i < qo.length; i++) {
				// This check runs before the type check. The first element with no attributes ends
				// the call with nothing removed, even if earlier elements were valid or a later
				// one is the wrong type.
				if(qo[i].get_Attribute().size()<=0){
		            	return;
		        } 
				if (!(qo[i] instanceof StaffSegmentQO)) {
					logger.error("传入的参数不是StaffSegmentQO对象实例！");
					throw new IllegalArgumentException("传入的参数不是StaffSegmentQO对象实例！");
				}
			}
		}

		try {
			AccessStrategy _strategy = new AccessStrategy();
			// removes receives the whole array, routed by the code of qo[0].
			_strategy.getHibernateStrategy(qo[0].getLatnCode()).removes(qo, new StaffSegmentPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量删除异常", fwe);
			throw new DAOException("批量删除异常");
		}
	}

	/**
	 * Here a null or wrong-type argument raises DAOException, not the unchecked exceptions used by
	 * create and remove.
	 */
	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		ValueObjectIterator voIterator = null;
		if (qo == null) {// 查询对象参数不能为空
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		} else if (!(qo instanceof StaffSegmentQO)) {// 传入的参数不是StaffSegmentQO查询对象实例
			logger.error("传入的参数不是StaffSegmentQO查询对象实例！");
			throw new DAOException("传入的参数不是StaffSegmentQO查询对象实例！");
		}
		try {
			AccessStrategy _strategy = new AccessStrategy();
			// Results come back as StaffSegmentVO instances mapped from StaffSegmentPO through the
			// strategy chosen by the query's own code.
			voIterator = _strategy.getHibernateStrategy(qo.getLatnCode()).query(qo, new StaffSegmentPO(),StaffSegmentVO.class);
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
