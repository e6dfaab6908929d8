package com.zenronix.sso.client.http;

import com.zenronix.crm.spec.soap.client.SOAPTransform;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Client调用Sever端的核心类。
 * 
 */
public abstract class AbsHttpClient extends AbstractProxy {

	/**
	 * 要请求的Server地址
	 */
	private String url;
	/**
	 * Only the path part of url, filled by init(); getUrl() returns this, not the configured
	 * address.
	 */
	private String urlPath;

	/**
	 * http套接字buff大小
	 */
	private int socketBufferSize = 30000;

	/**
	 * SOAP内容输入输出处理类
	 */
	protected SOAPTransform jsonTools;

	// 发送客户端
	protected HttpClient client;

	/**
	 * 发送的内容类型
	 */
	protected String content;

	/**
	 * Built by init() from the scheme, host and port of url; every request is sent to it.
	 */
	private HttpHost httpHost;

	/**
	 * 读取流时的缓冲区大小
	 */
	static final int DEFAULT_MAX_DATA_LENGTH = 2048;

	public AbsHttpClient() {

	}

	public void setSocketBufferSize(int socketBufferSize) {
		this.socketBufferSize = socketBufferSize;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public HttpClient getClient() {
		return client;
	}

	public String getUrl() {
		return urlPath;
	}

	public void setClient(HttpClient client) {
		this.client = client;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSOAPTransform(SOAPTransform jsonTools) {
		this.jsonTools = jsonTools;
	}

	/**
	 * 内部访问，主要用于当接收到压缩数据的时候，进行gzip解压等操作.
	 * 
	 * @param in
	 * @return
	 */
	protected String inputStream2String(InputStream in) {
		// The bytes are decoded once, with the client charset (UTF-8 when none). A read error is
		// printed and rethrown, so a cut-off reply is not taken as complete.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[DEFAULT_MAX_DATA_LENGTH];
		/**
		 * 读多少拼多少
		 */
		try {
			int n;
			while ((n = in.read(b)) != -1) {
				out.write(b, 0, n);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return out.toString(Charset.forName(this.getClientCharsetName() == null ? "UTF-8" : this.getClientCharsetName()));
	}

	public void init() {
		String osFileEncoding = System.getProperty("file.encoding");
		// With a UTF-8 JVM default the charset is cleared; null then falls back to UTF-8 below and
		// in ServiceProxyImpl.
		if ("UTF-8".equalsIgnoreCase(osFileEncoding)) {
			this.setClientCharsetName(null);
		}
		// Default content type when none was set.
		if (content == null) {
			content = "application/json; charset=utf-8";
		}

		if (url == null)
			throw new RuntimeException("url is null.");
		/**
		 * 解析配置的路径
		 */
		URL parsed;
		try {
			parsed = new URL(url);
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
		urlPath = parsed.getFile();
		// Without a port in url this is -1, which HttpClient takes as the scheme's default port.
		httpHost = new HttpHost(parsed.getHost(), parsed.getPort(), parsed.getProtocol());
		// client must be non-null here; its parameters are changed in place.
		HttpParams params = client.getParams();

		HttpProtocolParams.setContentCharset(params,
				this.getClientCharsetName() == null ? "UTF-8"
						: this.getClientCharsetName());
		// set socket receive buffer size.
		HttpConnectionParams.setSocketBufferSize(params, socketBufferSize);
		HttpProtocolParams.setUserAgent(params, "DIC-WEB/HttpClient(java 1.6)");

	}

	public HttpHost getHttpHost() {
		return httpHost;
	}

	/**
	 * rewrite the method-is-Get to method-is-Post.
	 * 
	 */
	protected class CPostMethod extends HttpPost {

		public CPostMethod(String url) {
			super(url);
		}

	}

}
