/*
 * Role persistence built on the framework's Hibernate strategy: each public method first rejects a
 * null argument, or one that is not a RoleVO or RoleQO, with a logged DAOException, then gets a
 * strategy keyed by ChannelMgOrgVO.LATN_CODE_PROVINCE and passes a RolePO as the mapping target.
 * Any FrameWorkException from the strategy is logged with its cause and rethrown as a DAOException
 * that carries only a message. A new AccessStrategy is made per call, and the logger is the only
 * instance state.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.RolePO;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.ObjectTranslate;

public class RoleDAO implements DAOInterface {

	/**
	 * Logger bound to the runtime class, used for every validation and strategy failure below.
	 */
	private Logging logger = new Logging(this.getClass());
	
	public void create(ValueObject createVO) throws DAOException {
		if(createVO == null){
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		if(!(createVO instanceof RoleVO)){
			logger.error("传入的参数不是RoleVO值对象实例！");
			throw new DAOException("传入的参数不是RoleVO值对象实例！");
		}
		try{
			AccessStrategy strategy = new AccessStrategy();
			// Only the app ID is copied into the PO here; the strategy's create receives both the
			// VO and this PO.
			RolePO rolePo=new RolePO();
			RoleVO rvo=(RoleVO)createVO;
			rolePo.setAppid(rvo.getAppid());
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).create(createVO,rolePo);
			// Copies the PO back into the caller's VO, so the passed object reflects the PO's
			// state after create.
			ObjectTranslate.transPO2VO(rolePo,createVO);
		}catch(FrameWorkException fwe){
			logger.error("新增异常",fwe);
			throw new DAOException("新增异常");
		}
	}

	public void create(ValueObject[] createVOs) throws DAOException {
		if(createVOs == null){
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		// An empty array returns before any strategy is built, so nothing is written.
		if(createVOs.length == 0){
			return;
		}
		// Every element is type-checked before any write, so one wrong or null element rejects the
		// whole batch.
		for(int i=0;i<createVOs.length;i++){
			if(!(createVOs[i] instanceof RoleVO)){
				logger.error("传入的参数不是RoleVO值对象实例！");
				throw new DAOException("传入的参数不是RoleVO值对象实例！");
			}
		}
		try{
			AccessStrategy strategy = new AccessStrategy();
			// Unlike single create, no app ID is copied and nothing is copied back into the VOs;
			// one fresh RolePO serves as the mapping target for the whole batch.
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).creates(createVOs,new RolePO());
		}catch(FrameWorkException fwe){
			logger.error("批量新增异常",fwe);
			throw new DAOException("批量新增异常");
		}
	}
	
	public void remove(QueryObject qo) throws DAOException {
		if(qo == null){
			logger.error("值对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		if(!(qo instanceof RoleQO)){
			logger.error("条件对象参数不是RoleQO查询对象");
			throw new DAOException("条件对象参数不是RoleQO查询对象");
		}
		try{
			AccessStrategy strategy = new AccessStrategy();
			// Which rows are removed is decided by the RoleQO's conditions inside the strategy.
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).remove(qo,new RolePO());
		}catch(FrameWorkException fwe){
			logger.error("删除数据异常",fwe);
			throw new DAOException("删除数据异常");
		}
	}

	public void remove(QueryObject[] qos) throws DAOException {
		if(qos == null){
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		if(qos.length == 0){
			return;
		}
		for(int i=0;i<qos.length;i++){
			if(!(qos[i] instanceof RoleQO)){
				logger.error("传入的参数不是RoleQO对象实例！");
				throw new DAOException("传入的参数不是RoleQO对象实例！");
			}
		}
		try{
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).removes(qos,new RolePO());
		}catch(FrameWorkException fwe){
			logger.error("批量删除异常",fwe);
			throw new DAOException("批量删除异常");
		}
	}

	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		if(qo == null){
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		if(!(qo instanceof RoleQO)){
			logger.error("传入的参数不是RoleQO查询对象实例！");
			throw new DAOException("传入的参数不是RoleQO查询对象实例！");
		}
		ValueObjectIterator voIterator = null;
		try{
			AccessStrategy strategy = new AccessStrategy();
			// Results come back as RoleVO instances built from RolePO rows that match the RoleQO.
			voIterator = strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo,new RolePO(),RoleVO.class);
		}catch(FrameWorkException fwe){
			logger.error("查询时出错",fwe);
			throw new DAOException("查询时出错");
		}
		
		return voIterator;
	}
	
	public void update(ValueObject vo, QueryObject qo) throws DAOException {
		// Both arguments are required: vo supplies the new values and qo selects the roles to
		// change.
		if(vo == null||qo==null){
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		if(!(vo instanceof RoleVO)){
			logger.error("传入的修改参数不是RoleVO值对象实例！");
			throw new DAOException("传入的修改参数不是RoleVO值对象实例！");
		}
		if(!(qo instanceof RoleQO)){
			logger.error("传入的条件参数不是RoleQO查询对象实例！");
			throw new DAOException("传入的条件参数不是RoleQO查询对象实例！");
		}
		try{
			AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(vo, qo,new RolePO());
		}catch(FrameWorkException fwe){
			logger.error("修改角色异常",fwe);
			throw new DAOException("修改角色异常");
		}
	}
}
