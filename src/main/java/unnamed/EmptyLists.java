package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's shared empty list (emptyList()). */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
