package listeners;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.prideza.android.saapa.util.reading_meter_camera.ReadingMeterCameraActivity;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import C1.Logger;

/**
 * Posted on ReadingMeterCameraActivity's preview, so it runs once the preview is attached: gets
 * the camera provider and binds the camera.
 */
public final class ViewRunnable implements Runnable {

    private final ReadingMeterCameraActivity activity;
    private final int kind;

    public ViewRunnable(ReadingMeterCameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Future<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
        try {
            activity.cameraProvider = future.get();
            activity.bindCamera();
        } catch (ExecutionException | InterruptedException e) {
            Logger.error(e.toString());
        }
    }
}
