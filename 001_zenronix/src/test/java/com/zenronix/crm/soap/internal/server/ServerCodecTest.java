package com.zenronix.crm.soap.internal.server;

import static org.junit.Assert.assertEquals;

import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.domain.Response;
import com.zenronix.crm.spec.domain.SVCInfo;

import org.junit.Test;

public class ServerCodecTest {

	@Test
	public void responseTextWithoutRspTimeReadsBackOnTheClient() {
		Request req = new Request();
		req.setActionCode("7");
		Response resp = Response.createDefaultResponse(req);
		SVCInfo row = new SVCInfo("A");
		row.put("ID", "A1");
		resp.addSVCInfo(row);
		String text = JSONTransformFactory.newFactory().transform("op", resp, "UTF-8");

		Response back = com.zenronix.crm.soap.internal.client.JSONTransformFactory.newFactory().transform(text);
		assertEquals("7", back.getActionCode());
		assertEquals("A1", back.getRow().get(0).get("ID"));
	}
}
