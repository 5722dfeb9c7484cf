package com.video.timewarp.analytics;

/** The steps of the flow that starts from a saved video, logged as one funnel. */
public enum SaveVideoFlow {
    CameraPage_PV
}
