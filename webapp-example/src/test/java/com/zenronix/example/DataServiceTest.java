package com.zenronix.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenronix.crm.soap.http.Processor;
import com.zenronix.crm.soap.internal.client.JSONTransformFactory;
import com.zenronix.crm.soap.internal.client.JSONWriterFactory;
import com.zenronix.crm.soap.internal.http.HttpClientFactory;
import com.zenronix.crm.soap.internal.http.PostHttpClient;
import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.domain.Response;
import com.zenronix.crm.spec.domain.SVCInfo;
import com.zenronix.sso.client.http.ServiceProxyImpl;
import com.zenronix.sso.client.utils.InitServiceHttp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.routing.HttpRoute;
import org.junit.BeforeClass;
import org.junit.Test;

/** Calls to the CRM data service stand-in (server codec + SumServiceProvider). */
public class DataServiceTest {

	@BeforeClass
	public static void start() throws Exception {
		// RunningExample.start does nothing after its first call, so this class and SsoGateTest
		// share one set of servers and ports.
		RunningExample.start();
	}

	/**
	 * The first ROW holds A and B and the second holds C, so the reply has two rows: for ("1",
	 * "2", "5") their SUMs are 1 + 2 = 3 and 5.
	 */
	private static Request request(String a, String b, String c) {
		Request req = new Request();
		SVCInfo first = new SVCInfo("ROW");
		first.put("A", a);
		first.put("B", b);
		SVCInfo second = new SVCInfo("ROW");
		second.put("C", c);
		req.addSVCInfo(first);
		req.addSVCInfo(second);
		return req;
	}

	@Test
	public void proxyInvokeGetsRowsOrTheErrorReply() {
		Response resp = InitServiceHttp.getProxy().invoke("SUM", request("1", "2", "5"));
		assertEquals("0000", resp.getResCode());
		List<SVCInfo> rows = resp.getRow();
		assertEquals(2, rows.size());
		assertEquals("ROW", rows.get(0).getSooName());
		assertEquals("0", rows.get(0).getPub_info().getResult());
		assertEquals("3", rows.get(0).get("SUM"));
		assertEquals("5", rows.get(1).get("SUM"));

		// "x" makes Long.parseLong throw NumberFormatException inside SumServiceProvider;
		// DataServiceStub catches it and writes error code 9999 with the exception, which is why
		// the description names the exception class.
		Response err = InitServiceHttp.getProxy().invoke("SUM", request("1", "x", "5"));
		assertEquals("9999", err.getResCode());
		assertTrue(err.getResDesc(), err.getResDesc().contains("NumberFormatException"));
	}

	@Test
	public void postHttpClientSendsPayloadAndProcessesReply() throws Exception {
		Request req = request("10", "20", "-4");
		req.setServiceCode("SUM");
		ByteArrayOutputStream payload = new ByteArrayOutputStream();
		// The client-side writer and reader are used here, the counterparts of the server codec
		// that DataServiceStub uses, so the test checks that the two sides agree on the format.
		JSONWriterFactory.newFactory().writer("SUM", req, payload, "UTF-8");
		HttpClientFactory factory = new HttpClientFactory();
		factory.startup();
		Object reply = new PostHttpClient(factory).send(payload.toByteArray(),
				RunningExample.settings.getProperty("com.zenronix.crm.dataservice.url"), new Processor() {
					public void before(HttpEntityEnclosingRequestBase post) {
						post.setHeader("Content-Type", "application/json; charset=utf-8");
					}

					public Object excute(HttpEntity entity) throws java.io.IOException {
						return JSONTransformFactory.newFactory().transform(entity.getContent());
					}
				});
		factory.destroy();
		// The first row holds 10 and 20, giving SUM 30; the second row's -4 is not checked.
		assertEquals("30", ((Response) reply).getRow().get(0).get("SUM"));
	}

	/** A URL with nothing after the port is posted to "/", and the factory's read timeout applies. */
	@Test(expected = SocketTimeoutException.class, timeout = 10000)
	public void postHttpClientToUrlWithoutPathTimesOutOnSilentServer() throws Exception {
		HttpClientFactory factory = new HttpClientFactory();
		factory.setSoTimeout(300);
		factory.startup();
		// The socket is bound but never accepted or read from, so the connection can open but no
		// reply ever arrives; the 300 ms read timeout must fire well before JUnit's 10 second
		// limit.
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			new PostHttpClient(factory).send("{}", "http://127.0.0.1:" + silent.getLocalPort(), new Processor() {
				public void before(HttpEntityEnclosingRequestBase post) {
				}

				public Object excute(HttpEntity entity) {
					return null;
				}
			});
		} finally {
			factory.destroy();
		}
	}

	@Test
	public void startedFactoryLeasesMoreThanTwoConnectionsToOneHost() throws Exception {
		HttpClientFactory factory = new HttpClientFactory();
		factory.startup();
		try {
			ClientConnectionManager pool = factory.createHttpClient().getConnectionManager();
			// Port 1 is never contacted: leasing a connection from the manager does not open it,
			// so the test measures only how many leases the pool grants for one route.
			HttpRoute route = new HttpRoute(new HttpHost("127.0.0.1", 1));
			for (int i = 0; i < 3; i++) {
				// Each lease waits at most one second; if the pool allowed only two connections
				// per route, the third call would time out and fail the test.
				pool.requestConnection(route, null).getConnection(1, TimeUnit.SECONDS);
			}
		} finally {
			factory.destroy();
		}
	}

	@Test
	public void inputStream2StringKeepsCharactersSplitBetweenReads() {
		// Each euro sign is three bytes in UTF-8, so the text is 1 + 3000 = 3001 bytes and the
		// leading "x" shifts the characters so that reads of a fixed size can end inside one.
		String text = "x" + "\u20ac".repeat(1000);
		// The assertion runs in the instance initializer of an anonymous subclass, so it can call
		// the class's own members and runs while the object is being constructed.
		new ServiceProxyImpl("http://127.0.0.1/") {
			{
				assertEquals(text, inputStream2String(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))));
			}
		};
	}

	@Test
	public void cPostMethodKeepsItsUrl() {
		new ServiceProxyImpl("http://127.0.0.1/") {
			{
				// A relative path must come back unchanged from getURI.
				assertEquals("/crm/dataservice", new CPostMethod("/crm/dataservice").getURI().toString());
			}
		};
	}
}
