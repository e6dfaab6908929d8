/*
 * Tests staff records through StaffProxy and related delegates: creating, searching, changing and
 * removing staff; replacing their org, segment and outside-system links; buyer exchanges;
 * operation scopes; and the offer rules that follow from a scope. Each test creates its own
 * members with the shared fixtures in latn '551' and inserts extra rows such as parties, orgs,
 * exchanges and rules with plain SQL. A rule checked again and again is that creating links for a
 * member replaces the earlier set, whether orgs, segments, outside accounts or exchanges, rather
 * than adding to it.
 */
package com.zenronix.crm.system.staff;

import static com.zenronix.crm.system.staff.Fixtures.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.dao.StaffDao;
import com.zenronix.crm.system.delegate.ChangeUserFactory;
import com.zenronix.crm.system.delegate.OutSysAuthDelegate;
import com.zenronix.crm.system.delegate.StaffFactory;
import com.zenronix.crm.system.delegate.StaffProxy;
import com.zenronix.crm.system.delegate.StaffScopeDelegate;
import com.zenronix.crm.system.delegate.SystemDelegate;
import com.zenronix.crm.system.qo.BuyerQO;
import com.zenronix.crm.system.qo.OutSystemAuthQO;
import com.zenronix.crm.system.qo.StaffOrgQO;
import com.zenronix.crm.system.qo.StaffQO;
import com.zenronix.crm.system.qo.StaffScopeQO;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.BuyerVO;
import com.zenronix.crm.system.vo.ComplexVO;
import com.zenronix.crm.system.vo.OutSystemAuthVO;
import com.zenronix.crm.system.vo.StaffOrgVO;
import com.zenronix.crm.system.vo.StaffScopeVO;
import com.zenronix.crm.system.vo.StaffSegmentVO;
import com.zenronix.crm.system.vo.StaffVO;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.object.ValueObjectIterator;

public class StaffTest extends ContainerTestSupport {
	private StaffProxy staff = StaffFactory.getStaffProxy();

	/**
	 * Every staff query in these tests is limited to latn LATN.
	 */
	private static StaffQO qo() {
		StaffQO qo = new StaffQO();
		qo.setLatnCode(LATN);
		return qo;
	}

	@Test
	public void staffRecordsAreCreatedFoundChangedAndRemoved() throws Exception {
		// Positional insert; party 6100 has certificate number 'SFCERT', which queryPty and
		// queryEmpee look up further down.
		sql("insert into tb_pty_party values (6100, 'sf party', 1, 'SFCERT', 551)");
		Long idA = createStaff(staff("sf_rec_a", "pw"));
		Long idB = createStaff(staff("sf_rec_b", "pw"));
		StaffVO c = staff("sf_rec_c", "pw");
		c.setPtyLatnId(Long.valueOf(551));
		StaffQO party = qo();
		party.setPtyID(Long.valueOf(6100));
		// Creates member c tied to party 6100 named in the QO; the row read back later must carry
		// that party id and party latn 551.
		staff.createStaffandupdatePty(c, party);
		// Puts member B under channel manager 6190 for the channel lookups below.
		sql("insert into tb_mkt_chn_empee_rel values (6190, " + idB + ")");

		StaffQO byName = qo();
		byName.setEmpeeName("name sf_rec_");
		byName.setPageno(Integer.valueOf(1));
		byName.setPagesize(Integer.valueOf(2));
		ComplexVO page = staff.searchStaff(byName);
		// The name filter 'name sf_rec_' matches all three members; with page 1 of size 2 the page
		// holds 2 rows while the count reports 3.
		assertEquals(3, page.getCount());
		assertEquals(2, page.getList().getCount());

		StaffVO rowC = (StaffVO) staff.searchStaffByEmpeeCode("sf_rec_c", LATN).next();
		assertEquals(Long.valueOf(6100), rowC.getPtyID());
		assertEquals(Long.valueOf(551), rowC.getPtyLatnId());
		assertTrue(staff.queryByEmpeeAcct("sf_rec_b", LATN).booleanValue());
		assertFalse(staff.queryByEmpeeAcct("sf_rec_none", LATN).booleanValue());
		ValueObjectIterator inChannel = staff.searchStaffByChannelMgID(Long.valueOf(6190), LATN);
		assertEquals(idB, ((StaffVO) inChannel.next()).getEmpeeID());
		assertFalse(inChannel.hasNext());
		StaffQO ofB = qo();
		// The employee code field holds B's id as text here; updateChannelMgName is then expected
		// to move B to manager 6191.
		ofB.setEmpeeCode(idB.toString());
		StaffVO channel = new StaffVO();
		channel.setChannelMgID(Long.valueOf(6191));
		assertTrue(new StaffDao().updateChannelMgName(ofB, new StaffVO[] { channel }));
		assertEquals(idB, ((StaffVO) staff.searchStaffByChannelMgID(Long.valueOf(6191), LATN).next()).getEmpeeID());
		StaffQO byAcct = qo();
		byAcct.setEmpeeAcct("sf_rec_b");
		assertEquals(1, staff.queryByEmpeecodeOrEmpeeAcct(byAcct).getCount());
		// queryNoOrgEmpee is expected to find B, which has no org granted yet.
		assertEquals(1, staff.queryNoOrgEmpee(byAcct).getCount());

		StaffQO byCert = qo();
		byCert.setCertinbr("SFCERT");
		assertEquals("sf party", staff.queryPty(byCert).getPtyName());
		assertEquals("sf_rec_c", ((StaffVO) staff.queryEmpee(byCert).next()).getEmpeeAcct());

		// Built with a null password; the modify below must change the name, the email and the
		// party latn from 551 to 552.
		StaffVO change = staff("sf_rec_a", null);
		change.setEmpeeName("renamed");
		change.setEmail("a@sf");
		change.setPtyLatnId(Long.valueOf(552));
		StaffQO which = qo();
		which.setEmpeeID(idA);
		staff.modifyStaff(change, which);
		StaffVO rowA = (StaffVO) staff.searchStaffByEmpeeID(idA, LATN).next();
		assertEquals("renamed", rowA.getEmpeeName());
		assertEquals("a@sf", rowA.getEmail());
		assertEquals(Long.valueOf(552), rowA.getPtyLatnId());
		staff.removeStaff(which);
		assertFalse(staff.searchStaffByEmpeeID(idA, LATN).hasNext());
	}

