/*
 * Servlet filter base that admits a request only when the session or a token cookie proves an SSO
 * login. init loads configuration, builds one pooled HTTP client aimed at the SSO URL, registers
 * this filter with HttpContextUtils and then calls the subclass hook. doFilter passes the logout
 * path and subclass-approved free resources straight through, and likewise passes requests whose
 * session already holds the auth attribute. Otherwise it reads the token cookie and calls login,
 * which POSTs a JSON request to the SSO service and stores the returned user in the session.
 * Requests without a cookie, or whose login fails, are forwarded to an error page.
 */
package com.zenronix.sso.client;

import com.alibaba.fastjson.JSON;
import com.zenronix.sso.client.utils.SysProperties;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

/**
 * Subclasses supply the URL checks, user loading and client setup, plus getUrlPrefixs from
 * IFilter.
 */
public abstract class AbstractFilter implements Filter, IFilter{
	
	
	
	static final Logger LOGGER = Logger.getLogger(AbstractFilter.class);
	
	/**
	 * Created once in init and shared by every request this filter handles.
	 */
	private DefaultHttpClient client;
	
	
	@Override
	public final void init(FilterConfig filterConfig) throws ServletException {
		// Must run first, because the next line reads the SSO URL from the loaded properties.
		SysProperties.init(filterConfig.getInitParameter("sso.client.config.path"));
		
		String strUrl = SysProperties.getProperty("com.zenronix.sso.url");
		URL url=null;
		try {
			// A malformed URL aborts filter initialization with a RuntimeException.
			url = new URL(strUrl);
		} catch (MalformedURLException e) {
			LOGGER.error(e);
			throw new RuntimeException(e);
		}
		// getPort() returns -1 when the URL has no explicit port, and HttpHost then falls back to
		// the scheme's default port.
		HttpHost httpHost = new HttpHost(url.getHost(),
				url.getPort(),url.getProtocol());
		ThreadSafeClientConnManager tccm = new ThreadSafeClientConnManager();
		// All requests go to one route, so the total cap of 3 bounds concurrent pooled connections
		// rather than the per-route 3000.
		tccm.setDefaultMaxPerRoute(3000);
		tccm.setMaxTotal(3);
		
		this.client = new DefaultHttpClient(tccm);
		
		// setUrl reparses the same URL, replacing this host with an equal one and keeping only the
		// path, so client.getUrl() later returns just that path.
		this.client.setHttpHost(httpHost);
		this.client.setUrl(strUrl);
		
		// Stored in a static field, so the filter initialized last is the one HttpContextUtils
		// calls.
		HttpContextUtils.setFilter(this);
		
		// Runs last, after the client and the static registration are ready.
		initClient(filterConfig);

	}

	public abstract boolean baseUrl(String url,	HttpServletRequest request);
	
	
	public abstract Object loadUserInfo(HttpServletRequest request,Map myuser);
	
	public abstract boolean freeResource(String url, HttpServletRequest request);

	public abstract void initClient(FilterConfig filterConfig)
			throws ServletException;

