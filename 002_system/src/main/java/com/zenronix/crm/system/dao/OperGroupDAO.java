/*
 * Data access for operator group records, built the same way as OperDAO: every create, remove,
 * query and update rejects null arguments and requires OperGroupVO or OperGroupQO instances. It
 * then forwards to the Hibernate strategy that a new AccessStrategy returns for
 * ChannelMgOrgVO.LATN_CODE_PROVINCE.toString(), passing a fresh OperGroupPO. Batch methods check
 * every element before forwarding, and an empty array ends the call without touching the strategy.
 * Any FrameWorkException is logged with its cause and replaced by a DAOException built from a
 * message alone, and nothing is shared between calls beyond the logger.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.OperGroupPO;
import com.zenronix.crm.system.qo.OperGroupQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.OperGroupVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * 操作员分组表操作员组信息管理DAO
 */
public class OperGroupDAO implements DAOInterface {

    /**
     * Logger named after the runtime class, used by every validation failure and every catch block
     * in this class.
     */
    private Logging logger = new Logging(this.getClass());

    /**
     * 构造函数
     */
    public OperGroupDAO() {

    }

    /**
     * 新增操作员组信息
     *
     * @param createVO 必选 值对象类型为OperGroupVO
     * @throws DAOException
     */
    public void create(ValueObject createVO) throws DAOException {
        // Null is tested first so it gets the empty-argument message rather than failing the
        // instanceof check with the wrong-type one.
        if (createVO == null) {
            logger.error("值对象参数不能为空！");
            throw new DAOException("值对象参数不能为空!");
        }
        if (!(createVO instanceof OperGroupVO)) {
            logger.error("传入的参数不是OperGroupVO值对象实例！");
            throw new DAOException("传入的参数不是OperGroupVO值对象实例！");
        }

        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).create(createVO, new OperGroupPO());
        } catch (FrameWorkException fwe) {
            logger.error("新增异常", fwe);
            throw new DAOException("新增异常");
        }
    }

    /**
     * 批量新增操作员组信息
     *
     * @param createVOs 必选 创建对象数组参数
     * @throws DAOException
     */
    public void create(ValueObject[] createVOs) throws DAOException {
        if (createVOs == null) {
            logger.error("值对象参数不能为空！");
            throw new DAOException("值对象参数不能为空!");
        }
        // A zero-length array returns with no strategy built and nothing created.
        if (createVOs.length == 0) {
            return;
        }
        // Validates the whole batch first: with three VOs where the third is null, that null fails
        // instanceof, the call throws, and creates receives none of them.
        for (int i = 0; i < createVOs.length; i++) {
            if (!(createVOs[i] instanceof OperGroupVO)) {
                logger.error("传入的参数不是OperGroupVO值对象实例！");
                throw new DAOException("传入的参数不是OperGroupVO值对象实例！");
            }
        }
        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).creates(createVOs, new OperGroupPO());
        } catch (FrameWorkException fwe) {
            logger.error("批量新增异常", fwe);
            throw new DAOException("批量新增异常");
        }
    }

    /**
     * 删除操作员组信息
     *
     * @param qo 必选 条件对象参数为QueryObject类型
     * @throws DAOException
     */
    public void remove(QueryObject qo) throws DAOException {
        if (qo == null) {
            logger.error("值对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }
        // The log text here differs from the other messages, but the thrown DAOException carries
        // the same wording.
        if (!(qo instanceof OperGroupQO)) {
            logger.error("条件对象参数不是OperGroupQO查询对象");
            throw new DAOException("条件对象参数不是OperGroupQO查询对象");
        }
        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).remove(qo, new OperGroupPO());
        } catch (FrameWorkException fwe) {
            logger.error("删除数据异常", fwe);
            throw new DAOException("删除数据异常");
        }
    }

    /**
     * 批量删除操作员组信息
     *
     * @param qos 必选 删除条件对象参数
     * @throws DAOException
     */
    public void remove(QueryObject qos[]) throws DAOException {
        if (qos == null) {
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }
        if (qos.length == 0) {
            return;
        }
        // Every condition object must be an OperGroupQO. A null entry fails instanceof and aborts
        // the call before removes runs.
        for (int i = 0; i < qos.length; i++) {
            if (!(qos[i] instanceof OperGroupQO)) {
                logger.error("传入的参数不是OperGroupQO对象实例！");
                throw new DAOException("传入的参数不是OperGroupQO对象实例！");
            }
        }
        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).removes(qos, new OperGroupPO());
        } catch (FrameWorkException fwe) {
            logger.error("批量删除异常", fwe);
            throw new DAOException("批量删除异常");
        }
    }

    /**
     * 查询操作员组信息
     *
     * @param qo 必选 查询条件对象实例为OperGroupQO类型
     * @return 值对象迭代器
     * @throws DAOException
     */
    public ValueObjectIterator query(QueryObject qo) throws DAOException {
        if (qo == null) {
            logger.error("查询对象参数不能为空！");
            throw new DAOException("查询对象参数不能为空!");
        }
        if (!(qo instanceof OperGroupQO)) {
            logger.error("传入的参数不是OperGroupQO查询对象实例！");
            throw new DAOException("传入的参数不是OperGroupQO查询对象实例！");
        }
        // The catch always throws, so the return below runs only after the strategy's query
        // returned. OperGroupVO.class is handed over along with the condition and a new
        // OperGroupPO.
        ValueObjectIterator voIterator = null;
        try {
            AccessStrategy strategy = new AccessStrategy();
            voIterator = strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo, new OperGroupPO(), OperGroupVO.class);
        } catch (FrameWorkException fwe) {
            logger.error("查询时出错", fwe);
            throw new DAOException("查询时出错");
        }
        return voIterator;
    }

    /**
     * 修改操作员组信息
     *
     * @param vo 包含值数据参数 值对象类型为OperGroupVO
     * @param qo 必选 条件对象参数 查询条件对象类型为OperGroupQO
     * @throws DAOException
     */
    public void update(ValueObject vo, QueryObject qo) throws DAOException {
        // Both arguments are required. Because vo's type is checked before qo's, the vo message is
        // the one reported when both are wrong.
        if (vo == null || qo == null) {
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }
        if (!(vo instanceof OperGroupVO)) {
            logger.error("传入的修改参数不是OperGroupVO值对象实例！");
            throw new DAOException("传入的修改参数不是OperGroupVO值对象实例！");
        }
        if (!(qo instanceof OperGroupQO)) {
            logger.error("传入的条件参数不是OperGroupQO查询对象实例！");
            throw new DAOException("传入的条件参数不是OperGroupQO查询对象实例！");
        }

        try {
            AccessStrategy strategy = new AccessStrategy();
            // vo and qo are forwarded together in a single update call with a new OperGroupPO.
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(vo, qo, new OperGroupPO());
        } catch (FrameWorkException fwe) {
            logger.error("修改业务组异常", fwe);
            throw new DAOException("修改业务组异常");
        }
    }

}
