package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.CodeDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * Business object for code records. Each method builds its own CodeDAO, so no DAO state is shared
 * between calls.
 */
public class CodeBO extends BaseBusinessObject {
    public CodeBO() {
        super();
    }

    /**
     * Creates a record from the given valueObject
     * @param vo ValueObject
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createCode(ValueObject vo) throws
        BusinessException {
        // On success this ResponseObject is returned as built; nothing is set on it beyond what
        // ResponseObjectImpl starts with.
        ResponseObject result = new ResponseObjectImpl();
        CodeDAO dao = new CodeDAO();
        try {
            dao.create(vo);
            return result;

        } catch (DAOException de) {
            result.setRuncode( -1);
            // Only the text of the DAOException reaches the caller. A failed call never returns a
            // ResponseObject, so callers must catch BusinessException.
            throw new BusinessException(de.toString());
        }
    }

    /**
     * Creates records from the given valueObjects
     * @param vos ValueObject[]
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createCode(ValueObject[] vos) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        CodeDAO dao = new CodeDAO();
        try {
            // The whole array goes to the DAO in a single call, and a failure on any element ends
            // the call with one BusinessException.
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
    public ResponseObject removeCode(QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        CodeDAO dao = new CodeDAO();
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
    public ResponseObject removeCode(QueryObject[] qos) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        CodeDAO dao = new CodeDAO();
        try {
            // All query objects are handed over together; one failure aborts the whole call with a
            // single BusinessException.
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
    public ResponseObject queryCode(QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        CodeDAO dao = new CodeDAO();
        try {
            ValueObjectIterator voIterator = dao.query(qo);
            // Callers read the iterator back from result slot 0; storing it under another index
            // would leave them with nothing.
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
    public ResponseObject updateCode(ValueObject vo, QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        CodeDAO dao = new CodeDAO();
        try {
            dao.update(vo, qo);
            return result;
        } catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }
}
