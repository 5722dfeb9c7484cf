/*
 * Growable boolean buffer: data holds the elements and size counts how many are in use, so
 * snapshot copies only the used prefix.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanArrayBuffer extends ArrayUtils<boolean[]> {
    public boolean[] data;
    public int size;

    @Override // unnamed.ArrayUtils
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.data;
        if (zArr.length < i) {
            // Doubles the capacity, or takes the requested size when doubling falls short: length
            // 4 asked for 10 grows to 10, and length 4 asked for 6 grows to 8.
            int length = zArr.length * 2;
            if (length < i) {
                length = i;
            }
            boolean[] copyOf = Arrays.copyOf(zArr, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.data = copyOf;
        }
    }

    @Override // unnamed.ArrayUtils
    public final int size() {
        return this.size;
    }

    @Override // unnamed.ArrayUtils
    public final Object snapshot() {
        boolean[] copyOf = Arrays.copyOf(this.data, size());
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }
}
