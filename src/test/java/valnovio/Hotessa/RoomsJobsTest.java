/*
 * Drives the signed-in app through the room list and the room page by tapping shown texts and
 * clicking views found by id. It then checks what the screen lists, where views sit, which icon
 * carries the green tick and what the server reports. Each test signs in as a seed user through
 * AppHarness, which settles the main looper after each action. Each test ends by asserting that no
 * sub recorded an error in BA.lastError. Tests that change rooms on the server post a status back
 * in a finally block, so a failed assertion does not leave the changed room for the tests that
 * follow.
 */
package valnovio.Hotessa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs J8-J16 of the rooms pages, signed in with a session from the server stand-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class RoomsJobsTest {
    /**
     * Set by each test from its sign-in; the helpers read its window, so they must not run before
     * it is set.
     */
    private main app;

    @Before
    public void clearError() {
        // lastError is static and outlives a test, so an error left by an earlier test would
        // otherwise fail this one's final check.
        BA.lastError = null;
    }

    @Test
    public void roomListShowsFloorsAndTheRoomsToCleanWithTheirState() throws Exception { // J8
        app = AppHarness.signedIn("Maria", "maria-pass");
        // Floors start collapsed, so the first four texts are the title and the three floor
        // headers, with no room numbers between them.
        assertEquals(Arrays.asList("HouseKeeping", "Floor 1", "Floor 2", "Floor 3"), screen().subList(0, 4));
        tap("Floor 1");
        // Index 0 is still the title; after expanding, each of Floor 1's rooms is followed by its
        // state, and Floor 2 comes right after 103 because it is still collapsed.
        assertEquals(Arrays.asList("Floor 1", "101", "Active", "103", "Available", "Floor 2"), screen().subList(1, 7));
        assertNull(BA.lastError);
    }

    @Test
    public void refreshShowsARoomChangedOnTheServer() throws Exception { // J9
        app = AppHarness.signedIn("Maria", "maria-pass");
        tap("Floor 1");
        try {
            // Changes room 6 on the server without going through the app; the check that follows
            // shows the list does not pick the change up by itself.
            server("POST", "rooms/roomId=6&status=4", "Maria");
            AppHarness.settle();
            assertFalse(screen().contains("102"));
            // Only the refresh click reloads; waitFor gives the reload up to five seconds, and the
            // screen list is the failure message.
            click(shown(R.id.refresh));
            assertTrue(screen().toString(), AppHarness.waitFor(() -> screen().contains("102"), 5000));
            assertEquals("the users are reloaded, not dropped", 3, main._userscontroller._getusers().getSize());
        } finally {
            // Puts room 6 back to status 32 even when an assertion failed, so later tests do not
            // see room 102 in the list.
            server("POST", "rooms/roomId=6&status=32", "Maria");
        }
        assertNull(BA.lastError);
    }

    @Test
    public void listStyleToggleSwitchesGridAndListAndIsKept() throws Exception { // J10
        app = AppHarness.signedIn("Maria", "maria-pass");
        tap("Floor 1");
        // In the grid both rooms share one row, so their screen tops are equal; the list style
        // moves 103 to a lower row.
        assertEquals("grid: 101 and 103 side by side", top("101"), top("103"));
        click(shown(R.id.liststyletoggle));
        assertTrue("list: 103 below 101", top("103") > top("101"));
        // A fresh launch must still report the toggled style, so the value was kept beyond the
        // page that set it.
        AppHarness.launch();
        assertEquals("NORMAL_LIST", main._liststylecontroller._getliststyle());
        assertNull(BA.lastError);
    }

    @Test
    public void tappingAFloorExpandsAndCollapsesIt() throws Exception { // J11
        app = AppHarness.signedIn("Maria", "maria-pass");
        assertFalse(screen().contains("201"));
        tap("Floor 2");
        assertTrue(screen().contains("201"));
        tap("Floor 2");
        assertFalse(screen().contains("201"));
        assertNull(BA.lastError);
    }

    @Test
    public void tappingARoomOpensItsDetails() throws Exception { // J12
        app = AppHarness.signedIn("Maria", "maria-pass");
        tap("Floor 1");
        tap("101");
        // The expected dates for 101 run from four days ago to today, computed from today's date
        // in the page's day.month.year form.
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        List<String> s = screen();
        for (String t : new String[] {"101", "Active", "Room Type", "Single room", "Titular", "Oscar Reyes",
                "From Date", LocalDate.now().minusDays(4).format(f), "To Date", LocalDate.now().format(f), "Cleaned", "Uncleaned", "Done"})
            assertTrue(t + " in " + s, s.contains(t));
        // The room page must also be the controller's current page, not only drawn on screen.
        assertEquals(main._mainpagecontroller._room_page, main._mainpagecontroller._currentpage);
        // a current id that no room has: the state shows on red, its text still readable
        TextView state = AppHarness.shown(app.getWindow().getDecorView(), x -> x.getId() == R.id.title && "Active".equals(((TextView) x).getText().toString()));
        main._roomidcontroller._setcurrentroom(999);
        AppHarness.settle();
        // The coloured background is looked up from the state text's parent, so it is the one that
        // belongs to this state text.
        View background = ((View) state.getParent()).findViewById(R.id.background);
        assertEquals(Color.RED, ((ColorDrawable) background.getBackground()).getColor());
        assertEquals("Available", state.getText().toString());
        assertNotEquals(Color.RED, state.getCurrentTextColor());
        assertNull(BA.lastError);
    }

    @Test
    public void cleanedAndUncleanedIconsMoveTheTick() throws Exception { // J13
        app = AppHarness.signedIn("Maria", "maria-pass");
        tap("Floor 3");
        tap("301");
        // green counts the tick's pixels; the count on the uncleaned icon becomes the expected
        // count for the cleaned one once the tick moves.
        int tick = green(shown(R.id.uncleanedimage));
        assertTrue(tick > 0);
        assertEquals(0, green(shown(R.id.cleanedimage)));
        click(shown(R.id.cleanedimage));
        // After the click the cleaned icon has the full tick and the uncleaned one none, so
        // exactly one icon is ticked at a time.
        assertEquals(tick, green(shown(R.id.cleanedimage)));
        assertEquals(0, green(shown(R.id.uncleanedimage)));
        click(shown(R.id.uncleanedimage));
        assertEquals(tick, green(shown(R.id.uncleanedimage)));
        assertNull(BA.lastError);
    }

    @Test
    public void doneCleansTheRoomOnTheServer() throws Exception { // J14
        // Ivan is used because room 32, shown as A3, is in his list, as
        // roomListHasOnlyTheUsersLocationsAndCleaningFlags shows.
        app = AppHarness.signedIn("Ivan", "ivan-pass");
        try {
            tap("Floor 3");
            tap("A3");
            click(shown(R.id.cleanedimage));
            // Done returns to the room list at once; the server update and the list reload come
            // later, hence the wait on both.
            tap("Done");
            assertEquals(main._mainpagecontroller._rooms_page, main._mainpagecontroller._currentpage);
            // serverStatus reads the status as the Owner user, so the check does not rely on the
            // app's own session.
            assertTrue(AppHarness.waitFor(() -> serverStatus(32) == 8 && !screen().contains("A3"), 5000));
            assertFalse(screen().contains("Floor 3"));
        } finally {
            // Runs even if the Done flow failed, posting room 32 back to status 528 so later tests
            // find A3 in Ivan's list again.
            server("POST", "rooms/roomId=32&status=528", "Ivan");
        }
        assertNull(BA.lastError);
    }

    @Test
    public void backLeavesTheRoomPage() throws Exception { // J15
        app = AppHarness.signedIn("Maria", "maria-pass");
        tap("Floor 2");
        tap("201");
        click(shown(R.id.back));
        assertEquals(main._mainpagecontroller._rooms_page, main._mainpagecontroller._currentpage);
        // Leaving the room page resets the current room to -1 instead of keeping the last one.
        assertEquals(-1, main._roomidcontroller._getcurrentroom());
        assertTrue(screen().contains("Floor 2"));
        assertNull(BA.lastError);
    }

    @Test
    public void menuIconOpensAndClosesTheDrawer() throws Exception { // J16
        app = AppHarness.signedIn("Maria", "maria-pass");
        // Settings is a drawer entry, so its absence shows the drawer starts closed; the second
        // menu click must close it again.
        assertFalse(screen().contains("Settings"));
        click(shown(R.id.menu));
        assertTrue(screen().toString(), screen().containsAll(Arrays.asList("Settings", "Logout", "Close")));
        click(shown(R.id.menu));
        assertFalse(screen().contains("Settings"));
        assertNull(BA.lastError);
    }

    @Test
    public void roomListHasOnlyTheUsersLocationsAndCleaningFlags() throws Exception {
        app = AppHarness.signedIn("Ivan", "ivan-pass");
        // Both of Ivan's floors are expanded so that their rooms appear between the headers.
        tap("Floor 1");
        tap("Floor 3");
        // location 2 only: A2 (status 32, no cleaning flag) and its floor are left out
        assertEquals(Arrays.asList("HouseKeeping", "Floor 1", "A1", "OnlineReservation", "Floor 3", "A3", "Available"), screen().subList(0, 7));
        assertNull(BA.lastError);
    }

    @Test
    public void roomStateIsTheHighestRankedOperationsState() throws Exception {
        app = AppHarness.signedIn("Maria", "maria-pass");
        tap("Floor 1");
        // state 4 (End) outranks 7 (Cancelled), though it comes first and is the smaller number
        String op = "{\"OperationId\":%d,\"State\":%d,\"FromDate\":\"2022-06-15T14:00:00\",\"ToDate\":\"2022-06-20T11:00:00\",\"RoomId\":5,\"Number\":\"1\",\"TitularName\":\"A\"}";
        // Replaces the operations the app loaded with the two built from the format string, both
        // for room 5, which the list shows as 101.
        main._operationscontroller._setoperations(transformutils._parseoperations(main.processBA, "[" + String.format(op, 8, 4) + "," + String.format(op, 9, 7) + "]"));
        AppHarness.settle();
        // The sublist starts at 2, after the title and Floor 1; 103 keeps Available because
        // neither operation is for its room.
        assertEquals(Arrays.asList("101", "End", "103", "Available"), screen().subList(2, 6));
        assertNull(BA.lastError);
    }

    // ---- helpers ----

    private List<String> screen() {
        return AppHarness.screen(app);
    }

    private void tap(String text) {
        AppHarness.tap(app, text);
    }

    private static void click(View v) {
        // settle lets the work queued by the click run before the caller checks the screen.
        v.performClick();
        AppHarness.settle();
    }

    /** The shown view with that id. */
    private View shown(int id) {
        View v = AppHarness.shown(app.getWindow().getDecorView(), x -> x.getId() == id);
        // A missing view fails with its id here, instead of a NullPointerException at the later
        // click.
        if (v == null) throw new AssertionError("No shown view with id " + id);
        return v;
    }

    private int top(String text) {
        int[] xy = new int[2];
        AppHarness.viewWithText(app.getWindow().getDecorView(), text).getLocationOnScreen(xy);
        // getLocationOnScreen fills x then y, so index 1 is the top edge; equal tops mean one row.
        return xy[1];
    }

    /** How many pixels of the icon are the tick's green. */
    private static int green(View icon) {
        // Works only when the icon is an ImageView holding a BitmapDrawable; any other drawable
        // fails the cast.
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) ((ImageView) icon).getDrawable()).getBitmap();
        int n = 0;
        // Counts pixels whose colour, with alpha masked off, equals the tick's and whose alpha,
        // the top byte taken by the unsigned shift, is above zero; a fully transparent pixel of
        // that colour is not counted.
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if ((b.getPixel(x, y) & 0xFFFFFF) == 0x20E400 && b.getPixel(x, y) >>> 24 > 0) n++;
        return n;
    }

    /** Calls the server stand-in directly, signed in as that seed user (password "name-pass"). */
    private static String server(String method, String route, String user) throws Exception {
        // The route is appended to the api base, so its parameters travel in the path, as in
        // rooms/roomId=6&status=4.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8910/api/" + route).openConnection();
        c.setRequestMethod(method);
        // The password follows the seed pattern: Maria signs in with maria-pass, Owner with
        // owner-pass.
        c.setRequestProperty("Authorization", AppHarness.token(user, user.toLowerCase() + "-pass"));
        if (method.equals("POST")) {
            c.setDoOutput(true);
            // A POST sends an empty JSON object as its body; setDoOutput must come first, or
            // getOutputStream throws.
            c.getOutputStream().write("{}".getBytes("UTF-8"));
        }
        // getInputStream throws on an error status, so a refused call fails the test instead of
        // returning text.
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    private static long serverStatus(int roomId) throws Exception {
        // The comma after the id keeps RoomId 3 from matching 32, and the lazy [^}]*? stops at the
        // end of that room's object, so Status is read from the same room; -1 means the room is
        // not in the reply.
        Matcher m = Pattern.compile("\"RoomId\":" + roomId + ",[^}]*?\"Status\":(\\d+)").matcher(server("GET", "rooms", "Owner"));
        return m.find() ? Long.parseLong(m.group(1)) : -1;
    }
}
