/*
 * Reads and writes role-to-privilege rows and answers which privileges a role or a staff user
 * holds. The create, remove, query and update methods go through AccessStrategy's Hibernate
 * strategy, keyed by the province latn code. Both create methods first delete every row of the
 * role and then insert, so they replace the role's privilege set. queryRolePrivilegeDetail expands
 * combination roles into their member roles, then runs configured SQL over JDBC. The three staff
 * queries run HQL in a HibernateUtil session and copy each result PO into a VO inside a
 * ValueObjectIteratorImpl whose count is set.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.PrivilegePO;
import com.zenronix.crm.system.po.RolePrivilegePO;
import com.zenronix.crm.system.qo.CombinateRoleRelQO;
import com.zenronix.crm.system.qo.RolePrivilegeQO;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.CombinateRoleRelVO;
import com.zenronix.crm.system.vo.PrivilegeVO;
import com.zenronix.crm.system.vo.RolePrivilegeVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.dbstrategy.hibernate.impl.HibernateUtil;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ValueObjectIteratorImpl;
import com.zenronix.framework.util.ObjectTranslate;
import com.zenronix.framework.xml.SqlConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 类名称：RolePrivilegeDAO 类描述：角色权限设置DAO
 */
public class RolePrivilegeDAO implements DAOInterface {
	/**
	 * Used to log each rejected argument and each wrapped framework failure before the
	 * DAOException is thrown.
	 */
	private Logging logger = new Logging(this.getClass());

