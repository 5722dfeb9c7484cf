/*
 * Gives access to one TrackGroup, with a format and an index for each position.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;


public interface TrackGroupView {
    Format getFormat(int i);

    int getIndexInTrackGroup(int i);

    TrackGroup getTrackGroup();

    int indexOf(int i);

    int length();
}
