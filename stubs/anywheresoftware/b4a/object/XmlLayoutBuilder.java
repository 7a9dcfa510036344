// Stand-in for the XmlLayoutBuilder library: resources of the app looked up by name.
package anywheresoftware.b4a.object;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    /** The drawable resource res/drawable/&lt;name&gt; (a BitmapDrawable for a PNG). */
    public Object GetDrawable(String name) {
        Context ctx = BA.currentActivity != null ? BA.currentActivity : BA.applicationContext;
        int id = ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
        if (id == 0) throw new RuntimeException("Drawable not found: " + name);
        return ctx.getDrawable(id);
    }
}
