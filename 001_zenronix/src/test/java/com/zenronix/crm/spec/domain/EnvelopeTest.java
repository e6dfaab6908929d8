package com.zenronix.crm.spec.domain;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EnvelopeTest {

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
		check(Request.parse4Json(req.toJSONStringBytes(), null));

		Response resp = fill(new Response());
		resp.setResCode("0000");
		Response back = Response.parse4Json(resp.toJSONString());
		check(back);
		assertEquals("0000", back.getResCode());
		check(Response.parse4Json(resp.toJSONStringBytes(), null));

		com.zenronix.crm.spec.domain.v2.Request v2 = fill(new com.zenronix.crm.spec.domain.v2.Request());
		Request parsed = com.zenronix.crm.spec.domain.v2.Request.parse4Json(v2.toJSONString());
		assertEquals(com.zenronix.crm.spec.domain.v2.Request.class, parsed.getClass());
		check(parsed);
	}
}
