/*
 * Gathers a video's displayed size, bit rate and frame rate from two Android readers in turn.
 * MediaMetadataRetriever supplies width, height, rotation and a first bit rate. MediaExtractor
 * then takes the first track whose MIME type starts with "video/" and, where that track's format
 * carries them, replaces the frame rate and bit rate. Last, the size is turned to match the stated
 * rotation.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Reads a video file's first video track: displayed size, bit rate and frame rate. */
public final class MediaInfo {
    private MediaInfo() {
    }

    public static final class VideoInfo {
        public final int width;
        public final int height;
        public final int bitrate;
        public final int frameRate;

        public VideoInfo(int width, int height, int bitrate, int frameRate) {
            this.width = width;
            this.height = height;
            this.bitrate = bitrate;
            this.frameRate = frameRate;
        }
    }

    /**
     * Any value the retriever lacks or cannot parse becomes 0; the frame rate stays 30 unless the
     * video track states one.
     */
    public static VideoInfo read(String path) {
        int width = 0;
        int height = 0;
        int rotation = 0;
        int bitrate = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
            height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);
            rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);
            bitrate = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE), 0);
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        int frameRate = 30;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                    if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
                        bitrate = format.getInteger(MediaFormat.KEY_BIT_RATE);
                    }
                    break;
                }
            }
        } catch (IOException e) {
            // If the extractor cannot open the file, this is only logged, and the result keeps the
            // retriever's values and 30 fps.
            Logger4.error("MediaInfo", "read " + path + ": " + e.getMessage());
        } finally {
            extractor.release();
        }
        // A rotation of 90 or 270 swaps the sides, so 1920 by 1080 stored with rotation 90 gives
        // width 1080 and height 1920.
        if (rotation % 180 != 0) {
            return new VideoInfo(height, width, bitrate, frameRate);
        }
        return new VideoInfo(width, height, bitrate, frameRate);
    }

    /**
     * The value is trimmed before parsing, so " 720 " gives 720; null, or text such as "abc",
     * gives the fallback.
     */
    private static int parse(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
