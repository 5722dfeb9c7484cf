package unnamed

import com.video.timewarp.activity.CameraActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ========================闭包函数封装==============================
 */
suspend fun EffectGLSurfaceView.initRecorderCoroutine(
    effectGLSurfaceView: EffectGLSurfaceView,
    newRecorder: VideoRecorder2,
    scope: VideoRecorder2,
    constBgBitmap: String?,
) {
    // The tag is read once so the log lines in every branch share it.
    val tag = effectGLSurfaceView.TAG
    // This becomes true only at the end of the IO block. Every early return@run leaves it false,
    // which sends control to the reset branch on the main thread.
    var initSuccess = false
    try {
        // Camera, encoder and audio setup run on the IO dispatcher. View and UI state is changed
        // later, on Dispatchers.Main.
        withContext(Dispatchers.IO) {
            scope.run {
                //初始化相机
                if (Adjust.adJust(camera, cameraView, CameraActivity.activity!!)) {
                    ("passed").logPro(this@initRecorderCoroutine.TAG, "狭义宇宙")
                    // return@run leaves only the run block, not the whole function.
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
                        // it is the camera value read before the switch. A value of 0 gives 0, and
                        // anything else gives 3.
                        cameraFacingChanged = if (it == 0) 0 else 3
                    }
                    return@run
                }

                //根据最终决定的使用哪个codec 来初始化编码器
                scope.initEncoder(
                    view.outputHeight / view.outputWidth
                )
                // If the encoder fails to start, setup ends before the surface or codec is handed
                // to the view.
                val videoEncoderCreate = videoCodec.startEncoding()
                if (!videoEncoderCreate) {
                    "Failed to setup video recording".logError(tag)
                    return@run
                }
                // The view receives the surface and codec only after startEncoding has succeeded.
                effectGLSurfaceView.inputSurface = ownedSurface
                effectGLSurfaceView.mediaCodec = videoCodec

                // The thread is only created here. It is started on the main thread once setup has
                // succeeded.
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

                // This is reached only when every check above has passed.
                initSuccess = true
            }
        }
        "VideoRecorder 初始化，initSuccess:${initSuccess}".logError(tag)
        if (initSuccess) {
            withContext(Dispatchers.Main) {
                "在主线程启动录制 - recorder=${System.identityHashCode(scope)}".logDebug(tag)
                // 检查主线程中 VideoRecorder 实例是否被覆盖
                if (effectGLSurfaceView.mVideoRecorder !== scope) {
                    "VideoRecorder 实例在主线程中被覆盖，无法启动录制 - 当前=${System.identityHashCode(effectGLSurfaceView.mVideoRecorder)}, 期望=${System.identityHashCode(scope)}".logError(tag)
                }
                effectGLSurfaceView.activity.showStopScanButton()
                effectGLSurfaceView.mLastEffectTime = System.currentTimeMillis()
                
                effectGLSurfaceView.audioComposite.start()
                
                // compareAndSet lets recording start once. A repeated call only logs a warning.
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

                    // The video encoder thread starts before audio capture and encoding.
                    if (scope.videoEncoderThread != null) {
                        scope.videoEncoderThread?.start()
                        scope.stopping.set(true)
                        "视频编码线程已启动".logDebug("BaseVideoRecorder")

                        // 视频编码线程启动后，再启动音频采集和编码
                        if (VideoRecorder2.canRecordWithAudio() && scope.encoderTask != null) {
                            scope.encoderTask?.start()
                            // If mAudioCapture is null, !! throws, and the outer catch handles the
                            // failure.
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
                        // Clearing the flag lets a later call start recording again.
                        scope.recordingStarted.set(false) // 重置，允许重试
                    }
                }
                effectGLSurfaceView.mRecordReady.set(true)
                //切换录制状态
                effectGLSurfaceView.cameraController.onRecordStarted()
                "录制启动成功".logDebug(tag)
            }
        } else {
            // 初始化未成功，重置状态
            withContext(Dispatchers.Main) {
                // On failure the scan type goes back to 0, the view's current recorder is released
                // and cleared, and the activity's record state is refreshed.
                effectGLSurfaceView.effectScanType = 0
                effectGLSurfaceView.mRecordReady.set(false)
                effectGLSurfaceView.mVideoRecorder?.scheduleSurfaceSetup()
                effectGLSurfaceView.mVideoRecorder = null
                CameraActivity.refreshRecordState(effectGLSurfaceView.activity, false, 1)
            }
        }
    } catch (e: Exception) {
        "VideoRecorder初始化失败: ${e.message}".logError(tag, throwable = e)
        // This also catches exceptions thrown inside the main-thread start block above.
        withContext(Dispatchers.Main) {
            try {
                // The view's reference is cleared only if it still points at this recorder.
                // scheduleSurfaceSetup runs on this recorder in both cases.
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
                // State is reset only when no newer recorder has replaced this one.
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
