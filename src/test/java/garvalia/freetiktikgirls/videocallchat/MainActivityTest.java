/*
 * Tests MainActivity's start-up side effects, its per-button permission gate under request code
 * 2000, the two ways a denial is handled, and the back button. Each test builds a fresh activity
 * through open(), and a permission granted on the shadow application lasts only for that test.
 */
package garvalia.freetiktikgirls.videocallchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import garvalia.freetiktikgirls.videocallchat.GarvaLiaSplashExit.Activities.Splashactivity;
import garvalia.freetiktikgirls.videocallchat.randomvideochat.GenderselectActivity;
import garvalia.freetiktikgirls.videocallchat.randomvideochat.GirlsListActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Passed to onRequestPermissionsResult as the permission list of a camera denial; the matching
     * result value -1 is PERMISSION_DENIED.
     */
    private static final String[] DENIED_CAMERA = {Manifest.permission.CAMERA};

    /**
     * setup() runs create through resume, so onCreate's logging and folder creation have happened
     * before any assertion.
     */
    private MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void createLogsTheVideosAndMakesTheFolder() {
        // CommonClass.videos is static and shared across tests, so the finally block empties it
        // even when open() throws.
        CommonClass.videos.add("first.mp4");
        try {
            open();
        } finally {
            CommonClass.videos.clear();
        }

        // The first log under the tag Develop must be onCreate followed by the one listed video
        // name.
        assertEquals("onCreate: first.mp4", ShadowLog.getLogsForTag("Develop").get(0).msg);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Fake Video Call").isDirectory());
    }

    @Test
    public void withThePermissionsEachButtonOpensItsScreen() {
        // Granting all three permissions before open() lets both buttons pass the check and start
        // their screens directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = open();

        main.findViewById(R.id.lllLiveVideoCall).performClick();
        assertEquals(GenderselectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.lllLiveVideoChatGuide).performClick();
        assertEquals(GirlsListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutThemAButtonRequestsJustTheMissingOnes() {
        MainActivity main = open();
        // Only WRITE is granted, after creation, so the click must request exactly the other two,
        // READ and then CAMERA, in that order.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        main.findViewById(R.id.lllLiveVideoChatGuide).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(2000, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, request.requestedPermissions);
        // Robolectric records the permission request as a started activity with the
        // request-permissions action; after popping it nothing else is queued, which shows the
        // guide screen did not open.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aDenialWithARationaleShowsADialogWhoseOkAsksAgain() {
        MainActivity main = open();
        // With a rationale flagged for the camera, a denial takes the dialog branch instead of the
        // settings toast.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        main.checkAndRequestPermissions();
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();

        // Gives the handler the reply the system would send for a camera denial under code 2000.
        main.onRequestPermissionsResult(2000, DENIED_CAMERA, new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Permission required for this app", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the click, so the repeated request is
        // recorded before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // A new request object rather than the first one shows that OK asked again, and under the
        // same code.
        assertNotSame(first, shadowOf(main).getLastRequestedPermission());
        assertEquals(2000, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void aDenialForGoodSendsTheUserToTheSettings() {
        MainActivity main = open();

        // No rationale is set here, so the handler treats the denial as permanent: it shows a
        // toast and no dialog.
        main.onRequestPermissionsResult(2000, DENIED_CAMERA, new int[]{-1});

        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOpensTheLauncher() {
        MainActivity main = open();

        // Back starts the launcher and finishes this screen instead of just popping the stack.
        main.onBackPressed();

        assertEquals(Splashactivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
