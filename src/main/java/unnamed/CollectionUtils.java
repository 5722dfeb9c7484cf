package unnamed;

import java.util.Collection;

/** Collection helpers the compiler inlined (Kotlin's collectionSizeOrDefault). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, else the default (for presizing a list mapped from an iterable). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }
}
