/*
 * Home screen with two image buttons that lead to the gender-select screen and to the girls list
 * screen. A tap plays the push animation. On Android 6.0 and later the target opens only if read
 * storage, write storage and camera are all granted; otherwise checkAndRequestPermissions asks for
 * the missing ones and the tap ends there. onRequestPermissionsResult answers code 2000 with a
 * retry dialog or a settings toast and never opens a screen itself, so the user taps again once
 * granted. Creation also logs the shared video list and makes a folder on external storage.
 */
package garvalia.freetiktikgirls.videocallchat;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import garvalia.freetiktikgirls.videocallchat.GarvaLiaSplashExit.Activities.Splashactivity;
import garvalia.freetiktikgirls.videocallchat.randomvideochat.GenderselectActivity;
import garvalia.freetiktikgirls.videocallchat.randomvideochat.GirlsListActivity;

/**
 * Serves as the click listener for both buttons, so onClick tells them apart by view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private ConnectionDetector connectionDetector;
    private ImageView mLiveVideoCall;
    private ImageView mLiveVideoChatGuide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Logging only: prints each string in CommonClass.videos under the Develop tag; an empty
        // list logs nothing.
        for (int a = 0; a < CommonClass.videos.size(); a++) {
            Log.e("Develop", "onCreate: " + CommonClass.videos.get(a));
        }
        // The path is built from the external storage root; mkdirs also creates any missing parent
        // folders, and its boolean result is ignored.
        File mFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Fake Video Call");
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }
        this.connectionDetector = new ConnectionDetector(this);
        // Runs after setContentView, since findViewById needs the inflated layout.
        initView();
    }

    private void initView() {
        this.mLiveVideoCall = findViewById(R.id.lllLiveVideoCall);
        this.mLiveVideoCall.setOnClickListener(this);
        this.mLiveVideoChatGuide = findViewById(R.id.lllLiveVideoChatGuide);
        this.mLiveVideoChatGuide.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lllLiveVideoCall:
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                // Below API 23 permissions are granted at install time, so the screen opens
                // without a runtime check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    openGenderSelect();
                    return;
                } else if (checkAndRequestPermissions()) {
                    openGenderSelect();
                    return;
                } else {
                    return;
                }
            // Same flow as the case above, but it opens the list screen.
            case R.id.lllLiveVideoChatGuide:
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.viewpush));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    openGuideList();
                    return;
                } else if (checkAndRequestPermissions()) {
                    openGuideList();
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    private void openGenderSelect() {
        startActivity(new Intent(this, GenderselectActivity.class));
    }

    private void openGuideList() {
        startActivity(new Intent(this, GirlsListActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true only when all three permissions are granted.
     * Otherwise it requests just the missing ones under code 2000 and returns false.
     */
    public boolean checkAndRequestPermissions() {
        int readpermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        int writepermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int camerapermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (readpermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (writepermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (camerapermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.CAMERA");
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        // The array holds only the missing permissions, so with both storage permissions granted
        // and camera denied the request is just CAMERA.
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 2000);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 4) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
            }
        } else if (requestCode == 2000) {
            // Every permission starts as granted and the loop overwrites those in this request;
            // any left out of it were already granted when it was made. Example: only CAMERA
            // requested and denied gives READ and WRITE 0 but CAMERA -1, so the check below fails.
            Map<String, Integer> perms = new HashMap<>();
            perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);
            // An empty grantResults means the request was interrupted, and then this method does
            // nothing.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                if (perms.get("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || perms.get("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || perms.get("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    // The rationale check is false once the user has chosen not to be asked again,
                    // which leads to the toast instead of the retry dialog.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                        showDialogOK("Permission required for this app", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    // The positive button asks again; the negative one leaves the
                                    // permissions denied.
                                    case DialogInterface.BUTTON_POSITIVE:
                                        MainActivity.this.checkAndRequestPermissions();
                                        return;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        return;
                                    default:
                                        return;
                                }
                            }
                        });
                        // Returns so the settings toast shows only when no rationale dialog was
                        // offered.
                        return;
                    }
                    Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * One listener serves both buttons; it tells them apart by the which argument, BUTTON_POSITIVE
     * or BUTTON_NEGATIVE.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", okListener).setNegativeButton("Cancel", okListener).create().show();
    }

    @Override
    public void onBackPressed() {
        // Opens the splash screen before the default back handling finishes this activity.
        startActivity(new Intent(this, Splashactivity.class));
        super.onBackPressed();
    }
}
