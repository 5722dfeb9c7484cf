package com.video.timewarp.utils.mediapipe;

/** Receives a detector helper's results and errors, tagged with the helper's detector mode. */
public interface DetectorListener<T> {
    void onResults(int detectorMode, ResultBundle<T> resultBundle);

    void onError(int detectorMode, int errorCode, String message);
}
