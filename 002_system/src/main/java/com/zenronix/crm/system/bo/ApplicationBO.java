/*
 * Passes application create, remove, update and query calls straight to one ApplicationDAO built
 * in the constructor. Only the query does more work: it wraps the DAO's iterator in a new response
 * object. A DAOException from the DAO propagates unchanged.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.ApplicationDAO;
import com.zenronix.crm.system.qo.ApplicationQO;
import com.zenronix.crm.system.vo.ApplicationVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

public class ApplicationBO extends BaseBusinessObject{
    private ApplicationDAO dao = null;

    public ApplicationBO(){
        dao = new ApplicationDAO();
    }

    public void createApplication(ApplicationVO vo) throws DAOException{
        dao.create(vo);
    }

    public void removeApplication(ApplicationQO qo) throws DAOException{
        dao.remove(qo);
    }

    public void updataApplication(ApplicationVO vo, ApplicationQO qo) throws DAOException{
        dao.update(vo, qo);
    }

    public ResponseObject queryApplicataion(ApplicationQO qo) throws DAOException{
        ResponseObject ro = new ResponseObjectImpl();
        ValueObjectIterator voIterator = null;
        voIterator = dao.query(qo);
        // Callers read the matched applications from result slot 0 of the response, where the
        // iterator is stored exactly as the DAO returned it.
        ro.addResult(0, voIterator);
        return ro;
    }
}
