/*
 * Stand-in for MediaPipe tasks-vision (not served). There is no inference engine here: the
 * detector opens its model asset as the real one does (a missing asset fails the same way) and
 * finds no faces in any image. Live-stream results go to the result listener.
 */
package com.google.mediapipe.tasks.vision.facedetector;

import android.content.Context;
import android.os.SystemClock;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.ImageProcessingOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.io.IOException;
import java.io.InputStream;

public final class FaceDetector {
    private final FaceDetectorOptions options;

    private FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public static FaceDetector createFromOptions(Context context, FaceDetectorOptions options) {
        try (InputStream model = context.getAssets().open(options.baseOptions.modelAssetPath)) {
            return new FaceDetector(options);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to open model asset " + options.baseOptions.modelAssetPath, e);
        }
    }

    public FaceDetectorResult detect(MPImage image) {
        if (options.runningMode != RunningMode.IMAGE) {
            throw new IllegalArgumentException("Attempting to call detect while not using RunningMode.IMAGE");
        }
        return new FaceDetectorResult(SystemClock.uptimeMillis());
    }

    public void detectAsync(MPImage image, ImageProcessingOptions imageProcessingOptions, long timestampMs) {
        if (options.runningMode != RunningMode.LIVE_STREAM) {
            throw new IllegalArgumentException("Attempting to call detectAsync while not using RunningMode.LIVE_STREAM");
        }
        // Calls the listener at once on the caller's thread and accepts any timestamp, while
        // MediaPipe calls it later and rejects timestamps that do not increase.
        options.resultListener.run(new FaceDetectorResult(timestampMs), image);
    }

    /**
     * Frees nothing here, while MediaPipe releases the task's native graph.
     */
    public void close() {
    }

    public static final class FaceDetectorOptions {
        final BaseOptions baseOptions;
        final RunningMode runningMode;
        final OutputHandler.ResultListener<FaceDetectorResult, MPImage> resultListener;

        FaceDetectorOptions(Builder builder) {
            this.baseOptions = builder.baseOptions;
            this.runningMode = builder.runningMode;
            this.resultListener = builder.resultListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private BaseOptions baseOptions;
            private RunningMode runningMode = RunningMode.IMAGE;
            private OutputHandler.ResultListener<FaceDetectorResult, MPImage> resultListener;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            /**
             * Ignored in this stub, while MediaPipe drops detections below this confidence.
             */
            public Builder setMinDetectionConfidence(Float confidence) {
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<FaceDetectorResult, MPImage> listener) {
                this.resultListener = listener;
                return this;
            }

            /**
             * Ignored here, so no error ever reaches this listener, unlike MediaPipe.
             */
            public Builder setErrorListener(ErrorListener listener) {
                return this;
            }

            public FaceDetectorOptions build() {
                if (runningMode == RunningMode.LIVE_STREAM && resultListener == null) {
                    throw new IllegalArgumentException("The face detector is in the live stream mode, a user-defined result listener must be provided in FaceDetectorOptions.");
                }
                return new FaceDetectorOptions(this);
            }
        }
    }
}
