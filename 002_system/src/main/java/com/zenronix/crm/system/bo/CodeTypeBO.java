package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.CodeTypeDAO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * Business object for code type records. Every method creates a fresh CodeTypeDAO, so calls share
 * no DAO state.
 */
public class CodeTypeBO extends BaseBusinessObject {
    public CodeTypeBO() {
        super();
    }

    /**
     * Creates a record from the given valueObject
     * @param vo ValueObject
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createCodeType(ValueObject vo) throws
        BusinessException {
        // The success path returns this object untouched; no runcode or result is set on it.
        ResponseObject result = new ResponseObjectImpl();
        CodeTypeDAO dao = new CodeTypeDAO();
        try {
            dao.create(vo);
            return result;

        } catch (DAOException de) {
            result.setRuncode( -1);
            // The DAOException is passed on only as text inside a BusinessException. No
            // ResponseObject is returned on failure.
            throw new BusinessException(de.toString());
        }
    }

    /**
     * Creates records from the given valueObjects
     * @param vos ValueObject[]
     * @return ResponseObject
     * @throws BusinessException
     */
    public ResponseObject createCodeType(ValueObject[] vos) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        CodeTypeDAO dao = new CodeTypeDAO();
        try {
            // The array is handed to the DAO in one call; a failure on any element surfaces as one
            // BusinessException for the whole batch.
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
    public ResponseObject removeCodeType(QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        CodeTypeDAO dao = new CodeTypeDAO();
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
    public ResponseObject removeCodeType(QueryObject[] qos) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        CodeTypeDAO dao = new CodeTypeDAO();
        try {
            // All query objects go to the DAO together, and any failure aborts the call as a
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
    public ResponseObject queryCodeType(QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        CodeTypeDAO dao = new CodeTypeDAO();
        try {
            ValueObjectIterator voIterator = dao.query(qo);
            // The iterator must stay at index 0, since that is the slot callers read query results
            // from.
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
    public ResponseObject updateCodeType(ValueObject vo, QueryObject qo) throws
        BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        CodeTypeDAO dao = new CodeTypeDAO();
        try {
            dao.update(vo, qo);
            return result;
        } catch (DAOException de) {
            result.setRuncode( -1);
            throw new BusinessException(de.toString());
        }
    }
}
