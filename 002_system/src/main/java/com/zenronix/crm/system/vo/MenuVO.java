package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

/**
 * A menu item (a privilege item of type menu): its ID and parent ID, name, link, the application
 * it belongs to, its layer in the tree and its position among its siblings.
 */
public class MenuVO extends ValueObject {
	private static final long serialVersionUID = 1L;

	Integer ID;
	Integer parentID;
	String name;
	String URL;
	Integer appId;
	Integer layer;
	Integer position;

	public Integer getID() {
		return ID;
	}
	public void setID(Integer ID) {
		this.ID = ID;
		pushAttribute("ID");
	}
	public Integer getParentID() {
		return parentID;
	}
	public void setParentID(Integer parentID) {
		this.parentID = parentID;
		pushAttribute("parentID");
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
		pushAttribute("name");
	}
	public String getURL() {
		return URL;
	}
	public void setURL(String URL) {
		this.URL = URL;
		pushAttribute("URL");
	}
	public Integer getAppId() {
		return appId;
	}
	public void setAppId(Integer appId) {
		this.appId = appId;
		pushAttribute("appId");
	}
	public Integer getLayer() {
		return layer;
	}
	public void setLayer(Integer layer) {
		this.layer = layer;
		pushAttribute("layer");
	}
	public Integer getPosition() {
		return position;
	}
	public void setPosition(Integer position) {
		this.position = position;
		pushAttribute("position");
	}
}
