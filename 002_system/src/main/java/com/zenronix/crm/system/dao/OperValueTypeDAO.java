/*
 * Checks OperValueType arguments, then hands each create, batch create, remove, batch remove,
 * query or update call to the strategy that AccessStrategy returns for the key
 * ChannelMgOrgVO.LATN_CODE_PROVINCE. Each method rejects null input, then confirms every argument
 * is an OperValueTypeVO or OperValueTypeQO before any strategy is built. Each call creates its own
 * AccessStrategy and a new OperValueTypePO, so calls share nothing but the logger. Failures from
 * the strategy arrive as FrameWorkException; they are logged with their cause and replaced by a
 * DAOException holding only a message.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.OperValueTypePO;
import com.zenronix.crm.system.qo.OperValueTypeQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.OperValueTypeVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * 数据访问对象:OperValueTypeDAO
 */
public class OperValueTypeDAO implements DAOInterface {
	
	/**
	 * Created with each DAO instance and named by the runtime class rather than a fixed class
	 * literal.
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
			// This check precedes the type check because a null would otherwise fail instanceof
			// and be reported under the misleading wrong-type message.
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}

		//参数类型校验
		if(!(createVO instanceof OperValueTypeVO)){
			logger.error("传入的参数不是OperValueTypeVO值对象实例！");
			throw new DAOException("传入的参数不是OperValueTypeVO值对象实例！");
		}

		try {
			AccessStrategy strategy =new AccessStrategy();
			// Because the key is a constant, every call reaches the same strategy; the fresh
			// OperValueTypePO is passed alongside the value object.
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).create(createVO, new OperValueTypePO());
		} catch (FrameWorkException fwe) {
			logger.error("新增异常", fwe);
			// The cause is not chained into the new exception, so callers see only this message
			// and the stack trace is found in the log.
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
		
		// A zero-length batch is treated as nothing to do and skips the strategy entirely, unlike
		// null, which throws.
		if(createVOs.length==0){
			return;
		}

		//参数类型校验
		for(int i=0;i<createVOs.length;i++){
			// Validation runs over the whole array before creates is reached, so a single
			// mismatched or null entry stops the batch with no element written.
			if(!(createVOs[i] instanceof OperValueTypeVO)){
				logger.error("传入的参数不是OperValueTypeVO值对象实例！");
				throw new DAOException("传入的参数不是OperValueTypeVO值对象实例！");
			}
		}

		try {
			AccessStrategy strategy =new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).creates(createVOs, new OperValueTypePO());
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
		if(!(qo instanceof OperValueTypeQO)){
			logger.error("条件对象参数不是OperValueTypeQO查询对象");
			throw new DAOException("条件对象参数不是OperValueTypeQO查询对象");
		}

		try {
			AccessStrategy strategy =new AccessStrategy();
			// Rows are selected by the conditions in the OperValueTypeQO; a zero-length query
			// array is not possible here, since this overload takes a single object.
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).remove(qo, new OperValueTypePO());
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
			if(!(qos[i] instanceof OperValueTypeQO)){
				logger.error("传入的参数不是OperValueTypeQO对象实例！");
				throw new DAOException("传入的参数不是OperValueTypeQO对象实例！");
			}
		}

		try {
			AccessStrategy strategy =new AccessStrategy();
			// Reached only when the array is non-empty and every entry passed the type check
			// above.
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).removes(qos, new OperValueTypePO());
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
		if(!(qo instanceof OperValueTypeQO)){
			logger.error("传入的参数不是OperValueTypeQO查询对象实例！");
			throw new DAOException("传入的参数不是OperValueTypeQO查询对象实例！");
		}
		
		ValueObjectIterator voIterator = null;
		try {
			AccessStrategy strategy =new AccessStrategy();
			// The class argument fixes the element type the returned iterator produces; on a
			// FrameWorkException the method throws instead of returning the null initial value.
			voIterator = strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo, new OperValueTypePO(), OperValueTypeVO.class);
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
		if(!(vo instanceof OperValueTypeVO)){
			logger.error("传入的修改参数不是OperValueTypeVO值对象实例！");
			throw new DAOException("传入的修改参数不是OperValueTypeVO值对象实例！");
		}
		// Runs only after the value object passed its check, so with two wrong arguments the error
		// always concerns the value object.
		if(!(qo instanceof OperValueTypeQO)){
			logger.error("传入的条件参数不是OperValueTypeQO查询对象实例！");
			throw new DAOException("传入的条件参数不是OperValueTypeQO查询对象实例！");
		}

		try {
			AccessStrategy strategy =new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(vo, qo, new OperValueTypePO());
		} catch (FrameWorkException fwe) {
			logger.error("修改业务异常", fwe);
			throw new DAOException("修改业务异常");
		}	
	}
}
