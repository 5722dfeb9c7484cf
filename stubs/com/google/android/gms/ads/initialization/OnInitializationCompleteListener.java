// Stand-in for the Google Mobile Ads SDK (AdMob) listener of the end of initialization.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
