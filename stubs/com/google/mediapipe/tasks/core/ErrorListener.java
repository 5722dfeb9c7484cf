/* Stand-in for MediaPipe tasks-vision (not served): receives a live-stream task's errors. */
package com.google.mediapipe.tasks.core;

public interface ErrorListener {
    void onError(RuntimeException e);
}
