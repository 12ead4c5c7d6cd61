package androidx.camera.core;

import android.graphics.Bitmap;

/*
 * Stand-in for CameraX's ImageProxy (see UseCase): one camera frame.
 */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    Bitmap toBitmap();

    @Override
    void close();
}
