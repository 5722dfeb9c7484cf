/*
 * Picks video export settings for a fixed 6000 ms clip. A device's total memory sets the quality
 * and starting resolution. The resolution then moves along a candidate list until the H.264
 * encoder supports its size and the estimated file stays within 100 MiB, or until 360P or the
 * list's end is reached. From the chosen resolution it derives frame rate, bitrate, keyframe
 * interval, a label and an estimated size, all packed into an ExportConfig value.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.util.Size;

public final class ExportConfigSelector {

    /**
     * Value class for one chosen export; equality covers all six fields, comparing resolution by
     * identity and qualityLevel with equals().
     */
    public static final class ExportConfig {
        /**
         * Bytes expected for the fixed 6000 ms duration: bitrate times six seconds, divided by
         * eight.
         */
        public final long estimatedFileSize;
        public final int frameRate;
        public final int bitrate;
        public final int iFrameInterval;

        /**
         * Display label chosen from the resolution, not the QualityLevel name.
         */
        public final String qualityLevel;

        public final VideoResolution resolution;

        public ExportConfig(VideoResolution resolution, int frameRate, int bitrate, int iFrameInterval,  String qualityLevel, long estimatedFileSize) {
            this.resolution = resolution;
            this.frameRate = frameRate;
            this.bitrate = bitrate;
            this.iFrameInterval = iFrameInterval;
            this.qualityLevel = qualityLevel;
            this.estimatedFileSize = estimatedFileSize;


        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExportConfig)) {
                return false;
            }
            ExportConfig exportConfig = (ExportConfig) obj;
            if (resolution == exportConfig.resolution && frameRate == exportConfig.frameRate && bitrate == exportConfig.bitrate && iFrameInterval == exportConfig.iFrameInterval && qualityLevel.equals(exportConfig.qualityLevel) && estimatedFileSize == exportConfig.estimatedFileSize) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The fixed 6000 duration is added to the hash and printed by toString, though no
            // field stores it.
            int hash = resolution.hashCode() * 31;
            hash = HashCombiner.combineHash(frameRate, hash, 31);
            hash = HashCombiner.combineHash(bitrate, hash, 31);
            hash = HashUtils.hashCombine(HashCombiner.combineHash(iFrameInterval, hash, 31), 31, qualityLevel);
            hash = HashUtils2.hashCombineLong(estimatedFileSize, hash, 31);
            return Long.hashCode(6000L) + hash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ExportConfig(");
            sb.append("resolution=");
            sb.append(resolution);
            sb.append(", frameRate=");
            sb.append(frameRate);
            sb.append(", bitrate=");
            LogFormatter.appendFields(sb, bitrate, ", iFrameInterval=", iFrameInterval, ", qualityLevel=");
            sb.append(qualityLevel);
            sb.append(", estimatedFileSize=");
            sb.append(estimatedFileSize);
            sb.append(", estimatedDuration=");
            sb.append(6000);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Bitrate in bits per second: pixels per second times a quality factor, raised by 20% for
     * aspect ratios below 0.6 or above 1.8. For example, a 1280x720 size at 30 fps with MEDIUM
     * gives 27,648,000 times 0.5, which is 13,824,000.
     */
    public static int computeBitrate(VideoResolution resolution, int frameRate, QualityLevel qualityLevel, float aspectRatio) {
        Size imageSize = resolution.getSizeWidthResolution(aspectRatio);
        // The product is an int and must stay below 2^31; a 3840x2160 size at 30 fps gives
        // 248,832,000.
        int pixels = imageSize.getWidth() * imageSize.getHeight() * frameRate;
        float quality;
        switch (qualityLevel) {
            case HIGH:
                quality = 0.6f;
                break;
            case MEDIUM:
                quality = 0.5f;
                break;
            case LOW:
                quality = 0.4f;
                break;
            default:
                // Reached only for QualityLevel values other than the three handled; a null level
                // fails earlier, at the switch.
                throw new InternalStateException();
        }
        float aspectRatioFactor = 1.0f;
        if (aspectRatio < 0.6f || aspectRatio > 1.8f) {
            aspectRatioFactor = 1.2f;
        }
        return (int) (((float) pixels) * quality * aspectRatioFactor);
    }

    /**
     * Resolves a request into an ExportConfig for the given aspect ratio; request.resolution is
     * the starting point and request.resolutions the ordered fallback list.
     */
    public static ExportConfig selectExportConfig(ExportRequest request, float aspectRatio) {
        QualityLevel qualityLevel = request.qualityLevel;
        int frameRate;
        VideoResolution resolution;
        AppLogger2.log(4, "SmartConfigSelector", "开始选择最优配置: 宽高比=" + aspectRatio + ", 目标时长=" + 6000 + "ms");
        // May return null. Every size then counts as unsupported inside the loop, but no 360P
        // override happens afterwards.
        MediaCodecInfo.CodecCapabilities capabilities = VideoEncoderConfigurator.findEncoderCapabilities("video/avc");
        MediaCodecInfo.VideoCapabilities videoCaps = null;
        if (capabilities != null) {
            videoCaps = capabilities.getVideoCapabilities();
        }
        resolution = request.resolution;

        // Step down the resolution list until the size is supported and the estimate stays within 100 MB
        VideoResolution videoResolution;
        while (true) {
            // Reaching RESOLUTION_360P ends the search whatever its size support; videoResolution
            // keeps 360P for the override below.
            videoResolution = VideoResolution.RESOLUTION_360P;
            if (resolution == videoResolution) {
                break;
            }
            Size imageSize = resolution.getSizeWidthResolution(aspectRatio);
            if (videoCaps != null && videoCaps.isSizeSupported(imageSize.getWidth(), imageSize.getHeight())) {
                // Estimated bytes for 6 seconds at 30 fps, compared against 104,857,600; the limit
                // is passed once the bitrate exceeds about 139,810,133.
                if ((long) (computeBitrate(resolution, 30, qualityLevel, aspectRatio) * (6000L / 1000.0) / 8) > 100 * 1024 * 1024) {
                    // indexOf gives -1 for a resolution missing from the list, which moves the
                    // search to the list's first entry.
                    int index = request.resolutions.indexOf(resolution);
                    if (index < request.resolutions.size() - 1) {
                        resolution = (VideoResolution) request.resolutions.get(index + 1);
                        continue;
                    }
                }
            } else {
                AppLogger2.log(5, "SmartConfigSelector", MessageBuilderB.buildMessage(imageSize.getWidth(), "分辨率 ", resolution.name(), " 计算出的尺寸(", "x").append(imageSize.getHeight()).append(")不被设备支持，降级分辨率").toString());
                int index2 = request.resolutions.indexOf(resolution);
                if (index2 < request.resolutions.size() - 1) {
                    resolution = (VideoResolution) request.resolutions.get(index2 + 1);
                    continue;
                }
            }
            // Reached when the size is supported and small enough, or when the last list entry
            // fails a check, which is then kept.
            break;
        }
        Size imageSize2 = resolution.getSizeWidthResolution(aspectRatio);
        // Applies only when encoder capabilities are known: a resolution still unsupported after
        // the loop is replaced by 360P without checking 360P itself.
        if ((videoCaps == null || !videoCaps.isSizeSupported(imageSize2.getWidth(), imageSize2.getHeight())) && videoCaps != null) {
            AppLogger2.log(5, "SmartConfigSelector", MessageBuilderB.buildMessage(imageSize2.getWidth(), "最终选定的分辨率 ", resolution.name(), " 计算出的尺寸(", "x").append(imageSize2.getHeight()).append(")仍不被支持，强制使用360P").toString());
            resolution = videoResolution;
        }
        Size imageSize3 = resolution.getSizeWidthResolution(aspectRatio);
        AppLogger2.log(4, "SmartConfigSelector", MessageBuilderB.buildMessage(imageSize3.getWidth(), "选择分辨率: ", resolution.name(), ", 实际尺寸: ", "x").append(imageSize3.getHeight()).append(", 宽高比: ").append(aspectRatio).toString());
        resolution.getSizeWidthResolution(aspectRatio);
        // 30 fps needs HIGH and a resolution at or before RESOLUTION_1080P in enum order; HIGH
        // beyond it drops to 24 like LOW, and MEDIUM always uses 25.
        if (qualityLevel == QualityLevel.HIGH && resolution.ordinal() <= VideoResolution.RESOLUTION_1080P.ordinal()) {
            frameRate = 30;
        } else if (qualityLevel == QualityLevel.MEDIUM) {
            frameRate = 25;
        } else {
            frameRate = 24;
        }
        int bitrate = computeBitrate(resolution, frameRate, qualityLevel, aspectRatio);
        // Keyframe interval is 2 up to RESOLUTION_1080P in declaration order and 3 after it.
        int iFrameInterval = resolution.ordinal() <= VideoResolution.RESOLUTION_1080P.ordinal() ? 2 : 3;

        // Example: a 13,824,000 bitrate over 6 seconds is 82,944,000 bits, or 10,368,000 bytes.
        long estimatedSize = (((long) (((double) bitrate) * (((double) 6000) / 1000.0d))) / 8);

        // 4K, 2K, 1080P and 720P get their own labels; every other resolution shares the last one.
        String str;
        if (resolution == VideoResolution.RESOLUTION_4K) {
            str = "超高清";
        } else if (resolution == VideoResolution.RESOLUTION_2K) {
            str = "2K高清";
        } else if (resolution == VideoResolution.RESOLUTION_1080P) {
            str = "1080P高清";
        } else if (resolution == VideoResolution.RESOLUTION_720P) {
            str = "720P标清";
        } else {
            str = "标清";
        }
        ExportConfig config = new ExportConfig(resolution, frameRate, bitrate, iFrameInterval, str, estimatedSize);
        AppLogger2.log(4, "SmartConfigSelector", "配置选择完成: " + config);
        return config;
    }

    /**
     * The export config for this device: its memory picks the quality and the first resolution
     * tried (at least 6 GB: HIGH from 1080P, at least 3 GB: MEDIUM from 720P, else LOW from 540P).
     */
    public static ExportConfig select(Context context, float aspectRatio) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an ActivityManager, totalMem stays 0, so the device is treated as low-memory:
        // LOW quality starting from 540P.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        // A device with 4 GiB of total memory passes only the 3 GiB check and gets MEDIUM starting
        // from 720P.
        long gb = 1024L * 1024L * 1024L;
        QualityLevel qualityLevel;
        VideoResolution resolution;
        if (memoryInfo.totalMem >= 6 * gb) {
            qualityLevel = QualityLevel.HIGH;
            resolution = VideoResolution.RESOLUTION_1080P;
        } else if (memoryInfo.totalMem >= 3 * gb) {
            qualityLevel = QualityLevel.MEDIUM;
            resolution = VideoResolution.RESOLUTION_720P;
        } else {
            qualityLevel = QualityLevel.LOW;
            resolution = VideoResolution.RESOLUTION_540P;
        }
        // All resolutions, in enum declaration order, form the fallback list that the selection
        // loop advances through.
        return selectExportConfig(new ExportRequest(qualityLevel, resolution, java.util.Arrays.asList(VideoResolution.values())), aspectRatio);
    }
}
