/*
 * Reads every sql element of sql/system-sql.xml once, on the first getInstance, into a map from
 * its name attribute to its trimmed text. getSql ignores latnCode and looks the key up directly.
 * For an unknown name it logs the key and returns null.
 */
package com.zenronix.framework.xml;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.zenronix.framework.logging.Logging;

/**
 * The named SQL of sql/system-sql.xml: &lt;sql name="system.KEY"&gt;text&lt;/sql&gt;. One file
 * serves every latnCode.
 */
public class SqlConfig {
	private static Logging logger = new Logging(SqlConfig.class);

	private static SqlConfig instance;

	private Map<String, String> sqls = new HashMap<String, String>();

	private SqlConfig() {
		try {
			InputStream in = SqlConfig.class.getResourceAsStream("/sql/system-sql.xml");
			try {
				Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
				NodeList list = doc.getElementsByTagName("sql");
				for (int i = 0; i < list.getLength(); i++) {
					Element e = (Element) list.item(i);
					// A later element with the same name overwrites an earlier one.
					sqls.put(e.getAttribute("name"), e.getTextContent().trim());
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// A missing or unparseable file is only logged, and the map stays empty, so every
			// getSql returns null.
			logger.error("sql/system-sql.xml", e);
		}
	}

	public static synchronized SqlConfig getInstance() {
		if (instance == null) {
			instance = new SqlConfig();
		}
		return instance;
	}

	public String getSql(String latnCode, String key) {
		String sql = sqls.get(key);
		if (sql == null) {
			logger.error("no sql named " + key);
		}
		return sql;
	}
}
