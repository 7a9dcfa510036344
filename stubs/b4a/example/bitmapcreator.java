// Stand-in for the B4X BitmapCreator library class: reads and writes the ARGB pixels of a bitmap it owns.
package b4a.example;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreator {
    public int _mwidth, _mheight;
    private int[] pixels;

    public static class _argbcolor {
        public int a, r, g, b;
    }

    public String _initialize(BA ba, int width, int height) {
        _mwidth = width;
        _mheight = height;
        pixels = new int[width * height];
        return "";
    }

    /** Copies the bitmap's pixels (scaled to this creator's size if it differs). */
    public String _copypixelsfrombitmap(B4XViewWrapper.B4XBitmapWrapper bmp) {
        Bitmap b = bmp.getObject();
        if (b.getWidth() != _mwidth || b.getHeight() != _mheight) b = Bitmap.createScaledBitmap(b, _mwidth, _mheight, true);
        b.getPixels(pixels, 0, _mwidth, 0, 0, _mwidth, _mheight);
        return "";
    }

    public String _colortoargb(int color, _argbcolor out) {
        out.a = color >>> 24;
        out.r = (color >> 16) & 0xff;
        out.g = (color >> 8) & 0xff;
        out.b = color & 0xff;
        return "";
    }

    public _argbcolor _getargb(int x, int y, _argbcolor out) {
        _colortoargb(pixels[y * _mwidth + x], out);
        return out;
    }

    public String _setargb(int x, int y, _argbcolor c) {
        pixels[y * _mwidth + x] = (c.a & 0xff) << 24 | (c.r & 0xff) << 16 | (c.g & 0xff) << 8 | (c.b & 0xff);
        return "";
    }

    /** A new mutable bitmap holding the current pixels. */
    public B4XViewWrapper.B4XBitmapWrapper _getbitmap() {
        Bitmap b = Bitmap.createBitmap(_mwidth, _mheight, Bitmap.Config.ARGB_8888);
        b.setPixels(pixels, 0, _mwidth, 0, 0, _mwidth, _mheight);
        B4XViewWrapper.B4XBitmapWrapper w = new B4XViewWrapper.B4XBitmapWrapper();
        w.setObject(b);
        return w;
    }
}
