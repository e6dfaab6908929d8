/*
 * Reads and writes channel organisation records for one latn code. Queries build SQL from a
 * configured statement plus appended filter clauses and run it over a pooled JDBC connection.
 * Updates pass positional parameters to a named statement through an AccessStrategy. Rows carry an
 * EFF_STATE code: searchOrg and getLowerOrg read state G01 and getFreeOrgChild reads G03, while
 * createOrg writes G01, removeOrg writes G02 and relieveOrg writes G03, so a record moves between
 * these lookups as its state changes. Role grants for an organisation type are handled by separate
 * lookup, remove and grant methods.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.bo.ChannelMg;
import com.zenronix.crm.system.qo.ChannelMgOrgQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.ObjectTranslate;
import com.zenronix.framework.util.PrepareParam;
import com.zenronix.framework.xml.SqlConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ChannelMgDao implements ChannelMg {
    private Logging logger = new Logging(getClass());

    /**
     * Limits the search to state G01. Any failure is rethrown as a DAOException that carries only
     * the original exception's toString text.
     */
    public ValueObjectIterator searchOrg(ChannelMgOrgQO qo) throws Exception {
        ValueObjectIterator it = null;
        try {
            it = inSearchOrg(qo, "G01");
            return it;
        } catch (Exception fwe) {
            throw new DAOException(fwe.toString());
        }
    }

    /**
     * Shared by searchOrg (state G01) and getFreeOrgChild (state G03). Each non-null field of the
     * query object adds one AND filter, and null fields add nothing. Rows are ordered by type
     * level, then by channel code.
     */
    private ValueObjectIterator inSearchOrg(ChannelMgOrgQO qo, String state) throws Exception {
        Connection conn = null;
        PreparedStatement pst = null;
        ValueObjectIterator it = null;
        ResultSet rs = null;
        // values bound to the statement placeholders, in order
        List<String> params = new ArrayList<>();
        try {
            StringBuffer sql = new StringBuffer();
            // The configured statement must already end inside a WHERE clause that uses the
            // aliases a, b and c, because every filter below is appended starting with " and".
            sql.append(SqlConfig.getInstance().getSql(qo.getLatnCode(), "system.ChannelMgDao_searchOrg_01"));
            sql.append(" and c.EFF_STATE='");
            sql.append(state);
            sql.append("'");
            sql.append(" and a.EFF_STATE='");
            sql.append(state);
            sql.append("'");
            // Numeric IDs are written into the SQL text as literal digits through longValue rather
            // than bound. Only the index codes below go through placeholders.
            if (qo.getOrgID() != null) {
                sql.append(" and a.CUST_MGMT_CHN_ID=");
                sql.append(qo.getOrgID().longValue());
            }
            if (qo.getParentOrgID() != null) {
                sql.append(" and c.CUST_MGMT_CHN_ID_FROM=");
                sql.append(qo.getParentOrgID().longValue());
            }
            if (qo.getOrgTypeID() != null) {
                sql.append(" and b.CUST_MGMT_CHN_TYPE_ID=");
                sql.append(qo.getOrgTypeID().longValue());
            }

            if (qo.getEmpeeID() != null) {
                sql.append(" and a.CUST_MGMT_CHN_ID in(");
                sql.append("select CUST_MGMT_CHN_ID from tb_mkt_chn_empee_rel where empee_id=");
                sql.append(qo.getEmpeeID().longValue());
                sql.append(")");
            }
            if (qo.getIndexCode() != null) {
                sql.append(" and (");
                // Index codes are ORed together as exact matches. For example, {"A","B"} appends "
                // and ( a.INDEX_CODE = ? or  a.INDEX_CODE = ?)" and binds "A" and then "B".
                for (int i = 0; i < qo.getIndexCode().length; i++) {
                    if (i > 0)
                        sql.append(" or ");
                    sql.append(" a.INDEX_CODE = ?");
                    params.add(String.valueOf(qo.getIndexCode()[i]));
                }
                sql.append(")");
            }
            sql.append(" order by b.CUST_MGMT_CHN_TYPE_LEVEL,a.cust_mgmt_chn_code");
            logger.debug("sql:" + sql.toString());
            // The connection is looked up by latn code together with the same statement key used
            // to fetch the SQL.
            conn = ConnectionFactory.getInstance().getConnection(qo.getLatnCode(),
                    "system.ChannelMgDao_searchOrg_01");
            pst = conn.prepareStatement(sql.toString());
            // JDBC placeholders are 1-based, so list entry i binds to position i + 1. The list
            // order matches the order in which the ? marks were appended.
            for (int i = 0; i < params.size(); i++) {
                pst.setString(i + 1, params.get(i));
            }
            rs = pst.executeQuery();
            // The iterator is built while the result set is still open, before the finally block
            // closes the statement, the result set and the connection.
            it = ObjectTranslate.transRs2Iterator(rs, ChannelMgOrgVO.class);

        } catch (Exception fwe) {
            throw new DAOException(fwe.toString());
        } finally {
            // The nested finally releases the connection even if closing the statement or the
            // result set throws.
            try {
                if (pst != null) pst.close();
                if (rs != null) rs.close();
            } finally {
                ConnectionFactory.getInstance().releaseConnection(conn);
            }
        }
        return it;

    }

    /**
     * Runs two updates in sequence. The first writes the organisation itself with state G01. The
     * second passes the parent ID ahead of the new org ID, together with the type, the latn and
     * state G01.
     */
    public void createOrg(ChannelMgOrgVO vo) throws Exception {
        PrepareParam param = new PrepareParam();
        AccessStrategy as = new AccessStrategy();

        param.addParam(0, vo.getOrgID()); 
        param.addParam(1, vo.getOrgName());
        param.addParam(2, "G01");
        param.addParam(3, vo.getLatnID());
        param.addParam(4, vo.getOrgTypeID());
        param.addParam(5, vo.getOrgAddress());
        param.addParam(6, vo.getIndexCode());
        // Picks the statement by whether an area is given. With an area there are eight parameters
        // and createOrg_01 is used. Without one, createOrg_03 receives the first seven.
        if (vo.getAreaID() != null) {
            param.addParam(7, vo.getAreaID());
            as.getJdbcStrategy(vo.getLatnCode()).prepareUpdate("system.ChannelMgDao_createOrg_01", param);
        } else {
            as.getJdbcStrategy(vo.getLatnCode()).prepareUpdate("system.ChannelMgDao_createOrg_03", param);
        }

        // A fresh PrepareParam is needed here because positions 0 to 4 now mean different values
        // than in the first statement.
        param = new PrepareParam();
        param.addParam(0, vo.getParentOrgID());
        param.addParam(1, vo.getOrgID());
        param.addParam(2, vo.getOrgTypeID());
        param.addParam(3, vo.getLatnID());
        param.addParam(4, "G01");
        as.getJdbcStrategy(vo.getLatnCode()).prepareUpdate("system.ChannelMgDao_createOrg_02", param);

    }

    public void modifyOrg(Long orgID, ChannelMgOrgVO vo) throws Exception {
        PrepareParam param = new PrepareParam();
        AccessStrategy as = new AccessStrategy();
        param.addParam(0, vo.getOrgName());
        param.addParam(1, vo.getOrgAddress());
        // The position of orgID depends on the statement chosen: index 3 after the area for
        // modifyOrg_02, and index 2 for modifyOrg_01, which has no area.
        if (vo.getAreaID() != null) {
            param.addParam(2, vo.getAreaID());
            param.addParam(3, orgID);
            as.getJdbcStrategy(vo.getLatnCode()).prepareUpdate("system.ChannelMgDao_modifyOrg_02", param);
        } else {
            param.addParam(2, orgID);
            as.getJdbcStrategy(vo.getLatnCode()).prepareUpdate("system.ChannelMgDao_modifyOrg_01", param);
        }
    }

    /**
     * Sets state G02 through two statements that each take the state first and the org ID second.
     */
    public void removeOrg(Long orgID, String latnCode) throws Exception {

        PrepareParam param = new PrepareParam();
        param.addParam(0, "G02");
        param.addParam(1, orgID);
        AccessStrategy as = new AccessStrategy();
        as.getJdbcStrategy(latnCode).prepareUpdate("system.ChannelMgDao_removeOrg_01", param);

        param = new PrepareParam();
        param.addParam(0, "G02");
        param.addParam(1, orgID);
        as = new AccessStrategy();
        as.getJdbcStrategy(latnCode).prepareUpdate("system.ChannelMgDao_removeOrg_02", param);
    }

    /**
     * Runs three statements in order: transferOrg_01 with (org2, G01, org1), then transferOrg_02
     * with (org2, org1, org2, org1), and finally removeOrg_01 with state G01 for org1.
     */
    public void transferOrg(Long org1ID, Long org2ID, String latnCode) throws Exception {
        PrepareParam param = new PrepareParam();

        param.addParam(0, org2ID);
        param.addParam(1, "G01");
        param.addParam(2, org1ID);
        AccessStrategy as = new AccessStrategy();
        as.getJdbcStrategy(latnCode).prepareUpdate("system.ChannelMgDao_transferOrg_01", param);

        param = new PrepareParam();
        param.addParam(0, org2ID);
        param.addParam(1, org1ID);
        param.addParam(2, org2ID);
        param.addParam(3, org1ID);
        as = new AccessStrategy();
        as.getJdbcStrategy(latnCode).prepareUpdate("system.ChannelMgDao_transferOrg_02", param);

        // Reuses the removeOrg_01 statement, but with state G01 instead of G02.
        param = new PrepareParam();
        param.addParam(0, "G01");
        param.addParam(1, org1ID);
        as = new AccessStrategy();
        as.getJdbcStrategy(latnCode).prepareUpdate("system.ChannelMgDao_removeOrg_01", param);

    }

    /**
     * Same two statements as removeOrg, but writes G03, which is the state that getFreeOrgChild
     * searches for.
     */
    public void relieveOrg(Long orgID, String latnCode) throws Exception {

        PrepareParam param = new PrepareParam();
        param.addParam(0, "G03");
        param.addParam(1, orgID);
        AccessStrategy as = new AccessStrategy();
        as.getJdbcStrategy(latnCode).prepareUpdate("system.ChannelMgDao_removeOrg_01", param);

        param = new PrepareParam();
        param.addParam(0, "G03");
        param.addParam(1, orgID);
        as = new AccessStrategy();
        as.getJdbcStrategy(latnCode).prepareUpdate("system.ChannelMgDao_removeOrg_02", param);
    }

    /**
     * Filters only on type and latn. Because the state is G03, this returns rows left in that
     * state by relieveOrg.
     */
    public ValueObjectIterator getFreeOrgChild(Long orgTypeID, String latnCode) throws Exception {
        ChannelMgOrgQO qo = new ChannelMgOrgQO();
        qo.setOrgTypeID(orgTypeID);
        qo.setLatnCode(latnCode);
        ValueObjectIterator it = inSearchOrg(qo, "G03");
        return it;
    }

    public ChannelMgOrgVO getNextOrgType(Long orgTypeID, String latnCode) throws Exception {
        ChannelMgOrgVO vo = null;
        PrepareParam param = new PrepareParam();
        param.addParam(0, orgTypeID);
        AccessStrategy as = new AccessStrategy();
        ValueObjectIterator it = as.getJdbcStrategy(latnCode).prepareQuery(
                "system.ChannelMgDao_getNextOrgType_01", param, ChannelMgOrgVO.class);
        // Only the first row is used. If the query returns no rows, the method returns null.
        if (it.hasNext()) {
            vo = (ChannelMgOrgVO) it.next();
        }

        return vo;
    }

    /**
     * Returns one entry per result row, with column 1 as the Long key and column 2 as the value.
     * The TreeMap keeps the keys in ascending order, and for a repeated key the last row read
     * wins.
     */
    public TreeMap getOrgApplyRole(Long orgTypeID, String latnCode) throws Exception {
        TreeMap result = new TreeMap();
        Connection conn = null;
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append(SqlConfig.getInstance().getSql(latnCode, "system.ChannelMgDao_getOrgApplyRole_01"));
            logger.debug("sql:" + sql.toString());
            // Unlike the search methods, this uses the "default" connection key rather than the
            // statement key.
            conn = ConnectionFactory.getInstance().getConnection(latnCode, "default");
            pst = conn.prepareStatement(sql.toString());
            // orgTypeID must not be null, because it is unboxed here.
            pst.setLong(1, orgTypeID.longValue());
            rs = pst.executeQuery();
            while (rs.next()) {
                result.put(new Long(rs.getLong(1)), rs.getString(2));
            }
        } catch (Exception e) {
            throw e;
        } finally {
            // Exceptions from closing are swallowed so that the connection below is still
            // released.
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
                if (pst != null) {
                    pst.close();
                    pst = null;
                }
            } catch (Exception e) {
            }
            ConnectionFactory.getInstance().releaseConnection(conn);
        }
        return result;
    }

    public void removeOrgTypeRole(Long orgTypeID, String latnCode) throws Exception {
        AccessStrategy as = new AccessStrategy();
        PrepareParam param = new PrepareParam();
        param.addParam(0, orgTypeID);
        as.getJdbcStrategy(latnCode).prepareUpdate("system.ChannelMgDao_removeOrgTypeRole", param);
    }

    /**
     * Builds one PrepareParam per role, with the role at 0 and the type at 1, and sends them all
     * as one batch. For example, roles {5,7} with type 3 produce the rows (5,3) and (7,3). An
     * empty array yields an empty batch.
     */
    public void grantRoleToOrgType(Long orgTypeID, Long[] roleID, String latnCode) throws Exception {
        AccessStrategy as = new AccessStrategy();
        PrepareParam[] param = new PrepareParam[roleID.length];
        for (int i = 0; i < roleID.length; i++) {
            param[i] = new PrepareParam();
            param[i].addParam(0, roleID[i]);
            param[i].addParam(1, orgTypeID);
        }
        as.getJdbcStrategy(latnCode).executeBatch("system.ChannelMgDao_grantRoleToOrgType", param);
    }


    /*
      方法说明:按照输入的渠道父节点的索引查询渠道列表.
      方法参数,父渠道 indexcode,渠道类型编码 orgTypeCode
      参数返回,渠道列表

    */
    public ValueObjectIterator getLowerOrg(String[] indexCode, String orgTypeCode, String latnCode)
            throws Exception {
        Connection conn = null;
        PreparedStatement pst = null;
        ValueObjectIterator it = null;
        ResultSet rs = null;
        // values bound to the statement placeholders, in order
        List<String> params = new ArrayList<>();

        try {
            StringBuffer sql = new StringBuffer();
            sql.append(SqlConfig.getInstance().getSql(latnCode, "system.ChannelMgDao_searchOrg_01"));
            sql.append(" and c.EFF_STATE='");
            sql.append("G01");
            sql.append("'");
            sql.append(" and a.EFF_STATE='");
            sql.append("G01");
            sql.append("'");
            // The type code is bound as a parameter, so it is added to the list before any index
            // codes to keep placeholder order.
            if (orgTypeCode != null) {
                sql.append(" and b.CUST_MGMT_CHN_TYPE_CD = ?");
                params.add(orgTypeCode);
            }

            if (indexCode != null) {
                sql.append(" and (");
                for (int i = 0; i < indexCode.length; i++) {
                    if (i > 0) sql.append("or");
                    sql.append(" a.index_code like ?");
                    // Each index code becomes a prefix match. For example, "01" is bound as "01%",
                    // which matches codes beginning with 01.
                    params.add(String.valueOf(indexCode[i]) + "%");
                }
                sql.append(")");
            }
            sql.append(" order by b.CUST_MGMT_CHN_TYPE_LEVEL,a.cust_mgmt_chn_code");
            logger.debug("sql:" + sql.toString());
            conn = ConnectionFactory.getInstance().getConnection(latnCode, "system.ChannelMgDao_searchOrg_01");
            pst = conn.prepareStatement(sql.toString());
            // The type code, if present, binds to position 1, and the index-code patterns follow.
            for (int i = 0; i < params.size(); i++) {
                pst.setString(i + 1, params.get(i));
            }
            rs = pst.executeQuery();
            it = ObjectTranslate.transRs2Iterator(rs, ChannelMgOrgVO.class);

        } catch (Exception fwe) {
            throw new DAOException(fwe.toString());
        } finally {
            try {
                if (pst != null) pst.close();
                if (rs != null) rs.close();
            } finally {
                ConnectionFactory.getInstance().releaseConnection(conn);
            }
        }
        return it;

    }

}
