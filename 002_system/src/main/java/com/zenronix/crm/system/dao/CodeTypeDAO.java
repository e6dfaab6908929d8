/*
 * Persists, removes, updates and queries code-type records. Each method validates its arguments,
 * throwing DAOException for null and, in most methods, for anything not a code-type value or query
 * object. It then delegates to a Hibernate strategy selected by the latn code of the argument,
 * passing a new CodeTypePO with the data. Failures from the framework are logged with their cause
 * and rethrown as DAOException. Each call creates a fresh AccessStrategy, and the only field is
 * the logger, so methods can be called in any order.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.CodeTypePO;
import com.zenronix.crm.system.qo.CodeTypeQO;
import com.zenronix.crm.system.vo.CodeTypeVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

public class CodeTypeDAO implements DAOInterface{

  /**
   * Logs under the runtime class, so a subclass logs under its own name.
   */
  private Logging logger = new Logging(this.getClass());

  public void create(ValueObject createVO) throws DAOException {

    if (createVO == null) {
      logger.error("值对象参数不能为空！");
      throw new DAOException("值对象参数不能为空!");
    } else if (! (createVO instanceof CodeTypeVO)) {
      logger.error("传入的参数不是CodeTypeVO值对象实例！");
      throw new DAOException("传入的参数不是CodeTypeVO值对象实例！");
    }

    try {
      AccessStrategy strategy = new AccessStrategy();
      // Routing uses the latn code of the value being inserted.
      strategy.getHibernateStrategy(createVO.getLatnCode()).create(createVO, new CodeTypePO());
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
      // Nothing is sent to the database for an empty array.
      return;
    }

    for (int i = 0; i < createVOs.length; i++) {
      // Every element is checked before the insert begins, and a null element fails the instanceof
      // test, so one bad entry stops the whole batch.
      if (! (createVOs[i] instanceof CodeTypeVO)) {
        logger.error("传入的参数不是CodeTypeVO值对象实例！");
        throw new DAOException("传入的参数不是CodeTypeVO值对象实例！");
      }
    }

    try {
      AccessStrategy strategy = new AccessStrategy();
      // One strategy serves the whole array, selected by the first element's latn code; an element
      // carrying a different code is still written through that strategy.
      strategy.getHibernateStrategy(createVOs[0].getLatnCode()).creates(createVOs, new CodeTypePO());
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
      // The query object is passed on without a type check; only null was rejected above.
      strategy.getHibernateStrategy(qo.getLatnCode()).remove(qo, new CodeTypePO());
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
      if (! (qos[i] instanceof CodeTypeQO)) {
        logger.error("传入的参数不是CodeTypeQO对象实例！");
        throw new DAOException("传入的参数不是CodeTypeQO对象实例！");
      }
    }

    try {
      AccessStrategy strategy = new AccessStrategy();
      // The removal of every query object in the array is routed by qos[0]'s latn code.
      strategy.getHibernateStrategy(qos[0].getLatnCode()).removes(qos, new CodeTypePO());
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
    } else if (! (qo instanceof CodeTypeQO)) {
      logger.error("传入的参数不是CodeTypeQO查询对象实例！");
      throw new DAOException("传入的参数不是CodeTypeQO查询对象实例！");
    }

    ValueObjectIterator voIterator = null;
    try {
      AccessStrategy strategy = new AccessStrategy();
      // CodeTypeVO.class is handed to the strategy as the value type of the returned rows, and the
      // iterator it builds is returned unchanged.
      voIterator = strategy.getHibernateStrategy(qo.getLatnCode()).query(qo, new CodeTypePO(), CodeTypeVO.class);
    }
    catch (FrameWorkException fwe) {
      logger.error("查询时出错", fwe);
      throw new DAOException("查询时出错");
    }

    return voIterator;
  }

  public void update(ValueObject vo, QueryObject qo) throws DAOException {
    // Null is tested before either type, and the value type before the query type, so the first
    // failing rule decides the message.
    if (vo == null || qo == null) {
      logger.error("对象参数不能为空！");
      throw new DAOException("对象参数不能为空!");
    } else if (! (vo instanceof CodeTypeVO)) {
      logger.error("传入的修改参数不是CodeTypeVO值对象实例！");
      throw new DAOException("传入的修改参数不是CodeTypeVO值对象实例！");
    } else if (! (qo instanceof CodeTypeQO)) {
      logger.error("传入的条件参数不是CodeTypeQO查询对象实例！");
      throw new DAOException("传入的条件参数不是CodeTypeQO查询对象实例！");
    }

    try {
      AccessStrategy strategy = new AccessStrategy();
      // Only the value object's latn code selects the strategy; the query object's code plays no
      // part in routing.
      strategy.getHibernateStrategy(vo.getLatnCode()).update(vo, qo, new CodeTypePO());
    }
    catch (FrameWorkException fwe) {
      logger.error("修改角色异常", fwe);
      throw new DAOException("修改角色异常");
    }
  }
}
