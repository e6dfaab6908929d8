/*
 * Queries staff by organisation and post, and checks whether an employee may sell an offer to a
 * customer type, by sending requests to StaffBO through the system server EJB. The constructor
 * resolves the remote or local home once and keeps the bean. Both methods build a RequestObject,
 * call callService and unwrap the reply. Errors are logged and rethrown as CrmException.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 * <p>Description: 系统信息业务组委托类-包括人员、组织信息查询</p>
 */

public class SystemDelegate {
	
	private Logging logger = null;
	/**
	 * Left null if the constructor's lookup fails, in which case every method throws CrmException.
	 */
	private EjbInterface ejb = null;
	private boolean isRemote = false;
	
	public SystemDelegate() {
		logger = new Logging(this.getClass());
		isRemote = EJBLocate.getInstance().isRemote("SystemServer");
		
		try {
			if (isRemote) {
				SystemServerHome home = (SystemServerHome)EJBLocate.getInstance().lookupHome("ejb/SystemServerHome", SystemServerHome.class);
				ejb = home.create();
			} else {
				SystemServerLocalHome home = (SystemServerLocalHome)EJBLocate.getInstance().lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
				ejb = home.create();
			}
		} catch(Exception e) {
			logger.error("获取EJB异常", e);
		}
	}
	
	/**
	 * 根据组织ID和岗位ID查询人员信息
	 * @param orgId 组织ID
	 * @param postId 岗位ID
	 * @param latnCode 地区代码
	 * @throws CrmException
	 * @return ValueObjectIterator 人员信息结果集
	 */
	public ValueObjectIterator getStaffByOrg(Long orgId, Long postId, String latnCode) throws CrmException {
		ValueObjectIterator it = null;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("getStaffByOrg");
		ro.addParam(orgId);	//组织ID
		ro.addParam(postId);	//岗位ID
		ro.addParam(latnCode);	//地区代码
		try {
			// Only the first result set of the reply is returned; any further sets are dropped.
			it = ejb.callService(ro).getResult(0);
			return it;
		} catch (Exception re) {
			logger.error("执行业务方法异常", re);
			throw new CrmException("执行业务方法异常");
		}
	}
	
	/**
	 * 判断当前用户是否允许把该商品卖给该类客户
	 * @param empeeId 员工ID
	 * @param offerId 商品ID
	 * @param custType 客户类型
	 * @param latnCode 地区代码
	 * @return boolean 
	 * @throws CrmException
	 */
	public boolean checkOfferIsSaled(Long empeeId, Long offerId, String custType,String latnCode) throws CrmException {
		Boolean saled = Boolean.FALSE;
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.StaffBO");
		ro.setMethod("checkOfferIsSaled");
		ro.addParam(empeeId);
		ro.addParam(offerId);
		ro.addParam(custType);
		ro.addParam(latnCode);
		try {
			// The reply's single object is cast to Boolean, so any other type throws
			// ClassCastException, which is reported as CrmException.
			saled = (Boolean)ejb.callService(ro).getObject();
		} catch (Exception re) {
			logger.error("判断当前用户是否允许把该商品卖给该类客户方法异常", re);
			throw new CrmException("判断当前用户是否允许把该商品卖给该类客户方法异常");
		}
		return saled.booleanValue();
	}
}
