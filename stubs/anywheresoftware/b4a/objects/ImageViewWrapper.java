// Stand-in for the B4A runtime's ImageViewWrapper: an ImageView (gravity FILL stretches, CENTER centres).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void setBitmap(Bitmap bitmap) { getObject().setImageBitmap(bitmap); }

    /** Gravity.FILL stretches the bitmap over the view, CENTER shows it unscaled in the middle, others fit it. */
    public void setGravity(int gravity) { setGravity(getObject(), gravity); }

    static void setGravity(ImageView iv, int gravity) {
        if (gravity == Gravity.FILL) iv.setScaleType(ImageView.ScaleType.FIT_XY);
        else if (gravity == Gravity.CENTER) iv.setScaleType(ImageView.ScaleType.CENTER);
        else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM || (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT)
            iv.setScaleType(ImageView.ScaleType.FIT_END);
        else iv.setScaleType(ImageView.ScaleType.FIT_START);
    }
}
