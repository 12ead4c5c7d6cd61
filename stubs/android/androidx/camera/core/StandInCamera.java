package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/*
 * Stand-in for the device's back camera behind CameraX (no camera can be had here). The camera is
 * pointed at an electricity meter whose counter shows `meterReading` (tests set it) in
 * seven-segment digits, fitted into the middle band of the picture (10-90% across, 40-60% down),
 * the frame the meter screen asks the user to line the counter up with. While the owner's
 * lifecycle is started it takes a 320x240 picture every 100 ms and hands it to the bound image
 * analysis use cases.
 */
public final class StandInCamera implements Camera {

    public static volatile String meterReading = "0012345";

    private static final int WIDTH = 320;
    private static final int HEIGHT = 240;
    private static final long FRAME_MILLIS = 100;
    /** Segments a-g of the digits 0-9 (bit 0 = a, top; clockwise; bit 6 = g, middle). */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    /** Each segment's box in a digit cell: left, top, right, bottom, as fractions of the cell. */
    private static final float[][] SEGMENT_BOXES = {
            {0.25f, 0.0f, 0.75f, 0.15f}, {0.7f, 0.1f, 0.85f, 0.45f}, {0.7f, 0.55f, 0.85f, 0.9f},
            {0.25f, 0.85f, 0.75f, 1.0f}, {0.15f, 0.55f, 0.3f, 0.9f}, {0.15f, 0.1f, 0.3f, 0.45f},
            {0.25f, 0.425f, 0.75f, 0.575f}};

    private final CameraControl cameraControl = action -> { };

    public StandInCamera(LifecycleOwner owner, UseCase... useCases) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Lifecycle.State state = owner.getLifecycle().getCurrentState();
                if (state == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (state.isAtLeast(Lifecycle.State.STARTED)) {
                    Bitmap picture = takePicture();
                    for (UseCase useCase : useCases) {
                        if (useCase instanceof ImageAnalysis) {
                            ((ImageAnalysis) useCase).deliver(frame(picture));
                        }
                    }
                }
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }, FRAME_MILLIS);
    }

    @Override
    public CameraControl getCameraControl() {
        return cameraControl;
    }

    private static Bitmap takePicture() {
        String reading = meterReading;
        int[] pixels = new int[WIDTH * HEIGHT];
        java.util.Arrays.fill(pixels, Color.WHITE);
        float left = WIDTH * 0.1f;
        float top = HEIGHT * 0.4f;
        float cellWidth = WIDTH * 0.8f / reading.length();
        float cellHeight = HEIGHT * 0.2f;
        for (int i = 0; i < reading.length(); i++) {
            int digit = Character.digit(reading.charAt(i), 10);
            if (digit < 0) {
                continue;
            }
            for (int s = 0; s < 7; s++) {
                if ((SEGMENTS[digit] & (1 << s)) == 0) {
                    continue;
                }
                float[] box = SEGMENT_BOXES[s];
                for (int y = (int) (top + box[1] * cellHeight); y < (int) (top + box[3] * cellHeight); y++) {
                    for (int x = (int) (left + (i + box[0]) * cellWidth); x < (int) (left + (i + box[2]) * cellWidth); x++) {
                        pixels[y * WIDTH + x] = Color.BLACK;
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    }

    private static ImageProxy frame(Bitmap picture) {
        return new ImageProxy() {
            @Override
            public int getWidth() {
                return picture.getWidth();
            }

            @Override
            public int getHeight() {
                return picture.getHeight();
            }

            @Override
            public Bitmap toBitmap() {
                return picture;
            }

            @Override
            public void close() {
            }
        };
    }
}
