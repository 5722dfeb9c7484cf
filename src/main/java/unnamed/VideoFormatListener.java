/*
 * Callback for a new video input Format, given two long times and a MediaFormat that may be null.
 */
package unnamed;

import androidx.media3.common.Format;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

public interface VideoFormatListener {
    void onVideoInputFormatChanged(long presentationTime, long releaseTime, Format formatInfo, @Nullable MediaFormat mediaFormat);
}
