/*
 * Forwards workdesk module-group operations to the SystemServer EJB. The constructor looks up a
 * remote or local home and creates one EjbInterface per instance. Every public method packs a
 * WorktableGroupBO method name and its arguments into a RequestObject and sends it through
 * callService. Overloads that share a method name, such as the three createWorkTableGroup
 * variants, differ only in the number and types of parameters placed in the request. Any exception
 * from the call is logged with its cause and replaced by a CrmException that carries only a
 * message.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.WorktableGroupQO;
import com.zenronix.crm.system.vo.WorktableGroupVO;
import com.zenronix.crm.system.vo.WorktableSourceVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

/**
 * @功能：工作桌面组织代理类
 */

public class WorktableGroupProxy  {

    private Logging logger = new Logging(this.getClass());

    /**
     * Set only by the constructor; each method calls through it without checking for null.
     */
    private EjbInterface ejb = null;

    /**
     * Decided once per instance from the EJBLocate setting for SystemServer; it selects both the
     * JNDI name and the home interface type used below.
     */
    private boolean isRemote = false;

    public WorktableGroupProxy() {
        isRemote = EJBLocate.getInstance().isRemote("SystemServer");
        try {
            if (isRemote) {
                // Remote and local lookups use different names and home classes, but both create()
                // results go into the same EjbInterface field, so the methods below work the same
                // either way.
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
            // A failed lookup is only logged and leaves ejb null; later calls then throw
            // NullPointerException inside their try blocks, and callers see that as a CrmException
            // rather than at construction.
            logger.error("获取EJB异常", e);
        }
    }

    /**
     * 创建工作桌面模块组织
     *
     * @param vo
     */

    public ResponseObject createWorkTableGroup(WorktableGroupVO vo) throws CrmException {
        ResponseObject result = null;
        // Each call builds a fresh request, so calls on one proxy do not share parameter state.
        RequestObject ro = new RequestObjectImpl();
        // The business object and method are named by strings, which the compiler does not check
        // against the server side; a renamed BO class or method fails only at run time.
        ro.setBo("com.zenronix.crm.system.bo.WorktableGroupBO");
        ro.setMethod("createWorkTableGroup");
        ro.addParam(vo);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行业务方法异常", re);
            // The original exception is kept only in the log; the thrown CrmException carries the
            // message alone.
            throw new CrmException("执行业务方法异常");
        }
        return result;
    }

    /**
     * 创建工作桌面模块组织
     *
     * @param groupVO, sourceVO
     */

    public ResponseObject createWorkTableGroup(WorktableGroupVO groupVO, WorktableSourceVO[] sourceVO) throws CrmException  {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableGroupBO");
        ro.setMethod("createWorkTableGroup");
        ro.addParam(groupVO);
        // Parameters go into the request in the order added: the group first, then the whole
        // source array as one parameter.
        ro.addParam(sourceVO);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行业务方法异常", re);
            throw new CrmException("执行业务方法异常");
        }
        return result;
    }

    /**
     * 创建工作桌面模块组织
     *
     * @param vos
     */

    public ResponseObject createWorkTableGroup(WorktableGroupVO[] vos) throws CrmException  {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableGroupBO");
        ro.setMethod("createWorkTableGroup");
        // The array is added as a single parameter, which is what tells this request apart from
        // the single-VO overload that sends the same method name.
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
     * 删除工作桌面模块组织
     *
     * @param qo
     */

    public ResponseObject removeWorkTableGroup(WorktableGroupQO qo) throws CrmException  {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableGroupBO");
        ro.setMethod("removeWorkTableGroup");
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
     * 删除工作桌面模块组织
     *
     * @param qos
     */

    public ResponseObject removeWorkTableGroup(WorktableGroupQO[] qos) throws CrmException  {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableGroupBO");
        ro.setMethod("removeWorkTableGroup");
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
     * 查询工作桌面模块组织
     *
     * @param qo
     */

    public ResponseObject queryWorkTableGroup(WorktableGroupQO qo) throws CrmException  {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableGroupBO");
        ro.setMethod("queryWorkTableGroup");
        ro.addParam(qo);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行查询业务方法异常", re);
            // Query failures are logged and thrown with a query-specific message, so log entries
            // show which kind of operation failed.
            throw new CrmException("执行查询业务方法异常");
        }
        return result;
    }

    /**
     * 修改工作桌面模块组织
     *
     * @param vo,qo
     */

    public ResponseObject updateWorkTableGroup(WorktableGroupVO vo, WorktableGroupQO qo) throws CrmException  {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableGroupBO");
        ro.setMethod("updateWorkTableGroup");
        ro.addParam(vo);
        // The VO is added before the QO; swapping the two addParam calls changes the request the
        // server receives.
        ro.addParam(qo);

        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行修改业务方法异常", re);
            throw new CrmException("执行修改业务方法异常");
        }
        return result;
    }

    /**
     * 修改工作桌面模块组织
     *
     * @param wgvo, wsvo, groupID
     */

    public ResponseObject updateWorkTableGroup(WorktableGroupVO wgvo, WorktableSourceVO[] wsvo, Long groupID) throws CrmException  {
        ResponseObject result = null;
        RequestObject ro = new RequestObjectImpl();
        ro.setBo("com.zenronix.crm.system.bo.WorktableGroupBO");
        ro.setMethod("updateWorkTableGroup");
        ro.addParam(wgvo);
        ro.addParam(wsvo);
        // groupID is the third parameter, after the VO and the source array, and is passed on
        // without a null check.
        ro.addParam(groupID);


        try {
            result = ejb.callService(ro);
        } catch (Exception re) {
            logger.error("执行修改业务方法异常", re);
            throw new CrmException("执行修改业务方法异常");
        }
        return result;
    }

}
