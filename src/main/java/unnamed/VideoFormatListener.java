package unnamed;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

public interface VideoFormatListener {
    void onVideoInputFormatChanged(long presentationTime, long releaseTime, FormatInfo formatInfo, @Nullable MediaFormat mediaFormat);
}
