package com.zenronix.crm.spec;

import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.domain.Response;

/**
 *
 * 服务提供者接口
 *
 */
public interface IServiceProvider {
	/**
	 * 实现具体的服务
	 */
	public Response invoke(Request req);
}
