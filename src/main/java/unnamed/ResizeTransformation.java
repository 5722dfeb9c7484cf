/*
 * Glide key that can return a resized copy of a resource for a given width and height.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResizeTransformation<T> extends com.bumptech.glide.load.Key {
    @NonNull
    com.bumptech.glide.load.engine.Resource<T> transform(@NonNull Context context, @NonNull com.bumptech.glide.load.engine.Resource<T> resource, int width, int height);
}
