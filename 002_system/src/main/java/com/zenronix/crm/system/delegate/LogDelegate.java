package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.qo.LogQO;
import com.zenronix.crm.system.vo.LogVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ResponseObject;

/**
 *@description 日志业务代理
 */
public class LogDelegate {
    /**
     * This class has no constructor lookup, so no bean is created and no service is called.
     */
    private Logging logger = new Logging(this.getClass());
    private EjbInterface ejb = null;
    private boolean isRemote = false;

    /**
     *@description 新增日志（未实现，返回null）
     *@param vo LogVO对象
     */
    public ResponseObject createLog(LogVO vo) throws Exception {
        // Declares plain Exception rather than CrmException, so callers must catch the broader
        // type. Null is returned for every input.
        ResponseObject result = null;
        return result;
    }

    /**
     *@description 新增日志（未实现，返回null）
     *@param vos LogVO[]对象
     */
    public ResponseObject createLog(LogVO[] vos) throws CrmException {
        ResponseObject result = null;
        return result;
    }

    /**
     *@description 删除日志（未实现，返回null）
     *@param qo LogQO对象
     */
    public ResponseObject removeLog(LogQO qo) throws CrmException {
        ResponseObject result = null;
        return result;
    }

    /**
     *@description 删除日志（未实现，返回null）
     *@param qos LogQO[]对象
     */
    public ResponseObject removeLog(LogQO[] qos) throws CrmException {
        ResponseObject result = null;
        return result;
    }

    /**
     *@description 搜索日志（未实现，返回null）
     *@param qo LogQO对象
     */
    public ResponseObject queryLog(LogQO qo) throws Exception {
        // Also declares plain Exception. Callers must treat the null result as no data.
        ResponseObject result = null;
        return result;
    }
}
