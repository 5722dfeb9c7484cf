/* Stand-in for MediaPipe tasks-vision (not served): a face detection result (the stand-in finds no faces). */
package com.google.mediapipe.tasks.vision.facedetector;

public final class FaceDetectorResult {
    private final long timestampMs;

    FaceDetectorResult(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    public long timestampMs() {
        return timestampMs;
    }
}
