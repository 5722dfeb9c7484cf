/*
 * Stateless value type whose static block calls Util.intToStringMaxRadix for 0 to 3 at class load
 * and discards the results. Every FlagHolder3 equals every other, and all share one constant hash
 * code, consistent with that equality.
 */
package unnamed;

import androidx.media3.common.util.Util;

import androidx.annotation.Nullable;

public final class FlagHolder3 {
    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagHolder3)) {
            return false;
        }
        int i = Util.SDK_INT;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((16337 + 0) * 31 + 0) * 31;
    }
}
