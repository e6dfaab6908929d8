package com.zenronix.sso.client.utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

/**
 * 系统配置参数
 * 
 */
public class SysProperties {

	private static boolean isInit = false;

	private static Properties properties = new Properties();

	public static String getProperty(String key) {
		return getProperties().getProperty(key);
	}

	private static Properties getProperties() {
		return properties;
	}

	/**
	 * 加载配置文件
	 * 支持classpath、File两种路径;
	 * @param file
	 */
	public static void init(String file) {
		// Only the first successful load counts. A missing or malformed file is rethrown unchecked;
		// isInit then stays false, so init can be called again.
		if (!isInit) {
			try {
					InputStream in =  null;
					// Strip the prefix: "classpath:" has 10 characters and "file:" has 5.
					if (file.startsWith("classpath:")) {
						in = ClassHelper.getResourceAsStream(file.substring(10));
					} else if (file.startsWith("file:")) {
						in = new FileInputStream(file.substring(5));
					} else {
						// Not caught below, so it reaches the caller.
						throw new RuntimeException("资源路径格式不正确:" + file);
					}
					// The file must use the XML properties format.
					properties.loadFromXML(in);
					in.close();
				isInit = true;
			} catch (InvalidPropertiesFormatException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			} catch (IOException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Leaves isInit true, so init will not reload afterwards.
	 */
	public static void destroy() {
		properties.clear();
	}

}
