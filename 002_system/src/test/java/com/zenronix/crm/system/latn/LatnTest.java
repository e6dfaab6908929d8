/*
 * Exercises regions (latn), region groups and region-to-group links through their delegates
 * against the embedded container's database: create, query by condition, update by condition and
 * remove. Each test keeps to its own id range (91xx, 92xx, 93xx, 94xx), so rows left by one test
 * do not change another's counts. The helpers build a value object or an id condition and read the
 * first result of a response as a list.
 */
package com.zenronix.crm.system.latn;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.LatnDelegate;
import com.zenronix.crm.system.delegate.LatnGroupDelegate;
import com.zenronix.crm.system.delegate.Latn_GroupDelegate;
import com.zenronix.crm.system.qo.LatnGroupQO;
import com.zenronix.crm.system.qo.LatnQO;
import com.zenronix.crm.system.qo.Latn_GroupQO;
import com.zenronix.crm.system.vo.LatnGroupVO;
import com.zenronix.crm.system.vo.LatnVO;
import com.zenronix.crm.system.vo.Latn_GroupVO;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.object.ResponseObject;

public class LatnTest extends ContainerTestSupport {

	/**
	 * Rows of the response's first result, after any paging.
	 */
	private static List rows(ResponseObject ro) {
		return ro.getResult(0).toList();
	}

	/**
	 * A null type leaves the setter uncalled, so the field stays unset rather than explicitly
	 * null.
	 */
	private static LatnVO latn(long id, String name, String type) {
		LatnVO vo = new LatnVO();
		vo.setLatnId(Long.valueOf(id));
		vo.setLatnName(name);
		if (type != null) {
			vo.setLatnType(type);
		}
		return vo;
	}

	private static LatnQO byId(long id) {
		LatnQO qo = new LatnQO();
		qo.setLatnId(Long.valueOf(id));
		return qo;
	}

	@Test
	public void regionsAreCreatedQueriedUpdatedAndRemoved() throws Exception {
		LatnDelegate latns = new LatnDelegate();
		// Both create overloads are used: one value object, then an array of two.
		latns.createLatn(latn(9101, "L1 north", "1"));
		latns.createLatn(new LatnVO[] { latn(9102, "L1 south", "1"), latn(9103, "L1 east", "1") });
		LatnQO byName = new LatnQO();
		byName.setLatnName("L1 south");
		assertEquals(Long.valueOf(9102), ((LatnVO) rows(latns.queryLatn(byName)).get(0)).getLatnId());

		// The change carries only a name; the type check below ("1" kept) shows an update writes
		// just the fields set on the value object.
		LatnVO change = new LatnVO();
		change.setLatnName("L1 north renamed");
		latns.updateLatn(change, byId(9101));
		LatnVO north = (LatnVO) rows(latns.queryLatn(byId(9101))).get(0);
		assertEquals("L1 north renamed", north.getLatnName());
		assertEquals("1", north.getLatnType());
		// 9101 already exists, so a second create with that id is expected to throw.
		try {
			latns.createLatn(latn(9101, "again", "1"));
			fail("a region id is taken once");
		} catch (CrmException expected) {
		}

		latns.removeLatn(byId(9101));
		latns.removeLatn(new LatnQO[] { byId(9102), byId(9103) });
		LatnQO all = new LatnQO();
		// addIn(true, ...) is an IN condition on the named property; after the removals none of
		// the three ids is found.
		all.addIn(true, "latnId", Arrays.asList(Long.valueOf(9101), Long.valueOf(9102), Long.valueOf(9103)));
		assertEquals(0, rows(latns.queryLatn(all)).size());
	}

