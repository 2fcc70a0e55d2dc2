/*
 * Holds one camera for the activity's lifetime, with the field as the link between the steps:
 * onCreate acquires the camera and hands it to the preview view, and onDestroy stops and frees it.
 */
package garvalia.freetiktikgirls.videocallchat.randomvideochat;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;

/**
 * The call screen: opens the camera, the front one where the device has one, shows it through a
 * CameraPreview and releases it when the screen goes away.
 */
public class BetweenActivity extends Activity {
    private Camera camera;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        camera = openFrontCamera();
        setContentView(new CameraPreview(this, camera));
    }

    /**
     * Walks ids 0 to count-1, reusing one CameraInfo, and opens the first front-facing id; for
     * example, with a back camera at 0 and a front one at 1 it opens 1. With no front camera it
     * falls back to Camera.open(), which picks the first back-facing camera.
     */
    private Camera openFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return Camera.open(id);
            }
        }
        return Camera.open();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Camera.open() returns null on a device with no back-facing camera, and this check covers
        // that case.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
        }
    }
}
