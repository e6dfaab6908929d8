package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.LogDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * Business object for log records. It offers create, remove and query but no update, and each call
 * makes its own LogDAO.
 */
public class LogBO extends BaseBusinessObject {
    public LogBO() {
        super();
    }

    /**
     * Creates a record from the given valueObject
     * @param vo ValueObject
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createLog(ValueObject vo) throws BusinessException {
        // Returned unchanged on success; nothing is set on it.
        ResponseObject result = new ResponseObjectImpl();
        LogDAO dao = new LogDAO();
        try {
            dao.create(vo);
            return result;

        } catch (DAOException de) {
            result.setRuncode( -1);
            // Only the DAOException text is passed on. A failed call returns no ResponseObject, so
            // callers must catch BusinessException.
            throw new BusinessException(de.toString());
        }
    }

    /**
     * Creates records from the given valueObjects
     * @param vos ValueObject[]
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createLog(ValueObject[] vos) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LogDAO dao = new LogDAO();
        try {
            // The array is written through one DAO call; any element failing ends the batch with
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
    public ResponseObject removeLog(QueryObject qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LogDAO dao = new LogDAO();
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
    public ResponseObject removeLog(QueryObject[] qos) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LogDAO dao = new LogDAO();
        try {
            // All query objects go to the DAO together, and one failure aborts the call.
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
    public ResponseObject queryLog(QueryObject qo) throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        LogDAO dao = new LogDAO();
        try {
            ValueObjectIterator voIterator = dao.query(qo);
            // The iterator sits at index 0, the slot callers read query results from.
            result.addResult(0, voIterator);
            return result;
        } catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }
}
