/*
 * Checks the menu proxy's per-staff menus and the links it builds into application 9801. Rows come
 * from Db.menus, and an ApplicationVO with the same url and key is put straight into
 * SystemAppDelegate.APP_MAP, where the link building finds the application. The expected sid
 * values are worked out with the same DES helper and key over every second of the call, since the
 * sid embeds a time. The helpers keep only "MN" names, so other fixtures' menus do not matter.
 */
package com.zenronix.crm.system.menu;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.MenuProxy;
import com.zenronix.crm.system.delegate.SystemAppDelegate;
import com.zenronix.crm.system.qo.MenuQO;
import com.zenronix.crm.system.util.DES;
import com.zenronix.crm.system.vo.ApplicationVO;
import com.zenronix.crm.system.vo.MenuVO;

public class MenuTest extends ContainerTestSupport {
	private MenuProxy menus = new MenuProxy();

	@BeforeClass
	public static void data() throws Exception {
		Db.menus();
		ApplicationVO app = new ApplicationVO();
		app.setAppid(Integer.valueOf(9801));
		app.setFristurl("http://127.0.0.1:8080/mn");
		app.setDeskey("mn-key!");
		app.setIsIntegerface("1");
		// APP_MAP is static, so this entry stays for the rest of the JVM.
		SystemAppDelegate.APP_MAP.put(app.getAppid(), app);
	}

	private static List<String> names(List list) {
		List<String> names = new ArrayList<String>();
		for (Object o : list) {
			if (((MenuVO) o).getName().startsWith("MN")) {
				names.add(((MenuVO) o).getName());
			}
		}
		return names;
	}

	private static MenuVO named(List list, String name) {
		for (Object o : list) {
			if (name.equals(((MenuVO) o).getName())) {
				return (MenuVO) o;
			}
		}
		return null;
	}

	/** The sids "98001;time" encrypts to with the application's key, for each second from start to now. */
	private static Set<String> sids(long start) throws Exception {
		Set<String> sids = new HashSet<String>();
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		for (long t = start / 1000 * 1000; t <= System.currentTimeMillis(); t += 1000) {
			sids.add(DES.byteArr2HexStr(DES.init("mn-key!").encryptStr("98001;" + f.format(new Date(t)))));
		}
		return sids;
	}

	@Test
	public void staffMenusComeInTreeOrderAndOnlyAsGranted() throws Exception {
		// Level by level: the app node, its two granted children, then the grandchild; 980103 is
		// missing because no role grants it.
		List<String> expected = java.util.Arrays.asList("MN app", "MN orders", "MN bills", "MN new order");
		assertEquals(expected, names(menus.getEmployeeMenu(Db.auth(98001), Integer.valueOf(9801)).toList()));
		assertEquals(expected, names(menus.getEmployeeAllMenu(Db.auth(98001)).toList()));
		assertEquals(expected, names(menus.getEmployeeInterfaceMenu(Db.auth(98001)).toList()));
		// The staff has nothing granted under app 9802, so the menu is empty.
		assertTrue(menus.getEmployeeMenu(Db.auth(98001), Integer.valueOf(9802)).toList().isEmpty());

		MenuQO qo = new MenuQO();
		// A partial name finds "MN bills" and nothing else among the "MN" menus.
		qo.setName("MN bi");
		assertEquals(java.util.Arrays.asList("MN bills"), names(menus.getMenu(qo).toList()));
		qo = new MenuQO();
		// A query by ids ignores grants: ungranted 980103 comes back, with its parent code '9801'
		// and its app as integers.
		qo.setIDs(new Long[] { Long.valueOf(980101), Long.valueOf(980103) });
		MenuVO hidden = named(menus.getMenu(qo).toList(), "MN hidden");
		assertEquals(Integer.valueOf(9801), hidden.getParentID());
		assertEquals(Integer.valueOf(9801), hidden.getAppId());
	}

	@Test
	public void linksIntoAnotherApplicationCarryAnEncryptedSid() throws Exception {
		// Taken before the call, so the sid window covers the moment the link was built.
		long start = System.currentTimeMillis();
		List list = menus.getMenu("empee", Db.auth(98001));
		Set<String> sids = sids(start);
		String orders = named(list, "MN orders").getURL();
		String bills = named(list, "MN bills").getURL();
		// Link is the app's url plus the menu url plus "?sid=", or "&sid=" when the menu url
		// already has a query, as "/bill.do?m=1" shows.
		assertTrue(orders, orders.startsWith("http://127.0.0.1:8080/mn/order.do?sid="));
		assertTrue(orders, sids.contains(orders.substring(orders.indexOf("sid=") + 4)));
		assertTrue(bills, bills.startsWith("http://127.0.0.1:8080/mn/bill.do?m=1&sid="));
		assertTrue(bills, sids.contains(bills.substring(bills.indexOf("sid=") + 4)));
		// The app node has no url, and none is built for it.
		assertNull(named(list, "MN app").getURL());

		// The "admin" kind needs no staff and still gets sid links; "guest" gets an empty list.
		MenuVO admin = named(menus.getMenu("admin", null), "MN new order");
		assertTrue(admin.getURL(), admin.getURL().startsWith("http://127.0.0.1:8080/mn/order.do?new=1&sid="));
		assertTrue(menus.getMenu("guest", Db.auth(98001)).isEmpty());
	}
}
