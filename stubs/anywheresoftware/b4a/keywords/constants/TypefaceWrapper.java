// Stand-in for the B4A runtime's Typeface constants (Common.Typeface and imported directly).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT, DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    private static Typeface fontAwesome;

    /** The app's assets font "fontawesome.ttf", or the default font when the app ships none. */
    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null) {
            try {
                BA.applicationContext.getAssets().open("fontawesome.ttf").close();
                fontAwesome = Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
            } catch (Exception e) {
                fontAwesome = DEFAULT;
            }
        }
        return fontAwesome;
    }
}
