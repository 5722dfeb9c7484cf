/*
 * Contract for an interstitial ad that is loaded with a request, settings and context, shown, and
 * later destroyed.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.my.target.h2;

public interface InterstitialAdAdapter extends Destroyable {

    void load(@NonNull h2.a_2 adRequest, @NonNull com.my.target.d.a_2 adSettings, @NonNull Context context);

    void show();
}
