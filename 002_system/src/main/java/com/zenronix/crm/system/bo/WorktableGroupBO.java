/*
 * Business object for worktable groups and the sources filed under them. The two DAO fields are
 * shared by every call on one instance. Before a group is created, newGroupID fills in a missing
 * ID from a sequence, so sources can be stamped with the group's ID. Queries put the DAO iterator
 * at result 0. Any exception, including a sequence failure, becomes a BusinessException holding
 * its text.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.WorktableGroupDao;
import com.zenronix.crm.system.dao.WorktableSourceDao;
import com.zenronix.crm.system.qo.WorktableGroupQO;
import com.zenronix.crm.system.qo.WorktableSourceQO;
import com.zenronix.crm.system.util.Sequences;
import com.zenronix.crm.system.vo.WorktableGroupVO;
import com.zenronix.crm.system.vo.WorktableSourceVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 工作桌面模块组织业务对象. A group without an ID gets one from SEQ_WORKTABLE_GROUP, so that
 * its sources can name it; queries put their iterator at result 0.
 */
public class WorktableGroupBO extends BaseBusinessObject {
    /**
     * Created once per BO and reused by every method, unlike the BOs that build a DAO per call.
     */
    WorktableGroupDao dao = new WorktableGroupDao();
    /**
     * Used only for the group-plus-sources overloads.
     */
    WorktableSourceDao sourceDao = new WorktableSourceDao();

    /**
     * Leaves a caller-given ID alone, so only a null ID triggers a sequence call; the sequence is
     * asked per the group's latn code.
     */
    private void newGroupID(WorktableGroupVO vo) throws Exception {
        if (vo.getGroupID() == null) {
            vo.setGroupID(Sequences.getSequencesNextval("SEQ_WORKTABLE_GROUP", vo.getLatnCode()));
        }
    }

    public ResponseObject createWorkTableGroup(WorktableGroupVO vo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // The ID is set first so that the stored row carries it; vo is changed in place, so
            // the caller can read the new ID afterwards.
            newGroupID(vo);
            dao.create(vo);
        } catch (Exception de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    /**
     * Creates the group, then its sources under the group's ID.
     */
    public ResponseObject createWorkTableGroup(WorktableGroupVO groupVO, WorktableSourceVO[] sourceVO)
            throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // The group must have its ID before its sources are stamped with it below.
            newGroupID(groupVO);
            dao.create(groupVO);
            // A null sourceVO throws NullPointerException here, after the group was already
            // created; the catch turns it into a BusinessException.
            for (int i = 0; i < sourceVO.length; i++) {
                sourceVO[i].setGroupID(groupVO.getGroupID());
            }
            // An empty array still reaches the DAO as one create call with no rows.
            sourceDao.create(sourceVO);
        } catch (Exception de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    public ResponseObject createWorkTableGroup(WorktableGroupVO[] vos) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // IDs are drawn one by one in array order before any insert; if a sequence call fails
            // partway, earlier VOs keep the IDs they got, but no group is created.
            for (int i = 0; i < vos.length; i++) {
                newGroupID(vos[i]);
            }
            dao.create(vos);
        } catch (Exception de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    public ResponseObject removeWorkTableGroup(WorktableGroupQO qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            dao.remove(qo);
        } catch (Exception de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    public ResponseObject removeWorkTableGroup(WorktableGroupQO[] qos) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            dao.remove(qos);
        } catch (Exception de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    public ResponseObject queryWorkTableGroup(QueryObject qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            result.addResult(0, dao.query(qo));
        } catch (Exception de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    public ResponseObject updateWorkTableGroup(ValueObject vo, QueryObject qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // Catches Exception, not just DAOException, so any failure reaches the caller as a
            // BusinessException.
            dao.update(vo, qo);
        } catch (Exception de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }

    /**
     * Updates group groupID and replaces its sources by wsvo.
     */
    public ResponseObject updateWorkTableGroup(WorktableGroupVO wgvo, WorktableSourceVO[] wsvo, Long groupID)
            throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        try {
            // The key is the groupID argument; any group ID inside wgvo is not used to pick the
            // row.
            WorktableGroupQO qo = new WorktableGroupQO();
            qo.setGroupID(groupID);
            dao.update(wgvo, qo);
            WorktableSourceQO sqo = new WorktableSourceQO();
            sqo.setGroupID(groupID);
            // Every source of the group is removed before the new ones are inserted, so the result
            // is exactly wsvo, not a merge.
            sourceDao.remove(sqo);
            for (int i = 0; i < wsvo.length; i++) {
                // Each new source is stamped with groupID, overwriting any group ID it came with,
                // so all of them land under the updated group.
                wsvo[i].setGroupID(groupID);
            }
            sourceDao.create(wsvo);
        } catch (Exception de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
        return result;
    }
}
