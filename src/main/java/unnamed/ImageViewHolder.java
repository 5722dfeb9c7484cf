/*
 * Contract for holders that bind T data into a view. The context arrives as a WeakReference, and
 * the visibility flag is passed at bind time.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

public interface ImageViewHolder<T> extends ViewHolderBase {
    void bind(T data, WeakReference<Context> mContextRef, boolean isVisibleToUser);

    void reset();

    void release();

    View getView();

    void setPlaceholder(Drawable placeholder);

    void setVisible(boolean isVisible);

}
