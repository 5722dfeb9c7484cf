/*
 * Glide target that always asks for the image at its original size. getSize reports
 * Integer.MIN_VALUE for both width and height, which is Glide's Target.SIZE_ORIGINAL. The request
 * slot is a plain field for Glide to set and read. Every lifecycle and failure callback is a final
 * no-op, so subclasses can only supply the Target callbacks not defined here, such as
 * onResourceReady.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public abstract class SizedTarget<T> implements Target<T> {
    public final int height;
    @Nullable
    public Request request;
    public final int width;

    /**
     * Integer.MIN_VALUE is SIZE_ORIGINAL, which isValidDimensions accepts, so this check does not
     * throw.
     */
    public SizedTarget() {
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) {
    }

    @Override
    @Nullable
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // The size is known at construction, so the callback is answered at once and never has to
        // be stored. This is why removeCallback has nothing to do.
        cb.onSizeReady(this.width, this.height);
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        this.request = request;
    }
}
