package com.zenronix.framework.util;

import java.io.Serializable;
import java.util.List;

/**
 * One "in" condition of a QueryObject: flag true for "in", false for "not in".
 */
public class InDO implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean flag;

	private List objList;

	public InDO(boolean flag, List objList) {
		this.flag = flag;
		this.objList = objList;
	}

	public boolean isFlag() {
		return flag;
	}

	public List getObjList() {
		return objList;
	}
}
