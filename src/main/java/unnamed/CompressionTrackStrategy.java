/*
 * Builds a track strategy that fills an output MediaFormat with compression settings and reports
 * every track as compressing. builder() starts both dimensions at -1 and build() starts the input
 * size at Long.MIN_VALUE, and selectTrackStrategy treats these as unset. It then takes the
 * dimensions from the largest and smallest values in the input formats, and the size from the sole
 * input format or from an estimate.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * {@link TranscodeStrategyFactory} which compresses the specified tracks.
 */
public final class CompressionTrackStrategy implements TranscodeStrategyFactory {
    /**
     * Values that selectTrackStrategy reads; -1 for a dimension and Long.MIN_VALUE for the size
     * mark that field as unset.
     */
    public static final class Settings2 {
        public int maxDimension;
        public int minDimension;
        public long maxInputSize;
        public String mimeType;
    }

    /**
     * The builder for {@link CompressionTrackStrategy}.
     */
    public static final class Builder {
        public int maxDimension;
        public int minDimension;
        public String mimeType;

        /**
         * Creates a {@link CompressionTrackStrategy} with the configuration presently specified.
         *
         * @return new instance of {@link CompressionTrackStrategy}
         */
        @NonNull
        public final CompressionTrackStrategy build() {
            final Settings2 settings = new Settings2();
            settings.maxDimension = maxDimension;
            settings.minDimension = minDimension;
            settings.mimeType = mimeType;
            settings.maxInputSize = Long.MIN_VALUE;
            final CompressionTrackStrategy strategy = new CompressionTrackStrategy();
            strategy.settings = settings;
            return strategy;
        }
    }

    /**
     * Gets a new instance of {@link CompressionTrackStrategy.Builder} class.
     *
     * @return The builder
     */
    @NonNull
    public static Builder builder() {
        final Builder builder = new Builder();
        builder.maxDimension = -1;
        builder.minDimension = -1;
        builder.mimeType = Strings.decode("", "");
        return builder;
    }

    /**
     * Assigned by Builder.build(); selectTrackStrategy reads it with no null check, so it must be
     * set before the first call.
     */
    public Settings2 settings;

    @NonNull
    @Override
    public final TrackStatus selectTrackStrategy(@NonNull
    final ArrayList formats, @NonNull
    final MediaFormat format) {
        // When unset, takes the largest value of one integer key over all inputs, starting at 0,
        // so an empty list leaves 0.
        int width = settings.maxDimension;
        if (width == -1) {
            width = 0;
            for (final Object f : formats) {
                width = Math.max(width, ((MediaFormat) f).getInteger(Strings.decode("", "")));
            }
        }
        // When unset, takes the smallest value of another key, starting at Integer.MAX_VALUE,
        // which an empty list leaves in place.
        int height = settings.minDimension;
        if (height == -1) {
            height = Integer.MAX_VALUE;
            for (final Object f : formats) {
                height = Math.min(height, ((MediaFormat) f).getInteger(Strings.decode("", "")));
            }
        }
        long maxInputSize;
        // The input's own stored value is reused only when there is exactly one input, nothing is
        // configured and that format has the key.
        if (formats.size() == 1 && settings.maxDimension == -1 && settings.minDimension == -1
                && settings.maxInputSize == Long.MIN_VALUE
                && ((MediaFormat) formats.get(0)).containsKey(Strings.decode("", ""))) {
            maxInputSize = ((MediaFormat) formats.get(0)).getInteger(Strings.decode("", ""));
        } else {
            maxInputSize = settings.maxInputSize;
            if (maxInputSize == Long.MIN_VALUE) {
                // The estimate is 12 × width × height: 1280 and 720 give 16 × 1280 × 720 =
                // 14,745,600, times 0.75 = 11,059,200; an empty list gives 0.
                final long frameCount = 16;
                final double compressionRatio = 0.75;
                maxInputSize = (long) (frameCount * width * height * compressionRatio);
            }
        }
        format.setString(Strings.decode("", ""), settings.mimeType);
        format.setInteger(Strings.decode("", ""), height);
        format.setInteger(Strings.decode("", ""), width);
        format.setInteger(Strings.decode("", ""), (int) maxInputSize);
        // For one mime type, matched ignoring case, one more integer key is set to 2.
        if (Strings.decode("", "").equalsIgnoreCase(settings.mimeType)) {
            format.setInteger(Strings.decode("", ""), 2);
        }
        return TrackStatus.COMPRESSING;
    }
}
