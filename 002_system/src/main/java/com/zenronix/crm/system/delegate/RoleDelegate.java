/*
 * Forwards role, combined-role relation and role property operations to the SystemServer EJB and,
 * for writes, mirrors the change into the AccessControllerDelegate cache. The constructor resolves
 * a remote or local home once and keeps the created bean in ejb. Each method then builds a
 * RequestObjectImpl naming the RoleBO method (or using create/remove/query for role properties),
 * calls ejb.callService, and returns its ResponseObject unchanged. Cache calls run only after
 * callService returns without throwing, so a failed service call leaves the cache as it was. Any
 * exception, including one from the cache step, is logged and replaced by a CrmException carrying
 * a fixed message.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.CombinateRoleRelQO;
import com.zenronix.crm.system.qo.RolePropertyQO;
import com.zenronix.crm.system.qo.RoleQO;
import com.zenronix.crm.system.vo.CombinateRoleRelVO;
import com.zenronix.crm.system.vo.RolePropertyVO;
import com.zenronix.crm.system.vo.RoleVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 * <p>Description: 角色委托类<p>
 */

public class RoleDelegate {
	private Logging logger = new Logging(this.getClass());
	/**
	 * Bean created once per delegate instance and shared by every method; it stays null if the
	 * lookup in the constructor fails.
	 */
	private EjbInterface ejb = null;
	/**
	 * Taken from EJBLocate's setting for "SystemServer"; it decides which home interface and JNDI
	 * name the constructor uses, and it is not consulted again afterwards.
	 */
	private boolean isRemote = false;

    public RoleDelegate()
    {
    	this.isRemote = EJBLocate.getInstance().isRemote("SystemServer");
        //初始化ejb
        try
        {
        	// Remote mode looks up "ejb/SystemServerHome" and local mode looks up
        	// "SystemServerLocalHome". Both results are stored as the same EjbInterface, so the
        	// methods below work the same way in either mode.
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
        	// The failure is only logged, so the constructor still returns with ejb null. Each
        	// later call then throws a NullPointerException inside its try block, and the caller
        	// receives it as a CrmException.
        	logger.error("获取EJB异常", e);
        }
    }

    /**
     * 创建角色
     * @param vo RoleVO
     * @return ResponseObject
     */
    public ResponseObject createRole(RoleVO vo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RoleBO");
        // The single-role and array overloads send the same method name "createRole"; only the
        // type of the added parameter differs.
        ro.setMethod("createRole");

        ro.addParam(vo);
        try {
            result = ejb.callService(ro);
            // This runs only when callService returned normally. If addCache throws, the role
            // already exists on the server, yet the caller still gets a CrmException.
            AccessControllerDelegate.getInstance().addCache(vo); 
            return result;
        } catch (Exception re) {
           logger.error("执行业务方法异常",re);
           // The original exception goes only to the log; the CrmException carries the message
           // text but not the cause.
           throw new CrmException("执行业务方法异常");
        }

    }

    /**
     * 创建角色
     * @param vos RoleVO[]
     * @return ResponseObject
     */
    public ResponseObject createRole(RoleVO[] vos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RoleBO");
        ro.setMethod("createRole");

        ro.addParam(vos);
        try {
            result = ejb.callService(ro);
            // The whole array goes to addCache in one call, in the same form it was sent to the
            // service.
            AccessControllerDelegate.getInstance().addCache(vos);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }

    }

    /**
     * 删除角色
     * @param qo RoleQO
     * @return ResponseObject
     */
    public ResponseObject removeRole(RoleQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RoleBO");
        ro.setMethod("removeRole");

        ro.addParam(qo);
        try {
            result = ejb.callService(ro);
            // The same query object drives both the server-side delete and the cache removal, so
            // both use identical criteria.
            AccessControllerDelegate.getInstance().removeCache(qo);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }

    }

    /**
     * 删除角色
     * @param qos RoleQO[]
     * @return ResponseObject
     */
    public ResponseObject removeRole(RoleQO[] qos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RoleBO");
        ro.setMethod("removeRole");

        ro.addParam(qos);
        try {
            result = ejb.callService(ro);
            AccessControllerDelegate.getInstance().removeCache(qos);
            return result;
        } catch (Exception re) {
        	logger.error("执行业务方法异常",re);
            throw new CrmException("执行业务方法异常");
        }

    }

