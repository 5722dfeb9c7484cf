/*
 * Chooses a TrackStrategy for a media format from an untyped list; both arguments and the result
 * are declared non-null.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public interface TranscodeStrategyFactory {
    @NonNull
    TrackStrategy selectTrackStrategy(@NonNull ArrayList arrayList, @NonNull MediaFormat mediaFormat);
}
