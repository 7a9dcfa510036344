/*
 * Robolectric tests that drive the login page through AppHarness against the local server. Each
 * test launches a new activity, sets it up with loginPage, connected, signedIn or a direct launch,
 * acts through tags, visible texts and the static controllers on main, and checks the page, the
 * controller state and any alert message. Most tests end by asserting that BA.lastError is still
 * null.
 */
package valnovio.Hotessa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static valnovio.Hotessa.AppHarness.*;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The login page's jobs (J1, J3-J7, J23, J24) and the error paths they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Before
    public void reset() throws Exception {
        // lastError is static, so it is cleared here to keep one test's error out of the next
        // test.
        BA.lastError = null;
        startServer();
    }

    /** Starts the app and connects with no IP set: the app stays disconnected on the login page. */
    private static main loginPage() {
        main a = launch();
        // No IP address is saved yet at this point, so this connect attempt leaves the app on the
        // login page.
        try { main._connectioncontroller._connect(); } catch (Exception e) { throw new AssertionError(e); }
        settle();
        return a;
    }

    /** The shown view with that tag (the login rows route their events by tag). */
    private static View tagged(main a, String tag) {
        // Returns null if no visible view carries the tag, and callers then fail on the cast or
        // the click.
        return shown(a.getWindow().getDecorView(), v -> tag.equals(v.getTag()));
    }

    private static void type(main a, String tag, String text) {
        ((EditText) tagged(a, tag)).setText(text);
        settle();
    }

    private static String message() {
        // Returns null when no alert has been shown; it reads only the latest alert, not one shown
        // earlier.
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void shows(String text) {
        // Waits up to 8 s, then asserts anyway, so a failure reports the message that was actually
        // shown.
        waitFor(() -> text.equals(message()), 8000);
        assertEquals(text, message());
    }

    /** Waits for a resumable sub's result, as a Wait For "complete" does. */
    private static responsemodel result(Common.ResumableSubWrapper sub) {
        final Object[] got = new Object[1];
        Common.WaitFor("complete", main.processBA, new BA.ResumableSub() {
            // Only the first resume value is kept, and the sub's result is expected to be a
            // responsemodel.
            public void resume(BA ba, Object[] r) { got[0] = r[0]; }
        }, sub);
        // If nothing arrives within 8 s this returns null, and the caller's _getcode() then fails.
        waitFor(() -> got[0] != null, 8000);
        return (responsemodel) got[0];
    }

    private static boolean onPage(int page) {
        return main._mainpagecontroller._currentpage == page;
    }

    @Test
    public void j1TypingTheIpAndEnterConnects() throws Exception {
        main a = loginPage();
        assertTrue(screen(a).containsAll(List.of("IP Address", "Demo")));
        type(a, "IPAddress", "127.0.0.1");
        ((EditText) tagged(a, "IPAddress")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(waitFor(() -> main._connectioncontroller._isconnected() && screen(a).contains("Owner"), 8000));
        // Once connected, the IP Address and Demo rows are no longer visible.
        assertFalse(screen(a).contains("IP Address"));
        assertFalse(screen(a).contains("Demo"));
        assertNull(BA.lastError);
    }

    @Test
    public void j3UserNamesLoadFromTheServer() throws Exception {
        main a = connected();
        // The server's user order is kept, and the first name is preselected in the UserName row.
        assertEquals("[Owner, Maria, Ivan]", main._usernamefield._getuserlist().getObject().toString());
        assertEquals("Owner", ((TextView) tagged(a, "UserName")).getText().toString());
        assertNull(BA.lastError);
    }

    @Test
    public void j4PickingANameShowsIt() throws Exception {
        main a = connected();
        tagged(a, "UserName").performClick();
        settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog shows the title, all three names and the close text.
        assertTrue(texts(dialog).containsAll(List.of("User Name", "Owner", "Maria", "Ivan", "Cancel")));
        pick("Ivan");
        assertEquals("Ivan", ((TextView) tagged(a, "UserName")).getText().toString());
        assertEquals("Ivan", main._usernamefield._getusername());
        assertNull(BA.lastError);
    }

    @Test
    public void j5PasswordIsKeptAndClearedOnLeavingTheLoginPage() throws Exception {
        main a = connected();
        type(a, "Password", "maria-pass");
        assertEquals("maria-pass", main._passwordfield._getpassword());
        // Going to the rooms page empties the stored password, and coming back shows an empty
        // field.
        main._mainpagecontroller._showrooms();
        settle();
        assertEquals("", main._passwordfield._getpassword());
        main._mainpagecontroller._showlogin();
        settle();
        assertEquals("", ((EditText) tagged(a, "Password")).getText().toString());
        assertNull(BA.lastError);
    }

    @Test
    public void j6RememberMeKeepsTheSessionAndConnectResumesIt() throws Exception {
        main a = connected();
        tagged(a, "Remember").performClick();
        settle();
        assertTrue(main._remembercontroller._isremembered());
        // The token is set after Remember is turned on, and connect then goes straight to the
        // rooms page.
        main._authenticationcontroller._settoken(token("Maria", "maria-pass"));
        main._connectioncontroller._connect();
        assertTrue(waitFor(() -> onPage(main._mainpagecontroller._rooms_page), 8000));
        assertNull(BA.lastError);
    }

    @Test
    public void j7SignInCannotEncryptThePasswordSoItStaysOnTheLoginPage() throws Exception {
        main a = connected();
        type(a, "Password", "owner-pass");
        tap(a, "Sign In");
        assertTrue(onPage(main._mainpagecontroller._login_page));
        assertEquals("", main._authenticationcontroller._gettoken());
        // This test expects Sign In to stop on the login page with no token and with BA.lastError
        // holding a StringIndexOutOfBoundsException; String.valueOf puts any other error into the
        // failure message.
        assertTrue(String.valueOf(BA.lastError), BA.lastError instanceof StringIndexOutOfBoundsException);
    }

    @Test
    public void j23DemoModeRunsOnSampleDataWithoutAServer() throws Exception {
        main a = loginPage();
        tap(a, "Demo");
        shows("To exit demo mode please restart the application.");
        // Accepting the demo alert connects without the server and loads a single demo user.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> main._connectioncontroller._isconnected() && screen(a).contains("Owner"), 8000));
        assertEquals(1, main._usernamefield._getuserlist().getSize());
        tap(a, "Sign In");
        assertTrue(waitFor(() -> onPage(main._mainpagecontroller._rooms_page) && screen(a).contains("Floor 1"), 8000));
        tap(a, "Floor 1");
        // Index 0 is skipped; the next nine texts are the floor header followed by pairs of room
        // number and status, in the order the screen shows them.
        assertEquals(List.of("Floor 1", "101", "End", "103", "Available", "104", "Available", "102", "Reservation"), screen(a).subList(1, 10));
        assertNull(BA.lastError);
    }

    @Test
    public void j24UpdateButtonOpensTheStorePage() throws Exception {
        // No server connection is needed; the Update button alone should start a VIEW intent for
        // the store page.
        main a = launch();
        tap(a, "Update");
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=valnovio.Hotessa", i.getDataString());
    }

    @Test
    public void signInRequestGetsATokenOnlyForTheRightPassword() throws Exception {
        connected();
        // Calls the API directly, skipping the login page: the right password gives 200 and a
        // wrong one gives 401.
        assertEquals(200, result(main._hotelproapi._userservice.login("Maria", "maria-pass"))._getcode());
        assertEquals(401, result(main._hotelproapi._userservice.login("Maria", "wrong-pass"))._getcode());
        assertNull(BA.lastError);
    }

    @Test
    public void connectWithoutIpOrServerStaysDisconnected() throws Exception {
        main a = loginPage();
        assertFalse(main._connectioncontroller._isconnected());
        // With no IP address saved, the first connect fails quietly, without any dialog.
        assertNull(ShadowDialog.getLatestDialog());
        type(a, "IPAddress", "127.0.0.2");
        main._connectioncontroller._connect();
        shows("An error occurred while connecting. Please check your internet or Acme Lodging Server connectivity.");
        assertFalse(main._connectioncontroller._isconnected());
        assertTrue(screen(a).contains("IP Address"));
        assertNull(BA.lastError);
    }

    @Test
    public void refusedTokenEndsTheSession() throws Exception {
        launch();
        main._remembercontroller._setremembered(true);
        main._ipaddresscontroller._saveipaddress("127.0.0.1");
        main._connectioncontroller._connect();
        waitFor(() -> main._connectioncontroller._isconnected(), 5000);
        settle();
        // With remembered set but no token stored, the first connect must not report an expired
        // session.
        assertNotEquals("remembered, but no session stored: nothing to refuse", "Your session has expired. Please login again.", message());
        main._authenticationcontroller._settoken("dead-token");
        main._connectioncontroller._connect();
        // A token the server refuses shows the expiry alert, returns to the login page and clears
        // the stored token.
        shows("Your session has expired. Please login again.");
        assertTrue(onPage(main._mainpagecontroller._login_page));
        assertEquals("", main._authenticationcontroller._gettoken());
        assertNull(BA.lastError);
    }

    @Test
    public void settingsAreKeptAcrossARestart() throws Exception {
        main a = loginPage();
        type(a, "IPAddress", "127.0.0.1");
        tagged(a, "Remember").performClick();
        settle();
        main._authenticationcontroller._settoken("kept-token");
        a.finish();
        // launch() runs onCreate again, which creates new controllers, so the IP address, the
        // remembered flag and the token must come back from storage.
        launch();
        assertEquals("127.0.0.1", main._ipaddresscontroller._getcurrentipaddress());
        assertTrue(main._remembercontroller._isremembered());
        assertEquals("kept-token", main._authenticationcontroller._gettoken());
    }
}
