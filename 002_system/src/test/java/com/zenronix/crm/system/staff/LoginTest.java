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
		StaffVO vo = staff("r6_login", "secret");
		vo.getStaffOrgList().add(org(null, 6701, 1));
		vo.getStaffSegmentList().add(segment(null, 1, 6702));
		vo.getStaffSegmentList().add(segment(null, 2, 6703));
		vo.getOutSystemAuthList().add(sysAuth(null, "CT10000", "r6_ct"));
		Long id = createStaff(vo);

		Authorization auth = users.createEmployeeAuthorization("r6_login", "secret", LATN);
		assertEquals(id, auth.getUserID());
		assertEquals(Arrays.asList(Long.valueOf(6701)), auth.getInOrg());
		assertEquals(Arrays.asList(Long.valueOf(6702)), auth.getChannel());
		assertEquals(Arrays.asList(Long.valueOf(6703)), auth.getLoc());
		assertNull(users.createEmployeeAuthorization("r6_login", "wrong", LATN));
		assertNull(users.createEmployeeAuthorization("r6_nobody", "secret", LATN));
		assertEquals(id, users.createEmployeeAuthorizationByEmpeeId(id.toString()).getUserID());
		assertEquals(id, users.createCT10000Authorization("r6_ct", LATN).getUserID());
		assertNull(users.createCT10000Authorization("r6_no_ct", LATN));
		assertNull(users.createAgentAuthorization("r6_login", "secret", LATN));
		assertEquals(1, users.checkPassWord("r6_login", "secret", LATN).getCount());
		assertEquals(0, users.checkPassWord("r6_login", "other", LATN).getCount());

		sql("insert into tb_sys_role (role_id, role_name, appid) values (6801, 'r6 main', 61)",
				"insert into tb_sys_role (role_id, role_name, appid) values (6802, 'r6 other', 62)",
				"insert into tb_sys_empee_role (id, empee_id, role_id, main_role_flag) values (6801, '" + id + "', 6801, 1)",
				"insert into tb_sys_empee_role (id, empee_id, role_id, main_role_flag) values (6802, '" + id + "', 6802, 0)");
		assertEquals(Integer.valueOf(61), users.getMainApp(id));
		assertEquals(Arrays.asList(Integer.valueOf(62)), users.getAppIDs(Integer.valueOf(61), id));
	}

	private int loginNum(String acct) throws Exception {
		return ((Authorization) users.checkLoginPWD(acct, null, LATN).next()).getLoginNum().intValue();
	}

	@Test
	public void wrongPasswordsAreCountedAndManyLockTheAccount() throws Exception {
		createStaff(staff("r6_lock", "secret"));
		users.createEmployeeAuthorization("r6_lock", "bad", LATN);
		users.createEmployeeAuthorization("r6_lock", "bad", LATN);
		assertEquals(2, loginNum("r6_lock"));
		assertFalse(users.checkLoginPWD("r6_lock", "bad", LATN).hasNext());
		assertNull(users.createEmployeeAuthorization("r6_lock", "secret", LATN).getWrongType());
		assertEquals(0, loginNum("r6_lock"));
		users.updateLoginNum("r6_lock", MD5Encrypt.MD5Encode("secret"), Integer.valueOf(21), LATN);
		assertEquals(Integer.valueOf(0), users.createEmployeeAuthorization("r6_lock", "secret", LATN).getWrongType());
	}

	@Test
	public void userChangesPasswordProfileStyleAndAccount() throws Exception {
		Long id = createStaff(staff("r6_chg", "old"));
		assertEquals(0, users.changePassword(id, "r6_chg", "bad", "new1", LATN).intValue());
		assertEquals(1, users.changePassword(id, "r6_chg", "old", "new1", LATN).intValue());
		assertNull(users.createEmployeeAuthorization("r6_chg", "old", LATN));
		Authorization auth = users.createEmployeeAuthorization("r6_chg", "new1", LATN);
		assertEquals(1, users.checkPassWord("r6_chg", "old", LATN).getCount());

		users.changeUserStyle(id, "blue", LATN);
		UserInfo info = new UserInfo();
		info.setEmpeeName("changed");
		info.setEmpeeEmail("c@r6");
		info.setEmpeeMobile("13900000006");
		users.changeUserInfo(auth, info);
		UserInfo read = users.getUserInfo(auth);
		assertEquals("changed", read.getEmpeeName());
		assertEquals("c@r6", read.getEmpeeEmail());
		assertEquals("13900000006", read.getEmpeeMobile());
		createStaff(staff("r6_chg_other", "pw"));
		assertEquals("name r6_chg_other",
				users.getUserInfo(users.createEmployeeAuthorization("r6_chg_other", "pw", LATN)).getEmpeeName());
		Authorization renamed = users.changeUser("r6_chg", "r6_chg2", "new1", LATN);
		assertEquals(id, renamed.getUserID());
		assertEquals("changed", renamed.getUserName());
		assertEquals("blue", renamed.getStyle());
		assertEquals("c@r6", ((StaffVO) StaffFactory.getStaffProxy().searchStaffByEmpeeID(id, LATN).next()).getEmail());
		assertTrue(users.checkEmpeeAcct("r6_chg2", LATN).booleanValue());
		assertFalse(users.checkEmpeeAcct("r6_chg", LATN).booleanValue());
		assertNull(users.changeUser("r6_chg2", "r6_chg3", "wrong", LATN));

		StaffFactory.getStaffProxy().initPassword("r6_chg2", LATN);
		assertNotNull(users.createEmployeeAuthorization("r6_chg2", "123456", LATN));
	}
}
