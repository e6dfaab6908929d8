/*
 * Hibernate-backed DAO for application records. Every method first null-checks and type-checks its
 * arguments against ApplicationVO or ApplicationQO, logs any mismatch and throws DAOException. It
 * then takes the Hibernate strategy from a new AccessStrategy and passes a fresh ApplicationPO as
 * the persistent mapping target. A FrameWorkException is logged together with its cause, then
 * rethrown as a DAOException with fixed text only.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.ApplicationPO;
import com.zenronix.crm.system.qo.ApplicationQO;
import com.zenronix.crm.system.vo.ApplicationVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

public class ApplicationDAO implements DAOInterface {


    /**
     * Set in the constructor and used only for error logging before each DAOException is thrown.
     */
    private Logging logger = null;

    public ApplicationDAO() {
        // Uses getClass(), so a subclass logs under its own class name.
        logger = new Logging(this.getClass());
    }

    public void create(ValueObject vo)throws DAOException {
        if (vo == null) {
            logger.error("值对象参数不能为空！");
            throw new DAOException("值对象参数不能为空!");
        }
        if (!(vo instanceof ApplicationVO)) {
            logger.error("传入的参数不是ApplicationVO值对象实例！");
            throw new DAOException("传入的参数不是ApplicationVO值对象实例！");
        }else{
	        try {
	            AccessStrategy strategy = new AccessStrategy();
	            // A new ApplicationPO is passed on every call, so no mapping object is shared
	            // between calls.
	            strategy.getHibernateStrategy().create(vo,new ApplicationPO());
	        } catch (FrameWorkException fwe) {
	            logger.error( "新增异常",fwe);
	            throw new DAOException("新增异常");
	        }
        }
    }

    public void create(ValueObject[] vos)throws DAOException {
        if(vos==null){
	        logger.error("值对象参数不能为空！");
	    	throw new DAOException("值对象参数不能为空!");
        }
        // An empty array returns before any strategy is created, so nothing reaches the database.
        if (vos.length == 0)
            return;        
        // Every element is checked before any write, so one bad element rejects the whole batch. A
        // null element fails too, because instanceof is false for null: {vo, null} throws before
        // creates is called.
        for(int i=0;i<vos.length;i++){
        	if(!(vos[i]instanceof ApplicationVO)){
        		logger.error("传入的数组参数中有不是ApplicationVO值对象的实例！");
        		throw new DAOException("传入的数组参数中有不是ApplicationVO值对象的实例！");
        	}
        }
        
        try {
	            AccessStrategy strategy = new AccessStrategy();
	            // The batch goes out in a single creates call rather than one create per element.
	            strategy.getHibernateStrategy().creates(vos,new ApplicationPO());
	        } catch (FrameWorkException fwe) {
	            logger.error( "批量新增异常",fwe);
	            throw new DAOException("批量新增异常");
	        }
        
    }

    public ValueObjectIterator query(QueryObject qo) throws DAOException{
        if (qo == null) {
            logger.error("查询对象参数不能为空！");
            throw new DAOException("查询对象参数不能为空!");
        }
        if (!(qo instanceof ApplicationQO)) {
            logger.error("传入的参数不是ApplicationQO查询对象实例！");
            throw new DAOException("传入的参数不是ApplicationQO查询对象实例！");
        }
        ValueObjectIterator voIterator=null;
        try {
            AccessStrategy strategy = new AccessStrategy();
            // ApplicationVO.class tells the strategy which type to build for each row in the
            // returned iterator.
            voIterator= strategy.getHibernateStrategy().query(qo,new ApplicationPO(),ApplicationVO.class);
            return voIterator;
        } catch (FrameWorkException fwe) {
            logger.error( "查询时出错",fwe);
            throw new DAOException("查询时出错");
        }
    }

    public void remove(QueryObject qo)throws DAOException{
        if (qo == null) {
            logger.error("删除条件对象参数不能为空！");
            throw new DAOException("删除条件对象参数不能为空!");
        }
        if (!(qo instanceof ApplicationQO)) {
            logger.error("条件对象参数不是ApplicationQO查询对象");
            throw new DAOException("条件对象参数不是ApplicationQO查询对象");
        }
        try {
            AccessStrategy strategy = new AccessStrategy();
            // The QO is the delete condition and is handed over unchanged; which rows match is
            // decided by the strategy.
            strategy.getHibernateStrategy().remove(qo,new ApplicationPO());
        } catch (FrameWorkException fwe) {
            logger.error("删除数据异常",fwe);
            throw new DAOException("删除数据异常");
        }
    }

    public void remove(QueryObject[] qos)throws DAOException{
        if (qos == null) {
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }
        // Like the batch create, an empty condition array is a no-op, and every element is
        // type-checked before removes runs.
        if(qos.length==0)
            return;
       
       for(int i=0;i<qos.length;i++){
       		if(!(qos[i]instanceof ApplicationQO)){
       			logger.error("传入的参数数组对象中有不是ApplicationQO对象实例的参数！");
       			throw new DAOException("传入的参数数组对象中有不是ApplicationQO对象实例的参数！");
       		}
       	} 
        
        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy().removes(qos,new ApplicationPO());
        } catch (FrameWorkException fwe) {
            logger.error("批量删除异常",fwe);
            throw new DAOException("批量删除异常");
        }
    }

    public void update(ValueObject vo, QueryObject qo)throws DAOException{
        // Both arguments are checked for null before any type check, and vo is checked before qo,
        // so if both have the wrong type the ApplicationVO message is the one reported.
        if(vo==null||qo==null){
        	logger.error("对象参数不能为空！");
    	    throw new DAOException("对象参数不能为空!");
        }
        if(!(vo instanceof ApplicationVO)){
            logger.error("传入的修改参数不是ApplicationVO值对象实例！");
            throw new DAOException("传入的修改参数不是ApplicationVO值对象实例！");
        }
        if(!(qo instanceof ApplicationQO)){
        	logger.error("传入的条件参数不是ApplicationQO查询对象实例！");
            throw new DAOException("传入的条件参数不是ApplicationQO查询对象实例！");
        }
        try {
            AccessStrategy strategy = new AccessStrategy();
            // vo supplies the new values and qo the condition, again with a fresh ApplicationPO as
            // the mapping.
            strategy.getHibernateStrategy().update(vo,qo,new ApplicationPO());
        } catch (FrameWorkException fwe) {
            logger.error( "修改角色异常",fwe);
            throw new DAOException("修改角色异常");
        }
    }
}
