/*
 * Implements the ResZone operations for callers by forwarding each one as a RequestObject to the
 * ResZoneBO business object. The requests go through an EjbInterface that the constructor obtains
 * with the same remote-or-local SystemServer lookup that the delegates use. Unlike the delegates,
 * exceptions from callService reach the caller unchanged, and only searchResZone reads the
 * response.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.bo.ResZone;
import com.zenronix.crm.system.interfaces.SystemServerHome;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.ResZoneQO;
import com.zenronix.crm.system.vo.ComplexVO;
import com.zenronix.crm.system.vo.ResZoneVO;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class ResZoneProxy implements ResZone{

	 /**
	  * Stays null when the lookup or create() throws, because the constructor's catch block
	  * discards that exception.
	  */
	 private EjbInterface ejb = null;
	
	public ResZoneProxy() {
		  try {
			  
		   boolean isRemote = EJBLocate.getInstance().isRemote("SystemServer");
		   if (isRemote) {
		    // 建立远程连接，生成远程Home对象
		    SystemServerHome home = (SystemServerHome) EJBLocate.getInstance()
		      .lookupHome("ejb/SystemServerHome", SystemServerHome.class);
		    ejb = home.create();
		   } else {
		    // 建立本地连接，生成本地Home对象
		    SystemServerLocalHome home = (SystemServerLocalHome) EJBLocate
		      .getInstance().lookupHome("SystemServerLocalHome",
		        SystemServerLocalHome.class);
		    ejb = home.create();
		   }
		  } catch (Exception e) {
		   
		  }
	}

	@Override
	public ComplexVO searchResZone(ResZoneQO finder_qo) throws Exception {
		
		ResponseObject result = null;

		RequestObject ro = new RequestObjectImpl();
		   ro.setBo("com.zenronix.crm.system.bo.ResZoneBO");
		   ro.setMethod("searchResZone");
		   ro.addParam(finder_qo);

		   result = ejb.callService(ro);
		   // The response payload is cast to ComplexVO. A payload of another type throws
		   // ClassCastException, and a null payload is returned as null.
		   return (ComplexVO)result.getObject();
	}

	@Override
	public void updateResZone(ResZoneVO vo, ResZoneQO finder_qo)
			throws Exception {
		RequestObject ro = new RequestObjectImpl();
		  ro.setBo("com.zenronix.crm.system.bo.ResZoneBO");
		  ro.setMethod("updateResZone");
		  ro.addParam(vo);
		  ro.addParam(finder_qo);
		  // The ResponseObject is dropped, so success is shown only by the absence of an
		  // exception.
		  ejb.callService(ro);
		
	}

	@Override
	public void deleteResZone(ResZoneQO finder_qo) throws Exception {
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.ResZoneBO");
		ro.setMethod("deleteResZone");
		ro.addParam(finder_qo);
		// As with update, the response is discarded, and any exception from the call propagates to
		// the caller.
		ejb.callService(ro);
		
	}

}
