/*
 * Shared empty arrays plus binary searches over the first size slots of an ascending int or long
 * array. Each search returns the index of a match, or the bitwise complement of the insertion
 * point when there is no match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Only indices below size are read, and they must be sorted ascending; with duplicates, any
     * matching index may be returned. Example: {1,3,5} searched for 4 goes mid 1 to low 2, then
     * mid 2 to high 1, and returns ~2 = -3.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // Addition binds before the shift, and the unsigned shift gives the right midpoint
            // even if low + high overflows int.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    public static final int binarySearchLongs(long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    public static final void createBoxedInt(int value) {
        new Integer(value);
    }
}
