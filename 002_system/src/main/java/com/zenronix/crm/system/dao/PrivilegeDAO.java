/*
 * Maintains privilege records through the framework's Hibernate strategy, mapping PrivilegeVO
 * values and PrivilegeQO conditions onto PrivilegePO. Every method checks its arguments for null
 * and for the expected type before building a new AccessStrategy, so a bad argument fails without
 * touching the database. Batch create and remove check every element before any write. A
 * FrameWorkException is logged with its cause and replaced by a DAOException carrying only a fixed
 * message.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.PrivilegePO;
import com.zenronix.crm.system.qo.PrivilegeQO;
import com.zenronix.crm.system.vo.PrivilegeVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * 功能描述：
 * 权限维护DAO类
 *
 */
public class PrivilegeDAO implements DAOInterface{

	
	private Logging logger = new Logging(this.getClass());
	
	/** 默认构造方法 */
	public PrivilegeDAO(){
		
	}

	/**
	 * 权限新增
	 */
	public void create(ValueObject vo) throws DAOException {
		
		// Null is checked before the type so each failure logs a distinct message.
		if (vo == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		
		if (!(vo instanceof PrivilegeVO)) {
			logger.error("传入的参数不是PrivilegeVO值对象实例！");
			throw new DAOException("传入的参数不是PrivilegeVO值对象实例！");
		}
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
			
			// A new PrivilegePO is passed as the mapping template for the value object.
			strategy.getHibernateStrategy().create(vo, new PrivilegePO());
			
		} catch (FrameWorkException fwe) {
			logger.error("新增异常", fwe);
			throw new DAOException("新增异常");
		}
	}

	/**
	 * 权限新增(批量)
	 */
	public void create(ValueObject[] vos) throws DAOException {
		
		if (vos == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		
		// An empty array returns quietly with no database access, while a null array throws above.
		if (vos.length == 0) {
			return ;
		}
		
		// All elements are checked before the write; a null element also fails instanceof, so one
		// bad entry stops the whole batch before anything is created.
		for (int i = 0; i < vos.length; i++) {
			if (!(vos[i] instanceof PrivilegeVO)) {
				logger.error("传入的数组参数中有不是PrivilegeVO值对象的实例！");
				throw new DAOException("传入的数组参数中有不是PrivilegeVO值对象的实例！");
			}
		}
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
			
			// The whole array goes to the strategy in one creates call, not one create per
			// element.
			strategy.getHibernateStrategy().creates(vos, new PrivilegePO());
			
		} catch (FrameWorkException fwe) {
			logger.error("批量新增异常", fwe);
			throw new DAOException("批量新增异常");
		}
	}


	/**
	 * 权限维护数据删除
	 */
	public void remove(QueryObject qo) throws DAOException {
		
		if (qo == null) {
			logger.error("删除条件对象参数不能为空！");
			throw new DAOException("删除条件对象参数不能为空!");
		}
		
		if (!(qo instanceof PrivilegeQO)) {
			logger.error("条件对象参数不是PrivilegeQO查询对象");
			throw new DAOException("条件对象参数不是PrivilegeQO查询对象");
		}
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
				
			// Deletes the PrivilegePO rows matched by the conditions in the PrivilegeQO.
			strategy.getHibernateStrategy().remove(qo, new PrivilegePO());
				
		} catch (FrameWorkException fwe) {
			logger.error("删除数据异常", fwe);
			throw new DAOException("删除数据异常");
		}
	}

	/**
	 * 权限维护删除（批量）
	 */
	public void remove(QueryObject[] qos) throws DAOException {
		
		if (qos == null) {
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		
		// An empty condition array deletes nothing and raises no error.
		if (qos.length == 0) {
			return;
		}
		
		for (int i = 0; i < qos.length; i++) {
			
			// Null entries fail this instanceof test too, so the whole array is validated before
			// any delete runs.
			if (!(qos[i] instanceof PrivilegeQO)) {
				logger.error("传入的参数数组对象中有不是PrivilegeQO对象实例的参数！");
				throw new DAOException("传入的参数数组对象中有不是PrivilegeQO对象实例的参数！");
			}
		}
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
				
			// All conditions are handed over in one removes call.
			strategy.getHibernateStrategy().removes(qos, new PrivilegePO());
				
		} catch (FrameWorkException fwe) {
			logger.error("批量删除异常", fwe);
			throw new DAOException("批量删除异常");
		}
		
	}

	/**
	 *  权限查询
	 */
	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		
		//检查参数
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}else if (!(qo instanceof PrivilegeQO )) {
			logger.error("传入的参数不是PrivilegeQO查询对象实例！");
			throw new DAOException("传入的参数不是PrivilegeQO查询对象实例！");
		}
		
		//声明返回值变量
		ValueObjectIterator voIterator = null;
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
				
			// The PrivilegeQO criteria select PrivilegePO rows, which come back mapped to
			// PrivilegeVO.
			voIterator = strategy.getHibernateStrategy().query(qo, new PrivilegePO(), PrivilegeVO.class);
				
			return voIterator;
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
	}

	/**
	 *  权限维护修改操作
	 */
	public void update(ValueObject vo, QueryObject qo) throws DAOException {
		
		// Both arguments are required; either one being null fails with the same message.
		if (vo == null || qo == null) {
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		
		if (!(vo instanceof PrivilegeVO)) {
			logger.error("传入的修改参数不是PrivilegeVO值对象实例！");
			throw new DAOException("传入的修改参数不是PrivilegeVO值对象实例！");
		}
		if(!(qo instanceof PrivilegeQO)) {
			logger.error("传入的条件参数不是PrivilegeQO查询对象实例！");
			throw new DAOException("传入的条件参数不是PrivilegeQO查询对象实例！");
		}
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
				
			// The checked value object and condition object are passed together with a PrivilegePO
			// template to a single update call.
			strategy.getHibernateStrategy().update(vo, qo, new PrivilegePO());
			
		} catch (FrameWorkException fwe) {
			logger.error("修改角色异常", fwe);
			throw new DAOException("修改角色异常");
		}
	}

}
