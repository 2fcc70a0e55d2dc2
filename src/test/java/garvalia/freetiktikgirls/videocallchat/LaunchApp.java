/*
 * Drives the real launch chain rather than a single screen: the package manager supplies the
 * launch intent, and follow keeps building whatever activity the previous one started, so any
 * change in the screen chain shows up in the printed trace.
 */
package garvalia.freetiktikgirls.videocallchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: `mvn -q test -Dtest=LaunchApp` (README). It takes
 * the launcher activity from the manifest, starts it, follows each screen that opens and prints the
 * one showing. With -Daccept=true it then ticks both boxes of the terms, presses Continue and
 * launches the app once more. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity showing = follow(launcher);
        // Boolean.getBoolean is true only when the system property accept is set to true; the
        // instanceof check skips the clicks when the launch did not end on the terms screen.
        if (Boolean.getBoolean("accept") && showing instanceof TermsAcceptanceActivity) {
            System.out.println("Ticking both boxes and pressing Continue");
            showing.findViewById(R.id.first_check).performClick();
            showing.findViewById(R.id.second_check).performClick();
            // randomvc is the Continue view; once both boxes are ticked, clicking it stores the
            // flag and starts the next screen, which follow then opens.
            showing.findViewById(R.id.randomvc).performClick();
            follow(shadowOf(showing).getNextStartedActivity());
            System.out.println("Launching again");
            // Relaunching with the same intent now takes the launcher's accepted branch, so the
            // trace should end at the start screen.
            follow(launcher);
        }
    }

    /**
     * Loops until a screen starts nothing: each step builds the named class through setup(),
     * prints it, then pops the intent it started. Returns the last activity built, even if it
     * finished; the first intent must be non-null because the final print reads that activity's
     * class.
     */
    private static Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        while (intent != null) {
            // asSubclass throws if the named component is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Opened " + screen.getSimpleName() + (activity.isFinishing() ? ", which finished" : ""));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Screen showing: " + activity.getClass().getSimpleName());
        return activity;
    }
}
