/*
 * Sends region (Latn) create, remove, query and update requests to the system service bean and
 * returns its ResponseObject. Every method builds a RequestObject naming the LatnBO class and a
 * method, adds its arguments in order, and calls the bean fetched once in the constructor through
 * either the remote or the local home. Create and remove come in single and array forms that send
 * the same method name and differ only in the argument passed. A failed call is logged and
 * replaced by a CrmException with a fixed message, so the underlying cause appears only in the
 * log.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.LatnQO;
import com.zenronix.crm.system.vo.LatnVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 *@description 区域业务代理
 */
public class LatnDelegate {
    private Logging logger = new Logging(this.getClass());
    /**
     * Shared by every method; left null if the constructor's lookup fails, in which case each call
     * throws inside its try block and comes back as a CrmException.
     */
    private EjbInterface ejb = null;
    private boolean isRemote = false;

    public LatnDelegate() {
        // This runs before the try, so an exception from the locator here is not caught and
        // propagates out of the constructor.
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
            // Logged and swallowed, so the instance is still created without a bean.
            logger.error("获取EJB异常",e);
        }
    }

    /**
     *@description 新增区域
     *@param vo LatnVO对象
     */
    public ResponseObject createLatn(LatnVO vo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnBO");
        ro.setMethod("createLatn");
        ro.addParam(vo);
        try {
            // Whatever the service returns, including null, is passed through to the caller
            // unchanged.
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行区域方法异常", re);
            // The new exception carries only the message, not re itself, so callers must look in
            // the log to find the cause.
            throw new CrmException("执行区域方法异常");
        }
        return result;
    }

    /**
     *@description 新增区域
     *@param vos LatnVO[]对象
     */
    public ResponseObject createLatn(LatnVO[] vos) throws CrmException {
    	ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnBO");
        ro.setMethod("createLatn");
        // The whole array goes in as one parameter, not one parameter per element, under the same
        // method name as the single-VO overload.
        ro.addParam(vos);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行区域方法异常", re);
            throw new CrmException("执行区域方法异常");
        }
        return result;
    }

    /**
     *@description 删除区域
     *@param qo LatnQO对象
     */
    public ResponseObject removeLatn(LatnQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnBO");
        ro.setMethod("removeLatn");
        ro.addParam(qo);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行区域方法异常", re);
            throw new CrmException("执行区域方法异常");
        }
        return result;
    }

    /**
     *@description 删除区域
     *@param qos LatnQO[]对象
     */
    public ResponseObject removeLatn(LatnQO[] qos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnBO");
        ro.setMethod("removeLatn");
        // As with the single-QO form, the method name is identical; only the type of the one
        // parameter sets the batch request apart.
        ro.addParam(qos);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行区域方法异常", re);
            throw new CrmException("执行区域方法异常");
        }
        return result;
    }

    /**
     *@description 查询区域
     *@param qo LatnQO对象
     */
    public ResponseObject queryLatn(LatnQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnBO");
        ro.setMethod("queryLatn");
        ro.addParam(qo);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行查询区域方法异常", re);
            throw new CrmException("执行查询区域方法异常");
        }
        return result;
    }

    /**
     *@description 修改区域
     *@param vo LatnVO对象, qo LatnQO对象
     */
    public ResponseObject updateLatn(LatnVO vo, LatnQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LatnBO");
        ro.setMethod("updateLatn");
        // Arguments are added vo first and qo second, and the request keeps that order, so
        // swapping these calls changes which position each object occupies.
        ro.addParam(vo);
        ro.addParam(qo);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行修改区域方法异常", re);
            throw new CrmException("执行修改区域方法异常");
        }
        return result;
    }
}
