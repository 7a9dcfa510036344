// Stand-in for the B4A runtime's LayoutBuilder: LoadLayout of res/layout XML into a panel, and the designer-script helpers.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {

    /** A library view that a layout can hold (a plain View placeholder whose bound field has this type):
     *  it creates its view(s) in parent, in the placeholder's box (px). */
    public interface DesignerCustomView {
        void designerCreate(BA ba, String eventName, ViewGroup parent, int left, int top, int width, int height);
    }

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** scaleAll does not scale (see there), so the rate is not kept. */
    public static void setScaleRate(double rate) {
    }

    /** B4A's autoscale for screens bigger than the 320x480 designer variant. The XML layouts are in dp,
     *  so Android already scales them to the device; the stand-in scales by 1 (leaves the views as they are). */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
    }

    /** Loads res/layout/&lt;lower-case name&gt;.xml into target: each view gets an absolute box in target
     *  (FrameLayouts become B4A panels), is bound to the field _&lt;id name&gt; of ba's target and wired to its
     *  event subs (prefix = id name); then the designer script LS_&lt;name&gt;.LS_general runs, if there is one. */
    public static LayoutValues loadLayout(String name, BA ba, ViewGroup target) throws Exception {
        String lower = name.toLowerCase(BA.cul);
        Context ctx = ba.context();
        Resources res = ctx.getResources();
        // The layout is found here as an Android layout resource, unlike B4A, which reads the
        // layout's .bal file from the app's assets.
        int id = res.getIdentifier(lower, "layout", ctx.getPackageName());
        if (id == 0) throw new RuntimeException("Layout not found: " + name);
        int width = BALayout.width(target), height = BALayout.height(target);
        FrameLayout tmp = new FrameLayout(ctx);
        View root = LayoutInflater.from(ctx).inflate(id, tmp, false);
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        if (root.getBackground() != null) target.setBackground(root.getBackground());
        Loader l = new Loader(ba, res);
        l.moveChildren((ViewGroup) root, target);
        LayoutValues lv = new LayoutValues();
        lv.Width = width;
        lv.Height = height;
        runScript(ctx.getPackageName() + ".designerscripts.LS_" + lower, ba, target, lv, l.views, width, height);
        return lv;
    }

    private static void runScript(String className, BA ba, View parent, LayoutValues lv, Map<String, ViewWrapperAndAnchor> views,
            int width, int height) throws Exception {
        Class<?> c;
        try {
            c = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return;
        }
        Method m = c.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class);
        try {
            m.invoke(null, ba, parent, lv, new HashMap<Object, Object>(), views, width, height, lv.Scale);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static final class Loader {
        final BA ba;
        final Resources res;
        final Map<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>() {
            @Override
            public ViewWrapperAndAnchor get(Object key) {
                ViewWrapperAndAnchor v = super.get(key);
                if (v == null) throw new RuntimeException("Cannot find view: " + key);
                return v;
            }
        };

        Loader(BA ba, Resources res) {
            this.ba = ba;
            this.res = res;
        }

        /** Moves src's children (already laid out) into dst, each at the box it got in src. */
        void moveChildren(ViewGroup src, ViewGroup dst) throws Exception {
            ArrayList<View> kids = new ArrayList<View>();
            ArrayList<int[]> boxes = new ArrayList<int[]>();
            for (int i = 0; i < src.getChildCount(); i++) {
                View c = src.getChildAt(i);
                kids.add(c);
                boxes.add(new int[] {c.getLeft(), c.getTop(), c.getWidth(), c.getHeight()});
            }
            src.removeAllViews();
            for (int i = 0; i < kids.size(); i++) place(kids.get(i), boxes.get(i), dst);
        }

        void place(View v, int[] b, ViewGroup dst) throws Exception {
            String name = null;
            if (v.getId() != View.NO_ID) {
                try {
                    name = res.getResourceEntryName(v.getId()).toLowerCase(BA.cul);
                } catch (Resources.NotFoundException e) {
                    name = null;
                }
            }
            Field f = name == null ? null : findField(ba.eventsTarget, "_" + name);
            Class<?> ft = f == null ? null : f.getType();
            View placed;
            boolean own = true;
            if (v.getClass() == FrameLayout.class) {
                BALayout p = new BALayout(v.getContext());
                p.setId(v.getId());
                p.setBackground(v.getBackground());
                p.setVisibility(v.getVisibility());
                p.setEnabled(v.isEnabled());
                p.setAlpha(v.getAlpha());
                p.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                add(dst, p, b);
                moveChildren((ViewGroup) v, p);
                placed = p;
            } else if (ft != null && DesignerCustomView.class.isAssignableFrom(ft)) {
                DesignerCustomView cv = (DesignerCustomView) ft.getDeclaredConstructor().newInstance();
                int before = dst.getChildCount();
                cv.designerCreate(ba, name, dst, b[0], b[1], b[2], b[3]);
                f.set(ba.eventsTarget, cv);
                placed = dst.getChildCount() > before ? dst.getChildAt(dst.getChildCount() - 1) : null;
                ft = null;
                own = false;
            } else if (ft != null && findMethod(ft, "_designercreateview", 3) != null) {
                placed = createB4XCustomView(ft, f, name, v, b, dst);
                ft = null;
                own = false;
            } else {
                if (v instanceof ImageView) ((ImageView) v).setScaleType(ImageView.ScaleType.FIT_XY);
                add(dst, v, b);
                placed = v;
            }
            if (placed == null) return;
            if (ft != null && (ViewWrapper.class.isAssignableFrom(ft) || B4XViewWrapper.class.isAssignableFrom(ft))) {
                @SuppressWarnings("unchecked")
                AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.get(ba.eventsTarget);
                if (w == null) {
                    @SuppressWarnings("unchecked")
                    AbsObjectWrapper<Object> nw = (AbsObjectWrapper<Object>) ft.getDeclaredConstructor().newInstance();
                    w = nw;
                    f.set(ba.eventsTarget, w);
                }
                w.setObject(placed);
            }
            if (name != null) {
                if (own) ViewWrapper.wireEvents(ba, placed, name);
                ConcreteViewWrapper cw = new ConcreteViewWrapper();
                cw.setObject(placed);
                views.put(name, new ViewWrapperAndAnchor(cw));
            }
        }

        /** A B4X custom view class: _initialize(ba, callback, eventName), then _designercreateview(base, label, props). */
        View createB4XCustomView(Class<?> ft, Field f, String name, View placeholder, int[] b, ViewGroup dst) throws Exception {
            Object cv = ft.getDeclaredConstructor().newInstance();
            Method init = findMethod(ft, "_initialize", 3);
            if (init != null) invoke(init, cv, ba, ba.eventsTarget, name);
            BALayout base = new BALayout(placeholder.getContext());
            base.setId(placeholder.getId());
            add(dst, base, b);
            TextView label = placeholder instanceof TextView ? (TextView) placeholder : new TextView(placeholder.getContext());
            LabelWrapper lw = new LabelWrapper();
            lw.setObject(label);
            Method dcv = findMethod(ft, "_designercreateview", 3);
            @SuppressWarnings("unchecked")
            AbsObjectWrapper<Object> props = (AbsObjectWrapper<Object>) dcv.getParameterTypes()[2].getDeclaredConstructor().newInstance();
            props.setObject(new HashMap<Object, Object>());
            f.set(ba.eventsTarget, cv);
            invoke(dcv, cv, base, lw, props);
            return base;
        }

        static void add(ViewGroup dst, View v, int[] b) {
            if (dst instanceof BALayout) ((BALayout) dst).addView(v, b[0], b[1], b[2], b[3]);
            else {
                dst.addView(v);
                BALayout.setBox(v, b[0], b[1], b[2], b[3]);
            }
        }
    }

    static void invoke(Method m, Object target, Object... args) throws Exception {
        try {
            m.setAccessible(true);
            m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    static Field findField(Object target, String name) {
        if (target == null) return null;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    static Method findMethod(Class<?> c, String name, int params) {
        for (Method m : c.getMethods()) if (m.getName().equals(name) && m.getParameterTypes().length == params) return m;
        return null;
    }
}
