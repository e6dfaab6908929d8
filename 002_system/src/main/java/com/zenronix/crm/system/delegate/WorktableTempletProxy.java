/*
 * Routes quick-link template operations for the workdesk to WorktableTempletBO via the
 * SystemServer EJB. The constructor resolves a remote or local home, chosen by EJBLocate, and
 * keeps one EjbInterface for the life of the proxy. Each public method fills a new RequestObject
 * with the BO class name, a method name and its arguments in order, then calls callService once.
 * Any exception there is logged with its stack and rethrown as a message-only CrmException, and
 * two query overloads share one method name but send different parameter lists.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.WorktableTempletQO;
import com.zenronix.crm.system.vo.WorktableTempletVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 * @功能：快速连接模板管理代理类
 */

public class WorktableTempletProxy {

    private Logging logger = new Logging(this.getClass());

    /**
     * Assigned only in the constructor; every method dereferences it, so a null here turns each
     * call into a CrmException.
     */
    private EjbInterface ejb = null;

    private boolean isRemote = false;

    public WorktableTempletProxy() {
        // Read outside the try, so only lookup and create() failures are caught and logged below.
        isRemote = EJBLocate.getInstance().isRemote("SystemServer");
        try {
            if (isRemote) {
                SystemServerHome home =
                        (SystemServerHome) EJBLocate.getInstance().lookupHome("ejb/SystemServerHome", SystemServerHome.class);
                ejb = home.create();
            } else {
                SystemServerLocalHome home =
                        (SystemServerLocalHome) EJBLocate.getInstance().lookupHome("SystemServerLocalHome",
                                SystemServerLocalHome.class);
                ejb = home.create();
            }

        } catch (Exception e) {
            // After this log the proxy exists but cannot reach the server; nothing retries the
            // lookup later.
            logger.error("获取EJB异常", e);
        }
    }

    /**
     * 创建工作台快速连接模板
     *
     * @param vo
     */

    public ResponseObject createWorkTableTemplet(WorktableTempletVO vo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        // String names for the BO and its method are resolved only when the request reaches the
        // server, not at compile time.
        ro.setBo("com.zenronix.crm.system.bo.WorktableTempletBO");
        ro.setMethod("createWorkTableTemplet");
        ro.addParam(vo);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行业务方法异常", re);
            // The cause is not chained into the CrmException, so the log line above is the only
            // record of what failed.
            throw new CrmException("执行业务方法异常");
        }
        return result;
    }

    /**
     * 创建工作台快速连接模板
     *
     * @param vos
     */

    public ResponseObject createWorkTableTemplet(WorktableTempletVO[] vos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableTempletBO");
        ro.setMethod("createWorkTableTemplet");
        // The whole array becomes one parameter under the same method name as the single-VO
        // overload.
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
     * 删除工作桌面快速连接模板
     *
     * @param qo
     */

    public ResponseObject removeWorkTableTemplet(WorktableTempletQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableTempletBO");
        ro.setMethod("removeWorkTableTemplet");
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
     * 删除工作桌面快速连接模板
     *
     * @param qos
     */

    public ResponseObject removeWorkTableTemplet(WorktableTempletQO[] qos) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableTempletBO");
        ro.setMethod("removeWorkTableTemplet");
        // Removing several templates sends the QO array as one parameter in a single request, not
        // one call per element.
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
     * 查询工作桌面快速连接模板
     *
     * @param qo
     */

    public ResponseObject queryWorkTableTemplet(WorktableTempletQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableTempletBO");
        ro.setMethod("queryWorkTableTemplet");
        ro.addParam(qo);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行查询业务方法异常", re);
            // Query errors use a separate message from create and remove, which helps tell them
            // apart in logs.
            throw new CrmException("执行查询业务方法异常");
        }
        return result;
    }

    /**
     * 查询工作桌面快速连接模板
     *
     * @param templetID, latnCode
     */

    public ResponseObject queryWorkTableTemplet(Long templetID, String latnCode) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableTempletBO");
        ro.setMethod("queryWorkTableTemplet");
        // This overload sends the same method name as the QO form, but with a Long and a String,
        // so only the parameter list separates the two requests; templetID goes first, then
        // latnCode, and neither is checked for null.
        ro.addParam(templetID);
        ro.addParam(latnCode);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行查询业务方法异常", re);
            throw new CrmException("执行查询业务方法异常");
        }
        return result;
    }

    /**
     * 修改工作桌面快速连接模板
     *
     * @param vo,qo
     */

    public ResponseObject updateWorkTableTemplet(WorktableTempletVO vo, WorktableTempletQO qo) throws CrmException {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableTempletBO");
        ro.setMethod("updateWorkTableTemplet");
        ro.addParam(vo);
        // The VO is added before the QO, and the server receives them in that order.
        ro.addParam(qo);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            // Update failures get their own message, matching the update methods in the other
            // proxies.
            logger.error("执行修改业务方法异常", re);
            throw new CrmException("执行修改业务方法异常");
        }
        return result;
    }

}
