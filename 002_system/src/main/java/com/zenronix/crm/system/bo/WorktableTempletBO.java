/*
 * Business object for worktable quick-link templates. It passes each call to one
 * WorktableTempletDao kept for the life of the instance. Queries come in two forms, by a query
 * object or by templet ID with latn code, and both put the DAO's iterator at result 0. Writes
 * return an empty ResponseObject on success. A DAOException is rethrown as a BusinessException
 * holding its text.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.WorktableTempletDao;
import com.zenronix.crm.system.qo.WorktableTempletQO;
import com.zenronix.crm.system.vo.WorktableTempletVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 工作桌面快速连接模板业务对象; queries put their iterator at result 0.
 */
public class WorktableTempletBO extends BaseBusinessObject {
    /**
     * One DAO shared across calls on this instance.
     */
    WorktableTempletDao dao = new WorktableTempletDao();

    public ResponseObject createWorkTableTemplet(WorktableTempletVO vo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // No ID is generated here; vo is stored as given.
            dao.create(vo);
        } catch (DAOException de) {
            // Runcode -1 is set on a result that the following throw replaces.
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    /**
     * Array overload; all templets go to the DAO in one create call.
     */
    public ResponseObject createWorkTableTemplet(WorktableTempletVO[] vos) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            dao.create(vos);
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    public ResponseObject removeWorkTableTemplet(WorktableTempletQO qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // Deletes the templets matching qo, with the matching done by the DAO.
            dao.remove(qo);
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    /**
     * Array overload; qos goes to one DAO remove.
     */
    public ResponseObject removeWorkTableTemplet(WorktableTempletQO[] qos) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            dao.remove(qos);
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    public ResponseObject queryWorkTableTemplet(QueryObject qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // General query; rows at index 0.
            result.addResult(0, dao.query(qo));
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    /**
     * Lookup by templet ID and latn code, with both passed straight to the DAO; the iterator still
     * sits at index 0, so callers read it as they do for the general query.
     */
    public ResponseObject queryWorkTableTemplet(Long templetID, String latnCode) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            result.addResult(0, dao.query(templetID, latnCode));
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    public ResponseObject updateWorkTableTemplet(ValueObject vo, QueryObject qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // vo holds the new values and qo picks the templets to change.
            dao.update(vo, qo);
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }
}
