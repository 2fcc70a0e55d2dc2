/*
 * Checks the first-launch branch of the launcher under Robolectric: a fresh preferences file has
 * no tncapplied key, so onCreate queues the terms screen and then finishes.
 */
package garvalia.freetiktikgirls.videocallchat.GarvaLiaSplashExit.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvalia.freetiktikgirls.videocallchat.TermsAcceptanceActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashactivityTest {

    @Test
    public void firstLaunchOpensTheTermsAndFinishes() {
        // setup() runs create through resume, so the routing in onCreate has already happened.
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class).setup().get();

        // getNextStartedActivity pops the earliest queued intent, which here is the only start
        // that onCreate made.
        assertEquals(TermsAcceptanceActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
