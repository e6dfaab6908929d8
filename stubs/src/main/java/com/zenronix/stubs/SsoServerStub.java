/*
 * Stand-in for the SSO sign-in server that AbstractFilter.login posts to (settings key
 * com.zenronix.sso.url). It answers AUTH_SYSTEM_USER requests: a token it knows (settings keys
 * stub.sso.token.<token> = "<EMPEE_ID>,<EMPEE_ACCT>") gets that user under SSO_AUTH_USER; any
 * other token or service gets rspCode "001".
 */
package com.zenronix.stubs;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenronix.sso.client.utils.Constants;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class SsoServerStub {

	private final HttpServer server;

	private final Properties settings;

	public SsoServerStub(Properties settings) throws IOException {
		this.settings = settings;
		URL url = new URL(settings.getProperty("com.zenronix.sso.url"));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
		server.createContext(url.getPath(), this::handle);
	}

	public void start() {
		server.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map req = (Map) JSON.parse(exchange.getRequestBody().readAllBytes());
		Map tcpCont = (Map) req.get("TcpCont");
		Map rspTcpCont = new HashMap();
		List users = new ArrayList();
		String refusal = null;
		for (Object o : (List) ((Map) req.get("SvcCont")).get("SOO")) {
			Map soo = (Map) o;
			Object type = ((Map) soo.get("PUB_REQ")).get("TYPE");
			if (!Constants.SOO_NAME_AUTH_KEY.equals(type)) {
				refusal = "service not served: " + type;
				break;
			}
			String token = (String) soo.get(Constants.SSO_AUTH_TOKEN_KEY);
			String known = token == null ? null : settings.getProperty("stub.sso.token." + token);
			if (known == null) {
				refusal = "unknown token";
				break;
			}
			String[] idAcct = known.split(",", 2);
			Map user = new HashMap();
			user.put("EMPEE_ID", idAcct[0]);
			user.put(Constants.SSO_AUTH_EMPEE_ACCT, idAcct[1]);
			user.put(Constants.SSO_AUTH_APP_ID, tcpCont.get(Constants.SSO_AUTH_APP_ID));
			Map answer = new HashMap();
			answer.put(Constants.SSO_MEM_USER, user);
			users.add(answer);
		}
		Map rsp = new HashMap();
		rsp.put("TcpCont", rspTcpCont);
		if (refusal != null) {
			rspTcpCont.put("rspCode", Constants.DEFAULT_ERROR_CODE);
			rspTcpCont.put("rspDesc", refusal);
		} else {
			rspTcpCont.put("rspCode", "000");
			Map svcCont = new HashMap();
			svcCont.put("SOO", users);
			rsp.put("SvcCont", svcCont);
		}
		byte[] body = JSON.toJSONString(rsp).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
