// Stand-in for the Google Mobile Ads SDK (AdMob) entry point: initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
