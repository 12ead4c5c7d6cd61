package androidx.camera.core;

import java.util.concurrent.Executor;

/*
 * Stand-in for CameraX's ImageAnalysis (see UseCase): hands the stand-in camera's frames to the
 * analyzer on its executor, one at a time; with STRATEGY_KEEP_ONLY_LATEST a frame that comes
 * while the analyzer still holds the last one is dropped.
 */
public final class ImageAnalysis extends UseCase {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    private boolean frameOpen;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    /** Called by the stand-in camera (StandInCamera) for each frame. */
    void deliver(ImageProxy frame) {
        Executor executor;
        Analyzer analyzer;
        synchronized (this) {
            if (this.analyzer == null || frameOpen) {
                return;
            }
            frameOpen = true;
            executor = this.executor;
            analyzer = this.analyzer;
        }
        executor.execute(() -> analyzer.analyze(new ImageProxy() {
            @Override
            public int getWidth() {
                return frame.getWidth();
            }

            @Override
            public int getHeight() {
                return frame.getHeight();
            }

            @Override
            public android.graphics.Bitmap toBitmap() {
                return frame.toBitmap();
            }

            @Override
            public void close() {
                synchronized (ImageAnalysis.this) {
                    frameOpen = false;
                }
            }
        }));
    }

    public static final class Builder {
        private int strategy;

        public Builder setBackpressureStrategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
