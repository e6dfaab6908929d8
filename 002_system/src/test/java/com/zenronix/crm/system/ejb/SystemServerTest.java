/*
 * Drives the system session bean in two ways: through LatnDelegate and through callService with a
 * RequestObject naming a BO class, a method and its parameters. It checks that failures come back
 * as CrmException or as a BusinessException whose message is the cause's class name and text. The
 * second test runs Start in a child JVM on a free loopback port and creates a region in the
 * embedded container. It then sets two system properties so a new LatnDelegate goes to the child,
 * and clears them in finally so later tests in this JVM use the embedded container again.
 */
package com.zenronix.crm.system.ejb;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

import com.zenronix.crm.system.ContainerTestSupport;
import com.zenronix.crm.system.delegate.LatnDelegate;
import com.zenronix.crm.system.interfaces.SystemServerLocal;
import com.zenronix.crm.system.interfaces.SystemServerLocalHome;
import com.zenronix.crm.system.qo.LatnQO;
import com.zenronix.crm.system.vo.LatnVO;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.exception.CrmException;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.impl.RequestObjectImpl;
import com.zenronix.framework.util.EJBLocate;

public class SystemServerTest extends ContainerTestSupport {

	@Test
	public void callsPickTheOverloadAndReportFailures() throws Exception {
		LatnDelegate latns = new LatnDelegate();
		// only createLatn(ValueObject[]) takes an array; an empty one is done at once
		assertNotNull(latns.createLatn(new LatnVO[0]));
		// A null value object with an empty condition is expected to fail inside the call and
		// reach the caller as a CrmException.
		try {
			latns.updateLatn(null, new LatnQO());
			fail("the DAO refuses a null value object");
		} catch (CrmException expected) {
		}

		// Same lookup the base class makes at start-up; create() gives a bean reference, so the
		// calls below skip the delegate.
		SystemServerLocal ejb = ((SystemServerLocalHome) EJBLocate.getInstance().lookupHome(
				SystemServerLocalHome.JNDI_NAME, SystemServerLocalHome.class)).create();
		RequestObject ro = new RequestObjectImpl();
		ro.setBo("com.zenronix.crm.system.bo.LatnBO");
		ro.setMethod("createLatn");
		// One null parameter for createLatn; the expected message shows the DAO's refusal
		// surfacing as the cause's class name, a colon and its text.
		ro.addParam(null);
		assertEquals("com.zenronix.framework.exception.DAOException: 值对象参数不能为空!", message(ejb, ro));
		// The same request with a method name the BO lacks is expected to fail with a
		// NoSuchMethodException message, so the method is found by name when the call is made.
		ro.setMethod("noSuchMethod");
		assertTrue(message(ejb, ro).startsWith("java.lang.NoSuchMethodException: "));
	}

	/**
	 * fail() throws an AssertionError, which is not a BusinessException, so it escapes the catch;
	 * the return after it only satisfies the compiler.
	 */
	private static String message(SystemServerLocal ejb, RequestObject ro) throws Exception {
		try {
			ejb.callService(ro);
			fail("the call fails");
			return null;
		} catch (BusinessException e) {
			return e.getMessage();
		}
	}

	/**
	 * The start command's server in a second JVM, reached through ejb/SystemServerHome. It has a
	 * database of its own, so a region made here is not found there.
	 */
	@Test
	public void remoteHomeIsServedByStart() throws Exception {
		// Port 0 lets the system pick a free loopback port; the socket is closed again so the
		// child JVM can bind that port.
		ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = free.getLocalPort();
		free.close();
		// Under Surefire the test classpath is in surefire.test.class.path; otherwise the JVM's
		// own classpath is passed on.
		String classpath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classpath,
				"-Dlocal.ejbd.port=" + port, Start.class.getName()).redirectErrorStream(true)
				.redirectOutput(new File("target/start-test.log")).start();
		// Region 9901 is made and counted in the embedded container first; a count of 1 here and 0
		// below shows the remote query reached the other database.
		LatnQO qo = new LatnQO();
		qo.setLatnId(Long.valueOf(9901));
		try {
			LatnVO vo = new LatnVO();
			vo.setLatnId(Long.valueOf(9901));
			vo.setLatnName("made locally");
			new LatnDelegate().createLatn(vo);
			assertEquals(1, new LatnDelegate().queryLatn(qo).getResult(0).getCount());

			// Polls every 100 ms until a connection succeeds, failing after 600 tries (about 60 s)
			// or as soon as the child process has exited.
			for (int i = 0; !listening(port); i++) {
				assertTrue("the server starts", i < 600 && server.isAlive());
				Thread.sleep(100);
			}
			System.setProperty("SystemServer.remote", "true");
			System.setProperty("remote.java.naming.provider.url", "ejbd://127.0.0.1:" + port);
			// A LatnDelegate made after the properties are set is expected to query the child JVM,
			// where 9901 does not exist.
			assertEquals(0, new LatnDelegate().queryLatn(qo).getResult(0).getCount());
		} finally {
			System.clearProperty("SystemServer.remote");
			System.clearProperty("remote.java.naming.provider.url");
			server.destroy();
		}
	}

	/**
	 * A completed connect means something accepts on the port; any exception counts as not yet
	 * listening.
	 */
	private static boolean listening(int port) {
		try {
			new Socket("127.0.0.1", port).close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
