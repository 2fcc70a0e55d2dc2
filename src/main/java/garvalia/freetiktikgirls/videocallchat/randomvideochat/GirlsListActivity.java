/*
 * Shows eleven image cards and opens GuideDetailActivity for whichever card is tapped. Before
 * opening it, the tapped card's zero-based position is written into the static selectedIndex,
 * which the detail screen reads. Back, from either the system key or the on-screen arrow, starts
 * MainActivity and finishes this screen instead of returning to the previous one.
 */
package garvalia.freetiktikgirls.videocallchat.randomvideochat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import garvalia.freetiktikgirls.videocallchat.MainActivity;
import garvalia.freetiktikgirls.videocallchat.R;

public class GirlsListActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Each card is looked up in onCreate and given this activity as its click listener; the fields
     * are declared out of order but wired from 1 to 11.
     */
    public ImageView card1View, card3View, card2View, card4View, card5View, card6View, card7View, card8View, card9View, card10View, card11View;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // Going back launches MainActivity afresh and closes this list, so the previous screen on
        // the stack is not simply resumed.
        startActivity(new Intent(GirlsListActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.girl_video_list);

        backButton = findViewById(R.id.ivback);
        // The arrow goes through BackClickListener to onBackPressed, so both back routes behave
        // the same.
        backButton.setOnClickListener(new BackClickListener());

        card1View = findViewById(R.id.card1);
        card2View = findViewById(R.id.card2);
        card3View = findViewById(R.id.card3);
        card4View = findViewById(R.id.card4);
        card5View = findViewById(R.id.card5);
        card6View = findViewById(R.id.card6);
        card7View = findViewById(R.id.card7);
        card8View = findViewById(R.id.card8);
        card9View = findViewById(R.id.card9);
        card10View = findViewById(R.id.card10);
        card11View = findViewById(R.id.card11);

        // All eleven cards share the one onClick below, which tells them apart by view id.
        card1View.setOnClickListener(this);
        card2View.setOnClickListener(this);
        card3View.setOnClickListener(this);
        card4View.setOnClickListener(this);
        card5View.setOnClickListener(this);
        card6View.setOnClickListener(this);
        card7View.setOnClickListener(this);
        card8View.setOnClickListener(this);
        card9View.setOnClickListener(this);
        card10View.setOnClickListener(this);
        card11View.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The press animation plays on whichever view was tapped, before the next screen opens.
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
        // Card n maps to index n-1; for example, card4 sets selectedIndex to 3, which picks the
        // fourth title and description in GuideDetailActivity. The index is set before
        // startActivity because the detail screen reads it in onCreate.
        switch(v.getId()){
            case R.id.card1:
                selectedIndex = 0;
                startActivity(new Intent(getApplicationContext(), GuideDetailActivity.class));
                break;
            case R.id.card2:
                selectedIndex = 1;
                startActivity(new Intent(getApplicationContext(), GuideDetailActivity.class));
                break;
            case R.id.card3:
                selectedIndex = 2;
                startActivity(new Intent(getApplicationContext(), GuideDetailActivity.class));
                break;
            case R.id.card4:
                selectedIndex = 3;
                startActivity(new Intent(getApplicationContext(), GuideDetailActivity.class));
                break;
            case R.id.card5:
                selectedIndex = 4;
                startActivity(new Intent(getApplicationContext(), GuideDetailActivity.class));
                break;
            case R.id.card6:
                selectedIndex = 5;
                startActivity(new Intent(getApplicationContext(), GuideDetailActivity.class));
                break;
            case R.id.card7:
                selectedIndex = 6;
                startActivity(new Intent(getApplicationContext(), GuideDetailActivity.class));
                break;
            case R.id.card8:
                selectedIndex = 7;
                startActivity(new Intent(getApplicationContext(), GuideDetailActivity.class));
                break;
            case R.id.card9:
                selectedIndex = 8;
                startActivity(new Intent(getApplicationContext(), GuideDetailActivity.class));
                break;
            case R.id.card10:
                selectedIndex = 9;
                startActivity(new Intent(getApplicationContext(), GuideDetailActivity.class));
                break;
            case R.id.card11:
                selectedIndex = 10;
                startActivity(new Intent(getApplicationContext(), GuideDetailActivity.class));
                break;
            // Only the eleven cards are registered with this listener, so no other view id reaches
            // this branch.
            default:
                break;
        }
    }

    /**
     * Static, so the choice is shared with GuideDetailActivity without an Intent extra. It is 0
     * until a card is tapped, or until a GuideDetailActivity restored after the process died puts
     * back the index it saved.
     */
    public static int selectedIndex;

    /**
     * An inner, non-static class, so it can call the enclosing activity's onBackPressed.
     */
    public class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }
}
