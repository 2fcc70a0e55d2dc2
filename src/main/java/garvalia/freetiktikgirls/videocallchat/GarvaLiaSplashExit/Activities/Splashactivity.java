/*
 * Routes each launch on one stored boolean and then closes itself, so the routing runs again on
 * every launch and only the flag decides the next screen.
 */
package garvalia.freetiktikgirls.videocallchat.GarvaLiaSplashExit.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garvalia.freetiktikgirls.videocallchat.StartActivity;
import garvalia.freetiktikgirls.videocallchat.TermsAcceptanceActivity;

/**
 * The launcher. Until the terms were accepted (tncapplied in the preferences file named after the
 * package) it opens TermsAcceptanceActivity, afterwards it continues the flow. It finishes either
 * way, so back does not return to it.
 */
public class Splashactivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key reads as false, so a fresh install always goes to the terms; for example,
        // once the terms screen has stored true, the next launch goes straight to StartActivity.
        if (getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("tncapplied", false)) {
            continueFlow(this);
        } else {
            startActivity(new Intent(this, TermsAcceptanceActivity.class));
        }
        // This runs after either start call, so the next screen is already queued when this one
        // closes.
        finish();
    }

    /**
     * Opens StartActivity, the entry screen whose button opens MainActivity.
     */
    public static void continueFlow(Activity activity) {
        // The method is static and uses the caller's Activity, so other screens can reuse it; it
        // does not finish the caller, so the caller stays on the back stack unless it finishes
        // itself.
        activity.startActivity(new Intent(activity, StartActivity.class));
    }
}