	/**
	 * 方法描述：角色权限设置
	 * 
	 * @param vo
	 * @throws DAOException
	 */
	@SuppressWarnings("unchecked")
	public void create(ValueObject vo) throws DAOException {
		// Null is rejected before the type check, so the cast to RolePrivilegeVO below cannot
		// fail.
		if (vo == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		if (!(vo instanceof RolePrivilegeVO)) {
			logger.error("传入的参数不是RolePrivilegeVO值对象实例！");
			throw new DAOException("传入的参数不是RolePrivilegeVO值对象实例！");
		}
		RolePrivilegeVO rpVO = (RolePrivilegeVO) vo;
		// Only the role id is set as the delete condition, so the remove below deletes every
		// privilege row of that role, and the role ends up with just the single row in vo.
		RolePrivilegeQO rpQO = new RolePrivilegeQO();
		rpQO.setRoleId(rpVO.getRoleId());
		try {
			AccessStrategy strategy = new AccessStrategy();
			// 先删除之前的所有权限，然后再创建
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE
					.toString()).remove(rpQO, new RolePrivilegePO());
			// Both calls use the province latn code as the strategy key, not any latn code carried
			// by vo.
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE
					.toString()).create(vo, new RolePrivilegePO());
		} catch (FrameWorkException fwe) {
			logger.error("新增异常", fwe);
			throw new DAOException("新增异常");
		}
		return;
	}

	/**
	 * 方法描述： 物理数据持久化实现。
	 * 
	 * @param vos
	 *            需要被持久化的值对象数组
	 * @throws DAOException
	 */
	@SuppressWarnings("unchecked")
	public void create(ValueObject[] vos) throws DAOException {
		if (vos == null) {
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		// An empty array returns before the delete, so the role's existing privileges are left
		// unchanged.
		if (vos.length == 0) {
			return;
		}
		// Every element is type-checked before anything is deleted or written, so a mixed array
		// fails without touching data.
		for (int i = 0; i < vos.length; i++) {
			if (!(vos[i] instanceof RolePrivilegeVO)) {
				logger.error("传入的数组参数中有不是RolePrivilegeVO值对象的实例！");
				throw new DAOException("传入的数组参数中有不是RolePrivilegeVO值对象的实例！");
			}
		}
		// Only the first element's role id drives the delete. Rows in the array for other roles
		// are inserted without their old rows being cleared.
		RolePrivilegeVO rpVO = (RolePrivilegeVO) vos[0];
		RolePrivilegeQO rpQO = new RolePrivilegeQO();
		rpQO.setRoleId(rpVO.getRoleId());
		try {
			AccessStrategy strategy = new AccessStrategy();
			// 先删除之前的所有权限，然后再创建
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE
					.toString()).remove(rpQO, new RolePrivilegePO());
			// The whole array is inserted in one creates call after the role's old rows are gone.
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE
					.toString()).creates(vos, new RolePrivilegePO());
		} catch (FrameWorkException fwe) {
			logger.error("批量新增异常", fwe);
			throw new DAOException("批量新增异常");
		}
	}

	/**
	 * 方法描述：物理数据删除实现
	 * 
	 * @param qo
	 *            删除条件对象
	 * @throws DAOException
	 */
	@SuppressWarnings("unchecked")
	public void remove(QueryObject qo) throws DAOException {
		if (qo == null) {
			logger.error("删除条件对象参数不能为空！");
			throw new DAOException("删除条件对象参数不能为空!");
		}
		if (!(qo instanceof RolePrivilegeQO)) {
			logger.error("条件对象参数不是RolePrivilegeQO查询对象");
			throw new DAOException("条件对象参数不是RolePrivilegeQO查询对象");
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			// The fields set on qo decide which rows are deleted. With only roleId set, all of
			// that role's privileges go.
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE
					.toString()).remove(qo, new RolePrivilegePO());
		} catch (FrameWorkException fwe) {
			logger.error("删除数据异常", fwe);
			throw new DAOException("删除数据异常");
		}
	}

	/**
	 * 方法描述：批量物理删除实现。
	 * 
	 * @param qos
	 *            被删除的条件对象数组
	 * @throws DAOException
	 */
	@SuppressWarnings("unchecked")
	public void remove(QueryObject[] qos) throws DAOException {
		if (qos == null) {
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
		// An empty array is a no-op and is not treated as an error, unlike a null array.
		if (qos.length == 0) {
			return;
		}
		for (int i = 0; i < qos.length; i++) {
			if (!(qos[i] instanceof RolePrivilegeQO)) {
				logger.error("传入的参数数组对象中有不是RolePrivilegeQO对象实例的参数！");
				throw new DAOException("传入的参数数组对象中有不是RolePrivilegeQO对象实例的参数！");
			}
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			// Every condition object is handed to removes in one call, after all of them passed
			// the type check.
			strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE
					.toString()).removes(qos, new RolePrivilegePO());
		} catch (FrameWorkException fwe) {
			logger.error("批量删除异常", fwe);
			throw new DAOException("批量删除异常");
		}
		return;
	}

	/**
	 * 方法描述：物理查询按条件单表查询实现
	 * 
	 * @param qo
	 * @return ValueObjectIterator
	 * @throws DAOException
	 */

	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		if (!(qo instanceof RolePrivilegeQO)) {
			logger.error("传入的参数不是RolePrivilegeQO查询对象实例！");
			throw new DAOException("传入的参数不是RolePrivilegeQO查询对象实例！");
		}
		ValueObjectIterator voIterator = null;
		try {
			AccessStrategy strategy = new AccessStrategy();
			// Results are mapped from RolePrivilegePO rows into RolePrivilegeVO objects.
			voIterator = strategy.getHibernateStrategy(
					ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).query(qo,
					new RolePrivilegePO(), RolePrivilegeVO.class);
			return voIterator;
		} catch (FrameWorkException fwe) {
			logger.error("查询时出错", fwe);
			throw new DAOException("查询时出错");
		}
	}

	/**
	 * 方法描述：查询角色拥有的权限
	 * 
	 * @param qo
	 * @return
	 */
	public ValueObjectIterator queryRolePrivilegeDetail(QueryObject qo)
			throws DAOException {
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		if (!(qo instanceof RolePrivilegeQO)) {
			logger.error("传入的参数不是PrivilegeBaseQO查询对象实例！");
			throw new DAOException("传入的参数不是PrivilegeBaseQO查询对象实例！");
		}
		RolePrivilegeQO rolePrivilegeQo = (RolePrivilegeQO) qo;
		// roleList is the work queue and also grows during the loop. Because size() is re-read on
		// each pass, appended member ids are expanded too. Example: role 5 is a combination of 3
		// and 7, so roleList becomes [5,3,7], and if 3 and 7 are plain roles, uncombinateRoleList
		// ends as [3,7]. Duplicates are not removed.
		List roleList = new ArrayList();
		roleList.add(rolePrivilegeQo.getRoleId());
		List uncombinateRoleList = new ArrayList();
		CombinateRoleRelDAO combinateRoleRelDao = new CombinateRoleRelDAO();
		CombinateRoleRelQO combinateRoleRelQo = new CombinateRoleRelQO();
		RoleDAO roleDao = new RoleDAO();
		RoleQO roleQo = new RoleQO();
		// With combinate fixed to "1", roleDao returns a row only when the role is a combination
		// role, so a count above zero below marks it as one.
		roleQo.setCombinate("1");
		// 组合角色展开为其成员角色，非组合角色收集起来用于查询权限
		for (int i = 0; i < roleList.size(); i++) {
			Long roleId = (Long) roleList.get(i);
			roleQo.setRoleId(roleId);
			ValueObjectIterator voIterator = roleDao.query(roleQo);
			if (voIterator.getCount() > 0) {
				// The same condition object is reused on each pass, and only the combination role
				// id is reset each time.
				combinateRoleRelQo.setCombinateRoleId(roleId);
				ValueObjectIterator combinateRoleVoIt = combinateRoleRelDao
						.query(combinateRoleRelQo);
				while (combinateRoleVoIt.hasNext()) {
					CombinateRoleRelVO combinateRoleRelVo = (CombinateRoleRelVO) combinateRoleVoIt
							.next();
					roleList.add(combinateRoleRelVo.getRoleId());
				}
			} else {
				uncombinateRoleList.add(roleId);
			}
		}
		ValueObjectIterator it = null;
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		// The SQL text is looked up by the query object's own latn code, unlike the write methods,
		// which use the province code.
		sql.append(SqlConfig.getInstance().getSql(qo.getLatnCode(),
				"system.RolePrivilegeDAO_getPrivilege"));
		// Example: ids [3] give " and role_privilege.role_id = 3", and ids [3, 7, 9] give " and
		// role_privilege.role_id in( 3,7,9)". With no non-combination role, " and 1 = 0" is
		// appended, so no privilege is returned. The configured SQL must accept a trailing
		// " and ..." clause.
		if (uncombinateRoleList.size() == 1) {
			sql.append(" and role_privilege.role_id = ").append(
					uncombinateRoleList.get(0));
		} else if (uncombinateRoleList.size() > 1) {
			sql.append(" and role_privilege.role_id in( ").append(
					uncombinateRoleList.get(0));
			for (int i = 1; i < uncombinateRoleList.size(); i++) {
				sql.append(",").append(uncombinateRoleList.get(i));
			}
			sql.append(")");
		} else {
			sql.append(" and 1 = 0");
		}
		try {
			// The connection comes from the "default" source of the same latn code and is released
			// in finally.
			conn = ConnectionFactory.getInstance().getConnection(
					qo.getLatnCode(), "default");
			pst = conn.prepareStatement(sql.toString());
			rs = pst.executeQuery();
			// The result set is converted to PrivilegeVO objects inside the try, before finally
			// closes it and the statement.
			it = ObjectTranslate.transRs2Iterator(rs, PrivilegeVO.class);
		} catch (Exception fwe) {
			// Any failure, SQL errors included, becomes a DAOException carrying the cause's
			// toString text. It is not logged here.
			throw new DAOException(fwe.toString());
		} finally {
			// Close errors are ignored. The connection release sits outside this inner try, so it
			// runs even when a close throws.
			try {
				if (rs != null) {
					rs.close();
				}
				if (pst != null) {
					pst.close();
				}
			} catch (Exception e) {

			}
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return it;
	}

	/**
	 * 方法描述：查询下级角色拥有的权限
	 * 
	 * @param qo
	 * @return
	 */
	public ValueObjectIterator querySubRolePrivilegeDetail(QueryObject qo)
			throws DAOException {
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		if (!(qo instanceof StaffRoleQO)) {
			logger.error("传入的参数不是StaffRoleQO查询对象实例！");
			throw new DAOException("传入的参数不是StaffRoleQO查询对象实例！");
		}
		StaffRoleQO srQo = (StaffRoleQO) qo;

		Session session = null;
		ValueObjectIterator voIt = null;
		HibernateUtil util = HibernateUtil.getInstance();

		// Selects distinct role-privilege rows of roles the user holds through staff-role links,
		// limited below to roles of type '0' whose superId is the query object's role id.
		StringBuffer hql = new StringBuffer(
				"select distinct rp from StaffRolePO sr,RolePO r "
						+ ",RolePrivilegePO rp where "
						+ "sr.roleId = r.roleId and rp.roleId = r.roleId");
		// userId is bound as a named parameter, while latnId and roleId are concatenated into the
		// HQL text.
		hql.append(" and sr.userId=:userId")
				.append(" and sr.latnId = ").append(srQo.getLatnId()).append(
						"  and r.type = '0' ").append(
						"  and r.superId = ").append(srQo.getRoleId());

		try {
			// The session is opened with a null key plus a RolePrivilegePO and is always closed in
			// finally, including after a failure.
			session = util.getSession(null, new RolePrivilegePO());
			Query listQuery = session.createQuery(hql.toString());
			listQuery.setParameter("userId", srQo.getUserId());
			List polist = listQuery.list();
			List voList = new ArrayList();

			RolePrivilegePO rpPo;
			RolePrivilegeVO rpVo;
			// Each RolePrivilegePO is copied into a new RolePrivilegeVO. The iterator's count is
			// set to the list size, so an empty result gives count 0.
			for (int i = 0; i < polist.size(); i++) {
				rpPo = (RolePrivilegePO) polist.get(i);
				rpVo = new RolePrivilegeVO();
				ObjectTranslate.transPO2VO(rpPo, rpVo);
				voList.add(rpVo);
			}
			voIt = new ValueObjectIteratorImpl(voList);
			voIt.setCount(voList.size());
			return voIt;
		} catch (Exception fwe) {
			throw new DAOException(fwe.toString());
		} finally {
			util.closeSession(session);
		}
	}

	/**
	 * 方法描述：查询工号的权限
	 * 
	 * @param qo
	 * @return
	 */
	public ValueObjectIterator queryStaffPrivilege(QueryObject qo)
			throws DAOException {
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		if (!(qo instanceof StaffRoleQO)) {
			logger.error("传入的参数不是StaffRoleQO查询对象实例！");
			throw new DAOException("传入的参数不是StaffRoleQO查询对象实例！");
		}
		StaffRoleQO srQo = (StaffRoleQO) qo;

		Session session = null;
		ValueObjectIterator voIt = null;
		HibernateUtil util = HibernateUtil.getInstance();
		StringBuffer hql = new StringBuffer("");

		// 工号"1"拥有全部权限
		boolean allPrivilege = "1".equals(srQo.getUserId());
		if (allPrivilege) {
			hql
					.append(
							"select distinct p from PrivilegePO p order by p.privilegeCode ASC");
		} else {
			// Other users get the privileges of roles whose state is '1' and that are linked with
			// staff-role type '1' or '3', ordered by privilege code.
			hql
					.append(
							"select distinct p from StaffRolePO sr,RolePrivilegePO rp,PrivilegePO p,RolePO r ")
					.append(
							" where sr.roleId = rp.roleId and rp.privilegeCode = p.privilegeCode and sr.roleId = r.roleId ")
					.append(" and sr.userId=:userId")
					.append(" and sr.latnId = ").append(srQo.getLatnId())
					.append(" and r.state = '1' and (sr.type = '1' or sr.type = '3')")
					.append(" order by p.privilegeCode ASC");
		}

		try {
			// The session is closed in finally whether the query succeeds or throws.
			session = util.getSession(null, new RolePrivilegePO());
			Query listQuery = session.createQuery(hql.toString());
			if (!allPrivilege) {
				listQuery.setParameter("userId", srQo.getUserId());
			}
			List polist = listQuery.list();
			List voList = new ArrayList();

			PrivilegePO po;
			PrivilegeVO vo;
			// Rows are PrivilegePO here, not RolePrivilegePO, so each one is copied into a
			// PrivilegeVO.
			for (int i = 0; i < polist.size(); i++) {
				po = (PrivilegePO) polist.get(i);
				vo = new PrivilegeVO();
				ObjectTranslate.transPO2VO(po, vo);
				voList.add(vo);
			}
			voIt = new ValueObjectIteratorImpl(voList);
			voIt.setCount(voList.size());
			return voIt;
		} catch (Exception fwe) {
			throw new DAOException(fwe.toString());
		} finally {
			util.closeSession(session);
		}
	}

	/**
	 * 方法描述：查询工号的授权权限
	 * 
	 * @param qo
	 * @return
	 */
	public ValueObjectIterator queryStaffGrantPrivilege(QueryObject qo)
			throws DAOException {
		if (qo == null) {
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		if (!(qo instanceof StaffRoleQO)) {
			logger.error("传入的参数不是StaffRoleQO查询对象实例！");
			throw new DAOException("传入的参数不是StaffRoleQO查询对象实例！");
		}
		StaffRoleQO srQo = (StaffRoleQO) qo;

		Session session = null;
		ValueObjectIterator voIt = null;
		HibernateUtil util = HibernateUtil.getInstance();

		// Grant privileges come from staff-role links of type '2' or '3', so type '3' counts both
		// here and in queryStaffPrivilege. No role-state filter is applied.
		StringBuffer hql = new StringBuffer(
				"select distinct p from StaffRolePO sr,RolePrivilegePO rp"
						+ ",PrivilegePO p  where "
						+ "sr.roleId = rp.roleId and rp.privilegeCode = p.privilegeCode ");
		// latnId is concatenated into the text, userId is bound by name, and results are ordered
		// by privilege code.
		hql.append(" and sr.userId=:userId").append(
				" and sr.latnId = ").append(srQo.getLatnId()).append(
				" and (sr.type = '2' or sr.type = '3')").append(
				" order by p.privilegeCode ASC");

		try {
			session = util.getSession(null, new RolePrivilegePO());
			Query listQuery = session.createQuery(hql.toString());
			// Unlike queryStaffPrivilege, there is no special case for user id "1", so the
			// parameter is always bound.
			listQuery.setParameter("userId", srQo.getUserId());
			List polist = listQuery.list();
			List voList = new ArrayList();

			PrivilegePO po;
			PrivilegeVO vo;
			for (int i = 0; i < polist.size(); i++) {
				po = (PrivilegePO) polist.get(i);
				vo = new PrivilegeVO();
				ObjectTranslate.transPO2VO(po, vo);
				voList.add(vo);
			}
			voIt = new ValueObjectIteratorImpl(voList);
			voIt.setCount(voList.size());
			return voIt;
		} catch (Exception fwe) {
			throw new DAOException(fwe.toString());
		} finally {
			util.closeSession(session);
		}
	}

	/**
	 * 方法描述：修改角色权限 参数：vo 修改后的值对象
	 * 参数：qo 修改的条件对象
	 */
	@SuppressWarnings("unchecked")
	public void update(ValueObject vo, QueryObject qo) throws DAOException {
		// Both arguments must be non-null. If either is null, the else branch logs and throws
		// before any type check.
		if ((vo != null) && (qo != null)) {
			if (!(vo instanceof RolePrivilegeVO)) {
				logger.error("传入的修改参数不是RolePrivilegeVO值对象实例！");
				throw new DAOException("传入的修改参数不是RolePrivilegeVO值对象实例！");
			}
			if (!(qo instanceof RolePrivilegeQO)) {
				logger.error("传入的条件参数不是RolePrivilegeQO查询对象实例！");
				throw new DAOException("传入的条件参数不是RolePrivilegeQO查询对象实例！");
			}
			try {
				AccessStrategy strategy = new AccessStrategy();
				// The fields set on qo select the rows, and vo supplies the new values. Like the
				// other writes, it uses the province strategy key.
				strategy.getHibernateStrategy(
						ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(
						vo, qo, new RolePrivilegePO());
			} catch (FrameWorkException fwe) {
				logger.error("修改角色异常", fwe);
				throw new DAOException("修改角色异常");
			}
			return;
		} else {
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
	}
}
