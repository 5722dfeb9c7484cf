/*
 * Decides whether a set of input media formats can pass through unchanged or must be re-encoded,
 * and fills the output MediaFormat when re-encoding. selectTrackStrategy checks that each input's
 * string value matches config.mimeType and picks the input whose aspect ratio is closest to the
 * mean as the source size. It then asks config.resolver for a target size and compares the minor
 * side, a minimum rate and an averaged rate against the Config limits. Only a single input that
 * meets every limit passes through; otherwise the output format is written and COMPRESSING is
 * returned.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ResolutionSelector implements TranscodeStrategyFactory {
    /**
     * Logs the chosen source size, the target size and the values behind a pass-through decision.
     */
    public static final OutputFile LOGGER = new OutputFile(Strings.decode("", ""));
    public final Config config;

    /**
     * Settings read on every call: the output mime type, the resolver for output size, the maxRate
     * cap, frameRate as both a threshold and an output value, and bitrate, where Long.MIN_VALUE
     * means derive it from size and rate.
     */
    public static final class Config {
        public long bitrate;
        public float frameRate;
        public int maxRate;
        public String mimeType;
        public SizeResolver resolver;
    }

    public ResolutionSelector(@NonNull Config config) {
        this.config = config;
    }

    @Override
    @NonNull
    public final TrackStrategy selectTrackStrategy(@NonNull ArrayList list, @NonNull MediaFormat mediaFormat) {
        int size = list.size();
        int i = 0;
        Config config;
        boolean sameMimeType;
        // sameMimeType ends true only if every input's string value equals config.mimeType
        // ignoring case; an empty list also leaves it true.
        while (true) {
            config = this.config;
            if (i >= size) {
                sameMimeType = true;
                break;
            }
            Object o = list.get(i);
            i++;
            if (!((MediaFormat) o).getString(Strings.decode("", "")).equalsIgnoreCase(config.mimeType)) {
                sameMimeType = false;
                break;
            }
        }

        // ===== 1. find best source size =====
        int size2 = list.size();
        float[] ratioList = new float[size2];
        boolean[] rotatedList = new boolean[size2];
        float totalRatio = 0.0f;
        for (int i2 = 0; i2 < size2; i2++) {
            MediaFormat mediaFormat2 = (MediaFormat) list.get(i2);
            float f3 = mediaFormat2.getInteger(Strings.decode("", ""));
            float f4 = mediaFormat2.getInteger(Strings.decode("", ""));
            boolean rotated;
            if ((mediaFormat2.containsKey(Strings.decode("", ""))
                    ? mediaFormat2.getInteger(Strings.decode("", "")) : 0) % 180 != 0) {
                rotated = true;
            } else {
                rotated = false;
            }
            rotatedList[i2] = rotated;
            float ratio;
            // For a rotated format the two values swap before dividing: first 1080 and second 1920
            // gives 1920/1080 ≈ 1.78 when rotated and 1080/1920 ≈ 0.56 when not.
            if (rotated) {
                ratio = f4 / f3;
            } else {
                ratio = f3 / f4;
            }
            ratioList[i2] = ratio;
            totalRatio += ratio;
        }

        // An empty list makes the mean 0/0 = NaN and leaves i5 at 0, so list.get(0) below throws.
        float f5 = totalRatio / size2;
        float f6 = Float.MAX_VALUE;
        int i5 = 0;
        // Picks the index nearest the mean, and the strict < keeps the earlier index on a tie;
        // ratios 0.5, 0.6 and 1.0 give a mean of 0.7, so 0.6 (distance 0.1) wins.
        for (int i3 = 0; i3 < size2; i3++) {
            float f7 = Math.abs(ratioList[i3] - f5);
            if (f7 < f6) {
                i5 = i3;
                f6 = f7;
            }
        }

        MediaFormat mediaFormat3 = (MediaFormat) list.get(i5);
        int integer2 = mediaFormat3.getInteger(Strings.decode("", ""));
        int integer3 = mediaFormat3.getInteger(Strings.decode("", ""));
        boolean z2 = rotatedList[i5];
        // A rotated pick swaps its two values so that sourceSize holds them in the same order the
        // ratio used.
        ExactSize sourceSize = new ExactSize(z2 ? integer3 : integer2, !z2 ? integer3 : integer2);
        String sourcePrefix = Strings.decode("", "");
        int sourceWidth = sourceSize.width;
        String sourceSeparator = Strings.decode("", "");
        int sourceHeight = sourceSize.height;
        LOGGER.log(sourcePrefix + sourceWidth + sourceSeparator + sourceHeight);

        // ===== 2. ask resolver =====
        Size targetSize;

        try {
            // Any exception from the resolver is rethrown wrapped in a RuntimeException.
            targetSize = config.resolver.resolve(sourceSize);
        } catch (Exception e) {
            throw new RuntimeException(Strings.decode("", ""), e);
        }

        int targetWidth;
        int targetHeight;
        // ExactSize targets are used as given. Otherwise the major side becomes the width when the
        // source is landscape or square (width >= height) and the height when it is portrait;
        // major 1280 and minor 720 with a 720x1280 source give 720x1280.
        if (targetSize instanceof ExactSize) {
            ExactSize exactSize = (ExactSize) targetSize;
            targetWidth = exactSize.width;
            targetHeight = exactSize.height;
        } else if (sourceWidth >= sourceHeight) {
            targetWidth = targetSize.major;
            targetHeight = targetSize.minor;
        } else {
            targetWidth = targetSize.minor;
            targetHeight = targetSize.major;
        }

        LOGGER.log(Strings.decode("", "") + targetWidth + Strings.decode("", "") + targetHeight);

        // ===== 3. check pass-through =====
        int targetMinor = targetSize.minor;
        int sourceMinor = sourceSize.minor;
        // z holds when the source's minor side is no larger than the target's, meaning no
        // shrinking is needed.
        boolean z = sourceMinor <= targetMinor;

        int size3 = list.size();
        int minRate = Integer.MAX_VALUE;
        // minRate is the smallest value of an optional key among the inputs that carry it, or -1
        // when none do.
        for (int i6 = 0; i6 < size3; i6++) {
            MediaFormat mediaFormat4 = (MediaFormat) list.get(i6);
            if (mediaFormat4.containsKey(Strings.decode("", ""))) {
                minRate = Math.min(minRate, mediaFormat4.getInteger(Strings.decode("", "")));
            }
        }
        if (minRate == Integer.MAX_VALUE) {
            minRate = -1;
        }
        int outputRate;
        // With no known input rate the cap config.maxRate is used as is; minRate 30 with maxRate
        // 24 gives 24.
        if (minRate > 0) {
            outputRate = Math.min(minRate, config.maxRate);
        } else {
            outputRate = config.maxRate;
        }

        // With minRate 30 and maxRate 24 this fails, which forces compression; a minRate of -1
        // passes whenever maxRate is at least -1.
        boolean rateFits = minRate <= outputRate;

        int size4 = list.size();
        int rateCount = 0;
        int rateSum = 0;
        // Averages an optional key over the inputs that carry it, rounded to the nearest integer,
        // or -1 when none do; 24 and 31 give 27.5, which rounds to 28.
        for (int i7 = 0; i7 < size4; i7++) {
            MediaFormat mediaFormat5 = (MediaFormat) list.get(i7);
            if (mediaFormat5.containsKey(Strings.decode("", ""))) {
                rateCount++;
                rateSum += mediaFormat5.getInteger(Strings.decode("", ""));
            }
        }

        int averageRate;
        if (rateCount > 0) {
            averageRate = Math.round((float) rateSum / rateCount);
        } else {
            averageRate = -1;
        }
        // With a positive config.frameRate, inputs that lack the averaged key (averageRate -1)
        // cannot pass through.
        boolean z5 = averageRate >= config.frameRate;
        // Pass-through needs exactly one input plus all four checks, so several inputs are always
        // compressed.
        if (list.size() == 1 && sameMimeType && z && rateFits && z5) {
            LOGGER.log(Strings.decode("", "") + sourceMinor + Strings.decode("", "")
                    + targetSize.minor + Strings.decode("", "") + minRate
                    + Strings.decode("", "") + outputRate
                    + Strings.decode("", "") + averageRate
                    + Strings.decode("", "") + config.frameRate);
            return TrackStrategy.PASS_THROUGH;
        }
        // Fills the output format with config.mimeType, the target dimensions, a 0, outputRate,
        // config.frameRate as a float and the surface colour format, each under its own key.
        mediaFormat.setString(Strings.decode("", ""), config.mimeType);
        mediaFormat.setInteger(Strings.decode("", ""), targetWidth);
        mediaFormat.setInteger(Strings.decode("", ""), targetHeight);
        mediaFormat.setInteger(Strings.decode("", ""), 0);
        mediaFormat.setInteger(Strings.decode("", ""), outputRate);
        mediaFormat.setFloat(Strings.decode("", ""), config.frameRate);
        mediaFormat.setInteger(Strings.decode("", ""), MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        long j = config.bitrate;
        // A bitrate of Long.MIN_VALUE means derive one as width × 0.14 × height × outputRate, e.g.
        // 1280 × 0.14 × 720 × 30 ≈ 3,870,720; any other value is narrowed to int.
        int outputBitrate = (int) (j == Long.MIN_VALUE ? (long) (targetWidth * 0.14f * targetHeight * outputRate) : j);
        mediaFormat.setInteger(Strings.decode("", ""), outputBitrate);
        return TrackStrategy.COMPRESSING;
    }
}
