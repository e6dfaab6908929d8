/*
 * Round-trip tests for the request and response envelopes. They write a filled envelope to JSON
 * text or bytes, parse it back and compare every header value and row. They also check the
 * primitive header getters on an empty request, the precedence of a PubInfo type over a row's
 * constructor name, and the parse of the fixed error reply constant.
 */
package com.zenronix.crm.spec.domain;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import com.zenronix.crm.spec.soap.SOAPConstants;

import org.junit.Test;

public class EnvelopeTest {

	/**
	 * Generic in T so each caller gets back the same subclass it passed in; it sets one value per
	 * header field and adds rows A and B with IDs A1 and B1, in that order.
	 */
	private static <T extends AbsInfo> T fill(T info) {
		info.setActionCode("0");
		info.setTransactionID("T1");
		info.setServiceCode("SVC");
		info.setSrcSysID("SYS");
		info.setLatnCd("551");
		info.setIsOrder((short) 0);
		info.setTransaction(new Transaction());
		for (String name : Arrays.asList("A", "B")) {
			SVCInfo row = new SVCInfo(name);
			row.put("ID", name + "1");
			info.addSVCInfo(row);
		}
		return info;
	}

	/**
	 * Checks the values fill wrote; rows.get(0) being A and rows.get(1) holding B1 shows that row
	 * order survives the round trip.
	 */
	private static void check(AbsInfo info) {
		assertEquals("0", info.getActionCode());
		assertEquals("T1", info.getTransactionID());
		assertEquals("SVC", info.getServiceCode());
		assertEquals("SYS", info.getSrcSysID());
		assertEquals("551", info.getLatnCd());
		assertEquals(0, info.getIsOrder());
		List<SVCInfo> rows = info.getInfoContents();
		assertEquals(2, rows.size());
		assertEquals("A", rows.get(0).getSooName());
		assertEquals("B1", rows.get(1).get("ID"));
	}

	@Test
	public void envelopesRoundTrip() {
		Request req = fill(new Request());
		check(Request.parse4Json(req.toJSONString()));
		// Byte form of the round trip; the second parse argument is passed as null here.
		check(Request.parse4Json(req.toJSONStringBytes(), null));

		Response resp = fill(new Response());
		resp.setResCode("0000");
		Response back = Response.parse4Json(resp.toJSONString());
		check(back);
		assertEquals("0000", back.getResCode());
		check(Response.parse4Json(resp.toJSONStringBytes(), null));

		com.zenronix.crm.spec.domain.v2.Request v2 = fill(new com.zenronix.crm.spec.domain.v2.Request());
		// parse4Json on the v2 class is declared to return Request, yet the next assert requires
		// the runtime class to be the v2 Request.
		Request parsed = com.zenronix.crm.spec.domain.v2.Request.parse4Json(v2.toJSONString());
		assertEquals(com.zenronix.crm.spec.domain.v2.Request.class, parsed.getClass());
		check(parsed);
	}

	@Test
	public void primitiveHeaderGettersWithoutTcpCont() {
		Request req = new Request();
		assertEquals(0, req.getIsOrder());
		assertEquals(0, req.getIs_order());
		assertEquals(0L, req.getInvokeSvcId());
		assertEquals(0L, req.getReqTime());
	}

	@Test
	public void setPubInfoIsWritten() {
		// The row is built as "OLD", but the PubInfo type "NEW" is what must come back as its SOO
		// name after parsing.
		SVCInfo row = new SVCInfo("OLD");
		PubInfo pub = new PubInfo();
		pub.setType("NEW");
		row.setPubInfo(pub);
		Request req = new Request();
		req.addSVCInfo(row);
		assertEquals("NEW", Request.parse4Json(req.toJSONString()).getInfoContents().get(0).getSooName());
	}

	@Test
	public void fixedErrorReplyParsesIntoTcpCont() {
		// The fixed error text must parse into result code, result type "1" and the description
		// checked below.
		Response err = Response.parse4Json(SOAPConstants.M_FN_HTTP_RETURN_ERROR_JSON);
		assertEquals(SOAPConstants.M_FN_BODY_RETURN_DEFAULT_ERROR_CD, err.getResCode());
		assertEquals("1", err.getResType());
		assertEquals("service does not exist", err.getResDesc());
	}
}
