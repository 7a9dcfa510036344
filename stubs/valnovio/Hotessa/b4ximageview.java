// Stand-in for the B4X custom view B4XImageView, compiled into the app's package: only what the unused xuiviewsutils.createImageView calls.
package valnovio.Hotessa;

import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** An ImageView filling its base panel, with the background colour and resize mode from the props. */
public class b4ximageview extends B4AClass.ImplB4AClass {
    private ImageView _iv = null;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, null, "valnovio.Hotessa.b4ximageview");
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        PanelWrapper _mbase = new PanelWrapper();
        _mbase.setObject((ViewGroup) _base);
        _iv = new ImageView(_mbase.getObject().getContext());
        Object _color = _props.Get("BackgroundColor");
        if (_color != null) _mbase.setColor(((Number) _color).intValue());
        // Every ResizeMode except FIT crops to fill, unlike B4XImageView, which also offers modes
        // such as FILL (stretch) and NONE (no scaling).
        _iv.setScaleType("FIT".equals(_props.Get("ResizeMode")) ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        _mbase.AddView(_iv, 0, 0, _mbase.getWidth(), _mbase.getHeight());
        return "";
    }
}
