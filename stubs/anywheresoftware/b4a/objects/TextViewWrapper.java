// Stand-in for the B4A runtime's TextViewWrapper: text members shared by Label, EditText and CheckBox.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {

    public void setText(CharSequence text) { getObject().setText(text); }

    public void setTextColor(int color) { getObject().setTextColor(color); }

    /** Text size in sp (scaled pixels). */
    public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }

    public void setTypeface(Typeface typeface) { getObject().setTypeface(typeface); }

    public void setGravity(int gravity) { getObject().setGravity(gravity); }

    /** {left, top, right, bottom} in px. */
    public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }

    /** "NONE", "START", "MIDDLE", "END" or "MARQUEE". */
    public void setEllipsize(String mode) {
        getObject().setEllipsize("NONE".equalsIgnoreCase(mode) ? null : TextUtils.TruncateAt.valueOf(mode.toUpperCase(java.util.Locale.US)));
    }

    public void setSingleLine(boolean singleLine) { getObject().setSingleLine(singleLine); }
}
