/*
 * Runs a service named in a RequestObject. When no BO class is named, it runs a generic CommonDAO
 * operation. Otherwise callService loads the BO class by name, builds an instance through its
 * no-argument constructor, and uses findMethod to pick a public method by name, argument count and
 * argument types. It invokes that method and wraps the result. Exceptions, including those thrown
 * inside the invoked method, pass through failure, which hands BusinessExceptions on unchanged and
 * logs and wraps the rest. The lifecycle callbacks do nothing, and no state is kept between calls
 * besides the logger.
 */
package com.zenronix.crm.system.ejb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import com.zenronix.framework.baseclass.CommonDAO;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.exception.BusinessException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.RequestObject;
import com.zenronix.framework.object.ResponseObject;
import com.zenronix.framework.object.impl.ResponseObjectImpl;

/**
 * The SystemServer bean: callService runs the BO method a RequestObject names.
 */
public abstract class SystemServerBean implements SessionBean {
	private static final long serialVersionUID = 1L;

	private Logging logger = new Logging(this.getClass());

	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * Makes a new BO of the named class and calls the method of that name whose parameters take
	 * the request's parameters. A ResponseObject comes back as it is, void or null as null, any
	 * other value inside a new ResponseObject.
	 */
	public ResponseObject callService(RequestObject request) throws BusinessException {
		try {
			// A null BO selects the generic DAO path, where the method string picks create,
			// remove, query or update.
			if (request.getBo() == null) {
				return callCommonDAO(request);
			}
			Object[] args = request.getParams().toArray();
			// A new instance is made on every call, so a BO class needs an accessible no-argument
			// constructor and holds no state across requests.
			Object bo = Class.forName(request.getBo()).getDeclaredConstructor().newInstance();
			Method method = findMethod(bo.getClass(), request.getMethod(), args);
			Object result = method.invoke(bo, args);
			if (result == null || result instanceof ResponseObject) {
				return (ResponseObject) result;
			}
			ResponseObject response = new ResponseObjectImpl();
			response.setObject(result);
			return response;
		} catch (InvocationTargetException e) {
			// Unwrapping gives the exception that the BO method itself threw, so a
			// BusinessException from the BO reaches the caller unchanged.
			throw failure(request, e.getTargetException());
		} catch (Exception e) {
			throw failure(request, e);
		}
	}

	/**
	 * The generic create, remove, query and update of RequestObject, on the PO named after the
	 * VO or QO.
	 */
	private ResponseObject callCommonDAO(RequestObject request) throws Exception {
		CommonDAO dao = new CommonDAO();
		String method = request.getMethod();
		// Only the first parameter is read, except by update, which also reads the second as its
		// QueryObject. An empty params list throws IndexOutOfBoundsException, which callService
		// turns into a BusinessException.
		Object param = request.getParams().get(0);
		if (RequestObject.CREATE.equals(method)) {
			// An array selects the batch overload and a single object the single overload. Any
			// other type fails the cast with ClassCastException.
			if (param instanceof ValueObject[]) {
				dao.create((ValueObject[]) param);
			} else {
				dao.create((ValueObject) param);
			}
		} else if (RequestObject.REMOVE.equals(method)) {
			if (param instanceof QueryObject[]) {
				dao.remove((QueryObject[]) param);
			} else {
				dao.remove((QueryObject) param);
			}
		} else if (RequestObject.QUERY.equals(method)) {
			ResponseObject response = new ResponseObjectImpl();
			// Query results go into slot 0 of a new response, while create, remove and update fall
			// through to return null.
			response.addResult(0, dao.query((QueryObject) param));
			return response;
		} else if (RequestObject.UPDATE.equals(method)) {
			dao.update((ValueObject) param, (QueryObject) request.getParams().get(1));
		} else {
			throw new NoSuchMethodException(CommonDAO.class.getName() + "." + method);
		}
		return null;
	}

	/**
	 * Returns the first public method, inherited ones included, whose name and parameter count
	 * match and whose parameter types accept each argument, with null matching any type. Overloads
	 * are not ranked: for f(Object) and f(String) with a String argument, either may be returned,
	 * depending on getMethods order. A primitive parameter never matches a non-null argument,
	 * because Class.isInstance is false for primitive types.
	 */
	private Method findMethod(Class clazz, String name, Object[] args) throws NoSuchMethodException {
		Method[] methods = clazz.getMethods();
		for (int i = 0; i < methods.length; i++) {
			Class[] types = methods[i].getParameterTypes();
			if (!methods[i].getName().equals(name) || types.length != args.length) {
				continue;
			}
			boolean match = true;
			for (int j = 0; j < types.length && match; j++) {
				match = args[j] == null || types[j].isInstance(args[j]);
			}
			if (match) {
				return methods[i];
			}
		}
		throw new NoSuchMethodException(clazz.getName() + "." + name);
	}

	/**
	 * For anything but a BusinessException, the cause is logged under bo.method and replaced by a
	 * BusinessException whose message is the cause's toString, for example
	 * "java.lang.NoSuchMethodException: a.B.c".
	 */
	private BusinessException failure(RequestObject request, Throwable cause) {
		if (cause instanceof BusinessException) {
			return (BusinessException) cause;
		}
		logger.error(request.getBo() + "." + request.getMethod(), cause);
		return new BusinessException(cause.toString());
	}
}
