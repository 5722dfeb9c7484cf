package com.video.timewarp.ad;

/** AdMob ad unit ids of the ad layer: Google's public test units (the app's own ids are not in the code). */
public final class AdUnits {
    public static final String BANNER = "ca-app-pub-3940256099942544/9214589741";
    public static final String INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String NATIVE = "ca-app-pub-3940256099942544/2247696110";
    public static final String APP_OPEN = "ca-app-pub-3940256099942544/9257395921";

    private AdUnits() {
    }
}
