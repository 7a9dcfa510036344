/*
 * Runs the app from a cold start against the local server, with native graphics so the saved
 * screenshot holds real pixels, and passes when the update page's title is among the texts on
 * screen.
 */
package valnovio.Hotessa;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as Android would, prints what the screen shows and saves target/screenshot.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startShowsTheUpdatePageBehindTheExpiryCheck() throws Exception {
        AppHarness.startServer();
        main activity = AppHarness.launch();
        List<String> texts = AppHarness.texts(activity.getWindow().getDecorView());
        System.out.println("Screen texts: " + texts);
        File shot = AppHarness.screenshot(activity, "screenshot.png");
        System.out.println("Screenshot: " + shot.getAbsolutePath());
        // The full text list is the failure message.
        assertTrue(texts.toString(), texts.contains("Time To Update!"));
    }
}
