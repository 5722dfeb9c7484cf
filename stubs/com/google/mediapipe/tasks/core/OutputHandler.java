/* Stand-in for MediaPipe tasks-vision (not served): the result listener type of a live-stream task. */
package com.google.mediapipe.tasks.core;

public class OutputHandler {
    public interface ResultListener<OutputT, InputT> {
        void run(OutputT result, InputT input);
    }
}
