package unnamed;

import android.content.Context;

/** How a custom toast looks (ViewInflatingItem): its view and its placement. */
public interface ItemConfig<T> {
    T createView(Context context);

    int getWidth();

    int getHeight();

    float getOffsetX();

    float getOffsetY();

    int getMargin();
}
