/*
 * Wraps a single immutable String, stored as given.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TextHolder {

    public final String text;

    public TextHolder(@NonNull String text) {
        this.text = text;
    }
}
