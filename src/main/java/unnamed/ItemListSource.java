/*
 * Abstract source whose subclasses supply a non-null list of ListItem entries.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class ItemListSource {
    @NonNull
    public abstract List<ListItem> getItems();
}
