/*
 * Records a GL view's frames and microphone audio into a MediaMuxer. configureVideoCodec tries a
 * ranked list of H.264 sizes, frame rates and bit rates until one encoder configures and yields an
 * input Surface, and initAudio prepares an AAC encoder that queueAudioPcm feeds with PCM. start
 * runs the setup coroutine, then starts the encoder threads and the capture; recordFrame,
 * stopRecording and the surface tasks hand their work to BackgroundPoster. State shared across
 * threads lives in atomic flags and lock objects: surfaceLock guards the EGL surface swap,
 * audioLock the audio input, configLock the configuring flag, and muxerLock goes to both encoder
 * threads. eglInitialized gates frames, and released and cancelled stop further configuration and
 * audio.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import androidx.core.content.ContextCompat;

import com.video.timewarp.MyApp;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoRecorder2 {
    /**
     * Running audio timestamp in microseconds. initAudioCodec resets it to 0, and queueAudioPcm
     * advances it by each chunk's duration, which is worked out from the byte count and not from
     * the wall clock.
     */
    public long audioPtsUs;
    public MuxerChangeListener muxerChangeListener;
    public VideoEncoderThread videoEncoderThread;
    public AudioEncodeThread encoderTask;
    /**
     * The current H.264 encoder. configureVideoCodec replaces or nulls it on each attempt and
     * recreateVideoCodec swaps it, so the methods here read it once into a local before using it.
     */
    public MediaCodec videoCodec;
    public MediaCodec.BufferInfo videoBufferInfo;
    public MediaCodec audioCodec;
    public MediaCodec.BufferInfo audioBufferInfo;
    public AudioCapture audioWriter;
    public MediaMuxer mediaMuxer;
    public int videoWidth;
    public int videoHeight;
    public int bitRate;
    /**
     * Source width over height. resolveVideoConfig fits the fixed sizes to it, and a value of zero
     * or below, including the field's default of 0, keeps the fixed size as given.
     */
    public float aspectRatio;
    /**
     * The Surface made by the video codec; releaseSurface releases it and sets it to null.
     */
    public Surface inputSurface;
    /**
     * The EGL-side surface. releaseSurface and recreateVideoCodec detach it under surfaceLock, so
     * only one caller ever holds the reference it will release.
     */
    public InputSurface ownedSurface;
    public String preferredCodecName;
    public final Context context;
    public final EGLContext sharedEglContext;
    public final int profileId;
    /**
     * Stays at 30 until a successful configuration copies in the chosen config's rate.
     */
    public int frameRate = 30;
    /**
     * start sets it and stopRecording clears it with compareAndSet, so one start yields at most
     * one stop task.
     */
    public final AtomicBoolean recordingStarted = new AtomicBoolean(false);
    /**
     * release sets both released and cancelled. After that, queueAudioPcm drops input and
     * configureVideoCodec attempts fail. scheduleSurfaceSetup does nothing once released alone is
     * set.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final AtomicBoolean stopping = new AtomicBoolean(false);
    /**
     * Set only in start, after the audio encoder thread has started, so queueAudioPcm ignores any
     * PCM that arrives earlier.
     */
    public final AtomicBoolean audioReady = new AtomicBoolean(false);
    public final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Cleared whenever the EGL surface is detached; recordFrame skips frames while it is false.
     */
    public final AtomicBoolean eglInitialized = new AtomicBoolean(false);
    /**
     * Marks a configureVideoCodec run in progress; it is read and written only under configLock.
     */
    public final AtomicBoolean configuring = new AtomicBoolean(false);
    public final AtomicInteger frameQueued = new AtomicInteger(0);
    public final AtomicInteger frameQueuedCount = new AtomicInteger(0);
    public final AtomicLong lastVideoPtsNs = new AtomicLong(-1L);
    public final AtomicLong lastAudioPtsNs = new AtomicLong(-1L);
    public final AtomicLong audioStartNs = new AtomicLong(0L);
    /**
     * start sets this to the current time; queueAudioPcm drops PCM once more than stallTimeoutMs
     * has passed since this value.
     */
    public final AtomicLong lastPcmWriteMs = new AtomicLong(0L);
    /**
     * Keeps the stall warning to one log line until it is cleared again.
     */
    public final AtomicBoolean stallWarned = new AtomicBoolean(false);
    public final long stallTimeoutMs = 500L;

    public final Object surfaceLock = new Object();
    public final Object audioLock = new Object();
    /**
     * Passed to both encoder threads so that their muxer calls share one monitor.
     */
    public final Object muxerLock = new Object();
    public final Object encoderLock = new Object();
    public final Object configLock = new Object();

    /**
     * A null shareContext throws at once from the null check. An EGL_NO_CONTEXT argument is only
     * logged as a warning and is still stored.
     */
    public VideoRecorder2(Context context, EGLContext shareContext, int encodeProfileId) {
        Intrinsics.checkNotNullParameter(shareContext, "shareContext");
        this.context = context;
        this.sharedEglContext = shareContext;
        this.profileId = encodeProfileId;
        Logger4.log(Log.DEBUG, "BaseVideoRecorder", "VideoRecorder: 使用共享EGL上下文: " + shareContext);

        if (shareContext.equals(EGL14.EGL_NO_CONTEXT)) {
            Logger4.log(Log.WARN, "BaseVideoRecorder", "VideoRecorder: 警告 - 共享EGL上下文无效");
        }
    }

    /**
     * True only when RECORD_AUDIO is granted (checkSelfPermission returns 0, PERMISSION_GRANTED),
     * PlaybackSettings.isMuted() returns true and AudioFlags.disabled is false; otherwise
     * initAudio returns early.
     */
    public static boolean canRecordWithAudio() {
        return ContextCompat.checkSelfPermission(MyApp.AppScopes.getAppContext(), "android.permission.RECORD_AUDIO") == 0 && PlaybackSettings.isMuted() && !AudioFlags.disabled;
    }

    // 按分辨率和 encodeProfileId 计算码率
    public final int calculateBitRate(int width, int height) {
        // The pixel count picks the tier: 1920x1080 gives 2073600, the first threshold, and
        // 1280x720 gives 921600, the second. Within a tier, a profileId of 10000 or above, except
        // 10011, gets the higher rate. For example, 1080x1920 gives 8000000 with profile 10000 and
        // 3000000 with 10011.
        int resolution = width * height;

        if (resolution >= 2073600) { // 1080P
            return profileId >= 10000 && profileId != 10011 ?
                    8000000 :
                    3000000;
        } else if (resolution >= 921600) { // 720P
            return profileId >= 10000 && profileId != 10011 ?
                    4000000 :
                    2000000;
        } else {
            return profileId >= 10000 && profileId != 10011 ?
                    2000000 :
                    1200000;
        }
    }

    // 按原始宽高比适配固定分辨率配置
    public final VideoConfig resolveVideoConfig(int width, int height, int fps, int bitRate) {
        // The fixed size acts as a bounding box: one side is kept, and the other is shrunk to the
        // source ratio and rounded down to a multiple of 16.
        float originalAspectRatio = aspectRatio;
        if (originalAspectRatio <= 0.0f) {
            Logger4.log(Log.WARN, "BaseVideoRecorder", "原始宽高比无效，使用目标分辨率: " + width + "x" + height);
            return new VideoConfig(width, height, fps, bitRate);
        }

        int targetWidth = width;
        int targetHeight = height;

        // 计算目标宽高比
        float targetAspectRatio = (float) targetWidth / targetHeight;

        // 如果原始视屏比目标比例更宽，按宽度优先
        if (originalAspectRatio > targetAspectRatio) {
            // A wider source keeps the width. With 720x1280 (ratio 0.5625) and a source ratio of
            // 0.75, height = 720 / 0.75 = 960, already a multiple of 16, which gives 720x960.
            int heightAdjusted = (int) (targetWidth / originalAspectRatio) / 16 * 16;
            targetHeight = heightAdjusted;
        } else {
            // A narrower or equal source keeps the height. With 720x1280 and a source ratio of
            // 0.5, width = 1280 * 0.5 = 640, which gives 640x1280.
            int widthAdjusted = (int) (targetHeight * originalAspectRatio) / 16 * 16;
            targetWidth = widthAdjusted;
        }

        Logger4.log(Log.DEBUG, "BaseVideoRecorder",
                "固定分辨率适配: 目标=" + width + "x" + height +
                        ", 原始宽高比=" + aspectRatio +
                        ", 编码尺寸=" + targetWidth + "x" + targetHeight);

        // 根据分辨率调整码率
        int originalPixels = width * height;
        int adjustedPixels = targetWidth * targetHeight;
        // The fitted pixels over the requested pixels. For positive sizes the fitted box lies
        // inside the request, so this ratio is at most 1; a request with zero pixels uses 1.
        float bitrateRatio = originalPixels > 0 ? (float) adjustedPixels / originalPixels : 1.0f;

        int adjustedBitrate;
        // Any shrink cuts the rate by a flat 10% and not in proportion. 640x1280 from 720x1280 is
        // a ratio of about 0.89, yet 2500000 becomes 2250000; an exact fit (ratio 1) keeps the
        // rate.
        if (bitrateRatio < 1.0f) {
            adjustedBitrate = (int) (bitRate * 0.9f); // 降低10%码率
        } else {
            adjustedBitrate = (int) (bitRate * bitrateRatio);
        }

        Logger4.log(Log.DEBUG, "BaseVideoRecorder",
                "码率调整: 目标码率=" + bitRate + ", 像素比例=" + bitrateRatio +
                        ", 实际码率=" + adjustedBitrate);

        return new VideoConfig(targetWidth, targetHeight, fps, adjustedBitrate);
    }

    public final void logCodecState() {
        // Logs only while a video codec exists. The values shown are the fields set by the last
        // successful configuration.
        MediaCodec mediaCodec = videoCodec;
        if (mediaCodec != null) {
            try {
                Logger4.log(Log.DEBUG, "BaseVideoRecorder", "MediaCodec状态检查:");
                Logger4.log(Log.DEBUG, "BaseVideoRecorder", "- 编码器: " + (mediaCodec != null));
                Logger4.log(Log.DEBUG, "BaseVideoRecorder", "- 视频尺寸: " + videoWidth + "x" + videoHeight);
                Logger4.log(Log.DEBUG, "BaseVideoRecorder", "- 帧率: " + frameRate);
                Logger4.log(Log.DEBUG, "BaseVideoRecorder", "- 码率: " + bitRate);
                Logger4.log(Log.DEBUG, "BaseVideoRecorder", "- EGL初始化: " + eglInitialized.get());
                Logger4.log(Log.DEBUG, "BaseVideoRecorder", "- InputSurface: " + (ownedSurface != null));
                Logger4.log(Log.DEBUG, "BaseVideoRecorder", "- 录制状态: " + (released.get() ? "已释放" : "正常"));
            } catch (Exception e) {
                Logger4.logException("BaseVideoRecorder", "检查MediaCodec状态时出错", e);
            }
        }
    }

    public final List<VideoConfig> buildFallbackConfigs(int width, int height) {
        // Ranked from best to worst and built eagerly, so both resolveVideoConfig calls run and
        // log on every call; configureVideoCodec tries the entries in this order. For 1080x1920,
        // the first three keep the size at 30, 25 and 20 fps, the next two use 540x960, and the
        // sixth uses 270x480.
        return CollectionsKt.listOf(new VideoConfig[]{
                // 1. 原始分辨率配置（优先）
                new VideoConfig(width, height, 30, calculateBitRate(width, height)),
                new VideoConfig(width, height, 25, calculateBitRate(width, height) * 3 / 4),
                new VideoConfig(width, height, 20, calculateBitRate(width, height) / 2),

                // 2. 1/2分辨率配置
                new VideoConfig(width / 2, height / 2, 25, calculateBitRate(width / 2, height / 2)),
                new VideoConfig(width / 2, height / 2, 20, calculateBitRate(width / 2, height / 2) * 3 / 4),

                // 3. 1/4分辨率配置
                new VideoConfig(width / 4, height / 4, 20, calculateBitRate(width / 4, height / 4)),

                // 4. 固定配置
                resolveVideoConfig(720, 1280, 20, 2500000),
                resolveVideoConfig(360, 640, 15, 500000)
        });
    }

    public final void createInputSurface2() {
        // Stores the codec's Surface in inputSurface, then posts a SurfaceSetupTask. A creation
        // failure is logged and rethrown as RuntimeException before anything is posted, and
        // configureVideoCodec treats that as a failed attempt.
        MediaCodec mediaCodec = videoCodec;
        if (mediaCodec == null) {
            Logger4.error("BaseVideoRecorder", "createSurface: videoCodec为null，无法创建Surface");
            return;
        }

        try {
            //创建MediaCodec InputSurface
            Surface surface = mediaCodec.createInputSurface();
            inputSurface = surface;
            Logger4.log(Log.DEBUG, "BaseVideoRecorder", "createSurface: MediaCodec Surface创建成功");
        } catch (Exception e) {
            Logger4.logException("BaseVideoRecorder", "createSurface: 创建MediaCodec Surface失败", e);
            throw new RuntimeException("无法创建MediaCodec Surface", e);
        }

        BackgroundPoster.post(new SurfaceSetupTask(this, 6));
    }

    public final MediaFormat createVideoFormat2(int width, int height, VideoConfig config) {
        // The caller passes the already aligned size; the frame rate and bit rate come from
        // config.
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        Intrinsics.checkNotNullExpressionValue(format, "createVideoFormat(...)");

        // 核心配置
        format.setInteger("color-format", 0x7F000789); // COLOR_FormatSurface
        format.setInteger("bitrate", config.bitRate);

        format.setInteger("frame-rate", config.frameRate);

        // Key-frame interval in seconds: 1 for a profileId of 10000 or above except 10011,
        // otherwise 2.
        format.setInteger("i-frame-interval", profileId >= 10000 && profileId != 10011 ? 1 : 2);

        format.setInteger("profile", MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
        format.setInteger("level", MediaCodecInfo.CodecProfileLevel.AVCLevel31);

        // 输入缓冲区大小
        format.setInteger("max-input-size", width * height * 3 / 2); // I420格式大小

        // CBR码率模式配置
        int bitrateMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR;
        boolean cbrSupported = false;

        // CBR is used if any AVC encoder reports it. If none does, or the scan throws, VBR is
        // used.
        try {
            // 检查编码器是否支持CBR模式（以第一个匹配 video/avc 的编码器为准）
            MediaCodecList mediaCodecList = new MediaCodecList(0); // REGULAR_CODECS
            CodecIterator it = EmojiSupport.wrapArray(mediaCodecList.getCodecInfos());
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                MediaCodecInfo codecInfo = (MediaCodecInfo) it.next();
                if (codecInfo.isEncoder()) {
                    String[] supportedTypes = codecInfo.getSupportedTypes();
                    Intrinsics.checkNotNull(supportedTypes);
                    int length = supportedTypes.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        String mime = supportedTypes[i];
                        if (StringUtils.equals(mime, "video/avc", true)) {
                            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType("video/avc");
                            MediaCodecInfo.EncoderCapabilities encoderCapabilities = capabilities.getEncoderCapabilities();
                            if (encoderCapabilities != null && encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)) {
                                cbrSupported = true;
                            }
                            // Leaves this encoder's type list after its first AVC entry, whatever
                            // the CBR result. Only a CBR hit ends the outer loop, so later
                            // encoders are still checked.
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (cbrSupported) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger4.warn("BaseVideoRecorder", "检查编码器码率模式支持失败，回退到VBR", e);
        }

        if (cbrSupported) {
            Logger4.log(Log.DEBUG, "BaseVideoRecorder", "编码器支持CBR模式");
            bitrateMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR;
        } else {
            Logger4.log(Log.WARN, "BaseVideoRecorder", "编码器不支持CBR模式，回退到VBR");
            bitrateMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
        }

        format.setInteger("bitrate-mode", bitrateMode);

        // 设置编码优先级为高性能
        format.setInteger("priority", 0); // 0 = 实时优先级

        // The latency key is set only on API 29 and later, where the platform defines it.
        if (Build.VERSION.SDK_INT >= 29) {
            format.setInteger("latency", 0);
        }
        // Short.MAX_VALUE (32767) asks the codec to run as fast as it can rather than at the
        // nominal frame rate.
        format.setInteger("operating-rate", Short.MAX_VALUE); // 请求最高可用帧率

        return format;
    }

    public final String describeCodecError(Exception e) {
        // Builds a multi-line report for the logs. The error code and diagnostic lines appear only
        // for MediaCodec.CodecException. The config lines show the fields of the last successful
        // configuration, not the config that just failed.
        StringBuilder info = new StringBuilder();
        info.append("MediaCodec错误详情:\n");

        // 1. 异常类型
        info.append("- 错误类型: ").append(e.getClass().getSimpleName()).append("\n");

        // 2. 异常消息
        info.append("- 错误消息: ").append(e.getMessage()).append("\n");

        // 3. 错误代码
        if (e instanceof MediaCodec.CodecException) {
            MediaCodec.CodecException codecException = (MediaCodec.CodecException) e;
            int errorCode = codecException.getErrorCode();
            info.append("- 错误代码: 0x").append(Integer.toHexString(errorCode)).append("\n");

            // 4. 诊断信息
            String diagnosticInfo = codecException.getDiagnosticInfo();
            info.append("- 诊断信息: ").append(diagnosticInfo).append("\n");
        }

        // 5. 当前配置信息
        info.append("- 当前配置:\n");
        info.append("  - 分辨率: ").append(videoWidth).append("x").append(videoHeight).append("\n");
        info.append("  - 帧率: ").append(frameRate).append(" fps\n");
        info.append("  - 码率: ").append(bitRate).append(" bps\n");
        info.append("  - EGL状态: ").append(eglInitialized.get() ? "已初始化" : "未初始化").append("\n");

        return info.toString();
    }

    public final void initAudioCodec() {
        // Sets up an AAC-LC encoder at 44100 Hz stereo and 128000 bps; this method does not call
        // start on it. On any failure, the half-built codec is released and both audio fields are
        // nulled, so audioCodec == null means there is no audio and initAudio builds no encoder
        // thread.
        Logger4.log(Log.DEBUG, "BaseVideoRecorder", "initAudioCodec 开始 - sampleRate=44100, channel=2");
        try {
            Logger4.log(Log.DEBUG, "BaseVideoRecorder", "创建音频编码器");
            MediaCodec encoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
            audioCodec = encoder;
            Logger4.log(Log.DEBUG, "BaseVideoRecorder", "音频编码器创建成功");

            MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
            Intrinsics.checkNotNullExpressionValue(format, "createAudioFormat(...)");

            format.setInteger("bitrate", 128000);
            format.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            // Input buffers hold 8192 bytes; queueAudioPcm logs and drops any chunk larger than a
            // buffer's remaining space.
            format.setInteger("max-input-size", 8192);

            Logger4.log(Log.DEBUG, "BaseVideoRecorder", "配置音频编码器");
            MediaCodec mediaCodec = audioCodec;
            Intrinsics.checkNotNull(mediaCodec);
            mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

            audioBufferInfo = new MediaCodec.BufferInfo();
            // Each new encoder starts its timeline at zero.
            audioPtsUs = 0L;
            Logger4.log(Log.DEBUG, "BaseVideoRecorder", "initAudioCodec 完成");
        } catch (Exception e) {
            ErrorLogger.logError("initAudioCodec 失败: ", e.getMessage(), "BaseVideoRecorder", e);
            MediaCodec codec = audioCodec;
            if (codec != null) {
                codec.release();
            }
            audioCodec = null;
            audioBufferInfo = null;
            e.printStackTrace();
        }
    }

    public final void configureVideoCodec(int width, int height) throws IOException {
        // Only one configuration runs at a time. A second caller that arrives while the flag is
        // set returns at once, with no exception and no codec of its own. The finally block clears
        // the flag whatever the outcome.
        synchronized (configLock) {
            if (configuring.get()) {
                Logger4.log(Log.WARN, "BaseVideoRecorder", "MediaCodec正在配置中，忽略重复调用");
                return;
            }
            configuring.set(true);
        }

        try {
            // Any existing encoder is released first, so a failed run leaves videoCodec null
            // rather than holding the old codec.
            MediaCodec mediaCodec = videoCodec;
            if (mediaCodec != null) {
                Logger4.log(Log.DEBUG, "BaseVideoRecorder", "释放现有编码器");
                try {
                    mediaCodec.release();
                } catch (Exception e) {
                    Logger4.warn("BaseVideoRecorder", "释放现有编码器失败", e);
                }
            }
            videoCodec = null;

            List<VideoConfig> configs = buildFallbackConfigs(width, height);

            // Holds the last attempt's failure as the cause of the final IOException. It stays
            // null when the size check skips every config.
            Throwable throwable = null;
            int attempt = 0;
            for (VideoConfig cfg : configs) {
                // attempt also counts skipped entries, so the log shows each config's position in
                // the list.
                attempt++;

                // Both sides are rounded down to a multiple of 16. Configs under 360 wide or 640
                // high before rounding are skipped, such as a quarter-size 270x480 entry, and
                // landscape sizes like 640x360 never pass.
                int alignedWidth = (cfg.width / 16) * 16;
                int alignedHeight = (cfg.height / 16) * 16;

                if (cfg.width < 360 || cfg.height < 640) {
                    continue;
                }

                Logger4.error("BaseVideoRecorder", "尝试配置 " + attempt + "/" + configs.size() +
                        ": width=" + alignedWidth +
                        ", height=" + alignedHeight +
                        ", fps=" + cfg.frameRate +
                        ", bitRate=" + cfg.bitRate);

                try {
                    // Once the recorder is released or cancelled, this attempt and every remaining
                    // one throws here and is caught below, so the run ends in the final
                    // IOException.
                    if (released.get() || cancelled.get()) {
                        Logger4.log(Log.WARN, "BaseVideoRecorder", "录制器已释放或正在停止，取消配置");
                        throw new IOException("录制器已释放或正在停止");
                    }

                    MediaFormat format = createVideoFormat2(alignedWidth, alignedHeight, cfg);
                    MediaCodec newCodec = MediaCodec.createEncoderByType("video/avc");
                    // Stored before configure so the failure paths below can release it through
                    // the field.
                    videoCodec = newCodec;
                    try {
                        Intrinsics.checkNotNull(newCodec);
                        newCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    } catch (Exception configureError) {
                        Logger4.error("BaseVideoRecorder", "MediaCodec配置失败: " + configureError.getMessage());
                        Logger4.error("BaseVideoRecorder", describeCodecError(configureError));
                        logCodecState();
                        MediaCodec failedCodec = videoCodec;
                        if (failedCodec != null) {
                            failedCodec.release();
                        }
                        videoCodec = null;
                        // Rethrown into this attempt's catch block, which then finds videoCodec
                        // already null.
                        throw configureError;
                    }

                    // The state fields are set only after configure succeeds, from the aligned
                    // size and this config. They therefore describe the encoder in use, not the
                    // size that was requested.
                    videoBufferInfo = new MediaCodec.BufferInfo();
                    videoWidth = alignedWidth;
                    videoHeight = alignedHeight;
                    frameRate = cfg.frameRate;
                    bitRate = cfg.bitRate;

                    Logger4.error("BaseVideoRecorder", "MediaCodec配置成功！使用配置 " + attempt + ": " +
                            "width=" + alignedWidth +
                            ", height=" + alignedHeight +
                            ", fps=" + frameRate +
                            ", bitRate=" + bitRate);

                    // A Surface failure here throws into the catch below, which releases this
                    // codec and moves on to the next config.
                    createInputSurface2();
                    return;

                } catch (Exception e) {
                    Logger4.error("BaseVideoRecorder", "配置 " + attempt + " 失败: " + e.getMessage());
                    throwable = e;

                    MediaCodec mediaCodec3 = videoCodec;
                    if (mediaCodec3 != null) {
                        mediaCodec3.release();
                    }
                    videoCodec = null;
                }
            }

            Logger4.error("BaseVideoRecorder", "所有MediaCodec配置都失败了！原始尺寸: " + width + "x" + height);
            throw new IOException("无法初始化视频编码器，所有降级配置都失败", throwable);

        } finally {
            synchronized (configLock) {
                configuring.set(false);
            }
        }
    }

    public final void recordFrame(FrameListener listener) {
        // Frames are dropped, not queued, while EGL is down or while a frame from an earlier call
        // is still pending (frameQueued not 0). Only the caller that wins compareAndSet(0, 1)
        // posts a RecordFrameTask.
        if (!eglInitialized.get()) {
            Logger4.log(Log.WARN, "BaseVideoRecorder", "recordFrame: EGL未初始化，跳过帧录制");
            return;
        }

        // 上一帧尚未处理完时跳过
        if (!frameQueued.compareAndSet(0, 1)) {
            return;
        }

        BackgroundPoster.post(new RecordFrameTask(2, this, listener));
    }

    public final void recreateVideoCodec(String codecName) throws IOException {
        // 记录当前分辨率
        int width = this.videoWidth;
        int height = this.videoHeight;

        // 验证尺寸是否有效
        if (width == 0 || height == 0) {
            throw new IOException("视频尺寸无效: " + width + "x" + height);
        }

        // 使用当前配置
        VideoConfig config = new VideoConfig(width, height, frameRate, bitRate);

        MediaFormat newFormat = createVideoFormat2(width, height, config);

        MediaCodec newCodec;
        // A named codec is used when one is given; otherwise the platform picks an AVC encoder.
        if (codecName != null) {
            newCodec = MediaCodec.createByCodecName(codecName);
        } else {
            newCodec = MediaCodec.createEncoderByType("video/avc");
        }

        Intrinsics.checkNotNull(newCodec);
        Surface newInputSurface;
        // If configure or createInputSurface throws, only the new codec is released and the
        // recorder's fields are left untouched.
        try {
            newCodec.configure(newFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

            // 创建MediaCodec Surface
            newInputSurface = newCodec.createInputSurface();
        } catch (RuntimeException e) {
            newCodec.release();
            throw e;
        }
        Intrinsics.checkNotNullExpressionValue(newInputSurface, "createInputSurface(...)");

        Logger4.log(Log.DEBUG, "BaseVideoRecorder", "recreateVideoCodec: 新编码器配置成功，Surface已创建");

        // 更新引用
        this.videoCodec = newCodec;
        this.videoBufferInfo = new MediaCodec.BufferInfo();
        this.inputSurface = newInputSurface;

        // 重新创建EGL Surface
        synchronized (surfaceLock) {
            // Under surfaceLock, the old EGL surface is detached and eglInitialized is cleared, so
            // recordFrame drops frames. The old surface and the new codec Surface then go to
            // RecreateVideoCodecTask.
            InputSurface oldSurface = ownedSurface;
            ownedSurface = null;
            eglInitialized.set(false);

            RecreateVideoCodecTask recreateTask = new RecreateVideoCodecTask(this, oldSurface, newInputSurface);
            BackgroundPoster.post(recreateTask);
        }

        // These checks run after the swap and the posted task. A throw here therefore leaves the
        // new codec and surfaces in place with no new encoder thread.
        MuxerChangeListener listener = muxerChangeListener;
        if (listener == null) {
            throw new IOException("muxerChangeListener 为 null");
        }
        MediaMuxer muxer = mediaMuxer;
        if (muxer == null) {
            throw new IOException("mediaMuxer 为 null");
        }
        MediaCodec.BufferInfo bufferInfo = videoBufferInfo;
        Intrinsics.checkNotNull(bufferInfo);

        // Passed as the function reference's arity, which matches Function0.
        int codecMode = 0;

        // The boolean is true for a profileId of 10000 or above except 10011, and for 0 to 4, the
        // same rule createVideoEncoderThread uses. CodecDeathHandler is bound to this recorder and
        // calls releaseSurface when invoked.
        videoEncoderThread = new VideoEncoderThread(
                newCodec,
                bufferInfo,
                muxer,
                listener,
                muxerLock,
                frameRate,
                (profileId >= 10000 && profileId != 10011) || profileId == 0 || profileId == 1 || profileId == 2 || profileId == 3 || profileId == 4,
                new CodecDeathHandler(codecMode, this, VideoRecorder2.class, "handleVideoCodecUnexpectedDeath", "handleVideoCodecUnexpectedDeath()V", 0)
        );

        Logger4.log(Log.DEBUG, "BaseVideoRecorder", "recreateVideoCodec: 编码器和编码线程已重建");
    }

    public final void scheduleSurfaceSetup() {
        // Runs the task on the executor directly instead of through BackgroundPoster.post. Nothing
        // happens once the recorder is released or the poster is shut down.
        if (!released.get()) {
            SurfaceSetupTask runnable = new SurfaceSetupTask(this, 1);
            if (!BackgroundPoster.shutdown.get()) {
                BackgroundPoster.executor().execute(runnable);
            }
        }
    }

    public final void releaseSurface() {
        InputSurface surfaceToRelease = null;
        Logger4.log(Log.DEBUG, "BaseVideoRecorder", "releaseSurface: 开始释放Surface资源");

        // Taking the reference and nulling it under surfaceLock means two concurrent callers
        // cannot both get the same InputSurface to release; eglInitialized is cleared at the same
        // moment.
        synchronized (surfaceLock) {
            surfaceToRelease = ownedSurface;
            ownedSurface = null;
            eglInitialized.set(false);
        }

        // A posted ReleaseSurfaceTask releases the EGL surface, while the codec Surface below is
        // released on the calling thread.
        if (surfaceToRelease != null) {
            BackgroundPoster.post(new ReleaseSurfaceTask(surfaceToRelease, 0));
        }

        Surface surface = inputSurface;
        if (surface != null) {
            try {
                surface.release();
                Logger4.log(Log.DEBUG, "BaseVideoRecorder", "releaseSurface: MediaCodec Surface释放成功");
            } catch (Exception e) {
                Logger4.logException("BaseVideoRecorder", "Error releasing MediaCodec surface", e);
            } finally {
                // Nulled even when release throws, so a repeated call skips it.
                inputSurface = null;
            }
        }
    }

    public final void stopRecording() {
        Logger4.error("BaseVideoRecorder", "结束录制 - 时间戳: " + System.currentTimeMillis());

        // compareAndSet(true, false) lets only one caller through per started recording. A call
        // before start, or a second call, only logs.
        if (!recordingStarted.compareAndSet(true, false)) {
            Logger4.log(Log.WARN, "BaseVideoRecorder", "录制尚未开始，无法结束");
            return;
        }

        StopRecordingTask stopRecordingTask = new StopRecordingTask(this, 2);
        // If BackgroundPoster is shut down, the flag is already cleared but no stop task runs.
        if (!BackgroundPoster.shutdown.get()) {
            BackgroundPoster.executor().execute(stopRecordingTask);
        }
    }

    public final void queueAudioPcm(int size, byte[] pcm) {
        // Cheap checks made outside the lock. They are repeated under audioLock because release
        // can happen in between.
        if (audioCodec == null || released.get() || cancelled.get() || !audioReady.get()) {
            return;
        }
        long nowMs = System.currentTimeMillis();
        // Example: lastPcmWriteMs of 1000 and now of 1600 give 600 ms idle, which is above 500, so
        // the chunk is dropped. This method never updates lastPcmWriteMs.
        long idleMs = nowMs - lastPcmWriteMs.get();
        if (idleMs > stallTimeoutMs) {
            if (stallWarned.compareAndSet(false, true)) {
                String logMessage = "PCM入队检测到GL卡顿: 已" + idleMs + "ms无视频帧，暂停音频采集";
                Logger4.log(Log.WARN, "BaseVideoRecorder", logMessage);
            }
            return;
        }

        synchronized (audioLock) {
            MediaCodec audioCodec = this.audioCodec;
            if (audioCodec == null || released.get() || cancelled.get() || !audioReady.get()) {
                return;
            }
            try {
                // A timeout of 0 means no waiting: when no input buffer is free, the chunk is
                // dropped without a log.
                int inputBufferIndex = audioCodec.dequeueInputBuffer(0L);
                if (inputBufferIndex >= 0) {
                    ByteBuffer inputBuffer = audioCodec.getInputBuffer(inputBufferIndex);
                    if (inputBuffer == null) {
                        return;
                    }
                    // remaining is read before clear. A chunk bigger than it is logged and
                    // dropped, and its duration is not added to audioPtsUs.
                    int remaining = inputBuffer.remaining();
                    if (remaining >= size) {
                        ((Buffer) inputBuffer).clear();
                        inputBuffer.put(pcm, 0, size);

                        // 44100Hz、双声道、16位：每秒 176400 字节
                        long chunkDurationUs = (long) ((double) size / (44100 * 2 * 2) * 1000 * 1000);
                        // Example: 4096 bytes / 176400 bytes per second is about 0.02322 s, which
                        // truncates to 23219 us. The timestamp is advanced before queueing, so the
                        // first chunk carries its own duration rather than 0.
                        audioPtsUs += chunkDurationUs;
                        audioCodec.queueInputBuffer(inputBufferIndex, 0, size, audioPtsUs, 0);
                    } else {
                        Logger4.log(Log.WARN, "BaseVideoRecorder", "Buffer too small: " + remaining + " < " + size);
                    }
                }
            } catch (IllegalStateException e) {
                // Reached when the codec was released or stopped between the checks and these
                // calls. Both catches only log, so the chunk is lost.
                Logger4.logException("BaseVideoRecorder", "setPcmSource: MediaCodec对象已释放", e);
            } catch (Exception e) {
                Logger4.logException("BaseVideoRecorder", "setPcmSource error", e);
            }
        }
    }

    /**
     * Callback that recordFrame passes into a RecordFrameTask; drawFrame adapts a Runnable to it.
     */
    public interface FrameListener {
        void onEncoded();
    }

    /**
     * Immutable set of encoder parameters; equals and hashCode cover all four fields.
     */
    public static final class VideoConfig {
        public final int width;
        public final int height;
        public final int frameRate;
        public final int bitRate;

        public VideoConfig(int width, int height, int frameRate, int bitRate) {
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.bitRate = bitRate;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VideoConfig) {
                    VideoConfig config = (VideoConfig) other;
                    return this.width == config.width && this.height == config.height && this.frameRate == config.frameRate && this.bitRate == config.bitRate;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = Integer.hashCode(this.width);
            int temp = (hash * 31) + Integer.hashCode(this.height);
            return (((temp * 31) + Integer.hashCode(this.frameRate)) * 31) + Integer.hashCode(this.bitRate);
        }

        @Override
        public final String toString() {
            return "VideoConfig(width=" + this.width + ", height=" + this.height + ", frameRate=" + this.frameRate + ", bitRate=" + this.bitRate + ")";
        }
    }

    // The recorder setup's names: the file, the lock around the codecs, the effect it records
    // (profileId) and the listener of the muxer (muxerChangeListener).
    public String outputPath;
    public final Object codecLock = new Object();

    public final int getVideoEncoderType() {
        // Returns profileId, the value that picks the bit-rate tier, the key-frame interval and
        // the encoder thread's boolean flag.
        return profileId;
    }

    public final MuxerChangeListener getListener() {
        return muxerChangeListener;
    }

    public final void setListener(MuxerChangeListener listener) {
        // Read when encoder threads are built, so it must be set before createVideoEncoderThread,
        // initAudio or recreateVideoCodec; recreateVideoCodec throws while it is null.
        muxerChangeListener = listener;
    }

    // The GL view's names for starting, feeding and ending a recording.

    /** Time the GL thread stalled during this recording (ms), taken off the video's timestamps. */
    public final AtomicLong glCompensationTime = new AtomicLong(0L);

    /**
     * Records the GL view into the file: sets up the muxer, codecs and encoder threads (with the
     * video codec started), then starts the threads and the microphone and lets the view send its
     * frames. Throws when the video encoder could not be started.
     */
    public final void start(String path) {
        // The view may be null; the ready flag and the scan start at the end are then skipped.
        EffectGLSurfaceView view = EffectViewHolder.view;
        BackPressState.reset();
        CompletionFlag started = new CompletionFlag();
        // The setup coroutine is driven directly through invokeSuspend with no continuation, and
        // started.value is read as soon as it returns.
        new InitRecorderCoroutine(null, view, this, path, started).invokeSuspend();
        // On failure nothing below runs. recordingStarted stays false, so stopRecording will not
        // post a stop task.
        if (!started.value) {
            throw new IllegalStateException("video encoder did not start");
        }
        recordingStarted.set(true);
        audioStartNs.set(System.nanoTime());
        // Set to now so the stall check in queueAudioPcm lets the first PCM chunks through.
        lastPcmWriteMs.set(System.currentTimeMillis());
        // Audio runs only if initAudio built an encoder thread: audioReady is set after that
        // thread starts, and capture begins after that. Without audio, BackPressState.finished is
        // set instead.
        if (encoderTask != null) {
            encoderTask.start();
            audioReady.set(true);
            AudioCapture capture = audioWriter;
            if (capture != null) {
                // A listener already set by initAudio is kept.
                if (capture.listener == null) {
                    capture.listener = new AudioCaptureListener(this);
                }
                capture.start();
            }
        } else {
            BackPressState.finished.set(true);
        }
        if (videoEncoderThread != null) {
            videoEncoderThread.start();
        }
        if (view != null) {
            view.getRecordReady().set(true);
            view.getMActivity().onScanStart();
        }
    }

    /** The video codec died: its EGL input surface goes (as CodecDeathHandler does). */
    public final void handleVideoCodecUnexpectedDeath() {
        // Same effect as CodecDeathHandler but without its logging and catch, so an exception from
        // releaseSurface reaches the caller.
        releaseSurface();
    }

    /** Queues the GL view's frame: the draw runs on the encoder's surface. */
    public final void drawFrame(Runnable draw) {
        // draw::run adapts the Runnable to FrameListener, so the draw runs when onEncoded is
        // called; recordFrame's dropping rules still apply.
        recordFrame(draw::run);
    }

    public final void stopRecord() {
        stopRecording();
    }

    /** Gives up the recorder: the surface goes and no more audio or frames are taken. */
    public final void release() {
        // Both flags are set before the surface goes, so audio input, configuration attempts and
        // surface setup stop first.
        cancelled.set(true);
        released.set(true);
        releaseSurface();
    }

    // The camera page's names for setting up a recording (initRecorderCoroutine).

    /** The microphone of this recording. */
    public final AudioCapture getMAudioCapture() {
        return audioWriter;
    }

    /** The video encoder at the recording's size (ratio: the view's height over its width). */
    public final void initEncoder(int ratio) throws IOException {
        // Uses videoWidth and videoHeight as they stand; configureVideoCodec then overwrites them
        // with the aligned size that worked. While both are 0, only the two fixed-size fallbacks
        // can pass the size check.
        configureVideoCodec(videoWidth, videoHeight);
    }

    /** The video encoder thread of this recording, fed by the video codec into the muxer. */
    public final VideoEncoderThread createVideoEncoderThread() {
        // Returns null while the codec, its buffer info or the muxer is missing. Otherwise the new
        // thread is stored in videoEncoderThread for start to launch.
        if (videoCodec == null || videoBufferInfo == null || mediaMuxer == null) {
            return null;
        }
        // Same flag rule as recreateVideoCodec: a profileId of 10000 or above except 10011, or 0
        // to 4.
        boolean fastStart = (profileId >= 10000 && profileId != 10011) || (profileId >= 0 && profileId <= 4);
        videoEncoderThread = new VideoEncoderThread(videoCodec, videoBufferInfo, mediaMuxer, muxerChangeListener, muxerLock,
                frameRate, fastStart, () -> {
                    handleVideoCodecUnexpectedDeath();
                    return Unit.INSTANCE;
                });
        return videoEncoderThread;
    }

    /** The audio encoder, its thread and the microphone, when the recording takes audio. */
    public final void initAudio() {
        // Each piece is created only when absent, so repeated calls reuse what exists. If
        // initAudioCodec fails or there is no muxer, no encoder thread is built and start records
        // without audio.
        if (!canRecordWithAudio()) {
            return;
        }
        if (audioCodec == null) {
            initAudioCodec();
        }
        if (audioWriter == null) {
            audioWriter = new AudioCapture();
        }
        if (audioWriter.listener == null) {
            audioWriter.listener = new AudioCaptureListener(this);
        }
        if (encoderTask == null && audioCodec != null && audioBufferInfo != null && mediaMuxer != null) {
            encoderTask = new AudioEncodeThread(audioCodec, audioBufferInfo, mediaMuxer, muxerChangeListener, muxerLock);
        }
    }
}
