package com.zenronix.example;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A plain page showing its init-param "message"; web.xml maps it at /session_timeout.jsp and
 * /session_authfail.jsp, where the SSO filter forwards.
 */
public class MessagePage extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		response.setContentType("text/html; charset=UTF-8");
		response.getWriter().print("<html><body><p>" + getInitParameter("message") + "</p></body></html>");
	}
}
