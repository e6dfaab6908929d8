/*
 * Holds one element to print: name, x and y position, font size and the text. Its setters record
 * nothing, as this class is filled and read directly rather than through the recorded-property
 * data access.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

/**
 * One printed element of a print page: its place, font size, name and the text printed.
 */
public class PrintElementVO extends ValueObject {

	private String name;
	/**
	 * Positions and font size are kept as text; nothing here checks or converts them.
	 */
	private String xaisValue;
	private String yaisValue;
	private String fontSize;
	private String printContent;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getXaisValue() {
		return xaisValue;
	}

	public void setXaisValue(String xaisValue) {
		this.xaisValue = xaisValue;
	}

	public String getYaisValue() {
		return yaisValue;
	}

	public void setYaisValue(String yaisValue) {
		this.yaisValue = yaisValue;
	}

	public String getFontSize() {
		return fontSize;
	}

	public void setFontSize(String fontSize) {
		this.fontSize = fontSize;
	}

	public String getPrintContent() {
		return printContent;
	}

	public void setPrintContent(String printContent) {
		this.printContent = printContent;
	}

}
