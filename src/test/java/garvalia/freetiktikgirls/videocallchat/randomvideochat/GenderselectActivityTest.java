/*
 * Drives the gender choice screen: the two images swap their art as a pair, Next checks the name
 * before the network and only then opens the call screen, and the back image finishes the screen.
 * The test switches network state between clicks on the shadow ConnectivityManager.
 */
package garvalia.freetiktikgirls.videocallchat.randomvideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import garvalia.freetiktikgirls.videocallchat.R;

@RunWith(RobolectricTestRunner.class)
public class GenderselectActivityTest {

    /**
     * Returns the resource id that the ImageView's current drawable was built from, so the
     * assertions compare resources rather than bitmaps.
     */
    private static int artOf(GenderselectActivity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void maleAndFemaleSwapToTheirSelectedArt() {
        GenderselectActivity screen = Robolectric.buildActivity(GenderselectActivity.class).setup().get();

        // Selecting one side must also reset the other side to its plain art; for example, male
        // then female leaves male unselected again.
        screen.findViewById(R.id.male).performClick();
        assertEquals(R.drawable.male_selected, artOf(screen, R.id.male));
        assertEquals(R.drawable.female, artOf(screen, R.id.female));

        screen.findViewById(R.id.female).performClick();
        assertEquals(R.drawable.female_selected, artOf(screen, R.id.female));
        assertEquals(R.drawable.male, artOf(screen, R.id.male));
    }

    @Test
    public void nextWantsANameAndANetworkBeforeItOpensTheCall() {
        GenderselectActivity screen = Robolectric.buildActivity(GenderselectActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the default active network so it can be restored after the offline step.
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        // With an empty name, the name toast comes first and nothing starts, whatever the network
        // state.
        screen.findViewById(R.id.next).performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.nickname)).setText("Sam");
        // A null active network is the no-connection case; with a name set, Next must show the
        // connection toast and start nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.findViewById(R.id.next).performClick();
        assertEquals("Please Check Internet Connenction", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Once the saved network is restored, Next opens BetweenActivity.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        screen.findViewById(R.id.next).performClick();
        assertEquals(BetweenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBackImageGoesBack() {
        GenderselectActivity screen = Robolectric.buildActivity(GenderselectActivity.class).setup().get();

        // imageView3 is the back image, and clicking it must finish the screen.
        screen.findViewById(R.id.imageView3).performClick();

        assertTrue(screen.isFinishing());
    }
}
