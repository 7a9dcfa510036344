// Stand-in for the B4A runtime's ViewWrapper: base of the view wrappers (box, colour, tag, events).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {

    /** Wires the view's events (Click, LongClick, CheckedChange, TextChanged, EnterPressed) to the subs
     *  "eventName_event" of ba's target, only for the subs that exist, as B4A does. */
    public static void wireEvents(final BA ba, final View v, String eventName) {
        if (ba == null || eventName == null || eventName.length() == 0) return;
        final String p = eventName.toLowerCase(BA.cul);
        if (ba.subExists(p + "_click")) v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { ba.raiseEvent(v, p + "_click"); }
        });
        if (ba.subExists(p + "_longclick")) v.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View view) { ba.raiseEvent(v, p + "_longclick"); return true; }
        });
        if (v instanceof CompoundButton && ba.subExists(p + "_checkedchange"))
            ((CompoundButton) v).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton b, boolean checked) { ba.raiseEvent(v, p + "_checkedchange", checked); }
            });
        if (v instanceof EditText && ba.subExists(p + "_textchanged"))
            ((EditText) v).addTextChangedListener(new TextWatcher() {
                String old = "";
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { old = s.toString(); }
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                public void afterTextChanged(Editable s) { ba.raiseEvent(v, p + "_textchanged", old, s.toString()); }
            });
        if (v instanceof EditText && ba.subExists(p + "_enterpressed"))
            ((EditText) v).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView tv, int actionId, KeyEvent e) {
                    if (actionId == EditorInfo.IME_NULL && e != null && e.getAction() != KeyEvent.ACTION_DOWN) return true;
                    ba.raiseEvent(v, p + "_enterpressed");
                    return false;
                }
            });
    }

    /** Wraps the view and wires its events (what Initialize does after creating the view). */
    public void innerInitialize(BA ba, String eventName, T view) {
        setObject(view);
        wireEvents(ba, view, eventName);
    }

    public int getLeft() { return BALayout.left(getObject()); }
    public int getTop() { return BALayout.top(getObject()); }
    public int getWidth() { return BALayout.width(getObject()); }
    public int getHeight() { return BALayout.height(getObject()); }

    public void setLeft(int left) { SetLayout(left, getTop(), getWidth(), getHeight()); }
    public void setTop(int top) { SetLayout(getLeft(), top, getWidth(), getHeight()); }
    public void setWidth(int width) { SetLayout(getLeft(), getTop(), width, getHeight()); }
    public void setHeight(int height) { SetLayout(getLeft(), getTop(), getWidth(), height); }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.setBox(getObject(), left, top, width, height);
    }

    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }

    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }

    public void setBackground(Drawable d) { getObject().setBackground(d); }

    /** Sets the background colour; a rounded background (ColorDrawable wrapper) keeps its corners. */
    public void setColor(int color) { setColor(getObject(), color); }

    static void setColor(View v, int color) {
        Drawable bg = v.getBackground();
        if (bg instanceof GradientDrawable) {
            GradientDrawable g = (GradientDrawable) bg.mutate();
            g.setColor(color);
            v.invalidate();
        } else {
            v.setBackground(new ColorDrawable(color));
        }
    }

}
