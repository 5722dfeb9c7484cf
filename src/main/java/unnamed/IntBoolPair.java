/*
 * Immutable pair of an int and a flag with value equality, plus a shared instance holding zero and
 * false.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IntBoolPair {

    public static final IntBoolPair DEFAULT = new IntBoolPair(0, false);

    public final int value;
    public final boolean enabled;

    public IntBoolPair(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        return this == o || (o != null && IntBoolPair.class == o.getClass() &&
                this.value == ((IntBoolPair) o).value &&
                this.enabled == ((IntBoolPair) o).enabled);
    }

    @Override
    public final int hashCode() {
        // Packs the flag into the low bit, so (3, true) hashes to 7 and (3, false) to 6; equal
        // pairs always share a hash.
        return (this.value << 1) + (this.enabled ? 1 : 0);
    }
}
