/*
 * Full-screen detail page that shows a title and a description chosen from two parallel
 * eleven-entry arrays by GirlsListActivity.selectedIndex. The index is read once in onCreate,
 * after being taken from saved state when the screen is recreated. onSaveInstanceState writes it
 * out again so the same entry comes back.
 */
package garvalia.freetiktikgirls.videocallchat.randomvideochat;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garvalia.freetiktikgirls.videocallchat.R;

public class GuideDetailActivity extends AppCompatActivity {
    public String[] descriptions;
    public String[] titles;
    public ImageView image;
    public TextView descriptionText;
    public int[] imageResIds;
    public ImageView backButton;
    public TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.guide_details);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.ivback);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Entries line up with titles by position, and several string resources repeat; for
        // example, index 7 reuses text5 and index 10 reuses text7.
        descriptions = new String[]{
                getResources().getString(R.string.text1),
                getResources().getString(R.string.text2),
                getResources().getString(R.string.text3),
                getResources().getString(R.string.text4),
                getResources().getString(R.string.text5),
                getResources().getString(R.string.text6),
                getResources().getString(R.string.text7),
                getResources().getString(R.string.text5),
                getResources().getString(R.string.text4),
                getResources().getString(R.string.text3),
                getResources().getString(R.string.text7)
        };

        // Must keep the same length and order as descriptions, since one index selects from both.
        titles = new String[]{
                "Video Chat",
                "Lots of Girls",
                "Hot Video Chat",
                "Video call",
                "Live Girl",
                "Chat With Girl",
                "Sexy Girl Call",
                "Hot Video Call",
                "Hotty Girl",
                "Live Stream",
                "Beautiful Girl"
        };

        descriptionText = findViewById(R.id.txt);
        titleText = findViewById(R.id.girlsvideosname);
        image = findViewById(R.id.img);

        // The static index is lost with the process, so a restored screen puts back the one it saved.
        if (savedInstanceState != null) {
            GirlsListActivity.selectedIndex = savedInstanceState.getInt("selectedIndex");
        }
        // The index must be 0 to 10 to fit both arrays; any other value throws
        // ArrayIndexOutOfBoundsException here.
        descriptionText.setText(descriptions[GirlsListActivity.selectedIndex]);
        titleText.setText(titles[GirlsListActivity.selectedIndex]);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putInt("selectedIndex", GirlsListActivity.selectedIndex);
    }

    @Override
    public void onBackPressed() {
        // Closes this page and returns to the screen below it on the stack, normally the card
        // list.
        super.onBackPressed();
        finish();
    }
}
