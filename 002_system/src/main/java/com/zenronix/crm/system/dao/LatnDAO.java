/*
 * Inserts, deletes, queries and updates records given as LatnVO values and LatnQO conditions. Each
 * call is passed, together with a new LatnPO, to the Hibernate strategy that a fresh
 * AccessStrategy returns for the key ChannelMgOrgVO.LATN_CODE_PROVINCE. Every public method first
 * rejects null or wrongly typed arguments by logging and throwing DAOException, and only then
 * touches the strategy. A FrameWorkException from the strategy is logged with its cause and
 * replaced by a DAOException that carries only a message. The instance holds no state but its
 * logger, so its methods may be called in any order.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.LatnPO;
import com.zenronix.crm.system.qo.LatnQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.LatnVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

public class LatnDAO implements DAOInterface
{

	private Logging logger = null;
	
	public LatnDAO()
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

		if(!(createVO instanceof LatnVO))
		{
			logger.error("传入的参数不是LatnVO值对象实例！");
			throw new DAOException("传入的参数不是LatnVO值对象实例！");
		}

		try{

			AccessStrategy objStrategy = new AccessStrategy();
			// The strategy is looked up by the string form of ChannelMgOrgVO.LATN_CODE_PROVINCE,
			// the same key every method in this class uses.
			objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).create(createVO,new LatnPO());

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

		// An empty array returns before any strategy is built, so nothing is written and no
		// exception is raised.
		if(createVOs.length == 0)
		{
			return;
		}

		// All elements are checked before the batch call, so a single bad element rejects the
		// whole array. This includes a null element, because instanceof is false for null, and
		// none of the array then reaches creates.
		for(int i=0;i<createVOs.length;i++)
		{
			if(!(createVOs[i] instanceof LatnVO))
			{
				logger.error("传入的参数不是LatnVO值对象实例！");
				throw new DAOException("传入的参数不是LatnVO值对象实例！");
			}
		}
		try{

			AccessStrategy objStrategy = new AccessStrategy();
			objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).creates(createVOs,new LatnPO());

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

		if(!(qo instanceof LatnQO))
		{
			logger.error("条件对象参数不是LatnQO查询对象");
			throw new DAOException("条件对象参数不是LatnQO查询对象");
		}

		try{

			AccessStrategy objStrategy = new AccessStrategy();
			// The LatnQO condition goes unchanged to the strategy's remove along with a LatnPO, so
			// the rows deleted are whatever the strategy matches for that condition.
			objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).remove(qo,new LatnPO());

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

		if(qos.length == 0)
		{
			return;
		}

		// As in the batch insert, one null or non-LatnQO entry stops the call before removes runs
		// for any entry.
		for(int i=0;i<qos.length;i++)
		{
			if(!(qos[i] instanceof LatnQO))
			{
				logger.error("传入的参数不是LatnQO对象实例！");
				throw new DAOException("传入的参数不是LatnQO对象实例！");
			}
		}

		try{

			AccessStrategy objStrategy = new AccessStrategy();
			objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).removes(qos,new LatnPO());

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

		if(!(qo instanceof LatnQO))
		{
			logger.error("传入的参数不是LatnQO查询对象实例！");
			throw new DAOException("传入的参数不是LatnQO查询对象实例！");
		}
		ValueObjectIterator voIterator = null;

		try{

			AccessStrategy objStrategy = new AccessStrategy();
			// LatnVO.class is handed to the strategy with the condition. This method adds no
			// result handling of its own and returns the iterator as received, while failures
			// throw rather than return.
			voIterator = objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo,new LatnPO(),LatnVO.class);

		}catch(FrameWorkException fwe)
		{
			logger.error("查询时出错",fwe);
			throw new DAOException("查询时出错");
		}

		return voIterator;
	}

	public void update(ValueObject vo,QueryObject qo) throws DAOException
	{

		// Both arguments are tested for null before either type test. For example, a null vo with
		// a wrongly typed qo reports the null message.
		if((vo == null)||(qo==null))
		{
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}

		if(!(vo instanceof LatnVO))
		{
			logger.error("传入的修改参数不是LatnVO值对象实例！");
			throw new DAOException("传入的修改参数不是LatnVO值对象实例！");
		}

		if(!(qo instanceof LatnQO))
		{
			logger.error("传入的条件参数不是LatnQO查询对象实例！");
			throw new DAOException("传入的条件参数不是LatnQO查询对象实例！");
		}


		try{

			AccessStrategy objStrategy = new AccessStrategy();
			objStrategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(vo, qo, new LatnPO());

		}catch(FrameWorkException fwe)
		{
			logger.error("修改区域异常",fwe);
			throw new DAOException("修改区域异常");
		}

	}


}
