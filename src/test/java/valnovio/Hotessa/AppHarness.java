/*
 * Test helpers that run the app under Robolectric against a local HTTP server on port 8910 and
 * read back what the screen shows. waitFor drives everything by idling the main looper in 20 ms
 * steps, and settle, launch, connected, signedIn, pick and tap call it so that queued UI work and
 * replies have run before a test looks. texts, viewWithText and shown walk the view tree depth
 * first and skip any subtree that is not VISIBLE. connected and signedIn set the IP address, and
 * for signedIn also the remembered session, before calling connect, then wait for the page that
 * connect should end on.
 */
package valnovio.Hotessa;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Starts the server stand-in and the app under Robolectric, and reads what the screen shows. */
public class AppHarness {
    /** Each Robolectric sandbox (e.g. another graphics mode) has its own copy of this class; the first one started serves all. */
    public static void startServer() throws Exception {
        // A system property is shared by the whole JVM, whereas a static field would exist once
        // per sandbox class copy, so the server starts only once.
        if (System.getProperty("hotel.started") == null) {
            server.HotelServer.start(8910);
            System.setProperty("hotel.started", "true");
        }
    }

    public static main launch() {
        // setup() takes the activity through create, start and resume, so onCreate has already
        // built every controller when this returns.
        main activity = Robolectric.buildActivity(main.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until nothing is left and no HTTP call is in flight for a moment. */
    public static void settle() {
        // The condition is never true, so this always idles for the full 300 ms and then returns
        // false.
        waitFor(() -> false, 300);
    }

    public static boolean waitFor(Callable<Boolean> done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Idling happens before each check, so work the check depends on has run before it is
            // tested.
            shadowOf(Looper.getMainLooper()).idle();
            try { if (done.call()) return true; } catch (Exception e) { throw new AssertionError(e); }
            // A timeout returns false and does not fail; callers that must not time out assert on
            // the result. An interrupt also returns false.
            if (System.currentTimeMillis() > end) return false;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        }
    }

    /** The texts of the text views a person sees, top to bottom. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Parents come before their children in child order, and views with empty text are left
        // out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Starts the app, points it at the server stand-in and connects, as a user does on the login page. */
    public static main connected() throws Exception {
        startServer();
        main activity = launch();
        main._ipaddresscontroller._saveipaddress("127.0.0.1");
        main._connectioncontroller._connect();
        // The waitFor result is not checked, so a server that does not answer within 5 s shows up
        // later as failed assertions in the test.
        waitFor(() -> main._mainpagecontroller._currentpage == main._mainpagecontroller._login_page && main._usernamefield._getuserlist().getSize() > 0, 5000);
        settle();
        return activity;
    }

    /** Starts the app with a session the server stand-in gave, handed over as a remembered session. */
    public static main signedIn(String user, String password) throws Exception {
        startServer();
        main activity = launch();
        // The remembered flag and the token are in place before connect, so connect finds a
        // session; the wait is for the rooms page rather than the login page.
        main._remembercontroller._setremembered(true);
        main._authenticationcontroller._settoken(token(user, password));
        main._ipaddresscontroller._saveipaddress("127.0.0.1");
        main._connectioncontroller._connect();
        waitFor(() -> main._mainpagecontroller._currentpage == main._mainpagecontroller._rooms_page, 5000);
        settle();
        return activity;
    }

    /** Signs in at the server stand-in directly and returns the token it gives. */
    public static String token(String user, String password) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8910/api/users/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // user and password are inserted unescaped, so they must not contain quotes or
        // backslashes. Writing a body makes HttpURLConnection send a POST.
        c.getOutputStream().write(("{\"userName\":\"" + user + "\",\"password\":\"" + password + "\"}").getBytes("UTF-8"));
        String body = new String(c.getInputStream().readAllBytes(), "UTF-8");
        // Drops the body's first and last character; a body of "abc" with quotes gives abc.
        return body.substring(1, body.length() - 1);
    }

    /** The first shown view whose text is the given one, or null. */
    public static TextView viewWithText(View v, String text) {
        return shown(v, x -> x instanceof TextView && ((TextView) x).getText().toString().equals(text));
    }

    /** The first shown view (in v, top to bottom) that passes the test, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(View v, Predicate<View> test) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // The unchecked cast means T must match what the test accepts, or a ClassCastException
        // comes where the result is used.
        if (test.test(v)) return (T) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = shown(((ViewGroup) v).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts the activity's screen shows. */
    public static List<String> screen(main activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Picks the item in the open SpinnerDialog. */
    public static void pick(String item) {
        // This fails with a NullPointerException when no dialog has been shown or the dialog has
        // no visible ListView.
        ListView list = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class::isInstance);
        for (int i = 0; i < list.getCount(); i++)
            if (item.equals(list.getItemAtPosition(i))) list.performItemClick(null, i, i);
        settle();
    }

    /** Taps the shown view with that text (the tap reaches its first clickable ancestor, as on a device) and lets the app settle. */
    public static void tap(main activity, String text) {
        View v = viewWithText(activity.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("No view shows " + text + " in " + texts(activity.getWindow().getDecorView()));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    public static File screenshot(main activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view that has not been laid out yet has width 0, so it falls back to 480 by 800.
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The directory "target" is relative to the working directory and must already exist, or
        // the stream fails to open.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