	@Test
	public void queryConditionsTakeNullsInListsAndPages() throws Exception {
		LatnDelegate latns = new LatnDelegate();
		// Only 9201 has a type ("2"); the other three leave it unset.
		latns.createLatn(new LatnVO[] { latn(9201, "L2 a", "2"), latn(9202, "L2 b", null), latn(9203, "L2 c", null),
				latn(9204, "L2 d", null) });
		LatnQO mine = new LatnQO();
		mine.addIn(true, "latnId", Arrays.asList(Long.valueOf(9201), Long.valueOf(9202), Long.valueOf(9203),
				Long.valueOf(9204)));
		// Setting the type to null explicitly matches rows whose type is null: of the four ids,
		// 9202, 9203 and 9204 match, giving 3.
		mine.setLatnType(null);
		assertEquals(3, rows(latns.queryLatn(mine)).size());

		// addIn(false, ...) excludes the listed values: dropping "L2 b" (9202) leaves 9203 and
		// 9204, so 2.
		mine.addIn(false, "latnName", Arrays.asList("L2 b"));
		assertEquals(2, rows(latns.queryLatn(mine)).size());

		LatnQO paged = new LatnQO();
		paged.addIn(true, "latnId", Arrays.asList(Long.valueOf(9201), Long.valueOf(9202), Long.valueOf(9203),
				Long.valueOf(9204)));
		// Page 2 of size 3 over 4 rows holds one row, while getCount still reports all 4 matches
		// before paging.
		paged.setPageno(Integer.valueOf(2));
		paged.setPagesize(Integer.valueOf(3));
		ResponseObject page = latns.queryLatn(paged);
		assertEquals(1, rows(page).size());
		assertEquals(4, page.getResult(0).getCount());
	}

	@Test
	public void regionGroupsAreKept() throws Exception {
		LatnGroupDelegate groups = new LatnGroupDelegate();
		LatnGroupVO group = new LatnGroupVO();
		group.setLatnGroupId(Long.valueOf(9301));
		group.setLatnGroupName("L3 coast");
		group.setState("A");
		group.setStateDate(new java.util.Date());
		groups.createLatnGroup(group);
		LatnGroupQO byName = new LatnGroupQO();
		byName.setLatnGroupName("L3 coast");
		// Updated by a name condition, changing only the state.
		LatnGroupVO change = new LatnGroupVO();
		change.setState("X");
		groups.updateLatnGroup(change, byName);
		LatnGroupVO found = (LatnGroupVO) rows(groups.queryLatnGroup(byName)).get(0);
		assertEquals(Long.valueOf(9301), found.getLatnGroupId());
		assertEquals("X", found.getState());
		// The state date set at creation is still present after an update that did not set it.
		assertNotNull(found.getStateDate());
		groups.removeLatnGroup(byName);
		assertEquals(0, rows(groups.queryLatnGroup(byName)).size());
	}

	@Test
	public void regionGroupLinksAreFoundByRegion() throws Exception {
		Latn_GroupDelegate links = new Latn_GroupDelegate();
		// Two links from region 9401 to groups 9410 and 9411; no link id is set here, yet the
		// query returns one, so ids are assigned on create.
		Latn_GroupVO[] vos = new Latn_GroupVO[2];
		for (int i = 0; i < 2; i++) {
			vos[i] = new Latn_GroupVO();
			vos[i].setLatnId(Long.valueOf(9401));
			vos[i].setLatnGroupId(Long.valueOf(9410 + i));
		}
		links.createLatn_Group(vos);
		Latn_GroupQO byLatn = new Latn_GroupQO();
		byLatn.setLatnId(Long.valueOf(9401));
		List found = rows(links.queryLatn_Group(byLatn));
		assertEquals(2, found.size());
		assertNotNull(((Latn_GroupVO) found.get(0)).getId());

		// Removing by the first link's id leaves the other, so the count for 9401 drops from 2 to
		// 1.
		Latn_GroupQO one = new Latn_GroupQO();
		one.setId(((Latn_GroupVO) found.get(0)).getId());
		links.removeLatn_Group(one);
		assertEquals(1, rows(links.queryLatn_Group(byLatn)).size());
	}
}