	@Test
	public void staffAreCreatedAndModifiedInOneCall() throws Exception {
		staff.createStaff(new StaffVO[] { staff("sfb_batch_a", "pa"), staff("sfb_batch_b", "pb") });
		Long a = ChangeUserFactory.getChangeUserProxy().createEmployeeAuthorization("sfb_batch_a", "pa", LATN).getUserID();
		assertNotNull(ChangeUserFactory.getChangeUserProxy().createEmployeeAuthorization("sfb_batch_b", "pb", LATN));
		assertTrue(staff.queryByEmpeeAcct("sfb_batch_b", LATN).booleanValue());

		StaffVO first = staff("sfb_batch_a", null);
		first.setTitle("first");
		StaffVO last = staff("sfb_batch_a", null);
		last.setTitle("lead");
		StaffQO which = qo();
		which.setEmpeeID(a);
		// Two changes for the same member go in one call, and the title of the last one, 'lead',
		// is the one expected to remain.
		staff.modifyStaff(new StaffVO[] { first, last }, which);
		assertEquals("lead", ((StaffVO) staff.searchStaffByEmpeeID(a, LATN).next()).getTitle());
	}

	@Test
	public void orgsAndSegmentsOfStaffAreReplaced() throws Exception {
		Long a = createStaff(staff("sf_org_a", "pw"));
		Long b = createStaff(staff("sf_org_b", "pw"));
		// Each member is expected to get both orgs, two links each, and the lookup of org 6201
		// with 2 below must then find b alone.
		staff.grantOrgToStaff(new Long[] { a, b }, new Long[] { Long.valueOf(6201), Long.valueOf(6202) },
				new Long[] { Long.valueOf(1), Long.valueOf(2) }, LATN);
		assertEquals(2, staff.queryStaffOrg(a).getCount());
		// Inserted before the org-list search, which is then expected to find both members in org
		// 6201.
		sql("insert into TB_PTY_INTER_ORG_REL (inter_org_id, index_code) values (6201, '6200_6201')");
		StaffQO inOrg = qo();
		inOrg.getOrgList().add("6201");
		assertEquals(2, staff.searchStaff(inOrg).getCount());
		// The SystemDelegate lookup is limited to org 6201 and the value 2, and only b is expected
		// back; a null org must be refused.
		ValueObjectIterator atPost = new SystemDelegate().getStaffByOrg(Long.valueOf(6201), Long.valueOf(2), LATN);
		assertEquals(b, ((StaffVO) atPost.next()).getEmpeeID());
		assertFalse(atPost.hasNext());
		try {
			new SystemDelegate().getStaffByOrg(null, Long.valueOf(2), LATN);
			fail("an org is needed");
		} catch (CrmException expected) {
		}

		// Granting with VOs replaces a's two links with the single org 6203, while b keeps its
		// two.
		staff.grantOrgToStaff(new StaffOrgVO[] { org(a, 6203, 3) });
		assertEquals(1, staff.queryStaffOrg(a).getCount());
		assertEquals(2, staff.queryStaffOrg(b).getCount());
		StaffOrgVO main = org(b, 6204, 4);
		main.setMainFlag(Integer.valueOf(1));
		// Adding a main org link for b leaves b with one link, and the main-flag query returns
		// 6204.
		staff.createStaffOrg(main);
		StaffOrgQO mainOfB = new StaffOrgQO();
		mainOfB.setUserId(b);
		mainOfB.setMainFlag(Integer.valueOf(1));
		assertEquals(Long.valueOf(6204), ((StaffOrgVO) staff.queryStaffOrg(mainOfB).next()).getInOrgId());
		assertEquals(1, staff.queryStaffOrg(b).getCount());

		staff.createStaffSegment(new StaffSegmentVO[] { segment(a, 1, 6301), segment(a, 2, 6302) });
		// The second call replaces both of a's segments, leaving only 6303.
		staff.createStaffSegment(new StaffSegmentVO[] { segment(a, 1, 6303) });
		ValueObjectIterator segments = staff.queryStaffSegment(a);
		assertEquals(1, segments.getCount());
		assertEquals(Long.valueOf(6303), ((StaffSegmentVO) segments.next()).getOrgId());
	}

