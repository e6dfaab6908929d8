/*
 * Builds value objects for the staff and login tests and creates staff members through StaffProxy,
 * all within latn '551'.
 */
package com.zenronix.crm.system.staff;

import com.zenronix.crm.system.delegate.StaffFactory;
import com.zenronix.crm.system.delegate.StaffProxy;
import com.zenronix.crm.system.vo.OutSystemAuthVO;
import com.zenronix.crm.system.vo.StaffOrgVO;
import com.zenronix.crm.system.vo.StaffScopeVO;
import com.zenronix.crm.system.vo.StaffSegmentVO;
import com.zenronix.crm.system.vo.StaffVO;

/** Builders shared by the staff and login tests. */
class Fixtures {
	/**
	 * Latn code shared by every builder and lookup here; staff() stores it both as a Long id and
	 * as a code string.
	 */
	static final String LATN = "551";

	/**
	 * The account doubles as the employee code, which lets createStaff find the new row by code;
	 * the name is 'name ' plus the account, a prefix the staff search by name relies on.
	 */
	static StaffVO staff(String acct, String pwd) {
		StaffVO vo = new StaffVO();
		vo.setEmpeeAcct(acct);
		vo.setEmpeeCode(acct);
		vo.setEmpeeName("name " + acct);
		vo.setEmpeePwd(pwd);
		vo.setLatnID(Long.valueOf(LATN));
		vo.setLatnCode(LATN);
		return vo;
	}

	/** Creates a staff member through StaffProxy and returns the id given to it. */
	static Long createStaff(StaffVO vo) throws Exception {
		StaffProxy staff = StaffFactory.getStaffProxy();
		staff.createStaff(vo);
		// Takes the first row found by code in LATN, relying on the code being unique to the
		// member just created.
		return ((StaffVO) staff.searchStaffByEmpeeCode(vo.getEmpeeCode(), LATN).next()).getEmpeeID();
	}

	static StaffOrgVO org(Long userId, long orgId, long postId) {
		StaffOrgVO vo = new StaffOrgVO();
		vo.setUserId(userId);
		vo.setInOrgId(Long.valueOf(orgId));
		vo.setPostId(Long.valueOf(postId));
		return vo;
	}

	static StaffSegmentVO segment(Long userId, int type, long id) {
		StaffSegmentVO vo = new StaffSegmentVO();
		vo.setUserId(userId);
		vo.setType(Integer.valueOf(type));
		vo.setOrgId(Long.valueOf(id));
		// The same id is set as both org id and loc id; LoginTest expects type 1 back as a channel
		// and type 2 as a location.
		vo.setLocId(Long.valueOf(id));
		return vo;
	}

	static StaffScopeVO scope(Long staffId, long groupId) {
		StaffScopeVO vo = new StaffScopeVO();
		vo.setStaffId(staffId);
		vo.setOperGroupId(Long.valueOf(groupId));
		return vo;
	}

	static OutSystemAuthVO sysAuth(Long userId, String type, String account) {
		OutSystemAuthVO vo = new OutSystemAuthVO();
		vo.setUserId(userId);
		vo.setOutSystemType(type);
		vo.setAccount(account);
		// The password is fixed; only the user, type and account vary between tests.
		vo.setPassword("x");
		return vo;
	}
}
