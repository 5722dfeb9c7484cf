/* Stand-in for MediaPipe tasks-vision (not served): how a vision task gets its images. */
package com.google.mediapipe.tasks.vision.core;

public enum RunningMode {
    IMAGE,
    VIDEO,
    LIVE_STREAM
}
