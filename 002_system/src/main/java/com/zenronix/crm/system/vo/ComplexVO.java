package com.zenronix.crm.system.vo;

import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.object.ValueObjectIterator;

/**
 * One page of a search: the rows of the page (list) and the number of all matching rows (count).
 */
public class ComplexVO extends ValueObject {

	private int count;

	private ValueObjectIterator list;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ValueObjectIterator getList() {
		return list;
	}

	public void setList(ValueObjectIterator list) {
		this.list = list;
	}

}
