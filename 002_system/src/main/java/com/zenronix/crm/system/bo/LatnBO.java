package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.LatnDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * Business object for Latn records. Each method makes its own LatnDAO, so nothing is shared
 * between calls.
 */
public class LatnBO extends BaseBusinessObject {
    public LatnBO() {
        super();
    }

    /**
     * Creates a record from the given valueObject
     * @param vo ValueObject
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createLatn(ValueObject vo) throws BusinessException {
        // Returned as built on success; no runcode or result is set on it.
        ResponseObject result = new ResponseObjectImpl();
        LatnDAO dao = new LatnDAO();
        try {
            dao.create(vo);
            return result;

        } catch (DAOException de) {
            result.setRuncode( -1);
            // Only the DAOException text is carried into the BusinessException. A failed call
            // returns no ResponseObject, so callers must catch the exception.
            throw new BusinessException(de.toString());
        }
    }

    /**
     * Creates records from the given valueObjects
     * @param vos ValueObject[]
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createLatn(ValueObject[] vos) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LatnDAO dao = new LatnDAO();
        try {
            // The full array is sent to the DAO in one call; a failure on any element ends it with
            // a single BusinessException.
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
    public ResponseObject removeLatn(QueryObject qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LatnDAO dao = new LatnDAO();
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
    public ResponseObject removeLatn(QueryObject[] qos) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LatnDAO dao = new LatnDAO();
        try {
            // All query objects are passed together, and one failure aborts the whole removal
            // call.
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
    public ResponseObject queryLatn(QueryObject qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LatnDAO dao = new LatnDAO();
        try {
            ValueObjectIterator voIterator = dao.query(qo);
            // Query results live at index 0; callers read them from that slot.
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
    public ResponseObject updateLatn(ValueObject vo, QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LatnDAO dao = new LatnDAO();
        try {
            dao.update(vo, qo);
            return result;
        } catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }
}
