/*
 * Sends plain GET requests to the running example, passing the SSO token and the session only as
 * hand-written Cookie headers, and checks which page the filter lets through or forwards to. Token
 * values resolve to users through the stub.sso.token keys of the shared settings, so tok-alice
 * signs in as account alice.
 */
package com.zenronix.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.BeforeClass;
import org.junit.Test;

/** The example web app behind the SSO filter, with the sign-in stand-in. */
public class SsoGateTest {

	/**
	 * Cookie name and separator; a test appends the token value to build one Cookie header entry.
	 */
	private static final String TOKEN = "COM.ZENRONIX.SSO_AUTH_TOKEN=";

	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		base = "http://127.0.0.1:" + RunningExample.start().getProperty("example.http.port");
	}

	private static HttpResponse<String> get(String path, String cookie) throws Exception {
		HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(base + path));
		if (cookie != null) {
			req.header("Cookie", cookie);
		}
		// A new client for each call keeps no cookies between requests, so each request sends only
		// the cookies passed in.
		return HttpClient.newHttpClient().send(req.build(), HttpResponse.BodyHandlers.ofString());
	}

	@Test
	public void knownTokenServesPageWithTheUser() throws Exception {
		HttpResponse<String> page = get("/user.jsp", TOKEN + "tok-alice");
		assertEquals(200, page.statusCode());
		assertTrue(page.body(), page.body().contains("\"EMPEE_ACCT\":\"alice\""));
		assertTrue(page.body(), page.body().contains("login: alice"));
	}

	@Test
	public void gateForwardsOrPasses() throws Exception {
		assertTrue(get("/user.jsp", TOKEN + "tok-unknown").body().contains("Sign-in failed"));
		assertTrue(get("/user.jsp", null).body().contains("Session timed out"));
		assertTrue(get("/public/index.html", null).body().contains("Free page"));
	}

	@Test
	public void logoutClearsTheSession() throws Exception {
		HttpResponse<String> login = get("/user.jsp", TOKEN + "tok-bob");
		// Keeps only the name=value pair of the session cookie set at sign-in, dropping attributes
		// such as Path.
		String session = login.headers().firstValue("Set-Cookie").get().split(";")[0];
		// The session alone, without the token cookie, still counts as signed in.
		assertTrue(get("/user.jsp", session).body().contains("login: bob"));
		get("/sso/LogoutServlet", session + "; " + TOKEN + "tok-bob");
		assertTrue(get("/user.jsp", session).body().contains("Session timed out"));
	}

	@Test
	public void logoutWithOnlyTheTokenCookieSignsInThenClearsTheSession() throws Exception {
		HttpResponse<String> logout = get("/sso/LogoutServlet", TOKEN + "tok-alice");
		assertEquals(200, logout.statusCode());
		// Logging out with only the token cookie first signs in and creates a session; reusing
		// that session shows it was cleared again.
		String session = logout.headers().firstValue("Set-Cookie").get().split(";")[0];
		assertTrue(get("/user.jsp", session).body().contains("Session timed out"));
	}
}
