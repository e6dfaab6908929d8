package com.zenronix.crm.system.bo;

import com.zenronix.crm.system.qo.ResZoneQO;
import com.zenronix.crm.system.vo.ComplexVO;
import com.zenronix.crm.system.vo.ResZoneVO;

/**
 * Service-area operations. Every method may throw any Exception, so callers handle all errors.
 */
public interface ResZone {
	/**查询服务区域
	 * 
	 * @param qo
	 * @return
	 * @throws Exception
	 */
	ComplexVO searchResZone(ResZoneQO qo)throws Exception;
	
	
	/**
	 * 修改服务区域
	 * @param vo
	 * @param qo
	 * @throws Exception
	 */
	void updateResZone(ResZoneVO vo,ResZoneQO qo) throws Exception;


	/**
	 * 删除服务区域
	 * @param qo
	 * @throws Exception
	 */
	void deleteResZone(ResZoneQO qo)throws Exception;

}
