/*
 * Builds one TrackSelectorHelper.TrackSelectionGroup per track of a group, and returns them as an
 * immutable list. Each entry carries the same constraints and selection key given at construction.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class AdaptiveTrackListFactory implements TrackSelectorHelper.TrackInfo.Factory {
    public final TrackSelectorHelper.Constraints trackGroupInfo;
    public final String selectionKey;

    public AdaptiveTrackListFactory(TrackSelectorHelper.Constraints constraints, String selectionKey) {
        this.trackGroupInfo = constraints;
        this.selectionKey = selectionKey;
    }

    /**
     * The index i2 runs from 0 to trackGroup.length - 1 and is paired with formatSupport[i2], so
     * formatSupport needs at least trackGroup.length entries. A group of length 0 yields an empty
     * list, and the first argument i is handed to every entry unchanged.
     */
    @Override
    public final ImmutableList createTrackSelections(int i, TrackGroup trackGroup, int[] formatSupport) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            int i3 = formatSupport[i2];
            TrackSelectorHelper.Constraints constraints = this.trackGroupInfo;
            builder.add(new TrackSelectorHelper.TrackSelectionGroup(i, trackGroup, i2, constraints, i3, this.selectionKey));
        }
        return builder.build();
    }
}
