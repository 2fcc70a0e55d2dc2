/*
 * Shows a live camera preview on a SurfaceView. The view registers itself as its holder's callback
 * and starts the preview when the surface appears. It restarts the preview whenever the surface
 * changes or a caller hands in another Camera through updatePreview.
 */
package garvalia.freetiktikgirls.videocallchat.randomvideochat;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    /**
     * Taken from getHolder() when the view is built, so every later call uses the same holder the
     * callback was added to.
     */
    private SurfaceHolder holder = getHolder();

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // A null camera just leaves the new surface empty here, without an error.
            if(camera != null){
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            }
        } catch (IOException e) {
            Log.d(VIEW_LOG_TAG, "Error setting camera preview: " + e.getMessage());
        }
    }

    /**
     * Stops the current preview, ignoring any failure from that step, then stores the given
     * camera, binds it to this holder and starts it again; nothing happens while the holder has no
     * surface.
     */
    public void updatePreview(Camera thisCamera) {
        if (holder.getSurface() != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
            }
            this.setCamera(thisCamera);
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                Log.d(VIEW_LOG_TAG, "Error starting camera preview: " + e.getMessage());
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // A size or format change restarts the same camera on the holder through updatePreview.
        updatePreview(camera);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    public void setCamera(Camera cam) {
        this.camera = cam;
    }

}
