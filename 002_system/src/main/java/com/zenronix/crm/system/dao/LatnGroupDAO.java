/*
 * Inserts, deletes, queries and updates records given as LatnGroupVO values and LatnGroupQO
 * conditions. The work is delegated to the Hibernate strategy that a new AccessStrategy yields for
 * ChannelMgOrgVO.LATN_CODE_PROVINCE, always paired with a fresh LatnGroupPO. Each method validates
 * its arguments first: null input or the wrong subtype is logged and thrown as DAOException before
 * any strategy exists. Strategy failures arrive as FrameWorkException, which is logged with the
 * original cause and rethrown as a message-only DAOException. Apart from the logger no state is
 * kept, so no call order is required.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.LatnGroupPO;
import com.zenronix.crm.system.qo.LatnGroupQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.LatnGroupVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

public class LatnGroupDAO implements DAOInterface
{

	private Logging logger = null;
	
	public LatnGroupDAO()
	{
		logger = new Logging(this.getClass());
	}
	
	public void create(ValueObject createVO) throws DAOException
	{
		if(createVO == null)
		{
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}

		if(!(createVO instanceof LatnGroupVO))
		{
			logger.error("传入的参数不是LatnGroupVO值对象实例！");
			throw new DAOException("传入的参数不是LatnGroupVO值对象实例！");
		}

		try{

			AccessStrategy objStrategy = new AccessStrategy();
			// Every operation here uses this same strategy key, and the LatnGroupPO instance is
			// created per call rather than shared.
			objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).create(createVO,new LatnGroupPO());

		}catch(FrameWorkException fwe)
		{
			logger.error("新增异常",fwe);
			throw new DAOException("新增异常");
		}
	}


	public void create(ValueObject []createVOs) throws DAOException
	{
		if(createVOs == null)
		{
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}

		// A zero-length array is treated as nothing to insert and returns quietly without creating
		// a strategy.
		if(createVOs.length == 0)
		{
			return;
		}

		// Validation runs over the whole array before creates is called. A null slot fails the
		// instanceof test too, so one bad entry at any index blocks the insert of every entry.
		for(int i=0;i<createVOs.length;i++)
		{
			if(!(createVOs[i] instanceof LatnGroupVO))
			{
				logger.error("传入的参数不是LatnGroupVO值对象实例！");
				throw new DAOException("传入的参数不是LatnGroupVO值对象实例！");
			}
		}
		try{

			AccessStrategy objStrategy = new AccessStrategy();
			objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).creates(createVOs,new LatnGroupPO());

		}catch(FrameWorkException fwe)
		{
			logger.error("批量新增异常",fwe);
			throw new DAOException("批量新增异常");
		}

	}

	public void remove(QueryObject qo) throws DAOException
	{
		if(qo == null)
		{
			logger.error("值对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}

		if(!(qo instanceof LatnGroupQO))
		{
			logger.error("条件对象参数不是LatnGroupQO查询对象");
			throw new DAOException("条件对象参数不是LatnGroupQO查询对象");
		}

		try{

			AccessStrategy objStrategy = new AccessStrategy();
			// The condition object is forwarded as-is, and the strategy's remove decides which
			// LatnGroupPO rows it matches.
			objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).remove(qo,new LatnGroupPO());

		}catch(FrameWorkException fwe)
		{
			logger.error("删除数据异常",fwe);
			throw new DAOException("删除数据异常");
		}

	}

	public void remove(QueryObject []qos) throws DAOException
	{
		if(qos == null)
		{
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}

		// An empty condition array deletes nothing and returns without error.
		if(qos.length == 0)
		{
			return;
		}

		// Any entry that is null or not a LatnGroupQO aborts the batch before removes runs, even
		// if earlier entries were valid.
		for(int i=0;i<qos.length;i++)
		{
			if(!(qos[i] instanceof LatnGroupQO))
			{
				logger.error("传入的参数不是LatnGroupQO对象实例！");
				throw new DAOException("传入的参数不是LatnGroupQO对象实例！");
			}
		}

		try{

			AccessStrategy objStrategy = new AccessStrategy();
			objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).removes(qos,new LatnGroupPO());

		}catch(FrameWorkException fwe)
		{
			logger.error("批量删除异常",fwe);
			throw new DAOException("批量删除异常");
		}

	}

	public ValueObjectIterator query(QueryObject qo) throws DAOException
	{
		if(qo == null)
		{
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}

		if(!(qo instanceof LatnGroupQO))
		{
			logger.error("传入的参数不是LatnGroupQO查询对象实例！");
			throw new DAOException("传入的参数不是LatnGroupQO查询对象实例！");
		}
		ValueObjectIterator voIterator = null;

		try{

			AccessStrategy objStrategy = new AccessStrategy();
			// Passing LatnGroupVO.class alongside the condition and LatnGroupPO is the only
			// difference from the other strategy calls here. The returned iterator is passed
			// straight to the caller, and errors surface as DAOException rather than a null
			// result.
			voIterator = objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo,new LatnGroupPO(),LatnGroupVO.class);

		}catch(FrameWorkException fwe)
		{
			logger.error("查询时出错",fwe);
			throw new DAOException("查询时出错");
		}

		return voIterator;
	}

	public void update(ValueObject vo,QueryObject qo) throws DAOException
	{

		// The null test covers both arguments together and comes before the type tests. For
		// example, a valid vo with a null qo fails here with the generic null message.
		if((vo == null)||(qo==null))
		{
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}

		if(!(vo instanceof LatnGroupVO))
		{
			logger.error("传入的修改参数不是LatnGroupVO值对象实例！");
			throw new DAOException("传入的修改参数不是LatnGroupVO值对象实例！");
		}

		if(!(qo instanceof LatnGroupQO))
		{
			logger.error("传入的条件参数不是LatnGroupQO查询对象实例！");
			throw new DAOException("传入的条件参数不是LatnGroupQO查询对象实例！");
		}


		try{

			AccessStrategy objStrategy = new AccessStrategy();
			// The new values and the condition are passed in that order, vo before qo, followed by
			// the LatnGroupPO.
			objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(vo, qo, new LatnGroupPO());

		}catch(FrameWorkException fwe)
		{
			logger.error("修改本地网组异常",fwe);
			throw new DAOException("修改本地网组异常");
		}

	}


}
