/*
 * Validates StaffScopeVO and StaffScopeQO arguments and hands create, remove, query and update
 * work for staff scopes to the framework's Hibernate strategy, which maps them through
 * StaffScopePO. Each operation builds a fresh AccessStrategy and asks for the strategy keyed by
 * ChannelMgOrgVO.LATN_CODE_PROVINCE, not by any code carried on the argument, so every staff-scope
 * call goes through that one database route. Argument errors and framework failures both surface
 * as DAOException. A FrameWorkException is logged with its cause, then replaced by a DAOException
 * that carries only a message. The class keeps no state besides its logger, so calls need no
 * particular order.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.StaffScopePO;
import com.zenronix.crm.system.qo.StaffScopeQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.StaffScopeVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

public class StaffScopeDAO implements DAOInterface {
	private Logging logger = new Logging(this.getClass());

	public StaffScopeDAO() {
	}
	
	/**
	 * Null is checked before the type, so a null argument gets the empty-argument message rather
	 * than the wrong-type one.
	 */
	public void create(ValueObject createVO) throws DAOException {
		if (createVO == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
	    }else if (!(createVO instanceof StaffScopeVO)) {
	        logger.error("传入的参数不是StaffScopeVO值对象实例！");
	        throw new DAOException("传入的参数不是StaffScopeVO值对象实例！");
	    }
	    try {
	        AccessStrategy strategy = new AccessStrategy();
	        // A new StaffScopePO is passed on each call as the mapping target for the value
	        // object, and the strategy is looked up again on every call rather than kept between
	        // calls.
	        strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).create(createVO, new StaffScopePO());
	        return;
	    } catch (FrameWorkException fwe) {
	        logger.error("新增异常", fwe);
	        throw new DAOException("新增异常");
	    }
	}

	/**
	 * An empty array returns before any strategy is created, so nothing reaches the database.
	 */
	public void create(ValueObject[] createVOs) throws DAOException {
		if (createVOs == null) {
			logger.error("值对象参数不能为空！");
	        throw new DAOException("值对象参数不能为空!");
	    }
	    if (createVOs.length == 0) {
	        return;
	    }

		// A null element fails this instanceof test and throws DAOException. All elements are
		// checked before any write, so one wrong element rejects the whole batch and none of it is
		// stored.
		for (int i = 0; i < createVOs.length; i++) {
			if (!(createVOs[i] instanceof StaffScopeVO)) {
				logger.error("传入的参数不是StaffScopeVO值对象实例！");
				throw new DAOException("传入的参数不是StaffScopeVO值对象实例！");
			}
		}
		try {
		    AccessStrategy strategy = new AccessStrategy();
		    strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).creates(createVOs, new StaffScopePO());
		    return;
		} catch (FrameWorkException fwe) {
		    logger.error("批量新增异常", fwe);
		    throw new DAOException("批量新增异常");
		}
	}

	/**
	 * Runs the same null-then-type checks as create, then hands the query object to the strategy
	 * as the delete condition, with StaffScopePO as the mapping.
	 */
	public void remove(QueryObject qo) throws DAOException {
		if (qo == null) {
			logger.error("值对象参数不能为空！");
	        throw new DAOException("对象参数不能为空!");
	    }else if (!(qo instanceof StaffScopeQO)) {
			logger.error("条件对象参数不是StaffScopeQO查询对象");
			throw new DAOException("条件对象参数不是StaffScopeQO查询对象");
		}
		try {
		    AccessStrategy strategy = new AccessStrategy();
		    strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).remove(qo, new StaffScopePO());
		    return;
		    } catch (FrameWorkException fwe) {
		        logger.error("删除数据异常", fwe);
		        throw new DAOException("删除数据异常");
		    }
	}

	/**
	 * As with batch create, an empty array returns early, and every element must be a StaffScopeQO
	 * before removes is called once for the whole batch.
	 */
	public void remove(QueryObject[] qos) throws DAOException {
		if (qos == null) {
			logger.error("对象参数不能为空！");
		    throw new DAOException("对象参数不能为空!");
		}
		if (qos.length == 0) {
		    return;  // 空数组，不处理
		}

		for (int i = 0; i < qos.length; i++) {
			if (!(qos[i] instanceof StaffScopeQO)) {
				logger.error("传入的参数不是StaffScopeQO对象实例！");
				throw new DAOException("传入的参数不是StaffScopeQO对象实例！");
			}
		}

		try {
		    AccessStrategy strategy = new AccessStrategy();
		    strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).removes(qos, new StaffScopePO());
		    return;
		    } catch (FrameWorkException fwe) {
		        logger.error("批量删除异常", fwe);
		        throw new DAOException("批量删除异常");
		    }
	}

	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		ValueObjectIterator voIterator = null;
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
	        throw new DAOException("查询对象参数不能为空!");
	    }else if (!(qo instanceof StaffScopeQO)) {
			logger.error("传入的参数不是StaffScopeQO查询对象实例！");
			throw new DAOException("传入的参数不是StaffScopeQO查询对象实例！");
		}
		try {
		    AccessStrategy strategy = new AccessStrategy();
		    // The strategy builds StaffScopeVO instances from the StaffScopePO mapping, and the
		    // iterator is returned as the strategy gives it.
		    voIterator = strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo, new StaffScopePO(), StaffScopeVO.class);

		} catch (FrameWorkException fwe) {
		    logger.error("查询时出错", fwe);
		    throw new DAOException("查询时出错");
		}
		return voIterator;
	}

	/**
	 * Both objects are required: vo carries the new values and qo selects what to change. The
	 * checks run null first, then the vo type, then the qo type, so the first failing check
	 * decides the message.
	 */
	public void update(ValueObject vo, QueryObject qo) throws DAOException {
		 if (vo == null || qo == null){
	    	logger.error("对象参数不能为空！");
	        throw new DAOException("对象参数不能为空!");
	    } else if (!(vo instanceof StaffScopeVO)) {
			logger.error("传入的修改参数不是StaffScopeVO值对象实例！");
			throw new DAOException("传入的修改参数不是StaffScopeVO值对象实例！");
		} else if (!(qo instanceof StaffScopeQO)) {
			logger.error("传入的条件参数不是StaffScopeQO查询对象实例！");
			throw new DAOException("传入的条件参数不是StaffScopeQO查询对象实例！");
		}
		try {
		    AccessStrategy strategy = new AccessStrategy();
		    // A failure here is logged as a region-update error and rethrown as DAOException
		    // without the original cause attached.
		    strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(vo, qo, new StaffScopePO());
		    return;
		} catch (FrameWorkException fwe) {
		    logger.error("修改区域异常", fwe);
		    throw new DAOException("修改区域异常");
		}
	}
}
