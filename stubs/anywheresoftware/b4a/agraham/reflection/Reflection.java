// Stand-in for the Reflection library: static methods called by name, with their parameter types
// given by name ("java.lang.int" stands for the primitive int).
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	private static final Class<?>[] primitives = {boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class};

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = typeOf(types[i]);
		return Class.forName(className).getMethod(method, classes).invoke(null, args);
	}

	private static Class<?> typeOf(String name) throws ClassNotFoundException {
		for (Class<?> c : primitives) {
			if (name.equals("java.lang." + c.getName()))
				return c;
		}
		return Class.forName(name);
	}
}
