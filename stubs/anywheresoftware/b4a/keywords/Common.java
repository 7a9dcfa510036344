// Stand-in for the B4A runtime's Common keywords (reached through the null field __c, so all static): written from the callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;

    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final DateTime DateTime = new DateTime();
    public static final File File = new File();
    public static final B4AApplication Application = new B4AApplication();
    public static final Bit Bit = new Bit();
    public static final Regex Regex = new Regex();
    public static final DialogResponse DialogResponse = new DialogResponse();

    /** The value a project sub returns for a resumable sub; a Wait For "complete" filters on it. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- resumable subs ----

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.addWaiter(event, ba, rs, senderFilter);
    }

    /** Posted, so a caller that reaches its Wait For only after this returns still gets the value. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler().post(new Runnable() {
            public void run() { BA.resumeWaiter(null, "complete", rs, new Object[]{value}); }
        });
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler().postDelayed(new Runnable() {
            public void run() { BA.resume(ba, rs, new Object[0]); }
        }, Math.max(0, milliseconds));
    }

    // ---- calling subs by name ----

    /** The BA that runs the target's subs: a class instance's own, else one made for the object (or class). */
    private static BA targetBA(BA ba, Object target) {
        if (target instanceof B4AClass.ImplB4AClass && ((B4AClass.ImplB4AClass) target).ba != null)
            return ((B4AClass.ImplB4AClass) target).ba;
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        BA t = new BA(ba, target, null, c.getName());
        t.loadHtSubs(c);
        return t;
    }

    public static boolean SubExists(BA ba, Object target, String sub) {
        return target != null && targetBA(ba, target).subExists(sub);
    }

    private static Object callSub(BA ba, Object target, String sub, Object... args) throws Exception {
        if (target == null) return null;
        Object r = BA.SubDelegator.SubNotFound;
        if (target instanceof BA.SubDelegator)
            r = ((BA.SubDelegator) target).callSub(sub.toLowerCase(BA.cul), ba.eventsTarget, args);
        if (r == BA.SubDelegator.SubNotFound)
            r = targetBA(ba, target).raiseEvent(ba.eventsTarget, sub, args);
        return r instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) r).getObject() : r;
    }

    public static Object CallSubNew(BA ba, Object target, String sub) throws Exception {
        return callSub(ba, target, sub);
    }

    public static Object CallSubNew2(BA ba, Object target, String sub, Object arg) throws Exception {
        return callSub(ba, target, sub, arg);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    // ---- dialogs and activities ----

    private static Context dialogContext(BA ba) {
        return ba != null && ba.activity != null ? ba.activity : BA.currentActivity;
    }

    /**
     * The OK button has no listener, so this stub never raises msgbox_result, unlike B4A, where
     * MsgboxAsync raises Msgbox_Result when the dialog closes.
     */
    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        AlertDialog d = new AlertDialog.Builder(dialogContext(ba)).setMessage(message).setTitle(title)
                .setPositiveButton("OK", null).create();
        d.show();
        return d;
    }

    /** Raises "msgbox_result" on ba with the DialogResponse of the button pressed (CANCEL when cancelled). */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(dialogContext(ba)).setMessage(message).setTitle(title)
                .setCancelable(cancelable);
        final AlertDialog[] d = new AlertDialog[1];
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) { ba.raiseEvent(d[0], "msgbox_result", which); }
        };
        if (positive.length() > 0) b.setPositiveButton(positive, click);
        if (cancel.length() > 0) b.setNeutralButton(cancel, click);
        if (negative.length() > 0) b.setNegativeButton(negative, click);
        if (icon != null && icon.IsInitialized())
            b.setIcon(new android.graphics.drawable.BitmapDrawable(dialogContext(ba).getResources(), icon.getObject()));
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) { ba.raiseEvent(d[0], "msgbox_result", DialogResponse.CANCEL); }
        });
        d[0] = b.create();
        d[0].show();
        return d[0];
    }

    private static ProgressDialog progressDialog;

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(dialogContext(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent i = (Intent) (activity instanceof IntentWrapper ? ((IntentWrapper) activity).getObject() : activity);
        Context c = ba.context();
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /** Closes the activity on screen; the process goes on. */
    public static void ExitApplication() {
        // Only the activity on screen is finished here, unlike B4A, where ExitApplication ends the
        // whole process.
        if (BA.currentActivity != null) BA.currentActivity.finish();
    }

    // ---- sizes ----

    public static int DipToCurrent(int length) {
        float density = BA.applicationContext == null ? 1f
                : BA.applicationContext.getResources().getDisplayMetrics().density;
        return (int) (length * density);
    }

    /** Percent of the activity's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        int width = 0;
        Activity a = ba.activity != null ? ba.activity : BA.currentActivity;
        if (a != null) {
            View content = a.findViewById(android.R.id.content);
            if (content != null) width = content.getWidth();
            if (width == 0) width = a.getResources().getDisplayMetrics().widthPixels;
        } else if (BA.applicationContext != null) {
            width = BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        }
        return (int) (percent / 100 * width);
    }

    // ---- bitmaps ----

    /** Loads the image scaled to width x height (to fit inside it when keepAspectRatio). */
    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
            boolean keepAspectRatio) throws java.io.IOException {
        Bitmap bmp;
        InputStream in = File.OpenInput(dir, fileName);
        try {
            bmp = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bmp == null) throw new java.io.IOException("Cannot decode " + fileName);
        if (width > 0 && height > 0) {
            if (keepAspectRatio) {
                float scale = Math.min((float) width / bmp.getWidth(), (float) height / bmp.getHeight());
                width = Math.max(1, Math.round(bmp.getWidth() * scale));
                height = Math.max(1, Math.round(bmp.getHeight() * scale));
            }
            bmp = Bitmap.createScaledBitmap(bmp, width, height, true);
        }
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(bmp);
        return w;
    }

    // ---- values ----

    public static boolean Not(boolean value) {
        return !value;
    }

    public static String Chr(int code) {
        return String.valueOf((char) code);
    }

    /** Smart string ($"${x}"$) with an empty format: the plain text of the value. */
    public static String SmartStringFormatter(String format, Object value) {
        if (value instanceof Double || value instanceof Float) return BA.NumberToString(((Number) value).doubleValue());
        return BA.ObjectToString(value);
    }

    /** An initialized Map from key, value, key, value... */
    @SuppressWarnings("unchecked")
    public static Map createMap(Object[] keysAndValues) {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.put(keysAndValues[i], keysAndValues[i + 1]);
        Map map = new Map();
        map.setObject(m);
        return map;
    }

    @SuppressWarnings("unchecked")
    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return list;
    }
}
