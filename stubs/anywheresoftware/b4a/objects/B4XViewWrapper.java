// Stand-in for the B4A runtime's B4XViewWrapper (XUI's cross-platform view), with XUI and B4XBitmapWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {

    private View view() { return (View) getObject(); }
    private ViewGroup group() { return (ViewGroup) getObject(); }

    public int getWidth() { return BALayout.width(view()); }
    public int getHeight() { return BALayout.height(view()); }

    /** Sets the box at once (the stand-in does not animate). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        BALayout.setBox(view(), left, top, width, height);
    }

    public void AddView(View v, int left, int top, int width, int height) {
        PanelWrapper.addView(group(), v, left, top, width, height);
    }

    public int getNumberOfViews() { return group().getChildCount(); }

    public B4XViewWrapper GetView(int index) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(group().getChildAt(index));
        return w;
    }

    /** The parent view (an uninitialized wrapper when there is none). */
    public B4XViewWrapper getParent() {
        B4XViewWrapper w = new B4XViewWrapper();
        if (view().getParent() instanceof View) w.setObject(view().getParent());
        return w;
    }

    public void RemoveViewFromParent() {
        if (view().getParent() instanceof ViewGroup) ((ViewGroup) view().getParent()).removeView(view());
    }

    public Object getTag() { return view().getTag(); }
    public void setTag(Object tag) { view().setTag(tag); }

    public void setColor(int color) { ViewWrapper.setColor(view(), color); }

    /** A rounded rectangle background with a border (px). */
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(cornerRadius);
        g.setStroke(borderWidth, borderColor);
        view().setBackground(g);
    }

    /** An ImageView shows the bitmap; other views get it as background. */
    public void SetBitmap(Bitmap bitmap) {
        if (getObject() instanceof ImageView) ((ImageView) getObject()).setImageBitmap(bitmap);
        else view().setBackground(new android.graphics.drawable.BitmapDrawable(view().getResources(), bitmap));
    }

    public void setText(CharSequence text) { ((TextView) getObject()).setText(text); }

    /** vertical: TOP, CENTER, BOTTOM; horizontal: LEFT, CENTER, RIGHT. */
    public void SetTextAlignment(String vertical, String horizontal) {
        int v = "TOP".equalsIgnoreCase(vertical) ? Gravity.TOP : "BOTTOM".equalsIgnoreCase(vertical) ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        int h = "LEFT".equalsIgnoreCase(horizontal) ? Gravity.LEFT : "RIGHT".equalsIgnoreCase(horizontal) ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((TextView) getObject()).setGravity(v | h);
    }

    /** The height of a ScrollView's inner panel. */
    public int getScrollViewContentHeight() {
        return BALayout.height(((ScrollView) getObject()).getChildAt(0));
    }

    public void setScrollViewContentHeight(int height) {
        View inner = ((ScrollView) getObject()).getChildAt(0);
        ViewGroup.LayoutParams lp = inner.getLayoutParams();
        lp.height = height;
        inner.setLayoutParams(lp);
    }

    public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layoutFile, ba, group());
    }

    public static class XUI {
        public static int DialogResponse_Cancel = -3;

        /** A new panel (B4A Panel) wired to eventName's subs on ba's target. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            B4XViewWrapper w = new B4XViewWrapper();
            w.setObject(p.getObject());
            return w;
        }

        public static boolean getIsB4J() { return false; }
    }

    /**
     * In this stub the body is empty and only holds the bitmap, while the XUI B4XBitmap type also
     * has members such as Width, Height, Resize and Crop.
     */
    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}
