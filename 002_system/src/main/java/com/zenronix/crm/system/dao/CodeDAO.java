/*
 * Persists, removes, updates and queries code records. Each method first rejects a null argument
 * and, in most cases, an argument that is not a code value or query object. It then hands the
 * argument to a Hibernate strategy chosen by the argument's latn code, together with a new CodePO.
 * Every call builds its own AccessStrategy and keeps no state apart from the logger, so calls need
 * no particular order.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.CodePO;
import com.zenronix.crm.system.qo.CodeQO;
import com.zenronix.crm.system.vo.CodeVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

public class CodeDAO implements DAOInterface {

  /**
   * Named after the runtime class, so a subclass would log under its own name.
   */
  private Logging logger = new Logging(this.getClass());

  public void create(ValueObject createVO) throws DAOException {

    if (createVO == null) {
      logger.error("值对象参数不能为空！");
      throw new DAOException("值对象参数不能为空!");
    } else if (! (createVO instanceof CodeVO)) {
      logger.error("传入的参数不是CodeVO值对象实例！");
      throw new DAOException("传入的参数不是CodeVO值对象实例！");
    }

    try {
      AccessStrategy strategy = new AccessStrategy();
      // The latn code carried by the value object decides which database strategy performs the
      // insert.
      strategy.getHibernateStrategy(createVO.getLatnCode()).create(createVO, new CodePO());
    }
    catch (FrameWorkException fwe) {
      logger.error("新增异常", fwe);
      throw new DAOException("新增异常");
    }
  }

  public void create(ValueObject[] createVOs) throws DAOException {
    if (createVOs == null) {
      logger.error("值对象参数不能为空！");
      throw new DAOException("值对象参数不能为空!");
    } else if (createVOs.length == 0) {
      // An empty array is a no-op and never reaches the database.
      return;
    }

    for (int i = 0; i < createVOs.length; i++) {
      // A null element also fails this check, so the whole batch is rejected before any row is
      // written.
      if (! (createVOs[i] instanceof CodeVO)) {
        logger.error("传入的参数不是CodeVO值对象实例！");
        throw new DAOException("传入的参数不是CodeVO值对象实例！");
      }
    }

    try {
      AccessStrategy strategy = new AccessStrategy();
      // The strategy is chosen once, from element 0's latn code, and used for every element: with
      // three value objects, elements 1 and 2 go through element 0's strategy whatever their own
      // codes are.
      strategy.getHibernateStrategy(createVOs[0].getLatnCode()).creates(createVOs, new CodePO());
    }
    catch (FrameWorkException fwe) {
      logger.error("批量新增异常", fwe);
      throw new DAOException("批量新增异常");
    }
  }

  public void remove(QueryObject qo) throws DAOException {
    if (qo == null) {
      logger.error("值对象参数不能为空！");
      throw new DAOException("对象参数不能为空!");
    }

    try {
      AccessStrategy strategy = new AccessStrategy();
      strategy.getHibernateStrategy(qo.getLatnCode()).remove(qo, new CodePO());
    }
    catch (FrameWorkException fwe) {
      logger.error("删除数据异常", fwe);
      throw new DAOException("删除数据异常");
    }
  }

  public void remove(QueryObject[] qos) throws DAOException {
    if (qos == null) {
      logger.error("对象参数不能为空！");
      throw new DAOException("对象参数不能为空!");
    } else if (qos.length == 0) {
      return;
    }

    for (int i = 0; i < qos.length; i++) {
      if (! (qos[i] instanceof CodeQO)) {
        logger.error("传入的参数不是CodeQO对象实例！");
        throw new DAOException("传入的参数不是CodeQO对象实例！");
      }
    }

    try {
      AccessStrategy strategy = new AccessStrategy();
      // As with batch create, the first query object's latn code picks the strategy for every
      // removal in the array.
      strategy.getHibernateStrategy(qos[0].getLatnCode()).removes(qos, new CodePO());
    }
    catch (FrameWorkException fwe) {
      logger.error("批量删除异常", fwe);
      throw new DAOException("批量删除异常");
    }
  }

  public ValueObjectIterator query(QueryObject qo) throws DAOException {
    if (qo == null) {
      logger.error("查询对象参数不能为空！");
      throw new DAOException("查询对象参数不能为空!");
    } else if (! (qo instanceof CodeQO)) {
      logger.error("传入的参数不是CodeQO查询对象实例！");
      throw new DAOException("传入的参数不是CodeQO查询对象实例！");
    }

    ValueObjectIterator voIterator = null;
    try {
      AccessStrategy strategy = new AccessStrategy();
      // The result iterator comes straight from the strategy, with CodeVO.class passed as the
      // value type.
      voIterator = strategy.getHibernateStrategy(qo.getLatnCode()).query(qo, new CodePO(), CodeVO.class);
    }
    catch (FrameWorkException fwe) {
      logger.error("查询时出错", fwe);
      throw new DAOException("查询时出错");
    }

    return voIterator;
  }

  public void update(ValueObject vo, QueryObject qo) throws DAOException {
    // Checks run in this order: null on either side, then the value type, then the query type, so
    // a null query paired with a wrongly typed value reports the null case.
    if (vo == null || qo == null) {
      logger.error("对象参数不能为空！");
      throw new DAOException("对象参数不能为空!");
    } else if (! (vo instanceof CodeVO)) {
      logger.error("传入的修改参数不是CodeVO值对象实例！");
      throw new DAOException("传入的修改参数不是CodeVO值对象实例！");
    } else if (! (qo instanceof CodeQO)) {
      logger.error("传入的条件参数不是CodeQO查询对象实例！");
      throw new DAOException("传入的条件参数不是CodeQO查询对象实例！");
    }

    try {
      AccessStrategy strategy = new AccessStrategy();
      // The strategy is picked from the value object's latn code; the query object's own code is
      // not consulted.
      strategy.getHibernateStrategy(vo.getLatnCode()).update(vo, qo, new CodePO());
    }
    catch (FrameWorkException fwe) {
      logger.error("修改角色异常", fwe);
      throw new DAOException("修改角色异常");
    }
  }
}
