package androidx.camera.core;

import java.util.concurrent.TimeUnit;

/*
 * Stand-in for CameraX's FocusMeteringAction (see UseCase).
 */
public final class FocusMeteringAction {
    final MeteringPoint point;
    final long autoCancelMillis;

    private FocusMeteringAction(MeteringPoint point, long autoCancelMillis) {
        this.point = point;
        this.autoCancelMillis = autoCancelMillis;
    }

    public static final class Builder {
        private final MeteringPoint point;
        private long autoCancelMillis = 5000;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        /**
         * CameraX rejects a duration below 1 with IllegalArgumentException; this stub accepts any
         * value.
         */
        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            autoCancelMillis = unit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, autoCancelMillis);
        }
    }
}
