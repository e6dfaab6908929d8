package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.UserInfo;

/**
 * Contract for switching the logged-in employee, changing a password, and reading or updating user
 * details.
 */
public interface ChangeUser {
	/**
	 * 用户切换，员工换人必须是同一个渠道,登陆且是同一个地市的
	 * @param oldEmpeeAcct
	 * @param newEmpeeAcct
	 * @param password
	 * @param latnCode
	 * @throws Exception
	 */
	public Authorization changeUser(String oldEmpeeAcct,String newEmpeeAcct,String password,String latnCode)throws Exception;
	
	
	/**
	 * 修改密码
	 * @param empeeID
	 * @param empeeAcct
	 * @param oldPassword
	 * @param newPassword
	 * @param latnCode
	 * @throws Exception
	 */
	public Integer changePassword(Long empeeID,String empeeAcct,String oldPassword,String newPassword,String latnCode)throws Exception;
	

	/**
	 * 用户资料查询
	 * @param authorization
	 * @return
	 * @throws Exception
	 */
	public UserInfo getUserInfo(Authorization authorization)throws Exception;
	
	/**
	 * Writes the given userInfo for the user that authorization identifies.
	 */
	public void changeUserInfo(Authorization authorization,UserInfo userInfo)throws Exception;
	
}
