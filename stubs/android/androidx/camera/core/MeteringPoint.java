package androidx.camera.core;

/*
 * Stand-in for CameraX's MeteringPoint (see UseCase): a point of the preview, from 0 to 1.
 */
public class MeteringPoint {
    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
