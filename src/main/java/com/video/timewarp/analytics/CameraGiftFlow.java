package com.video.timewarp.analytics;

/** The steps of the magic-background flow started from the camera, logged as one funnel. */
public enum CameraGiftFlow {
    BG_Camera, BGvideo_Camera, BGvideo_CancelLoading, BGvideo_Loading, BGvideo_Success, GiftVideo_PV
}
