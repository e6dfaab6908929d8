/*
 * Validates arguments and routes insert, query, delete and update operations for employee
 * privilege data to the framework's Hibernate strategy. Each call builds a new AccessStrategy and
 * takes its default Hibernate strategy, with no code chosen from the argument. A fresh
 * EmpeePrivilegeDataPO is passed as the mapping target. Null or wrongly typed arguments and
 * wrapped FrameWorkExceptions all surface as DAOException, so callers handle one checked type.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.EmpeePrivilegeDataPO;
import com.zenronix.crm.system.qo.EmpeePrivilegeDataQO;
import com.zenronix.crm.system.vo.EmpeePrivilegeDataVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

public class EmpeePrivilegeDataDAO implements DAOInterface {

	/**
	 * The logger records each rejected argument and framework failure before the DAOException is
	 * thrown.
	 */
	private Logging logger = new Logging(this.getClass());

	/**
	 * The constructor sets no state. Every method creates its own AccessStrategy per call.
	 */
	public EmpeePrivilegeDataDAO() {
	}

	public void create(ValueObject vo) throws DAOException {
		if (vo == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		if (!(vo instanceof EmpeePrivilegeDataVO)) {
			logger.error("传入的参数不是EmpeePrivilegeDataVO值对象实例！");
			throw new DAOException("传入的参数不是EmpeePrivilegeDataVO值对象实例！");
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			// getHibernateStrategy is called with no argument, so the value object's latn code
			// plays no part in choosing the store.
			strategy.getHibernateStrategy().create(vo, new EmpeePrivilegeDataPO());
		} catch (FrameWorkException fwe) {
			logger.error("新增异常", fwe);
			throw new DAOException("新增异常");
		}
	}

	public void create(ValueObject[] vos) throws DAOException {
		if (vos == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		// An empty array returns before any element check or strategy lookup.
		if (vos.length == 0)
			return;
		// Every element is checked before the batch insert starts. A null element fails instanceof
		// and is reported as a DAOException.
		for (int i = 0; i < vos.length; i++) {
			if (!(vos[i] instanceof EmpeePrivilegeDataVO)) {
				logger.error("传入的数组参数中有不是EmpeePrivilegeDataVO值对象的实例！");
				throw new DAOException("传入的数组参数中有不是EmpeePrivilegeDataVO值对象的实例！");
			}
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy().creates(vos, new EmpeePrivilegeDataPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量新增异常", fwe);
			throw new DAOException("批量新增异常");
		}
	}

	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		if (!(qo instanceof EmpeePrivilegeDataQO)) {
			logger.error("传入的参数不是EmpeePrivilegeDataQO查询对象实例！");
			throw new DAOException("传入的参数不是EmpeePrivilegeDataQO查询对象实例！");
		}
		// The iterator comes straight from the strategy's query. It is returned only when no
		// FrameWorkException occurred.
		ValueObjectIterator voIterator = null;
		try {
			AccessStrategy strategy = new AccessStrategy();
			voIterator = strategy.getHibernateStrategy().query(qo, new EmpeePrivilegeDataPO(),
					EmpeePrivilegeDataVO.class);
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
		return voIterator;
	}

	/**
	 * The number of conditions on the query object is not checked here, so it goes to the
	 * strategy's remove as given.
	 */
	public void remove(QueryObject qo) throws DAOException {
		if (qo == null) {
			logger.error("删除条件对象参数不能为空！");
			throw new DAOException("删除条件对象参数不能为空!");
		}
		if (!(qo instanceof EmpeePrivilegeDataQO)) {
			logger.error("条件对象参数不是EmpeePrivilegeDataQO查询对象");
			throw new DAOException("条件对象参数不是EmpeePrivilegeDataQO查询对象");
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy().remove(qo, new EmpeePrivilegeDataPO());
		} catch (FrameWorkException fwe) {
			logger.error("删除数据异常", fwe);
			throw new DAOException("删除数据异常");
		}
	}

	public void remove(QueryObject[] qos) throws DAOException {
		if (qos == null) {
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		if (qos.length == 0)
			return;

		// Each element must be an EmpeePrivilegeDataQO before the batch delete runs. Elements with
		// no conditions are not filtered out.
		for (int i = 0; i < qos.length; i++) {
			if (!(qos[i] instanceof EmpeePrivilegeDataQO)) {
				logger.error("传入的参数数组对象中有不是EmpeePrivilegeDataQO对象实例的参数！");
				throw new DAOException("传入的参数数组对象中有不是EmpeePrivilegeDataQO对象实例的参数！");
			}
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy().removes(qos, new EmpeePrivilegeDataPO());
		} catch (FrameWorkException fwe) {
			logger.error("批量删除异常", fwe);
			throw new DAOException("批量删除异常");
		}
	}

	public void update(ValueObject vo, QueryObject qo) throws DAOException {
		// Both objects are required. A null in either one rejects the call before any type check.
		if (vo == null || qo == null) {
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		if (!(vo instanceof EmpeePrivilegeDataVO)) {
			logger.error("传入的修改参数不是EmpeePrivilegeDataVO值对象实例！");
			throw new DAOException("传入的修改参数不是ApplicationVO值对象实例！");
		}
		if (!(qo instanceof EmpeePrivilegeDataQO)) {
			logger.error("传入的条件参数不是EmpeePrivilegeDataQO查询对象实例！");
			throw new DAOException("传入的条件参数不是EmpeePrivilegeDataQO查询对象实例！");
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			// The value object, the condition object and a fresh PO go together to the strategy,
			// which applies the update.
			strategy.getHibernateStrategy().update(vo, qo, new EmpeePrivilegeDataPO());
		} catch (FrameWorkException fwe) {
			logger.error("修改权限数据异常", fwe);
			throw new DAOException("修改权限数据异常");
		}
	}

}
