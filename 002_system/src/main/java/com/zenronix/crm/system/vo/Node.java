/*
 * Serves as a plain tree node: identity and parent, display data, a slot index and boolean marks.
 * It is not a ValueObject, so its setters record nothing. clone gives a copy whose marks can be
 * changed without touching the original.
 */
package com.zenronix.crm.system.vo;

import java.io.Serializable;

/**
 * A node of a menu or channel-org tree. index is its slot in LongTree; leafage tells a leaf;
 * check, access and visible are the marks the walker proxies set from a TreeFilter.
 */
public class Node implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	/**
	 * ID and parentID are ints, so an unset value reads 0, never null.
	 */
	private int ID;
	private int parentID;
	private String name;
	private int layer;
	/**
	 * type and latn are Long and stay null until set.
	 */
	private Long type;
	private String code;
	private Long latn;
	private String typeCode;
	private String latnName;
	private int index;
	private boolean leafage;
	private boolean check;
	private boolean access;
	private boolean visible;

	/**
	 * Object.clone copies every field; each field is a primitive, a String or a Long, and those
	 * cannot change, so the copy shares no changeable state with the original.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// This cannot happen, because the class implements Cloneable. Wrapping in
			// InternalError lets clone declare no checked exception.
			throw new InternalError(e.toString());
		}
	}

	public int getID() {
		return ID;
	}
	public void setID(int ID) {
		this.ID = ID;
	}
	public int getParentID() {
		return parentID;
	}
	public void setParentID(int parentID) {
		this.parentID = parentID;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getLayer() {
		return layer;
	}
	public void setLayer(int layer) {
		this.layer = layer;
	}
	public Long getType() {
		return type;
	}
	public void setType(Long type) {
		this.type = type;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public Long getLatn() {
		return latn;
	}
	public void setLatn(Long latn) {
		this.latn = latn;
	}
	public String getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	public String getLatnName() {
		return latnName;
	}
	public void setLatnName(String latnName) {
		this.latnName = latnName;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public boolean isLeafage() {
		return leafage;
	}
	public void setLeafage(boolean leafage) {
		this.leafage = leafage;
	}
	public boolean isCheck() {
		return check;
	}
	public void setCheck(boolean check) {
		this.check = check;
	}
	public boolean isAccess() {
		return access;
	}
	public void setAccess(boolean access) {
		this.access = access;
	}
	public boolean isVisible() {
		return visible;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
