/*
 * Tests login and account changes through ChangeUserProxy: authorizing staff by account and
 * password, by employee id and by outside account, counting wrong passwords up to a lock, and
 * changing password, profile, style and account name. Staff are created with the shared fixtures
 * in latn '551' and read back through the Authorization the proxy returns. A refused login shows
 * either as null or as a wrong type set on the Authorization.
 */
package com.zenronix.crm.system.staff;

import static com.zenronix.crm.system.staff.Fixtures.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import com.zenronix.crm.common.util.secret.MD5Encrypt;
import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.ChangeUserFactory;
import com.zenronix.crm.system.delegate.ChangeUserProxy;
import com.zenronix.crm.system.delegate.StaffFactory;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.StaffVO;
import com.zenronix.crm.system.vo.UserInfo;

public class LoginTest extends ContainerTestSupport {
	private ChangeUserProxy users = ChangeUserFactory.getChangeUserProxy();

	@Test
	public void staffLogsInByPasswordIdAndOutsideAccount() throws Exception {
		StaffVO vo = staff("sf_login", "secret");
		// The links are added with a null user id; the authorization below lists them, so
		// createStaff is expected to attach them to the new member.
		vo.getStaffOrgList().add(org(null, 6701, 1));
		vo.getStaffSegmentList().add(segment(null, 1, 6702));
		vo.getStaffSegmentList().add(segment(null, 2, 6703));
		vo.getOutSystemAuthList().add(sysAuth(null, "CT10000", "sf_ct"));
		Long id = createStaff(vo);

		Authorization auth = users.createEmployeeAuthorization("sf_login", "secret", LATN);
		assertEquals(id, auth.getUserID());
		assertEquals(Arrays.asList(Long.valueOf(6701)), auth.getInOrg());
		// Segment type 1 (6702) comes back as a channel and type 2 (6703) as a location.
		assertEquals(Arrays.asList(Long.valueOf(6702)), auth.getChannel());
		assertEquals(Arrays.asList(Long.valueOf(6703)), auth.getLoc());
		assertNull(users.createEmployeeAuthorization("sf_login", "wrong", LATN));
		assertNull(users.createEmployeeAuthorization("sf_nobody", "secret", LATN));
		assertEquals(id, users.createEmployeeAuthorizationByEmpeeId(id.toString()).getUserID());
		assertEquals(id, users.createCT10000Authorization("sf_ct", LATN).getUserID());
		assertNull(users.createCT10000Authorization("sf_no_ct", LATN));
		// The agent login is expected to fail for an ordinary staff member even with the right
		// password.
		assertNull(users.createAgentAuthorization("sf_login", "secret", LATN));
		// checkPassWord is expected to give one row for a matching password and none for a wrong
		// one.
		assertEquals(1, users.checkPassWord("sf_login", "secret", LATN).getCount());
		assertEquals(0, users.checkPassWord("sf_login", "other", LATN).getCount());

		sql("insert into tb_sys_role (role_id, role_name, appid) values (6801, 'sf main', 61)",
				"insert into tb_sys_role (role_id, role_name, appid) values (6802, 'sf other', 62)",
				"insert into tb_sys_empee_role (id, empee_id, role_id, main_role_flag) values (6801, '" + id + "', 6801, 1)",
				"insert into tb_sys_empee_role (id, empee_id, role_id, main_role_flag) values (6802, '" + id + "', 6802, 0)");
		// Role 6801 has main_role_flag 1 and application 61, so 61 is the main application;
		// getAppIDs given 61 returns only the other application, 62.
		assertEquals(Integer.valueOf(61), users.getMainApp(id));
		assertEquals(Arrays.asList(Integer.valueOf(62)), users.getAppIDs(Integer.valueOf(61), id));
	}

	private int loginNum(String acct) throws Exception {
		// Passes a null password so the row is found by account alone and its login counter can be
		// read.
		return ((Authorization) users.checkLoginPWD(acct, null, LATN).next()).getLoginNum().intValue();
	}

	@Test
	public void wrongPasswordsAreCountedAndManyLockTheAccount() throws Exception {
		createStaff(staff("sf_lock", "secret"));
		users.createEmployeeAuthorization("sf_lock", "bad", LATN);
		users.createEmployeeAuthorization("sf_lock", "bad", LATN);
		assertEquals(2, loginNum("sf_lock"));
		// Two wrong tries leave the counter at 2, and a check with a wrong password finds no row.
		assertFalse(users.checkLoginPWD("sf_lock", "bad", LATN).hasNext());
		// A correct login is expected to clear the wrong type and reset the counter to 0.
		assertNull(users.createEmployeeAuthorization("sf_lock", "secret", LATN).getWrongType());
		assertEquals(0, loginNum("sf_lock"));
		// Sets the counter straight to 21, passing the password as an MD5 hash; at that count even
		// the correct password gives wrong type 0 instead of none.
		users.updateLoginNum("sf_lock", MD5Encrypt.MD5Encode("secret"), Integer.valueOf(21), LATN);
		assertEquals(Integer.valueOf(0), users.createEmployeeAuthorization("sf_lock", "secret", LATN).getWrongType());
	}

	@Test
	public void userChangesPasswordProfileStyleAndAccount() throws Exception {
		Long id = createStaff(staff("sf_chg", "old"));
		assertEquals(0, users.changePassword(id, "sf_chg", "bad", "new1", LATN).intValue());
		assertEquals(1, users.changePassword(id, "sf_chg", "old", "new1", LATN).intValue());
		assertNull(users.createEmployeeAuthorization("sf_chg", "old", LATN));
		Authorization auth = users.createEmployeeAuthorization("sf_chg", "new1", LATN);
		// checkPassWord with the old password still returns one row after the change, although the
		// login above refuses that password.
		assertEquals(1, users.checkPassWord("sf_chg", "old", LATN).getCount());

		users.changeUserStyle(id, "blue", LATN);
		UserInfo info = new UserInfo();
		info.setEmpeeName("changed");
		info.setEmpeeEmail("c@sf");
		info.setEmpeeMobile("13900000006");
		users.changeUserInfo(auth, info);
		UserInfo read = users.getUserInfo(auth);
		assertEquals("changed", read.getEmpeeName());
		assertEquals("c@sf", read.getEmpeeEmail());
		assertEquals("13900000006", read.getEmpeeMobile());
		createStaff(staff("sf_chg_other", "pw"));
		assertEquals("name sf_chg_other",
				users.getUserInfo(users.createEmployeeAuthorization("sf_chg_other", "pw", LATN)).getEmpeeName());
		// Renaming the account keeps the user id and the name, style and email set earlier;
		// afterwards the new account name is taken and the old one is free.
		Authorization renamed = users.changeUser("sf_chg", "sf_chg2", "new1", LATN);
		assertEquals(id, renamed.getUserID());
		assertEquals("changed", renamed.getUserName());
		assertEquals("blue", renamed.getStyle());
		assertEquals("c@sf", ((StaffVO) StaffFactory.getStaffProxy().searchStaffByEmpeeID(id, LATN).next()).getEmail());
		assertTrue(users.checkEmpeeAcct("sf_chg2", LATN).booleanValue());
		assertFalse(users.checkEmpeeAcct("sf_chg", LATN).booleanValue());
		// A rename with the wrong password is refused with null.
		assertNull(users.changeUser("sf_chg2", "sf_chg3", "wrong", LATN));

		StaffFactory.getStaffProxy().initPassword("sf_chg2", LATN);
		// After initPassword the login is expected to succeed with '123456'.
		assertNotNull(users.createEmployeeAuthorization("sf_chg2", "123456", LATN));
	}
}
