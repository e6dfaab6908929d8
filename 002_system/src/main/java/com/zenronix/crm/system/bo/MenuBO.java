package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.MenuDao;
import com.zenronix.crm.system.qo.MenuQO;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 
 * crm
 * 包含二级菜单平台信息的业务操作对象MenuBO
 */
public class MenuBO extends BaseBusinessObject{
	/**
	 * One DAO per MenuBO instance, created in the constructor and reused by every query method
	 * below.
	 */
	private MenuDao dao=null;
	/**
	 * 构造函数MenuBO
	 * 说明
	 */
	public MenuBO() {
		dao = new MenuDao();
	}
	
	/**
	 * 方法getMenu
	 *  说明 读取一级菜单，以及其二级菜单的信息。
	 * @param qo
	 * @return ResponseObject
	 * @throws Exception
	 */
	public ResponseObject getMenu( MenuQO qo) throws Exception{
		ResponseObject ro=new ResponseObjectImpl();
		// The DAO result is handed back unchanged as the response object. Any exception from the
		// DAO propagates to the caller as is.
		ro.setObject( dao.getMenu(qo));
		return ro;
	}
	/**
	 * 方法getEmployeeMenu
	 *  说明 查询具体员工操作权限业务
	 * @param au
	 * @return
	 * @throws Exception 
	 */
	public ResponseObject getEmployeeMenu( Authorization au ,Integer appId) throws Exception{
		ResponseObject ro=new ResponseObjectImpl();
		// appId (the application id) is passed straight to the DAO, which matches it against r.appid.
		ro.setObject( dao.getEmployeeMenu(au,appId));
		return ro;
		
	}
	
	   //查询员工全菜单
		public ResponseObject getEmployeeAllMenu( Authorization au ) throws FrameWorkException{
			ResponseObject ro=new ResponseObjectImpl();
			// Unlike getMenu, this method and the next declare only FrameWorkException.
			ro.setObject(dao.getEmployeeAllMenu(au));
			return ro;
		}
		
		
		
		/**
		* 功能描述：查询员工全接口菜单
		* @param au
		* @return
		* @throws FrameWorkException
		*/
		public ResponseObject getEmployeeInterfaceMenu(Authorization au) throws FrameWorkException{
			ResponseObject rsp = new ResponseObjectImpl();
			rsp.setObject(dao.getEmployeeInterfaceMenu(au));
			return rsp;
		}

	/**
	 * 方法getCustMenu
	 *  说明 查询客户权限操作
	 * @param au
	 * @return
	 * @throws Exception 
	 */
	public ResponseObject getCustMenu( Authorization au ) throws Exception{
		return null;
	}
	/**
	 * 方法getAgentMenu
	 *  说明 查询渠道权限操作
	 * @param au
	 * @return
	 * @throws Exception 
	 */
	public ResponseObject getAgentMenu( Authorization au ) throws Exception{
		return null;
	}
}
