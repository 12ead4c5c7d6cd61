package androidx.camera.core;

/*
 * Stand-in for CameraX's SurfaceOrientedMeteringPointFactory (see UseCase).
 */
public class SurfaceOrientedMeteringPointFactory {
    private final float width;
    private final float height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Unlike CameraX, whose points also carry a default size, this point holds only x and y
     * divided by the width and height.
     */
    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x / width, y / height);
    }
}
