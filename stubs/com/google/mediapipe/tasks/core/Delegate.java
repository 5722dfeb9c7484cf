/* Stand-in for MediaPipe tasks-vision (not served): the processor a task runs on. */
package com.google.mediapipe.tasks.core;

public enum Delegate {
    CPU,
    GPU
}
