/*
 * Loads every application record once, when the class is first initialised, into a static map
 * keyed by appid; getApp then answers from memory without another service call.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.qo.ApplicationQO;
import com.zenronix.crm.system.vo.ApplicationVO;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.ValueObjectIterator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * 标题: 应用信息业务组委托类
 */

public class SystemAppDelegate {
	
	public static Map<Integer, ApplicationVO> APP_MAP = new HashMap<Integer, ApplicationVO>();
	static{
		ApplicationDelegate delegate = new ApplicationDelegate();
		ResponseObject result = null;
		ValueObjectIterator voit = null;
		List list = null;
		try {
			// An empty QO sets no criteria. If queryApp throws CrmException, the trace is printed
			// and the map stays empty.
			result = delegate.queryApp(new ApplicationQO());
			voit = result.getResult(0);
			list = voit.toList();
			for(int i=0; i<list.size(); i++){
				ApplicationVO vo = (ApplicationVO)list.get(i);
				APP_MAP.put(vo.getAppid(), vo);
			}
		} catch (CrmException e) {
			e.printStackTrace();
		}
	}
	
	public static ApplicationVO getApp(Integer appid){
		return APP_MAP.get(appid);
	}
}
