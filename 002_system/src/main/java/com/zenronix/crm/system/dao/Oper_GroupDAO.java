/*
 * Persists operator group records through the framework's Hibernate access strategy, covering
 * single and batch create, single and batch remove, query and update. Each method first rejects a
 * null argument, or one that is not an Oper_GroupVO or Oper_GroupQO, by logging and throwing
 * DAOException. It then builds a fresh AccessStrategy and passes the call, with a new Oper_GroupPO
 * as the mapping template, to the strategy chosen by the fixed provincial code
 * ChannelMgOrgVO.LATN_CODE_PROVINCE. Framework failures are logged with their cause and rethrown
 * as a DAOException that carries only a message. The batch create calls this class's own remove
 * before inserting, so its input replaces a group's stored rows.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.Oper_GroupPO;
import com.zenronix.crm.system.qo.Oper_GroupQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.Oper_GroupVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

public class Oper_GroupDAO implements DAOInterface {

    /**
     * Shared by all methods to record argument failures and the FrameWorkException caught from the
     * strategy before it is replaced by a DAOException.
     */
    private Logging logger = new Logging(this.getClass());

    public Oper_GroupDAO() {
        super();
    }

    /**
     * 操作员团体添加操作
     * @param createVO ValueObject 按照接口中定义的VO类型，该处为Oper_GroupVO
     * @throws DAOException
     */
    public void create(ValueObject createVO) throws DAOException{
        if(createVO==null){
            logger.error("值对象参数不能为空！");
            throw new DAOException("值对象参数不能为空!");
        }
        if(!(createVO instanceof Oper_GroupVO)){
            logger.error("传入的参数不是Oper_GroupVO值对象实例！");
            throw new DAOException("传入的参数不是Oper_GroupVO值对象实例！");
        }
        try{
            // The store key is always the provincial constant and never comes from createVO, so
            // every operator group write in this class goes to the same strategy.
            AccessStrategy strategy = new AccessStrategy();
            //根据分公司编码选择不同的数据库
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).create(createVO,new Oper_GroupPO());
        }catch(FrameWorkException fwe){
            logger.error("新增异常",fwe);
            // The new DAOException holds a message alone, so the original cause survives only in
            // the log entry written just before.
            throw new DAOException("新增异常");
        }
    }

    /**
     * 操作员团体信息批量维护操作
     * @param createVOs ValueObject[] 该处为Oper_GroupVO[]
     * @throws DAOException
     */
    public void create(ValueObject[] createVOs) throws DAOException{
        if(createVOs==null){
            logger.error("值对象参数不能为空！");
            throw new DAOException("值对象参数不能为空!");
        }
        // An empty array returns before anything is removed, so a call with no records leaves
        // existing rows untouched instead of clearing a group.
        if(createVOs.length==0){
            return;
        }
        // Every element is type-checked before any database work, so one wrong element aborts the
        // whole batch with nothing deleted or inserted.
        for(int i=0;i<createVOs.length;i++){
            if(!(createVOs[i] instanceof Oper_GroupVO)){
                logger.error("传入的参数不是Oper_GroupVO值对象实例！");
                throw new DAOException("传入的参数不是Oper_GroupVO值对象实例！");
            }
        }
        //先删除操作员团体信息再新增
        Oper_GroupVO ogVO = (Oper_GroupVO)createVOs[0];
        // Only the first element's operGroupId drives the delete. For example, with records for
        // groups 5, 5 and 7, the stored rows of group 5 are removed and all three records are
        // inserted, while existing rows of group 7 stay.
        Oper_GroupQO ogQO = new Oper_GroupQO();
        try{
            ogQO.setOperGroupId(ogVO.getOperGroupId());
            // The delete runs before creates, so the inserted set replaces the group's rows
            // instead of adding to them.
            this.remove(ogQO);
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).creates(createVOs,new Oper_GroupPO());
        }catch(FrameWorkException fwe){
            logger.error("批量新增异常",fwe);
            throw new DAOException("批量新增异常");
        }

    }

    /**
     * 删除
     * @param qo QueryObject 按照接口中定义的QO类型，该处为Oper_GroupQO
     * @throws DAOException
     */
    public void remove(QueryObject qo) throws DAOException{
        if(qo==null){
            logger.error("值对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }
        if(!(qo instanceof Oper_GroupQO)){
            logger.error("条件对象参数不是Oper_GroupQO查询对象");
            throw new DAOException("条件对象参数不是Oper_GroupQO查询对象");
        }
        try{
            AccessStrategy strategy = new AccessStrategy();
            //根据分公司编码选择不同的数据库
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).remove(qo,new Oper_GroupPO());
        }catch(FrameWorkException fwe){
            logger.error("删除数据异常",fwe);
            throw new DAOException("删除数据异常");
        }
    }

    /**
     * 批量删除
     * @param qos QueryObject[] 按照接口中定义的QO类型，该处为Oper_GroupQO
     * @throws DAOException
     */
    public void remove(QueryObject[] qos) throws DAOException{
        if(qos==null){
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }
        // An empty array is a no-op, while a null array is an error.
        if(qos.length==0){
            return;
        }
        for(int i=0;i<qos.length;i++){
            if(!(qos[i] instanceof Oper_GroupQO)){
                logger.error("传入的参数不是Oper_GroupQO对象实例！");
                throw new DAOException("传入的参数不是Oper_GroupQO对象实例！");
            }
        }
        try{
            AccessStrategy strategy = new AccessStrategy();
            //根据分公司编码选择不同的数据库
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).removes(qos,new Oper_GroupPO());
        }catch(FrameWorkException fwe){
            logger.error("批量删除异常",fwe);
            throw new DAOException("批量删除异常");
        }
    }


    /**按照条件查询操作员团体信息
     * @param qo QueryObject 按照接口中定义的QO类型，该处为Oper_GroupQO
     * @return ValueObjectIterator
     * @throws DAOException
     */
    public ValueObjectIterator query(QueryObject qo) throws DAOException{
        if(qo==null){
            logger.error("查询对象参数不能为空！");
            throw new DAOException("查询对象参数不能为空!");
        }
        if(!(qo instanceof Oper_GroupQO)){
            logger.error("传入的参数不是Oper_GroupQO查询对象实例！");
            throw new DAOException("传入的参数不是Oper_GroupQO查询对象实例！");
        }
        // The result is returned from inside the try, so a caller gets either the strategy's
        // iterator or a DAOException.
        ValueObjectIterator voIterator = null;
        try{
            AccessStrategy strategy = new AccessStrategy();
            //根据分公司编码选择不同的数据库
            voIterator = strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo,new Oper_GroupPO(), Oper_GroupVO.class);
            return voIterator;
        }catch(FrameWorkException fwe){
            logger.error("查询时出错",fwe);
            throw new DAOException("查询时出错");
        }
    }

    /**
     * 修改业务
     * @param vo ValueObject 按照接口中定义的VO类型，该处为Oper_GroupVO
     * @param qo QueryObject 按照接口中定义的QO类型，该处为Oper_GroupQO
     * @throws DAOException
     */
    public void update(ValueObject vo,QueryObject qo) throws DAOException{
        // Both arguments are required because the strategy's update takes the new values and the
        // condition together, and each is type-checked separately.
        if(vo==null || qo==null){
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }
        if(!(vo instanceof Oper_GroupVO)){
            logger.error("传入的修改参数不是Oper_GroupVO值对象实例！");
            throw new DAOException("传入的修改参数不是Oper_GroupVO值对象实例！");
        }
        if(!(qo instanceof Oper_GroupQO)){
            logger.error("传入的条件参数不是Oper_GroupQO查询对象实例！");
            throw new DAOException("传入的条件参数不是Oper_GroupQO查询对象实例！");
        }
        try {
            AccessStrategy strategy = new AccessStrategy();
            //根据分公司编码选择不同的数据库
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(vo,qo,new Oper_GroupPO());
        } catch (FrameWorkException fwe) {
            logger.error("修改业务关联异常",fwe);
            throw new DAOException("修改业务关联异常");
        }
    }

}
