/*
 * Reads and writes staff records and the data tied to them: organisation and role grants, offer
 * rules per staff member, and buyer-to-exchange links. Writes and some queries go through
 * AccessStrategy, which runs a named SQL entry with PrepareParam values bound by position. The
 * other queries take a base SQL text from SqlConfig, append " and ..." filters built from a query
 * object, and run it on a ConnectionFactory connection that the finally block releases. A latn
 * code picks both the SQL configuration and the connection. Staff searches only return rows whose
 * a.state is G01.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.bo.Staff;
import com.zenronix.crm.system.qo.BuyerQO;
import com.zenronix.crm.system.qo.StaffQO;
import com.zenronix.crm.system.util.Sequences;
import com.zenronix.crm.system.vo.BuyerVO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.ComplexVO;
import com.zenronix.crm.system.vo.OperRuleVO;
import com.zenronix.crm.system.vo.StaffVO;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.ObjectTranslate;
import com.zenronix.framework.util.PrepareParam;
import com.zenronix.framework.xml.SqlConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Staff data access object. The only state is a logger, so one instance can serve many calls.
 */
public class StaffDao implements Staff
{
	private Logging logger = new Logging(getClass());

	// Doubles single quotes so the value can be embedded in a SQL string literal.
	private static String escapeSql(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Binds the same 23 positions as createStaff and uses the same SQL entry, but passes nulls
	 * through unchanged. The only exception is user type, where null becomes "". createStaff
	 * instead puts "", 1 or 0 in place of nulls. The staffQO argument is not read.
	 */
	public void createStaffandupdatePty(StaffVO staffVO,StaffQO staffQO) throws Exception
	{
		PrepareParam param = new PrepareParam();
		AccessStrategy as = new AccessStrategy();
		param.addParam(0, staffVO.getPtyID());
		param.addParam(1, staffVO.getEmpeeID());
		param.addParam(2, staffVO.getEmpeeCode());
		param.addParam(3, staffVO.getEmpeeName());
		param.addParam(4, staffVO.getEmpeeAcct());
		param.addParam(5, staffVO.getEmpeePwd());
		param.addParam(6, staffVO.getEmail());
		param.addParam(7, staffVO.getMobile());
		param.addParam(8, staffVO.getHousePhone());
		param.addParam(9, staffVO.getCityPhone());
		// Fixed G01, the same constant the searches in this class require in a.state.
		param.addParam(10, "G01");
		param.addParam(11, staffVO.getEmpeeAddrDesc());
		param.addParam(12, staffVO.getLatnID());
		param.addParam(13, staffVO.getTitle());
		param.addParam(14, staffVO.getIpAddress());
		param.addParam(15, staffVO.getMac());
		param.addParam(16, staffVO.getEmpeelevel());
		param.addParam(17, staffVO.getMsn());
		param.addParam(18, staffVO.getQq());
		param.addParam(19, staffVO.getUserType()==null?"":staffVO.getUserType());
		param.addParam(20, staffVO.getPwdCrtDate());
		param.addParam(21, staffVO.getStaffType());
		param.addParam(22, staffVO.getPtyLatnId());

		// Positions 0 to 22 must line up with the placeholders of system.StaffDao_createStaff_01.
		// Reordering any addParam call would shift every later value.
		as.getJdbcStrategy(staffVO.getLatnCode()).prepareUpdate("system.StaffDao_createStaff_01", param);
	}
		
	/**
	 * Inserts one staff row with defaults for missing optional fields. Strings become "", level
	 * becomes 1 and QQ becomes 0. The party ID, employee ID, name, account, password, latn IDs and
	 * password date are bound as given, even when null.
	 */
	public void createStaff(StaffVO staffVO) throws Exception
	{
		PrepareParam param = new PrepareParam();
		AccessStrategy as = new AccessStrategy();
		param.addParam(0, staffVO.getPtyID());
		param.addParam(1, staffVO.getEmpeeID());
		param.addParam(2, staffVO.getEmpeeCode()==null?"":staffVO.getEmpeeCode());
		param.addParam(3, staffVO.getEmpeeName());
		param.addParam(4, staffVO.getEmpeeAcct());
		param.addParam(5, staffVO.getEmpeePwd());
		param.addParam(6, staffVO.getEmail()==null?"":staffVO.getEmail());
		param.addParam(7, staffVO.getMobile()==null?"":staffVO.getMobile());
		param.addParam(8, staffVO.getHousePhone()==null?"":staffVO.getHousePhone());
		param.addParam(9, staffVO.getCityPhone()==null?"":staffVO.getCityPhone());
		param.addParam(10, "G01");
		param.addParam(11, staffVO.getEmpeeAddrDesc()==null?"":staffVO.getEmpeeAddrDesc());
		param.addParam(12, staffVO.getLatnID());
		param.addParam(13, staffVO.getTitle()==null?"":staffVO.getTitle());
		param.addParam(14, staffVO.getIpAddress()==null?"":staffVO.getIpAddress());
		param.addParam(15, staffVO.getMac()==null?"":staffVO.getMac());
		param.addParam(16, staffVO.getEmpeelevel() == null ? new Integer(1) : staffVO.getEmpeelevel());
		param.addParam(17, staffVO.getMsn()==null?"":staffVO.getMsn());
		param.addParam(18, staffVO.getQq() == null ? new Long(0) : staffVO.getQq());
		param.addParam(19, staffVO.getUserType()==null?"":staffVO.getUserType());
		param.addParam(20, staffVO.getPwdCrtDate());
		param.addParam(21, staffVO.getStaffType()==null?"":staffVO.getStaffType());
		param.addParam(22, staffVO.getPtyLatnId());

		as.getJdbcStrategy(staffVO.getLatnCode()).prepareUpdate("system.StaffDao_createStaff_01", param);
	}

	/**
	 * Binds G02 and the employee ID to system.StaffDao_removeStaff_01. G02 is different from the
	 * G01 that the searches here filter on, so a row given G02 by this statement no longer matches
	 * them.
	 */
	public void removeStaff(StaffQO staffQO) throws Exception
	{
		PrepareParam param = new PrepareParam();
		param.addParam(0, "G02");
		param.addParam(1, staffQO.getEmpeeID());
		AccessStrategy as = new AccessStrategy();

		as.getJdbcStrategy(staffQO.getLatnCode()).prepareUpdate("system.StaffDao_removeStaff_01", param);
	}

	/**
	 * Positions 0 to 17 carry the new values, with the same null defaults as createStaff. Position
	 * 18 takes the employee ID from staffQO, not from staffVO, so the query object alone picks the
	 * target row.
	 */
	public void modifyStaff(StaffVO staffVO,StaffQO staffQO) throws Exception
	{
		PrepareParam param = new PrepareParam();
		param.addParam(0, staffVO.getEmpeeCode()==null?"":staffVO.getEmpeeCode());
		param.addParam(1, staffVO.getEmpeeName()==null?"":staffVO.getEmpeeName());
		param.addParam(2, staffVO.getEmail()==null?"":staffVO.getEmail());
		param.addParam(3, staffVO.getMobile()==null?"":staffVO.getMobile());
		param.addParam(4, staffVO.getHousePhone()==null?"":staffVO.getHousePhone());
		param.addParam(5, staffVO.getCityPhone()==null?"":staffVO.getCityPhone());
		param.addParam(6, staffVO.getEmpeeAddrDesc()==null?"":staffVO.getEmpeeAddrDesc());
		param.addParam(7, staffVO.getTitle()==null?"":staffVO.getTitle());
		param.addParam(8, staffVO.getIpAddress()==null?"":staffVO.getIpAddress());
		param.addParam(9, staffVO.getMac()==null?"":staffVO.getMac());
		param.addParam(10, staffVO.getEmpeelevel() == null ? new Integer(1) : staffVO.getEmpeelevel());
		param.addParam(11, staffVO.getMsn()==null?"":staffVO.getMsn());
		param.addParam(12, staffVO.getQq() == null ? new Long(0) : staffVO.getQq());
		param.addParam(13, staffVO.getUserType()==null?"":staffVO.getUserType());
		param.addParam(14, staffVO.getStaffType()==null?"":staffVO.getStaffType());
		param.addParam(15, staffVO.getLatnID());
		param.addParam(16, staffVO.getPtyID());
		param.addParam(17, staffVO.getPtyLatnId());
		param.addParam(18, staffQO.getEmpeeID());
		AccessStrategy as = new AccessStrategy();
		as.getJdbcStrategy(staffQO.getLatnCode()).prepareUpdate("system.StaffDao_modifyStaff_01", param);
	}

	/**
	 * Every element is written with the same staffQO, so each update targets the same employee ID.
	 * An exception from one element stops the loop and later elements are not sent.
	 */
	public void modifyStaff(StaffVO[] staffVO,StaffQO staffQO) throws Exception
	{
		for (int i = 0; i < staffVO.length; i++)
		{
			modifyStaff(staffVO[i],staffQO);
		}	
	}

	/**
	 * Returns true when at least one G01 staff row has this employee code, as found by
	 * inSearchStaff.
	 */
	public boolean searchStaffByEmpeeCode(String empeeCode,String latnCode) throws Exception
	{
		StaffQO qo = new StaffQO();
		qo.setEmpeeCode(empeeCode);
		qo.setLatnCode(latnCode);
		return inSearchStaff(qo).hasNext();
	}

	/**
	 * Same lookup as searchStaffByEmpeeCode, but returns the matching rows instead of just whether
	 * any exist.
	 */
	public ValueObjectIterator searchStaffByempeeCode(String empeeCode,String latnCode) throws Exception {
		StaffQO qo = new StaffQO();
		qo.setEmpeeCode(empeeCode);
		qo.setLatnCode(latnCode);
		return inSearchStaff(qo);
	}
	
	public boolean searchStaffByEmpeeAcct(String empeeAcct,String latnCode) throws Exception
	{
		StaffQO qo = new StaffQO();
		qo.setEmpeeAcct(empeeAcct);
		qo.setLatnCode(latnCode);
		return inSearchStaff(qo).hasNext();
	}

	public ValueObjectIterator searchStaffByEmpeeID(Long empeeID,String latnCode) throws Exception
	{
		StaffQO qo = new StaffQO();
		qo.setEmpeeID(empeeID);
		qo.setLatnCode(latnCode);
		return inSearchStaff(qo);
	}


	/**
	 * Binds the new password, the current time and the account, in that order, to the entry
	 * system.ChangeUserDao_changePassword.
	 */
	public void initPassword(String empeeAcct, String password,String latnCode) throws Exception
	{
		PrepareParam param = new PrepareParam();
		param.addParam(0, password);
		param.addParam(1, new Date());
		param.addParam(2, empeeAcct);
		AccessStrategy as = new AccessStrategy();
		as.getJdbcStrategy(latnCode).prepareUpdate("system.ChangeUserDao_changePassword", param);
	}

	public ValueObjectIterator searchStaffByChannelMgID(Long channelMgID,String latnCode) throws Exception
	{
		StaffQO qo = new StaffQO();
		qo.setChannelMgID(channelMgID);
		qo.setLatnCode(latnCode);
		return inSearchStaff(qo);
	}

	/**
	 * Each filter is added only when its value is non-null, and both are joined with AND. With
	 * both null, the base SQL runs unfiltered. With both set, a row must match the account and the
	 * code.
	 */
	public ValueObjectIterator queryByEmpeecodeOrEmpeeAcct(StaffQO staffQO)
			throws Exception {
		ValueObjectIterator it = null;
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		
		try {
		
			StringBuffer sql = new StringBuffer();
			sql.append(SqlConfig.getInstance().getSql(staffQO.getLatnCode(), "system.StaffDao_searchempeebyEmpeeCodeOrEmpeeAcct"));
			if(staffQO.getEmpeeAcct()!= null)
			{
				sql.append(" and a.empee_acct='");
				sql.append(escapeSql(staffQO.getEmpeeAcct()));
				sql.append("'");					
			}
			if(staffQO.getEmpeeCode() != null)
				{
				sql.append(" and a.empee_code='");
				sql.append(escapeSql(staffQO.getEmpeeCode()));
				sql.append("'");			
			}			
			
			
			logger.debug(sql.toString());
			// This connection is requested with the SQL key as its second argument. Most other
			// methods here pass "default".
			conn = ConnectionFactory.getInstance().getConnection(staffQO.getLatnCode(), "system.StaffDao_searchempeebyEmpeeCodeOrEmpeeAcct");
			pst = conn.prepareStatement(sql.toString());
			rs = pst.executeQuery();
			// The iterator is built before finally closes the result set and statement and
			// releases the connection.
			it = ObjectTranslate.transRs2Iterator(rs, StaffVO.class);
			
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw e;
		} finally {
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
	 * Filters by certificate number as a quoted, escaped literal. The certificate type ID is
	 * appended unquoted, as a number.
	 */
	public ValueObjectIterator queryEmpee(StaffQO staffQO) throws Exception {
		ValueObjectIterator it = null;
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		
		try {
		
			StringBuffer sql = new StringBuffer();
			sql.append(SqlConfig.getInstance().getSql(staffQO.getLatnCode(), "system.StaffDao_searchempee_01"));
			if(staffQO.getCertinbr()!= null)
			{
				sql.append(" and a.CERTI_NBR='");
				sql.append(escapeSql(staffQO.getCertinbr()));
				sql.append("'");					
			}
			if(staffQO.getCertiTypeId() != null)
				{
				sql.append(" and a.CERTI_TYPE_ID=");
				sql.append(staffQO.getCertiTypeId());									
			}	
						
			logger.debug(sql.toString());
			conn = ConnectionFactory.getInstance().getConnection(staffQO.getLatnCode(), "system.StaffDao_searchempee_01");
			pst = conn.prepareStatement(sql.toString());
			rs = pst.executeQuery();
			it = ObjectTranslate.transRs2Iterator(rs, StaffVO.class);
			
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw e;
		} finally {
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
	 * Returns true only when the whole batch ran. Any exception is logged and turned into false,
	 * not rethrown.
	 */
	public boolean updateChannelMgName(StaffQO staffQO,StaffVO[] staffVO) {
		boolean flag = false;
		Connection conn = null;
		PreparedStatement pst = null;
		try {
			
			StringBuffer sql = new StringBuffer();
			sql.append(SqlConfig.getInstance().getSql(staffQO.getLatnCode(), "system.StaffDao_updateOrgToStaff"));
			// The employee code is parsed with new Long before being appended as a.empee_id. A
			// non-numeric code such as "A12" throws NumberFormatException, which the catch below
			// turns into a false result.
			if (staffQO.getEmpeeCode() != null) {
				sql.append("  and a.empee_id=");
				sql.append(new Long(staffQO.getEmpeeCode()));
			}
			conn = ConnectionFactory.getInstance().getConnection(staffQO.getLatnCode(), "default");
			pst = conn.prepareStatement(sql.toString());
			// Every batch entry binds only placeholder 1, set from each VO's channel manager ID.
			// The template must therefore have exactly one placeholder. A null channel manager ID
			// fails when it is unboxed for setLong.
			for(int i=0;i<staffVO.length;i++){
				pst.setLong(1,staffVO[i].getChannelMgID());
				pst.addBatch();
			}
			pst.executeBatch();
			flag = true;
		} catch (Exception e) {
			logger.error(e.getMessage());
			flag = false;
		} finally {
			try {
				if (pst != null) {
					pst.close();
				}
			} catch (Exception e) {}
			ConnectionFactory.getInstance().releaseConnection(conn);			
		}
		return flag;
	}
	
	
	/**
	 * Optional filter on employee code, then all rows are mapped to StaffVO through a "default"
	 * connection.
	 */
	public ValueObjectIterator queryChannelMgName(StaffQO staffQO) throws Exception{
		ValueObjectIterator it = null;
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			StringBuffer sql = new StringBuffer();
			sql.append(SqlConfig.getInstance().getSql(staffQO.getLatnCode(), "system.StaffDao_searchchannelMgName"));
			if (staffQO.getEmpeeCode() != null) {
				sql.append(" and a.empee_code= '");
				sql.append(escapeSql(staffQO.getEmpeeCode()));
				sql.append("'");
			}
			conn = ConnectionFactory.getInstance().getConnection(staffQO.getLatnCode(), "default");
			pst = conn.prepareStatement(sql.toString());
			rs = pst.executeQuery();
			it = ObjectTranslate.transRs2Iterator(rs, StaffVO.class);
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw e;
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (pst != null) {
					pst.close();
				}
			} catch (Exception e) {}
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return it;
	}
	
	
	/**
	 * Returns only the first matching row. With no match, the caller gets an empty new StaffVO,
	 * never null.
	 */
	public StaffVO queryPty(StaffQO staffQO) throws Exception {
		StaffVO staffvo = new StaffVO();
		ValueObjectIterator it = null;
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		
		try {		
			StringBuffer sql = new StringBuffer();
			sql.append(SqlConfig.getInstance().getSql(staffQO.getLatnCode(), "system.StaffDao_searchPty_01"));
			if(staffQO.getCertinbr()!= null)
			{
				sql.append(" and a.CERTI_NBR='");
				sql.append(escapeSql(staffQO.getCertinbr()));
				sql.append("'");					
			}
			if(staffQO.getCertiTypeId() != null)
				{
				sql.append(" and a.CERTI_TYPE_ID=");
				sql.append(staffQO.getCertiTypeId());									
			}	
						
			logger.debug(sql.toString());
			conn = ConnectionFactory.getInstance().getConnection(staffQO.getLatnCode(), "default");
			pst = conn.prepareStatement(sql.toString());
			rs = pst.executeQuery();
			it = ObjectTranslate.transRs2Iterator(rs, StaffVO.class);
			if(it.hasNext()){
				staffvo=(StaffVO)it.next();
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw e;
		} finally {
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
		return staffvo;
	}


	/**
	 * Shared by the single-key lookups above. Each non-null key in staffQO adds an AND filter on
	 * top of the fixed state G01 condition.
	 */
	private ValueObjectIterator inSearchStaff(StaffQO staffQO) throws Exception
	{
		ValueObjectIterator it = null;
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		StringBuffer sql = new StringBuffer();
		// Records whether a LATN_ID placeholder was added, so the binding step knows whether to
		// set it.
		boolean byLatn = false;
			sql.append(SqlConfig.getInstance().getSql(staffQO.getLatnCode(), "system.StaffDao_searchStaff_01"));
				sql.append(" and a.state='");
				sql.append("G01");
				sql.append("'");
				if(staffQO.getEmpeeAcct() != null)
				{
					sql.append(" and a.EMPEE_ACCT = '");
					sql.append(escapeSql(staffQO.getEmpeeAcct()));
					sql.append("'");					
				}
				if(staffQO.getEmpeeCode() != null)
				{
					sql.append(" and a.EMPEE_CODE = '");
					sql.append(escapeSql(staffQO.getEmpeeCode()));
					sql.append("'");	
				}
				if(staffQO.getEmpeeID() != null)
				{
					sql.append(" and a.EMPEE_ID = ");
					sql.append(staffQO.getEmpeeID());	
				}
				if(staffQO.getChannelMgID() != null)
				{
					// Channel manager ID is bound as a placeholder, not appended, so its position
					// depends on whether this clause exists.
					sql.append(" and a.EMPEE_ID in (select EMPEE_ID from tb_mkt_chn_empee_rel where CUST_MGMT_CHN_ID = ?)");
				}
				// An empty latn code, or the province code from ChannelMgOrgVO, adds no LATN_ID
				// filter, so the search covers every latn.
				if( !("".equals( staffQO.getLatnCode())) 
						&& !staffQO.getLatnCode().equals( ChannelMgOrgVO.LATN_CODE_PROVINCE.toString()))
				{					
					sql.append(" and a.LATN_ID=?");
					byLatn = true;
				}
			try
			{
				conn = ConnectionFactory.getInstance().getConnection(staffQO.getLatnCode(),"default");
				pst = conn.prepareStatement(sql.toString());
				if(staffQO.getChannelMgID() != null) {
					pst.setLong(1, staffQO.getChannelMgID().longValue());
				}
				if (byLatn) {
					// Placeholders are numbered in the order the clauses were appended. With a
					// channel manager ID, the channel ID is placeholder 1 and the latn code is 2.
					// Without one, the latn code is placeholder 1.
					pst.setString(staffQO.getChannelMgID() != null ? 2 : 1, staffQO.getLatnCode());
				}
				rs = pst.executeQuery();							
				it = ObjectTranslate.transRs2Iterator(rs,StaffVO.class);
			}
			catch (Exception fwe)
			{
				// Any failure while running the query is rethrown as a DAOException carrying the
				// original exception's text.
				throw new DAOException(fwe.toString());
			}
			finally {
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
	 * Paged staff search. It returns both the total row count and one page of StaffVO rows in a
	 * ComplexVO.
	 */
	public ComplexVO searchStaff(StaffQO staffQO) throws Exception
	{
		Connection conn = null;
		ComplexVO complexVO = new ComplexVO();
		try
		{
			StringBuffer sql = new StringBuffer();
			// Template 01 is used when the org list is empty and template 02 otherwise. The org
			// EXISTS clause further down is added only in the second case, and it refers to the
			// alias org.
			if(staffQO.getOrgList().size() <= 0)
				sql.append(SqlConfig.getInstance().getSql(staffQO.getLatnCode(), "system.StaffDao_searchStaff_01"));
			else{
				sql.append(SqlConfig.getInstance().getSql(staffQO.getLatnCode(), "system.StaffDao_searchStaff_02"));
			}
			sql.append(" and a.state='");
			sql.append("G01");
			sql.append("'");

			if(staffQO.getEmpeeName() != null)
			{
				sql.append(" and a.EMPEE_NAME like '%");
				sql.append(escapeSql(staffQO.getEmpeeName()));
				sql.append("%'");
			}

			if(staffQO.getEmpeeID() != null)
			{
				sql.append(" and a.EMPEE_ID = ");
				sql.append(staffQO.getEmpeeID().intValue());
			}

			if(staffQO.getEmpeeCode() != null)
			{
				sql.append(" and a.EMPEE_CODE = '");
				sql.append(escapeSql(staffQO.getEmpeeCode()));
				sql.append("'");
			}
			// MAC and IP address count as absent when null or "". Name, ID, code and account are
			// skipped only when null, so an empty name still adds like '%%'.
			if(staffQO.getMac() != null && !"".equals(staffQO.getMac()))
			{
				sql.append(" and a.MAC = '");
				sql.append(escapeSql(staffQO.getMac()));
				sql.append("'");
			}
			if(staffQO.getIpAddress() != null && !"".equals(staffQO.getIpAddress()))
			{
				sql.append(" and a.IP_ADDRESS = '");
				sql.append(escapeSql(staffQO.getIpAddress()));
				sql.append("'");
			}
			if(staffQO.getEmpeeAcct() != null)
			{
				sql.append(" and a.EMPEE_ACCT =  '");
				sql.append(escapeSql(staffQO.getEmpeeAcct()));
				sql.append("'");
			}

			if(staffQO.getUserType() != null)
			{
				// BUYER widens to both OFBUER and ONBUER. ONBUER and OFBUER, like any other type,
				// are matched exactly.
				if( "BUYER".equals(staffQO.getUserType())
						|| "ONBUER".equals(staffQO.getUserType())
						|| "OFBUER".equals(staffQO.getUserType()))
				{
					if("BUYER".equals(staffQO.getUserType()))
					{
						sql.append(" and (a.USER_TYPE = 'OFBUER' or a.USER_TYPE ='ONBUER')");
						
					}
					else
					{
						sql.append(" and a.USER_TYPE = '");
						sql.append(escapeSql(staffQO.getUserType()));
						sql.append("'");
					}
				}
				else
				{
					sql.append(" and a.USER_TYPE = '");
					sql.append(escapeSql(staffQO.getUserType()));
					sql.append("'");
				}
			}

			// The latn ID is compared as text, so 888 adds no LATN_ID filter. Any other non-null
			// value, for example 551, adds " and a.LATN_ID = 551".
			if(staffQO.getLatnID() != null && !"888".equals(staffQO.getLatnID()+"") )
			{
				sql.append(" and a.LATN_ID = ");
				sql.append(staffQO.getLatnID());
			}
			if(staffQO.getEmpeeAddrDesc() != null && !"".equals(staffQO.getEmpeeAddrDesc().trim()) )
			{
				sql.append(" and a.EMPEE_ADDR_DESC = '");
				sql.append(escapeSql(staffQO.getEmpeeAddrDesc()));
				sql.append("'");
			}
			if(staffQO.getMobile() != null && !"".equals(staffQO.getMobile().trim()))
			{
				sql.append(" and a.EMPEE_MOB_NO = '");
				sql.append(escapeSql(staffQO.getMobile()));
				sql.append("'");
			}
			if(staffQO.getEmail() != null && !"".equals(staffQO.getEmail().trim()))
			{
				sql.append(" and a.EMPEE_EMAIL_ADDR = '");
				sql.append(escapeSql(staffQO.getEmail()));
				sql.append("'");
			}
			if(staffQO.getIdCard() != null && !"".equals(staffQO.getIdCard().trim()))
			{
				sql.append(" and a.CERT_NBR = '");
				sql.append(escapeSql(staffQO.getIdCard()));
				sql.append("'");
			}
			if(staffQO.getStaffType() != null && !"".equals(staffQO.getStaffType().trim()))
			{
				sql.append(" and a.STAFF_TYPE = '");
				sql.append(escapeSql(staffQO.getStaffType()));
				sql.append("'");
			}
			// A level of 0 is treated like null and adds no filter.
			if(staffQO.getEmpeelevel() != null && staffQO.getEmpeelevel().intValue() != 0)
			{
				sql.append(" and a.EMPEE_LEVEL = ");
				sql.append(staffQO.getEmpeelevel());
			}
			// Each org entry adds one OR group inside a single EXISTS subquery. The row passes
			// when any org matches.
			if(staffQO.getOrgList().size()>0){
				sql.append(" and EXISTS (select rel.inter_org_id from tb_pty_inter_org_rel rel")
			 .append(" where rel.inter_org_id = org.in_org_id and (");

				for (int i = 0, n = staffQO.getOrgList().size(); i <n; i ++) {
			if (i > 0) {
				sql.append(" or");
			}
			// For orgs 10 and 20 this gives " rel.index_code like '%10_%' or rel.inter_org_id =
			// '10' or rel.index_code like '%20_%' or rel.inter_org_id = '20'". In SQL LIKE, '_'
			// stands for one character, so '%10_%' needs at least one character after 10.
			sql.append(" rel.index_code like '%").append(escapeSql(staffQO.getOrgList().get(i))).append("_%' or rel.inter_org_id = '").append(escapeSql(staffQO.getOrgList().get(i))).append("'");
				}
				sql.append("))");
			}
			logger.debug(sql.toString());
			conn = ConnectionFactory.getInstance().getConnection(staffQO.getLatnCode(), "default");
			// The framework result set receives the full SQL with page size and page number. The
			// count and the page rows are both read from it before rst.close().
			com.zenronix.crm.common.util.sql.ResultSet rst = new com.zenronix.crm.common.util.sql.ResultSet(sql.toString(),conn,staffQO.getPagesize(),staffQO.getPageno());
			System.out.println("count===="+rst.getRecordCount());
			complexVO.setCount(rst.getRecordCount());
			ValueObjectIterator it = ObjectTranslate.transRs2Iterator(rst.getRs(), StaffVO.class);
			complexVO.setList(it);
			rst.close();
		}
		catch (Exception fwe)
		{
			fwe.printStackTrace();
			// Every failure, including SQL building, is printed and rethrown as a DAOException
			// with the original exception's text. finally still releases the connection.
			throw new DAOException(fwe.toString());
		}
		finally {
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return complexVO;
	}
	
	
	/**
	 * Paged search on the system.StaffDao_queryNoOrgEmpee template. It uses the same state G01
	 * condition and a subset of the searchStaff filters.
	 */
	public ComplexVO queryNoOrgEmpee(StaffQO staffQO) throws Exception
	{
		Connection conn = null;
		ComplexVO complexVO = new ComplexVO();
		try
		{
			StringBuffer sql = new StringBuffer();
			sql.append(SqlConfig.getInstance().getSql(staffQO.getLatnCode(), "system.StaffDao_queryNoOrgEmpee"));

			sql.append(" and a.state='");
			sql.append("G01");
			sql.append("'");

			if(staffQO.getEmpeeName() != null)
			{
				sql.append(" and a.EMPEE_NAME like '%");
				sql.append(escapeSql(staffQO.getEmpeeName()));
				sql.append("%'");
			}

			if(staffQO.getEmpeeID() != null)
			{
				sql.append(" and a.EMPEE_ID = ");
				sql.append(staffQO.getEmpeeID().intValue());
			}

			if(staffQO.getEmpeeCode() != null)
			{
				sql.append(" and a.EMPEE_CODE = '");
				sql.append(escapeSql(staffQO.getEmpeeCode()));
				sql.append("'");
			}
			if(staffQO.getMac() != null && !"".equals(staffQO.getMac()))
			{
				sql.append(" and a.MAC = '");
				sql.append(escapeSql(staffQO.getMac()));
				sql.append("'");
			}
			if(staffQO.getIpAddress() != null && !"".equals(staffQO.getIpAddress()))
			{
				sql.append(" and a.IP_ADDRESS = '");
				sql.append(escapeSql(staffQO.getIpAddress()));
				sql.append("'");
			}
			if(staffQO.getEmpeeAcct() != null)
			{
				sql.append(" and a.EMPEE_ACCT =  '");
				sql.append(escapeSql(staffQO.getEmpeeAcct()));
				sql.append("'");
			}

			// Unlike searchStaff, BUYER is not widened here. The user type is matched exactly.
			if(staffQO.getUserType() != null)
			{
				sql.append(" and a.USER_TYPE = '");
				sql.append(escapeSql(staffQO.getUserType()));
				sql.append("'");
			}

			if(staffQO.getLatnID() != null && !"888".equals(staffQO.getLatnID()+""))
			{
				sql.append(" and a.LATN_ID = ");
				sql.append(staffQO.getLatnID());
			}

			conn = ConnectionFactory.getInstance().getConnection(staffQO.getLatnCode(), "default");
			com.zenronix.crm.common.util.sql.ResultSet rst = new com.zenronix.crm.common.util.sql.ResultSet(sql.toString(),conn,staffQO.getPagesize(),staffQO.getPageno());
			
			complexVO.setCount(rst.getRecordCount());
			
			ValueObjectIterator it = ObjectTranslate.transRs2Iterator(rst.getRs(), StaffVO.class);
			complexVO.setList(it);
			rst.close();
		}
		catch (Exception fwe)
		{
			fwe.printStackTrace();
			throw new DAOException(fwe.toString());
		}
		finally {
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return complexVO;
	}

	/**
	 * Inserts each element through createStaff(StaffVO), one statement per element. An exception
	 * stops at that element.
	 */
	public List createStaff(StaffVO[] staffVO) throws Exception
	{
		for (int i = 0; i < staffVO.length; i++)
		{
			createStaff(staffVO[i]);
		}
		return null;
	}

	/**
	 * Runs system.StaffDao_grantOrgToStaff_01 as one batch, with one entry per staff ID bound at
	 * position 0.
	 */
	private void deleteOrgStaff(Long[] staffID,String latnCode) throws Exception
	{
		PrepareParam[] param = new PrepareParam[staffID.length];
		AccessStrategy as = new AccessStrategy();
		for (int i = 0; i < staffID.length; i++)
		{
			param[i] = new PrepareParam();
			param[i].addParam(0, staffID[i]);
		}
		as.getJdbcStrategy(latnCode).executeBatch("system.StaffDao_grantOrgToStaff_01", param);
	}
	
	/**
	 * Runs deleteOrgStaff for the same staff IDs first, then inserts one row per staff/org pair.
	 * Two staff and three orgs give six batch entries, at indexes 0 to 5.
	 */
	public void grantOrgToStaff(Long[] staffID,Long[] orgID,Long[] jobID,String latnCode) throws Exception
	{
		deleteOrgStaff(staffID,latnCode);
		
		PrepareParam[] param = new PrepareParam[staffID.length*orgID.length];
		AccessStrategy as = new AccessStrategy();
		int index = 0;
		Long empeeOrgSeq = null;
		for (int i = 0; i < staffID.length; i++)
		{ 
			for (int j = 0; j < orgID.length; j++)
			{
				// Each pair draws its own SYS_EMPEE_ORG sequence value, so the batch needs one
				// sequence call per row.
				empeeOrgSeq = Sequences.getSequencesNextval("SYS_EMPEE_ORG",latnCode);
				param[index] = new PrepareParam();
				param[index].addParam(0, empeeOrgSeq);
				param[index].addParam(1, staffID[i]);
				param[index].addParam(2, orgID[j]);
				// The job is chosen by staff index, not org index. jobID needs at least as many
				// entries as staffID, or this throws ArrayIndexOutOfBoundsException.
				param[index].addParam(3, jobID[i]);
				index++;
			}
		}
		as.getJdbcStrategy().executeBatch("system.StaffDao_grantOrgToStaff_02", param);
	}

	/**
	 * Runs one update per staff/role pair, without batching. Three staff and two roles give six
	 * prepareUpdate calls. Empty lists send nothing.
	 */
	public void grantRoleToStaff(List staffIDList,List roleIDList,String latnCode) throws Exception
	{
		PrepareParam param = null;
		AccessStrategy as = new AccessStrategy();
		for (int i = 0; i < staffIDList.size(); i++)
		{
			for (int j = 0; j < roleIDList.size(); j++)
			{
				param = new PrepareParam();
				param.addParam(0, staffIDList.get(i));
				param.addParam(1, roleIDList.get(j));
				as.getJdbcStrategy(latnCode).prepareUpdate("system.StaffDao_grantRoleToStaff_01", param);
			}
		}
	}

	/**
	 * 根据操作员ID获得其包含和不包含的销售品列表
	 * @param EmpeeID Long 操作员ID
	 * @return List[] [0]List 包含的销售品列表; [1]List 不包含的销售品列表
	 * @throws Exception
	 */
	public List[] getPrdOfrByEmpeeID(Long EmpeeID)  throws Exception{
		List list = new ArrayList();
		Set set = new HashSet();
		List notList = new ArrayList();
		Set notSet = new HashSet();
		PrepareParam param = new PrepareParam();
		param.addParam(0, EmpeeID);
		AccessStrategy as = new AccessStrategy();
		ValueObjectIterator it = as.getJdbcStrategy().prepareQuery("system.getPrdOfrByEmpeeid", param, OperRuleVO.class);
		OperRuleVO ruleVO = null;
		while(it.hasNext()){
			ruleVO = (OperRuleVO)it.next();
			// A value logic of "1" puts the rule's IDs in the include list. Any other value,
			// including null, puts them in the exclude list.
			if("1".equals(ruleVO.getValueLogic())){//包含
				if(ruleVO.getValue()!= null){
					// The values are comma-separated IDs. Empty pieces are skipped and repeats are
					// kept once through the set, so "5,,7,5" adds 5 and 7. A non-numeric piece
					// makes new Integer throw NumberFormatException.
					String[] values = ruleVO.getValue().split(",");
					for (int i = 0,n=values.length; i < n; i++) {
						if((!"".equals(values[i])) && (!set.contains(values[i]))){
							set.add(values[i]);
							list.add(new Integer(values[i]));
						}
					}
				}
			}else{//不包含
				if(ruleVO.getValue() != null){
					String[] values = ruleVO.getValue().split(",");
					for (int i = 0,n=values.length; i < n; i++) {
						// notSet removes duplicates only within the exclude list, so one ID can
						// end up in both returned lists.
						if((!"".equals(values[i])) && (!notSet.contains(values[i]))){
							notSet.add(values[i]);
							notList.add(new Integer(values[i]));
						}
					}
				}
			}
		}
		List[] lists = new List[2];
		lists[0] = list;
		lists[1] = notList;
		return lists;
	}

	/**
	 * 根据内部组织和岗位获取内部员工的列表
	 * @param orgId Long 内部组织号
	 * @param postId Long 岗位号
	 * @param latnCode String 地市Code
	 * @return ValueObjectIterator
	 * @throws DAOException
	 */
	public ValueObjectIterator getStaffByOrg(Long orgId, Long postId,String latnCode)
	throws DAOException {
		// A null organisation or post ID fails with NullPointerException before any query. Only
		// FrameWorkException from the query is wrapped in DAOException.
		if(orgId == null||postId == null){
			logger.error("内部组织标识和岗位标识不能为空！");
			throw new NullPointerException("内部组织标识和岗位标识不能为空！");
		}
		ValueObjectIterator it = null;
		PrepareParam param = new PrepareParam();
		AccessStrategy as = new AccessStrategy();
		param.addParam(0, orgId);
		param.addParam(1, postId);
		try{
			it = as.getJdbcStrategy(latnCode).
			prepareQuery("system.StaffDAO_getStaffByOrg", param, StaffVO.class);
			return it;
		}catch(FrameWorkException e){
			throw new DAOException(e.toString());
		}
	}

	/**
	 * 检查该操作员是否可以销售该销售品.
	 * @param empeeId Long 操作员标识
	 * @param offerId Long 销售品标识
	 * @param custType String 客户类型
	 * @param latnCode String 地市Code
	 * @return Boolean
	 * @throws DAOException
	 */
	public Boolean checkOfferIsSaled(Long empeeId,Long offerId,String custType,String latnCode)
	throws DAOException{
		// Checks in two steps: refuse first, then contain. A refuse match gives FALSE without
		// running the contain query. With no refuse match, the result is TRUE only if the contain
		// query returns a row. If both queries match nothing, the result is FALSE.
		if(empeeId == null||offerId == null||custType == null){
			logger.error("参数不能为空！");
			throw new NullPointerException("参数不能为空！");
		}
		Boolean saled = Boolean.TRUE;
		ValueObjectIterator it = null;
		AccessStrategy as = new AccessStrategy();
		try{
			PrepareParam param = new PrepareParam();
			param.addParam(0, empeeId);
			// custType and offerId are substituted into the SQL text through replace markers. Only
			// empeeId is bound as a parameter. custType is escaped because it goes into the SQL as
			// text.
			param.addReplaceSql("custType", escapeSql(custType));
			param.addReplaceSql("offerId", offerId.toString());
			it = as.getJdbcStrategy(latnCode).
			prepareQuery("system.checkOfferIsSaled_refuse", param, OperRuleVO.class);
			if(it.hasNext()){
				saled = Boolean.FALSE;
			}
			if(Boolean.TRUE.equals(saled)){
				// The parameter object is rebuilt for the second query instead of reusing the
				// first.
				param = new PrepareParam();
				param.addParam(0, empeeId);
				param.addReplaceSql("custType", escapeSql(custType));
				param.addReplaceSql("offerId", offerId.toString());
				it = as.getJdbcStrategy(latnCode).
				prepareQuery("system.checkOfferIsSaled_contain", param, OperRuleVO.class);
				if(!(it.hasNext())){
					saled = Boolean.FALSE;
				}
			}
			return saled;
		}catch(FrameWorkException e){
			throw new DAOException(e.toString());
		}
	}

	public void addBuyerAndFaced(BuyerVO buyerVO)throws DAOException{
		try {
			AccessStrategy strategy = new AccessStrategy();
			// The BuyerVO itself is passed as the parameter source for the insert entry.
			strategy.getJdbcStrategy(buyerVO.getLatnCode()).prepareUpdate("system.StaffDao_insertBuyerAndFaceed", buyerVO);
			return;
		} catch (FrameWorkException fwe) {
			logger.error("新增买断人和局向之间的相互关系信息出错",fwe);
			throw new DAOException("新增买断人和局向之间的相互关系信息出错");
		}
	}

	public void delBuyer(BuyerQO buyerQO)throws DAOException{
		try {
			AccessStrategy strategy = new AccessStrategy();
			strategy.getJdbcStrategy(buyerQO.getLatnCode()).prepareUpdate("system.StaffDao_deleteBuyer", buyerQO);
			return;
		} catch (FrameWorkException fwe) {
			logger.error("删除买断人和局向之间的相互关系信息出错",fwe);
			throw new DAOException("删除买断人和局向之间的相互关系信息出错");
		}
	}
	
	/**
	 * A null array throws DAOException and an empty array returns without touching the database.
	 * Every element is type-checked before any database work, so one wrong element means nothing
	 * is written.
	 */
	public void addBuyerAndFaced(ValueObject[] vos,String latnCode)throws DAOException{
		if(vos == null){
			logger.error("值对象参数不能为空！");
			throw new DAOException("值对象参数不能为空!");
		}
		if(vos.length == 0){
			return;
		}
		for(int i = 0; i<vos.length; i++){
			if(!(vos[i] instanceof BuyerVO)){
				logger.error("传入的数组参数中有不是BuyerVO值对象的实例！");
				throw new DAOException("传入的数组参数中有不是BuyerVO值对象的实例！");
			}
		}
		try {
			AccessStrategy strategy = new AccessStrategy();
			BuyerQO[] qos = new BuyerQO[vos.length];
			BuyerVO[] buyVOs = new BuyerVO[vos.length];
			// Builds two parallel arrays. The query objects carry employee, latn code and exchange
			// for the delete batch. The fresh VOs carry employee, latn ID and exchange for the
			// insert batch. Other fields of the input VOs are not passed on.
			for(int j =0; j <vos.length; j++){
				qos[j] = new BuyerQO();
				qos[j].setEmpeeId(((BuyerVO)vos[j]).getEmpeeId());
				qos[j].setLatnCode(((BuyerVO)vos[j]).getLatnCode());
				qos[j].setExchangeId(((BuyerVO)vos[j]).getExchangeId());
				buyVOs[j] = new BuyerVO();
				buyVOs[j].setEmpeeId(((BuyerVO)vos[j]).getEmpeeId());
				buyVOs[j].setLatnId(((BuyerVO)vos[j]).getLatnId());
				buyVOs[j].setExchangeId(((BuyerVO)vos[j]).getExchangeId());
			}
			// The delete batch runs before the insert batch for the same employee and exchange
			// pairs. Reversing the order would let the delete act on rows that were just inserted.
			strategy.getJdbcStrategy(latnCode).executeBatch("system.StaffDao_deleteBuyerAndFaceed",qos);
			strategy.getJdbcStrategy(latnCode).executeBatch("system.StaffDao_insertBuyerAndFaceed",buyVOs);
			return;
		} catch (Exception fwe) {
			logger.error("批量新增异常",fwe);
			throw new DAOException("批量新增异常");
		}
	}
	/**
	 * 查询营业区和局向之间的相互关系信息
	 * @param buyerQO
	 * @return List<BuyerVO>
	 * @throws Exception
	 */
	public List querySiteExchange(BuyerQO buyerQO) throws Exception{
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List siteExchangeList = null;
		StringBuffer sql = new StringBuffer();
		if(buyerQO == null){
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		siteExchangeList = new ArrayList();
		try {
			sql.append(SqlConfig.getInstance().getSql(buyerQO.getLatnCode(), "system.querySiteExchange"));
			if(buyerQO.getEmpeeId() != null){
				sql.append(" and a.EMPEE_ID = ");
				sql.append(buyerQO.getEmpeeId());
			}
			// A latn ID other than 888 is applied to all five aliases a to e. Each table in the
			// join is then held to the same latn.
			if(buyerQO.getLatnId() != null && !"888".equals(buyerQO.getLatnId()+"")){
				sql.append(" and e.LATN_ID = ");
				sql.append(buyerQO.getLatnId());
				sql.append(" and d.LATN_ID = ");
				sql.append(buyerQO.getLatnId());
				sql.append(" and c.LATN_ID = ");
				sql.append(buyerQO.getLatnId());
				sql.append(" and b.LATN_ID = ");
				sql.append(buyerQO.getLatnId());
				sql.append(" and a.LATN_ID = ");
				sql.append(buyerQO.getLatnId());
			}
			conn = ConnectionFactory.getInstance().getConnection(buyerQO.getLatnCode(), "default");
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql.toString());
			ValueObjectIterator it = ObjectTranslate.transRs2Iterator(rs, BuyerVO.class);
			if(it != null){
				siteExchangeList = it.toList();
			}
		} catch (FrameWorkException fwe) {
			logger.error("查询营业区和局向之间的相互关系信息出错" , fwe);
			throw new DAOException("查询营业区和局向之间的相互关系信息出错");
		}finally {
			try {
				if (rs != null) { rs.close(); }
				if (stmt != null) { stmt.close(); }
			} catch (Exception e) {}
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return siteExchangeList;
	}
	
	/**
	 * Unlike querySiteExchange, the list starts as null, so a missing iterator returns null. The
	 * latn ID filter is applied to alias a only, and 888 gets no exemption here.
	 */
	public List queryExchange(BuyerQO buyerQO) throws Exception{
		Connection conn = null;
		PreparedStatement pst = null;
		ResultSet rs = null;
		List siteExchangeList = null;
		StringBuffer sql = new StringBuffer();
		if(buyerQO == null){
			logger.error("查询对象参数不能为空！");
			throw new DAOException("查询对象参数不能为空!");
		}
		try {
			sql.append(SqlConfig.getInstance().getSql(buyerQO.getLatnCode(), "system.queryExchange"));
			if(buyerQO.getEmpeeId() != null){
				sql.append(" and a.EMPEE_ID = ");
				sql.append(buyerQO.getEmpeeId());
			}
			// Any non-null latn ID filters the query, including 888.
			if(buyerQO.getLatnId() != null){
				sql.append(" and a.LATN_ID = ");
				sql.append(buyerQO.getLatnId());
			}
			conn = ConnectionFactory.getInstance().getConnection(buyerQO.getLatnCode(), "default");
			pst = conn.prepareStatement(sql.toString());
			rs = pst.executeQuery();
			ValueObjectIterator it = ObjectTranslate.transRs2Iterator(rs, BuyerVO.class);
			if(it != null){
				siteExchangeList = it.toList();
			}
		} catch (FrameWorkException fwe) {
			logger.error("查询营业区和局向之间的相互关系信息出错" , fwe);
			throw new DAOException("查询营业区和局向之间的相互关系信息出错");
		}finally {
			try {
				if (rs != null) { rs.close(); }
				if (pst != null) { pst.close(); }
			} catch (Exception e) {}
			ConnectionFactory.getInstance().releaseConnection(conn);
		}
		return siteExchangeList;
	}
	
}
