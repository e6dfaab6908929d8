/*
 * Walks a list with a cursor index. count starts as the list size and can be set to a larger total
 * when the list holds one page.
 */
package com.zenronix.framework.object.impl;

import java.util.List;

import com.zenronix.framework.object.ValueObjectIterator;

public class ValueObjectIteratorImpl implements ValueObjectIterator {
	private static final long serialVersionUID = 1L;

	private List list;

	private int index = 0;

	private int count;

	public ValueObjectIteratorImpl(List list) {
		this.list = list;
		this.count = list.size();
	}

	public boolean hasNext() {
		return index < list.size();
	}

	public Object next() {
		// Past the end, list.get throws IndexOutOfBoundsException, so check hasNext first.
		return list.get(index++);
	}

	public void first() {
		index = 0;
	}

	public List toList() {
		return list;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
