/*
 * Creates, batch-creates, removes, batch-removes, queries and updates worktable group records.
 * Each method checks its arguments and then hands the call to a Hibernate strategy taken from a
 * fresh AccessStrategy. Every operation asks for that strategy with the same key,
 * ChannelMgOrgVO.LATN_CODE_PROVINCE as a string, and passes a new WorktableGroupPO as the record
 * type. The methods share nothing but the logger, so they can be called in any order. Any
 * FrameWorkException from the strategy is logged with its cause and rethrown as a DAOException
 * that carries only a message.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.WorktableGroupPO;
import com.zenronix.crm.system.qo.WorktableGroupQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.WorktableGroupVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * 描述: 工作台功能分组表DAO操作对象<br/>
 */
public class WorktableGroupDao implements DAOInterface {

	/**
	 * Named after the runtime class; this is the only place the underlying FrameWorkException is
	 * kept, because each rethrown DAOException is built from a message alone.
	 */
	private Logging logger = new Logging(this.getClass());

	/**
	 * 新增工作台功能分组表记录
	 * 
	 * @param vo
	 *            工作台功能分组表值对象
	 * @exception DAOException
	 */
	public void create(ValueObject vo) throws DAOException {
		try {
			// A new AccessStrategy is built on every call rather than kept in a field, so this DAO
			// holds nothing between calls.
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).create(vo,
					new WorktableGroupPO());
		} catch (FrameWorkException fwe) {
			logger.error("新增异常", fwe);
			throw new DAOException("新增异常");
		}
	}

	/**
	 * 批量新增工作台功能分组表记录
	 * 
	 * @param vos
	 *            工作台功能分组表值对象数组
	 * @exception DAOException
	 */
	public void create(ValueObject[] vos) throws DAOException {
		// A null array is an error, but an empty one (length 0) returns at once without reaching
		// the strategy.
		if (vos == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		if (vos.length == 0) {
			return;
		}
		// The whole array is type-checked before creates runs, so an array like [groupVO, otherVO]
		// fails at index 1 before any element reaches the strategy.
		for (int i = 0; i < vos.length; i++) {
			if (!(vos[i] instanceof WorktableGroupVO)) {
				logger.error("传入的数组参数中有不是WorktableGroupVO值对象的实例！");
				throw new DAOException("传入的数组参数中有不是WorktableGroupVO值对象的实例！");
			}
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).creates(vos,
					new WorktableGroupPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量新增异常", fwe);
			throw new DAOException("批量新增异常");
		}
	}

	/**
	 * 根据查询条件删除工作台功能分组表记录
	 * 
	 * @param qo
	 *            工作台功能分组表查询条件对象
	 * @exception DAOException
	 */
	public void remove(QueryObject qo) throws DAOException {
		// The null check comes first so null gets its own message; otherwise null would still be
		// rejected, because instanceof is false for null.
		if (qo == null) {
			logger.error("删除条件对象参数不能为空！");
			throw new DAOException("删除条件对象参数不能为空!");
		}
		if (!(qo instanceof WorktableGroupQO)) {
			logger.error("条件对象参数不是WorktableGroupQO查询对象");
			throw new DAOException("条件对象参数不是WorktableGroupQO查询对象");
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).remove(qo,
					new WorktableGroupPO());
		} catch (FrameWorkException fwe) {
			logger.error("删除数据异常", fwe);
			throw new DAOException("删除数据异常");
		}
	}

	/**
	 * 批量删除工作台功能分组表记录
	 * 
	 * @param qos
	 *            QueryObject查询对象数组
	 * @exception DAOException
	 */
	public void remove(QueryObject[] qos) throws DAOException {
		if (qos == null) {
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		// As in batch create, an empty array is a no-op, while null is rejected above.
		if (qos.length == 0) {
			return;
		}
		// Every element must be a WorktableGroupQO before removes is called, so one wrong element
		// stops the whole batch.
		for (int i = 0; i < qos.length; i++) {
			if (!(qos[i] instanceof WorktableGroupQO)) {
				logger.error("传入的参数数组对象中有不是WorktableGroupQO对象实例的参数！");
				throw new DAOException("传入的参数数组对象中有不是WorktableGroupQO对象实例的参数！");
			}
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).removes(qos,
					new WorktableGroupPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量删除异常", fwe);
			throw new DAOException("批量删除异常");
		}
	}

	/**
	 * 根据查询对象查询工作台功能分组表记录
	 * 
	 * @param qo
	 *            工作台功能分组表查询条件对象
	 * @return ValueObjectIterator值对象迭代器
	 * @exception DAOException
	 */
	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		if (!(qo instanceof WorktableGroupQO)) {
			logger.error("传入的参数不是WorktableGroupQO查询对象实例！");
			throw new DAOException("传入的参数不是WorktableGroupQO查询对象实例！");
		}
		// On a FrameWorkException the method throws rather than returning this variable, so a
		// caller only sees null here if the strategy itself returned null.
		ValueObjectIterator voIterator = null;
		try {
			AccessStrategy strategy = new AccessStrategy();
			// WorktableGroupVO.class is passed with the PO as the value-object type for the
			// returned records.
			voIterator = strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo,
					new WorktableGroupPO(), WorktableGroupVO.class);
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
		return voIterator;
	}

	/**
	 * 根据关联查询对象修改工作台功能分组表记录
	 * 
	 * @param vo
	 *            工作台功能分组表值对象
	 * @param qo
	 *            工作台功能分组表查询条件对象
	 * @exception DAOException
	 */
	public void update(ValueObject vo, QueryObject qo) throws DAOException {
		// The checks run in order: null first, then the vo type, then the qo type. A call with
		// both a wrong vo and a wrong qo reports only the vo. vo holds the new values and qo picks
		// the records to change.
		if (vo == null || qo == null) {
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		if (!(vo instanceof WorktableGroupVO)) {
			logger.error("传入的修改参数不是WorktableGroupVO值对象实例！");
			throw new DAOException("传入的修改参数不是WorktableGroupVO值对象实例！");
		}
		if (!(qo instanceof WorktableGroupQO)) {
			logger.error("传入的条件参数不是WorktableGroupQO查询对象实例！");
			throw new DAOException("传入的条件参数不是WorktableGroupQO查询对象实例！");
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(vo, qo,
					new WorktableGroupPO());
		} catch (FrameWorkException fwe) {
			logger.error("修改角色异常", fwe);
			throw new DAOException("修改角色异常");
		}
	}
}
