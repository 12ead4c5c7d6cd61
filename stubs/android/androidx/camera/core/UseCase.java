package androidx.camera.core;

/*
 * Stand-in for CameraX (androidx.camera, not served by the registries here; the device camera
 * can't be had either): a use case bound to the stand-in camera of ProcessCameraProvider.
 */
public abstract class UseCase {
}
