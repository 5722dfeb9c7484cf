package unnamed;

import androidx.annotation.Nullable;

public final class FlagHolder3 {
    static {
        ArrayUtil.keyOf(0);
        ArrayUtil.keyOf(1);
        ArrayUtil.keyOf(2);
        ArrayUtil.keyOf(3);
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagHolder3)) {
            return false;
        }
        int i = ArrayUtil.version;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((16337 + 0) * 31 + 0) * 31;
    }
}