	@Override
	public final void doFilter(ServletRequest servletRequest,
			ServletResponse servletResponse, FilterChain chain)
			throws IOException, ServletException {
		
		HttpServletRequest request = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;

		// getSession() creates a session if none exists yet.
		HttpSession session = request.getSession();
		response.addHeader("P3P", "CP=CAO PSA OUR");
		String url = request.getServletPath();
		
		// Returns without calling the chain or writing a body, so only the P3P header is set.
		if (StringUtils.isBlank(url)) {
			LOGGER.error("request.getServletPath() is null");
			return;
		}

		if (url.endsWith("/sso/LogoutServlet")) {
			chain.doFilter(request, response);
			return;
		}

		if( freeResource(url,request)){
			chain.doFilter(request, response);
			return;
		}
		
		// login sets this attribute to the object that loadUserInfo returns, so its presence means
		// the session is already authenticated.
		if (session.getAttribute("COM.ZENRONIX.SSO_AUTH_TOKEN") != null) {
			
			chain.doFilter(request, response);

		} else {
			// The cookie carries the raw token; a successful login rebuilds the session attributes
			// from it.
			Cookie tokenCookie = CookiesUtils.getCookie(request, "COM.ZENRONIX.SSO_AUTH_TOKEN");
			
			if (tokenCookie != null) {
				String token = tokenCookie.getValue();
				boolean islogin = login(token, request);

				if (islogin) {
					chain.doFilter(request, response);
				} else {
					LOGGER.error("call login(token...) failured.");
					// "3" forwards to the auth-failure page; "2" below forwards to the
					// session-timeout page.
					authErrHandle(request,response,"3");
				}
			} else {
				LOGGER.error("Get Cookie is null,lost the HttpSession.");
				authErrHandle(request, response, "2");
			}
		}
	}

	
	/**
	 * 依据令牌重新登录
	 */
	@Override
	public boolean login( String token, HttpServletRequest request ) {
		HttpSession session = request.getSession();
		// Builds
		// {"TcpCont":{...},"SvcCont":{"SOO":[{"PUB_REQ":{"TYPE":"AUTH_SYSTEM_USER"},"COM.ZENRONIX.SSO_AUTH_TOKEN":token}]}},
		// with the context path as SrcSysID.
		Map req = new HashMap();
		Map tcpCont = createTcpCont(request.getContextPath());
		req.put("TcpCont", tcpCont);
		Map svcCont = new HashMap();
		req.put("SvcCont", svcCont);
		List sooList = new ArrayList();
		svcCont.put("SOO", sooList);
		Map soo = createSOO("AUTH_SYSTEM_USER");
		sooList.add(soo);
		soo.put("COM.ZENRONIX.SSO_AUTH_TOKEN", token);
		String value = JSON.toJSONString(req);
		
		try {
			HttpPost httpPost = new HttpPost(client.getUrl());
			StringEntity myEntity = new StringEntity(value);
			httpPost.setEntity(myEntity);
			// The target host comes from getHttpHost and the request path from getUrl.
			HttpResponse hresp = client.execute(client.getHttpHost(),
					httpPost);
			byte[] content = EntityUtils.toByteArray(hresp.getEntity());
			// A reply that is not a JSON object fails this cast, and the catch below turns that
			// into false.
			Map authInfo = (Map) JSON.parse(content);
			if (authInfo != null) {
				Object tmp = authInfo.get("TcpCont");
				if (tmp == null) {
					LOGGER.error("TcpCont is null");
					return false;
				} else {
					String code = (String) ((Map) tmp).get("rspCode");
					// Only rspCode "001" counts as a refusal; any other code, or none at all,
					// continues.
					if (code != null && "001".equals(code)) {
						LOGGER.error(((Map) tmp).get("rspDesc"));
						return false;
					}
				}
				tmp = authInfo.get("SvcCont");
				if (tmp == null) {
					LOGGER.error("SvcCont is null");
					return false;
				}
				tmp = ((Map) tmp).get("SOO");
				List<Map> conts = (List<Map>) tmp;
				if (conts == null || conts.size() == 0) {
					LOGGER.error("SOO is null");
					return false;
				}
				// Only the first SOO entry is read.
				Map reqMap = conts.get(0);
				Map m = (Map) reqMap.get("SSO_AUTH_USER");
				if(m==null){
					LOGGER.error("Auth Failed. for sso return is null."); 
					return false;
				}
				// Set before loadUserInfo runs, so it remains in the session even when the method
				// then returns false.
				session.setAttribute("COM.ZENRONIX.SSO_CURRENT_USER", m);
				
				Object obj = loadUserInfo(request, m);
				
				if(obj==null){
					LOGGER.error("loadUserInfo(request, authInfo) return value is null"); 
					return false;
				}
				// The session auth attribute holds the subclass's user object, not the token
				// string.
				session.setAttribute("COM.ZENRONIX.SSO_AUTH_TOKEN", obj);
				if(LOGGER.isDebugEnabled()){
					LOGGER.debug(obj);
				}
				return true;
			}else{
				LOGGER.debug("Fail over logon(token)");
				return false;
			}
		} catch (Exception e) {
			LOGGER.error(e);
			e.printStackTrace();
		}
		return false;
	}


	@Override
	public boolean logout(String token,HttpServletRequest request) {
		// Always returns true without changing the session.
		return true;
	}


	private Map createSOO(String type) {
		Map soo = new HashMap();
		Map pubReq = new HashMap();
		soo.put("PUB_REQ", pubReq);
		pubReq.put("TYPE", type);
		return soo;
	}

	/**
	 * Every field except SrcSysID is fixed to "1".
	 */
	private Map createTcpCont(String srcSys) {
		Map tcpCont = new HashMap();
		tcpCont.put("ActionCode", "1");
		tcpCont.put("ServiceCode", "1");
		tcpCont.put("ServiceContractVer", "1");
		tcpCont.put("SrcSysID", srcSys);
		tcpCont.put("TransactionID", "1");
		return tcpCont;
	}

	/**
	 * 权限校验失败时，请求转发处理
	 * 
	 * @param request
	 * @param response
	 * @param type
	 *            1 表示不能访问该资源；2.用户Session超时重加载；3.用户权限校验失败
	 * @throws IOException
	 */
	private void authErrHandle(HttpServletRequest request,
			HttpServletResponse response, String type) throws IOException {
		String forwardUrl;
		// doFilter passes only "2" and "3". A missing HOME_PAGE attribute is concatenated as the
		// text "null".
		if ("1".equals(type)) {
			forwardUrl = "/resource_invalid.jsp?homepage="
					+ request.getSession().getAttribute("HOME_PAGE");
		} else if ("2".equals(type)) {
			forwardUrl = "/session_timeout.jsp";
		} else{
			forwardUrl = "/session_authfail.jsp?homepage="
					+ request.getSession().getAttribute("HOME_PAGE");
		}
		try {
			// The path is resolved against the context root. ServletException is only logged,
			// while IOException propagates.
			request.getRequestDispatcher(forwardUrl).forward(request, response);
		} catch (ServletException e) {
			LOGGER.error(e);
		}
	}
}
