/*
 * Contract for producing an Authorization for employees, agents or customers from account,
 * password and latn code. It also declares a password check that returns matching rows as an
 * iterator and an update of the login count. Every method may throw any Exception.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.framework.object.ValueObjectIterator;

public interface AuthorizationFactory {
	
	public Authorization createEmployeeAuthorization(String username,String password,String latnCode)throws Exception;
	/**
	 * 下面的几个方法是权限模式的扩充
	 */
	
	public Authorization createAgentAuthorization(String username,String password, String latnCode)throws Exception;
	public Authorization createCustAuthorization(String username,String password, String latnCode)throws Exception;

	public ValueObjectIterator checkPassWord(String empeeAcct, String password,String latnCode) throws Exception;
	
	/**
	 * 更新登陆次数
	 * @param empeeAcct
	 * @param password
	 * @param loginNum
	 * @param latnID
	 * @throws Exception
	 */
	public void updateLoginNum(String empeeAcct, String password,Integer loginNum,String latnID)throws Exception;
}
