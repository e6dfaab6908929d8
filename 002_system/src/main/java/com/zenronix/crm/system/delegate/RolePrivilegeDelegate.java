/*
 * Sends role-privilege writes and queries to the SystemServer EJB under RolePrivilegeBO and keeps
 * AccessControllerDelegate's cache in step for writes. The constructor picks the remote or local
 * home once and stores the created bean. Each method fills a RequestObjectImpl with the BO name,
 * method name and parameters, calls ejb.callService and returns the ResponseObject as is. Creates
 * first clear the role's cached privileges and then add the new ones. Removes and updates pass
 * their arguments to the cache directly. Queries, including staff and subordinate-role lookups,
 * never touch the cache. Cache work follows a successful service call, and any exception is logged
 * and rethrown as a CrmException without its cause.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.RolePrivilegeQO;
import com.zenronix.crm.system.qo.StaffRoleQO;
import com.zenronix.crm.system.vo.RolePrivilegeVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 * <p>Description: 角色权限委托类<p>

 */

public class RolePrivilegeDelegate {
	private Logging logger = new Logging(this.getClass());
	/**
	 * Created once in the constructor and reused by every call; it remains null when the home
	 * lookup or create fails.
	 */
	private EjbInterface ejb = null;
	private boolean isRemote = false;

    public RolePrivilegeDelegate()
    {
    	this.isRemote = EJBLocate.getInstance().isRemote("SystemServer");
        //初始化ejb
        try
        {
        	// The remote branch uses the "ejb/SystemServerHome" name and the local branch uses
        	// "SystemServerLocalHome". Both store their bean in the same EjbInterface field.
        	if(isRemote)
        	{
            SystemServerHome home = (SystemServerHome)EJBLocate.getInstance().lookupHome("ejb/SystemServerHome", SystemServerHome.class);
            ejb = home.create();
        	}
        	else
        	{        	
        		SystemServerLocalHome home = (SystemServerLocalHome)EJBLocate.getInstance().lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
        		ejb = home.create();        		
        	}
        }
        catch (Exception e)
        {
        	// The error is logged and swallowed, so construction succeeds with ejb null. Every
        	// method then fails with a NullPointerException that its catch turns into a
        	// CrmException.
        	logger.error("获取EJB异常",e);
        }
    }

    /**
     * 创建角色权限
     * @param vo RolePrivilegeVO
     * @return ResponseObject
     */
    public ResponseObject createRolePrivilege(RolePrivilegeVO vo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        // The BO class name and method name are passed as plain strings, so the compiler does not
        // check them against RolePrivilegeBO.
        ro.setBo("com.zenronix.crm.system.bo.RolePrivilegeBO");
        ro.setMethod("createRolePrivilege");

        ro.addParam(vo);
        try {
            result = ejb.callService(ro);
            // A query holding only the role id clears all of that role's cached privileges before
            // the new one is added. Without the clear, entries for the role already in the cache
            // would stay alongside the new one.
            RolePrivilegeQO qo = new RolePrivilegeQO();
            qo.setRoleId(vo.getRoleId());
            AccessControllerDelegate.getInstance().removeCache(qo);
            AccessControllerDelegate.getInstance().addCache(vo);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }

    }

    /**
     * 创建角色权限
     * @param vos RolePrivilegeVO[]
     * @return ResponseObject
     */
    public ResponseObject createRolePrivilege(RolePrivilegeVO[] vos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RolePrivilegeBO");
        ro.setMethod("createRolePrivilege");

        ro.addParam(vos);
        try {
            result = ejb.callService(ro);
            RolePrivilegeQO qo = new RolePrivilegeQO();
            // Only vos[0]'s role id is cleared, so privileges for other roles in the same array
            // are added without a prior clear. An empty array fails here after the service call
            // and reaches the caller as a CrmException.
            qo.setRoleId(vos[0].getRoleId());
            AccessControllerDelegate.getInstance().removeCache(qo);
            AccessControllerDelegate.getInstance().addCache(vos);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }

    }