	private static BuyerVO exchange(long id) {
		BuyerVO vo = new BuyerVO();
		vo.setExchangeId(Long.valueOf(id));
		vo.setLatnId(Long.valueOf(551));
		return vo;
	}

	@Test
	public void buyersKeepTheirExchanges() throws Exception {
		sql("insert into tb_res_exchange values (6401, 'sf ex1', 551)", "insert into tb_res_exchange values (6402, 'sf ex2', 551)",
				"insert into tb_res_site values (6411, 'sf site', 551)", "insert into tb_res_site_exchange values (6411, 6401, 551)",
				"insert into tb_res_site_exchange values (6411, 6402, 551)");
		StaffVO buyer = staff("sf_buy", "pw");
		buyer.setUserType("ONBUER");
		buyer.getBuyerList().add(exchange(6401));
		buyer.getBuyerList().add(exchange(6402));
		staff.createBuyer(buyer);
		Long id = ((StaffVO) staff.searchStaffByEmpeeCode("sf_buy", LATN).next()).getEmpeeID();
		BuyerQO his = new BuyerQO();
		his.setEmpeeId(id.toString());
		his.setLatnCode(LATN);
		assertEquals(2, staff.queryExchange(his).size());
		// Site 6411 is linked to both exchanges, so two site rows come back, each with the site
		// name.
		List sites = staff.querySiteExchange(his);
		assertEquals(2, sites.size());
		assertEquals("sf site", ((BuyerVO) sites.get(0)).getSiteName());
		StaffQO buyers = qo();
		buyers.setUserType("BUYER");
		buyers.setEmpeeCode("sf_buy");
		assertEquals(1, staff.searchStaff(buyers).getCount());

		StaffVO again = new StaffVO();
		again.setEmpeeID(id);
		again.getBuyerList().add(exchange(6402));
		// Given only 6402, createBuyerFaced is expected to replace the member's exchange list,
		// leaving 'sf ex2'.
		staff.createBuyerFaced(again);
		List left = staff.queryExchange(his);
		assertEquals(1, left.size());
		assertEquals("sf ex2", ((BuyerVO) left.get(0)).getExchangeName());
	}

