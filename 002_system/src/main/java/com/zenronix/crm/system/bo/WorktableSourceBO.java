/*
 * Business object for worktable sources. It delegates create, remove, query and update to one
 * WorktableSourceDao held for the life of the instance. Each method returns a new ResponseObject.
 * On failure a DAOException becomes a BusinessException carrying its text. Unchecked exceptions
 * are not caught.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.WorktableSourceDao;
import com.zenronix.crm.system.qo.WorktableSourceQO;
import com.zenronix.crm.system.vo.WorktableSourceVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 工作桌面模块组件业务对象; queries put their iterator at result 0.
 */
public class WorktableSourceBO extends BaseBusinessObject {
    /**
     * Shared by all calls on this instance.
     */
    WorktableSourceDao dao = new WorktableSourceDao();

    public ResponseObject createWorkTableSource(WorktableSourceVO vo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // Stores vo as given; unlike the group BO, no ID is generated here, so vo must already
            // carry its group ID.
            dao.create(vo);
        } catch (DAOException de) {
            // The -1 runcode is set, then the throw replaces the return, so the exception is what
            // callers see.
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    /**
     * Array overload; the whole batch goes to the DAO in one call.
     */
    public ResponseObject createWorkTableSource(WorktableSourceVO[] vos) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            dao.create(vos);
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    public ResponseObject removeWorkTableSource(WorktableSourceQO qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // Removes the sources qo selects, for example all sources of one group when only the
            // group ID is set.
            dao.remove(qo);
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    /**
     * Array overload; every criterion in qos goes to one DAO remove.
     */
    public ResponseObject removeWorkTableSource(WorktableSourceQO[] qos) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            dao.remove(qos);
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    public ResponseObject queryWorkTableSource(QueryObject qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // The iterator is put at index 0, where callers read query rows.
            result.addResult(0, dao.query(qo));
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    public ResponseObject updateWorkTableSource(ValueObject vo, QueryObject qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // Applies vo's values to the rows qo selects.
            dao.update(vo, qo);
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }
}
