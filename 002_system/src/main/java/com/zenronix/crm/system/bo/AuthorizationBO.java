/*
 * Builds a login authorization for an employee and answers password and application lookups. Three
 * entry points each get a bare AuthorizationVO from AuthorizationFactoryDao: by account, password
 * and latn code, by employee id, or by outside-system account. Each passes it to
 * createEmployeeAuthorization(AuthorizationVO), which adds the employee's organizations, channels,
 * locations and offers from StaffOrgDAO, StaffSegmentDAO and StaffDao. The other methods wrap the
 * result of a single factory-DAO call in a ResponseObject.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.AuthorizationFactoryDao;
import com.zenronix.crm.system.dao.StaffDao;
import com.zenronix.crm.system.dao.StaffOrgDAO;
import com.zenronix.crm.system.dao.StaffSegmentDAO;
import com.zenronix.crm.system.qo.StaffOrgQO;
import com.zenronix.crm.system.qo.StaffSegmentQO;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.AuthorizationVO;
import com.zenronix.crm.system.vo.StaffOrgVO;
import com.zenronix.crm.system.vo.StaffSegmentVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationBO extends BaseBusinessObject{
	private AuthorizationFactoryDao dao = null;

	public AuthorizationBO(){
		dao = new AuthorizationFactoryDao();
	}
	//创建授权
	public ResponseObject createEmployeeAuthorization(String empeeAcct,String password,String latnCode)throws Exception{
		AuthorizationVO auth = (AuthorizationVO)dao.createEmployeeAuthorization(empeeAcct, password,latnCode);
		return createEmployeeAuthorization(auth);
	}
	public ResponseObject createEmployeeAuthorizationByEmpeeId(String empeeId)throws Exception{
		AuthorizationVO auth = (AuthorizationVO)dao.createEmpeeAuthorizationbySid(empeeId);
		return createEmployeeAuthorization(auth);
	}
	
	public ResponseObject createCT10000Authorization(String outSystemAccount,String latnCode)throws Exception{
		AuthorizationVO auth = (AuthorizationVO)dao.createCT10000Authorization(outSystemAccount,latnCode);
		return createEmployeeAuthorization(auth);
	}
	
	/**
	 * A null auth skips all lookups and yields a response whose object is null. Otherwise the user
	 * id and latn of auth feed every query below, and latn is turned into a string with toString,
	 * so it must be non-null.
	 */
	public ResponseObject createEmployeeAuthorization(AuthorizationVO auth) throws Exception{
		ResponseObject ro = new ResponseObjectImpl();
		if (auth != null) {
			StaffOrgQO orgQO = new StaffOrgQO();
			orgQO.setUserId(auth.getUserID());
			orgQO.setLatnCode(auth.getLatn().toString());
			// Each staff-org row names one organization and the same organization can appear in
			// several rows, so the contains check keeps the list distinct.
			ValueObjectIterator orgIt = (new StaffOrgDAO()).query(orgQO);
			List orgList = new ArrayList();
			while (orgIt.hasNext()) {
				StaffOrgVO orgVO = (StaffOrgVO) orgIt.next();
				if (!orgList.contains(orgVO.getInOrgId()))
					orgList.add(orgVO.getInOrgId());
			}
			auth.setInOrg(orgList);
			
			StaffSegmentQO segmentQO = new StaffSegmentQO();
			segmentQO.setUserId(auth.getUserID());
			segmentQO.setLatnCode(auth.getLatn().toString());
			ValueObjectIterator segmentIt = (new StaffSegmentDAO()).query(segmentQO);
			List channelList = new ArrayList();
			List locList = new ArrayList();
			// Segment rows are split by type: type 1 adds the row's org id to the channel list,
			// type 2 adds its location id to the location list, and other types are ignored. Both
			// lists stay distinct, so rows (1, org 5), (1, org 5), (2, loc 9) give channels [5]
			// and locations [9].
			while (segmentIt.hasNext()) {
				StaffSegmentVO segmentVO = (StaffSegmentVO) segmentIt.next();
				if ((new Integer(1)).equals(segmentVO.getType()) && !channelList.contains(segmentVO.getOrgId()))
					channelList.add(segmentVO.getOrgId());
				if ((new Integer(2)).equals(segmentVO.getType()) && !locList.contains(segmentVO.getLocId())) {
					locList.add(segmentVO.getLocId());
				}
			}
			auth.setChannel(channelList);
			auth.setLoc(locList);
			
			//设置销售授权品，其他方法创建的授权
			StaffDao  staffDao = new StaffDao();
			// Index 0 of the returned array holds the offers the employee may sell and index 1
			// those not sellable.
			List[] lists=   staffDao.getPrdOfrByEmpeeID(auth.getUserID());
			auth.setSaledOffers(lists[0]);
			auth.setNotSaledOffers(lists[1]);
		}		
		ro.setObject(auth);
		return ro;
	}
	/**
	 * 检查员工用户名,密码
	 * @param empeeAcct
	 * @param empeePwd
	 * @param latnCode
	 * @return
	 * @throws Exception
	 */
	public ResponseObject checkLoginPWD(String empeeAcct,String empeePwd,String latnCode) throws Exception{
		ResponseObject ro = new ResponseObjectImpl();
		ValueObjectIterator voIt = null;
		// The iterator from the password check is handed back unread, so the caller decides what a
		// match means.
		voIt = dao.checkOldPWD(empeeAcct, empeePwd,latnCode);
		ro.setObject(voIt);
		return ro;
	}
	
	/**
	 * The response always carries a null authorization.
	 */
	public ResponseObject createAgentAuthorization(String username,String password, String latnCode) throws Exception{
		return new ResponseObjectImpl();
	}

	
	/** 
	 * 校验员工密码
     * @param empeeAcct
     * @param password
     * @param latnCode
     * @return
     * @throws Exception
	 */
	public ResponseObject checkPassWord(String empeeAcct, String password,String latnCode)
			throws Exception {
		ResponseObject ro = new ResponseObjectImpl();
		ValueObjectIterator voIt = null;
		voIt = dao.checkPassWord(empeeAcct, password,latnCode);
		ro.setObject(voIt);
		return ro;
	}

	
	/** 
	 * 更新登陆次数
     * @param empeeAcct
     * @param password
     * @param loginNum
     * @param latnID
     * @throws Exception
	 */
	public ResponseObject updateLoginNum(String empeeAcct, String password,
			Integer loginNum, String latnID) throws Exception {
			// Only the DAO call has an effect; the method always returns null rather than a
			// response object.
			dao.updateLoginNum(empeeAcct,password,loginNum,latnID);

			return null;
	}



    public ResponseObject getMainAppId(Long empeeId){
        ResponseObject ro = new ResponseObjectImpl();
        ro.setObject(dao.getMainAppId(empeeId));
        return ro;
    }
    
    public ResponseObject getAppIDs(Integer currentAppId,Long empeeId){
        ResponseObject ro = new ResponseObjectImpl();
        ro.setObject(dao.getAppIDs(currentAppId,empeeId));
        return ro;
    }
}
