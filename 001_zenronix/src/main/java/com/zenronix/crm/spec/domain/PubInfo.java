/*
 * Holds the public header of one service entry: its type, contract version and ID, total, paging,
 * result status and dictionary codes. Most fields have two accessor pairs, a deprecated snake_case
 * one and a camelCase one, and both pairs read and write the same field. Most deprecated getters
 * are marked serialize = false, so JSON carries the camelCase properties. AbstractResponse fills
 * instances from split strings, and AbsInfo registers a deserializer that fills a new instance
 * whenever fastjson parses this type.
 */
package com.zenronix.crm.spec.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 规范消息体---PUB_REQ<br>
 * 公共处理调用/返回消息定义
 *
 */
public class PubInfo implements Serializable {

	/**
	 * Written under the key TYPE. AbstractResponse sets it from each piece of its service string.
	 */
	private String type;
	/**
	 * 服务契约版本
	 */
	private String svc_cont_ver;
	/**
	 * 服务契约编号
	 */
	private String svc_cont_id;

	/**
	 * Kept as a string; AbstractResponse copies it unparsed from its split total list.
	 */
	private String svc_count_total;
	/**
	 * Has only a single accessor pair and is not set by the all-arguments constructor.
	 */
	private String dsKey;
	// 分页在请求时使用(请求数据的页码)
	private String page_index;
	// 每页数据量
	private String page_size;

	// 应答状态
	private String result;
	// 应答编码
	private String code;
	// 应答描述
	private String desc;
	// 需要返回的字段
	private List<String> field;
	/**
	 * 用于存放 字典或枚举类型,使用子服务类型 
	 */
	private String type_cd;
	/**
	 * 用于存放 字典或枚举类型,枚举字典值
	 */
	private String param_cd;
	/**
	 * 用于存放 字典或枚举类型,枚举字典值
	 */
	private String param_value;

	public String getDsKey() {
		return dsKey;
	}

	public void setDsKey(String dsKey) {
		this.dsKey = dsKey;
	}

	/**
	 * Excluded from JSON, so only getSvcCountTotal contributes this field.
	 */
	@JSONField(serialize = false)
	@Deprecated
	public String getSvc_count_total() {
		return this.svc_count_total;
	}

	public String getSvcCountTotal() {
		return this.svc_count_total;
	}

	@Deprecated
	public void setSvc_count_total(String svcCountTotal) {
		this.svc_count_total = svcCountTotal;
	}

	public void setSvcCountTotal(String svcCountTotal) {
		this.svc_count_total = svcCountTotal;
	}

	public String getSvcContId() {
		return this.svc_cont_id;
	}

	@JSONField(serialize = false)
	@Deprecated
	public String getSvc_cont_id()
	{
		return this.svc_cont_id;
	}
	public void setSvcContId(String svcContId)
	{
		this.svc_cont_id = svcContId;
	}

	@Deprecated
	public void setSvc_cont_id(String svcContId)
	{
		this.svc_cont_id = svcContId;
	}

	@JSONField(serialize = false)
	@Deprecated
	public String getType_cd()
	{
		return this.type_cd;
	}
	public String getTypeCd() {
		return this.type_cd;
	}

	@Deprecated
	public void setType_cd(String typeCd)
	{
		this.type_cd = typeCd;
	}
	public void setTypeCd(String typeCd) {
		this.type_cd = typeCd;
	}
	@JSONField(serialize = false)
	@Deprecated
	public String getParam_cd()
	{
		return this.param_cd;
	}

	public String getParamCd() {
		return this.param_cd;
	}
	@JSONField(serialize = false)
	@Deprecated
	public void setParam_cd(String paramCd)
	{
		this.param_cd = paramCd;
	}

	public void setParamCd(String paramCd) {
		this.param_cd = paramCd;
	}
	@JSONField(serialize = false)
	@Deprecated
	public String getParam_value()
	{
		return this.param_value;
	}
	public String getParamValue() {
		return this.param_value;
	}
	@Deprecated
	public void setParam_value(String paramValue)
	{
		this.param_value = paramValue;
	}
	public void setParamValue(String paramValue) {
		this.param_value = paramValue;
	}

	@JSONField(name = "TYPE")
	public String getType()
	{
		return this.type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * This is the only deprecated getter here that is not marked serialize = false, so it remains
	 * a JSON property alongside getSvcContVer.
	 */
	@Deprecated
	public String getSvc_cont_ver()
	{
		return this.svc_cont_ver;
	}

	public String getSvcContVer()
	{
		return this.svc_cont_ver;
	}

	@Deprecated
	public void setSvc_cont_ver(String svcContVer)
	{
		this.svc_cont_ver = svcContVer;
	}

	public void setSvcContVer(String svcContVer)
	{
		this.svc_cont_ver = svcContVer;
	}

	@JSONField(serialize = false)
	@Deprecated
	public String getPage_index() {
		return page_index;
	}

	/**
	 * Written as PAGE_INDEX. The deprecated getter above is excluded, so the page index appears
	 * once.
	 */
	@JSONField(name = "PAGE_INDEX")
	public String getPageIndex() {
		return page_index;
	}

	@Deprecated
	public void setPage_index(String pageIndex) {
		this.page_index = pageIndex;
	}

	public void setPageIndex(String pageIndex) {
		this.page_index = pageIndex;
	}

	@JSONField(serialize = false)
	@Deprecated
	public String getPage_size() {
		return page_size;
	}

	/**
	 * Written as PAGE_SIZE, with the deprecated getter excluded as for the page index.
	 */
	@JSONField(name = "PAGE_SIZE")
	public String getPageSize() {
		return page_size;
	}

	@Deprecated
	public void setPage_size(String pageSize) {
		this.page_size = pageSize;
	}

	public void setPageSize(String pageSize) {
		this.page_size = pageSize;
	}



	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public List<String> getField() {
		return field;
	}

	public void setField(List<String> field) {
		this.field = field;
	}

	/**
	 * AbstractResponse and the AbsInfo deserializer both create empty instances and then fill them
	 * through setters or parsing.
	 */
	public PubInfo() {
	}

	/**
	 * Sets every field except dsKey. The field list is taken as a raw List and stored as given.
	 */
	public PubInfo(String type, String svc_cont_ver, String svc_cont_id, String svc_count_total, String page_index, String page_size, String result, String code, String desc, List field, String type_cd, String param_cd, String param_value) {
		this.type = type;
		this.svc_cont_ver = svc_cont_ver;
		this.svc_cont_id = svc_cont_id;
		this.svc_count_total = svc_count_total;
		this.page_index = page_index;
		this.page_size = page_size;
		this.result = result;
		this.code = code;
		this.desc = desc;
		this.field = field;
		this.type_cd = type_cd;
		this.param_cd = param_cd;
		this.param_value = param_value;
	}
}
