/*
 * Reads and writes desktop templates. Create, remove and update go through a Hibernate strategy
 * from a new AccessStrategy, keyed by the province-level local network constant and paired with a
 * new WorktableTempletPO. Framework errors are logged and rethrown as a DAOException with a fixed
 * message. The two query methods instead build SQL by hand on top of the configured statement
 * "system.WorktableTempletDao_QueryObject" for the caller's local network, run it on that
 * network's "default" connection, and map the rows to WorktableTempletVO. The logger is the only
 * state the methods share, and no call order is required between them.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.WorktableTempletPO;
import com.zenronix.crm.system.qo.WorktableTempletQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.WorktableTempletVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.ObjectTranslate;
import com.zenronix.framework.xml.SqlConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * <p>工作桌面模板 Dao 层</p>
 * 
 */
public class WorktableTempletDao implements DAOInterface {

    /**
     * Used by the strategy-based methods, which log before rethrowing; the two query methods wrap
     * exceptions in DAOException without logging them.
     */
    private Logging logger = new Logging(getClass());
    
    /***
     * 新增工作桌面模板 dao 层
     * 
     *  @param vo 值对象值对象参数，也就是记录对象，不能为 null；
     *  @exception DAOException 当业务处理失败时抛出异常。
     */
    public void create(ValueObject vo) throws DAOException {
        // The value object goes to the strategy unchecked, together with an empty
        // WorktableTempletPO as the persistent type. A FrameWorkException is logged with its cause
        // and replaced by a DAOException that carries only a fixed message.
        try {
            AccessStrategy strategy = new AccessStrategy();
            // The strategy is picked by the province-level local network constant, not by anything
            // on the value object, so every template write uses that same strategy.
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).create(vo, new WorktableTempletPO());
        } catch (FrameWorkException fwe) {
            logger.error("新增异常", fwe);
            throw new DAOException("新增异常");
        }
    }

    /***
     * 批量新增工作桌面模板 dao 层
     * 
     * @param vos 值对象数组参数，也就是记录对象数组，必须是 WorktableTempletVO 实例 对象，不能为 null；
     * @exception DAOException 当业务处理失败时抛出异常。
     */
    public void create(ValueObject[] vos) throws DAOException {
        // A null array is an error, but an empty array is a no-op that returns before any strategy
        // is created.
        if (vos == null) {
            logger.error("值对象参数不能为空！");
            throw new DAOException("值对象参数不能为空!");
        }
        if (vos.length == 0) {
            return;
        }
        // All elements are type-checked before the strategy is created, so one wrong element
        // rejects the whole batch and this call writes nothing.
        for (int i = 0; i < vos.length; i++) {
            if (!(vos[i] instanceof WorktableTempletVO)) {
                logger.error("传入的数组参数中有不是WorktableTempletVO值对象的实例！");
                throw new DAOException("传入的数组参数中有不是WorktableTempletVO值对象的实例！");
            }
        }

        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).creates(vos, new WorktableTempletPO());
        } catch (FrameWorkException fwe) {
            logger.error("批量新增异常", fwe);
            throw new DAOException("批量新增异常");
        }
    }

    /***
     * 删除工作桌面模板 dao 层
     * 
     * @param qo 删除条件，不能为NULL；
     * @exception DAOException DAOException 业务处理失败时抛出异常。
     */
    public void remove(QueryObject qo) throws DAOException {
        // Null and wrong-type conditions are rejected here, before the strategy is reached.
        if (qo == null) {
            logger.error("删除条件对象参数不能为空！");
            throw new DAOException("删除条件对象参数不能为空!");
        } else if (!(qo instanceof WorktableTempletQO)) {
            logger.error("条件对象参数不是WorktableTempletQO查询对象");
            throw new DAOException("条件对象参数不是WorktableTempletQO查询对象");
        }
        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).remove(qo, new WorktableTempletPO());
        } catch (FrameWorkException fwe) {
            logger.error("删除数据异常", fwe);
            throw new DAOException("删除数据异常");
        }
    }

    /***
     * 批量删除工作桌面模板 dao 层
     * 
     * @param qos 删除条件，不能为NULL，必须是 WorktableTempletQO 实例，为空数组时不做处理；
     * @exception DAOException DAOException 业务处理失败时抛出异常。
     */
    public void remove(QueryObject[] qos) throws DAOException {
        if (qos == null) {
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }
        if (qos.length == 0) {
            return;
        }

        // As in the batch create, the whole array is validated first, so a single foreign element
        // stops the batch before any delete.
        for (int i = 0; i < qos.length; i++) {
            if (!(qos[i] instanceof WorktableTempletQO)) {
                logger.error("传入的参数数组对象中有不是WorktableTempletQO对象实例的参数！");
                throw new DAOException("传入的参数数组对象中有不是WorktableTempletQO对象实例的参数！");
            }
        }
        
        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).removes(qos, new WorktableTempletPO());
        } catch (FrameWorkException fwe) {
            logger.error("批量删除异常", fwe);
            throw new DAOException("批量删除异常");
        }
    }
    
    /**
     * <p>根据模板ID获取模板详细信息</p>
     * @param templetID   模板ID
     * @param latnCode    本地网
     * @return 模板信息迭代器
     * @throws DAOException 查询失败时抛出异常
     */
    public ValueObjectIterator query(Long templetID, String latnCode) throws DAOException {
        ValueObjectIterator it = null;
        Connection conn = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        StringBuffer sql = new StringBuffer();
        // The configured base statement must accept an appended " and a.TMP_ID = n" clause on a
        // table aliased a. A different latnCode can select a different statement text.
        sql.append(SqlConfig.getInstance().getSql(latnCode, "system.WorktableTempletDao_QueryObject"));
        
        try {
            sql.append(" and a.TMP_ID = ");
            // A null templetID throws NullPointerException inside the try, so it reaches the
            // caller as a DAOException built from the exception's text.
            sql.append(templetID.longValue());
            conn = ConnectionFactory.getInstance().getConnection(latnCode, "default");
            pst = conn.prepareStatement(sql.toString());
            rs = pst.executeQuery();
            // The iterator is built from the open result set here, before the finally block closes
            // rs and pst.
            it = ObjectTranslate.transRs2Iterator(rs, WorktableTempletVO.class);
        } catch (Exception fwe) {
            throw new DAOException(fwe.toString());
        } finally {
            // Errors while closing are ignored so that the connection is still released
            // afterwards.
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

    /***
     * 获取工作桌面模板列表 dao 层
     * 
     * @param qo 查询条件参数，必须是 WorktableTempletQO 实例，包含角色ID列表、工号、本地网及分页信息；
     * @exception DAOException DAOException 业务处理失败时抛出异常。
     */
    public ValueObjectIterator query(QueryObject qo) throws DAOException {
        // qo must be a non-null WorktableTempletQO. The cast and qo.getLatnCode() run outside the
        // try, so a bad argument fails with a runtime exception rather than a DAOException.
        WorktableTempletQO wtqo = (WorktableTempletQO)qo;
        ValueObjectIterator it = null;
        // 连接
        Connection conn = null;
        // 查询语句
        StringBuffer sql = new StringBuffer();
        sql.append(SqlConfig.getInstance().getSql(qo.getLatnCode(), "system.WorktableTempletDao_QueryObject"));
        try {
            // Opens the outer group that ORs the private branch with the public branch; the "))"
            // appended at the end closes it.
            sql.append("and ( ");
            // The private-template branch is enabled only when the role ID list contains 0.
            boolean have = false;
            if(wtqo.getRoleIDs() != null)
                for (int i = 0; i < wtqo.getRoleIDs().length; i++) {
                    if (wtqo.getRoleIDs()[i] == 0) {
                        have = true;
                        break;
                    }
                }
            if(!have){
                // 1<>1 is never true, so without role 0 the private branch matches nothing but
                // keeps the OR syntactically valid.
                sql.append(" (1<>1) ");
            }else {
                sql.append("(a.range=");
                sql.append(WorktableTempletVO.RANGE_PRIVATE);
                if (wtqo.getEmpeeCode() != null) {
                    sql.append(" and a.empee_code='");
                    // Single quotes are doubled to stay inside the SQL literal, for example O'Neil
                    // becomes 'O''Neil'. With a null employee code, private templates of every
                    // employee match.
                    sql.append(wtqo.getEmpeeCode().replace("'", "''")).append("'");
                }
                sql.append(")");
            }
            
            sql.append(" or (a.range=");
            sql.append(WorktableTempletVO.RANGE_PUBLIC);
            // For roleIDs {0, 5} the public branch becomes "(a.range=<public> and ( a.role_id= -1
            // or a.role_id = 0 or a.role_id = 5))". A null list drops the role filter entirely,
            // and an empty list keeps only role -1.
            if ( wtqo.getRoleIDs() != null ) {
                sql.append(" and ( a.role_id= -1");
                for (int i = 0; i < wtqo.getRoleIDs().length; i++) {
                    sql.append(" or a.role_id = ");
                    sql.append(wtqo.getRoleIDs()[i].longValue());
                }
                sql.append(")");
            }
            sql.append("))");
        
            conn = ConnectionFactory.getInstance().getConnection(qo.getLatnCode(), "default");

            // The paging wrapper runs the built SQL on the connection with the query's page size
            // and page number.
            com.zenronix.crm.common.util.sql.ResultSet rst = new com.zenronix.crm.common.util.sql.ResultSet(sql.toString(),
                    conn, qo.getPagesize(), qo.getPageno());
            it = ObjectTranslate.transRs2Iterator(rst.getRs(), WorktableTempletVO.class);
            // The count comes from the wrapper's total record count, not from the rows on this
            // page, so callers can compute the number of pages.
            it.setCount(rst.getRecordCount());
            // The wrapper is closed before the finally block returns the connection.
            rst.close();
        } catch (Exception fwe) {
            throw new DAOException(fwe.toString());
        } finally {
            ConnectionFactory.getInstance().releaseConnection(conn);
        }
        return it;        
    }
    
    /***
     *  修改 dao 层
     *@param vo 值对象参数，也就是要修改的记录对象，必须是WorktableTempletVO实例对象；
     *@param qo 修改条件，必须是 WorktableTempletQO 实例 对象，不能为 null；
     *@exception DAOException 当业务处理失败时抛出异常。
     */
    public void update(ValueObject vo, QueryObject qo) throws DAOException {
        // Both arguments and both types are checked before the strategy is reached; the update
        // runs only with a WorktableTempletVO and a WorktableTempletQO.
        if (vo == null || qo == null) {
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }

        if (!(vo instanceof WorktableTempletVO)) {
            logger.error("传入的修改参数不是WorktableTempletVO值对象实例！");
            throw new DAOException("传入的修改参数不是WorktableTempletVO值对象实例！");
        } else if (!(qo instanceof WorktableTempletQO)) {
            logger.error("传入的条件参数不是WorktableTempletQO查询对象实例！");
            throw new DAOException("传入的条件参数不是WorktableTempletQO查询对象实例！");
        }

        try {
            AccessStrategy strategy = new AccessStrategy();
            // Uses the same province-level strategy as create and remove, with the condition
            // object selecting which records to change.
            strategy.getHibernateStrategy(ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()).update(vo, qo, new WorktableTempletPO());
        } catch (FrameWorkException fwe) {
            logger.error("修改角色异常", fwe);
            throw new DAOException("修改角色异常");
        }
    }
}
