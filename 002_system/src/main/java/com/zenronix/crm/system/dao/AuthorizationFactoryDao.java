/*
 * Implements AuthorizationFactory with JDBC lookups against the data source chosen by a latnCode.
 * Employee login hashes the password with MD5, fetches the first matching AuthorizationVO through
 * a named SQL statement, and then maintains a per-account login counter depending on whether a row
 * came back and what its LoginNum is. The password-check methods build their SQL from a configured
 * statement plus optional conditions and run it on a pooled connection, which is always released
 * in finally. Two helpers read application ids for an employee's roles with fixed SQL on the
 * default connection and swallow errors.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.common.util.secret.MD5Encrypt;
import com.zenronix.crm.system.bo.AuthorizationFactory;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.AuthorizationVO;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.ObjectTranslate;
import com.zenronix.framework.util.PrepareParam;
import com.zenronix.framework.xml.SqlConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class AuthorizationFactoryDao implements AuthorizationFactory{

		/**
		 * Used only by the two password-check methods, for debug SQL output and error messages.
		 */
		private Logging logger=new Logging(this.getClass());

//员工 验证实现
	public Authorization createEmployeeAuthorization(String empeeAcct,String password,String latnCode)throws Exception{
		//对密码做MD5加密
	     String cryptograph=MD5Encrypt.MD5Encode(password);
		 // Parameter 0 is the account and 1 the MD5 hash, not the plain password, for the
		 // "system.login_01" statement on the latnCode data source.
		 PrepareParam param=new PrepareParam();      		
		  param.addParam(0, empeeAcct); 
		  param.addParam(1, cryptograph);
    	  AccessStrategy as=new AccessStrategy();
      	  ValueObjectIterator voIt = as.getJdbcStrategy(latnCode).prepareQuery("system.login_01",param, AuthorizationVO.class);
    	  AuthorizationVO authorization=null;
    	  // Only the first row is used; with no row, authorization stays null.
    	  if(voIt.hasNext()) authorization=(AuthorizationVO)voIt.next();
		 
		  // With a row, a LoginNum of 1 through 20 is reset to 0, 0 is left unchanged, and above
		  // 20 the row is still returned but marked with WrongType 0. For example, LoginNum 3 is
		  // reset, while 21 is returned marked. A null LoginNum is written as 0 through
		  // updateLoginNum.
		  if(authorization!=null){
			  if(authorization.getLoginNum()!=null){
				 if(authorization.getLoginNum().intValue()<=20){
					 if(authorization.getLoginNum().intValue()>0)
			            clearLoginNum(empeeAcct,cryptograph,new Integer(0),latnCode);
				 }else{
			       authorization.setWrongType(new Integer(0));//密码错误导致的失败
				 }
			  }else{
				updateLoginNum(empeeAcct,cryptograph,new Integer(0),latnCode);
			  }
		  }else{
			  // When no row matches, only the account is sent to "system.addLoginNum", because the
			  // hash matched nothing.
			  addLoginNum(empeeAcct,latnCode);
		  }

		return authorization;
	
	 }
//接口调用验证
	 public Authorization createEmpeeAuthorizationbySid(String empeeId)throws FrameWorkException{
		  // Looks up by employee id with "system.login_02" and no password. It uses
		  // getJdbcStrategy("") rather than a latnCode, and returns the first row or null.
		  PrepareParam param=new PrepareParam(); 
		  param.addParam(0,empeeId);
		  AccessStrategy as=new AccessStrategy();
      	  ValueObjectIterator voIt = as.getJdbcStrategy("").prepareQuery("system.login_02",param, AuthorizationVO.class);
    	  AuthorizationVO authorization=null;
    	  if(voIt.hasNext()) authorization=(AuthorizationVO)voIt.next();
	 	  //返回结果
	     return authorization;
	 } 
//CT10000用户验证
	 public Authorization createCT10000Authorization(String outSystemAccount,String latnCode)throws Exception{
		  // Looks up by external account with "system.login_CT10000" on the latnCode data source,
		  // with no password or counter handling, and returns the first row or null.
		  PrepareParam param=new PrepareParam(); 
		  param.addParam(0, outSystemAccount);
		  AccessStrategy as=new AccessStrategy();
      	  ValueObjectIterator voIt = as.getJdbcStrategy(latnCode).prepareQuery("system.login_CT10000",param, AuthorizationVO.class);
    	  AuthorizationVO authorization=null;
    	  if(voIt.hasNext()) authorization=(AuthorizationVO)voIt.next();
		  //返回结果
	     return authorization;
	 }
	 
	
