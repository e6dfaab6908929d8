/*
 * Checks zone search, paging, update and delete through ResZoneProxy over three zones of area 95,
 * which are inserted once before the tests. It also checks a cross-box search through
 * CrossBoxProxy. The zone queries start from area() so that they are limited to area 95.
 */
package com.zenronix.crm.system.reference;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.CrossBoxProxy;
import com.zenronix.crm.system.delegate.ResZoneProxy;
import com.zenronix.crm.system.qo.CrossBoxQO;
import com.zenronix.crm.system.qo.ResZoneQO;
import com.zenronix.crm.system.vo.ComplexVO;
import com.zenronix.crm.system.vo.ResZoneVO;

public class ResZoneTest extends ContainerTestSupport {

	/** Zones are kept by the resource system; here they are put in directly. */
	@BeforeClass
	public static void zones() throws Exception {
		// Deleting 9501 to 9503 first lets the inserts succeed on every run.
		sql("delete from res_zone where res_zone_id between 9501 and 9503",
				"insert into res_zone values (9501, 'RF north', 'RFN', 95, 1, 'G01')",
				"insert into res_zone values (9502, 'RF south', 'RFS', 95, 2, 'G01')",
				"insert into res_zone values (9503, 'RF east', 'RFE', 95, 3, 'G01')");
	}

	private static ResZoneQO area() {
		ResZoneQO qo = new ResZoneQO();
		qo.setAreaID(Long.valueOf(95));
		return qo;
	}

	@Test
	public void zonesAreSearchedPagedChangedAndDeleted() throws Exception {
		ResZoneProxy zones = new ResZoneProxy();
		ResZoneQO page = area();
		page.setPageno(1);
		page.setPagesize(2);
		// With page 1 of size 2, getCount reports all 3 matches while the list holds only the 2
		// rows of that page.
		ComplexVO found = zones.searchResZone(page);
		assertEquals(3, found.getCount());
		assertEquals(2, found.getList().toList().size());

		ResZoneQO south = area();
		// The name 'south' finds 'RF south', so the name condition matches part of the stored
		// name.
		south.setResZoneName("south");
		List rows = zones.searchResZone(south).getList().toList();
		assertEquals(1, rows.size());
		ResZoneVO zone = (ResZoneVO) rows.get(0);
		assertEquals(Long.valueOf(9502), zone.getResZoneID());
		assertEquals("RFS", zone.getResZoneCode());
		assertEquals(Long.valueOf(2), zone.getXchgID());

		ResZoneQO quoted = area();
		quoted.setResZoneName("o'clock");
		// A name holding a single quote must run without error and match no zone.
		assertEquals(0, zones.searchResZone(quoted).getCount());

		ResZoneQO north = area();
		north.setResZoneID(Long.valueOf(9501));
		// Deleting 9501 does not drop its row: the search by STATE_DEL below still finds it with
		// code RFN, and it is the only match.
		zones.deleteResZone(north);
		ResZoneVO state = new ResZoneVO();
		state.setResZoneState("G03");
		ResZoneQO east = area();
		east.setResZoneID(Long.valueOf(9503));
		zones.updateResZone(state, east);
		ResZoneQO deleted = area();
		deleted.setResZoneState(ResZoneVO.STATE_DEL);
		assertEquals("RFN", ((ResZoneVO) zones.searchResZone(deleted).getList().toList().get(0)).getResZoneCode());
		assertEquals(1, zones.searchResZone(deleted).getCount());
		ResZoneQO code = area();
		code.setResZoneCode("RFE");
		assertEquals("G03", ((ResZoneVO) zones.searchResZone(code).getList().toList().get(0)).getResZoneState());
	}

	@Test
	public void crossBoxesAreSearchedAmongTheZones() throws Exception {
		ComplexVO boxes = new CrossBoxProxy().searchBox(new CrossBoxQO());
		assertTrue(boxes.getCount() >= 3);
		// No page is set on the empty query, so the list is expected to hold every counted box.
		assertEquals(boxes.getCount(), boxes.getList().toList().size());
	}
}
