/*
 * A synchronized check of the static settings makes the start happen at most once: the first call
 * builds the settings, starts ExampleMain from a temporary copy, and only then publishes them;
 * later calls return the same object.
 */
package com.zenronix.example;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;

/**
 * Starts ExampleMain once per test JVM (the SSO client keeps its settings in statics), on free
 * ports of 127.0.0.1 written into a copy of the example settings.
 */
final class RunningExample {

	static Properties settings;

	static synchronized Properties start() throws Exception {
		if (settings == null) {
			Properties p = new Properties();
			try (InputStream in = RunningExample.class.getResourceAsStream("/sso-client.xml")) {
				p.loadFromXML(in);
			}
			InetAddress local = InetAddress.getByName("127.0.0.1");
			// Holding all three sockets open at once guarantees three different free ports; they
			// are closed at the end of the try, before the servers bind those ports.
			try (ServerSocket a = new ServerSocket(0, 1, local); ServerSocket b = new ServerSocket(0, 1, local);
					ServerSocket c = new ServerSocket(0, 1, local)) {
				p.setProperty("example.http.port", String.valueOf(a.getLocalPort()));
				p.setProperty("com.zenronix.sso.url", "http://127.0.0.1:" + b.getLocalPort() + "/sso/auth");
				p.setProperty("com.zenronix.crm.dataservice.url", "http://127.0.0.1:" + c.getLocalPort() + "/crm/dataservice");
			}
			File file = File.createTempFile("sso-client", ".xml");
			file.deleteOnExit();
			try (OutputStream out = new FileOutputStream(file)) {
				p.storeToXML(out, null);
			}
			ExampleMain.start("file:" + file.getPath());
			// Set only after a successful start, so an exception leaves settings null and the next
			// call tries again.
			settings = p;
		}
		return settings;
	}
}
