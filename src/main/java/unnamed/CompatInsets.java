/*
 * Holds immutable left, top, right and bottom inset values and converts them to and from the
 * platform Insets type. The factory methods return one shared EMPTY instance for all-zero values,
 * so zero insets from of and fromInsets are the same object. Equality and hashing use all four
 * values, so the class can serve as a map key.
 */
package unnamed;

import android.graphics.Insets;

import androidx.annotation.NonNull;

public final class CompatInsets {

    /**
     * One shared all-zero instance, handed out by of for zero values.
     */
    @NonNull
    public static final CompatInsets EMPTY = new CompatInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public CompatInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Returns EMPTY for the all-zero case instead of allocating; any other combination, including
     * negative values, gets a new object.
     */
    @NonNull
    public static CompatInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new CompatInsets(left, top, right, bottom);
    }

    /**
     * Goes through of, so zero platform insets map to EMPTY as well.
     */
    @NonNull
    public static CompatInsets fromInsets(@NonNull Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * The platform Insets class only exists from API 29, so the call goes through the nested
     * helper and needs that level at runtime.
     */
    @NonNull
    public final Insets toInsets() {
        Insets insets;
        insets = Api29Impl.create(this.left, this.top, this.right, this.bottom);
        return insets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match; a null argument returns false.
        if (obj == null || CompatInsets.class != obj.getClass()) {
            return false;
        }
        CompatInsets otherInsets = (CompatInsets) obj;
        return this.bottom == otherInsets.bottom && this.left == otherInsets.left && this.right == otherInsets.right && this.top == otherInsets.top;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the usual 31 multiplier in left, top, right, bottom order, e.g.
        // (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Insets{left=");
        stringBuilder.append(this.left);
        stringBuilder.append(", top=");
        stringBuilder.append(this.top);
        stringBuilder.append(", right=");
        stringBuilder.append(this.right);
        stringBuilder.append(", bottom=");
        // The last field and the closing brace go to ArithmeticUtils.appendIntAndChar, whose
        // result is returned as the text.
        return ArithmeticUtils.appendIntAndChar(stringBuilder, this.bottom, '}');
    }

    /**
     * Keeps the API 29 Insets.of call in its own class, away from the rest of CompatInsets.
     */
    public static final class Api29Impl {
        public static Insets create(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
