package com.zenronix.framework.baseclass;

import java.io.Serializable;

/**
 * Base of the Hibernate-mapped *PO classes.
 */
public abstract class PersistentObject implements Serializable {
	private static final long serialVersionUID = 1L;
}
