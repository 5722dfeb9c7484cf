package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/** Follows a page's banner: the container shows while a banner is in it and hides when none comes. */
public final class BannerEventListener extends AdEventListener {
    public final Activity activity;
    public final ViewGroup container;

    public BannerEventListener(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdShown(boolean isExitPopup) {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailed(String message) {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onEvent(String event) {
        Log.d("BannerEventListener", event);
    }
}
