package androidx.camera.core;

/*
 * Stand-in for CameraX's CameraSelector (see UseCase): the stand-in has one camera, at the back.
 */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
