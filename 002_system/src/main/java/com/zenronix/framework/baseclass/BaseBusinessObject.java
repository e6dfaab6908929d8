package com.zenronix.framework.baseclass;

/**
 * Base of the BO classes that SystemServerBean instantiates by name.
 */
public abstract class BaseBusinessObject {
}
