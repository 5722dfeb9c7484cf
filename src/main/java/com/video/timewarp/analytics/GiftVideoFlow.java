package com.video.timewarp.analytics;

/** The steps of the gift (magic background) video flow started from the home page, logged as one funnel. */
public enum GiftVideoFlow {
    BGvideo_Camera, BGvideo_CancelLoading, BGvideo_Loading, BGvideo_Success, GiftVideo_PV
}
