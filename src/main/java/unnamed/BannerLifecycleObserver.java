package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Ties a page's banner container to the page's lifecycle: the banner leaves the container when the page is destroyed. */
public final class BannerLifecycleObserver extends IdListener {
    public final Activity activity;
    public final ViewGroup container;

    public BannerLifecycleObserver(Activity activity, ViewGroup container, Lifecycle lifecycle) {
        super(lifecycle);
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycle.removeObserver(this);
        container.removeAllViews();
    }
}
