package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * An interface responsible for rendering native ads
 */
public interface NativeAdRenderer extends Destroyable {
    /**
     * Loads the ad on the view.
     *
     * @param bridge  - {@link com.my.target.h.b} that is used to render data on the view.
     * @param ad      - ad parameters
     * @param context - context
     */
    void loadAd(@NonNull com.my.target.h.b bridge, @NonNull com.my.target.h.a_2 ad, @NonNull Context context);

    /**
     * Links a native ad to the container and the views that should be clickable.
     *
     * @param container     container for native ad
     * @param clickableViews views that react on ad click
     */
    @Deprecated
    void registerView(@NonNull View container, @Nullable ArrayList<View> clickableViews);

    /**
     * Sets clickable views for the native ad.
     *
     * @param clickableViews views that react on ad click
     */
    void setClickableViews(@Nullable ArrayList<View> clickableViews);

    /**
     * Unregisters the view from the ad.
     */
    void unregisterView();
}