    /**
     * 查询角色
     * @param qo RoleQO
     * @return ResponseObject
     */
    public ResponseObject queryRole(RoleQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RoleBO");
        ro.setMethod("queryRole");

        ro.addParam(qo);
        try {
            // Queries read straight from the service and never read or change the cache.
            result = ejb.callService(ro);
            return result;
        } catch (Exception re) {
        	logger.error("执行查询业务方法异常",re);
            throw new CrmException("执行查询业务方法异常");
        }

    }

    /**
     * 修改角色
     * @param vo RoleVO
     * @param qo RoleQO
     * @return ResponseObject
     */
    public ResponseObject updateRole(RoleVO vo, RoleQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RoleBO");
        ro.setMethod("updateRole");

        ro.addParam(vo);
        // vo is added before qo, and updateCache receives the same pair, only after the update has
        // succeeded.
        ro.addParam(qo);
        try {
            result = ejb.callService(ro);
            AccessControllerDelegate.getInstance().updateCache(vo, qo);
            return result;
        } catch (Exception re) {
        	logger.error("执行修改业务方法异常",re);
            throw new CrmException("执行修改业务方法异常");
        }

    }

    public ResponseObject createCombinateRoleRel(CombinateRoleRelVO vos[]) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RoleBO");
        ro.setMethod("createCombinateRoleRel");

        ro.addParam(vos);
        try {
            result = ejb.callService(ro);
            // 先清除该组合角色的缓存关联，再加入新建的关联
            CombinateRoleRelQO qo = new CombinateRoleRelQO();
            // Only the first element's combinate role id is used to clear the cache, so the
            // clearing covers that id alone. An empty array passes callService and then fails here
            // with ArrayIndexOutOfBoundsException, which surfaces as a CrmException with the cache
            // untouched.
            qo.setCombinateRoleId(vos[0].getCombinateRoleId());            
            AccessControllerDelegate.getInstance().removeCache(qo);
            AccessControllerDelegate.getInstance().addCache(vos);
            return result;
        } catch (Exception re) {
        	logger.error("执行新建业务方法异常",re);
            throw new CrmException("执行新建业务方法异常");
        }

    }

    /**
     * Any QueryObject is accepted and passed unchanged both to the service and to removeCache.
     */
    public ResponseObject removeCombinateRoleRel(QueryObject qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RoleBO");
        ro.setMethod("removeCombinateRoleRel");

        ro.addParam(qo);
        try {
            result = ejb.callService(ro);
            AccessControllerDelegate.getInstance().removeCache(qo);
            return result;
        } catch (Exception re) {
        	logger.error("执行删除业务方法异常",re);
            throw new CrmException("执行删除业务方法异常");
        }

    }

    public ResponseObject queryCombinateRoleRel(CombinateRoleRelQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.RoleBO");
        ro.setMethod("queryCombinateRoleRel");

        ro.addParam(qo);
        try {
            result = ejb.callService(ro);
            return result;
        } catch (Exception re) {
        	logger.error("执行查询组合角色关联异常",re);
            throw new CrmException("执行查询组合角色关联异常");
        }

    }

    public ResponseObject createRoleProperty(RolePropertyVO[] vos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();        
        // ro.create(vos) fills the request in place of the setBo/setMethod/addParam steps used
        // above. Role property calls make no cache update.
        ro.create(vos);
        try {
            result = ejb.callService(ro);
            return result;
        } catch (Exception re) {
        	logger.error("执行创建角色默认使用属性异常",re);
            throw new CrmException("执行创建角色默认使用属性异常");
        }
    }

    public ResponseObject removeRoleProperty(RolePropertyQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();    
        // The request is built with ro.remove(qo), and the cache is again left alone.
        ro.remove(qo);
        try {
            result = ejb.callService(ro);
            return result;
        } catch (Exception re) {
        	logger.error("执行删除角色默认使用属性异常",re);
            throw new CrmException("执行删除角色默认使用属性异常");
        }
    }

    public ResponseObject queryRoleProperty(RolePropertyQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();        
        // The request is built with ro.query(qo), matching the create/remove pattern of the two
        // methods above.
        ro.query(qo);
        try {
            result = ejb.callService(ro);
            return result;
        } catch (Exception re) {
        	logger.error("执行查询角色默认使用属性异常",re);
            throw new CrmException("执行查询角色默认使用属性异常");
        }

    }

}
