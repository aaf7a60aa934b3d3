// Stand-in for the JavaObject library: fields and methods of a wrapped object or class, by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

public class JavaObject extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
	/** A nested class may be written with dots, such as android.os.Build.VERSION. */
	public void InitializeStatic(String className) throws ClassNotFoundException {
		String name = className;
		while (true) {
			try {
				setObject(Class.forName(name));
				return;
			} catch (ClassNotFoundException e) {
				int dot = name.lastIndexOf('.');
				if (dot < 0)
					throw e;
				name = name.substring(0, dot) + "$" + name.substring(dot + 1);
			}
		}
	}

	public Object GetField(String field) throws Exception {
		return type().getField(field).get(getObject());
	}

	public Object RunMethod(String method, Object[] params) throws Exception {
		if (params == null)
			params = new Object[0];
		for (Method m : type().getMethods()) {
			// Picks the first method with this name and parameter count; the JavaObject library
			// also matches argument types between overloads.
			if (m.getName().equals(method) && m.getParameterTypes().length == params.length)
				return m.invoke(getObject(), params);
		}
		throw new NoSuchMethodException(method);
	}

	private Class<?> type() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}
}
