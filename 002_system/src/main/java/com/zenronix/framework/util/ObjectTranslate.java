package com.zenronix.framework.util;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.zenronix.framework.baseclass.PersistentObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.object.impl.ValueObjectIteratorImpl;

/**
 * Copies between result sets, persistent objects and value objects by property name.
 */
public class ObjectTranslate {
	/**
	 * One object of voClass for each row left in rs; a column fills the property of the same
	 * name in any case, its value converted to the property's type.
	 */
	public static ValueObjectIterator transRs2Iterator(ResultSet rs, Class voClass) throws FrameWorkException {
		List list = new ArrayList();
		try {
			Map<String, PropertyDescriptor> props = properties(voClass);
			ResultSetMetaData meta = rs.getMetaData();
			int n = meta.getColumnCount();
			PropertyDescriptor[] columns = new PropertyDescriptor[n + 1];
			for (int i = 1; i <= n; i++) {
				PropertyDescriptor pd = props.get(meta.getColumnLabel(i).toLowerCase());
				columns[i] = (pd != null && pd.getWriteMethod() != null) ? pd : null;
			}
			while (rs.next()) {
				Object vo = voClass.getDeclaredConstructor().newInstance();
				for (int i = 1; i <= n; i++) {
					if (columns[i] != null) {
						Method setter = columns[i].getWriteMethod();
						setter.invoke(vo, convert(rs.getObject(i), setter.getParameterTypes()[0]));
					}
				}
				list.add(vo);
			}
		} catch (Exception e) {
			throw new FrameWorkException(e.toString());
		}
		return new ValueObjectIteratorImpl(list);
	}

	/**
	 * Copies each property of po into the property of vo with the same name.
	 */
	public static void transPO2VO(PersistentObject po, ValueObject vo) throws FrameWorkException {
		copy(po, vo, false);
	}

	/**
	 * Copies the readable properties of from into the writable ones of the same name of to; with
	 * skipNull, null values are not copied.
	 */
	public static void copy(Object from, Object to, boolean skipNull) throws FrameWorkException {
		try {
			Map<String, PropertyDescriptor> target = properties(to.getClass());
			for (PropertyDescriptor pd : Introspector.getBeanInfo(from.getClass()).getPropertyDescriptors()) {
				PropertyDescriptor t = target.get(pd.getName().toLowerCase());
				if (pd.getReadMethod() == null || t == null || t.getWriteMethod() == null
						|| !t.getName().equals(pd.getName())) {
					continue;
				}
				Object value = pd.getReadMethod().invoke(from);
				if (value == null && skipNull) {
					continue;
				}
				Method setter = t.getWriteMethod();
				setter.invoke(to, convert(value, setter.getParameterTypes()[0]));
			}
		} catch (Exception e) {
			throw new FrameWorkException(e.toString());
		}
	}

	/**
	 * The bean properties of a class, keyed by lower-case name.
	 */
	public static Map<String, PropertyDescriptor> properties(Class clazz) throws FrameWorkException {
		Map<String, PropertyDescriptor> map = new HashMap<String, PropertyDescriptor>();
		try {
			for (PropertyDescriptor pd : Introspector.getBeanInfo(clazz).getPropertyDescriptors()) {
				map.put(pd.getName().toLowerCase(), pd);
			}
		} catch (Exception e) {
			throw new FrameWorkException(e.toString());
		}
		return map;
	}

	/**
	 * value as an object of type (Long, Integer, String, Boolean), null for null.
	 */
	public static Object convert(Object value, Class type) {
		if (value == null) {
			if (type.isPrimitive()) {
				return type == boolean.class ? Boolean.FALSE : convert(Integer.valueOf(0), type);
			}
			return null;
		}
		if (type.isInstance(value)) {
			return value;
		}
		if (type == String.class) {
			return value.toString();
		}
		if (type == Boolean.class || type == boolean.class) {
			String s = value.toString();
			return Boolean.valueOf("1".equals(s) || "true".equalsIgnoreCase(s));
		}
		BigDecimal number = new BigDecimal(value.toString().trim());
		if (type == Long.class || type == long.class) {
			return Long.valueOf(number.longValue());
		}
		if (type == Integer.class || type == int.class) {
			return Integer.valueOf(number.intValue());
		}
		return value;
	}
}
