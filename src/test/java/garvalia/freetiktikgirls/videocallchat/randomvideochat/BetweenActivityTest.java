/*
 * Checks the call screen's camera lifecycle with Robolectric's fake cameras: a back camera at id 0
 * and a front one at id 1 make the screen skip 0 and open 1. The preview only starts once the
 * surface exists, so the test calls surfaceCreated itself on every registered callback, then
 * destroys the activity and expects the camera to be released.
 */
package garvalia.freetiktikgirls.videocallchat.randomvideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BetweenActivityTest {

    @Test
    public void previewsTheFrontCameraOnceTheSurfaceExistsAndReleasesIt() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);

        ActivityController<BetweenActivity> controller = Robolectric.buildActivity(BetweenActivity.class).setup();
        // The preview is the first child of the content frame because setContentView received the
        // CameraPreview itself.
        CameraPreview preview = (CameraPreview) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        // The private camera field is read by reflection, so renaming the field breaks this test.
        Camera camera = ReflectionHelpers.getField(controller.get(), "camera");
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        SurfaceHolder holder = preview.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(holder, shadowOf(camera).getPreviewDisplay());

        // Going through pause, stop and destroy reaches onDestroy, where the camera is released.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }
}
