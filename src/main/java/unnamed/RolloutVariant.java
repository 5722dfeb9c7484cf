/*
 * Immutable pair of rollout id and variant id implementing the crash report's rollout variant
 * type, with value equality over both strings.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class RolloutVariant extends CrashReport.Session.Event.RolloutAssignment.Variant {
    public final String rolloutId;
    public final String variantId;

    /**
     * No null checks are made, but equals, hashCode and toString dereference both ids, so a null
     * id fails there with NullPointerException.
     */
    public RolloutVariant(String str, String str2) {
        this.rolloutId = str;
        this.variantId = str2;
    }

    @Override
    @NonNull
    public final String rolloutId() {
        return this.rolloutId;
    }

    @Override
    @NonNull
    public final String variantId() {
        return this.variantId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality goes through the getters of any Variant implementation, so a different
        // implementation with the same ids is equal.
        if (obj instanceof CrashReport.Session.Event.RolloutAssignment.Variant) {
            CrashReport.Session.Event.RolloutAssignment.Variant variant = (CrashReport.Session.Event.RolloutAssignment.Variant) obj;
            if (this.rolloutId.equals(variant.rolloutId()) && this.variantId.equals(variant.variantId())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the ids as (rollout hash ^ 1000003) * 1000003 ^ variant hash, covering the same
        // fields as equals.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutVariant{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        return StringAppender2.appendPair(sb, this.variantId, "}");
    }
}
