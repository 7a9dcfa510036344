// Stand-in for the B4X custom view AnotherProgressBar, compiled into the app's package: only what the unused b4xtimedtemplate calls.
package valnovio.Hotessa;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** A horizontal bar (0-100) filling its base panel; values are approached at _speed percent per second. */
public class anotherprogressbar extends B4AClass.ImplB4AClass {
    public float _speed = 100;
    private ProgressBar _bar = null;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "valnovio.Hotessa.anotherprogressbar");
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        PanelWrapper _mbase = new PanelWrapper();
        _mbase.setObject((ViewGroup) _base);
        _bar = new ProgressBar(_mbase.getObject().getContext(), null, android.R.attr.progressBarStyleHorizontal);
        _bar.setMax(100);
        _mbase.AddView(_bar, 0, 0, _mbase.getWidth(), _mbase.getHeight());
        return "";
    }

    public String _setprogressvalueimmediately(int _value) {
        _bar.setProgress(_value);
        return "";
    }

    public String _setprogressvalue(int _value) {
        ObjectAnimator _a = ObjectAnimator.ofInt(_bar, "progress", _value);
        _a.setDuration((long) (Math.abs(_value - _bar.getProgress()) * 1000 / Math.max(_speed, 0.001f)));
        _a.start();
        return "";
    }
}
