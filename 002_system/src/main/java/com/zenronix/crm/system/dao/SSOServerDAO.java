/*
 * Reads single sign-on sync data (employees, internal orgs, employee-org links, functions and
 * privilege data) from the database and hands each result back as a ValueObjectIterator of value
 * objects. The hand-written queries take a connection from ConnectionFactory, run JDBC, convert
 * the ResultSet with ObjectTranslate.transRs2Iterator, and then close the result set and statement
 * and release the connection in finally. The function and privilege lookups instead run named
 * prepared queries through AccessStrategy's JDBC strategy. queryOrg calls getOrgRoot first to find
 * the node its tree walk starts from. The DAOInterface create, remove and update methods have
 * empty bodies.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.qo.SystemQO;
import com.zenronix.crm.system.vo.EmpeeVO;
import com.zenronix.crm.system.vo.FunctionVO;
import com.zenronix.crm.system.vo.SynPrivilegeDataVO;
import com.zenronix.crm.system.vo.SystemEmpeeOrgRelVO;
import com.zenronix.crm.system.vo.SystemOrgVO;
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
import com.zenronix.framework.util.PrepareParam;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.lang.StringUtils;

public class SSOServerDAO implements DAOInterface {
	
	/**
	 * Used only to log a rejected query parameter just before the matching DAOException is thrown.
	 */
	private Logging logger=new Logging(getClass());

	public void create(ValueObject vo) throws DAOException {

	}

	public void create(ValueObject[] vos) throws DAOException {

	}

	/**
	 * Always returns null; the named query methods below do the actual lookups.
	 */
	public ValueObjectIterator query(QueryObject qo) throws DAOException {
		return null;
	}

	public void remove(QueryObject qo) throws DAOException {

	}

	public void remove(QueryObject[] qos) throws DAOException {

	}

	public void update(ValueObject vo, QueryObject qo)
			throws DAOException {

	}

	/**
	 * Lists employees who hold at least one role, joined through tb_sys_empee_role. The distinct
	 * keeps an employee with several roles to one row. The column aliases are the names under
	 * which each row is mapped into EmpeeVO.
	 */
	public ValueObjectIterator queryempee(QueryObject qo) throws DAOException {
		if(qo==null){
			logger.error("查询参数不能为空！");
			throw new DAOException("查询参数不能为空!");
		}
		if(!(qo instanceof SystemQO)){
			logger.error("传入的QO不是SystemQO！");
			throw new DAOException("传入的QO不是SystemQO!");
		}
		Connection conn=null;
		Statement stmt=null;
		ResultSet rs=null;
		ValueObjectIterator it=null;
		SystemQO sqo=(SystemQO) qo;
		try{
			StringBuffer sql=new StringBuffer();
			sql.append("select distinct e.empee_id userID,e.empee_name userName,e.empee_acct empeeAcct,e.empee_addr_desc empeeAddr,e.empee_email_addr email,e.empee_mob_no mobNo,"
					+"e.empee_tel_no telNo,e.empee_phs_no cottaNbr,e.latn_id lantId,e.crt_date creDate,e.title title,e.style style"
					+" from tb_pty_empee e, tb_sys_role r, tb_sys_empee_role er"
					+" where e.empee_id = er.empee_id and r.role_id = er.role_id"); 
			
			conn=ConnectionFactory.getInstance().getConnection();
			// StringUtils.isEmpty treats both null and "" as empty, so the appid clause is added
			// only for a real value. The same test below binds it as parameter 1, and the two
			// tests must stay in step or the placeholder count will not match.
			if(!StringUtils.isEmpty(sqo.getAppid())){
				sql.append(" and r.appid=?");
			}
			PreparedStatement pstmt=conn.prepareStatement(sql.toString());
			stmt=pstmt;
			if(!StringUtils.isEmpty(sqo.getAppid())){
				pstmt.setString(1, sqo.getAppid());
			}
			rs=pstmt.executeQuery();
			it=ObjectTranslate.transRs2Iterator(rs, EmpeeVO.class);
		}
		catch(FrameWorkException e){
			throw new DAOException(e.toString());
		} catch (SQLException e) {
			throw new DAOException(e.toString());
		}finally{
			// Close errors are swallowed so that releaseConnection still runs and the connection
			// goes back to the factory.
			try{
				if(rs!=null){
					rs.close();
				}
				if(stmt!=null){
					stmt.close();
				}
			}catch(Exception e){
				
			}
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return it;
	}

	/**
	 * Walks the active ('G01') orgs that have a latn_id, linked by relation type '5', as a tree
	 * with Oracle START WITH / CONNECT BY from the root. level < 4 keeps the root (level 1) and
	 * two levels below it, so a great-grandchild at level 4 is dropped.
	 */
	public ValueObjectIterator queryOrg() throws Exception {
		Connection conn=null;
		Statement stmt=null;
		ResultSet rs=null;
		ValueObjectIterator it=null;
		// This runs before the try, so a DAOException from getOrgRoot reaches the caller directly
		// and no connection has been taken yet.
		Long orgRootId = this.getOrgRoot();
		try{
			StringBuffer sql=new StringBuffer();
			sql.append("select org.*,level from ");
			sql.append("(select distinct t.inter_org_id orgid,");
			sql.append(" t.inter_org_name  name,");
			sql.append(" t.inter_org_desc orgdesc,");
			sql.append(" t.latn_id         latnid,");
			sql.append(" r.up_inter_org_id upid");
			sql.append(" from TB_PTY_INTER_ORG t, TB_PTY_INTER_ORG_REL r");
			sql.append(" where r.inter_org_rel_type_id='5' and t.eff_state='G01'");
			sql.append(" and t.inter_org_id = r.inter_org_id");
			sql.append(" and t.latn_id is not null");
			sql.append(") org where level <4 ");
			// A missing root ends the call with a plain Exception, which the catch for
			// FrameWorkException does not wrap.
			if(orgRootId == null)
				throw new Exception(" the org root is null");
			// orgRootId is a Long, so only digits are spliced into the quoted literal. For
			// example, 1001 gives start with orgid = '1001'.
			sql.append(" start with orgid = '").append(orgRootId).append("'");
			sql.append(" connect by prior orgid = upid");
			
			conn=ConnectionFactory.getInstance().getConnection(null, null);
			stmt=conn.createStatement();
			rs=stmt.executeQuery(sql.toString());
			// No SQLException catch is present here, so SQL errors pass out unwrapped through the
			// throws Exception clause.
			it=ObjectTranslate.transRs2Iterator(rs, SystemOrgVO.class);
		}
		catch(FrameWorkException e){
			throw new DAOException(e.toString());
		} finally{
			try{
				if(rs!=null){
					rs.close();
				}
				if(stmt!=null){
					stmt.close();
				}
			}catch(Exception e){
				
			}
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return it;
	}
	
	/**
	 * Returns the first top-level org (no parent) of relation type '5'. With several, which one
	 * comes first is not fixed, as there is no order by. Returns null when none is found and
	 * throws DAOException on error. A NULL id would read as 0 through getLong.
	 */
	public Long getOrgRoot() throws DAOException{
		Connection conn=null;
		Statement stmt=null;
		ResultSet rs=null;
		Long orgid = null;
		try{
			String sql = "select t.inter_org_id orgid from TB_PTY_INTER_ORG_REL t where t.inter_org_rel_type_id = '5' and t.up_inter_org_id is null";
			
			conn=ConnectionFactory.getInstance().getConnection(null, null);
			stmt=conn.createStatement();
			rs=stmt.executeQuery(sql);
			// Only the first row is read; any further roots are ignored.
			if (rs.next()){
				orgid = rs.getLong("orgid");
			}
		}
		catch(FrameWorkException e){
			throw new DAOException(e.toString());
		} catch (SQLException e) {
			throw new DAOException(e.toString());
		} finally{
			try{
				if(rs!=null){
					rs.close();
				}
				if(stmt!=null){
					stmt.close();
				}
			}catch(Exception e){
				
			}
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return orgid;
	}

	/**
	 * Lists each employee-org link from tb_sys_empee_org for employees holding a role, with its
	 * main flag. Orgs are limited to those in a relation of type '5'. The optional appid filter
	 * works as in queryempee.
	 */
	public ValueObjectIterator queryOrgEmpeeRel(QueryObject qo) throws DAOException {
		if(qo==null){
			logger.error("查询参数不能为空！");
			throw new DAOException("查询参数不能为空!");
		}
		if(!(qo instanceof SystemQO)){
			logger.error("传入的QO不是SystemQO！");
			throw new DAOException("传入的QO不是SystemQO!");
		}
		Connection conn=null;
		Statement stmt=null;
		ResultSet rs=null;
		ValueObjectIterator it=null;
		SystemQO sqo=(SystemQO) qo;
		try{
			StringBuffer sql=new StringBuffer();
			sql.append("select distinct eo.id id, e.empee_id empeeId,o.inter_org_id orgId,eo.main_flag mainFlag ");		
			sql.append(" from tb_pty_empee         e,");
            sql.append(" tb_sys_role          r,");
            sql.append(" tb_sys_empee_role    er,");
            sql.append(" tb_sys_empee_org     eo,");
            sql.append(" tb_pty_inter_org     o,");
            sql.append(" tb_pty_inter_org_rel ro");
            sql.append(" where e.empee_id = er.empee_id");
            sql.append(" and r.role_id = er.role_id");
            sql.append(" and eo.empee_id = e.empee_id");
            sql.append(" and eo.in_org_id = o.inter_org_id");
            sql.append(" and o.inter_org_id = ro.inter_org_id");
            sql.append(" and ro.inter_org_rel_type_id = '5'");
            
			// The connection is taken before the SQL text is finished, but it is only used once
			// the appid clause has been decided.
			conn=ConnectionFactory.getInstance().getConnection(null, null);
			if(!StringUtils.isEmpty(sqo.getAppid())){
				sql.append(" and r.appid=?");
			}
			PreparedStatement pstmt=conn.prepareStatement(sql.toString());
			stmt=pstmt;
			if(!StringUtils.isEmpty(sqo.getAppid())){
				pstmt.setString(1, sqo.getAppid());
			}
			rs=pstmt.executeQuery();
			it=ObjectTranslate.transRs2Iterator(rs, SystemEmpeeOrgRelVO.class);
		}
		catch(FrameWorkException e){
			throw new DAOException(e.toString());
		} catch (SQLException e) {
			throw new DAOException(e.toString());
		}finally{
			try{
				if(rs!=null){
					rs.close();
				}
				if(stmt!=null){
					stmt.close();
				}
			}catch(Exception e){
				
			}
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return it;
	}

	/**
	 * Parameters are bound by position: user id at index 0 and appid at index 1, matching the
	 * placeholder order of the named query system.function_01.
	 */
	public ValueObjectIterator queryFunction(QueryObject qo) throws Exception {
		if(qo==null){
			logger.error("查询参数不能为空！");
			throw new DAOException("查询参数不能为空!");
		}
		if(!(qo instanceof SystemQO)){
			logger.error("传入的QO不是SystemQO！");
			throw new DAOException("传入的QO不是SystemQO!");
		}
		SystemQO sqo=(SystemQO)qo;
		PrepareParam param = new PrepareParam();
		param.addParam(0, sqo.getUesrId());
		param.addParam(1, sqo.getAppid());
		AccessStrategy as = new AccessStrategy();
		// Errors from the strategy are not caught here and propagate through throws Exception.
		ValueObjectIterator it = as.getJdbcStrategy().prepareQuery("system.function_01", param,FunctionVO.class);
		return it;
	}

	/**
	 * Only appid is bound, at index 0, for the named query system.privilegeData_01. A null or
	 * empty appid is passed through unchanged, unlike the optional filter in the hand-built
	 * queries.
	 */
	public ValueObjectIterator queryPrivilegeData(QueryObject qo) throws Exception {
		if(qo==null){
			logger.error("查询参数不能为空！privilegeData_01");
			throw new DAOException("查询参数不能为空!");
		}
		if(!(qo instanceof SystemQO)){
			logger.error("传入的QO不是SystemQO！");
			throw new DAOException("传入的QO不是SystemQO!");
		}
		SystemQO sqo=(SystemQO)qo;
		PrepareParam param = new PrepareParam();
		param.addParam(0, sqo.getAppid());
		AccessStrategy as = new AccessStrategy();
		ValueObjectIterator it = as.getJdbcStrategy().prepareQuery("system.privilegeData_01", param,SynPrivilegeDataVO.class);
		return it;
	}
}
