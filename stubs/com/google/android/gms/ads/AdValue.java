// Stand-in for the Google Mobile Ads SDK (AdMob) value of a paid event.
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}
