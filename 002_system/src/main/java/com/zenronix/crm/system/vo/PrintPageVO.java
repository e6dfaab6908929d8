/*
 * Describes a print page: its height, width, x and y offsets and the list of elements to print.
 * All sizes are text, and its setters record nothing.
 */
package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;

import java.util.List;

/**
 * A print page built from a template: page size, offsets and the elements (PrintElementVO) to print.
 */
public class PrintPageVO extends ValueObject {

	private String pageHeight;
	private String pageWidth;
	private String pageXoffset;
	private String pageYoffset;
	/**
	 * Raw List, so the element type is not enforced. setElements keeps the given list itself, so
	 * later changes to that list show through getElements.
	 */
	private List elements;

	public String getPageHeight() {
		return pageHeight;
	}

	public void setPageHeight(String pageHeight) {
		this.pageHeight = pageHeight;
	}

	public String getPageWidth() {
		return pageWidth;
	}

	public void setPageWidth(String pageWidth) {
		this.pageWidth = pageWidth;
	}

	public String getPageXoffset() {
		return pageXoffset;
	}

	public void setPageXoffset(String pageXoffset) {
		this.pageXoffset = pageXoffset;
	}

	public String getPageYoffset() {
		return pageYoffset;
	}

	public void setPageYoffset(String pageYoffset) {
		this.pageYoffset = pageYoffset;
	}

	public List getElements() {
		return elements;
	}

	public void setElements(List elements) {
		this.elements = elements;
	}

}
