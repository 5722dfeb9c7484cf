package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/** A media file the transcoder reads: its tracks' formats and, for the selected track, its samples in order. */
public interface ClipSource {
    void initialize();

    void closeStream();

    /** The track's format, or null when the file has no such track. */
    @Nullable
    MediaFormat getTrackFormat(MediaType type);

    /** Clockwise rotation of the video, in degrees. */
    int getOrientation();

    void selectTrack(MediaType type);

    /** Reads the selected track's next sample into buffer and info; false after its last sample. */
    boolean readSample(ByteBuffer buffer, MediaCodec.BufferInfo info);
}
