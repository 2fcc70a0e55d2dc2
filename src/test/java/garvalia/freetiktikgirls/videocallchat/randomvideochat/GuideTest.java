/*
 * Each card click on the guide list is expected to store its position in the static
 * GirlsListActivity.selectedIndex and start GuideDetailActivity, which shows the matching title
 * and text. Because the index is static, the value set by a click is still visible when the detail
 * is built afterwards.
 */
package garvalia.freetiktikgirls.videocallchat.randomvideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvalia.freetiktikgirls.videocallchat.MainActivity;
import garvalia.freetiktikgirls.videocallchat.R;

/** The guide list and the detail page that each of its cards opens. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * The order matters: position i must be the index that card i+1 stores, so card1 maps to 0 and
     * card11 to 10.
     */
    private static final int[] CARDS = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6,
            R.id.card7, R.id.card8, R.id.card9, R.id.card10, R.id.card11};

    @Test
    public void eachCardOpensTheDetailAtItsIndex() {
        GirlsListActivity list = Robolectric.buildActivity(GirlsListActivity.class).setup().get();

        // Each pass pops the intent its click caused, so the queue is empty before the next click.
        for (int i = 0; i < CARDS.length; i++) {
            list.findViewById(CARDS[i]).performClick();
            assertEquals(i, GirlsListActivity.selectedIndex);
            assertEquals(GuideDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backFromTheListOpensTheHomeScreenAndFinishesIt() {
        GirlsListActivity list = Robolectric.buildActivity(GirlsListActivity.class).setup().get();

        // Back on the list starts the home screen explicitly and finishes the list.
        list.findViewById(R.id.ivback).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void theDetailShowsTheChosenCardsTitleAndTextAndBackClosesIt() {
        GirlsListActivity list = Robolectric.buildActivity(GirlsListActivity.class).setup().get();
        // card8 sits at index 7, so the detail built from the recorded intent must show its title
        // and R.string.text5.
        list.findViewById(R.id.card8).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();

        GuideDetailActivity detail = Robolectric.buildActivity(GuideDetailActivity.class, opened).setup().get();
        assertEquals("Hot Video Call", ((TextView) detail.findViewById(R.id.girlsvideosname)).getText().toString());
        assertEquals(detail.getString(R.string.text5), ((TextView) detail.findViewById(R.id.txt)).getText().toString());

        detail.findViewById(R.id.ivback).performClick();
        assertTrue(detail.isFinishing());
    }
}
