package com.zenronix.crm.soap.internal.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.domain.Response;
import com.zenronix.crm.spec.domain.SVCInfo;

import java.util.List;

import org.junit.Test;

public class ServerCodecTest {

	@Test
	public void responseTextReadsBackOnTheClient() {
		Request req = new Request();
		req.setActionCode("7");
		Response resp = Response.createDefaultResponse(req);
		resp.setResCode("0000");
		for (String type : new String[] { "A", "B" }) {
			SVCInfo row = new SVCInfo(type);
			row.getPub_info().setResult("0");
			row.put("ID", type + "1");
			resp.addSVCInfo(row);
		}
		String text = JSONTransformFactory.newFactory().transform("op", resp, "UTF-8");

		Response back = com.zenronix.crm.soap.internal.client.JSONTransformFactory.newFactory().transform(text);
		assertEquals("7", back.getActionCode());
		assertEquals("0000", back.getResCode());
		List<SVCInfo> rows = back.getRow();
		assertEquals(2, rows.size());
		assertEquals("B", rows.get(1).getSooName());
		assertEquals("0", rows.get(1).getPub_info().getResult());
		assertEquals("B1", rows.get(1).get("ID"));
		assertSame(rows.get(1).getPub_info(), rows.get(1).get("PUB_REQ"));
	}
}
