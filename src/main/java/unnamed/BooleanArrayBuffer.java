package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuffer extends ArrayUtils<boolean[]> {
    public boolean[] data;
    public int size;

    @Override // unnamed.ArrayUtils
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.data;
        if (zArr.length < i) {
            int length = zArr.length * 2;
            if (length < i) {
                length = i;
            }
            boolean[] copyOf = Arrays.copyOf(zArr, length);
            Preconditions2.checkNotNullExpressionValue(copyOf, "copyOf(...)");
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
        Preconditions2.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }
}
