// Stand-in for the Google Mobile Ads SDK (AdMob) full-screen ad activity: no ad is ever shown.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
