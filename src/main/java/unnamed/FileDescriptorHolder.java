/*
 * Wraps a MediaExtractor over the file descriptor. initialize opens the file and reads the video
 * rotation, the track methods find the first audio or video track by MIME prefix, and readSample
 * copies one sample at a time into a codec buffer. The track and sample methods need initialize to
 * have run first, because the extractor is null before it and after closeStream.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;

/** A {@link ClipSource} reading an open file through MediaExtractor. */
public final class FileDescriptorHolder implements ClipSource {
    public final FileDescriptor fd;
    public MediaExtractor extractor;
    public int orientation;

    public FileDescriptorHolder(FileDescriptor fd) {
        this.fd = fd;
    }

    @Override
    public void initialize() {
        extractor = new MediaExtractor();
        try {
            extractor.setDataSource(fd);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(fd);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Missing rotation counts as 0; a non-numeric value throws NumberFormatException,
            // which is caught below and also gives 0.
            orientation = rotation == null ? 0 : Integer.parseInt(rotation);
        } catch (RuntimeException e) {
            orientation = 0;
        } finally {
            try {
                // Released in finally so that a failed read does not leak the retriever.
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void closeStream() {
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
    }

    /**
     * Returns the first track whose MIME starts with the prefix, e.g. "video/avc" for VIDEO, or -1
     * when none matches.
     */
    private int trackIndex(MediaType type) {
        String prefix = type == MediaType.AUDIO ? "audio/" : "video/";
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public MediaFormat getTrackFormat(MediaType type) {
        int index = trackIndex(type);
        return index < 0 ? null : extractor.getTrackFormat(index);
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public void selectTrack(MediaType type) {
        int index = trackIndex(type);
        if (index < 0) {
            throw new IllegalStateException("no " + type + " track");
        }
        extractor.selectTrack(index);
    }

    @Override
    public boolean readSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        int size = extractor.readSampleData(buffer, 0);
        // A negative size means the selected track has no more samples.
        if (size < 0) {
            return false;
        }
        // Only the sync flag is carried over, as BUFFER_FLAG_KEY_FRAME; e.g. a 4096-byte sync
        // sample at 33366 µs becomes info(0, 4096, 33366, KEY_FRAME).
        int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
        info.set(0, size, extractor.getSampleTime(), flags);
        extractor.advance();
        return true;
    }
}
