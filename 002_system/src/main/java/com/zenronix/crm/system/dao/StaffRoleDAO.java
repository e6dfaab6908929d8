/*
 * Data access for staff-role records: each method first checks that its arguments are not null and
 * are StaffRoleVO or StaffRoleQO instances, then logs framework failures and rethrows them as
 * DAOException. Create, remove and update build a new AccessStrategy per call and pass a
 * StaffRolePO template to its Hibernate strategy. Create deletes the row that matches the user,
 * latn code and role before inserting. queryRole runs configured SQL over plain JDBC and maps rows
 * to RoleVO. querySubRole runs an HQL join of staff roles and roles and copies each RolePO into a
 * RoleVO.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.StaffRolePO;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.crm.system.vo.StaffRoleVO;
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

public class StaffRoleDAO implements DAOInterface {
    private Logging logger = new Logging(getClass());

    /**
     * @function
     * 增加一条数据
     * @param vo
     * @throws DAOException
     */
    public void create(ValueObject vo) throws DAOException {
        if (vo == null) {
            logger.error("值对象参数不能为空！");
            throw new DAOException("值对象参数不能为空!");
        }

        if (!(vo instanceof StaffRoleVO)) {
            logger.error("传入的参数不是StaffRoleVO值对象实例！");

            throw new DAOException("传入的参数不是StaffRoleVO值对象实例！");
        }

        try {

			// The delete condition copies the VO's user id, latn code and role id, so the remove
			// on the next steps clears the matching row before the same VO is inserted.
			StaffRoleQO qo = new StaffRoleQO();
			qo.setUserId(((StaffRoleVO) vo).getUserId());
			qo.setLatnCode(((StaffRoleVO) vo).getLatnCode());
			qo.setRoleId(((StaffRoleVO) vo).getRoleId());

			AccessStrategy strategy = new AccessStrategy();
			// 先删除主表,再插入
			strategy.getHibernateStrategy().remove(qo, new StaffRolePO());
			// Runs only after the remove has returned; if the remove throws, nothing is inserted.
			strategy.getHibernateStrategy().create(vo, new StaffRolePO());
        } catch (FrameWorkException fwe) {
            logger.error("新增异常", fwe);
            // The cause is written only to the log; the DAOException carries just the fixed
            // message, so callers cannot inspect the original failure.
            throw new DAOException("新增异常");
        }
    }

    /**
     * @function
     * 增加多条数据
     * @param vos
     * @throws DAOException
     */
    public void create(ValueObject[] vos) throws DAOException {
        if (vos == null) {
            logger.error("值对象参数不能为空！");
            throw new DAOException("值对象参数不能为空!");
        }

        // An empty array returns at once, without creating an AccessStrategy or touching the
        // database.
        if (vos.length == 0) {
            return;
        }

        // Every element is type-checked before any removal, so one wrong element aborts the whole
        // batch before data changes.
        for (int i = 0; i < vos.length; ++i) {
            if (!(vos[i] instanceof StaffRoleVO)) {
                logger.error("传入的数组参数中有不是StaffRoleVO值对象的实例！");
                throw new DAOException("传入的数组参数中有不是StaffRoleVO值对象的实例！");
            }
        }

        try {
			// qos[i] is the delete condition for vos[i], built from the same three key fields as
			// in the single create.
			StaffRoleQO[] qos = new StaffRoleQO[vos.length];
			for (int i = 0; i < vos.length; ++i) {
				qos[i] = new StaffRoleQO();
				qos[i].setUserId(((StaffRoleVO) vos[i]).getUserId());
				qos[i].setLatnCode(((StaffRoleVO) vos[i]).getLatnCode());
				qos[i].setRoleId(((StaffRoleVO) vos[i]).getRoleId());
			}

            AccessStrategy strategy = new AccessStrategy();
			// All matching rows are removed in one batch before any row is created.
			strategy.getHibernateStrategy().removes(qos, new StaffRolePO());
            strategy.getHibernateStrategy().creates(vos,
                                                    new StaffRolePO());

        } catch (FrameWorkException fwe) {
            logger.error("批量新增异常", fwe);
            throw new DAOException("批量新增异常");
        }
    }

    /**
     * @function
     * 移除一条数据
     * @param qo
     * @throws DAOException
     */
    public void remove(QueryObject qo) throws DAOException {
        if (qo == null) {
            logger.error("删除条件对象参数不能为空！");
            throw new DAOException("删除条件对象参数不能为空!");
        }

        if (!(qo instanceof StaffRoleQO)) {
            logger.error("条件对象参数不是StaffRoleQO查询对象");
            throw new DAOException("条件对象参数不是StaffRoleQO查询对象");
        }

        try {
            AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy().remove(qo, new StaffRolePO());
        } catch (FrameWorkException fwe) {
            logger.error("删除数据异常", fwe);
            throw new DAOException("删除数据异常");
        }
    }
    /**
     * @function
     * 移除多条数据
     * @param qos
     * @throws DAOException
     */
    public void remove(QueryObject[] qos) throws DAOException {
        if (qos == null) {
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }

        // An empty array is a no-op rather than an error.
        if (qos.length == 0) {
            return;
        }

        // The whole array is validated first, so a bad element at any index stops the batch before
        // any delete runs.
        for (int i = 0; i < qos.length; ++i) {
            if (!(qos[i] instanceof StaffRoleQO)) {
                logger.error("传入的参数数组对象中有不是StaffRoleQO对象实例的参数！");
                throw new DAOException(
                        "传入的参数数组对象中有不是StaffRoleQO对象实例的参数！");
            }
        }

        try {
            AccessStrategy strategy = new AccessStrategy();
			strategy.getHibernateStrategy().removes(qos, new StaffRolePO());
        } catch (FrameWorkException fwe) {
            logger.error("批量删除异常", fwe);
            throw new DAOException("批量删除异常");
        }

    }

    /**
     * @function
     * 根据条件查询角色
     * @param qo
     * @return
     * @throws DAOException
     */
    public ValueObjectIterator query(QueryObject qo) throws DAOException {
        if (qo == null) {
            logger.error("查询对象参数不能为空！");
            throw new DAOException("查询对象参数不能为空!");
        }

        if (!(qo instanceof StaffRoleQO)) {
            logger.error("传入的参数不是StaffRoleQO查询对象实例！");
            throw new DAOException("传入的参数不是StaffRoleQO查询对象实例！");
        }

        ValueObjectIterator voIterator = null;

        try {
            AccessStrategy strategy = new AccessStrategy();
            // Rows are mapped back into StaffRoleVO through the StaffRolePO template, unlike
            // queryRole, which returns RoleVO.
            voIterator = strategy.getHibernateStrategy().query(qo,
                new StaffRolePO(), StaffRoleVO.class);
        } catch (FrameWorkException fwe) {
            logger.error("查询时出错", fwe);
            throw new DAOException("查询时出错");
        }
        return voIterator;
    }
    
    /**
     * @function
     * 根据条件查询角色
     * @param qo
     * @return
     * @throws DAOException
     */
    public ValueObjectIterator queryRole(QueryObject qo) throws DAOException {
        if (qo == null) {
            logger.error("查询对象参数不能为空！");
            throw new DAOException("查询对象参数不能为空!");
        }

        if (!(qo instanceof StaffRoleQO)) {
            logger.error("传入的参数不是StaffRoleQO查询对象实例！");
            throw new DAOException("传入的参数不是StaffRoleQO查询对象实例！");
        }
    
    	StaffRoleQO staffRoleQo =(StaffRoleQO) qo;

        Connection conn = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        StringBuffer sql = new StringBuffer();

        // The base statement is looked up by the query's latn code and a fixed key. Because the
        // role filter below is appended starting with "and", the configured statement must already
        // be inside a WHERE clause.
        sql.append(SqlConfig.getInstance().getSql(qo.getLatnCode(),
        "system.StaffRoleDAO_getRole"));

        // The same flag drives both the appended placeholder and the bind at parameter index 1, so
        // the SQL and its parameters stay in step. Without a role id, the base SQL runs
        // unfiltered.
        boolean hasRoleId = staffRoleQo.contains("roleId");
        if (hasRoleId) {
            sql.append(" and staff_role.role_id = ?");
        }

        ValueObjectIterator voIterator = null;
        try {
            conn = ConnectionFactory.getInstance().getConnection(qo.getLatnCode(), "default");
            pst = conn.prepareStatement(sql.toString());
            if (hasRoleId) {
                pst.setObject(1, staffRoleQo.getRoleId());
            }
            rs = pst.executeQuery();

            // The result set is translated into an iterator before the finally block closes it, so
            // the returned rows do not depend on the open cursor.
            voIterator = ObjectTranslate.transRs2Iterator(rs, RoleVO.class);
        } catch (Exception fwe) {
            // Any failure, SQL or configuration, is rethrown with only its toString text and,
            // unlike the other methods, is not logged.
            throw new DAOException(fwe.toString());
        } finally {
            // Close errors are swallowed so that releasing the connection below still runs.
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

        return voIterator;
    }
    /**
     * @function
     * 根据Userid查询其部门下面所有子系统角色
     * @param qo
     * @return
     * @throws DAOException
     */
    public ValueObjectIterator querySubRole(QueryObject qo) throws DAOException {
        /** 检查查询参数 */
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
        ValueObjectIterator voIt;
        List voList;
        HibernateUtil util = HibernateUtil.getInstance();
        // distinct r returns each matching role once, even when several staff-role rows join to
        // it.
        StringBuffer hql = new StringBuffer("select distinct r from ");
        hql.append("StaffRolePO sr,RolePO r ")
        .append("where sr.roleId = r.roleId ").append("  and sr.userId=:userId ")
        .append("and sr.latnId = :latnId ")
        .append(" and sr.creator=:creator ")
        .append("and r.type = '0' ");
        /** 开始查询 */
    	try {
            // The session is closed in the finally block, so every PO is copied into a VO before
            // returning.
            session = util.getSession(null, new com.zenronix.crm.system.po.RolePrivilegePO());
            Query listQuery = session.createQuery(hql.toString());
            // Each parameter is bound as a string through String.valueOf; a getter returning a
            // null object would bind the literal text "null".
            listQuery.setString("userId", String.valueOf(srQo.getUserId()));
            listQuery.setString("latnId", String.valueOf(srQo.getLatnId()));
            listQuery.setString("creator", String.valueOf(srQo.getCreator()));
            List polist = listQuery.list();
            voList = new ArrayList();
            // Each RolePO is copied field by field into a new RoleVO, so the result holds no
            // Hibernate-managed objects once the session closes.
            for (int i = 0; i < polist.size(); i++) {
                com.zenronix.crm.system.po.RolePO po = (com.zenronix.crm.system.po.RolePO) polist.
                        get(i);
                com.zenronix.crm.system.vo.RoleVO vo = new com.zenronix.crm.system.
                        vo.RoleVO();
                ObjectTranslate.transPO2VO(po, vo);
                voList.add(vo);
            }
            voIt = new ValueObjectIteratorImpl(voList);
            // The count is set to the number of VOs built, which equals the number of distinct
            // roles the query returned.
            voIt.setCount(voList.size());
            return voIt;
        } catch (Exception fwe) {
            throw new DAOException(fwe.toString());
        } finally {
            // Runs after the iterator has been built, including when an exception is rethrown.
            util.closeSession(session);
        }
    }
    
	/**
	 * @function 修改角色信息
	 * @param vo
	 * @param qo
	 * @throws DAOException
	 */
	public void update(ValueObject vo, QueryObject qo) throws DAOException {
		// Both arguments must be non-null. Otherwise the else branch reports a null argument; the
		// VO type is checked before the QO type.
		if ((vo != null) && (qo != null)) {
			if (!(vo instanceof StaffRoleVO)) {
				logger.error("传入的修改参数不是StaffRoleVO值对象实例！");
				throw new DAOException("传入的修改参数不是StaffRoleVO值对象实例！");
			} else if (!(qo instanceof StaffRoleQO)) {
				logger.error("传入的条件参数不是StaffRoleQO查询对象实例！");
				throw new DAOException("传入的条件参数不是StaffRoleQO查询对象实例！");
			} else {
				try {
					AccessStrategy strategy = new AccessStrategy();
					// The QO selects the rows to change and the VO supplies the new values, both
					// interpreted against the StaffRolePO mapping.
					strategy.getHibernateStrategy().update(vo, qo,
							new StaffRolePO());
				} catch (FrameWorkException fwe) {
					logger.error("修改角色异常", fwe);
					throw new DAOException("修改角色异常");
				}
			}
		} else {
			logger.error("对象参数不能为空！");
			throw new DAOException("对象参数不能为空!");
		}
	}
}
