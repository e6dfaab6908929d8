/*
 * Exercises the application records kept by ApplicationDelegate, keyed by appid, and the APP_MAP
 * that SystemAppDelegate exposes as a public static field. The first test creates rows 9501 and
 * 9502, updates one, reads both back by id and removes both again, so a rerun starts from the same
 * rows. The second creates row 9511, loads a fresh copy of SystemAppDelegate, and removes the row
 * before reading that copy's map.
 */
package com.zenronix.crm.system.reference;

import static com.zenronix.crm.system.reference.CodeTableTest.rows;
import static org.junit.Assert.*;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.ApplicationDelegate;
import com.zenronix.crm.system.delegate.SystemAppDelegate;
import com.zenronix.crm.system.qo.ApplicationQO;
import com.zenronix.crm.system.vo.ApplicationVO;
import com.zenronix.framework.exception.CrmException;

public class ApplicationTest extends ContainerTestSupport {
	private ApplicationDelegate apps = new ApplicationDelegate();

	private static ApplicationVO app(int id, String name) {
		ApplicationVO vo = new ApplicationVO();
		vo.setAppid(Integer.valueOf(id));
		vo.setAppname(name);
		vo.setDeskey("key" + id);
		vo.setIsIntegerface("1");
		return vo;
	}

	private static ApplicationQO byId(int id) {
		ApplicationQO qo = new ApplicationQO();
		qo.setAppid(Integer.valueOf(id));
		return qo;
	}

	/**
	 * Returns null when the query by id finds no row, so assertNull can check a removal; otherwise
	 * returns the first row's name.
	 */
	private String nameOf(int id) throws Exception {
		java.util.List list = rows(apps.queryApp(byId(id)));
		return list.isEmpty() ? null : ((ApplicationVO) list.get(0)).getAppname();
	}

	@Test
	public void oneApplicationIsChangedAndRemovedByItsId() throws Exception {
		apps.creatApp(app(9501, "RF app a"));
		apps.creatApp(app(9502, "RF app b"));
		try {
			// A second create with the taken id 9502 must throw CrmException; reaching fail means
			// the duplicate was stored.
			apps.creatApp(app(9502, "RF app c"));
			fail("an application id is taken once");
		} catch (CrmException expected) {
		}
		ApplicationVO change = new ApplicationVO();
		change.setAppname("RF app a2");
		apps.updateApp(change, byId(9501));
		assertEquals("RF app a2", nameOf(9501));
		assertEquals("RF app b", nameOf(9502));

		apps.removeApp(byId(9501));
		assertNull(nameOf(9501));
		assertEquals("RF app b", nameOf(9502));
		apps.removeApp(byId(9502));
	}

	/** SystemAppDelegate fills its map at its start; a fresh copy of the class shows that start. */
	@Test
	public void theApplicationMapHoldsTheApplicationsAtItsStart() throws Exception {
		apps.creatApp(app(9511, "RF app m"));
		final String name = SystemAppDelegate.class.getName();
		final ClassLoader parent = SystemAppDelegate.class.getClassLoader();
		// Child loader that defines only SystemAppDelegate itself, from the parent's class file
		// bytes, and hands every other name to the parent, so this copy's static initialiser runs
		// now, after 9511 exists, instead of reusing the copy already loaded.
		ClassLoader fresh = new ClassLoader(parent) {
			protected Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException {
				if (!n.equals(name)) {
					return super.loadClass(n, resolve);
				}
				try (InputStream in = parent.getResourceAsStream(n.replace('.', '/') + ".class")) {
					byte[] b = in.readAllBytes();
					return defineClass(n, b, 0, b.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(n, e);
				}
			}
		};
		Map map = (Map) Class.forName(name, true, fresh).getField("APP_MAP").get(null);
		// The row is removed before the map is read, so the asserts below show the map keeps what
		// it held when the class started and does not follow later removals.
		apps.removeApp(byId(9511));
		assertEquals("key9511", ((ApplicationVO) map.get(Integer.valueOf(9511))).getDeskey());
		assertEquals("1", ((ApplicationVO) map.get(Integer.valueOf(9511))).getIsIntegerface());
	}
}
