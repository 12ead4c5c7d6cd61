package androidx.camera.core;

/*
 * Stand-in for CameraX's Preview (see UseCase): the preview use case; it draws nothing.
 */
public final class Preview extends UseCase {

    public interface SurfaceProvider {
    }

    private final int targetRotation;
    private SurfaceProvider surfaceProvider;

    private Preview(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    /**
     * This only stores the provider; CameraX would send it surface requests, but nothing here
     * does.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        private int targetRotation;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(targetRotation);
        }
    }
}
