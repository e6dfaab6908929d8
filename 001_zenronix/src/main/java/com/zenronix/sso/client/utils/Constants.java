/*
 * String keys shared by the single sign-on client: login request parameter names, session and
 * cache keys, cookie settings, a default error code and hint/error message keys.
 */
package com.zenronix.sso.client.utils;

/**
 * 系统常量
 */
public interface Constants {
	    /** 单点登录权限标识及归属地配置 Token会话Key */
	    public static final String SSO_AUTH_TOKEN_KEY = "COM.ZENRONIX.SSO_AUTH_TOKEN";
	    
	    //单点登录参数名
		public static final String SSO_AUTH_EMPEE_ACCT ="EMPEE_ACCT";
		public static final String SSO_AUTH_EMPEE_PWD ="EMPEE_PWD";
		public static final String SSO_AUTH_LATN_CD = "LATN_CD";
		/**
		 * The application ID parameter is carried under the name SrcSysID.
		 */
		public static final String SSO_AUTH_APP_ID = "SrcSysID";
		
		/**单点登录之过程中请求对象*/
		public static final String SSO_AUTH_CURRENT_USER = "COM.ZENRONIX.SSO_CURRENT_USER";
	    public static final String SSO_MEM_USER = "SSO_AUTH_USER";
		
	    /**
	     * Default error code, kept as a string.
	     */
	    public static final String DEFAULT_ERROR_CODE = "001";
	    
	    /**cookie域*/
		public static final String COOKIE_DOMAIN = "";
		/**
		 * A root path, which as a cookie path covers every path on the host.
		 */
		public static final String COOKIE_PATH = "/";
		/** 数据缓存存储区(权限数据缓存专用) */
		public static final String SSOCLIENT_AUTH_EMP_CACHE = "02-14-00-0001";
		/** 与权限相关的URL缓存关键字 */
		public static final String SSOCLIENT_PRIVILEGE_URL_CACHEKEY = "__PRIVILEGE_URL";
		
		//默认地域
		public static final String DEFAULT_LATN_CD_KEY = "fw.data-source.default.latnCd";
		
		
		/**返回提示信息*/
		public static final String RETURN_HINT_MSG_KEY = "FW__RETURN_HINT_MSG";
		/**返回错误信息*/
		public static final String RETURN_ERROR_MSG_KEY = "FW__RETURN_ERROR_MSG";
		/**
		 * Key names kept exactly as spelled.
		 */
		public static final String SOO_NAME_AUTH_KEY = "AUTH_SYSTEM_USER";
		public static final String SOO_NAME_LOGIN_KEY = "LOGIN_SYSTEM_USER";
	    
}
