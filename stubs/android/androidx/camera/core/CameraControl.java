package androidx.camera.core;

/*
 * Stand-in for CameraX's CameraControl (see UseCase). The stand-in camera has a fixed focus, so a
 * focus and metering request has nothing to do.
 */
public interface CameraControl {
    void startFocusAndMetering(FocusMeteringAction action);
}
