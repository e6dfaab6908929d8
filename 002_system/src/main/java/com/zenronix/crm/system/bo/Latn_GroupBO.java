package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.Latn_GroupDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * Business object for Latn_Group records, backed by Latn_GroupDAO rather than LatnGroupDAO. Each
 * call builds its own DAO, so calls share no state.
 */
public class Latn_GroupBO extends BaseBusinessObject {
    public Latn_GroupBO() {
        super();
    }

    /**
     * Creates a record from the given valueObject
     * @param vo ValueObject
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createLatn_Group(ValueObject vo) throws
        BusinessException {
        // The success path returns this object as built, without setting a runcode.
        ResponseObject result = new ResponseObjectImpl();
        Latn_GroupDAO dao = new Latn_GroupDAO();
        try {
            dao.create(vo);
            return result;

        } catch (DAOException de) {
            result.setRuncode( -1);
            // Only the text of the DAOException is kept. On failure the caller receives the
            // BusinessException and never a ResponseObject.
            throw new BusinessException(de.toString());
        }
    }

    /**
     * Creates records from the given valueObjects
     * @param vos ValueObject[]
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createLatn_Group(ValueObject[] vos) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        Latn_GroupDAO dao = new Latn_GroupDAO();
        try {
            // The whole array goes to the DAO in one call, and a failure on any element ends it
            // with a single BusinessException.
            dao.create(vos);
            return result;
        } catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }

    /**
     * Removes the records matching the given queryObject
     * @param qo QueryObject
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject removeLatn_Group(QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        Latn_GroupDAO dao = new Latn_GroupDAO();
        try {
            dao.remove(qo);
            return result;
        } catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }

    /**
     * Removes the records matching the given queryObjects
     * @param qos QueryObject[]
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject removeLatn_Group(QueryObject[] qos) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        Latn_GroupDAO dao = new Latn_GroupDAO();
        try {
            // Every query object is handed over at once; one failure aborts the whole removal.
            dao.remove(qos);
            return result;
        } catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }

    /**
     * Queries with the given queryObject; the result iterator is stored at index 0 of the ResponseObject
     * @param qo QueryObject
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject queryLatn_Group(QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        Latn_GroupDAO dao = new Latn_GroupDAO();
        try {
            ValueObjectIterator voIterator = dao.query(qo);
            // Results are stored at index 0, where callers of this query read them.
            result.addResult(0, voIterator);
            return result;
        } catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }

    /**
     * Updates the records matching the queryObject with the values of the valueObject
     * @param vo ValueObject
     * @param qo QueryObject
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject updateLatn_Group(ValueObject vo, QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        Latn_GroupDAO dao = new Latn_GroupDAO();
        try {
            dao.update(vo, qo);
            return result;
        } catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }
}
