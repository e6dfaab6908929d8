/*
 * Models a message envelope with two JSON parts: a TcpCont header under "TcpCont" and a list of
 * SVCInfo service entries under "SvcCont". Most other accessors read or write one header field
 * through the TcpCont. Their getters return 0 or null when no header exists, and their setters
 * create one on demand through getDefaultTcpCont. The JSON annotations keep these flattened views
 * out of both writing and parsing. Lookup helpers scan the service list by getSooName. A static
 * ParserConfig registers custom deserializers for SVCInfo and PubInfo, which Request.parse4Json
 * passes to fastjson.
 */
package com.zenronix.crm.spec.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AbsInfo implements Serializable {
	/**
	 * Package-private and null until a list is set or addSVCInfo creates one.
	 */
	List<SVCInfo> infoContents;

	private TcpCont tcpCont;

	@JSONField(name = "TcpCont")
	public void setTcpCont(TcpCont tcpCont) {
		this.tcpCont = tcpCont;
	}

	@JSONField(name = "TcpCont")
	public TcpCont getTcpCont() {
		return tcpCont;
	}

	/**
	 * Creates the header lazily so setters never dereference null. Getters use getTcpCont instead,
	 * so reading a value never creates an empty header.
	 */
	protected TcpCont getDefaultTcpCont() {
		if (tcpCont == null) {
			tcpCont = new TcpCont();
		}
		return tcpCont;
	}


	@JSONField(serialize = false)
	@Deprecated
	public short getIs_order() {
		// The header stores the flag as a string, which Short.valueOf parses. For example,
		// setIsOrder(1) stores "1" and this returns 1.
		return this.getTcpCont() == null ? 0 : Short.valueOf(getTcpCont().isOrder);
	}

	@JSONField(serialize = false)
	public short getIsOrder() {
		return this.getTcpCont() == null ? 0 : Short.valueOf(getTcpCont().isOrder);
	}

	@Deprecated
	@JSONField(deserialize = false)
	public void setIs_order(short isOrder) {
		// Stores the decimal string form of the short, which the getters parse back.
		getDefaultTcpCont().isOrder = String.valueOf(isOrder);
	}

	@JSONField(deserialize = false)
	public void setIsOrder(short isOrder) {
		getDefaultTcpCont().isOrder = String.valueOf(isOrder);
	}

	// 被调方ID
	@JSONField(serialize = false)
	public long getInvokeSvcId() {
		return this.getTcpCont() == null ? 0 : getTcpCont().invokeSvcId;
	}

	// 被调方ID
	@JSONField(deserialize = false)
	public void setInvokeSvcId(long invokeSvcId) {
		getDefaultTcpCont().invokeSvcId = invokeSvcId;
	}

	// 业务编码
	@JSONField(serialize = false)
	public String getBusCode() {
		return this.getTcpCont() == null ? null : getTcpCont().busCode;
	}

	// 业务编码
	@JSONField(deserialize = false)
	public void setBusCode(String busCode) {
		getDefaultTcpCont().busCode = busCode;
	}

	// 服务编码
	@JSONField(serialize = false)
	public String getServiceCode() {
		return this.getTcpCont() == null ? null : getTcpCont().serviceCode;
	}

	// 服务编码
	@JSONField(deserialize = false)
	public void setServiceCode(String serviceCode) {
		getDefaultTcpCont().serviceCode = serviceCode;
	}

	// 服务契约版本
	@JSONField(serialize = false)
	public String getServiceContractVer() {
		return this.getTcpCont() == null ? null : getTcpCont().serviceContractVer;
	}

	// 服务契约版本
	@JSONField(deserialize = false)
	public void setServiceContractVer(String serviceContractVer) {
		getDefaultTcpCont().serviceContractVer = serviceContractVer;
	}

	// 动作编码
	@JSONField(serialize = false)
	public String getActionCode() {
		return this.getTcpCont() == null ? null : getTcpCont().actionCode;
	}

	// 动作编码
	@JSONField(deserialize = false)
	public void setActionCode(String actionCode) {
		// A null action code is ignored rather than stored. It therefore neither clears an
		// existing value nor creates an empty header.
		if (actionCode == null) return;
		getDefaultTcpCont().actionCode = actionCode;
	}

	// 交易流水
	@JSONField(serialize = false)
	public String getTransactionID() {
		return this.getTcpCont() == null ? null : getTcpCont().transactionID;
	}

	// 交易流水
	@JSONField(deserialize = false)
	public void setTransactionID(String transactionID) {
		// Same null guard as setActionCode: an existing transaction ID survives a null argument.
		if (transactionID == null) return;
		getDefaultTcpCont().transactionID = transactionID;
	}

	// 业务级别
	@JSONField(serialize = false)
	public String getServiceLevel() {
		return this.getTcpCont() == null ? null : getTcpCont().serviceLevel;
	}

	// 业务级别
	@JSONField(deserialize = false)
	public void setServiceLevel(String serviceLevel) {
		getDefaultTcpCont().serviceLevel = serviceLevel;
	}

	// 来源机构标识
	@JSONField(serialize = false)
	public String getSrcOrgID() {
		return this.getTcpCont() == null ? null : getTcpCont().srcOrgID;
	}

	// 来源机构标识
	@JSONField(deserialize = false)
	public void setSrcOrgID(String srcOrgID) {
		getDefaultTcpCont().srcOrgID = srcOrgID;
	}

	// 来源系统标识
	@JSONField(serialize = false)
	public String getSrcSysID() {
		return this.getTcpCont() == null ? null : getTcpCont().srcSysID;
	}

	// 来源系统标识
	@JSONField(deserialize = false)
	public void setSrcSysID(String srcSysID) {
		getDefaultTcpCont().srcSysID = srcSysID;
	}

	// 来源系统签名
	@JSONField(serialize = false)
	public String getSrcSysSign() {
		return this.getTcpCont() == null ? null : getTcpCont().srcSysSign;
	}

	// 来源系统签名
	@JSONField(deserialize = false)
	public void setSrcSysSign(String srcSysSign) {
		getDefaultTcpCont().srcSysSign = srcSysSign;
	}

	// 目标机构标识
	@JSONField(serialize = false)
	public String getDstOrgID() {
		return this.getTcpCont() == null ? null : getTcpCont().dstOrgID;
	}

	// 目标机构标识
	@JSONField(deserialize = false)
	public void setDstOrgID(String dstOrgID) {
		getDefaultTcpCont().dstOrgID = dstOrgID;
	}

	// 目标系统标识
	@JSONField(serialize = false)
	public String getDstSysID() {
		return this.getTcpCont() == null ? null : getTcpCont().dstSysID;
	}

	// 目标系统标识
	@JSONField(deserialize = false)
	public void setDstSysID(String dstSysID) {
		getDefaultTcpCont().dstSysID  = dstSysID;
	}

	// 服务内容
	@JSONField(name = "SvcCont")
	public List<SVCInfo> getInfoContents() {
		return this.infoContents;
	}

	// 服务内容
	@JSONField(name = "SvcCont")
	public void setInfoContents(List<SVCInfo> infoContents) {
		this.infoContents = infoContents;
	}

	// 数据路由
	@JSONField(serialize = false)
	public DataRoute getDataRoute() {
		return this.getTcpCont() == null ? null : getTcpCont().dataRoute;
	}

	// 数据路由
	@JSONField(deserialize = false)
	public void setDataRoute(DataRoute dataRoute) {
		getDefaultTcpCont().dataRoute = dataRoute;
	}

	// 交易日志
	@JSONField(serialize = false)
	public Transaction getTransaction() {
		return this.getTcpCont() == null ? null : getTcpCont().transaction;
	}

	// 交易日志
	@JSONField(deserialize = false)
	public void setTransaction(Transaction transaction) {
		getDefaultTcpCont().transaction = transaction;
	}

	// WSDL层操作的名称
	@JSONField(serialize = false)
	public String getOperation() {
		return this.getTcpCont() == null ? null : getTcpCont().operation;
	}

	// WSDL层操作的名称
	@JSONField(deserialize = false)
	public void setOperation(String operation) {
		getDefaultTcpCont().operation = operation;
	}

	// WS命名空间
	@JSONField(serialize = false)
	public String getNamespaceURI() {
		return this.getTcpCont() == null ? null : getTcpCont().namespaceURI;
	}

	// WS命名空间
	@JSONField(deserialize = false)
	public void setNamespaceURI(String namespaceURI) {
		getDefaultTcpCont().namespaceURI = namespaceURI;
	}

	// 本地网网编
	@JSONField(serialize = false)
	public String getLatnCd() {
		return this.getTcpCont() == null ? null : getTcpCont().latnCd;
	}

	// 本地网网编
	@JSONField(deserialize = false)
	public void setLatnCd(String latnCd) {
		getDefaultTcpCont().latnCd = latnCd;
	}

	@Deprecated
	@JSONField(serialize = false)
	public Map getServiceMap(String service) {
		// Returns the content of the first entry whose getSooName equals service. It returns null
		// when none matches or the list is null or empty. service must not be null once the list
		// is non-empty.
		Map map = null;
		List<SVCInfo> list = getInfoContents();
		if (list != null && list.size() > 0) {
			for (SVCInfo svcInfo : list) {
				if (service.equals(svcInfo.getSooName())) {
					map = svcInfo.getContent();
					break;
				}
			}
		}
		return map;
	}

	/**
	 * 获取字段非PUB_REQ的节点内容
	 */
	@Deprecated
	@JSONField(serialize = false)
	public Object getServiceContent(String service) {
		// For the first matching entry, the first key other than PUB_REQ in the map's iteration
		// order decides the result. If that key's value is a Map or List, the value is returned;
		// otherwise the whole content map is returned. For example, {PUB_REQ:{...}, DATA:[...]}
		// yields the DATA list, while {PUB_REQ:{...}, ID:"5"} yields the map itself. If PUB_REQ is
		// the only key, or nothing matches, the result is null.
		Object value = null;
		List<SVCInfo> list = getInfoContents();
		if (list != null && list.size() > 0) {
			Map map = null;
			for (SVCInfo svcInfo : list) {
				if (service.equals(svcInfo.getSooName())) {
					map = svcInfo.getContent();
					Set<Map.Entry> set = map.entrySet();
					for (Map.Entry entry : set) {
						if (!"PUB_REQ".equals(entry.getKey())) {
							value = entry.getValue();
							if (value instanceof Map || (value instanceof List)) {
								value = entry.getValue();
								break;
							} else {
								value = map;
								break;
							}
						}
					}
					// Stops after the first matching entry, even when its map had no usable key.
					break;
				}
			}
		}
		return value;
	}

	@Deprecated
	@JSONField(serialize = false)
	public List getServiceMapExt(String service) {
		// Unlike the other lookups, this collects every matching entry. It returns an empty list,
		// not null, when none match.
		List serviceDataList = new ArrayList();
		List<SVCInfo> list = getInfoContents();
		if (list != null && list.size() > 0) {
			for (SVCInfo svcInfo : list) {
				if (service.equals(svcInfo.getSooName())) {
					serviceDataList.add(svcInfo);
				}
			}
		}
		return serviceDataList;
	}

	@Deprecated
	@JSONField(serialize = false)
	public PubInfo getServicePub(String service) {
		// Returns the PubInfo of the first matching entry, or null when none matches.
		PubInfo pubInfo = null;
		List<SVCInfo> list = getInfoContents();
		if (list != null && list.size() > 0) {
			for (SVCInfo svcInfo : list) {
				if (service.equals(svcInfo.getSooName())) {
					pubInfo = svcInfo.getPub_info();
					break;
				}
			}
		}
		return pubInfo;
	}

	@JSONField(serialize = false)
	public void addSVCInfo(SVCInfo svcInfo) {
		// Creates the list on first use, so entries can be added to a freshly constructed object.
		if (infoContents == null) {
			infoContents = new ArrayList<SVCInfo>();
		}
		infoContents.add(svcInfo);
	}

	@JSONField(serialize = false)
	public String toJSONString() {
		return JSON.toJSONString(this);
	}

	/**
	 * Each given feature is switched on for this one serializer; with no features, the
	 * serializer's defaults apply. The output is encoded as UTF-8 bytes.
	 */
	public final byte[] toJSONStringBytes(SerializerFeature... features) {
		SerializeWriter out = new SerializeWriter();
		try {
			JSONSerializer serializer = new JSONSerializer(out);
			for (SerializerFeature feature : features) {
				serializer.config(feature, true);
			}
			serializer.write(this);
			return out.toBytes("UTF-8");
		} catch (StackOverflowError e) {
			throw new JSONException("maybe circular references", e);
		} finally {
			// Runs on success and on exception, so the writer is closed on every path.
			out.close();
		}
	}

	// 反序列化使用原pub_info类
    static class PubInfoDeserializer implements ObjectDeserializer {
        public static final PubInfoDeserializer instance = new PubInfoDeserializer();
		@SuppressWarnings("unchecked")
		public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
            JSONLexer lexer = parser.getLexer();
            // A JSON null yields null after moving the lexer on with a comma expected next, so the
            // surrounding parse continues at the following member.
            if (lexer.token() == JSONToken.NULL) {
                lexer.nextToken(JSONToken.COMMA);
                return null;
            }
            PubInfo pubInfo = new PubInfo();
            // Fills the new PubInfo in place from the current JSON object.
            parser.parseObject(pubInfo);
            return (T) pubInfo;
        }
        public int getFastMatchToken() {
            // Tells the parser that this deserializer expects an opening brace.
            return JSONToken.LBRACE;
        }
    }

	// 反序列化使用原svc_info类
    static class SVCInfoDeserializer implements ObjectDeserializer {
        public static final SVCInfoDeserializer instance = new SVCInfoDeserializer();
		@SuppressWarnings("unchecked")
		public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
            JSONLexer lexer = parser.getLexer();
            if (lexer.token() == JSONToken.NULL) {
                lexer.nextToken(JSONToken.COMMA);
                return null;
            }
			// SVCInfo is a Map, so the object's members are parsed straight into it as keys and
			// values.
			Map map = new SVCInfo();
            parser.parseObject(map);
            return (T) map;
        }
        public int getFastMatchToken() {
            return JSONToken.LBRACE;
        }
    }

	/**
	 * Fully configured once the static block below has run. Request.parse4Json uses it whenever no
	 * other config is supplied.
	 */
	static final public ParserConfig DEFAULT_PARSER_CONFIG = new ParserConfig();

	static {
		DEFAULT_PARSER_CONFIG.putDeserializer(SVCInfo.class, SVCInfoDeserializer.instance);
		DEFAULT_PARSER_CONFIG.putDeserializer(PubInfo.class, PubInfoDeserializer.instance);
	}
}
