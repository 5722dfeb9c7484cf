/*
 * Immutable ordered collection of track groups, copied into an ImmutableList at construction.
 * Equality is by value over the list, and the hash is computed lazily and cached.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray {
    /**
     * Shared instance with no groups.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray(new TrackGroup[0]);
    /**
     * Cached hash where zero means not yet computed, so a list whose real hash is zero is
     * recomputed on every call.
     */
    public int hashCode;
    public final ImmutableList<TrackGroup> trackGroups;
    public final int length;

    static {
        MediaUtil.intToStringMaxRadix(0);
    }

    public TrackGroupArray(TrackGroup... trackGroupArr) {
        this.trackGroups = ImmutableList.copyOf(trackGroupArr);
        this.length = trackGroupArr.length;
        for (int i2 = 0; i2 < this.trackGroups.size(); i2++) {
            for (int i3 = i2 + 1; i3 < this.trackGroups.size(); i3++) {
                // Duplicates are only logged, never rejected. The pairwise scan compares every
                // pair once, for example 6 comparisons for 4 groups.
                if (this.trackGroups.get(i2).equals(this.trackGroups.get(i3))) {
                    Logger5.logError("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final TrackGroup get(int i2) {
        return this.trackGroups.get(i2);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        // Length is compared first as a cheap check before the element-wise list comparison.
        return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
    }

    @Override
    public final int hashCode() {
        // Not synchronized; concurrent callers may both compute the same value, which is harmless
        // because it is deterministic.
        if (this.hashCode == 0) {
            this.hashCode = this.trackGroups.hashCode();
        }
        return this.hashCode;
    }
}
