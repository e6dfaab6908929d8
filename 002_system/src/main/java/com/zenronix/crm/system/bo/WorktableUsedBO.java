/*
 * Business-layer wrapper over one WorktableUsedDao for worktable-usage records. Each DAOException
 * is rethrown as a BusinessException that carries the exception's text. Creating a record replaces
 * any existing ones: records matching the new record's employee code are removed through this
 * class's own remove methods before the create runs. Queries return the DAO iterator inside a
 * ResponseObject, and the other methods return an empty ResponseObject on success.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.WorktableUsedDao;
import com.zenronix.crm.system.qo.WorktableUsedQO;
import com.zenronix.crm.system.vo.WorktableUsedVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

public class WorktableUsedBO extends BaseBusinessObject {
    /**
     * Created once per BO and shared by every method; the BO holds no other state.
     */
    WorktableUsedDao dao = new WorktableUsedDao();
    public ResponseObject createWorkTableUsed(WorktableUsedVO vo)
        throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();

        try {
            // 先删除该员工已有的记录，再新增
            WorktableUsedQO qo = new WorktableUsedQO();
            // The delete condition carries only the employee code copied from the record about to
            // be created.
            qo.setEmpeeCode(vo.getEmpeeCode());
            // Calls this class's remove, which already converts DAO failures to BusinessException;
            // that exception is not caught here, so it propagates and the create below is skipped.
            removeWorkTableUsed(qo);
            dao.create(vo);
            return result;
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
    }
    public ResponseObject createWorkTableUsed(WorktableUsedVO[] vos)
    		throws BusinessException
    {
    	  ResponseObject result = new ResponseObjectImpl();

         try
         {
        	 // Builds one condition per record in the same order; two records with the same
        	 // employee code yield two identical conditions.
        	 WorktableUsedQO[] qo=new WorktableUsedQO[vos.length];
        	 for(int i=0;i<vos.length;i++)
        	 {
        		 qo[i]=new WorktableUsedQO();
        		 qo[i].setEmpeeCode(vos[i].getEmpeeCode());
        	 }
        	 // All deletes run before the batch create, so a failing delete means nothing is
        	 // created.
        	 removeWorkTableUsed(qo);
        	 dao.create(vos);
         }
         catch(DAOException de)
         {
        	 result.setRuncode(-1);
        	 throw new BusinessException(de.toString());
         }
         
         
         
         return result;

    }
    public ResponseObject removeWorkTableUsed(WorktableUsedQO qo)
        throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();

        try {
            dao.remove(qo);
            return result;
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }
    }
    
    public ResponseObject removeWorkTableUsed(WorktableUsedQO[] qos)
	     throws BusinessException
	 {
	 ResponseObject result=new ResponseObjectImpl();
	 
	 try
	 {
		 
		 dao.remove(qos);
	 	return result;
	 }
	 catch (DAOException de)
	 {
		 result.setRuncode(-1);
		 throw new BusinessException(de.toString());
	 } 
	 }



    public ResponseObject queryWorkTableUsed(QueryObject qo)
        throws BusinessException {
        ResponseObject result = new ResponseObjectImpl();
        ValueObjectIterator voIterator;
        try {
            voIterator = dao.query(qo);

            //最后生成返回结果
            result.addResult(0, voIterator);
        } catch (DAOException de) {
            result.setRuncode(-1);
            throw new BusinessException(de.toString());
        }

        return result;
    }
    
    public ResponseObject updateWorkTableUsed(ValueObject vo,QueryObject qo)
    		throws BusinessException
    {
    	  ResponseObject result = new ResponseObjectImpl();
          try
          {
  			// vo holds the new values and qo selects the rows; both pass through untyped, so any
  			// type checking is left to the DAO.
  			dao.update(vo, qo);
        }
          catch (DAOException de)
          {
        	  result.setRuncode(-1);
        	  throw new BusinessException(de.toString());
          }
           
  	
  		return result;

    }
	
}
