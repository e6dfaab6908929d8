/*
 * Checks two stores keyed by employee or staff id 95: employee data privileges through
 * EmpeePrivilegeDataDelegate, and number ranges through NumberResDelegate. Each test creates rows,
 * updates one row chosen by a narrower query, and checks that null input is refused with
 * CrmException. It then removes that one row and finally every row for id 95, checking the count
 * after each step.
 */
package com.zenronix.crm.system.reference;

import static com.zenronix.crm.system.reference.CodeTableTest.rows;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.EmpeePrivilegeDataDelegate;
import com.zenronix.crm.system.delegate.NumberResDelegate;
import com.zenronix.crm.system.qo.EmpeePrivilegeDataQO;
import com.zenronix.crm.system.qo.NumberResQO;
import com.zenronix.crm.system.vo.EmpeePrivilegeDataVO;
import com.zenronix.crm.system.vo.NumberResVO;
import com.zenronix.framework.exception.CrmException;

public class PrivilegeDataAndNumberResTest extends ContainerTestSupport {

	@Test
	public void employeeDataPrivilegesAreGrantedChangedAndTakenBack() throws Exception {
		EmpeePrivilegeDataDelegate data = new EmpeePrivilegeDataDelegate();
		// One grant per org id, 9501 and 9502, for the same employee gives the 2 rows counted
		// below.
		for (long org = 9501; org <= 9502; org++) {
			EmpeePrivilegeDataVO vo = new EmpeePrivilegeDataVO();
			vo.setEmpeeId(Long.valueOf(95));
			vo.setOrgId(Long.valueOf(org));
			vo.setUrl("/rf/list.do");
			data.creatEmpeePrivilegeData(vo);
		}
		EmpeePrivilegeDataQO empee = new EmpeePrivilegeDataQO();
		empee.setEmpeeId(Long.valueOf(95));
		List granted = rows(data.queryEmpeePrivilegeData(empee));
		assertEquals(2, granted.size());

		EmpeePrivilegeDataQO one = new EmpeePrivilegeDataQO();
		// The row is picked by the epId the store assigned, so the update and the removal touch
		// only that grant.
		one.setEpId(((EmpeePrivilegeDataVO) granted.get(0)).getEpId());
		EmpeePrivilegeDataVO change = new EmpeePrivilegeDataVO();
		change.setPrivilegeCode(Long.valueOf(7));
		data.updateEmpeePrivilegeData(change, one);
		assertEquals(Long.valueOf(7), ((EmpeePrivilegeDataVO) rows(data.queryEmpeePrivilegeData(one)).get(0)).getPrivilegeCode());
		try {
			data.creatEmpeePrivilegeData(null);
			fail("a null privilege is refused");
		} catch (CrmException expected) {
		}
		data.removeEmpeePrivilegeData(one);
		// Removing by epId leaves the other org's grant; removing by employee then clears that one
		// too.
		assertEquals(1, rows(data.queryEmpeePrivilegeData(empee)).size());
		data.removeEmpeePrivilegeData(empee);
		assertEquals(0, rows(data.queryEmpeePrivilegeData(empee)).size());
	}

	private static NumberResVO numbers(String begin, String end) {
		NumberResVO vo = new NumberResVO();
		vo.setStaffId(Long.valueOf(95));
		vo.setBeginNo(begin);
		vo.setEndNo(end);
		vo.setCreator("RF");
		return vo;
	}

	@Test
	public void numberResourcesGoThroughTheGenericRequests() throws Exception {
		NumberResDelegate res = new NumberResDelegate();
		// Two ranges in a batch plus one single create give the 3 rows for staff 95.
		res.createNumberRes(new NumberResVO[] { numbers("0100", "0199"), numbers("0200", "0299") });
		res.createNumberRes(numbers("0300", "0399"));
		NumberResQO staff = new NumberResQO();
		staff.setStaffId(Long.valueOf(95));
		assertEquals(3, rows(res.queryNumberRes(staff)).size());

		NumberResQO first = new NumberResQO();
		first.setBeginNo("0100");
		NumberResVO change = new NumberResVO();
		change.setEndNo("0150");
		res.updateNumberRes(change, first);
		assertEquals("0150", ((NumberResVO) rows(res.queryNumberRes(first)).get(0)).getEndNo());
		try {
			// The batch holds one valid range and a null. The count of 2 after one of the 3 stored
			// ranges is removed shows that the refused batch stored nothing, not even 0400 to
			// 0499.
			res.createNumberRes(new NumberResVO[] { numbers("0400", "0499"), null });
			fail("a null element is refused");
		} catch (CrmException expected) {
		}
		res.removeNumberRes(new NumberResQO[] { first });
		assertEquals(2, rows(res.queryNumberRes(staff)).size());
		res.removeNumberRes(staff);
		assertEquals(0, rows(res.queryNumberRes(staff)).size());
	}
}
