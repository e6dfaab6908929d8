/*
 * Logs the current user out. It empties and then invalidates the HTTP session and, when the SSO
 * token cookie is present, passes the cookie's value to HttpContextUtils.removeApplitionAttribute.
 * The employee id is read from the user map returned by HttpContextUtils.getUser, or from the
 * empeeId request parameter when that map is null.
 */
package com.zenronix.sso.client;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class LogOutServlet extends HttpServlet {

	private static final long serialVersionUID = -297388762800250882L;

	@Override
	public void service(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// getSession() creates a session when none exists, so the loop and the invalidate call
		// below always have one to work on.
		HttpSession session = request.getSession();
		Map<String,String> auth=(Map<String,String>)HttpContextUtils.getUser(request);
		String  empeeId="";
		if(auth!=null)
			empeeId=String.valueOf(auth.get("EMPEE_ID"));
		else
			empeeId=request.getParameter("empeeId");
		
		Enumeration<String> en=session.getAttributeNames();
		while (en.hasMoreElements()) {
			String name=en.nextElement();
			request.getSession().removeAttribute(name);
		}
		Cookie tokenCookie=CookiesUtils.getCookie(request, "COM.ZENRONIX.SSO_AUTH_TOKEN");
		if(tokenCookie!=null){
			HttpContextUtils.getInstance();
			HttpContextUtils.removeApplitionAttribute(request, "COM.ZENRONIX.SSO_AUTH_TOKEN",tokenCookie.getValue());
		}
		session.invalidate();

	}

}
