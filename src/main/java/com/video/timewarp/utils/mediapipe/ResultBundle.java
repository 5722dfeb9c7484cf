package com.video.timewarp.utils.mediapipe;

import java.util.List;

/** Detection results with the time they took and the size and rotation of the input image. */
public final class ResultBundle<T> {
    public final List<T> results;
    public final long inferenceTime;
    public final int inputImageHeight;
    public final int inputImageWidth;
    public final int inputImageRotation;

    public ResultBundle(List<T> results, long inferenceTime, int inputImageHeight, int inputImageWidth, int inputImageRotation) {
        this.results = results;
        this.inferenceTime = inferenceTime;
        this.inputImageHeight = inputImageHeight;
        this.inputImageWidth = inputImageWidth;
        this.inputImageRotation = inputImageRotation;
    }
}
