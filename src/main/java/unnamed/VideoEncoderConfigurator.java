/*
 * Checks that the device has a video encoder for a MIME type that accepts a given size and frame
 * rate. It then builds a MediaFormat and configures the supplied MediaCodec as an encoder.
 * findEncoderCapabilities supplies the first matching encoder's capabilities, and
 * configureVideoEncoder grades them into a CodecCheckResult. Any failure is thrown as
 * UnsupportedCodecException, tagged with an UnsupportReason. The codec must be unconfigured when
 * passed in, since configure is the last step.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;
import android.util.Range;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class VideoEncoderConfigurator {
    /**
     * Throws UnsupportedCodecException, before touching videoCodec, when the MIME type, the size,
     * or the size with the frame rate is unsupported. Otherwise the bitrate is clamped into the
     * encoder's range and the other values are written unchanged. The checks run in the order
     * MIME, size, rate, so the reported reason is the first one that fails.
     */
    public static final void configureVideoEncoder(
            MediaCodec videoCodec,
            String videoMime,
            int formatWith,
            int formatHeight,
            int videoFrameRate,
            int videoBitrate,
            int videoIFrameInterval
    ) {
        Intrinsics.checkNotNullParameter(videoCodec, "videoCodec");
        Intrinsics.checkNotNullParameter(videoMime, "videoMime");
        MediaCodecInfo.CodecCapabilities foundCapabilities = findEncoderCapabilities(videoMime);
        CodecCheckResult codecCheckResult;
        // A null result covers both a null videoMime and the case where no encoder matches. It is
        // the only case here in which capabilities stays null.
        if (foundCapabilities == null) {
            codecCheckResult = new CodecCheckResult(null, true, UnsupportReason.MIME_TYPE);
        } else {
            MediaCodecInfo.VideoCapabilities videoCapabilities = foundCapabilities.getVideoCapabilities();
            if (!videoCapabilities.isSizeSupported(formatWith, formatHeight)) {
                codecCheckResult = new CodecCheckResult(foundCapabilities, true, UnsupportReason.SIZE);
            } else if (!videoCapabilities.areSizeAndRateSupported(formatWith, formatHeight, videoFrameRate)) {
                codecCheckResult = new CodecCheckResult(foundCapabilities, true, UnsupportReason.RATE);
            } else {
                codecCheckResult = new CodecCheckResult(foundCapabilities, false, UnsupportReason.None);
            }
        }
        MediaCodecInfo.CodecCapabilities codecCapabilities = codecCheckResult.capabilities;
        // Every unsupported result throws here. After this block, codecCapabilities is non-null
        // and the size and rate are known to be accepted.
        if (codecCapabilities == null || codecCheckResult.unSupport) {
            switch (codecCheckResult.unSupportType) {
                case MIME_TYPE:
                    throw new UnsupportedCodecException(UnsupportReason.MIME_TYPE, "The device does not support the videoMime type = ".concat(videoMime), new Throwable());
                case SIZE:
                    throw new UnsupportedCodecException(UnsupportReason.SIZE, MessageFormats.joinPair(formatWith, formatHeight, "The device does not support the video size(", ",", ")"), new Throwable());
                case RATE:
                    throw new UnsupportedCodecException(UnsupportReason.RATE, MessageBuilders.joinPair(formatWith, formatHeight, "The device does not support the video size(", ",", ") and frame rate = ").append(videoFrameRate).toString(), new Throwable());
                default:
                    throw new UnsupportedCodecException(UnsupportReason.None, "The device does not support the videoMime type", new Throwable());
            }
        }
        // The range comes from the same capabilities used for the checks. For example, with a
        // range of 64000 to 20000000, a request of 50000000 becomes 20000000 and 10000 becomes
        // 64000. Values inside the range pass unchanged.
        Range<Integer> bitrateRange = codecCapabilities.getVideoCapabilities().getBitrateRange();
        Integer lower = bitrateRange.getLower();
        Integer upper = bitrateRange.getUpper();
        if (videoBitrate < lower) {
            videoBitrate = lower;
        } else if (videoBitrate > upper) {
            videoBitrate = upper;
        }
        AppConfig appConfig = FrameSizes.config;
        Log.i("VideoEncoderSettings", "重新计算02 createVideoFormat: formatWith = " + formatWith + ", formatHeight = " + formatHeight);
        // Width and height go in as given, since they were only validated and never adjusted.
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(videoMime, formatWith, formatHeight);
        Intrinsics.checkNotNullExpressionValue(mediaFormat, "createVideoFormat(...)");
        // COLOR_FormatSurface declares that frames will come from an input Surface instead of byte
        // buffers.
        mediaFormat.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        mediaFormat.setInteger("frame-rate", videoFrameRate);
        mediaFormat.setInteger("bitrate", videoBitrate);
        mediaFormat.setInteger("i-frame-interval", videoIFrameInterval);
        // Profile levels are only logged, for diagnostics. No profile or level key is set on the
        // format.
        MediaCodecInfo.CodecProfileLevel[] codecProfileLevels = codecCapabilities.profileLevels;
        Intrinsics.checkNotNullExpressionValue(codecProfileLevels, "profileLevels");
        for (MediaCodecInfo.CodecProfileLevel codecProfileLevel : codecProfileLevels) {
            Log.i("CodecUtils", "createEncoderByType:all  profile = " + codecProfileLevel.profile + ", level = " + codecProfileLevel.level);
        }
        // Mode 1 is MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR and mode 0 is
        // BITRATE_MODE_CQ.
        boolean isBitrateModeSupported = codecCapabilities.getEncoderCapabilities().isBitrateModeSupported(1);
        boolean isBitrateModeSupported2 = codecCapabilities.getEncoderCapabilities().isBitrateModeSupported(0);
        // VBR is preferred over CQ. If neither is supported, no bitrate-mode key is set and the
        // encoder keeps its own default.
        if (isBitrateModeSupported) {
            Log.i("CodecUtils", "使用VBR模式");
            mediaFormat.setInteger("bitrate-mode", 1);
        } else if (isBitrateModeSupported2) {
            Log.i("CodecUtils", "使用CQ模式");
            mediaFormat.setInteger("bitrate-mode", 0);
        } else {
            Log.w("CodecUtils", "设备不支持VBR或CQ模式，使用默认配置");
        }
        // No output surface or crypto is passed. Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE, which
        // configures the codec as an encoder.
        videoCodec.configure(mediaFormat, null, null, 1);
    }
    /**
     * Scans every codec on the device, since MediaCodecList(1) is ALL_CODECS. It returns the
     * capabilities of the first encoder with a supported type matching videoMime under
     * StringUtils.equalsText. It returns null if none matches or videoMime is null.
     */
    public static MediaCodecInfo.CodecCapabilities findEncoderCapabilities(String videoMime) {
        if (videoMime != null) {
            ArrayIterator it = EmojiSupport.wrapArray(new MediaCodecList(1).getCodecInfos());
            while (it.hasNext()) {
                MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) it.next();
                // Decoders are skipped, so only encoder capabilities can be returned.
                if (!mediaCodecInfo.isEncoder()) {
                    continue;
                }
                ArrayIterator it2 = EmojiSupport.wrapArray(mediaCodecInfo.getSupportedTypes());
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    if (StringUtils.equalsText(str, videoMime, true)) {
                        try {
                            return mediaCodecInfo.getCapabilitiesForType(str);
                        } catch (Exception e2) {
                            Log.e("CodecUtils", "Error while getting bitrate range: " + e2.getMessage());
                        }
                    }
                }
            }
        }
        return null;
    }
    /**
     * Result of grading an encoder. In configureVideoEncoder, capabilities is null only for
     * MIME_TYPE, unSupport is true for every failure, and unSupportType names the failed check, or
     * None when all checks passed.
     */
    public static final class CodecCheckResult {
        public final MediaCodecInfo.CodecCapabilities capabilities;
        public final boolean unSupport;
        public final UnsupportReason unSupportType;

        public CodecCheckResult(MediaCodecInfo.CodecCapabilities capabilities, boolean unSupport, UnsupportReason unSupportType) {
            Intrinsics.checkNotNullParameter(unSupportType, "unSupportType");
            this.capabilities = capabilities;
            this.unSupport = unSupport;
            this.unSupportType = unSupportType;
        }

        /**
         * Value equality over all three fields. Intrinsics.areEqual is used for capabilities, so
         * two null capabilities count as equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CodecCheckResult)) {
                return false;
            }
            CodecCheckResult codecCheckResult = (CodecCheckResult) obj;
            return Intrinsics.areEqual(this.capabilities, codecCheckResult.capabilities) && this.unSupport == codecCheckResult.unSupport && this.unSupportType == codecCheckResult.unSupportType;
        }

        /**
         * Combines the same three fields that equals compares, treating null capabilities as 0, so
         * equal results hash alike.
         */
        public final int hashCode() {
            MediaCodecInfo.CodecCapabilities codecCapabilities = this.capabilities;
            return this.unSupportType.hashCode() + HashCombiner.hashBoolean((codecCapabilities == null ? 0 : codecCapabilities.hashCode()) * 31, 31, this.unSupport);
        }

        public final String toString() {
            return "VideoCodecInfo(codecCapabilities=" + this.capabilities + ", unSupport=" + this.unSupport + ", unSupportType=" + this.unSupportType + ")";
        }
    }

    /**
     * As an IllegalArgumentException it can be caught as one. unSupportType lets the caller tell
     * which check failed without parsing the message, which for SIZE and RATE includes the width,
     * height and frame rate.
     */
    public static final class UnsupportedCodecException extends IllegalArgumentException {
        public final UnsupportReason unSupportType;

        public UnsupportedCodecException(UnsupportReason unSupportType, String message, Throwable cause) {
            super(message, cause);
            Intrinsics.checkNotNullParameter(unSupportType, "unSupportType");
            Intrinsics.checkNotNullParameter(message, "message");
            this.unSupportType = unSupportType;
        }

        public final String toString() {
            String message = getMessage();
            Throwable cause = getCause();
            return "UnSupportArgumentException(unSupportType=" + this.unSupportType + ", message=" + message + ", cause=" + cause + ")";
        }
    }

    /**
     * None marks a result in which every check passed. The other three values name the first
     * failed check in configureVideoEncoder.
     */
    public enum UnsupportReason {
        None,
        MIME_TYPE,
        SIZE,
        RATE;

        /**
         * Built once from values(), so the entries keep declaration order: None, MIME_TYPE, SIZE,
         * RATE.
         */
        private static final EnumEntries<UnsupportReason> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static EnumEntries<UnsupportReason> getEntries() {
            return $ENTRIES;
        }
    }

}
