// Stand-in for the B4A runtime's BA (the per-module "base activity" object): written from the callers
// in src/main/java, not the maker's code. It keeps a module's sub table (its "_"-prefixed methods by
// lower-case name), raises events by calling those subs, and delivers events to waiting resumable subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** Set by the launcher activity; the context of views and files. */
    public static Context applicationContext;
    /** The activity on screen (dialogs, layouts). */
    public static Activity currentActivity;

    public BA processBA;
    public Activity activity;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final String className;

    public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String fullClassName) {
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = fullClassName;
        if (parentBA != null) {
            processBA = parentBA.processBA != null ? parentBA.processBA : parentBA;
            activity = parentBA.activity;
        }
        if (activity == null) activity = currentActivity;
    }

    public Context context() {
        return activity != null ? activity : applicationContext;
    }

    public void loadHtSubs(Class<?> cls) {
        if (htSubs != null) return;
        htSubs = new HashMap<String, Method>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                String name = m.getName();
                if (name.startsWith("_") && !htSubs.containsKey(name.toLowerCase(cul))) {
                    m.setAccessible(true);
                    htSubs.put(name.toLowerCase(cul), m);
                }
            }
        }
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false in this stub; in the B4A runtime this check can be true when the app runs
        // under the debugger's shell mode.
        return false;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey("_" + sub.toLowerCase(cul));
    }

    // ---- events ----

    /** A resumable sub waiting for an event (Common.WaitFor). */
    static final class Waiter {
        final String event; final BA ba; final ResumableSub rs; final Object filter;
        Waiter(String event, BA ba, ResumableSub rs, Object filter) {
            this.event = event; this.ba = ba; this.rs = rs; this.filter = filter;
        }
        boolean matches(Object target, String ev, Object sender) {
            if (!event.equals(ev)) return false;
            if (target != null && ba.eventsTarget != target) return false;
            if (filter == null) return true;
            Object f = filter instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) filter).getObject() : filter;
            Object s = sender instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) sender).getObject() : sender;
            return f == s;
        }
    }

    static final ArrayList<Waiter> waiters = new ArrayList<Waiter>();
    private static Handler handler;

    public static Handler handler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public static void addWaiter(String event, BA ba, ResumableSub rs, Object filter) {
        waiters.add(new Waiter(event.toLowerCase(cul), ba, rs, filter));
    }

    /** Resumes the first resumable sub waiting for this event from this sender; false if none waits. */
    public static boolean resumeWaiter(Object target, String event, Object sender, Object[] params) {
        Waiter found = null;
        for (Iterator<Waiter> it = waiters.iterator(); it.hasNext(); ) {
            Waiter w = it.next();
            if (w.matches(target, event, sender)) { found = w; it.remove(); break; }
        }
        if (found == null) return false;
        resume(found.ba, found.rs, params);
        return true;
    }

    public static void resume(BA ba, ResumableSub rs, Object[] params) {
        try {
            rs.resume(ba, params);
        } catch (Throwable e) {
            report(rs.getClass().getName(), e);
        }
    }

    static void report(String where, Throwable e) {
        if (e instanceof InvocationTargetException && e.getCause() != null) e = e.getCause();
        Log.e("B4A", "Error in " + where + ": " + e, e);
        lastError = e;
    }

    /** The last error a sub raised (B4A logs it and goes on); read by tests. */
    public static Throwable lastError;

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        String ev = event.toLowerCase(cul);
        if (resumeWaiter(eventsTarget, ev, sender, params)) return null;
        Method m = htSubs == null ? null : htSubs.get("_" + ev);
        if (m == null) {
            if (throwErrorIfMissingSub) throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(eventsTarget, convertArgs(m, params));
        } catch (Throwable e) {
            report(className + "." + m.getName(), e);
            return null;
        } finally {
            senderHolder.set(old);
        }
    }

    /** Raises the event later, on the main thread. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler().post(new Runnable() {
            public void run() { raiseEvent(sender, event, params); }
        });
    }

    static Object[] convertArgs(Method m, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object p = params != null && i < params.length ? params[i] : null;
            Class<?> t = types[i];
            if (p instanceof Number && t.isPrimitive()) {
                Number n = (Number) p;
                if (t == int.class) p = n.intValue();
                else if (t == long.class) p = n.longValue();
                else if (t == double.class) p = n.doubleValue();
                else if (t == float.class) p = n.floatValue();
                else if (t == byte.class) p = n.byteValue();
                else if (t == short.class) p = n.shortValue();
            } else if (p != null && AbsObjectWrapper.class.isAssignableFrom(t) && !t.isInstance(p)) {
                try {
                    @SuppressWarnings("unchecked")
                    AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) t.getDeclaredConstructor().newInstance();
                    w.setObject(p instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) p).getObject() : p);
                    p = w;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else if (p == null && t.isPrimitive()) {
                p = t == boolean.class ? (Object) false : (Object) 0;
            }
            args[i] = p;
        }
        return args;
    }

    // ---- conversions ----

    public static boolean fastSubCompare(String s1, String s2) {
        return s1 == s2 || (s1 != null && s1.equalsIgnoreCase(s2));
    }

    public static String NumberToString(int value) { return String.valueOf(value); }
    public static String NumberToString(long value) { return String.valueOf(value); }
    public static String NumberToString(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15) return String.valueOf((long) value);
        return String.valueOf(value);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence) return (CharSequence) o;
        return ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o == null) return "null";
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Boolean) throw new NumberFormatException("Expected a number: " + o);
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    // ---- nested types ----

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);
        int getSize();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName { String value(); }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version { float value(); }
}
