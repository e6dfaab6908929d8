/*
 * Thin business object over one EmpeePrivilegeDataDAO made in the constructor and shared by all
 * four methods. Create, remove and update pass straight to the DAO, while query wraps the DAO's
 * iterator in a new ResponseObject; any DAOException reaches the caller unwrapped.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.EmpeePrivilegeDataDAO;
import com.zenronix.crm.system.qo.EmpeePrivilegeDataQO;
import com.zenronix.crm.system.vo.EmpeePrivilegeDataVO;
import com.zenronix.framework.baseclass.BaseBusinessObject;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

public class EmpeePrivilegeDataBO  extends BaseBusinessObject {
	private EmpeePrivilegeDataDAO dao=null;
	public EmpeePrivilegeDataBO() {
		dao=new EmpeePrivilegeDataDAO();
	}
	public void createEmpeePrivilegeData(EmpeePrivilegeDataVO vo) throws DAOException
	{
		dao.create(vo);
	}
	public void removeEmpeePrivilegeData(EmpeePrivilegeDataQO qo) throws DAOException
	{
		dao.remove(qo);
	}
	public void updataEmpeePrivilegeData(EmpeePrivilegeDataVO vo,EmpeePrivilegeDataQO qo) throws DAOException
	{
		dao.update(vo,qo);
	}
	
	public ResponseObject queryEmpeePrivilegeData(EmpeePrivilegeDataQO qo) throws DAOException
	{
		ResponseObject ro = new ResponseObjectImpl();
		ValueObjectIterator voIterator = dao.query(qo);
		// Slot 0 holds the iterator, the same index the package's other query methods use for
		// their results.
		ro.addResult(0, voIterator);
		return ro;
	}
}
