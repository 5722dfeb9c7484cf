/*
 * Abstract configuration that exposes an optional override spec and an optional override type. The
 * type is an enum with a number for each constant and a reverse lookup from that number.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.Nullable;

public abstract class BackOverrideConfig {
    @Nullable
    public abstract OverrideSpec getOverrideSpec();

    @Nullable
    public abstract OverrideType getOverrideType();

    public enum OverrideType {
        NOT_SET(0),
        EVENT_OVERRIDE(5);

        /**
         * Maps each constant's number back to the constant; it is filled in the static block
         * below.
         */
        private static final SparseArray<OverrideType> valueMap = new SparseArray<>();
        private final int value;

        static {
            valueMap.put(0, NOT_SET);
            valueMap.put(5, EVENT_OVERRIDE);
        }

        OverrideType(int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 0 and 5, because SparseArray.get gives null for a
         * missing key.
         */
        @Nullable
        public static OverrideType forNumber(int value) {
            return valueMap.get(value);
        }

        public int getValue() {
            return value;
        }
    }
}
