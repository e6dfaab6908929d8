/*
 * Part of the CRM data service stand-in (DataServiceStub): the service it runs. Each request row
 * is answered by a row of the same TYPE holding the row's fields and SUM, the sum of their
 * values; a value that is not a whole number fails the call.
 */
package com.zenronix.stubs;

import com.zenronix.crm.spec.IServiceProvider;
import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.domain.Response;
import com.zenronix.crm.spec.domain.SVCInfo;

import java.util.Map;

public class SumServiceProvider implements IServiceProvider {

	@Override
	public Response invoke(Request req) {
		Response resp = Response.createDefaultResponse(req);
		resp.setServiceCode(req.getServiceCode());
		for (SVCInfo row : req.getInfoContents()) {
			SVCInfo answer = new SVCInfo(row.getSooName());
			long sum = 0;
			for (Object o : row.entrySet()) {
				Map.Entry field = (Map.Entry) o;
				if (!"PUB_REQ".equals(field.getKey())) {
					sum += Long.parseLong((String) field.getValue());
					answer.put(field.getKey(), field.getValue());
				}
			}
			answer.put("SUM", String.valueOf(sum));
			answer.getPub_info().setResult("0");
			resp.addSVCInfo(answer);
		}
		resp.setResCode("0000");
		resp.setRspTime(System.currentTimeMillis());
		return resp;
	}
}
