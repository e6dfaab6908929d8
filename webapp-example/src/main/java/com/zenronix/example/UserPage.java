/*
 * Writes a small HTML page with the values HttpContextUtils returns for the request's user and
 * custom user, plus a relative logout link that resolves to /sso/LogoutServlet from /user.jsp.
 */
package com.zenronix.example;

import com.zenronix.sso.client.HttpContextUtils;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A protected page showing the current user through HttpContextUtils.
 */
public class UserPage extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		response.setContentType("text/html; charset=UTF-8");
		response.getWriter().print("<html><body><p>user: " + HttpContextUtils.getUser(request)
				+ "</p><p>login: " + HttpContextUtils.getCustomUser(request)
				+ "</p><p><a href=\"sso/LogoutServlet\">log out</a></p></body></html>");
	}
}
