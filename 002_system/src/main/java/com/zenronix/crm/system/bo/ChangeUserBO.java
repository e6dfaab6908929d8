package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.ChangeUserDao;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.UserInfo;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * Wraps ChangeUserDao results in response objects. Methods without a result return an empty
 * response, never null.
 */
public class ChangeUserBO extends BaseBusinessObject{

	private ChangeUserDao dao = null;
	public ChangeUserBO() {
		dao = new ChangeUserDao();
	}
	

	/**
	 * 用户切换，员工换人必须是同一个渠道
	 * @param oldEmpeeAcct
	 * @param newEmpeeAcct
	 * @param password
	 * @param latnCode
	 * @throws Exception
	 */
	public ResponseObject changeUser(String oldEmpeeAcct,String newEmpeeAcct,String password,String latnCode)throws Exception{
		ResponseObject ro = new ResponseObjectImpl();
		Authorization auth = dao.changeUser(oldEmpeeAcct, newEmpeeAcct,password, latnCode);
		ro.setObject(auth);
		return ro;
	}
	
	
	/**
	 * 验证员工编号是否重复
	 * @param empeeAcct
	 * @param latnCode
	 * @return
	 * @throws Exception
	 */
	public ResponseObject checkEmpeeAcct(String empeeAcct,String latnCode)throws Exception{
		ResponseObject ro = new ResponseObjectImpl();
		// The DAO's Boolean is set as the response object unchanged, including null.
		Boolean isUsed = dao.checkEmpeeAcct(empeeAcct,latnCode);
		ro.setObject(isUsed);
		return ro;
	}
	/**
	 * 修改密码
	 * @param empeeID
	 * @param empeeAcct
	 * @param oldPassword
	 * @param newPassword
	 * @param latnCode
	 * @throws Exception
	 */
	public ResponseObject changePassword(Long empeeID,String empeeAcct,String oldPassword,String newPassword,String latnCode)throws Exception{
		ResponseObject ro = new ResponseObjectImpl();
		// The Integer from the DAO is passed through unchanged; its values are defined there, not
		// here.
		Integer result = dao.changePassword(empeeID,empeeAcct, oldPassword, newPassword, latnCode);
		ro.setObject(result);
		return ro;
	}
	

	/**
	 * 修改用户资料
	 * @param authorization
	 * @param userInfo
	 * @return
	 * @throws Exception
	 */
	public ResponseObject changeUserInfo(Authorization authorization,UserInfo userInfo)throws Exception{
		// Only an empty response is returned; whether the change took effect is not reported.
		ResponseObject ro = new ResponseObjectImpl();
		dao.changeUserInfo(authorization, userInfo);
		return ro;
	}
	
	/**
	 * 获取用户资料
	 * @param authorization
	 * @return
	 */
	public ResponseObject getUserInfo(Authorization authorization)throws Exception{
		ResponseObject ro = new ResponseObjectImpl();
		ro.setObject(dao.getUserInfo(authorization));
		return ro;
	}
	
	/**
	 * 修改用户风格
	 * @param empeeId
	 * @param userStyle
	 * @param latnCode
	 * @return
	 */
	public ResponseObject changeUserStyle(Long empeeId,String userStyle,String latnCode)throws Exception{
		ResponseObject ro = new ResponseObjectImpl();
		dao.changeUserStyle(empeeId, userStyle, latnCode);
		return ro;
	}
}
