package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.LatnGroupDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * Business object for LatnGroup records, backed by LatnGroupDAO; it is separate from Latn_GroupBO.
 * Each call builds its own DAO.
 */
public class LatnGroupBO extends BaseBusinessObject {
    public LatnGroupBO() {
        super();
    }

    /**
     * Creates a record from the given valueObject
     * @param vo ValueObject
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createLatnGroup(ValueObject vo) throws
        BusinessException {
        // On success this object is returned with nothing set on it beyond its initial state.
        ResponseObject result = new ResponseObjectImpl();
        LatnGroupDAO dao = new LatnGroupDAO();
        try {
            dao.create(vo);
            return result;

        } catch (DAOException de) {
            result.setRuncode( -1);
            // The DAOException is reduced to its text in the BusinessException. No ResponseObject
            // reaches the caller when the DAO fails.
            throw new BusinessException(de.toString());
        }
    }

    /**
     * Creates records from the given valueObjects
     * @param vos ValueObject[]
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createLatnGroup(ValueObject[] vos) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LatnGroupDAO dao = new LatnGroupDAO();
        try {
            // The array is given to the DAO in one call; any element failing ends the call with
            // one BusinessException.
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
    public ResponseObject removeLatnGroup(QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LatnGroupDAO dao = new LatnGroupDAO();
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
    public ResponseObject removeLatnGroup(QueryObject[] qos) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LatnGroupDAO dao = new LatnGroupDAO();
        try {
            // All query objects are removed in one DAO call; a failure aborts it as one
            // BusinessException.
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
    public ResponseObject queryLatnGroup(QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LatnGroupDAO dao = new LatnGroupDAO();
        try {
            ValueObjectIterator voIterator = dao.query(qo);
            // The iterator is kept at index 0 because that is where callers fetch query results.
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
    public ResponseObject updateLatnGroup(ValueObject vo, QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LatnGroupDAO dao = new LatnGroupDAO();
        try {
            dao.update(vo, qo);
            return result;
        } catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }
}