    /**
     * 删除角色权限
     * @param qo RolePrivilegeQO
     * @return ResponseObject
     */
    public ResponseObject removeRolePrivilege(RolePrivilegeQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RolePrivilegeBO");
        ro.setMethod("removeRolePrivilege");

        ro.addParam(qo);
        try {
            result = ejb.callService(ro);            
            // The cache removal uses the same query object as the delete, and it only runs once
            // the service call has returned.
            AccessControllerDelegate.getInstance().removeCache(qo);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }

    }

    /**
     * 删除角色权限
     * @param qos RolePrivilegeQO[]
     * @return ResponseObject
     */
    public ResponseObject removeRolePrivilege(RolePrivilegeQO[] qos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RolePrivilegeBO");
        ro.setMethod("removeRolePrivilege");

        ro.addParam(qos);
        try {
            result = ejb.callService(ro);
            // The whole query array goes to removeCache in one call, mirroring the single service
            // call that carried it.
            AccessControllerDelegate.getInstance().removeCache(qos);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }

    }

    /**
     * 查询角色权限
     * @param qo RolePrivilegeQO
     * @return ResponseObject
     */
    public ResponseObject queryRolePrivilege(RolePrivilegeQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RolePrivilegeBO");
        ro.setMethod("queryRolePrivilege");

        ro.addParam(qo);
        try {
            // This is a read-only lookup, so no cache call follows.
            result = ejb.callService(ro);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }

    }

    /**
     * 查询角色权限明细
     * @param qo RolePrivilegeQO
     * @return ResponseObject
     */
    public ResponseObject queryRolePrivilegeDetail(RolePrivilegeQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RolePrivilegeBO");
        ro.setMethod("queryRolePrivilegeDetail");

        ro.addParam(qo);
        try {
            result = ejb.callService(ro);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }
    }

    /**
     * 查询所有下属角色的权限
     * @param qo StaffRoleQO
     * @return ResponseObject
     */
    public ResponseObject querySubRolePrivilegeDetail(StaffRoleQO qo) throws CrmException{
    	ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RolePrivilegeBO");
        ro.setMethod("querySubRolePrivilegeDetail");

        ro.addParam(qo);
        try {
            // The StaffRoleQO is sent unchanged; which roles count as subordinate is decided by
            // the service, not here.
            result = ejb.callService(ro);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }
    }
    
    /**
     * 查询员工业务权限
     * @param qo StaffRoleQO
     * @return ResponseObject
     */
    public ResponseObject queryStaffPrivilege(StaffRoleQO qo) throws CrmException{
    	ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RolePrivilegeBO");
        ro.setMethod("queryStaffPrivilege");

        ro.addParam(qo);
        try {
            // The staff's business privileges are read from the service, and the cache is neither
            // read nor updated.
            result = ejb.callService(ro);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }
    }
    
    /**
     * 查询员工授权权限
     * @param qo StaffRoleQO
     * @return ResponseObject
     */
    public ResponseObject queryStaffGrantPrivilege(StaffRoleQO qo) throws CrmException{
    	ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RolePrivilegeBO");
        ro.setMethod("queryStaffGrantPrivilege");

        ro.addParam(qo);
        try {
            // This uses the same StaffRoleQO pattern as the query above but a different BO method,
            // "queryStaffGrantPrivilege".
            result = ejb.callService(ro);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }
    }

    /**
     * 修改角色权限
     * @param vo RolePrivilegeVO
     * @param qo RolePrivilegeQO
     * @return ResponseObject
     */
    public ResponseObject updateRolePrivilege(RolePrivilegeVO vo, RolePrivilegeQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RolePrivilegeBO");
        ro.setMethod("updateRolePrivilege");

        ro.addParam(vo);
        // vo is added before qo, and updateCache receives the same pair in that order.
        ro.addParam(qo);
        try {
            result = ejb.callService(ro); 
            // If this cache update throws, the server has already applied the change, but the
            // caller still receives a CrmException.
            AccessControllerDelegate.getInstance().updateCache(vo, qo);           
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }

    }
}
