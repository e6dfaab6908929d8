package com.zenronix.example;

import com.zenronix.stubs.DataServiceStub;
import com.zenronix.stubs.SsoServerStub;
import com.zenronix.stubs.SumServiceProvider;
import com.zenronix.sso.client.utils.ClassHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Starts the SSO sign-in stand-in, the CRM data service stand-in and the example web app on
 * 127.0.0.1, all at ports from one settings file (XML properties, "classpath:" or "file:" path;
 * default classpath:sso-client.xml). The web app's filter and InitServlet are pointed at the same
 * file.
 */
public class ExampleMain {

	private final SsoServerStub sso;
	private final DataServiceStub dataService;
	private final Server server;

	private ExampleMain(String settingsPath) throws Exception {
		Properties settings = new Properties();
		// "classpath:".length() is 10, so "classpath:sso-client.xml" is looked up as
		// "sso-client.xml"; any other path is opened as a file after dropping its first five
		// characters, the length of "file:".
		try (InputStream in = settingsPath.startsWith("classpath:")
				? ClassHelper.getResourceAsStream(settingsPath.substring(10))
				: new FileInputStream(settingsPath.substring(5))) {
			settings.loadFromXML(in);
		}
		sso = new SsoServerStub(settings);
		dataService = new DataServiceStub(settings, new SumServiceProvider());
		server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		// Integer.parseInt throws NumberFormatException when example.http.port is absent, so the
		// settings file must define it.
		connector.setPort(Integer.parseInt(settings.getProperty("example.http.port")));
		server.addConnector(connector);
		WebAppContext webapp = new WebAppContext();
		webapp.setContextPath("/");
		webapp.setResourceBase(ExampleMain.class.getResource("/webapp").toExternalForm());
		// With parent priority, classes are looked up in the launcher's class loader first, so the
		// web app uses the same loaded classes as this launcher rather than its own copies.
		webapp.setParentLoaderPriority(true);
		// The override descriptor is applied on top of web.xml and only adds the init-param to the
		// filter named ssoFilter and the servlet named initServlet, so those names must match the
		// ones in web.xml.
		webapp.addOverrideDescriptor(settingsOverride(settingsPath));
		server.setHandler(webapp);
	}

	/** web.xml's init-param sso.client.config.path, set to the given settings path. */
	private static String settingsOverride(String settingsPath) throws IOException {
		String param = "<init-param><param-name>sso.client.config.path</param-name><param-value>"
				+ settingsPath + "</param-value></init-param>";
		// Jetty reads the file while the web app starts; it is removed only when the JVM exits.
		File file = File.createTempFile("override-web", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), ("<web-app xmlns=\"http://xmlns.jcp.org/xml/ns/javaee\" version=\"3.1\">"
				+ "<filter><filter-name>ssoFilter</filter-name>" + param + "</filter>"
				+ "<servlet><servlet-name>initServlet</servlet-name>" + param + "</servlet>"
				+ "</web-app>").getBytes(StandardCharsets.UTF_8));
		return file.getPath();
	}

	public static ExampleMain start(String settingsPath) throws Exception {
		ExampleMain example = new ExampleMain(settingsPath);
		example.sso.start();
		example.dataService.start();
		example.server.start();
		return example;
	}

	public static void main(String[] args) throws Exception {
		ExampleMain example = start(args.length > 0 ? args[0] : "classpath:sso-client.xml");
		// Points at user.jsp, the protected page, so opening it without a token shows the filter's
		// forward.
		System.out.println("Example web app: " + example.server.getURI() + "user.jsp");
		example.server.join();
	}
}
