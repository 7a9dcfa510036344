// Stand-in for the B4X library class B4XDrawer, compiled into the app's package: a left panel over the parent.
package valnovio.Hotessa;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * The left panel (given width, parent's height) is shown over the parent while open, with a dark
 * shade over the rest; a tap on the shade closes it and raises eventname_StateChanged(False).
 */
public class b4xdrawer extends B4AClass.ImplB4AClass {
    private Object _mcallback = null;
    private String _meventname = "";
    private B4XViewWrapper _mleftpanel = new B4XViewWrapper();
    private BALayout _mshade = null;
    private boolean _mleftopen = false;

    public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _parent, int _sidewidth) {
        ba = new BA(_ba, this, null, "valnovio.Hotessa.b4xdrawer");
        _mcallback = _callback;
        _meventname = _eventname;
        PanelWrapper _base = new PanelWrapper();
        _base.setObject((ViewGroup) _parent.getObject());
        _mshade = new BALayout(ba.context());
        _mshade.setBackgroundColor(0x80000000);
        _mshade.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                _setleftopen(false);
                try {
                    Common.CallSubNew2(ba, _mcallback, _meventname + "_StateChanged", false);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        _base.AddView(_mshade, 0, 0, _base.getWidth(), _base.getHeight());
        BALayout _left = new BALayout(ba.context());
        // taps on the open panel stay in it
        _left.setClickable(true);
        _base.AddView(_left, 0, 0, _sidewidth, _base.getHeight());
        _mleftpanel.setObject(_left);
        _setleftopen(false);
        return "";
    }

    /** The left panel. */
    public B4XViewWrapper _getleftpanel() {
        return _mleftpanel;
    }

    /** Whether the left panel is open. */
    public boolean _getleftopen() {
        return _mleftopen;
    }

    public String _setleftopen(boolean _b) {
        _mleftopen = _b;
        // The panel and shade appear or vanish at once, and nothing opens the drawer by a swipe,
        // unlike B4XDrawer, which slides the left panel in and out and follows edge drag gestures.
        _mshade.setVisibility(_b ? View.VISIBLE : View.GONE);
        ((View) _mleftpanel.getObject()).setVisibility(_b ? View.VISIBLE : View.GONE);
        if (_b) {
            _mshade.bringToFront();
            ((View) _mleftpanel.getObject()).bringToFront();
        }
        return "";
    }
}
