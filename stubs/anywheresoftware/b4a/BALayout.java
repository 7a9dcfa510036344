// Stand-in for the B4A runtime's BALayout: the absolute-position container behind every B4A Panel.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Children carry a box (left, top, width, height in px) in {@link LayoutParams}; the box is read back at once. */
public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    // ---- box helpers for any view (used by all view wrappers) ----

    /** Sets the view's box; in a non-B4A parent only width/height (and margins) can be kept. */
    public static void setBox(View v, int left, int top, int width, int height) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof LayoutParams) {
            LayoutParams p = (LayoutParams) lp;
            p.left = left; p.top = top; p.width = width; p.height = height;
        } else if (lp != null && v.getParent() != null && !(v.getParent() instanceof BALayout)) {
            lp.width = width; lp.height = height;
            if (lp instanceof MarginLayoutParams) {
                ((MarginLayoutParams) lp).leftMargin = left;
                ((MarginLayoutParams) lp).topMargin = top;
            }
        } else {
            lp = new LayoutParams(left, top, width, height);
        }
        v.setLayoutParams(lp);
    }

    public static int left(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof LayoutParams) return ((LayoutParams) lp).left;
        if (lp instanceof MarginLayoutParams && v.getWidth() == 0) return ((MarginLayoutParams) lp).leftMargin;
        return v.getLeft();
    }

    public static int top(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof LayoutParams) return ((LayoutParams) lp).top;
        if (lp instanceof MarginLayoutParams && v.getHeight() == 0) return ((MarginLayoutParams) lp).topMargin;
        return v.getTop();
    }

    public static int width(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.width >= 0) return lp.width;
        if (v.getWidth() > 0 || lp == null) return v.getWidth();
        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View)
            return Math.max(0, width((View) v.getParent()) - left(v));
        return v.getWidth();
    }

    public static int height(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.height >= 0) return lp.height;
        if (v.getHeight() > 0 || lp == null) return v.getHeight();
        if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View)
            return Math.max(0, height((View) v.getParent()) - top(v));
        return v.getHeight();
    }

    /** Adds the child in the given box (detaching it from an old parent first). */
    public void addView(View child, int left, int top, int width, int height) {
        if (child.getParent() instanceof ViewGroup) ((ViewGroup) child.getParent()).removeView(child);
        addView(child, new LayoutParams(left, top, width, height));
    }

    // ---- ViewGroup ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams)
            return new LayoutParams(((MarginLayoutParams) p).leftMargin, ((MarginLayoutParams) p).topMargin, p.width, p.height);
        return new LayoutParams(0, 0, p.width, p.height);
    }

    private static int childSpec(int size, int available) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        int maxR = 0, maxB = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams p = (LayoutParams) c.getLayoutParams();
            c.measure(childSpec(p.width, w - p.left), childSpec(p.height, h - p.top));
            maxR = Math.max(maxR, p.left + c.getMeasuredWidth());
            maxB = Math.max(maxB, p.top + c.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(maxR, widthMeasureSpec), resolveSize(maxB, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams p = (LayoutParams) c.getLayoutParams();
            c.layout(p.left, p.top, p.left + c.getMeasuredWidth(), p.top + c.getMeasuredHeight());
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