//代理商验证
	 public Authorization createAgentAuthorization(String username,String password,String latnCode)throws Exception{

		return null;
	 }
	
//客户通过接口验证
	 public Authorization createCustAuthorization(String username,String password,String latnCode)throws Exception{

		
		return null;
	 }
	 
//修改密码时验证旧密码是否正确	
	 public ValueObjectIterator checkOldPWD(String empeeAcct,String empeePwd,String latnCode)throws Exception{
			// Appends an account condition and a hashed-password condition to the configured
			// "system.checklogin" SQL, each only when its input is present. The caller reads the
			// returned iterator for a match.
			ValueObjectIterator it=null;
			Connection conn = null;
			PreparedStatement pst = null;
			ResultSet rs = null;
			try {
				StringBuffer sql=new StringBuffer();
				sql.append(SqlConfig.getInstance().getSql(latnCode, "system.checklogin"));
				if (empeeAcct!=null){
					sql.append(" and b.empee_acct=?");
				}
				String cryptograph=null;
				// A null or empty password adds no password condition, so only the account is
				// matched.
				if(empeePwd!=null&&!"".equalsIgnoreCase(empeePwd)){
					cryptograph=MD5Encrypt.MD5Encode(empeePwd);
					sql.append(" and b.EMPEE_PWD=?");
				}
				logger.debug("sql22==="+sql.toString());				
				conn = ConnectionFactory.getInstance().getConnection(latnCode,"system.checklogin");
				pst = conn.prepareStatement(sql.toString());
				// The index follows the conditions actually appended. With both present, the
				// account binds to 1 and the hash to 2; with a null account, the hash binds to 1.
				int paramIndex=1;
				if (empeeAcct!=null) pst.setString(paramIndex++,empeeAcct);
				if (cryptograph!=null) pst.setString(paramIndex,cryptograph);
				rs = pst.executeQuery();
				it = ObjectTranslate.transRs2Iterator(rs,AuthorizationVO.class);
			}catch (Exception e) {
				logger.error(e.getMessage());
				throw e;
			}finally{
				// Errors while closing are ignored so that releaseConnection always runs; the
				// iterator is built before rs is closed.
				try{
					 if(rs!=null) rs.close();
					 if(pst!=null) pst.close(); 
				}catch (Exception e){}
				ConnectionFactory.getInstance().releaseConnection(conn);
			}
			return it;
	 }

