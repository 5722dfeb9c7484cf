package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResizeTransformation<T> extends CacheKey {
    @NonNull
    ResourceHandle<T> transform(@NonNull Context context, @NonNull ResourceHandle<T> resource, int width, int height);
}
