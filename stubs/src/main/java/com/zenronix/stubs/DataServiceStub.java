/*
 * Stand-in for the CRM data service that InitServiceHttp's proxy posts to (settings key
 * com.zenronix.crm.dataservice.url). Built on the project's server codec: the request is read by
 * the server JSONTransformFactory into a Request, answered by an IServiceProvider, and written by
 * the server JSONWriterFactory; a failure is written with writerErr.
 */
package com.zenronix.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenronix.crm.soap.internal.server.JSONTransformFactory;
import com.zenronix.crm.soap.internal.server.JSONWriterFactory;
import com.zenronix.crm.spec.IServiceProvider;
import com.zenronix.crm.spec.domain.Request;
import com.zenronix.crm.spec.domain.SVCInfo;
import com.zenronix.crm.spec.soap.server.SOAPWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class DataServiceStub {

	private final HttpServer server;

	private final IServiceProvider provider;

	public DataServiceStub(Properties settings, IServiceProvider provider) throws IOException {
		this.provider = provider;
		URL url = new URL(settings.getProperty("com.zenronix.crm.dataservice.url"));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
		server.createContext(url.getPath(), this::handle);
	}

	public void start() {
		server.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		SOAPWriter writer = JSONWriterFactory.newFactory();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try {
			Map map = JSONTransformFactory.newFactory().transform(exchange.getRequestURI().getPath(),
					exchange.getRequestBody());
			Request req = new Request();
			req.setServiceCode((String) map.get("ServiceCode"));
			req.setServiceContractVer((String) map.get("ServiceContractVer"));
			req.setActionCode((String) map.get("ActionCode"));
			req.setTransactionID((String) map.get("TransactionID"));
			req.setServiceLevel((String) map.get("ServiceLevel"));
			req.setSrcSysID((String) map.get("SrcSysID"));
			req.setOperation((String) map.get("operations"));
			List rows = (List) map.get("SOO");
			if (rows != null) {
				for (Object row : rows) {
					req.addSVCInfo((SVCInfo) row);
				}
			}
			writer.writer(provider.invoke(req), body, "UTF-8");
		} catch (RuntimeException e) {
			body.reset();
			writer.writerErr(body, "9999", "service failed: ", "UTF-8", e);
		}
		byte[] bytes = body.toByteArray();
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
