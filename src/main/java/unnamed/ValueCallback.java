package unnamed;

import androidx.annotation.Nullable;

/** Interface to handle callbacks. */
public interface ValueCallback<T> {
    /** Handles a value, which may be null. */
    void accept(@Nullable T value);
}
