/*
 * Relays create, remove, query and update operations for local network groups to the system
 * service bean, returning the service's ResponseObject unchanged. Each method fills a new
 * RequestObject with the LatnGroupBO class name, a method name and its arguments, then invokes
 * callService on the one bean reference obtained when the delegate is constructed. The array
 * overloads of create and remove reuse the single-object method names and pass the entire array as
 * one parameter. Every exception from the call is logged and converted into a CrmException whose
 * message is fixed and whose cause is not attached.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.LatnGroupQO;
import com.zenronix.crm.system.vo.LatnGroupVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 *@description 本地网组业务代理
 */
public class LatnGroupDelegate {
    private Logging logger = new Logging(this.getClass());
    /**
     * Set only by the constructor; if the lookup there fails it remains null and each method's
     * call fails inside the try, surfacing as a CrmException.
     */
    private EjbInterface ejb = null;
    private boolean isRemote = false;

    public LatnGroupDelegate() {
        // Decides once, per delegate instance, whether the remote home ("ejb/SystemServerHome") or
        // the local home ("SystemServerLocalHome") is looked up; this call sits outside the try,
        // so its exceptions escape the constructor.
        isRemote = EJBLocate.getInstance().isRemote("SystemServer");
        try {
            if(isRemote) {
                SystemServerHome home = (SystemServerHome) EJBLocate.getInstance().lookupHome("ejb/SystemServerHome", SystemServerHome.class);
                this.ejb = home.create();
            } else {
                SystemServerLocalHome home = (SystemServerLocalHome) EJBLocate.getInstance().lookupHome("SystemServerLocalHome", SystemServerLocalHome.class);
                this.ejb = home.create();
            }
        } catch (Exception e) {
            // Only logged, so a failed lookup or create still yields a usable-looking instance
            // whose bean reference is null.
            logger.error("获取EJB异常",e);
        }
    }

    /**
     *@description 新增本地网组
     *@param vo LatnGroupVO对象
     */
    public ResponseObject createLatnGroup(LatnGroupVO vo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnGroupBO");
        ro.setMethod("createLatnGroup");
        ro.addParam(vo);
        try {
            // The service's response, including a null one, is returned directly with no checks.
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行本地网组方法异常", re);
            // Only the fixed message travels to the caller; the original exception is kept just in
            // this log entry.
            throw new CrmException("执行本地网组方法异常");
        }
        return result;
    }

    /**
     *@description 新增本地网组
     *@param vos LatnGroupVO[]对象
     */
    public ResponseObject createLatnGroup(LatnGroupVO[] vos) throws CrmException {
    	ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnGroupBO");
        ro.setMethod("createLatnGroup");
        // The array is added as a single parameter under the same "createLatnGroup" name, so the
        // request differs from the single-VO case only in that parameter's type.
        ro.addParam(vos);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行本地网组方法异常", re);
            throw new CrmException("执行本地网组方法异常");
        }
        return result;
    }

    /**
     *@description 删除本地网组
     *@param qo LatnGroupQO对象
     */
    public ResponseObject removeLatnGroup(LatnGroupQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnGroupBO");
        ro.setMethod("removeLatnGroup");
        ro.addParam(qo);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行本地网组方法异常", re);
            throw new CrmException("执行本地网组方法异常");
        }
        return result;
    }

    /**
     *@description 删除本地网组
     *@param qos LatnGroupQO[]对象
     */
    public ResponseObject removeLatnGroup(LatnGroupQO[] qos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnGroupBO");
        ro.setMethod("removeLatnGroup");
        // Like the array create, the QO array becomes one parameter of a "removeLatnGroup"
        // request.
        ro.addParam(qos);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行本地网组方法异常", re);
            throw new CrmException("执行本地网组方法异常");
        }
        return result;
    }

    /**
     *@description 查询本地网组
     *@param qo LatnGroupQO对象
     */
    public ResponseObject queryLatnGroup(LatnGroupQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnGroupBO");
        ro.setMethod("queryLatnGroup");
        ro.addParam(qo);
        try {
            // Queries go through the same callService path as the writes; the results arrive only
            // in the returned ResponseObject.
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行查询本地网组方法异常", re);
            throw new CrmException("执行查询本地网组方法异常");
        }
        return result;
    }

    /**
     *@description 修改本地网组
     *@param vo LatnGroupVO对象, qo LatnGroupQO对象
     */
    public ResponseObject updateLatnGroup(LatnGroupVO vo, LatnGroupQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnGroupBO");
        ro.setMethod("updateLatnGroup");
        // Parameter order is vo then qo; reordering these addParam calls would hand the objects to
        // the service in swapped positions.
        ro.addParam(vo);
        ro.addParam(qo);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行修改本地网组方法异常", re);
            throw new CrmException("执行修改本地网组方法异常");
        }
        return result;
    }
}
