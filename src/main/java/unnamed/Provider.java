/*
 * Single-method supplier whose get may return null instead of a ProvidedValue.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Provider {
    @Nullable
    ProvidedValue get();
}
