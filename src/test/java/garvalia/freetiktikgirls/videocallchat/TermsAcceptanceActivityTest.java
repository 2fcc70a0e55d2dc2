/*
 * Covers the terms screen: its web view must load the bundled page, and Continue must wait for
 * both boxes, then store tncapplied and hand off to the start screen. The last test also
 * relaunches the launcher to prove that the stored flag carries over to the next launch.
 */
package garvalia.freetiktikgirls.videocallchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import garvalia.freetiktikgirls.videocallchat.GarvaLiaSplashExit.Activities.Splashactivity;

@RunWith(RobolectricTestRunner.class)
public class TermsAcceptanceActivityTest {

    @Test
    public void showsTheBundledTermsPage() throws Exception {
        TermsAcceptanceActivity terms = Robolectric.buildActivity(TermsAcceptanceActivity.class).setup().get();

        assertEquals("file:///android_asset/termsofuse.html", shadowOf((WebView) terms.findViewById(R.id.termsweb)).getLastLoadedUrl());
        try (InputStream page = terms.getAssets().open("termsofuse.html")) {
            assertTrue(page.read() != -1);
        }
    }

    @Test
    public void continueNeedsBothBoxesAndThenTheStartScreenOpensOnEveryLaunch() {
        TermsAcceptanceActivity terms = Robolectric.buildActivity(TermsAcceptanceActivity.class).setup().get();
        // Uses the same file name and private mode 0 as the launcher, so this handle sees what the
        // terms screen writes.
        SharedPreferences preferences = terms.getSharedPreferences(terms.getPackageName(), 0);

        terms.findViewById(R.id.first_check).performClick();
        // With only the first box ticked, Continue must show a toast, leave the key absent and
        // start nothing.
        terms.findViewById(R.id.randomvc).performClick();
        assertEquals("Select Above Options to Continue", ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.contains("tncapplied"));
        assertNull(shadowOf(terms).getNextStartedActivity());

        terms.findViewById(R.id.second_check).performClick();
        terms.findViewById(R.id.randomvc).performClick();
        // With both boxes ticked, the flag is true, the start screen is queued and the terms
        // screen finishes.
        assertTrue(preferences.getBoolean("tncapplied", false));
        assertEquals(StartActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(terms.isFinishing());

        // Robolectric keeps the preferences for the whole test, so a new launcher now takes the
        // accepted branch.
        Splashactivity splash = Robolectric.buildActivity(Splashactivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
