/*
 * Sends log create, remove and query requests to the system service bean, offering no update
 * operation. Each method builds a RequestObject with the LogBO class name, a method name and its
 * argument, calls the bean obtained once in the constructor, and returns the resulting
 * ResponseObject. Create and remove each have a single-object form and an array form that share
 * one method name and pass the array as one parameter. Any exception from the call is logged and
 * replaced by a CrmException with a fixed message, so even the methods declaring Exception only
 * ever throw CrmException out of their try blocks.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.LogQO;
import com.zenronix.crm.system.vo.LogVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 *@description 日志业务代理
 */
public class LogDelegate {
    private Logging logger = new Logging(this.getClass());
    /**
     * Null if the constructor's lookup or create failed; calls then fail inside their try blocks
     * and reach the caller as a CrmException.
     */
    private EjbInterface ejb = null;
    private boolean isRemote = false;

    public LogDelegate() {
        // This call sits outside the try, so a locator exception here escapes the constructor
        // rather than being logged.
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
            // Only logged, so the delegate is still constructed, just without a bean.
            logger.error("获取EJB异常",e);
        }
    }

    /**
     *@description 新增日志
     *@param vo LogVO对象
     */
    public ResponseObject createLog(LogVO vo) throws Exception {
        // Declares plain Exception rather than CrmException, so callers must catch the broader
        // type.
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LogBO");
        ro.setMethod("createLog");
        ro.addParam(vo);
        try {
            // The response is passed back unchanged, including when the service returns null.
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行日志方法异常", re);
            // The caller receives only the fixed message; the original exception is recorded only
            // in this log entry.
            throw new CrmException("执行日志方法异常");
        }
        return result;
    }

    /**
     *@description 新增日志
     *@param vos LogVO[]对象
     */
    public ResponseObject createLog(LogVO[] vos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LogBO");
        ro.setMethod("createLog");
        // The whole array becomes one parameter of a "createLog" request, the same method name the
        // single-VO overload sends.
        ro.addParam(vos);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行日志方法异常", re);
            throw new CrmException("执行日志方法异常");
        }
        return result;
    }

    /**
     *@description 删除日志
     *@param qo LogQO对象
     */
    public ResponseObject removeLog(LogQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LogBO");
        ro.setMethod("removeLog");
        ro.addParam(qo);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行日志方法异常", re);
            throw new CrmException("执行日志方法异常");
        }
        return result;
    }

    /**
     *@description 删除日志
     *@param qos LogQO[]对象
     */
    public ResponseObject removeLog(LogQO[] qos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LogBO");
        ro.setMethod("removeLog");
        // As in the array create, the QO array travels as a single parameter under "removeLog".
        ro.addParam(qos);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行日志方法异常", re);
            throw new CrmException("执行日志方法异常");
        }
        return result;
    }

    /**
     *@description 搜索日志
     *@param qo LogQO对象
     */
    public ResponseObject queryLog(LogQO qo) throws Exception {
        // Also declares plain Exception.
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.LogBO");
        ro.setMethod("queryLog");
        ro.addParam(qo);
        try {
            result = this.ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行日志方法异常", re);
            // Although the method declares Exception, this is the only exception its try/catch
            // lets out, and it is always a CrmException.
            throw new CrmException("执行日志方法异常");
        }
        return result;
    }
}
