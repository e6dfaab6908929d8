/*
 * Loads the role and privilege data used for privilege caching, each method building a new
 * AccessStrategy and returning a ValueObjectIterator. Staff-role and role-privilege lookups run
 * named JDBC prepared queries with one bound parameter: the query object's latn code, or a user id
 * in the Single variants. Role, privilege and base-privilege lookups pass the query object to the
 * Hibernate strategy as the filter. queryCombinateRoleRel instead reads relation rows through
 * CombinateRoleRelDAO and fills in each row's role name through RoleDAO. Each framework failure is
 * logged with its cause and rethrown as a DAOException that carries only a fixed message.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.BasePrivilegePO;
import com.zenronix.crm.system.po.PrivilegeBasePO;
import com.zenronix.crm.system.po.PrivilegePO;
import com.zenronix.crm.system.po.RolePO;
import com.zenronix.crm.system.qo.BasePrivilegeQO;
import com.zenronix.crm.system.qo.PrivilegeBaseQO;
import com.zenronix.crm.system.qo.PrivilegeQO;
import com.zenronix.crm.system.qo.RolePrivilegeQO;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.vo.BasePrivilegeVO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.CombinateRoleRelVO;
import com.zenronix.crm.system.vo.PrivilegeBaseVO;
import com.zenronix.crm.system.vo.PrivilegeVO;
import com.zenronix.crm.system.vo.RolePrivilegeVO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.crm.system.vo.StaffRoleVO;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.PrepareParam;

public class PrivilegeCacheDAO {
	
	private Logging logger = new Logging(this.getClass());
	
	/**
	 * 查询用户角色表
	 * @return 有效的值对象迭代器
	 * @throws DAOException
	 */
	public ValueObjectIterator queryStaffRole(QueryObject qo) throws DAOException{
		
		//检查参数
		if (qo == null) {
			// Null is reported apart from a wrong type, so the log shows which precondition failed
			// before any database access.
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}else if (!(qo instanceof StaffRoleQO )) {
			logger.error("传入的参数不是StaffRoleQO查询对象实例！");
			throw new DAOException("传入的参数不是StaffRoleQO查询对象实例！");
		}
		
		//声明返回值变量
		ValueObjectIterator voIterator = null;
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
			
			//prepare參數
			PrepareParam param = new PrepareParam();
			// Only the latn code is bound, at parameter index 0; any other criteria set on the
			// StaffRoleQO play no part in this query.
			param.addParam(0, qo.getLatnCode());
			
			// The string is a statement key that the JDBC strategy resolves, and each result row
			// is mapped into a StaffRoleVO.
			voIterator = strategy.getJdbcStrategy().prepareQuery("system.CACHE_EMPEE_ROLE", param, StaffRoleVO.class);
			
			return voIterator;
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			// The cause is kept only in the log entry above, because the thrown DAOException
			// carries just this fixed message.
			throw new DAOException("查询时出错");
		}
	}
	
	/**
	 * 查询单部用户角色表
	 * @return 有效的值对象迭代器
	 * @throws DAOException
	 */
	public ValueObjectIterator queryStaffRoleSingle(String userId) throws DAOException{
		
		//检查参数
		if (userId == null || "".equals(userId)) {
			// Both null and empty user ids are rejected, so the statement below always receives a
			// non-empty id.
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		
		//声明返回值变量
		ValueObjectIterator voIterator = null;
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
			
			//prepare參數
			PrepareParam param = new PrepareParam();
			// The user id is the single bound parameter, at index 0.
			param.addParam(0, userId);
			
			voIterator = strategy.getJdbcStrategy().prepareQuery("system.CACHE_EMPEE_ROLE_SINGLE", param, StaffRoleVO.class);
			
			return voIterator;
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
	}
	
	/**
	 * 查询角色表
	 * @return 有效的值对象迭代器
	 * @throws DAOException
	 */
	public ValueObjectIterator queryRole(QueryObject qo) throws DAOException{
		
		//检查参数
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}else if (!(qo instanceof RoleQO )) {
			logger.error("传入的参数不是RoleQO查询对象实例！");
			throw new DAOException("传入的参数不是RoleQO查询对象实例！");
		}
		
		//声明返回值变量
		ValueObjectIterator voIterator = null;
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
			
			// Unlike the other Hibernate lookups in this class, roles go through the strategy
			// selected by ChannelMgOrgVO.LATN_CODE_PROVINCE, not through the default strategy.
			voIterator = strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo, new RolePO(), RoleVO.class);
			
			return voIterator;
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
	}
	
	/**
	 * 查询組合角色关联表
	 * 并添加组合角色名称
	 * @return 有效的值对象迭代器
	 * @throws DAOException
	 */
	public ValueObjectIterator queryCombinateRoleRel(QueryObject qo) throws DAOException{
		
		//声明返回值变量
		ValueObjectIterator voIterator = null;
		
		// No argument check happens here; a null or wrong-type query object is left to
		// CombinateRoleRelDAO.query, and its DAOException is logged and rethrown below.
		CombinateRoleRelDAO dao = new CombinateRoleRelDAO();
		
		RoleDAO roleDao = null;
		try {
			voIterator = dao.query(qo);
			
			while(voIterator.hasNext()){
				// RoleDAO is created lazily on the first row, so an empty result never creates
				// one.
				if(roleDao == null){
					roleDao = new RoleDAO();
				}
				CombinateRoleRelVO vo = (CombinateRoleRelVO)voIterator.next();
				
				// One role query runs per relation row, keyed by that row's role id; for example,
				// 5 relation rows lead to 5 role lookups.
				RoleQO rqo = new RoleQO();
				rqo.setRoleId(vo.getRoleId());
				ValueObjectIterator voIt = roleDao.query(rqo);
				// Only the first matching role is used, and when no role matches, the row's role
				// name stays as loaded.
				if(voIt.hasNext()){
					RoleVO rvo = (RoleVO)voIt.next();
					vo.setRoleName(rvo.getRoleName());
				}
			}
			// The enrichment loop consumed the iterator, so it is rewound before returning;
			// without this the caller would start at the end and see no rows.
			voIterator.first();
			return voIterator;
		} catch (DAOException de) {
			logger.error("查询时出错", de);
			// Rethrown with de.toString(), so the new message includes the original exception's
			// class and message text.
			throw new DAOException(de.toString());
		}
	}
	
	/**
	 * 查询角色权限表
	 * @return 有效的值对象迭代器
	 * @throws DAOException
	 */
	public ValueObjectIterator queryRolePrivilege(QueryObject qo) throws DAOException{
		
		//检查参数
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}else if (!(qo instanceof RolePrivilegeQO )) {
			logger.error("传入的参数不是RolePrivilegeQO查询对象实例！");
			throw new DAOException("传入的参数不是RolePrivilegeQO查询对象实例！");
		}
		
		//声明返回值变量
		ValueObjectIterator voIterator = null;
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
			
			//prepare參數
			PrepareParam param = new PrepareParam();
			// As in queryStaffRole, only the latn code from the RolePrivilegeQO is bound.
			param.addParam(0, qo.getLatnCode());
			
			voIterator = strategy.getJdbcStrategy().prepareQuery("system.CACHE_ROLE_PRIVILEGE", param, RolePrivilegeVO.class);
			
			return voIterator;
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
	}
	
	/**
	 * 查询角色权限表
	 * @return 有效的值对象迭代器
	 * @throws DAOException
	 */
	public ValueObjectIterator queryRolePrivilegeSingle(String userId) throws DAOException{
		
		//检查参数
		if (userId == null || "".equals(userId)) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		
		//声明返回值变量
		ValueObjectIterator voIterator = null;
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
			
			//prepare參數
			PrepareParam param = new PrepareParam();
			param.addParam(0, userId);
			
			// Same role-privilege lookup as queryRolePrivilege, but keyed by one user id through a
			// separate statement key.
			voIterator = strategy.getJdbcStrategy().prepareQuery("system.CACHE_ROLE_PRIVILEGE_SINGLE", param, RolePrivilegeVO.class);
			
			return voIterator;
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
	}
	
	/**
	 * 查询权限表
	 * @return 有效的值对象迭代器
	 * @throws DAOException
	 */
	public ValueObjectIterator queryPrivilege(QueryObject qo) throws DAOException{
		
		//检查参数
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}else if (!(qo instanceof PrivilegeQO )) {
			logger.error("传入的参数不是PrivilegeQO查询对象实例！");
			throw new DAOException("传入的参数不是PrivilegeQO查询对象实例！");
		}
		
		//声明返回值变量
		ValueObjectIterator voIterator = null;
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
			
			// The default Hibernate strategy filters PrivilegePO rows by the criteria in the
			// PrivilegeQO and maps them to PrivilegeVO.
			voIterator = strategy.getHibernateStrategy().query(qo, new PrivilegePO(), PrivilegeVO.class);
			
			return voIterator;
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
	}
	
	/**
	 * 查询权限基础表
	 * @return 有效的值对象迭代器
	 * @throws DAOException
	 */
	public ValueObjectIterator queryPrivilegeBase(QueryObject qo) throws DAOException{
		
		//检查参数
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}else if (!(qo instanceof PrivilegeBaseQO )) {
			logger.error("传入的参数不是PrivilegeBaseQO查询对象实例！");
			throw new DAOException("传入的参数不是PrivilegeBaseQO查询对象实例！");
		}
		
		//声明返回值变量
		ValueObjectIterator voIterator = null;
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
			
			// PrivilegeBasePO/PrivilegeBaseVO are a different mapping from the
			// BasePrivilegePO/BasePrivilegeVO pair used by queryBasePrivilege.
			voIterator = strategy.getHibernateStrategy().query(qo, new PrivilegeBasePO(), PrivilegeBaseVO.class);
			
			return voIterator;
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
	}
	
	/**
	 * 查询权限基础表
	 * @return 有效的值对象迭代器
	 * @throws DAOException
	 */
	public ValueObjectIterator queryBasePrivilege(QueryObject qo) throws DAOException{
		
		//检查参数
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}else if (!(qo instanceof BasePrivilegeQO )) {
			logger.error("传入的参数不是BasePrivilegeQO查询对象实例！");
			throw new DAOException("传入的参数不是BasePrivilegeQO查询对象实例！");
		}
		
		//声明返回值变量
		ValueObjectIterator voIterator = null;
		
		try {
			//access strategy
			AccessStrategy strategy = new AccessStrategy();
			
			// Rows are matched through the BasePrivilegePO mapping and returned as BasePrivilegeVO
			// instances.
			voIterator = strategy.getHibernateStrategy().query(qo, new BasePrivilegePO(), BasePrivilegeVO.class);
			
			return voIterator;
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
	}
}
