/*
 * Passes region-association (Latn_Group) create, remove, query and update calls through to the
 * system service bean. Each method assembles a RequestObject carrying the Latn_GroupBO class name,
 * a method name string and the arguments in order, sends it through the bean obtained once in the
 * constructor, and returns whatever ResponseObject comes back. Single and array variants of create
 * and remove use the same method name, with the array sent as one parameter. Any exception during
 * the call is logged and rethrown as a CrmException with a fixed message, dropping the original
 * exception from what the caller sees.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.Latn_GroupQO;
import com.zenronix.crm.system.vo.Latn_GroupVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 *@description 区域关联业务代理
 */
public class Latn_GroupDelegate {
    private Logging logger = new Logging(this.getClass());
    /**
     * Obtained once in the constructor and reused by every call; it is null when that lookup
     * failed, and each call then fails inside its try and is rethrown as a CrmException.
     */
    private EjbInterface ejb = null;
    private boolean isRemote = false;

    public Latn_GroupDelegate() {
        // Evaluated outside the try, so any exception thrown by the locator here propagates out of
        // the constructor instead of being logged.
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
            // Swallowing the exception lets construction finish; the problem then shows up only on
            // the first service call.
            logger.error("获取EJB异常",e);
        }
    }

    /**
     *@description 新增区域关联
     *@param vo Latn_GroupVO对象
     */
    public ResponseObject createLatn_Group(Latn_GroupVO vo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        // The class name is sent as a plain string, so it must track the business-object class's
        // package and name exactly.
        ro.setBo("com.zenronix.crm.system.bo.Latn_GroupBO");
        ro.setMethod("createLatn_Group");
        ro.addParam(vo);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行区域关联方法异常", re);
            throw new CrmException("执行区域关联方法异常");
        }
        return result;
    }

    /**
     *@description 新增区域关联
     *@param vos Latn_GroupVO[]对象
     */
    public ResponseObject createLatn_Group(Latn_GroupVO[] vos) throws CrmException {
    	ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.Latn_GroupBO");
        ro.setMethod("createLatn_Group");
        // The array is passed whole, as a single parameter, under the same "createLatn_Group" name
        // used by the single-VO overload.
        ro.addParam(vos);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行区域关联方法异常", re);
            throw new CrmException("执行区域关联方法异常");
        }
        return result;
    }

    /**
     *@description 删除区域关联
     *@param qo Latn_GroupQO对象
     */
    public ResponseObject removeLatn_Group(Latn_GroupQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.Latn_GroupBO");
        ro.setMethod("removeLatn_Group");
        ro.addParam(qo);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行区域关联方法异常", re);
            throw new CrmException("执行区域关联方法异常");
        }
        return result;
    }

    /**
     *@description 删除区域关联
     *@param qos Latn_GroupQO[]对象
     */
    public ResponseObject removeLatn_Group(Latn_GroupQO[] qos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.Latn_GroupBO");
        ro.setMethod("removeLatn_Group");
        // Mirrors the array create: the QO array is one parameter of a "removeLatn_Group" request.
        ro.addParam(qos);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行区域关联方法异常", re);
            throw new CrmException("执行区域关联方法异常");
        }
        return result;
    }

    /**
     *@description 查询区域关联
     *@param qo Latn_GroupQO对象
     */
    public ResponseObject queryLatn_Group(Latn_GroupQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.Latn_GroupBO");
        ro.setMethod("queryLatn_Group");
        ro.addParam(qo);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行查询区域关联方法异常", re);
            // The message differs from the create/remove messages only in its wording; like them
            // it replaces the cause rather than wrapping it.
            throw new CrmException("执行查询区域关联方法异常");
        }
        return result;
    }

    /**
     *@description 修改区域关联
     *@param vo Latn_GroupVO对象, qo Latn_GroupQO对象
     */
    public ResponseObject updateLatn_Group(Latn_GroupVO vo, Latn_GroupQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.Latn_GroupBO");
        ro.setMethod("updateLatn_Group");
        // The two objects are added vo first and qo second, and the request keeps that order, so
        // these calls must not be reordered.
        ro.addParam(vo);
        ro.addParam(qo);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行修改区域关联方法异常", re);
            throw new CrmException("执行修改区域关联方法异常");
        }
        return result;
    }
}
