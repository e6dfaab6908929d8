/*
 * Searches, updates and deletes service zones through one ResZoneDao, which the constructor
 * creates and every call on this instance reuses. Only the search wraps its DAO result, through
 * setObject. Update and delete return null, and DAO exceptions pass through unchanged.
 */
package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.dao.ResZoneDao;
import com.zenronix.crm.system.qo.ResZoneQO;
import com.zenronix.crm.system.vo.ResZoneVO;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * 资源区域管理
 */
public class ResZoneBO  {
	
	
	private ResZoneDao dao=null;

	public ResZoneBO() {
		dao=new ResZoneDao();
	}

	public ResponseObject searchResZone(ResZoneQO qo) throws Exception {
		ResponseObject result=new ResponseObjectImpl();
		result.setObject(dao.searchResZone(qo));
		return result;
	}

	public ResponseObject updateResZone(ResZoneVO vo, ResZoneQO qo)
			throws Exception {
		dao.updateResZone(vo, qo);
		return null;
	}

	public ResponseObject deleteResZone(ResZoneQO qo) throws Exception {
		dao.deleteResZone(qo);
		return null;
	}
	
	

}