//修改密码时验证新旧密码是否相同
	 public ValueObjectIterator checkPassWord(String empeeAcct,String empeePwd,String latnCode)throws Exception{
			// Same pattern as checkOldPWD, but on "system.checkpassword", with only the password
			// condition optional.
			ValueObjectIterator it=null;
			Connection conn = null;
			PreparedStatement pst = null;
			ResultSet rs = null;
			try {
				StringBuffer sql=new StringBuffer();
				sql.append(SqlConfig.getInstance().getSql(latnCode, "system.checkpassword"));
				String cryptograph=null;
				if(empeePwd!=null&&!"".equalsIgnoreCase(empeePwd)){
					cryptograph=MD5Encrypt.MD5Encode(empeePwd);
					sql.append(" and B.EMPEE_PWD=?");
				}
				conn = ConnectionFactory.getInstance().getConnection(latnCode,"system.checkpassword");
				pst = conn.prepareStatement(sql.toString());
				// The account is always bound to parameter 1, so the configured SQL must already
				// carry that placeholder; the hash, when present, goes to 2.
				pst.setString(1,empeeAcct);
				if (cryptograph!=null) pst.setString(2,cryptograph);
				logger.debug("checkPWD==="+sql.toString());
				rs = pst.executeQuery();
				it = ObjectTranslate.transRs2Iterator(rs,AuthorizationVO.class);
			}catch (Exception e) {
				logger.error(e.getMessage());
				throw e;
			}finally{
				try{
					 if(rs!=null) rs.close();
					 if(pst!=null) pst.close(); 
				}catch (Exception e){}
				ConnectionFactory.getInstance().releaseConnection(conn);
			}
			return it;
	 }
	 
	 /**
	  * Binds loginNum, account and password hash in that order to "system.checkLoginNum"; callers
	  * pass the MD5 hash, not the plain password.
	  */
	 public void clearLoginNum(String empeeAcct,String password,Integer loginNum,String latnID) throws FrameWorkException {			
			PrepareParam param=new PrepareParam();
			AccessStrategy as=new AccessStrategy();			
	 		param.addParam(0, loginNum);
	 		param.addParam(1, empeeAcct);
	 		param.addParam(2, password);
	 		as.getJdbcStrategy(latnID).prepareUpdate("system.checkLoginNum", param);
	 }
	 /**
	  * Runs the same statement with the same parameter order as clearLoginNum; the login flow
	  * calls it when LoginNum is null.
	  */
	 public void updateLoginNum(String empeeAcct,String password,Integer loginNum,String latnID) throws FrameWorkException {
		  PrepareParam param = new PrepareParam();
		  AccessStrategy as=new AccessStrategy();
		  param.addParam(0, loginNum);
		  param.addParam(1, empeeAcct);
		  param.addParam(2, password);
		  as.getJdbcStrategy(latnID).prepareUpdate("system.checkLoginNum", param);
	   	 }

	 /**
	  * Takes only the account, since it runs when no account and hash pair matched.
	  */
	 public void addLoginNum(String empeeAcct,String latnID) throws FrameWorkException {  
		  PrepareParam param=new PrepareParam();
		  AccessStrategy as=new AccessStrategy();
		  param.addParam(0, empeeAcct);
		  as.getJdbcStrategy(latnID).prepareUpdate("system.addLoginNum", param);
		 }
	/**
	 * 获取员工登陆进入的主应用系统
	 * @param empeeId
	 * @return
	 */
	 public Integer getMainAppId(Long empeeId){
		 
		 // Joins the employee, employee-role and role tables on main_role_flag '1'. If empeeId is
		 // null, no employee filter is added.
		 Connection conn = null;
		   Statement stmt = null;
		   ResultSet rs = null;
		   Integer appId = null;
			  StringBuffer sql = new StringBuffer("select r.appid appid from tb_pty_empee e,"+
			   " tb_sys_empee_role er, tb_sys_role r where e.empee_id = er.empee_id and"+
			   " er.role_id = r.role_id and er.main_role_flag = '1'");
			  
			  try {
				  if (empeeId!=null){
					// The numeric id is written into the SQL as a quoted literal, so a plain
					// Statement is used instead of a prepared one.
					sql.append(" and e.empee_id='").append(empeeId.longValue()).append("'");
				  }
						conn = ConnectionFactory.getInstance().getConnection(null,null);
						stmt = conn.createStatement();  
						rs = stmt.executeQuery(sql.toString());
						// The break keeps only the first row, so with several main roles the
						// result depends on row order. A SQL NULL appid is read as 0 by getInt.
						while(rs.next()) 
						{
							appId = rs.getInt("appid");
							break;
						}
					} catch (FrameWorkException e) {
						e.printStackTrace();
					} catch (SQLException e) {
						e.printStackTrace();
					}finally {
						try {
							if(rs!=null){
								rs.close();
							}
							if(stmt!=null){
								stmt.close();
							}
						} catch (Exception e) {
						}		
						ConnectionFactory.getInstance().releaseConnection(conn);
					}
					return appId;
	 }
		/**
		 * 获取员工角色对应的其他应用系统
		 * @param empeeId
		 * @return
		 */
		public List getAppIDs(Integer currentAppId,Long empeeId){
			
			// Returns the distinct non-null appids across all of the employee's roles, not just
			// the main role, as autoboxed Integers in a raw List.
			Connection conn = null;
			   Statement stmt = null;
			   ResultSet rs = null;
			   List list = new ArrayList();
				  StringBuffer sql = new StringBuffer("select distinct r.appid appid from tb_pty_empee e," 
				   +" tb_sys_empee_role er, tb_sys_role r where e.empee_id = er.empee_id and" 
				   +" er.role_id = r.role_id and r.appid is not null ");
				  
				  try {
					  if (empeeId!=null){
						sql.append(" and e.empee_id='").append(empeeId.longValue()).append("'");
					  }
					  if(currentAppId != null)
					  {
						  // Excludes the current application. For example, roles on apps 1, 2 and
						  // 3 with currentAppId 2 give 1 and 3.
						  sql.append(" and r.appid <> '").append(currentAppId).append("'");
					  }
							conn = ConnectionFactory.getInstance().getConnection(null,null);
							stmt = conn.createStatement();  
							rs = stmt.executeQuery(sql.toString());
							while(rs.next()) 
							{
								list.add(rs.getInt("appid"));
							}
						} catch (FrameWorkException e) {
							// Errors are printed and swallowed, so the caller receives whatever
							// rows were added before the failure, possibly an empty list.
							e.printStackTrace();
						} catch (SQLException e) {
							e.printStackTrace();
						}finally {
							try {
								if(rs!=null){
									rs.close();
								}
								if(stmt!=null){
									stmt.close();
								}
							} catch (Exception e) {
							}		
							ConnectionFactory.getInstance().releaseConnection(conn);
						}
						return list;
		}
}
