/*
 * Validates arguments for OperRule records and forwards create, batch create, remove, batch
 * remove, query and update calls to the strategy that AccessStrategy returns for the key
 * ChannelMgOrgVO.LATN_CODE_PROVINCE. Every method first rejects null input. It then checks that
 * each argument is an OperRuleVO or OperRuleQO, and only after that builds a new AccessStrategy,
 * so bad input never reaches the strategy. Apart from the logger, no state is shared between
 * calls, because each call creates its own AccessStrategy and a fresh OperRulePO. A
 * FrameWorkException from the strategy is logged with its cause and rethrown as a DAOException
 * that carries only a message.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.OperRulePO;
import com.zenronix.crm.system.qo.OperRuleQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.OperRuleVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * 数据访问对象:OperRuleDAO
 */
public class OperRuleDAO implements DAOInterface {
	
	/**
	 * One logger per DAO instance, named after the runtime class, so a subclass would log under
	 * its own name.
	 */
	private Logging logger = new Logging(this.getClass());
	
	/**
	 * 新增数据对象
	 * @p-------------------------------------
	 * @param createVO 值对象
	 * @throws DAOException
	 */
	public void create(ValueObject createVO) throws DAOException{
		
		//参数合法性校验
		if(createVO == null){
			// The null test must come before the instanceof test: instanceof on null yields false,
			// so without it a null would be reported as a wrong type.
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}

		//参数类型校验
		if(!(createVO instanceof OperRuleVO)){
			logger.error("传入的参数不是OperRuleVO值对象实例！");
			throw new DAOException("传入的参数不是OperRuleVO值对象实例！");
		}

		try {
			AccessStrategy strategy =new AccessStrategy();
			// The fixed key means every OperRule operation goes to the same strategy whatever the
			// caller passes, and the OperRulePO handed over is new on each call.
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).create(createVO, new OperRulePO());
		} catch (FrameWorkException fwe) {
			logger.error("新增异常", fwe);
			// Only the message is passed on; the original exception survives only in the log entry
			// written just above.
			throw new DAOException("新增异常");
		}
	}
	
	/**
	 * 批量新增数据对象
	 * -------------------------------------
	 * @param createVOs 值对象集合
	 * @throws DAOException
	 */
	public void create(ValueObject[] createVOs) throws DAOException{
		
		
		//参数合法性校验
		if(createVOs == null){
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		
		// An empty array returns quietly without creating a strategy, while a null array is an
		// error.
		if(createVOs.length==0){
			return;
		}

		//参数类型校验
		for(int i=0;i<createVOs.length;i++){
			// All elements are checked before creates is called, so one wrong or null element (for
			// example the third of five) rejects the whole batch and nothing is written.
			if(!(createVOs[i] instanceof OperRuleVO)){
				logger.error("传入的参数不是OperRuleVO值对象实例！");
				throw new DAOException("传入的参数不是OperRuleVO值对象实例！");
			}
		}

		try {
			AccessStrategy strategy =new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).creates(createVOs, new OperRulePO());
		} catch (FrameWorkException fwe) {
			logger.error("批量新增异常", fwe);
			throw new DAOException("批量新增异常");
		}	
	}
	
	/**
	 * 删除数据对象
	 * @p-------------------------------------
	 * @param qo 查询对象
	 * @throws DAOException
	 */
	public void remove(QueryObject qo) throws DAOException{
		
		//参数合法性校验
		if(qo == null){
			logger.error("值对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}

		//参数类型校验
		if(!(qo instanceof OperRuleQO)){
			logger.error("条件对象参数不是OperRuleQO查询对象");
			throw new DAOException("条件对象参数不是OperRuleQO查询对象");
		}

		try {
			AccessStrategy strategy =new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).remove(qo, new OperRulePO());
		} catch (FrameWorkException fwe) {
			logger.error("删除数据异常", fwe);
			throw new DAOException("删除数据异常");
		}	
	}
	
	
	/**
	 * 批量删除
	 * -------------------------------------
	 * @param qos
	 * @throws DAOException
	 */
	public void remove(QueryObject[] qos) throws DAOException{
	
		//参数合法性校验
		if(qos == null){
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		
		if(qos.length==0){
			return;
		}

		//参数类型校验
		for(int i=0;i<qos.length;i++){
			if(!(qos[i] instanceof OperRuleQO)){
				logger.error("传入的参数不是OperRuleQO对象实例！");
				throw new DAOException("传入的参数不是OperRuleQO对象实例！");
			}
		}

		try {
			AccessStrategy strategy =new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).removes(qos, new OperRulePO());
		} catch (FrameWorkException fwe) {
			logger.error("批量删除异常", fwe);
			throw new DAOException("批量删除异常");
		}	
	}
	
	/**
	 * 获取查询迭代器
	 * -------------------------------------
	 * @param qo 查询对象
	 * @return 值对象迭代器
	 * @throws DAOException
	 */
	public ValueObjectIterator query(QueryObject qo) throws DAOException{
		
		//参数合法性校验
		if(qo == null){
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		
		//参数类型校验
		if(!(qo instanceof OperRuleQO)){
			logger.error("传入的参数不是OperRuleQO查询对象实例！");
			throw new DAOException("传入的参数不是OperRuleQO查询对象实例！");
		}
		
		ValueObjectIterator voIterator = null;
		try {
			AccessStrategy strategy =new AccessStrategy();
			// OperRuleVO.class tells the strategy which value-object type the iterator yields; if
			// the query throws, the initial null is never returned.
			voIterator = strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo, new OperRulePO(), OperRuleVO.class);
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
		return voIterator;
	}
	
	/**
	 * 修改业务对象
	 * @p-------------------------------------
	 * @param vo 值对象
	 * @param qo 查询对象
	 * @throws DAOException
	 */
	public void update(ValueObject vo,QueryObject qo) throws DAOException{

		//参数合法性校验
		if(vo == null || qo == null){
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		
		//参数类型校验
		if(!(vo instanceof OperRuleVO)){
			logger.error("传入的修改参数不是OperRuleVO值对象实例！");
			throw new DAOException("传入的修改参数不是OperRuleVO值对象实例！");
		}
		// The value object is checked first, so when both arguments have the wrong type the error
		// names the value object.
		if(!(qo instanceof OperRuleQO)){
			logger.error("传入的条件参数不是OperRuleQO查询对象实例！");
			throw new DAOException("传入的条件参数不是OperRuleQO查询对象实例！");
		}

		try {
			AccessStrategy strategy =new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(vo, qo, new OperRulePO());
		} catch (FrameWorkException fwe) {
			logger.error("修改业务异常", fwe);
			throw new DAOException("修改业务异常");
		}	
	}
}
