/*
 * Holds a set of URI triggers, each a URI plus a flag saying whether its descendants also match.
 * Both classes use value equality, so sets holding equal triggers compare equal.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.HashSet;

public final class UriTriggerSet {

    /**
     * This set is public and mutable: changing it while the UriTriggerSet serves as a hash key
     * changes hashCode and can lose that entry.
     */
    public final HashSet<UriTrigger> triggers;

    // implements equals() and hashCode() to provide equality for two different UriTriggerSets that contain
    // the same elements

    public UriTriggerSet() {
        triggers = new HashSet<>();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses a getClass comparison, so only exact UriTriggerSet instances can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UriTriggerSet that = (UriTriggerSet) o;
        return triggers.equals(that.triggers);
    }

    @Override
    public final int hashCode() {
        return triggers.hashCode();
    }

    public static final class UriTrigger {
        @NonNull
        public final Uri uri;
        public final boolean forDescendants;

        public UriTrigger(boolean forDescendants, @NonNull Uri uri) {
            this.uri = uri;
            this.forDescendants = forDescendants;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            UriTrigger that = (UriTrigger) o;
            return forDescendants == that.forDescendants
                    && uri.equals(that.uri);
        }

        @Override
        public final int hashCode() {
            // Computes uri.hashCode times 31, plus 1 or 0 for forDescendants, so equal URIs that
            // differ only in the flag hash one apart.
            int result = uri.hashCode();
            result = 31 * result + (forDescendants ? 1 : 0);
            return result;
        }
    }
}
