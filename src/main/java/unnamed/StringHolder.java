/*
 * Holds one String, annotated non-null and fixed at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class StringHolder {
    @NonNull
    public final String value;

    public StringHolder(@NonNull String value) {
        this.value = value;
    }
}
