// Stand-in for the JavaObject library: runs methods by name on the wrapped object (or a class's statics).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The JavaObject library also offers InitializeNewInstance, InitializeContext, GetField, SetField,
 * RunMethodJO and CreateEvent, but this stub has only InitializeStatic and RunMethod.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the class itself, for its static methods. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    /** Runs the public method whose parameters take the arguments (boxed numbers match primitives, strings enums). */
    public Object RunMethod(String name, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        Object target = getObject();
        boolean statics = target instanceof Class;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        Method best = null;
        int bestScore = -1;
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterTypes().length != args.length) continue;
            if (statics && !Modifier.isStatic(m.getModifiers())) continue;
            int score = 0;
            Class<?>[] types = m.getParameterTypes();
            for (int i = 0; i < args.length && score >= 0; i++) {
                int s = match(types[i], unwrap(args[i]));
                score = s < 0 ? -1 : score + s;
            }
            if (score > bestScore) { best = m; bestScore = score; }
        }
        if (best == null) throw new NoSuchMethodException(cls.getName() + "." + name + " with " + args.length + " argument(s)");
        Class<?>[] types = best.getParameterTypes();
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) converted[i] = convert(types[i], unwrap(args[i]));
        try {
            return best.invoke(statics ? null : target, converted);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
    }

    private static Class<?> boxed(Class<?> t) {
        return t == int.class ? Integer.class : t == long.class ? Long.class : t == float.class ? Float.class
                : t == double.class ? Double.class : t == boolean.class ? Boolean.class : t == byte.class ? Byte.class
                : t == short.class ? Short.class : t == char.class ? Character.class : t;
    }

    /** 2 = the argument is of the parameter's type, 1 = it converts (number, enum name), -1 = no match. */
    private static int match(Class<?> t, Object a) {
        if (a == null) return t.isPrimitive() ? -1 : 1;
        if (boxed(t).isInstance(a)) return 2;
        if (a instanceof Number && t.isPrimitive() && t != boolean.class && t != char.class) return 1;
        if (a instanceof String && t.isEnum()) return 1;
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Class<?> t, Object a) {
        if (a instanceof Number && t.isPrimitive()) {
            Number n = (Number) a;
            if (t == int.class) return n.intValue();
            if (t == long.class) return n.longValue();
            if (t == float.class) return n.floatValue();
            if (t == double.class) return n.doubleValue();
            if (t == short.class) return n.shortValue();
            if (t == byte.class) return n.byteValue();
        }
        if (a instanceof String && t.isEnum()) return Enum.valueOf((Class) t, (String) a);
        return a;
    }
}
