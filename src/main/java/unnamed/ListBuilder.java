package unnamed;

import java.util.Collections;
import java.util.List;

/** A one-element list (Kotlin's listOf(element)). */
public final class ListBuilder {
    private ListBuilder() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
