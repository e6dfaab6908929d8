/*
 * Tests the server and client JSON transforms against each other and on hand-written text. One
 * test writes a Response on the server and reads it back on the client. The others check that the
 * client ignores extra top-level fields, and that the server keeps nested arrays while taking a
 * row's name from the TYPE of PUB_REQ.
 */
package com.zenronix.crm.soap.internal.server;

import static org.junit.Assert.assertEquals;

import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.domain.Response;
import com.zenronix.crm.spec.domain.SVCInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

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
		// The unqualified JSONTransformFactory resolves to the server one in this test's own
		// package; it writes the response under operation "op" as UTF-8 text.
		String text = JSONTransformFactory.newFactory().transform("op", resp, "UTF-8");

		// The client factory has the same simple name, so it is written out in full here to read
		// the server's text.
		Response back = com.zenronix.crm.soap.internal.client.JSONTransformFactory.newFactory().transform(text);
		assertEquals("7", back.getActionCode());
		assertEquals("A1", back.getRow().get(0).get("ID"));
	}

	@Test
	public void clientSkipsOtherNestedTopLevelFields() {
		// "L" (an array) and "X" (an object) sit beside TcpCont and SvcCont; only the latter two
		// should shape the result, so ActionCode 7 and row ID A1 still come through.
		Response back = com.zenronix.crm.soap.internal.client.JSONTransformFactory.newFactory().transform(
				"{\"L\":[\"x\"],\"X\":{\"a\":\"1\"},\"TcpCont\":{\"ActionCode\":\"7\"},\"SvcCont\":{\"SOO\":[{\"ID\":\"A1\"}]}}");
		assertEquals("7", back.getActionCode());
		assertEquals("A1", back.getRow().get(0).get("ID"));
	}

	@Test
	public void serverKeepsNestedArraysAndSkipsNestedPubReqValues() {
		// PUB_REQ holds nested objects X and FIELD plus TYPE "A"; the asserts expect TYPE to
		// become the row's SOO name and ID to stay a plain field.
		Map map = JSONTransformFactory.newFactory().transform("op", "{\"L\":[[\"a\"],\"b\"],\"SvcCont\":{\"SOO\":[{\"PUB_REQ\":"
				+ "{\"X\":{\"k\":\"v\"},\"FIELD\":{\"f\":\"g\"},\"TYPE\":\"A\"},\"ID\":\"A1\"}]}}");
		// [["a"],"b"] must come back as a list holding a list and a string, not flattened.
		assertEquals(Arrays.asList(Arrays.asList("a"), "b"), map.get("L"));
		SVCInfo row = (SVCInfo) ((List) map.get("SOO")).get(0);
		assertEquals("A", row.getSooName());
		assertEquals("A1", row.get("ID"));
	}
}
