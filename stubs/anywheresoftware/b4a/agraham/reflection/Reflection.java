// Stand-in for the Reflection library (agraham): Java reflection on Target, parameter types given by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;

public class Reflection {
    public Object Target;

    /** A new instance of the class, through the constructor of the given parameter types. */
    public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
        try {
            return Class.forName(className).getConstructor(classes(types)).newInstance(args);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
    }

    /** Runs Target's public method of the given parameter types. */
    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        try {
            return Target.getClass().getMethod(method, classes(types)).invoke(Target, args);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
    }

    private static Exception unwrap(InvocationTargetException e) {
        return e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }

    /** Class names or JVM descriptors ("[I") to classes; primitive type names too. */
    private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
        Class<?>[] c = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            String t = types[i];
            c[i] = t.equals("int") ? int.class : t.equals("boolean") ? boolean.class : t.equals("float") ? float.class
                    : t.equals("long") ? long.class : t.equals("double") ? double.class : t.equals("byte") ? byte.class
                    : t.equals("short") ? short.class : t.equals("char") ? char.class : Class.forName(t);
        }
        return c;
    }
}