	@Test
	public void outsideAccountsAreReplacedAndBlankOnesSkipped() throws Exception {
		Long id = createStaff(staff("sf_out", "pw"));
		OutSysAuthDelegate auth = new OutSysAuthDelegate();
		auth.createSysAuth(new OutSystemAuthVO[] { sysAuth(id, "CRM", "sf_crm"), sysAuth(id, "BILL", "sf_bill"),
				sysAuth(id, "MAIL", " ") });
		OutSystemAuthQO his = new OutSystemAuthQO();
		his.setUserId(id);
		assertEquals(2, auth.querySysAuth(his).getResult(0).getCount());
		// The new CRM account is expected to replace all of the member's accounts, not only the
		// CRM one, so BILL goes too.
		auth.createSysAuth(new OutSystemAuthVO[] { sysAuth(id, "CRM", "sf_crm2") });
		List rows = auth.querySysAuth(his).getResult(0).toList();
		assertEquals(1, rows.size());
		assertEquals("sf_crm2", ((OutSystemAuthVO) rows.get(0)).getAccount());
	}

	/**
	 * With a null group id the condition holds only the staff id, matching every scope of that
	 * member.
	 */
	private static StaffScopeQO scopeQO(Long staffId, Long groupId) {
		StaffScopeQO qo = new StaffScopeQO();
		qo.setStaffId(staffId);
		if (groupId != null) {
			qo.setOperGroupId(groupId);
		}
		return qo;
	}

	@Test
	public void operationScopeOfStaff() throws Exception {
		Long id = createStaff(staff("sf_scope", "pw"));
		StaffScopeDelegate scopes = new StaffScopeDelegate();
		scopes.createStaffScope(scope(id, 6501));
		scopes.createStaffScope(new StaffScopeVO[] { scope(id, 6502), scope(id, 6503) });
		assertEquals(3, scopes.queryStaffScope(scopeQO(id, null)).getResult(0).getCount());
		StaffScopeVO moved = new StaffScopeVO();
		moved.setOperGroupId(Long.valueOf(6504));
		// Moves the scope in group 6503 to 6504; removing 6501 and 6502 next leaves only that one.
		scopes.updateStaffScope(moved, scopeQO(id, Long.valueOf(6503)));
		scopes.removeStaffScope(new StaffScopeQO[] { scopeQO(id, Long.valueOf(6501)), scopeQO(id, Long.valueOf(6502)) });
		List left = scopes.queryStaffScope(scopeQO(id, null)).getResult(0).toList();
		assertEquals(1, left.size());
		assertEquals(Long.valueOf(6504), ((StaffScopeVO) left.get(0)).getOperGroupId());
		try {
			scopes.createStaffScope((StaffScopeVO) null);
			fail("a scope is needed");
		} catch (CrmException expected) {
		}
	}

	@Test
	public void offersAreSaledByTheRulesOfTheStaffScope() throws Exception {
		Long id = createStaff(staff("sf_offer", "pw"));
		// Two rules for customer type 'SFC': one lists offers 7001 and 7002 with '1', the other
		// 7002 with '0'. The member gets group 6600 through its scope. The checks expect 7001 to
		// be sold; 7002 is refused because of the '0' rule, 7003 appears in no rule, and another
		// customer type finds none.
		sql("insert into oper_group_rel values (6601, 6610, 6600)",
				"insert into oper_rule values (6601, 'SFC', 6610, '7001,7002', '1')",
				"insert into oper_rule values (6602, 'SFC', 6610, '7002', '0')");
		new StaffScopeDelegate().createStaffScope(scope(id, 6600));
		SystemDelegate system = new SystemDelegate();
		assertTrue(system.checkOfferIsSaled(id, Long.valueOf(7001), "SFC", LATN));
		assertFalse(system.checkOfferIsSaled(id, Long.valueOf(7002), "SFC", LATN));
		assertFalse(system.checkOfferIsSaled(id, Long.valueOf(7003), "SFC", LATN));
		assertFalse(system.checkOfferIsSaled(id, Long.valueOf(7001), "OTHER", LATN));
		Authorization auth = ChangeUserFactory.getChangeUserProxy().createEmployeeAuthorization("sf_offer", "pw", LATN);
		// The authorization lists offers from both rules as Integers: 7001 and 7002 as saled, and
		// 7002 again as not saled.
		assertEquals(Arrays.asList(Integer.valueOf(7001), Integer.valueOf(7002)), auth.getSaledOffers());
		assertEquals(Arrays.asList(Integer.valueOf(7002)), auth.getNotSaledOffers());
		try {
			system.checkOfferIsSaled(id, Long.valueOf(7001), null, LATN);
			fail("a customer type is needed");
		} catch (CrmException expected) {
		}
	}
}
