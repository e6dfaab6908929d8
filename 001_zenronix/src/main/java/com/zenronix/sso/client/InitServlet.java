/*
 * Loads the SSO client configuration and prepares the shared HTTP client once, when the container
 * initializes this servlet, and releases the configuration when the container destroys it;
 * requests it receives get no response content.
 */
package com.zenronix.sso.client;

import com.zenronix.sso.client.utils.InitServiceHttp;
import com.zenronix.sso.client.utils.SysProperties;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class InitServlet implements Servlet {

	@Override
	public void destroy() {
		SysProperties.destroy();
	}

	@Override
	public ServletConfig getServletConfig() {
		// The ServletConfig passed to init is not kept, so null is returned here.
		return null;
	}

	@Override
	public String getServletInfo() {
		return null;
	}

	@Override
	public void init(ServletConfig servletConfig) throws ServletException {
		  System.out.println("------------InitServlet start------------");
		 // The configuration is loaded before the HTTP client is set up. The path comes from the
		 // init parameter, which is null when it is not declared.
		 SysProperties.init(servletConfig.getInitParameter("sso.client.config.path"));
		   InitServiceHttp.initHttpClient();
        System.out.println("------------InitServlet end------------");
	}

	@Override
	public void service(ServletRequest request, ServletResponse response) throws ServletException, IOException {

	}

}
