/*
 * A source of a set of Encoding items plus an optional byte array, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Set;

public interface ExtrasSource {
    Set<Encoding> getItems();

    @Nullable
    byte[] getExtras();
}
