package androidx.camera.core;

/*
 * Stand-in for CameraX's Camera (see UseCase): what bindToLifecycle returns.
 */
public interface Camera {
    CameraControl getCameraControl();
}
