/*
 * Signs in through AppHarness, opens the drawer with the menu view and Settings by its text, then
 * changes the IP address, theme, language and font size. It checks the page shown, the values
 * stored under their keys and the text sizes in sp. Logout is checked against the server as well:
 * the token saved before it must be refused afterwards. The last test sets language and font size
 * through the controllers between two launches and reads them back from the second launch's
 * screen.
 */
package valnovio.Hotessa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer and Settings jobs (J2, J17-J22) and the settings kept across a restart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Before
    public void reset() {
        BA.lastError = null;
    }

    @After
    public void noError() {
        // Runs after every test, so an error a sub logged fails the test even when its own
        // assertions passed.
        assertNull(BA.lastError);
    }

    @Test
    public void drawerOpensSettings() throws Exception {
        main a = AppHarness.signedIn("Maria", "maria-pass");
        openSettings(a);
        assertEquals(main._mainpagecontroller._settings_page, main._mainpagecontroller._currentpage);
        assertTrue(AppHarness.screen(a).containsAll(Arrays.asList("Settings", "IP Address", "Theme", "Language", "Font Size")));
    }

    @Test
    public void settingsIpReconnectsAndTheSessionReturns() throws Exception {
        main a = AppHarness.signedIn("Maria", "maria-pass");
        openSettings(a);
        // Takes the first shown EditText on the Settings page as the IP field.
        EditText ip = AppHarness.shown(a.getWindow().getDecorView(), EditText.class::isInstance);
        ip.append("127.0.0.");
        // Each edit reaches the controller at once, without waiting for Done.
        assertEquals("127.0.0.", main._ipaddresscontroller._getcurrentipaddress());
        Pages pages = new Pages();
        // The listener is added after the first edit, so only the page changes that follow Done
        // are recorded.
        main._mainpagecontroller._addlistener(pages, "MainPage");
        ip.append("1");
        ip.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The wait's result is not checked; the next assertion fails with the recorded pages if
        // fewer than three came.
        AppHarness.waitFor(() -> pages.size() == 3, 5000);
        // Done must change the page three times, in exactly this order.
        assertEquals(Arrays.asList(4, 1, 2), pages);
    }

    @Test
    public void themeIsPickedAndStored() throws Exception {
        main a = AppHarness.signedIn("Maria", "maria-pass");
        openSettings(a);
        // The theme row is tapped by its current value, which opens a picker; pick chooses the
        // entry in it.
        AppHarness.tap(a, "Light");
        AppHarness.pick("Light");
        assertEquals("Light", stored("THEME"));
    }

    @Test
    public void languageTranslatesTheScreensAndIsStored() throws Exception {
        main a = AppHarness.signedIn("Maria", "maria-pass");
        openSettings(a);
        AppHarness.tap(a, "English");
        AppHarness.pick("Russian");
        assertEquals("Russian", stored("LANGUAGE"));
        // ru looks the expected words up in the app's Dictionary.json, so the check follows the
        // dictionary instead of fixed Russian text.
        assertTrue(AppHarness.screen(a).containsAll(Arrays.asList(ru(a, "Settings"), ru(a, "IP Address"), ru(a, "Language"), ru(a, "Russian"))));
    }

    @Test
    public void fontSizeChangesTextSizesAndIsStored() throws Exception {
        main a = AppHarness.signedIn("Maria", "maria-pass");
        openSettings(a);
        AppHarness.tap(a, "0");
        AppHarness.pick("2");
        assertEquals("2", stored("FONT_SIZE"));
        // At font size 2 the expected sizes are 20 sp for the heading, 14 for a label and 18 for
        // the value.
        assertEquals(20, sp(a, "Settings"), 0.01);
        assertEquals(14, sp(a, "Font Size"), 0.01);
        assertEquals(18, sp(a, "2"), 0.01);
    }

    @Test
    public void logoutEndsTheSessionAndShowsTheLoginPage() throws Exception {
        main a = AppHarness.signedIn("Maria", "maria-pass");
        // Kept before logout, because logout clears the controller's token to an empty string.
        String token = main._authenticationcontroller._gettoken();
        openDrawer(a);
        AppHarness.tap(a, "Logout");
        assertEquals(main._mainpagecontroller._login_page, main._mainpagecontroller._currentpage);
        assertEquals("", main._passwordfield._getpassword());
        assertEquals("", main._authenticationcontroller._gettoken());
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:8910/api/rooms").openConnection();
        c.setRequestProperty("Authorization", token);
        // getResponseCode reports 401 instead of throwing, unlike getInputStream, so the refused
        // token can be asserted.
        assertEquals(401, c.getResponseCode());
    }

    @Test
    public void closeFinishesTheActivity() throws Exception {
        main a = AppHarness.signedIn("Maria", "maria-pass");
        openDrawer(a);
        AppHarness.tap(a, "Close");
        assertTrue(a.isFinishing());
    }

    @Test
    public void languageAndFontSizeAreKeptAcrossARestart() throws Exception {
        // The first launch is finished before the setters run on main's static controllers; the
        // second launch must then show the values they set.
        AppHarness.launch().finish();
        main._languagecontroller._setlanguage("Russian");
        main._fontsizecontroller._setfontsize("2");
        main a = AppHarness.launch();
        // The update page's title must be in Russian and at 34 sp, so both settings took effect on
        // the new activity.
        assertEquals(34, sp(a, ru(a, "Time To Update!")), 0.01);
    }

    /** Records the pages shown, as a view listening to MainPage_Changed does. */
    public static class Pages extends ArrayList<Object> {
        /**
         * The name is the event name lower-cased behind an underscore, the form BA.loadHtSubs
         * collects, so the event reaches this method; each page is recorded as passed.
         */
        public String _mainpage_changed(Object page) {
            add(page);
            return "";
        }
    }

    static void openDrawer(main a) {
        // Finds the menu by id without the shown check, then settles so the drawer is drawn before
        // any tap.
        a.findViewById(R.id.menu).performClick();
        AppHarness.settle();
    }

    static void openSettings(main a) {
        openDrawer(a);
        AppHarness.tap(a, "Settings");
    }

    static String stored(String key) {
        net.valnovio.dollywrapper.DollyWrapper d = new net.valnovio.dollywrapper.DollyWrapper();
        d.Initialize(main.processBA);
        // A new DollyWrapper on the process BA reads the key, so the check goes through that
        // storage and not through a controller's field.
        return d.getStringWithDefault(key, null, "NOT_ENCRYPTED");
    }

    static String ru(main a, String key) throws Exception {
        String json = new String(a.getAssets().open("Dictionary.json").readAllBytes(), "UTF-8");
        // Each dictionary key maps to an object keyed by language name; a missing key or language
        // throws JSONException.
        return new JSONObject(json).getJSONObject(key).getString("Russian");
    }

    static float sp(main a, String text) {
        TextView v = AppHarness.viewWithText(a.getWindow().getDecorView(), text);
        // getTextSize is in pixels; dividing by scaledDensity gives sp, so 30 px at a
        // scaledDensity of 1.5 reads as 20.
        return v.getTextSize() / a.getResources().getDisplayMetrics().scaledDensity;
    }
}
