/*
 * Builds and starts a video recording pipeline in two stages. InitRecorderCoroutine.invokeSuspend
 * runs synchronously and first tears down the previous recorder's threads, codecs and muxer while
 * holding that recorder's codecLock. It then creates the muxer, audio capture and codecs on the
 * new recorder, builds its encoder threads and publishes the encoder size to the view. Last, it
 * starts the video codec with retries and a software H.264 fallback, and sets completionFlag only
 * if the codec starts. initRecorderCoroutine does camera and encoder setup on the IO dispatcher,
 * then on the main thread starts the video thread before audio capture. Both stages compare
 * view.mVideoRecorder with their recorder by identity to detect that a newer instance has replaced
 * it.
 */
package unnamed

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaMuxer
import android.util.Log
import com.video.timewarp.activity.CameraActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the recorder being replaced (null when there is none), the view, the new recorder, its
 * output path and the success flag; invokeSuspend uses each of them, and completionFlag.value is
 * written only after a codec start succeeds.
 */
internal class InitRecorderCoroutine(
    private val previousRecorder: VideoRecorder2?,
    private val view: EffectGLSurfaceView,
    private val recorder: VideoRecorder2,
    private val path: String?,
    private val completionFlag: CompletionFlag
) {
    /**
     * Blocks the calling thread with joins, a fixed wait of about 100 ms and retry sleeps. It
     * returns Unit on success, or otherwise the value of the final error log. A null path, a
     * failed media init or a recorder swap after thread creation escapes as an exception.
     */
    fun invokeSuspend(): Any {
        previousRecorder?.let { vr ->
            CodecHelper.log(Log.DEBUG, view.TAG, "同步释放旧的 VideoRecorder 编码器: " + System.identityHashCode(vr))
            CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "releaseCodecSync: 开始同步释放编码器资源")

            // Release order matters: encoder threads are stopped and joined before their codecs
            // are stopped, so no thread is still draining a codec that is being released. The
            // muxer is torn down last, under muxerLock, which is the lock the encoder threads are
            // also given.
            synchronized(vr.codecLock) {
                vr.videoEncoderThread?.let { videoEncoder ->
                    Log.d("VideoCodecThread", "Received stop signal")
                    // The stop flag asks the thread to leave its loop; the join waits at most 1000
                    // ms, and the field is cleared even if the thread is still alive after that.
                    videoEncoder.stopSignal.set(true)
                    try {
                        videoEncoder.join(1000L)
                    } catch (interrupted: InterruptedException) {
                        // Restores the interrupt status that join cleared, so callers can still
                        // see it; the release carries on regardless.
                        Thread.currentThread().interrupt()
                    }
                    vr.videoEncoderThread = null
                }
                vr.encoderTask?.let { audioEncoder ->
                    vr.audioWriter?.stop()
                    vr.audioWriter?.callback = null
                    audioEncoder.stopSignal.set(true)
                    try {
                        audioEncoder.join(1000L)
                    } catch (interrupted: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                    vr.encoderTask = null
                }
                vr.releaseSurface()
                vr.videoCodec?.let { codec ->
                    try {
                        // stop() can throw IllegalStateException when the codec was never started;
                        // that is ignored so that release() still runs.
                        codec.stop()
                    } catch (ignored: IllegalStateException) {
                    }
                    try {
                        codec.release()
                        CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "releaseCodecSync: 视频编码器已释放")
                    } catch (e: Exception) {
                        CodecHelper.error("BaseVideoRecorder", "releaseCodecSync: 视频编码器释放失败", e)
                    }
                    vr.videoCodec = null
                }
                // Clears the stopping flag after the video side is gone; the start path sets it
                // back to true when it launches the video encoder thread.
                vr.stopping.set(false)
                vr.audioCodec?.let { codec ->
                    try {
                        codec.stop()
                    } catch (ignored: IllegalStateException) {
                    }
                    try {
                        codec.release()
                        CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "releaseCodecSync: 音频编码器已释放")
                    } catch (e: Exception) {
                        CodecHelper.error("BaseVideoRecorder", "releaseCodecSync: 音频编码器释放失败", e)
                    }
                    vr.audioCodec = null
                }
                vr.audioReady.set(false)
                synchronized(vr.muxerLock) {
                    vr.mediaMuxer?.let { muxer ->
                        try {
                            // The muxer is stopped only while `initializing` is set, and the flag
                            // is cleared afterwards. release() is still attempted either way, with
                            // all errors swallowed, so teardown always reaches the muxer = null
                            // line.
                            if (vr.initializing.get()) {
                                muxer.stop()
                                vr.initializing.set(false)
                            }
                        } catch (ignored: Exception) {
                        }
                        try {
                            muxer.release()
                        } catch (ignored: Exception) {
                        }
                        vr.mediaMuxer = null
                    }
                }
                // Marks the old recorder as released only after every resource under codecLock has
                // been handled.
                vr.released.set(true)
            }
            CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "releaseCodecSync: 编码器资源释放完成")
            CodecHelper.log(Log.DEBUG, view.TAG, "旧 VideoRecorder 编码器释放完成")
        }

        CodecHelper.log(Log.DEBUG, view.TAG, "开始初始化 VideoRecorder - recorder=" + System.identityHashCode(recorder) + ", path=" + path + ", width=" + view.mViewWidth + ", height=" + view.mViewHeight)
        // Only logs here: the setup below still goes ahead even if the view now points to another
        // recorder.
        if (view.mVideoRecorder !== recorder) {
            CodecHelper.warn(view.TAG, "VideoRecorder 实例已被覆盖，取消初始化 - 当前=" + System.identityHashCode(view.mVideoRecorder) + ", 期望=" + System.identityHashCode(recorder))
        }

        with(recorder) {
            // A null path throws right here, before the try block, so it skips the partial cleanup
            // below and goes straight to the caller.
            val outputPath = path!!
            val width = view.mViewWidth
            val height = view.mViewHeight
            this.outputPath = outputPath

            CodecHelper.warn("BaseVideoRecorder", "initMediaParams 开始 - outputPath=$outputPath, width=$width, height=$height")

            try {
                // Clears the shared back-press flag before any resource is created, so a press
                // from an earlier session cannot affect this one.
                VideoBackPressState.videoBackPressed.set(false)
                CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "设置 VideoBackPressed=false")
                CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "开始创建 MediaMuxer")
                // Opening the MPEG-4 muxer creates or overwrites the file at outputPath; any
                // IOException lands in the catch below.
                mediaMuxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "MediaMuxer 创建成功")
                CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "开始创建 AudioCapture")
                audioWriter = AudioCapture().apply {
                    // 44100Hz，立体声，PCM 16 位
                    bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT)
                    isRecording = false
                    isPaused = false
                }
                CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "AudioCapture 创建成功")
                videoWidth = width
                videoHeight = height
                CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "视频尺寸设置成功: videoWidth=$width, videoHeight=$height")
                // The ratio is width over height, falling back to 1.0 when height is 0 so it is
                // never infinite or NaN. For example, 1080x1920 gives 0.5625.
                aspectRatio = if (height > 0) width.toFloat() / height else 1.0f
                CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "原始宽高比: $aspectRatio (${width}x${height})")
                CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "开始初始化视频编码器")
                configureVideoCodec(width, height)
                CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "视频编码器初始化成功")

                // The audio codec is created only when audio recording is currently allowed;
                // otherwise the recorder stays video-only and no audio thread is built later.
                if (VideoRecorder2.canRecordWithAudio()) {
                    CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "开始初始化音频编码器")
                    recorder.initAudioCodec()
                    CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "音频编码器初始化成功")
                } else {
                    CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "音频状态不允许，跳过音频编码器初始化")
                }
                CodecHelper.warn("BaseVideoRecorder", "initMediaParams 完成 - videoWidth=$videoWidth, videoHeight=$videoHeight, videoCodec=${videoCodec != null}, audioCodec=${audioCodec != null}")
            } catch (e: Exception) {
                CodecHelper.error("BaseVideoRecorder", "initMediaParams 失败: " + e.message, e)
                try {
                    mediaMuxer?.release()
                } catch (releaseEx: Exception) {
                    CodecHelper.error("BaseVideoRecorder", "释放 MediaMuxer 失败", releaseEx)
                }
                mediaMuxer = null
                try { releaseSurface() } catch (ignored: Exception) {}
                try { videoCodec?.release() } catch (ignored: Exception) {}
                try { audioCodec?.release() } catch (ignored: Exception) {}
                try { audioWriter?.stop() } catch (ignored: Exception) {}
                audioWriter = null
                videoCodec = null
                audioCodec = null
                throw RuntimeException("initMediaParams 失败: ${e.message}", e)
            }

            // Like the check before init, this only logs; the thread setup still continues.
            if (view.mVideoRecorder !== recorder) {
                CodecHelper.warn(view.TAG, "VideoRecorder 实例在 initMediaParams 后被覆盖，取消初始化")
            }
            // A zero dimension is logged but not rejected; the codec start below decides whether
            // the recording can actually proceed.
            if (videoWidth == 0 || videoHeight == 0) {
                CodecHelper.warn(view.TAG, "视频尺寸无效: ${videoWidth}x${videoHeight}")
            }
            CodecHelper.log(Log.DEBUG, view.TAG, "initMediaParams 成功，开始 initThread")

            val recorderListener = view
            val encoderType = videoEncoderType
            // The view becomes the listener of both encoder threads and of the recorder itself.
            listener = recorderListener
            CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "initThread 开始 - videoCodec=${videoCodec != null}, audioCodec=${audioCodec != null}, mediaMuxer=${mediaMuxer != null}")

            // The fields are copied into locals once, so the null checks and the thread
            // constructors see the same instances.
            val codec = videoCodec
            val codecBufferInfo = videoBufferInfo
            val muxerInstance = mediaMuxer

            // The threads are built only when the video codec, its buffer info and the muxer all
            // exist. Otherwise this only warns and falls through to the codec start, leaving
            // videoEncoderThread unset.
            if (codec != null && codecBufferInfo != null && muxerInstance != null) {
                if (VideoRecorder2.canRecordWithAudio()) {
                    val audioCodecInstance = audioCodec
                    val audioBufInfo = audioBufferInfo
                    if (audioCodecInstance != null && audioBufInfo != null) {
                        CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "创建音频编码线程")
                        // The audio thread gets the same muxer and muxerLock as the video thread,
                        // so that writes into the shared muxer are serialized.
                        encoderTask = AudioEncodeThread(audioCodecInstance, audioBufInfo, muxerInstance, recorderListener, muxerLock)
                        CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "音频编码线程创建成功")
                    } else {
                        CodecHelper.log(Log.WARN, "BaseVideoRecorder", "音频状态允许但音频编码器未初始化，跳过音频编码线程创建 - audioCodec=${audioCodecInstance != null}, audioBuffer=${audioBufInfo != null}")
                    }
                } else {
                    CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "音频状态不允许，跳过音频编码线程创建")
                }

                // For example, type 10005 is AI-style, while 10011 and 5 are neither; types 0 to 4
                // count as fast-start. Either case sets the boolean that is passed to
                // VideoCodecThread.
                val isAIStyleEffect = encoderType >= 10000 && encoderType != 10011
                val isFastStartType = (encoderType == 0 || encoderType == 1 || encoderType == 2 || encoderType == 3 || encoderType == 4)
                CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "创建视频编码线程 - actualFrameRate=$frameRate, isAIStyleEffect=$isAIStyleEffect")
                // handleVideoCodecUnexpectedDeath is passed as a callback so the thread can report
                // back to the recorder when the codec fails while encoding.
                videoEncoderThread = VideoCodecThread(codec, codecBufferInfo, muxerInstance, recorderListener, muxerLock, frameRate, isAIStyleEffect || isFastStartType, recorder::handleVideoCodecUnexpectedDeath)
                CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "initThread 完成 - videoEncoderThread=true, audioEncoderThread=${encoderTask != null}")
            } else {
                CodecHelper.warn("BaseVideoRecorder", "initThread 失败: 必要组件为null - videoCodec=${codec != null}, videoBuffer=${codecBufferInfo != null}, mediaMuxer=${muxerInstance != null}")
            }
            // Unlike the earlier checks, a swap at this point aborts with an exception, before the
            // encoder size is published or the codec is started.
            if (view.mVideoRecorder !== recorder) {
                CodecHelper.warn(view.TAG, "VideoRecorder 实例在 initThread 后被覆盖，取消初始化")
                throw IllegalStateException("VideoRecorder 实例已被覆盖")
            }
            CodecHelper.log(Log.DEBUG, view.TAG, "initThread 成功")

            val encodedWidth = recorder.videoWidth
            val encodedHeight = recorder.videoHeight
            val encoderSize = EffectGLSurfaceView.EncoderSize(encodedWidth, encodedHeight)
            // The encoder size is published to the view before the codec starts, and it is not
            // withdrawn if the start fails.
            view.encoderSizeRef.set(encoderSize)
            CodecHelper.warn(view.TAG, "编码器尺寸: ${encodedWidth}x${encodedHeight}, 视图尺寸: ${view.mViewWidth}x${view.mViewHeight}")

            // 等待 EGL 线程完成初始化
            CodecHelper.log(Log.DEBUG, view.TAG, "等待 EGL 初始化完成")
            // Ten sleeps of 10 ms give about 100 ms for the EGL side to set up. An interrupt here
            // is not caught and ends the whole method with an exception.
            for (i in 1..10) {
                Thread.sleep(10L)
            }
            CodecHelper.log(Log.DEBUG, view.TAG, "EGL 初始化等待完成")

            val maxRetries = 3
            var retryCount = 1
            var nonRecoverableError = false
            var started = false
            // At most three hardware start attempts are made. For example, a failure at attempt 1
            // waits 200 ms and a failure at attempt 2 waits 400 ms, each followed by a rebuild. A
            // failure at attempt 3 either tries the software encoder, when the diagnostic mentions
            // error_1100, or ends the loop.
            do {
                // The codec is read again on every pass because each rebuild replaces
                // recorder.videoCodec; a null codec ends the loop with started still false.
                val codec = recorder.videoCodec
                if (codec == null) {
                    break
                }
                try {
                    CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "尝试启动视频编码器 ($retryCount/$maxRetries)")
                    codec.start()
                    CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "视频编码器启动成功 (第${retryCount}次尝试)")
                    started = true
                } catch (e: MediaCodec.CodecException) {
                    // The diagnostic text is checked for error_1100, but only a failure on the
                    // last attempt acts on that result.
                    val diagInfo = e.diagnosticInfo
                    val is1100 = diagInfo.contains("error_1100")
                    CodecHelper.error("BaseVideoRecorder", "视频编码器启动失败 ($retryCount/$maxRetries), isRecoverable=${e.isRecoverable}, isTransient=${e.isTransient}, diagnosticInfo=${e.diagnosticInfo}", e)
                    if (retryCount < maxRetries) {
                        // 释放失败的编码器和输入 Surface，等待后按当前尺寸重建
                        try { codec.release() } catch (ignored: Exception) {}
                        recorder.videoCodec = null
                        recorder.inputSurface?.let { surface ->
                            try { surface.release() } catch (ignored: Exception) {}
                            recorder.inputSurface = null
                        }
                        val delayMs = 200L * retryCount
                        CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "等待 " + delayMs + "ms 后重建编码器...")
                        try {
                            Thread.sleep(delayMs)
                        } catch (interrupted: InterruptedException) {
                            // An interrupt during the back-off restores the interrupt status and
                            // gives up without any further attempt.
                            Thread.currentThread().interrupt()
                            break
                        }
                        try {
                            CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "重建视频编码器: ${recorder.videoWidth}x${recorder.videoHeight}")
                            // A null argument is passed for this rebuild, unlike the software
                            // fallback, which passes a codec name; a rebuild failure ends the
                            // loop.
                            recorder.recreateVideoCodec(null)
                        } catch (rebuildEx: Exception) {
                            CodecHelper.error("BaseVideoRecorder", "重建视频编码器失败", rebuildEx)
                            break
                        }
                    } else {
                        nonRecoverableError = is1100
                    }
                    // 第 3 次失败且为 error_1100 时尝试软件编码器，须在 retryCount++ 前判断
                    if (retryCount == maxRetries) {
                        // The software fallback runs only when the last failure carried
                        // error_1100; any other final failure goes to the break below, and started
                        // stays false.
                        if (nonRecoverableError) {
                            var softwareEncoder: String? = null
                            // The scan looks at every regular codec. It picks the first encoder
                            // with a video/avc type (case-insensitive) whose name starts with one
                            // of the three software prefixes.
                            search@ for (info in MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos) {
                                if (info.isEncoder) {
                                    for (type in info.supportedTypes) {
                                        if (type.equals("video/avc", ignoreCase = true)) {
                                            val name = info.name
                                            // A name without a software prefix stops the scan of
                                            // that codec's types only; the outer loop then moves
                                            // on to the next codec.
                                            if (!name.startsWith("OMX.google") && !name.startsWith("c2.android") && !name.startsWith("c2.google")) {
                                                break
                                            }
                                            CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "找到软件编码器: $name")
                                            softwareEncoder = name
                                            break@search
                                        }
                                    }
                                }
                            }
                            if (softwareEncoder != null) {
                                CodecHelper.log(Log.WARN, "BaseVideoRecorder", "硬件编码器资源不足，尝试软件编码器兜底: $softwareEncoder")
                                // The hardware codec and its surface are released before the
                                // software codec is built, so the two never hold the input at the
                                // same time.
                                try { recorder.videoCodec?.release() } catch (ignored: Exception) {}
                                recorder.videoCodec = null
                                recorder.inputSurface?.let { surface ->
                                    try { surface.release() } catch (ignored: Exception) {}
                                }
                                recorder.inputSurface = null
                                try {
                                    recorder.recreateVideoCodec(softwareEncoder)
                                    // The software codec gets a 150 ms pause before start; if the
                                    // rebuild left no codec, the elvis break ends the loop without
                                    // success.
                                    Thread.sleep(150)
                                    val softwareCodec = recorder.videoCodec ?: break
                                    softwareCodec.start()
                                    CodecHelper.log(Log.DEBUG, "BaseVideoRecorder", "软件编码器启动成功!")
                                    started = true
                                    break
                                } catch (swEx: Exception) {
                                    CodecHelper.error("BaseVideoRecorder", "软件编码器也启动失败", swEx)
                                    break
                                }
                            }
                            // This line is reached only when the scan found no software encoder,
                            // because every path inside the branch above ends with break.
                            CodecHelper.warn("BaseVideoRecorder", "未找到可用的软件 H.264 编码器")
                            break
                        }
                        break
                    }
                } catch (e: IllegalStateException) {
                    CodecHelper.error("BaseVideoRecorder", "视频编码器状态异常，启动失败 ($retryCount/$maxRetries)", e)
                    break
                }
                retryCount++
            } while (!started)
            // Only a successful start, hardware or software, sets completionFlag to true.
            if (started) {
                completionFlag.value = true
                return Unit
            }
            // On failure completionFlag is left as it was, and nothing started in this method is
            // released here.
            return CodecHelper.log(Log.ERROR, view.TAG, "视频编码器启动失败（已重试），取消录制")
        }
    }

