// Stand-in for the B4A runtime's StateListDrawable wrapper: a drawable per view state, then a catch-all.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.util.StateSet;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    /** state: e.g. android.R.attr.state_pressed. Add the states before the catch-all. */
    public void AddState(int state, Drawable drawable) {
        getObject().addState(new int[] {state}, drawable);
    }

    public void AddCatchAllState(Object drawable) {
        getObject().addState(StateSet.WILD_CARD, (Drawable) drawable);
    }
}
