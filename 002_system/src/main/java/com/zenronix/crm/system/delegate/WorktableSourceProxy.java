/*
 * Sends create, remove, query and update requests for workdesk module components to
 * WorktableSourceBO through the SystemServer EJB. The constructor picks a remote or local home
 * from EJBLocate and stores one created EjbInterface. Each method then builds its own
 * RequestObject naming the BO method, adds its arguments in order and returns whatever callService
 * gives back. Failures of the call are logged and rethrown as CrmException without the cause
 * attached.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.WorktableSourceQO;
import com.zenronix.crm.system.vo.WorktableSourceVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 * @功能：工作桌面模块组件代理类
 */

public class WorktableSourceProxy {

    private Logging logger = new Logging(this.getClass());

    /**
     * Holds the bean created in the constructor, reused by every call on this instance; stays null
     * if the lookup failed.
     */
    private EjbInterface ejb = null;

    private boolean isRemote = false;

    public WorktableSourceProxy() {
        // The remote flag is read before the try block, so an exception from isRemote itself is
        // not caught here and aborts construction.
        isRemote = EJBLocate.getInstance().isRemote("SystemServer");
        try {
            if (isRemote) {
                SystemServerHome home =
                        (SystemServerHome) EJBLocate.getInstance().lookupHome("ejb/SystemServerHome", SystemServerHome.class);
                ejb = home.create();
            } else {
                // The local branch mirrors the remote one but uses the local JNDI name and home
                // type.
                SystemServerLocalHome home =
                        (SystemServerLocalHome) EJBLocate.getInstance().lookupHome("SystemServerLocalHome",
                                SystemServerLocalHome.class);
                ejb = home.create();
            }

        } catch (Exception e) {
            // Construction still completes after a lookup error; the first callService then fails
            // on the null ejb and is reported as CrmException.
            logger.error("获取EJB异常", e);
        }
    }

    /**
     * 创建工作台模块组件
     *
     * @param vo
     */

    public ResponseObject createWorkTableSource(WorktableSourceVO vo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        // Every method here repeats the same BO class string, so a change to its package or name
        // must be made in each method.
        ro.setBo("com.zenronix.crm.system.bo.WorktableSourceBO");
        ro.setMethod("createWorkTableSource");
        ro.addParam(vo);

        try {
            // The server's ResponseObject is returned unchanged, with no null check on result.
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行业务方法异常", re);
            throw new CrmException("执行业务方法异常");
        }
        return result;
    }

    /**
     * 创建工作台模块组件
     *
     * @param vos
     */

    public ResponseObject createWorkTableSource(WorktableSourceVO[] vos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableSourceBO");
        ro.setMethod("createWorkTableSource");
        // The array travels as one parameter, which separates this request from the single-VO form
        // that uses the same method name.
        ro.addParam(vos);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行业务方法异常", re);
            throw new CrmException("执行业务方法异常");
        }
        return result;
    }

    /**
     * 删除工作桌面模块组件
     *
     * @param qo
     */

    public ResponseObject removeWorkTableSource(WorktableSourceQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableSourceBO");
        ro.setMethod("removeWorkTableSource");
        ro.addParam(qo);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行业务方法异常", re);
            throw new CrmException("执行业务方法异常");
        }
        return result;
    }

    /**
     * 删除工作桌面模块组件
     *
     * @param qos
     */

    public ResponseObject removeWorkTableSource(WorktableSourceQO[] qos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableSourceBO");
        ro.setMethod("removeWorkTableSource");
        // As with creation, the QO array is one parameter, not one request per element.
        ro.addParam(qos);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行业务方法异常", re);
            throw new CrmException("执行业务方法异常");
        }
        return result;
    }

    /**
     * 查询工作桌面模块组件
     *
     * @param qo
     */

    public ResponseObject queryWorkTableSource(WorktableSourceQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableSourceBO");
        ro.setMethod("queryWorkTableSource");
        ro.addParam(qo);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            // Query failures carry their own log and exception message, distinct from create and
            // remove.
            logger.error("执行查询业务方法异常", re);
            throw new CrmException("执行查询业务方法异常");
        }
        return result;
    }

    /**
     * 修改工作桌面模块组件
     *
     * @param vo,qo
     */

    public ResponseObject updateWorkTableSource(WorktableSourceVO vo, WorktableSourceQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableSourceBO");
        ro.setMethod("updateWorkTableSource");
        ro.addParam(vo);
        // vo is added before qo, and the order of the addParam calls is the order of the request's
        // parameters.
        ro.addParam(qo);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行修改业务方法异常", re);
            throw new CrmException("执行修改业务方法异常");
        }
        return result;
    }
}