/**
 * ========================闭包函数封装==============================
 */
suspend fun EffectGLSurfaceView.initRecorderCoroutine(
    effectGLSurfaceView: EffectGLSurfaceView,
    newRecorder: VideoRecorder2,
    scope: VideoRecorder2,
    constBgBitmap: String?,
) {
    // initSuccess becomes true only when the IO block reaches its last line; every early
    // return@run leaves it false and leads into the reset branch.
    val tag = effectGLSurfaceView.TAG
    var initSuccess = false
    try {
        // Camera, encoder and thread setup run on the IO dispatcher; everything that touches the
        // activity UI happens later on Main.
        withContext(Dispatchers.IO) {
            scope.run {
                //初始化相机
                if (Adjust.adJust(camera, cameraView, CameraActivity.activity!!)) {
                    ("passed").logPro(this@initRecorderCoroutine.TAG, "狭义宇宙")
                    return@run
                }
                cameraView.initCamera()
                //查看视频录制器是否仍然是当前的实例
                if (effectGLSurfaceView.mVideoRecorder != null && effectGLSurfaceView.mVideoRecorder !== scope) {
                    ("already recording active").logPro(tag, "视频录制器为空")
                    scope.stopRecording()
                    return@run
                }
                //若不可以录制视频，旋转摄像头
                if (!canRecordCamera()) {
                    "can't record camera".logPro(tag, "视频录制器为空")
                    //旋转前后摄像头
                    cameraController.camera.let {
                        //旋转摄像头
                        switchToNextCamera()
                        // The value is the camera value read before switching: 0 gives 0, and any
                        // other value gives 3. Recording is not started on this pass.
                        cameraFacingChanged = if (it == 0) 0 else 3
                    }
                    return@run
                }

                //根据最终决定的使用哪个codec 来初始化编码器
                scope.initEncoder(
                    view.outputHeight / view.outputWidth
                )
                // If the encoder cannot start, setup ends before the view is handed the surface or
                // the codec.
                val videoEncoderCreate = videoCodec.startEncoding()
                if (!videoEncoderCreate) {
                    "Failed to setup video recording".logError(tag)
                    return@run
                }
                // The view gets the encoder's input surface and codec before the encoder thread is
                // created, and keeps them even if a later check fails.
                effectGLSurfaceView.inputSurface = ownedSurface
                effectGLSurfaceView.mediaCodec = videoCodec

                effectGLSurfaceView.videoEncoderThread = createVideoEncoderThread()


                //若没有相机预览数据，则不开启录制
                if (!canRecordCamera()) {
                    ("camera activity").logPro(tag, "没有camera相机预览数据")
                    stopRecording()
                    return@run
                }
                //若没有OpenGL上下文，则不开启录制
                if (shaderProgram == 0) {
                    "shaderProgram".logPro(tag, "没有OpenGL上下文")
                    stopRecording()
                    return@run
                }

                // Initialize audio components
                initAudio()

                initSuccess = true
            }
        }
        "VideoRecorder 初始化，initSuccess:${initSuccess}".logError(tag)
        if (initSuccess) {
            // Starting takes place on Main, and the recorder identity is checked again there
            // because the view may have swapped recorders during the IO work.
            withContext(Dispatchers.Main) {
                "在主线程启动录制 - recorder=${System.identityHashCode(scope)}".logDebug(tag)
                // 检查主线程中 VideoRecorder 实例是否被覆盖
                if (effectGLSurfaceView.mVideoRecorder !== scope) {
                    "VideoRecorder 实例在主线程中被覆盖，无法启动录制 - 当前=${System.identityHashCode(effectGLSurfaceView.mVideoRecorder)}, 期望=${System.identityHashCode(scope)}".logError(tag)
                    return@withContext
                }
                effectGLSurfaceView.activity.showStopScanButton()
                // The effect timer and the audio composite start before the duplicate-start guard,
                // so they run even when that guard rejects the call.
                effectGLSurfaceView.mLastEffectTime = System.currentTimeMillis()
                
                effectGLSurfaceView.audioComposite.start()
                
                // compareAndSet makes the start happen once: a second call finds true already set
                // and only logs.
                if (!scope.recordingStarted.compareAndSet(false, true)) {
                    "录制已经开始，忽略重复调用".logWarn("BaseVideoRecorder")
                } else {
                    //重置起始时间和状态
                    scope.audioStartNs.set(0L)
                    scope.stallWarned.set(false)
                    scope.lastPcmWriteMs.set(System.currentTimeMillis())
                    "开始录制 - 时间戳: ${System.currentTimeMillis()}".logDebug("BaseVideoRecorder")
                    //重置返回按钮状态
                    BackPressState.reset(false)
                    BackPressState.recordingStopped.set(false)
                    "startRecord: videoEncoderThread=${scope.videoEncoderThread != null}".logDebug("BaseVideoRecorder")
                    "startRecord: videoCodec=${scope.videoCodec!=null}".logDebug("BaseVideoRecorder")
                    "startRecord: inputSurface=${scope.ownedSurface!=null}".logDebug("BaseVideoRecorder")

                    // The video thread is started before any audio, so the audio data is handed to
                    // a pipeline whose video side is already running.
                    if (scope.videoEncoderThread != null) {
                        scope.videoEncoderThread?.start()
                        // The stopping flag is set when the video thread starts; releasing an old
                        // recorder clears it again.
                        scope.stopping.set(true)
                        "视频编码线程已启动".logDebug("BaseVideoRecorder")

                        // 视频编码线程启动后，再启动音频采集和编码
                        if (VideoRecorder2.canRecordWithAudio() && scope.encoderTask != null) {
                            scope.encoderTask?.start()
                            scope.mAudioCapture!!.startAudioCapture()
                            scope.audioReady.set(true)
                            BackPressState.audioStopped.set(false)
                            "音频采集和编码已启动".logDebug("BaseVideoRecorder")
                        }

                        // 重置停止标志
                        BackPressState.videoStopped.set(false)
                        "录制启动完成".logDebug("BaseVideoRecorder")
                    } else {
                        "视频编码线程为null，无法启动录制".logError("BaseVideoRecorder")
                        // Clearing the flag lets a later start call pass the compareAndSet guard
                        // again.
                        scope.recordingStarted.set(false) // 重置，允许重试
                    }
                }
                // These lines sit outside the guard, so mRecordReady and onRecordStarted run after
                // a successful start, after a duplicate call and when the video thread is null.
                effectGLSurfaceView.mRecordReady.set(true)
                //切换录制状态
                effectGLSurfaceView.cameraController.onRecordStarted()
                "录制启动成功".logDebug(tag)
            }
        } else {
            // 初始化未成功，重置状态
            withContext(Dispatchers.Main) {
                // If a different recorder was installed in the meantime, this failure leaves the
                // view's state alone.
                if (effectGLSurfaceView.mVideoRecorder != null && effectGLSurfaceView.mVideoRecorder !== scope) return@withContext
                effectGLSurfaceView.effectScanType = 0
                effectGLSurfaceView.mRecordReady.set(false)
                // scheduleSurfaceSetup is called on whichever recorder the view holds, which may
                // be null or scope, before the field is cleared.
                effectGLSurfaceView.mVideoRecorder?.scheduleSurfaceSetup()
                effectGLSurfaceView.mVideoRecorder = null
                CameraActivity.refreshRecordState(effectGLSurfaceView.activity, false, 1)
            }
        }
    } catch (e: Exception) {
        "VideoRecorder初始化失败: ${e.message}".logError(tag, throwable = e)
        // The exception path always cleans up scope. It clears the view's field only when scope is
        // still the current recorder, so a newer instance is not detached.
        withContext(Dispatchers.Main) {
            try {
                if (effectGLSurfaceView.mVideoRecorder === scope) {
                    "清理当前 VideoRecorder 实例: ${System.identityHashCode(scope)}".logDebug(tag)
                    scope.scheduleSurfaceSetup()
                    effectGLSurfaceView.mVideoRecorder = null
                } else {
                    "VideoRecorder 实例已被覆盖，只清理当前实例: ${System.identityHashCode(scope)}".logDebug(tag)
                    scope.scheduleSurfaceSetup()
                }
            } catch (e: Exception) {
                "释放 VideoRecorder 失败".logError(tag, throwable = e)
            }

            // 重置状态
            if (effectGLSurfaceView.mVideoRecorder !== scope && effectGLSurfaceView.mVideoRecorder != null) {
                "VideoRecorder 实例已被新实例覆盖，跳过状态重置".logDebug(tag)
            } else {
                // The shared state is reset, the user is told and the error is reported only when
                // no newer recorder took over.
                effectGLSurfaceView.effectScanType = 0
                effectGLSurfaceView.mRecordReady.set(false)
                ToastHelper.d("Recording initialization failed")
                "录制初始化失败，已清理资源并重置状态".logError(tag)
                e.reportError()
                CameraActivity.refreshRecordState(effectGLSurfaceView.activity, false, 1)
            }
        }
    }
}
}
