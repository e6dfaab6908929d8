/*
 * Performs create, remove, query and update for desktop usage records through the framework's
 * default Hibernate strategy, which is obtained without a local network code. Each call builds a
 * new AccessStrategy and passes a new WorktableUsedPO as the persistent type. Every method except
 * the single create first rejects null or wrongly typed arguments. Framework failures are logged
 * with their cause and rethrown as a DAOException with a fixed message. Queries return
 * WorktableUsedVO objects from the strategy.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.WorktableUsedPO;
import com.zenronix.crm.system.qo.WorktableUsedQO;
import com.zenronix.crm.system.vo.WorktableUsedVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * <p>工作桌面使用记录 Dao 层</p>
 * 
 */
public class WorktableUsedDao implements DAOInterface {

    /**
     * Used only for error logging before each DAOException is thrown.
     */
    private Logging logger = new Logging(getClass());
    
    /***
     * 新增工作桌面使用记录 dao 层
     * 
     *  @param vo 值对象值对象参数，也就是记录对象，不能为 null；
     *  @exception DAOException 当业务处理失败时抛出异常。
     */
    public void create(ValueObject vo) throws DAOException {
        // The value object is passed on without a null or type check, so any validation is left to
        // the strategy.
        try {
            AccessStrategy strategy = new AccessStrategy();
            // Unlike the template writes, getHibernateStrategy() takes no local network code here,
            // so usage records go through the strategy's default.
            strategy.getHibernateStrategy().create(vo, new WorktableUsedPO());
        } catch (FrameWorkException fwe) {
            logger.error("新增异常", fwe);
            throw new DAOException("新增异常");
        }
    }

    /***
     * 批量新增工作桌面使用记录 dao 层
     * 
     * @param vos 值对象数组参数，也就是记录对象数组，必须是 WorktableUsedVO 实例 对象，不能为 null；
     * @exception DAOException 当业务处理失败时抛出异常。
     */
    public void create(ValueObject[] vos) throws DAOException {
        // A null array is an error, while an empty array returns at once without touching the
        // strategy.
        if (vos == null) {
            logger.error("值对象参数不能为空！");
            throw new DAOException("值对象参数不能为空!");
        }
        if (vos.length == 0) {
            return;
        }
        // Checks every element before the batch write, so a single non-WorktableUsedVO element
        // aborts the call with nothing written.
        for (int i = 0; i < vos.length; i++) {
            if (!(vos[i] instanceof WorktableUsedVO)) {
                logger.error("传入的数组参数中有不是WorktableUsedVO值对象的实例！");
                throw new DAOException("传入的数组参数中有不是WorktableUsedVO值对象的实例！");
            }
        }

        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy().creates(vos, new WorktableUsedPO());
        } catch (FrameWorkException fwe) {
            logger.error("批量新增异常", fwe);
            throw new DAOException("批量新增异常");
        }
    }

    /***
     * 删除工作桌面使用记录 dao 层
     * 
     * @param qo 删除条件，不能为NULL；
     * @exception DAOException DAOException 业务处理失败时抛出异常。
     */
    public void remove(QueryObject qo) throws DAOException {
        // A null or non-WorktableUsedQO condition is rejected before any strategy is created.
        if (qo == null) {
            logger.error("删除条件对象参数不能为空！");
            throw new DAOException("删除条件对象参数不能为空!");
        } else if (!(qo instanceof WorktableUsedQO)) {
            logger.error("条件对象参数不是WorktableUsedQO查询对象");
            throw new DAOException("条件对象参数不是WorktableUsedQO查询对象");
        }
        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy().remove(qo, new WorktableUsedPO());
        } catch (FrameWorkException fwe) {
            logger.error("删除数据异常", fwe);
            throw new DAOException("删除数据异常");
        }
    }

    /***
     * 批量删除工作桌面使用记录 dao 层
     * 
     * @param qos 删除条件，不能为NULL，必须是 WorktableUsedQO 实例，为空数组时不做处理；
     * @exception DAOException DAOException 业务处理失败时抛出异常。
     */
    public void remove(QueryObject[] qos) throws DAOException {
        if (qos == null) {
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }
        if (qos.length == 0) {
            return;
        }

        // The whole array is validated first, so a foreign element stops the batch before any
        // record is deleted.
        for (int i = 0; i < qos.length; i++) {
            if (!(qos[i] instanceof WorktableUsedQO)) {
                logger.error("传入的参数数组对象中有不是WorktableUsedQO对象实例的参数！");
                throw new DAOException("传入的参数数组对象中有不是WorktableUsedQO对象实例的参数！");
            }
        }
        
        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy().removes(qos, new WorktableUsedPO());
        } catch (FrameWorkException fwe) {
            logger.error("批量删除异常", fwe);
            throw new DAOException("批量删除异常");
        }
    }

    /***
     * 获取工作桌面使用记录列表 dao 层
     * 
     * @param qo 查询条件参数，必须是 WorktableUsedQO 实例，不能为 null；
     * @exception DAOException DAOException 业务处理失败时抛出异常。
     */
    public ValueObjectIterator query(QueryObject qo) throws DAOException {
        // Unlike the template list query, this one checks its argument explicitly and reports a
        // wrong type as a DAOException.
        if (qo == null) {
            logger.error("查询对象参数不能为空！");
            throw new DAOException("查询对象参数不能为空!");
        } else if (!(qo instanceof WorktableUsedQO)) {
            logger.error("传入的参数不是WorktableUsedQO查询对象实例！");
            throw new DAOException("传入的参数不是WorktableUsedQO查询对象实例！");
        }

        ValueObjectIterator voIterator = null;
        try {
            AccessStrategy strategy = new AccessStrategy();
            // The strategy runs the query described by qo against WorktableUsedPO and maps each
            // row to WorktableUsedVO. Any paging or filtering comes from the condition object.
            voIterator = strategy.getHibernateStrategy().query(qo, new WorktableUsedPO(), WorktableUsedVO.class);
        } catch (FrameWorkException fwe) {
            logger.error("查询时出错", fwe);
            throw new DAOException("查询时出错");
        }
        return voIterator;
    }
    
    /***
     *  修改 dao 层
     *@param vo 值对象参数，也就是要修改的记录对象，必须是WorktableUsedVO实例对象；
     *@param qo 修改条件，必须是 WorktableUsedQO 实例 对象，不能为 null；
     *@exception DAOException 当业务处理失败时抛出异常。
     */
    public void update(ValueObject vo, QueryObject qo) throws DAOException {
        // Both arguments must be non-null and of the usage-record types before the strategy
        // applies the new values to the records matched by qo.
        if (vo == null || qo == null) {
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }

        if (!(vo instanceof WorktableUsedVO)) {
            logger.error("传入的修改参数不是WorktableUsedVO值对象实例！");
            throw new DAOException("传入的修改参数不是WorktableUsedVO值对象实例！");
        } else if (!(qo instanceof WorktableUsedQO)) {
            logger.error("传入的条件参数不是WorktableUsedQO查询对象实例！");
            throw new DAOException("传入的条件参数不是WorktableUsedQO查询对象实例！");
        }

        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy().update(vo, qo, new WorktableUsedPO());
        } catch (FrameWorkException fwe) {
            logger.error("修改角色异常", fwe);
            throw new DAOException("修改角色异常");
        }
    }
    
}
