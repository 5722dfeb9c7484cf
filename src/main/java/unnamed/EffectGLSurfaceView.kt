/*
 * Renders the live camera preview with its scan and filter effects and sends the composed frame to
 * the screen, to a video recorder or to a captured bitmap. Camera frames land in an external
 * texture through a SurfaceTexture; onFrameAvailable requests a render, and onDrawFrame latches
 * the frame under mFrameLock and picks a draw path by mEffectType. Each path fills framebufferA
 * (videoFrameTextureId), records it where allowed, and copies it to the screen. Scan effects move
 * a line over time until checkScanOver calls scanOver, which stops recording or saves a frame.
 * Atomic flags coordinate camera setup, rebinding and surface teardown between threads, and
 * initCameraInternal must set mInit on the GL thread before anything is drawn.
 */
package unnamed

import a.bd.jniutils.FaceInfo
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Looper
import android.view.SurfaceHolder
import com.video.timewarp.activity.CameraActivity
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view is its own renderer, the frame listener of every SurfaceTexture it creates, and the
 * muxer listener for recordings. Per-frame drawing in onDrawFrame runs under glLock, and every
 * replacement or release of mSurfaceTexture here runs under mFrameLock except the plain reset in
 * resetGLResourceIds.
 */
class EffectGLSurfaceView(context: Context, initType: Int) : GLSurfaceView(context),
    GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener, MuxerChangeListener {
    @JvmField val TAG: String = "EffectGLSurfaceView"

    // 绘制锁
    val glLock = Any()

    // SurfaceTexture 锁
    val mFrameLock = Any()

    /**
     * A validity flag for mSurfaceTexture, not a per-frame signal. It is set true when a
     * SurfaceTexture is created and false when one is released or updateTexImage fails.
     * onFrameAvailable does not touch it, and updateTexImage skips latching while it is false.
     */
    @JvmField val frameAvailable = AtomicBoolean(false)

    /**
     * Re-entry guard for rebindCameraToSurface. The method's finally block clears it on every
     * exit, including the early returns inside the try.
     */
    val cameraRebinding = AtomicBoolean(false)

    /**
     * True while a camera setup is pending or running. requestCameraInit claims it with
     * compareAndSet, initCamera sets it directly, and initCameraInternal clears it in its finally
     * block. initCamera and rebindCameraToSurface both return at once while it is set.
     */
    @JvmField val cameraInitializing = AtomicBoolean(false)

    val frameCount = AtomicInteger(0)

    /**
     * 标记 surface 是否正在销毁，用于防止在销毁过程中阻塞
     */
    val surfaceDestroying = AtomicBoolean(false)

    //扫描区域
    val scanBounds = RectF()

    /**
     * Captured on the GL thread in initCameraInternal. startScan passes it to VideoRecorder2 with
     * !!, so a video scan started before a successful init throws a NullPointerException there,
     * which the catch in startScan handles like a codec start failure.
     */
    var mEGLContext: EGLContext? = null

    var mSurfaceTexture: SurfaceTexture? = null

    /**
     * Texture ids, where -1 means not allocated. cameraTextureId is the external OES texture the
     * SurfaceTexture writes; the other four come from GlUtils.createTexture as plain 2D textures.
     * rotationTextureId receives the camera frame through framebufferB, videoFrameTextureId holds
     * the composed frame through framebufferA, and cameraOesTextureId and tempTexture are the two
     * sides read by the clip ping-pong.
     */
    var cameraTextureId: Int = -1
    @JvmField var cameraOesTextureId: Int = -1
    var tempTexture = -1
    var rotationTextureId = -1
    var videoFrameTextureId = -1

    /**
     * As attached in initCameraInternal, framebufferA renders into videoFrameTextureId and
     * framebufferB into rotationTextureId; -1 means not created. releaseGLResources deletes only
     * ids that are not -1.
     */
    var framebufferA: Int = -1
    var framebufferB: Int = -1

    /**
     * Targets of the clip accumulation passes, alternated through clipWriteFBO and currentClipTex.
     * The positive-id checks in stopScan's clear task skip them while they hold -1.
     */
    @JvmField var clipFramebufferA: Int = -1
    @JvmField var clipFramebufferB: Int = -1

    /**
     * Selects which side of the clip ping-pong is written this frame. startScan (for effects 0, 1
     * and 4, via queueEvent), stopScan's clear task and resetGLResourceIds all put it back to
     * false.
     */
    @JvmField var mClipFlip = false

    var mPixelBuffer: ByteBuffer? = null

    var mCameraDrawer: CameraDrawer? = null

    // 切换摄像头后需要丢弃的帧数
    @Volatile
    var mDiscardFrames = 0

    var overlayDrawer: ScreenDrawer? = null

    var mClipDrawer: ClipDrawer? = null

    /**
     * Write pass of effect 0: fills the strip the horizontal line crossed this frame into the clip
     * texture.
     */
    var mClipDrawerLeft: ClipWriteDrawer? = null

    /**
     * Line drawers for effect 0 (the four ScanLine ones) and effect 1 (the three DownLine ones).
     * effectNoClip and effectDownLeftClip choose one per frame from the lens and the
     * ScanState.useFrontStyle and useAltStyle flags.
     */
    var mScanLineDrawer: ScanLineDrawer? = null
    var mScanLineDrawerFrontStyle: ScanLineDrawer? = null
    var mScanLineDrawerFront: ScanLineDrawer? = null
    var mScanLineDrawerAltStyle: ScanLineDrawer? = null
    var mDownLineDrawer: ScanLineDrawer? = null
    var mDownLineDrawerFrontStyle: ScanLineDrawer? = null
    var mDownLineDrawerAltStyle: ScanLineDrawer? = null

    /**
     * Write pass of effect 1, the vertical counterpart of mClipDrawerLeft.
     */
    var mClipDrawerDown: ClipWriteDrawer? = null

    /**
     * Clip writers and line drawers of the two-line sweep, effect 4. drawSweepClip picks the
     * writer and effectSweepClip the line drawer from the lens and the ScanState style flags.
     */
    var mSweepClipDrawer: SweepWriteDrawer? = null
    var mSweepLineDrawerFront: SweepLineDrawer? = null
    var mSweepLineDrawer: SweepLineDrawer? = null
    var mSweepLineDrawerFrontStyle: SweepLineDrawer? = null
    var mSweepClipDrawerFrontStyle: SweepWriteDrawer? = null
    var mSweepLineDrawerAlt: SweepLineDrawer? = null
    var mSweepClipDrawerAltStyle: SweepWriteDrawer? = null
    var mSweepLineDrawerFrontAlt: SweepLineDrawer? = null

    /**
     * Conveyor belt drawers: effectConveyorBelt uses mScrollFilterA for effect 2 and
     * mScrollFilterB for effect 3.
     */
    var mScrollFilterA: ScrollDrawer? = null
    var mScrollFilterB: ScrollDrawer? = null

    var mFilterDrawer: FilterDrawer? = null

    var mTransitionDrawer: TransitionDrawer? = null

    var mFilterLayer: FilterLayer? = null

    /**
     * Effect drawers selected by mEffectType in effectToSameginal. mEffect15 serves both effects
     * 15 and 16 with different uniform values, while mEffect17 and mEffect18 receive
     * framebufferA's id directly.
     */
    var mEffect6: ShakeDrawer? = null
    var mEffect7: GlitchDrawer? = null
    var mEffect8: PixelateDrawer? = null
    var mEffect9: FingerprintDrawer? = null
    var mEffect10: KaleidoscopeDrawer? = null
    var mEffect11: WaveDrawer? = null
    var mEffect12: TimeSwirlDrawer? = null
    var mEffect13: TimeSmearDrawer? = null
    var mEffect15: RainDrawer? = null
    var mEffect14: LiquifyDrawer? = null
    var mEffect17: GraveDrawer? = null

    internal var mAIStyleDrawer: AIStyleDrawer? = null

    var mEffect18: FaceBoxDrawer? = null

    var mProgramDrawer: PassThroughDrawer? = null

    var mFocusing = false

    /**
     * One-shot task for the GL thread. onDrawFrame runs it at the start of the next frame and
     * clears it; if it returns true, that frame is only cleared and no effect is drawn. stopScan
     * sets one only while the field is null.
     */
    @Volatile
    var runnable: TaskRunnable? = null

    /**
     * Non-null from the moment startScan creates a recorder for a video scan. scanOver and
     * stopScan stop it, startScan releases the previous one when replacing it, and release()
     * releases and clears it.
     */
    @Volatile
    var mVideoRecorder: VideoRecorder2? = null

    /**
     * Encoder output size set by the recorder setup; a width or height of 0 or less makes
     * drawFrameForEncoder fall back to the view size on that axis.
     */
    val texturesSize = AtomicReference(EncoderSize(0, 0))

    /**
     * mViewPortWidth and mViewPortHeight are the surface size from onSurfaceChanged and size only
     * the final on-screen pass. mViewWidth and mViewHeight size the offscreen textures, the
     * captured bitmap and the encoder letterboxing.
     */
    var mViewPortWidth = 0
    var mViewPortHeight = 0
    @JvmField var mViewWidth = 0
    @JvmField var mViewHeight = 0
    /**
     * Width of the scan line in scanBounds pixels. Start positions sit one line width outside
     * scanBounds, so the line enters from off-screen.
     */
    @JvmField var mLineWidth = 0f
    /**
     * Line positions in scanBounds pixels, x for effects 0 and 4 and y for effect 1. The Last
     * values hold the previous frame's positions, so each clip pass writes only the strip between
     * last and current; the Right pair belongs to the second line of the sweep.
     */
    var mScanPosition = 0f
    var mLastScanPosition = 0f
    var mRightScanPosition = 0f
    var mRightLastScanPosition = 0f

    /**
     * 1 selects video in every check here. scanOver treats any other value as picture mode,
     * recordFrameIfReady records for any non-zero value, and startScan only sets the conveyor and
     * swirl flags when it is 0.
     */
    @Volatile
    var mSavePicOrVideo = 0

    /**
     * Effect selector: 0 horizontal scan, 1 vertical scan, 2 and 3 conveyor belt, 4 two-line
     * sweep, 5 transition, 6 to 18 effectToSameginal, and 10000 or more AI styles with 10011 drawn
     * by effectAIStyleCustom. isPreViewEffect lists the values drawn even while no scan runs.
     */
    @Volatile
    var mEffectType = 0

    /**
     * Scan clock start in epoch milliseconds, -1 meaning the next position calculation restarts
     * the clock. checkScanOver measures its timeout from it, and calCurrentPosition moves it
     * forward by the stall time beyond maxFrameGap.
     */
    var mTime: Long = -1L

    /**
     * Time of the previous calCurrentPosition frame. The gap from it, capped at maxFrameGap per
     * frame, is added to scanElapsed.
     */
    var scanTime: Long = -1L

    /**
     * 扫描行进耗时
     */
    var scanElapsed: Long = 0

    /**
     * 最后记录的有效特效时间，是一个系统时间
     */
    var mLastEffectTime: Long = 0

    /**
     * Set when a scan ends in scanOver or stopScan. While it is true, effects 0, 1 and 4 only
     * repaint the screen and checkScanOver does nothing; scanOver clears it again when a recording
     * is under one second.
     */
    @Volatile
    var mRecordOver: Boolean = false

    /**
     * Set only at the end of a complete initCameraInternal. onDrawFrame draws nothing while it is
     * false, and initCamera uses it to choose a rebind over a full setup.
     */
    @JvmField var mInit = false

    var onScanOverListener: OnScanOverListener? = null

    var song: Song? = null

    /**
     * 1 while a scan is running. startScan rejects a second call while it is 1; on the video path
     * it is set before the recorder starts, on the picture path only in the main-thread coroutine
     * after onScanStart.
     */
    @Volatile
    var effectScanType = 0

    /**
     * Sweep phase for effect 4: 0 while the first line crosses, 1 while the second line crosses, 2
     * once checkScanOver has ended the sweep.
     */
    var mSweepState = 0

    /**
     * Set by startScan in picture mode (isSwirl for effects 5 to 18 and the AI styles,
     * isConveyorBelt for 2 and 3). checkScanOver ends the scan on the next frame that has it set,
     * and clears it when it does.
     */
    var isSwirl = AtomicBoolean(false)

    var isConveyorBelt = AtomicBoolean(false)

    private val aiStyleAnimator by lazy { AIStyleAnimator(this) }

    /**
     * Request flag read at the end of onDrawFrame, which stores the captured bitmap in
     * ScanState.resultBitmap, sets captureResultReady and then clears this flag, even when the
     * capture failed.
     */
    internal val shouldCaptureFrame = AtomicBoolean(false) //标记需要捕获帧

    val captureResultReady = AtomicBoolean(false)

    /**
     * True while the recorder accepts frames. In video mode calCurrentPosition and
     * calCurrentSweepInHalfPosition hold the line still until it is set, and recordFrame and
     * recordFrameIfReady only submit frames while it is set; both stop paths clear it before
     * calling stopRecord.
     */
    val recordReady = AtomicBoolean(false)

    /**
     * Written from the face detection callback and read on the GL thread by effect 18; null means
     * no face, and that null is passed on to the drawer.
     */
    @Volatile
    internal var mFaceInfo: FaceInfo? = null

    val audioComposite: AudioCompositeDelegate by lazy { AudioCompositeDelegate(this, mActivity) }

    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Recording statistics reset by startScan. skippedRecordFrames counts every frame recordFrame
     * drops, and lastSkipLogTime throttles the skip log to once per 2000 ms.
     */
    var recordFrameCount = 0
    var lastRecordFrameTime: Long = 0
    var skippedRecordFrames = 0
    var lastSkipLogTime: Long = 0

    /**
     * Per-frame x ranges computed by drawSweepClip for the first line (start, end) and the second
     * (startR, endR).
     */
    var start = 0f
    var end = 0f
    var startR = 0f
    var endR = 0f

    /**
     * Camera callback rate counters, touched only while recordReady is true; onFrameAvailable logs
     * and restarts them every 2000 ms.
     */
    var fpsFrameCount = 0
    var fpsStartTime: Long = 0

    /**
     * Frames counted by calCurrentPosition since the scan clock started; scanOver divides it by
     * the scan seconds for the average rate, e.g. 390 frames over 13.0 s logs 30.0.
     */
    var scanFrame = 0

    // 两帧之间允许推进的最大时长（ms），超出部分计为卡顿补偿
    val maxFrameGap = 200L

    /**
     * The constructor's context is cast here, so any context other than a CameraActivity throws
     * ClassCastException while the view is being built.
     */
    val mActivity = context as CameraActivity

    @JvmField val cameraController: CameraControl = mActivity.cameraController

    /**
     * mClipFlip false writes clipFramebufferB and reads cameraOesTextureId; true writes
     * clipFramebufferA and reads tempTexture. Because the flag flips between the write pass and
     * the line pass, the line pass sees the strip just written only if clipFramebufferB renders
     * into tempTexture and clipFramebufferA into cameraOesTextureId.
     */
    private val clipWriteFBO: Int
        get() {
            return if (!mClipFlip) {
                clipFramebufferB
            } else {
                clipFramebufferA
            }
        }

    private val currentClipTex: Int
        get() {
            return if (!mClipFlip) {
                cameraOesTextureId
            } else {
                tempTexture
            }
        }

    /**
     * Hands the activity and initType to the camera controller unless the activity is already
     * destroyed, then registers this view as the global EffectViewHolder.view and as the face
     * listener. The cast to CameraXController throws for any other controller type.
     */
    init {
        val cameraXController = cameraController as CameraXController
        if (!mActivity.isDestroyed) {
            cameraXController.activityRef = WeakReference(mActivity)
            cameraXController.initType = initType
        }
        EffectViewHolder.view = this
        FaceLandmarksManager.faceListener = this
    }

    /**
     * Stores the latest face result for effect 18; null clears it.
     */
    fun onResults(info: FaceInfo?) {
        AppLog.log(3, TAG, "onResults: faceInfo=$info")
        mFaceInfo = info
    }

    /**
     * Attaches the existing camera to a fresh SurfaceTexture built on the current OES texture,
     * without rebuilding the other GL resources. It must run on the GL thread, since it creates
     * the SurfaceTexture and checks for a current EGL context. Each failure falls back to a path
     * that ends in initCamera: directly, queued on the GL thread, or after releaseCamera finishes.
     */
    fun rebindCameraToSurface() {
        AppLog.log(3, TAG, "rebindCameraToSurface - camera already exists")

        if (cameraRebinding.get()) {
            AppLog.log(5, TAG, "rebindCameraToSurface already in progress, skipping")
            return
        }

        if (cameraInitializing.get()) {
            AppLog.log(5, TAG, "Camera initialization in progress, skipping rebind")
            return
        }

        if (surfaceDestroying.get()) {
            AppLog.log(
                5,
                TAG,
                "Surface is being destroyed, skipping rebind to avoid race condition"
            )
            return
        }

        if (!isActivityValid()) {
            AppLog.log(
                3,
                TAG,
                "Activity paused/finishing, skipping rebind to avoid blocking main thread"
            )
            return
        }

        try {
            cameraRebinding.set(true)

            // Without a usable device a rebind cannot work. A flagged disconnect releases the
            // camera and runs initCamera from the release callback; otherwise initCamera is queued
            // on the GL thread unless the activity is paused.
            if (!cameraController.isDeviceAvailable()) {
                AppLog.log(5, TAG, "Camera device not available, need full init")
                if (cameraController.disconnectFlag.get()) {
                    AppLog.log(
                        3,
                        TAG,
                        "Camera was disconnected, releasing and waiting for surface ready"
                    )
                    cameraController.releaseCamera(Runnable { this.initCamera() })
                    return
                }
                cameraRebinding.set(false)
                if (!mActivity.isPaused.get()) {
                    queueEvent { this.initCamera() }
                }
                return
            }

            // The device is usable at this point, so a leftover disconnect flag is cleared and the
            // rebind continues.
            if (cameraController.disconnectFlag.get()) {
                if (!cameraController.isDeviceAvailable()) {
                    AppLog.log(
                        5,
                        TAG,
                        "Camera is in error state and device is null, releasing and reinitializing"
                    )
                    cameraController.releaseCamera(Runnable { this.initCamera() })
                    return
                }
                AppLog.log(
                    3,
                    TAG,
                    "Camera has disconnect flag but device exists, resetting flag and attempting rebind"
                )
                cameraController.disconnectFlag.set(false)
            }

            // No current EGL context means this call is not on a live GL thread; the method
            // returns and leaves setup to the next onSurfaceCreated.
            if (EGL14.eglGetCurrentContext() == EGL14.EGL_NO_CONTEXT) {
                AppLog.error(
                    TAG,
                    "No valid EGL context available in rebind, will reinitialize when surface is ready"
                )
                cameraRebinding.set(false)
                return
            }

            // Under mFrameLock, so updateTexImage cannot run against the SurfaceTexture while it
            // is replaced. A cameraTextureId of -1 means the GL objects are gone and only a full
            // initCamera can recover.
            synchronized(mFrameLock) {
                if (this.cameraTextureId == -1) {
                    AppLog.error(TAG, "Camera texture ID invalid, need full init")
                    cameraRebinding.set(false)
                    initCamera()
                    return
                }

                mSurfaceTexture = SurfaceTexture(this.cameraTextureId)
                mSurfaceTexture!!.setOnFrameAvailableListener(this)
                frameAvailable.set(true)
                AppLog.log(3, TAG, "SurfaceTexture recreated with texture ID: " + this.cameraTextureId)
            }

            // Checked again because the activity can pause while the SurfaceTexture is being
            // replaced; the new SurfaceTexture stays in place for a later bind.
            if (!isActivityValid()) {
                AppLog.log(3, TAG, "Activity paused/finishing before rebind, skipping camera operation")
                cameraRebinding.set(false)
                return
            }

            mSurfaceTexture?.let {
                cameraController.bindSurfaceTexture(
                    it,
                    mViewWidth,
                    mViewHeight
                )
            }
            AppLog.log(
                3,
                TAG,
                "Camera rebound to surface successfully"
            )
        } catch (e: Exception) {
            AppLog.errorWithCause(TAG, "Error rebinding camera to surface: " + e.message, e)
            // The failure is classified by substrings of the exception message,
            // case-insensitively. Disconnect or camera-error messages set the disconnect flag and
            // release and reinitialize the camera; any other failure queues a fresh rebind on the
            // GL thread unless the activity is paused.
            val isDisconnected =
                (e.message != null && e.message!!.contains(
                    "CAMERA_DISCONNECTED",
                    ignoreCase = true
                )) || (e.message != null && e.message!!.contains(
                    "camera device has been disconnected",
                    ignoreCase = true
                ))
            val isCameraError =
                (e.message != null && e.message!!.contains(
                    "CAMERA_ERROR",
                    ignoreCase = true
                )) || (e.message != null && e.message!!.contains(
                    "Camera device has encountered a serious error",
                    ignoreCase = true
                ))

            if (isDisconnected || isCameraError) {
                AppLog.log(5, TAG, "Camera disconnected or error detected, releasing and reinitializing")
                cameraController.disconnectFlag.set(true)
                cameraController.releaseCamera(Runnable { this.initCamera() })
                return
            }

            cameraRebinding.set(false)
            if (!mActivity.isPaused.get()) {
                queueEvent { this.rebindCameraToSurface() }
            }
        } finally {
            // Clears the guard on every exit, including the returns inside the try.
            if (cameraRebinding.get()) {
                cameraRebinding.set(false)
            }
        }
    }

    /**
     * Deletes every texture and framebuffer whose id is not -1, releases the SurfaceTexture under
     * mFrameLock, and resets all ids. It needs a current EGL context: without one it returns at
     * once and leaves the ids as they are. If anything throws, the ids are reset anyway.
     */
    fun releaseGLResources() {
        try {
            AppLog.log(3, TAG, "Releasing GL resources")

            if (EGL14.eglGetCurrentContext() == EGL14.EGL_NO_CONTEXT) {
                AppLog.log(5, TAG, "No valid EGL context, skipping GL resource release")
                return
            }

            val texturesToDelete = mutableListOf<Int>()
            if (cameraTextureId != -1) texturesToDelete.add(cameraTextureId)
            if (cameraOesTextureId != -1) texturesToDelete.add(cameraOesTextureId)
            if (tempTexture != -1) texturesToDelete.add(tempTexture)
            if (rotationTextureId != -1) texturesToDelete.add(rotationTextureId)
            if (videoFrameTextureId != -1) texturesToDelete.add(videoFrameTextureId)

            if (texturesToDelete.isNotEmpty()) {
                val textureArray = texturesToDelete.toIntArray()
                GLES20.glDeleteTextures(textureArray.size, textureArray, 0)
                AppLog.log(3, TAG, "Deleted ${textureArray.size} textures")
            }

            val fbosToDelete = mutableListOf<Int>()
            if (framebufferA != -1) fbosToDelete.add(framebufferA)
            if (framebufferB != -1) fbosToDelete.add(framebufferB)
            if (clipFramebufferA != -1) fbosToDelete.add(clipFramebufferA)
            if (clipFramebufferB != -1) fbosToDelete.add(clipFramebufferB)

            if (fbosToDelete.isNotEmpty()) {
                val fboArray = fbosToDelete.toIntArray()
                GLES20.glDeleteFramebuffers(fboArray.size, fboArray, 0)
                AppLog.log(3, TAG, "Deleted ${fboArray.size} framebuffers")
            }

            // The listener is removed before release so no frame callback reaches this view for a
            // released SurfaceTexture; the field is nulled even when release throws.
            synchronized(mFrameLock) {
                val surfaceTexture = mSurfaceTexture
                if (surfaceTexture != null) {
                    try {
                        surfaceTexture.setOnFrameAvailableListener(null)
                        surfaceTexture.release()
                        frameAvailable.set(false)
                        AppLog.log(3, TAG, "SurfaceTexture released successfully")
                    } catch (e: Exception) {
                        AppLog.errorWithCause(TAG, "Error releasing SurfaceTexture", e)
                    } finally {
                        mSurfaceTexture = null
                    }
                }
            }

            // 重置所有 ID 和引用
            resetGLResourceIds()

            checkGlError("releaseGLResources")

            System.gc()

            AppLog.log(3, TAG, "GL resources released successfully")
        } catch (e: Exception) {
            AppLog.error(TAG, "Error releasing GL resources: " + e.message)
            resetGLResourceIds()
        }
    }

    /**
     * Forgets the GL ids and buffers without deleting anything, so it is only useful after a
     * deletion or once the context is gone. It also drops mSurfaceTexture without releasing it and
     * without taking mFrameLock.
     */
    fun resetGLResourceIds() {
        cameraTextureId = -1
        cameraOesTextureId = -1
        tempTexture = -1
        rotationTextureId = -1
        videoFrameTextureId = -1
        framebufferA = -1
        framebufferB = -1
        clipFramebufferA = -1
        clipFramebufferB = -1
        mClipFlip = false
        mPixelBuffer = null
        mSurfaceTexture = null
    }

    /**
     * Ends the current scan. In video mode it stops the recorder, unless the recording is under
     * 1000 ms by mActivity.recordStartTime; then it clears mRecordOver again so checkScanOver
     * calls it on a later frame. In any other mode it captures the current frame on the calling
     * thread, saves it, and shows the result on the main thread; a missing bitmap or an exception
     * reports 0 through onScanOverListener.
     */
    fun scanOver() {
        val scanSeconds = if (mTime > 0L)
            (System.currentTimeMillis() - mTime) / 1000.0f
        else
            0.0f
        val avgScanFps = if (scanSeconds > 0.0f) scanFrame / scanSeconds else 0.0f
        val cameraDirection = if (cameraController.isFrontCamera()) "前置" else "后置"
        AppLog.error(
            TAG,
            "scanOver - 总录制帧数: " + recordFrameCount +
                    ", 扫描帧数: " + scanFrame +
                    ", 扫描时长: " + String.format("%.1f", scanSeconds) +
                    "s, 平均扫描FPS: " + String.format("%.1f", avgScanFps) +
                    ", 相机方向: " + cameraDirection
        )

        // Set before any branch, so a video scan without a recorder stays ended with nothing
        // stopped.
        mRecordOver = true

        if (mSavePicOrVideo == 1) {
            if (mVideoRecorder != null) {
                // Example: recording started 800 ms ago, so 800 < 1000 and the scan keeps running;
                // at 1200 ms the recorder is stopped.
                val recordingTime = System.currentTimeMillis() - mActivity.recordStartTime
                if (recordingTime < 1000L) {
                    AppLog.error(TAG, "recordingTime:$recordingTime")
                    mRecordOver = false
                    return
                }

                recordReady.set(false)
                mVideoRecorder?.stopRecord()
                AppLog.log(3, TAG, "录制结束")
                return
            }
        } else {
            try {
                // Called from checkScanOver inside onDrawFrame, so the read happens on the GL
                // thread while framebufferA still holds the frame just drawn.
                val genBitmap = captureCurrentFrame()
                if (genBitmap != null) {
                    ScanState.resultBitmap = genBitmap
                    if (BitmapUtils.isUsable(genBitmap)) {
                        BitmapUtils.save(ScanState.resultBitmap!!, ScanState.resultPath)
                    }

                    scope.launch(Dispatchers.Main) {
                        audioComposite.showScanResult()
                    }
                    return
                }
                AppLog.error(TAG, "Failed to capture frame in scanOver, bitmap is null")
                onScanOverListener?.onScanOver(0)
            } catch (e: Exception) {
                AppLog.errorWithCause(TAG, "Error capturing frame in scanOver", e)
                onScanOverListener?.onScanOver(0)
                e.printStackTrace()
            }
        }
    }

    // 视频模式下，录制时长超过1秒才允许结束
    fun isRecordLongEnough(): Boolean {
        // In picture mode a scan may always end. In video mode it may end only while ScanState
        // reports recording with a non-zero start time more than 1000 ms ago.
        if (mSavePicOrVideo == 1) {
            return ScanState.isRecording.get() && ScanState.recordStartTime != 0L &&
                    System.currentTimeMillis() - ScanState.recordStartTime > 1000L
        }
        return true
    }

    /**
     * Starts a scan or recording for effectType and returns false when one is already running or
     * the recorder cannot be created. It resets the counters, the music position, the per-effect
     * flags, the clocks and the start positions, then either creates a VideoRecorder2 (video mode)
     * or tells the activity the scan has started (picture mode).
     */
    fun startScan(effectType: Int): Boolean {
        if (effectScanType == 1) {
            AppLog.log(5, TAG, "startScan() 录制正在进行中，忽略重复调用")
            return false
        }
        recordFrameCount = 0
        lastRecordFrameTime = 0L
        skippedRecordFrames = 0
        lastSkipLogTime = 0L
        fpsFrameCount = 0
        fpsStartTime = 0L
        scanFrame = 0
        AppLog.error(
            TAG,
            "startScan() effectType=" + effectType + ", 相机方向: " +
                    (if (cameraController.isFrontCamera()) "前置" else "后置")
        )

        val currentSong = song
        if (currentSong != null) {
            AppLog.error(TAG, "song=" + currentSong.name)
            // Puts the music at the song's start whenever a seek or pause position was recorded,
            // else at 0. Example: startTime 30000 and duration 120000 set the progress to 0.25. A
            // song of type 1 is only positioned, never started here.
            if (MusicPlayer.seekPosition != 0) {
                MusicPlayer.mediaPlayer?.seekTo(currentSong.startTime)
                MusicPlayer.setProgress(currentSong.startTime * 1.0f / currentSong.duration)
            } else if (MusicPlayer.pausedPosition != 0) {
                MusicPlayer.mediaPlayer?.seekTo(currentSong.startTime)
                MusicPlayer.seekPosition = currentSong.startTime
                MusicPlayer.setProgress(MusicPlayer.seekPosition * 1.0f / currentSong.duration)
            } else {
                MusicPlayer.mediaPlayer?.seekTo(0)
                MusicPlayer.setProgress(0.0f)
            }
            if (currentSong.type != 1) {
                if (MusicPlayer.mediaPlayer == null) {
                    MusicPlayer.play(currentSong.id, currentSong.path, true)
                } else if (!ScanState.musicPaused) {
                    MusicPlayer.mediaPlayer?.start()
                }
            }
        } else {
            MusicSelection.isSelected = false
            AppLog.error(TAG, "song =null 无音乐执行特效")
        }

        mEffectType = effectType
        // Queued so the flip changes on the GL thread between frames, not in the middle of a draw.
        if (mEffectType == 0 || mEffectType == 1 || mEffectType == 4) {
            queueEvent { mClipFlip = false }
        }
        // Only in picture mode: these flags make checkScanOver end a conveyor, swirl or AI scan on
        // its next frame, since isRecordLongEnough is always true there.
        if ((mEffectType == 2 || mEffectType == 3) && mSavePicOrVideo == 0) {
            AppLog.error(TAG, "mEffectType=" + mEffectType + "  isConveyorBelt=" + isConveyorBelt + " ")
            isConveyorBelt.set(true)
        }
        if (mEffectType in 5..18 || mEffectType >= 10000) {
            if (mSavePicOrVideo == 0) {
                AppLog.error(TAG, "mEffectType=" + mEffectType + "  isSwirl=" + isSwirl + " ")
                isSwirl.set(true)
            }
        }

        // -1 makes the first position calculation restart the scan clock from that frame.
        mTime = -1L
        scanTime = -1L
        scanElapsed = 0L
        // Places the line one line width outside the edge it enters from. Example: bounds 0 to
        // 1080 with a 20 px line start the back camera at -20 and the front camera at 1100; effect
        // 1 starts at bottom + 20. Other effect types keep their positions.
        when (effectType) {
            0 -> {
                val startPosition = if (cameraController.isFrontCamera()) {
                    scanBounds.right + mLineWidth
                } else {
                    scanBounds.left - mLineWidth
                }
                mScanPosition = startPosition
                mLastScanPosition = startPosition
                AppLog.error(TAG, "" + startPosition + ", 前置相机: " + cameraController.isFrontCamera())
            }

            1 -> {
                val startPosition = scanBounds.bottom + mLineWidth
                mScanPosition = startPosition
                mLastScanPosition = startPosition
                AppLog.error(TAG, "" + startPosition + " (屏幕外)")
            }

            4 -> {
                val startPosition = if (cameraController.isFrontCamera()) {
                    scanBounds.right + mLineWidth
                } else {
                    scanBounds.left - mLineWidth
                }
                mScanPosition = startPosition
                mLastScanPosition = startPosition
                mRightScanPosition = 0.0f
                mRightLastScanPosition = 0.0f
                AppLog.error(TAG, "" + startPosition + " (屏幕外)")
            }
        }
        mSweepState = 0
        mRecordOver = false
        ScanState.scanHalfDone = false
        ScanState.reset()

        // Converts the audio, picks the next file name and resets the recorder's start timestamp
        // before recording begins.
        if (mSavePicOrVideo == 1) {
            audioComposite.audioToAAc()
            val fileName = VideoFileNames.next()
            try {
                RecordFlags.startTimeUs.set(0L)
                // Set before the recorder is built, so a second startScan during setup is rejected
                // by the check at the top.
                effectScanType = 1
                AppLog.log(3, TAG, "设置 effectScanType = KEY_EFFECT_SCAN_OPEN，防止并发调用")
                val oldRecorder = mVideoRecorder
                mVideoRecorder = null
                val recorder = VideoRecorder2(context, mEGLContext!!, mEffectType)
                mVideoRecorder = recorder
                AppLog.log(3, TAG, "创建新的 VideoRecorder 实例: " + System.identityHashCode(recorder))
                // Releasing the old recorder and starting the new one happen in this main-thread
                // coroutine, in that order, after startScan has already returned true.
                scope.launch {
                    oldRecorder?.release()
                    recorder.start(fileName)
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                scope.launch(Dispatchers.Main) {
                    ToastUtils.show("MediaCodec initialization failed")
                    AppLog.error(TAG, "MediaCodec initialization failed: " + e.message)
                    CrashReporter.report(e)
                    mActivity.resetRecordState()
                    mVideoRecorder = null
                    effectScanType = 0
                }
                return false
            }
        }

        // Picture mode: effectScanType becomes 1 only when this coroutine runs, after onScanStart.
        scope.launch(Dispatchers.Main) {
            mActivity.onScanStart()
            effectScanType = 1
        }
        return true
    }

    /**
     * Stops a running scan: the AI animator for AI styles other than 10011, then the recorder, and
     * queues a GL task that clears both clip framebuffers. All of this, including setting
     * mRecordOver, is skipped while an earlier task is still pending in runnable.
     */
    fun stopScan(isUserAction: Boolean) {
        AppLog.error(TAG, "stopScan")
        if (mEffectType >= 10000 && mEffectType != 10011) {
            aiStyleAnimator.stop()
        }
        // The stop request flag and recordReady are set before stopRecord, so frames drawn
        // meanwhile stop reaching the recorder.
        if (runnable == null) {
            mRecordOver = true
            RecordFlags.stopRequested.set(true)
            if (mVideoRecorder != null) {
                recordReady.set(false)
                val recorder = mVideoRecorder
                if (recorder != null) {
                    try {
                        recorder.stopRecord()
                    } catch (e: Exception) {
                        AppLog.error(TAG, "stopRecord() " + e.message)
                        e.printStackTrace()
                    }
                }
            }
            mActivity.resetRecordState(isUserAction)
            // 在 GL 线程清空裁剪帧缓冲
            runnable = object : TaskRunnable {
                override fun run(): Boolean {
                    // The ids are -1 until created and 0 is the default framebuffer, so only
                    // positive ids are cleared, with whatever clear color is current. The task
                    // returns false, so the same onDrawFrame continues and draws the normal frame.
                    if (clipFramebufferA > 0) {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, clipFramebufferA)
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                        if (clipFramebufferB > 0) {
                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, clipFramebufferB)
                            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                        }
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                        mClipFlip = false
                    }
                    return false
                }
            }
        }
    }

    // 统一更新相机纹理的方法
    fun updateTexImage() {
        // Latches the newest camera frame into cameraTextureId under mFrameLock. A null
        // SurfaceTexture or a false frameAvailable makes it a no-op, so drawing continues with the
        // last latched image.
        synchronized(mFrameLock) {
            val surfaceTexture = mSurfaceTexture
            if (surfaceTexture != null) {
                if (!frameAvailable.get()) {
                    AppLog.log(5, TAG, "SurfaceTexture is not valid, skipping update")
                    return
                }

                try {
                    // A released SurfaceTexture is marked invalid instead of being latched, so
                    // later frames skip it without throwing.
                    if (!surfaceTexture.isReleased) {
                        surfaceTexture.updateTexImage()
                    } else {
                        frameAvailable.set(false)
                        AppLog.log(5, TAG, "SurfaceTexture is already released")
                    }
                } catch (e: Exception) {
                    // After a failed latch the SurfaceTexture is marked invalid, and
                    // handleSurfaceTextureError rebuilds it while this thread still holds
                    // mFrameLock.
                    AppLog.errorWithCause(TAG, "updateTexImage failed", e)
                    //标记为无效，避免后续继续使用
                    frameAvailable.set(false)
                    //尝试重新创建 SurfaceTexture
                    handleSurfaceTextureError()
                }
            }
        }
    }

    /**
     * True when this thread has a current EGL context and the last EGL call on it succeeded.
     * eglGetError also clears that error state, so a second call right after a failure returns
     * true.
     */
    fun isEGLContextValid(): Boolean {
        val context = EGL14.eglGetCurrentContext()
        if (context == EGL14.EGL_NO_CONTEXT) {
            AppLog.error(TAG, "No EGL context in current thread")
            return false
        }

        // Any pending EGL error fails the check and is logged in hexadecimal.
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
            AppLog.error(TAG, "" + Integer.toHexString(error))
            return false
        }

        return true
    }

    // 将视频帧纹理按视图宽高比居中绘制到编码器尺寸
    fun drawFrameForEncoder() {
        // Draws videoFrameTextureId into the recorder's surface at the encoder size, cleared to
        // opaque black first, with the frame placed by comparing the view and encoder aspect
        // ratios. Example: a 1080x1920 view and a 720x1280 encoder have equal aspects, so the else
        // branch computes height 720 / 0.5625 = 1280 and the frame fills the whole 720x1280
        // target.
        val size = texturesSize.get()
        var encoderWidth = size.width
        if (encoderWidth <= 0) {
            encoderWidth = mViewWidth
        }
        var encoderHeight = size.height
        if (encoderHeight <= 0) {
            encoderHeight = mViewHeight
        }
        val viewHeight = mViewHeight
        // A zero height gives an aspect of 1.0 instead of dividing by zero.
        val viewAspect = if (viewHeight > 0) mViewWidth.toFloat() / viewHeight else 1.0f
        val encoderAspect = if (encoderHeight > 0) encoderWidth.toFloat() / encoderHeight else 1.0f
        val drawRect: Array<Int> = if (viewAspect > encoderAspect) {
            val scaledWidth = (encoderHeight * viewAspect).toInt()
            arrayOf((encoderWidth - scaledWidth) / 2, 0, scaledWidth, encoderHeight)
        } else {
            val scaledHeight = (encoderWidth / viewAspect).toInt()
            arrayOf(0, (encoderHeight - scaledHeight) / 2, encoderWidth, scaledHeight)
        }
        // The rectangle is clamped to at least one pixel and to non-negative offsets before it is
        // used as a viewport.
        val drawWidth = Math.max(1, drawRect[2])
        val drawHeight = Math.max(1, drawRect[3])
        val drawX = Math.max(0, drawRect[0])
        val drawY = Math.max(0, drawRect[1])
        // Linear filtering is set on every call, so the encoder draw does not depend on how the
        // texture was last configured.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, videoFrameTextureId)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        // With ScanState.syncEncoderDraw set, the encoder draw holds glLock, the same lock
        // onDrawFrame holds while drawing.
        if (ScanState.syncEncoderDraw) {
            synchronized(glLock) {
                GLES20.glViewport(0, 0, encoderWidth, encoderHeight)
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                GLES20.glViewport(drawX, drawY, drawWidth, drawHeight)
                overlayDrawer?.draw(videoFrameTextureId)
                GLES20.glFlush()
            }
            return
        }
        GLES20.glViewport(0, 0, encoderWidth, encoderHeight)
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glViewport(drawX, drawY, drawWidth, drawHeight)
        overlayDrawer?.draw(videoFrameTextureId)
        GLES20.glFlush()
    }

    fun recordFrame() {
        // A frame goes to the recorder only when it is ready, isConveyorBelt and isSwirl are not
        // both set, the effect is a preview effect and the mode is video. Scan effects 0, 1 and 4
        // therefore record through recordFrameIfReady instead.
        if (mVideoRecorder != null) {
            if (recordReady.get() && (!isConveyorBelt.get() || !isSwirl.get()) && isPreViewEffect() && mSavePicOrVideo == 1) {
                GLES20.glFlush()
                val recorder = mVideoRecorder
                if (recorder != null) {
                    recorder.drawFrame(Runnable { drawFrameForEncoder() })
                    return
                }
            } else {
                // Every skipped frame is counted, but it is logged only while recordReady is true
                // and at most once every 2000 ms.
                skippedRecordFrames++
                val currentTime = System.currentTimeMillis()
                if (recordReady.get()) {
                    if (lastSkipLogTime == 0L || currentTime - lastSkipLogTime >= 2000L) {
                        lastSkipLogTime = currentTime
                        AppLog.log(
                            5,
                            TAG,
                            "跳过录制帧 - isRecordReady=" + recordReady.get() + ", isConveyorBelt=" +
                                    isConveyorBelt.get() + ", isSwirl=" + isSwirl.get() +
                                    ", isPreViewEffect=" + isPreViewEffect() + ", saveMode=" + mSavePicOrVideo +
                                    ", 累计跳过: " + skippedRecordFrames
                        )
                    }
                }
            }
        }
    }

    /**
     * Recording path of scan effects 0, 1 and 4: it needs a ready recorder, a running scan and any
     * non-zero save mode, with no check of the effect type.
     */
    fun recordFrameIfReady() {
        if (mVideoRecorder != null && recordReady.get() && effectScanType != 0 && mSavePicOrVideo != 0) {
            GLES20.glFlush()
            mVideoRecorder?.drawFrame(Runnable { drawFrameForEncoder() })
        }
    }

    /**
     * Muxer state 1 starts the audio composite and 2 ends it; other states are ignored.
     */
    override fun onMediaMuxerChange(state: Int) {
        when (state) {
            1 -> {
                audioComposite.onRecordStart()
            }

            2 -> {
                audioComposite.onRecordEnd()
            }
        }
    }

    /**
     * Schedules a full camera setup on the GL thread. compareAndSet lets only one caller through
     * until initCameraInternal clears the flag in its finally block.
     */
    fun requestCameraInit() {
        if (!isActivityValid()) {
            AppLog.log(3, TAG, "Cannot perform camera init, Activity state check failed")
            return
        }
        if (!cameraInitializing.compareAndSet(false, true)) {
            AppLog.log(5, TAG, "Camera initialization already in progress")
            return
        }
        // initCameraInternal is queued directly because initCamera would return at once on the
        // flag just claimed.
        queueEvent { initCameraInternal() }
    }

    //动画进度计算
    fun calCurrentPosition() {
        //如果是录制模式,则等待录制标记完成后再计算坐标点位
        if (mSavePicOrVideo == 1 && !recordReady.get()) {
            // Video mode holds the line here until the recorder is ready, so the recording starts
            // with the line at its start position.
            AppLog.log(3, TAG, "")
            return
        }

        // Advances the scan line of effects 0 and 1 from the time really drawn. Progress is
        // scanElapsed over 13000 ms (effect 0) or 10000 ms (others), divided by the speed, capped
        // at 1. Example: effect 0 at speed 1 after 6500 ms gives 0.5, and a back-camera line over
        // bounds 0 to 1080 with a 20 px line sits at -20 + 1120 * 0.5 = 540.
        val currentTime = System.currentTimeMillis()
        val time = mTime
        val isFirstFrame = time == -1L
        if (isFirstFrame) {
            mTime = currentTime
            scanTime = currentTime
            scanElapsed = 0L
            scanFrame = 0
            AppLog.error(TAG, "calCurrentPosition - 开始扫描计时，时间: " + currentTime + ", scanFrame=0")
        } else {
            scanFrame++
            val frameGap = currentTime - scanTime
            // A gap over maxFrameGap advances the scan by only maxFrameGap. Example: a 500 ms
            // stall adds 200 ms to scanElapsed and moves mTime 300 ms later, so the timeout in
            // checkScanOver also leaves the stall out.
            if (frameGap > maxFrameGap) {
                // 两帧间隔过长时，只推进固定时长，多出的部分补偿到起始时间
                val compensation = frameGap - maxFrameGap
                scanElapsed += maxFrameGap
                mTime = time + compensation

                //正在录制时，同步补偿录制时长
                if (recordReady.get()) {
                    val recorder = mVideoRecorder
                    if (recorder != null) {
                        // While recording, the same 300 ms is added to the recorder's
                        // glCompensationTime, which accumulates across stalls.
                        val totalCompensation = recorder.glCompensationTime.addAndGet(compensation)
                        AppLog.log(
                            5,
                            "BaseVideoRecorder",
                            "GL卡顿补偿: 本次=" + compensation + "ms, 累计扣除=" + totalCompensation + "ms"
                        )
                    }
                }
                AppLog.log(
                    5,
                    TAG,
                    "" + frameGap + "ms, 扫描推进=" + maxFrameGap + "ms, mTime补偿=" + compensation + "" +
                            compensation + "ms"
                )
            } else {
                scanElapsed += frameGap
            }
            scanTime = currentTime
        }

        val speed = SpeedSettings.getSpeed()
        val scanDuration = (if (mEffectType == 0) 13000.0f else 10000.0f) / speed
        val progress = Math.min(scanElapsed / scanDuration, 1.0f)

        //计算动画单位位置
        if (mEffectType == 0) {
            // The front camera moves the line from right + line width to left - line width, the
            // back camera the other way, over the same total span.
            mScanPosition = if (cameraController.isFrontCamera()) {
                val startPosition = scanBounds.right + mLineWidth
                startPosition - (startPosition - (scanBounds.left - mLineWidth)) * progress
            } else {
                val startPosition = scanBounds.left - mLineWidth
                startPosition + (scanBounds.right + mLineWidth - startPosition) * progress
            }
        } else {
            // Every non-zero effect type that reaches here moves the line upward, from bottom +
            // line width to top - line width.
            val startPosition = scanBounds.bottom + mLineWidth
            mScanPosition = startPosition - (startPosition - (scanBounds.top - mLineWidth)) * progress
        }

        // On the first frame last equals current, so the clip pass writes no strip yet.
        if (isFirstFrame) {
            mLastScanPosition = mScanPosition
        }
    }

    /**
     * 计算扫描线位置（右侧扫描线特殊处理）
     */
    fun calCurrentSweepInHalfPosition() {
        //如果是录制模式,则等待录制标记完成后再计算坐标点位
        if (mSavePicOrVideo != 1 || recordReady.get()) {
            // Positions the two lines of the sweep from the time since mTime, with no stall cap
            // and a 13000 ms span divided by the speed. checkScanOver resets mTime to -1 when the
            // phase changes, so the second line restarts the clock at its first frame.
            val currentTime = System.currentTimeMillis()
            var isFirstFrame = false
            if (mTime == -1L) {
                mTime = currentTime
                AppLog.error(TAG, "calCurrentSweepInHalfPosition - 开始扫描计时，时间: $currentTime")
                isFirstFrame = true
            }
            // Progress is not capped here; instead each position is clamped to scanBounds below.
            val progress = (currentTime - mTime) / (13000 / SpeedSettings.getSpeed())
            if (mSweepState == 1) {
                // Phase 1 moves the second line from the left edge to the right with the front
                // camera and from the right edge to the left with the back camera, clamped at the
                // far edge.
                val rightPosition = if (cameraController.isFrontCamera()) {
                    val position = scanBounds.width() * progress + scanBounds.left
                    if (position > scanBounds.right) scanBounds.right else position
                } else {
                    val position = scanBounds.right - scanBounds.width() * progress
                    if (position < scanBounds.left) scanBounds.left else position
                }
                mRightScanPosition = rightPosition
                if (isFirstFrame) {
                    mRightLastScanPosition = rightPosition
                }

                // In phase 1 the first line is parked at 0 (front camera) or 1 (back camera) and
                // the method returns; mLastScanPosition is not updated in this phase.
                if (cameraController.isFrontCamera()) {
                    if (mRightScanPosition > 0.0f) {
                        mScanPosition = 0.0f
                        return
                    }
                } else if (mRightScanPosition < 1.0f) {
                    mScanPosition = 1.0f
                    return
                }
            } else {
                // Phase 0 moves the first line from the right edge to the left with the front
                // camera and from the left to the right with the back camera, and parks the second
                // line at 0 or 1.
                if (cameraController.isFrontCamera()) {
                    val position = scanBounds.right - scanBounds.width() * progress
                    val left = scanBounds.left
                    mScanPosition = if (position < left) left else position
                    mRightScanPosition = 0.0f
                } else {
                    val position = scanBounds.width() * progress + scanBounds.left
                    val right = scanBounds.right
                    mScanPosition = if (position > right) right else position
                    mRightScanPosition = 1.0f
                }
                if (isFirstFrame) {
                    mLastScanPosition = mScanPosition
                }
            }
        }
    }

    fun isActivityValid(): Boolean {
        // False as soon as the activity is paused, finishing or destroyed; camera and surface work
        // is skipped in each of those states.
        return !mActivity.isPaused.get() && !mActivity.isFinishing && !mActivity.isDestroyed
    }

    /**
     * Redraws the current result into framebufferA and reads it back as an ARGB_8888 bitmap of the
     * view size. Returns null on any failure; on OutOfMemoryError it retries once with half the
     * size.
     */
    fun captureCurrentFrame(): Bitmap? {
        try {
            // 确保所有 OpenGL 命令完成
            GLES20.glFinish()

            // glFinish first makes sure every earlier draw has reached the framebuffer before it
            // is redrawn and read.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferA)
            GLES20.glViewport(0, 0, mViewWidth, mViewHeight)

            //主动绘制画面，再进行读取
            if (isPreViewEffect()) {
                // Preview effects redraw the filter layer's texture. For effects other than 4 the
                // accumulated clip texture is redrawn with mClipDrawer; for effect 4 the read
                // takes what framebufferA already holds.
                val filterLayer = mFilterLayer
                if (filterLayer != null) {
                    mFilterDrawer?.draw(filterLayer.textureId)
                }
            } else if (mEffectType != 4) {
                mClipDrawer?.draw(
                    this.currentClipTex,
                    cameraController.isFrontCamera()
                )
            }

            // 读取像素数据
            val buffer =
                ByteBuffer.allocateDirect(mViewWidth * mViewHeight * 4)
            // Four bytes per pixel: 1080x1920 needs 8,294,400 bytes of direct memory, and the
            // bitmap needs the same again.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            GLES20.glReadPixels(
                0,
                0,
                mViewWidth,
                mViewHeight,
                GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                buffer
            )

            // 解绑FBO
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

            // 创建bitmap
            val bitmap =
                Bitmap.createBitmap(mViewWidth, mViewHeight, Bitmap.Config.ARGB_8888)
            bitmap.setHasAlpha(false)
            // The buffer is rewound so copyPixelsFromBuffer starts at the first row glReadPixels
            // wrote.
            buffer.rewind()
            bitmap.copyPixelsFromBuffer(buffer)
            buffer.clear()

            return bitmap
        } catch (e: OutOfMemoryError) {
            // Only OutOfMemoryError leads to the smaller retry; other exceptions return null at
            // once.
            AppLog.errorWithCause(TAG, "OutOfMemoryError in captureCurrentFrame, trying downSampling", e)
            // 降级策略：降采样产生更小的bitmap
            try {
                return captureCurrentFrameWithDownSampling()
            } catch (innerE: OutOfMemoryError) {
                AppLog.errorWithCause(TAG, "OutOfMemoryError even with downSampling", innerE)
                return null
            } catch (innerE: Exception) {
                AppLog.errorWithCause(TAG, "Error in captureCurrentFrameWithDownSampling", innerE)
                return null
            }
        } catch (e: Exception) {
            AppLog.errorWithCause(TAG, "Error in captureCurrentFrame", e)
            return null
        }
    }

    private fun captureCurrentFrameWithDownSampling(): Bitmap? {
        // Integer halving: 1080x1920 becomes 540x960, so glReadPixels reads a 540x960 block from
        // the framebuffer origin into 2,073,600 bytes.
        val targetWidth = mViewWidth / 2
        val targetHeight = mViewHeight / 2

        AppLog.log(
            4,
            TAG,
            "Using downSampling: " + mViewWidth + "x" + mViewHeight + " -> " + targetWidth + "x" + targetHeight
        )

        // 确保所有 OpenGL 命令完成
        GLES20.glFinish()

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferA)
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight)

        // 绘制画面
        if (isPreViewEffect()) {
            val filterLayer = mFilterLayer
            if (filterLayer != null) {
                mFilterDrawer?.draw(filterLayer.textureId)
            }
        } else if (mEffectType != 4) {
            mClipDrawer?.draw(
                this.currentClipTex,
                cameraController.isFrontCamera()
            )
        }

        // 读取像素数据（降采样后的size）
        val buffer =
            ByteBuffer.allocateDirect(targetWidth * targetHeight * 4)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        GLES20.glReadPixels(
            0,
            0,
            targetWidth,
            targetHeight,
            GLES20.GL_RGBA,
            GLES20.GL_UNSIGNED_BYTE,
            buffer
        )

        // 解绑FBO
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

        // 创建bitmap（size已降采样）
        val bitmap =
            Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(false)
        buffer.rewind()
        bitmap.copyPixelsFromBuffer(buffer)
        buffer.clear()

        return bitmap
    }

    /**
     * Checks framebufferA only, logs its status, and leaves the default framebuffer bound.
     */
    fun checkFramebufferComplete() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferA)
        val status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            AppLog.error(TAG, "Framebuffer not complete, status: $status")
        } else {
            AppLog.log(
                3,
                TAG,
                "Framebuffer is complete"
            )
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    fun checkGlError(operation: String) {
        // glGetError returns one pending error flag per call, so only the first of several errors
        // is logged here.
        val glError = GLES20.glGetError()
        if (glError != 0) {
            AppLog.error(TAG, "$operation GL error: $glError")
        }
    }

    fun isPreViewEffect(): Boolean {
        // Effects 0, 1 and 4 are excluded, as are values from 19 to 9999 and negative values.
        return mEffectType == 2 || mEffectType == 3 || mEffectType in 5..18 || mEffectType >= 10000
    }

    /**
     * Ends a scan through scanOver, first on timeout and then on the end rule of each effect. The
     * position calculators are what start mTime, so effects that never call them get no timeout
     * while mTime is -1.
     */
    fun checkScanOver() {
        if (mRecordOver) {
            return
        }

        //检查是否超时
        if (mTime > 0L) {
            // The timeout is 1.5 times the nominal scan duration: 13000 / 1 * 1.5 = 19500 ms for
            // effect 0 at speed 1, or 10000 / 2 * 1.5 = 7500 ms for effect 1 at speed 2.
            val speed = SpeedSettings.getSpeed()
            //最长保留1.5倍时间
            val maxElapsed = ((if (mEffectType == 0) 13000.0f else 10000.0f) / speed * 1.5f).toLong()

            val elapsed = System.currentTimeMillis() - mTime
            if (elapsed > maxElapsed) {
                AppLog.log(
                    5,
                    TAG,
                    "扫描超时强制结束 - 已用时: " + elapsed + "ms, 最大时间: " + maxElapsed + "ms, 当前位置: " + mScanPosition
                )
                scanOver()
                return
            }
        }

        // Effect 0 ends once the line has reached the far edge in its direction of travel: left
        // for the front camera, right for the back camera.
        if (mEffectType == 0) {
            if (cameraController.isFrontCamera()) {
                if (mScanPosition <= scanBounds.left) {
                    AppLog.log(3, TAG, "" + mScanPosition + ", left: " + scanBounds.left)
                    scanOver()
                    return
                }
            } else {
                if (mScanPosition >= scanBounds.right) {
                    AppLog.log(3, TAG, "" + mScanPosition + ", right: " + scanBounds.right)
                    scanOver()
                    return
                }
            }
        } else if (mEffectType == 1) {
            if (mScanPosition <= scanBounds.top) {
                AppLog.log(3, TAG, "" + mScanPosition + ", top: " + scanBounds.top)
                scanOver()
                return
            }
        } else if (mEffectType != 2 && mEffectType != 3) {
            // Effect 4 moves through two phases. Phase 0 ends when the first line reaches its far
            // edge, which switches to phase 1 and resets the clocks. Phase 1 ends when the second
            // line reaches its edge, which resets the positions and clocks, sets phase 2 and calls
            // scanOver.
            if (mEffectType == 4) {
                if (mSweepState == 1) {
                    if (cameraController.isFrontCamera()) {
                        if (mRightScanPosition >= scanBounds.right) {
                            mSweepState = 2
                            mRightScanPosition = 0f
                            mScanPosition = 0f
                            mTime = -1L
                            scanTime = -1L
                            scanElapsed = 0L
                            scanOver()
                        }
                    } else if (mRightScanPosition <= scanBounds.left) {
                        mSweepState = 2
                        mRightScanPosition = 0f
                        mScanPosition = 0f
                        mTime = -1L
                        scanTime = -1L
                        scanElapsed = 0L
                        scanOver()
                    }
                    mRightLastScanPosition = mRightScanPosition
                    return
                }
                // Reaching the far edge starts phase 1 with a fresh clock; the back camera also
                // parks the second line at 1 before it starts.
                if (cameraController.isFrontCamera()) {
                    if (mScanPosition <= scanBounds.left) {
                        mSweepState = 1
                        mTime = -1L
                        scanTime = -1L
                        scanElapsed = 0L
                    }
                } else if (mScanPosition >= scanBounds.right) {
                    mRightScanPosition = 1f
                    mSweepState = 1
                    mTime = -1L
                    scanTime = -1L
                    scanElapsed = 0L
                }
                mLastScanPosition = mScanPosition
                return
            }
            // Effects 5 and above end on the first frame that has isSwirl set and a long-enough
            // recording; effects 2 and 3 do the same with isConveyorBelt.
            if (isSwirl.get() && isRecordLongEnough()) {
                isSwirl.set(false)
                scanOver()
                return
            }
        } else if (isConveyorBelt.get() && isRecordLongEnough()) {
            isConveyorBelt.set(false)
            scanOver()
        }
    }

    /**
     * Writes the area both sweep lines crossed this frame into clipFramebufferA. The ranges are
     * ordered low to high along x for each lens: the front camera's first line moves left, so
     * start is the current position and end the last one, and the back camera's order is the
     * reverse.
     */
    fun drawSweepClip() {
        val cm = cameraController
        if (cm.isFrontCamera()) {
            start = mScanPosition
            end = mLastScanPosition
            startR = mRightLastScanPosition
            endR = mRightScanPosition
        } else {
            start = mLastScanPosition
            end = mScanPosition
            startR = mRightScanPosition
            endR = mRightLastScanPosition
        }

        // With source factor 1 - destination alpha and destination factor destination alpha,
        // pixels already written with alpha 1 keep their value and only pixels with alpha 0 take
        // the new color, so each pixel is written once per scan.
        GLES20.glEnable(GLES20.GL_BLEND)
        // 设置混合模式
        GLES20.glBlendFunc(
            GLES20.GL_ONE_MINUS_DST_ALPHA,
            GLES20.GL_DST_ALPHA
        )

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.clipFramebufferA)
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight)
        // The alt style takes precedence for both lenses; the front style applies only to the
        // front camera.
        if (ScanState.useAltStyle) {
            mSweepClipDrawerAltStyle?.draw(
                cameraTextureId,
                cameraOesTextureId,
                start,
                end,
                startR,
                endR,
                cm.isFrontCamera()
            )
        } else if (ScanState.useFrontStyle && cm.isFrontCamera()) {
            mSweepClipDrawerFrontStyle?.draw(
                cameraTextureId,
                cameraOesTextureId,
                start,
                end,
                startR,
                endR,
                cm.isFrontCamera()
            )
        } else {
            mSweepClipDrawer?.draw(
                cameraTextureId,
                cameraOesTextureId,
                start,
                end,
                startR,
                endR,
                cm.isFrontCamera()
            )
        }
        GLES20.glDisable(GLES20.GL_BLEND)
    }

    /**
     * Custom AI style 10011: draws the camera into framebufferB, then draws rotationTextureId into
     * framebufferA with mProgramDrawer's raw program instead of a drawer method. The rest follows
     * the preview order: filter layer, recording, screen, end check.
     */
    fun effectAIStyleCustom() {
        GLES20.glViewport(0, 0, this.mViewWidth, this.mViewHeight)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferB)
        mCameraDrawer?.draw(cameraTextureId, cameraController.isFrontCamera())

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferA)
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight)
        val programDrawer = mProgramDrawer
        if (programDrawer != null) {
            val tex = rotationTextureId
            // 使用程序
            GLES20.glUseProgram(programDrawer.program)

            // Each vertex holds two floats, hence the 8-byte stride for both attributes, and the
            // four indices form a triangle fan.
            GLES20.glEnable(GLES20.GL_CULL_FACE)

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex)
            GLES20.glUniform1i(programDrawer.textureHandle, 0)

            // 传入顶点与纹理坐标
            GLES20.glEnableVertexAttribArray(programDrawer.positionHandle)
            GLES20.glVertexAttribPointer(
                programDrawer.positionHandle,
                2,
                GLES20.GL_FLOAT,
                false,
                8,
                programDrawer.vertexBuffer
            )
            GLES20.glEnableVertexAttribArray(programDrawer.texCoordHandle)
            GLES20.glVertexAttribPointer(
                programDrawer.texCoordHandle,
                2,
                GLES20.GL_FLOAT,
                false,
                8,
                programDrawer.texCoordBuffer
            )

            // 绘制
            GLES20.glDrawElements(
                GLES20.GL_TRIANGLE_FAN,
                4,
                GLES20.GL_UNSIGNED_BYTE,
                programDrawer.indexBuffer
            )
            // 清除
            GLES20.glDisableVertexAttribArray(programDrawer.positionHandle)
            GLES20.glDisableVertexAttribArray(programDrawer.texCoordHandle)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
        }

        // The filter layer then renders into videoFrameTextureId, the texture that recording and
        // the screen pass read.
        mFilterLayer?.render(videoFrameTextureId)

        recordFrame()

        isScreenEffect()

        checkScanOver()
    }

    //AI照片模式
    fun effectAIStyle() {
        // AI styles from 10000 up, except 10011. Each preview path keeps this order: camera into
        // framebufferB, effect into framebufferA, filter layer, recording, screen, and the end
        // check last, so the final frame is recorded and shown before scanOver reads it.
        GLES20.glViewport(0, 0, this.mViewWidth, this.mViewHeight)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferB)
        mCameraDrawer?.draw(cameraTextureId, cameraController.isFrontCamera())

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferA)
        GLES20.glViewport(0, 0, this.mViewWidth, this.mViewHeight)
        mAIStyleDrawer?.draw(rotationTextureId, mViewWidth, mViewHeight)

        mFilterLayer?.render(videoFrameTextureId)

        recordFrame()

        isScreenEffect()

        checkScanOver()
    }

    /**
     * Effect 5 draws the camera frame through mTransitionDrawer and then follows the same preview
     * order.
     */
    fun effectOverFlow() {
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferB)
        mCameraDrawer?.draw(cameraTextureId, cameraController.isFrontCamera())

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferA)
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight)
        mTransitionDrawer?.draw(rotationTextureId)

        mFilterLayer?.render(videoFrameTextureId)

        recordFrame()

        isScreenEffect()

        checkScanOver()
    }

    /**
     * Per-frame entry on the GL thread. It skips work without a valid surface, context or
     * initialization, shows cleared frames while the camera switches or discard frames remain,
     * runs a pending task, and then draws the selected effect under glLock. A requested capture
     * runs last, while framebufferA still holds this frame.
     */
    override fun onDrawFrame(gl: GL10) {
        if (!isSurfaceValid()) {
            AppLog.log(5, TAG, "Surface not valid, skipping draw")
            return
        }

        if (!isEGLContextValid() || !mInit || mActivity.isPaused.get() || mActivity.isFinishing || mActivity.isDestroyed) {
            return
        }

        // During a camera switch, and for each frame in mDiscardFrames after it, the camera frame
        // is still latched so the SurfaceTexture keeps up, but the screen shows only a clear.
        // Example: a count of 3 blanks the next three draws.
        if (cameraController.switching.get()) {
            updateTexImage()
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            GLES20.glClearColor(0f, 0f, 0f, 0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
            return
        }

        if (mDiscardFrames > 0) {
            mDiscardFrames--
            AppLog.log(
                3,
                TAG,
                "[switch-dbg] post-switch discard frame, remaining=" + mDiscardFrames +
                        " (isFront=" + cameraController.isFrontCamera() + ")"
            )
            updateTexImage()
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            GLES20.glClearColor(0f, 0f, 0f, 0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
            return
        }

        // The pending task runs outside glLock and is dropped whatever it returns.
        val pendingRunnable = runnable
        if (pendingRunnable != null) {
            val run = pendingRunnable.run()
            runnable = null
            if (run) {
                synchronized(glLock) {
                    // 绑定到默认帧缓冲区（屏幕）
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                    GLES20.glClearColor(0f, 0f, 0f, 0f)
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
                    updateTexImage()
                }
                return
            }
        }

        synchronized(glLock) {
            // Checked again inside the lock, because the activity can pause while this thread
            // waits for glLock.
            if (mActivity.isPaused.get() || mActivity.isFinishing || mActivity.isDestroyed) {
                return
            }

            // 清除屏幕，准备绘制新的一帧
            GLES20.glClearColor(0f, 0f, 0f, 0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
            // 更新SurfaceTexture纹理，获取最新的相机帧
            updateTexImage()

            // Scan effects are drawn only while a scan is running; preview effects are drawn all
            // the time; everything else falls to the plain camera path.
            if (effectScanType != 0 || isPreViewEffect()) {
                if (mEffectType >= 10000 && mEffectType != 10011) {
                    effectAIStyle()
                } else if (mEffectType == 10011) {
                    effectAIStyleCustom()
                } else {
                    when (mEffectType) {
                        0 -> effectNoClip()
                        1 -> effectDownLeftClip()
                        2 -> effectConveyorBelt(2)
                        3 -> effectConveyorBelt(3)
                        4 -> effectSweepClip()
                        5 -> effectOverFlow()
                        else -> effectToSameginal()
                    }
                }
            } else {
                //没有开启特效时，直接将相机纹理画到屏幕
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferA)
                // Without an effect the camera goes through framebufferA to the screen, and
                // nothing is recorded.
                GLES20.glViewport(0, 0, mViewWidth, mViewHeight)
                mCameraDrawer?.draw(
                    cameraTextureId,
                    cameraController.isFrontCamera()
                )
                isScreenEffect()
            }

            // The capture flag is cleared even when the capture fails, so a failed request is not
            // retried.
            if (shouldCaptureFrame.get()) {
                val bitmap = captureCurrentFrame()
                if (bitmap != null) {
                    ScanState.resultBitmap = bitmap
                    AppLog.log(3, TAG, "Captured frame for result bitmap $bitmap")
                    captureResultReady.set(true)
                } else {
                    AppLog.error(TAG, "Failed to capture frame, bitmap is null")
                }
                shouldCaptureFrame.set(false)
            }
        }
    }

    //每一帧的回调
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        // Can be called on a thread other than the GL thread. While recording it logs the camera
        // rate every 2000 ms, e.g. 60 frames in 2000 ms log 30.0, and then restarts the count.
        if (recordReady.get()) {
            fpsFrameCount++
            val currentTime = System.currentTimeMillis()
            if (fpsStartTime == 0L) {
                fpsStartTime = currentTime
            }
            val elapsedTime = currentTime - fpsStartTime
            if (elapsedTime >= 2000L) {
                val fps = fpsFrameCount / (elapsedTime / 1000.0)
                val cameraType = if (cameraController.isFrontCamera()) "前置" else "后置"
                val log = "" + cameraType + "相机回调FPS: " + String.format("%.1f", fps)
                AppLog.log(3, TAG, log)
                fpsStartTime = currentTime
                fpsFrameCount = 0
            }
        }

        // requestRender is called directly on the main looper and posted to it from any other
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.requestRender()
            return
        }
        post { this.requestRender() }
    }

    /**
     * Stores the surface size for the on-screen pass and sets the viewport, queued to a later GL
     * event when the EGL state here reports an error.
     */
    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        AppLog.error(TAG, "onSurfaceChanged. width: $width, height: $height")

        mViewPortWidth = width
        mViewPortHeight = height

        try {
            if (isEGLContextValid()) {
                GLES20.glViewport(0, 0, width, height)
                checkGlError("glViewport in onSurfaceChanged")
            } else {
                AppLog.log(
                    5,
                    TAG,
                    "EGL state invalid in onSurfaceChanged, deferring viewport"
                )
                AppLog.log(
                    3,
                    TAG,
                    "Post delayed GL operations"
                )
                queueEvent { GLES20.glViewport(0, 0, width, height) }
            }
        } catch (e: Exception) {
            AppLog.errorWithCause(TAG, "Error setting viewport in onSurfaceChanged", e)
        }

        // scanBounds changes later on the main thread, so position calculations on the GL thread
        // keep using the old bounds until the post runs.
        post { scanBounds.set(0f, 0f, width.toFloat(), height.toFloat()) }
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        if (mActivity.isPaused.get()) {
            return
        }

        if (surfaceDestroying.get()) {
            AppLog.log(
                5,
                TAG,
                "Surface is being destroyed, skipping surface creation to avoid blocking"
            )
            return
        }

        AppLog.error(TAG, "onSurfaceCreated. width: $mViewWidth, height: $mViewHeight")
        // Every new surface goes through initCamera, which rebinds when the camera and GL state
        // survived and rebuilds otherwise.
        initCamera()
    }

    /**
     * Effects 6 to 18 other than 5: draws the camera into framebufferB, then the selected drawer
     * from rotationTextureId into framebufferA, then the common preview steps. Unknown types from
     * 19 to 9999 draw nothing new into framebufferA but still record and show it.
     */
    fun effectToSameginal() {
        GLES20.glViewport(0, 0, this.mViewWidth, this.mViewHeight)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferB)
        mCameraDrawer?.draw(
            cameraTextureId,
            cameraController.isFrontCamera()
        )
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferA)
        GLES20.glViewport(0, 0, this.mViewWidth, this.mViewHeight)

        // Milliseconds since mLastEffectTime, passed as the time input to effects 15, 16 and 18.
        val duration = System.currentTimeMillis() - mLastEffectTime
        when (mEffectType) {
            6 -> {
                mEffect6?.draw(
                    rotationTextureId
                )
            }

            7 -> {
                mEffect7?.draw(
                    rotationTextureId,
                    mViewWidth,
                    mViewHeight
                )
            }

            8 -> {
                mEffect8?.draw(
                    rotationTextureId
                )
            }

            9 -> {
                mEffect9?.draw(
                    rotationTextureId,
                    mViewWidth,
                    mViewHeight
                )
            }

            10 -> {
                mEffect10?.draw(
                    rotationTextureId,
                    mViewWidth,
                    mViewHeight
                )
            }

            11 -> {
                mEffect11?.draw(
                    rotationTextureId
                )
            }

            12 -> {
                mEffect12?.draw(
                    rotationTextureId
                )
            }

            13 -> {
                mEffect13?.draw(
                    rotationTextureId
                )
            }

            // Effect 14 sets its resolution uniform to the surface size, not the view size, before
            // drawing.
            14 -> {
                mEffect14?.let {
                    GLES20.glUseProgram(it.program)
                    GLES20.glUniform2f(
                        it.resolutionHandle,
                        mViewPortWidth.toFloat(),
                        mViewPortHeight.toFloat()
                    )
                }
                mEffect14?.draw(rotationTextureId)
            }

            // Effects 15 and 16 share mEffect15 and differ only in the wave, intensity, scale and
            // blend values set here. The program is bound before each uniform, since glUniform
            // affects only the bound program.
            15 -> {
                mEffect15?.setTime(duration)
                mEffect15?.let {
                    GLES20.glUseProgram(it.program)
                    GLES20.glUniform1f(
                        it.waveHandle,
                        4.0f
                    )
                }
                mEffect15?.let {
                    GLES20.glUseProgram(it.program)
                    GLES20.glUniform1f(it.intensityHandle, 0.00008f)
                }
                mEffect15?.let {
                    GLES20.glUseProgram(it.program)
                    GLES20.glUniform1f(it.scaleHandle, 1.35f)
                }
                mEffect15?.let {
                    GLES20.glUseProgram(it.program)
                    GLES20.glUniform1f(it.blendHandle, 0.8f)
                }

                mEffect15?.setSize(mViewPortWidth, mViewPortHeight)
                mEffect15?.draw(rotationTextureId)
            }

            16 -> {
                mEffect15?.setTime(duration)
                mEffect15?.let {
                    GLES20.glUseProgram(it.program)
                    GLES20.glUniform1f(
                        it.waveHandle,
                        2f
                    )
                }
                mEffect15?.let {
                    GLES20.glUseProgram(it.program)
                    GLES20.glUniform1f(it.intensityHandle, 0.001f)
                }
                mEffect15?.let {
                    GLES20.glUseProgram(it.program)
                    GLES20.glUniform1f(it.scaleHandle, 1.1f)
                }
                mEffect15?.let {
                    GLES20.glUseProgram(it.program)
                    GLES20.glUniform1f(it.blendHandle, 1f)
                }

                mEffect15?.setSize(mViewPortWidth, mViewPortHeight)
                mEffect15?.draw(rotationTextureId)
            }

            // Effects 17 and 18 receive framebufferA's id and draw into it themselves; effect 18
            // also receives the latest face result, which may be null.
            17 -> {
                mEffect17?.setSize(
                    mViewPortWidth,
                    mViewPortHeight
                )
                mEffect17?.drawTo(
                    rotationTextureId,
                    framebufferA
                )
            }

            18 -> {
                mEffect18?.setCanvasSize(mViewWidth.toFloat(), mViewHeight.toFloat())
                mEffect18?.setTime(duration.toFloat())
                mEffect18?.draw(
                    rotationTextureId,
                    framebufferA,
                    mFaceInfo
                )
            }

            else -> {}
        }

        mFilterLayer?.render(videoFrameTextureId)

        recordFrame()

        isScreenEffect()

        checkScanOver()
    }

    /**
     * Vertical scan, effect 1. Each frame adds the strip crossed since the last frame to the clip
     * texture, then draws the line over it into framebufferA, records it and shows it. After
     * mRecordOver only the screen is repainted.
     */
    fun effectDownLeftClip() {
        if (mRecordOver) {
            isScreenEffect()
            return
        }

        //计算图层所在位置
        calCurrentPosition()
        val cm = cameraController

        //写入扫过的区域和未扫过的区域
        GLES20.glDisable(GLES20.GL_BLEND)
        // Blending is turned off for the write pass, so the strip replaces what was there instead
        // of mixing with it.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.clipWriteFBO)
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight)
        // While the line has not moved (on the first frame, or in video mode before the recorder
        // is ready) the whole live camera frame is written, so the clip texture starts out as live
        // preview.
        if (mScanPosition == mLastScanPosition) {
            mCameraDrawer?.draw(
                cameraTextureId,
                cm.isFrontCamera()
            )
        } else {
            mClipDrawerDown?.draw(
                cameraTextureId,
                currentClipTex,
                mScanPosition,
                mLastScanPosition,
                cm.isFrontCamera()
            )
        }
        // 交替读写两块裁剪纹理
        mClipFlip = !mClipFlip

        // The line pass reads the clip texture selected after the flip, the one the write pass has
        // just filled.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferA)
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight)
        // The line drawer covers from mScanPosition to one line width below it, using the camera
        // texture and the clip texture.
        val sourceTexture: Int = this.currentClipTex
        if (ScanState.useFrontStyle && cameraController.isFrontCamera()) {
            mDownLineDrawerFrontStyle?.draw(
                cameraTextureId,
                sourceTexture,
                mScanPosition,
                mScanPosition - mLineWidth,
                cameraController.isFrontCamera()
            )
        } else if (ScanState.useAltStyle && !cameraController.isFrontCamera()) {
            mDownLineDrawerAltStyle?.draw(
                cameraTextureId,
                sourceTexture,
                mScanPosition,
                mScanPosition - mLineWidth,
                cameraController.isFrontCamera()
            )
        } else {
            mDownLineDrawer?.draw(
                cameraTextureId,
                sourceTexture,
                mScanPosition,
                mScanPosition - mLineWidth,
                cameraController.isFrontCamera()
            )
        }

        recordFrameIfReady()

        //特效绘制到离屏FBO之后，要将画面绘制到屏幕
        isScreenEffect()

        checkScanOver()
        // Updated after the end check, so the next frame's strip starts where this one ended.
        mLastScanPosition = mScanPosition
    }

    /**
     * Two-line sweep, effect 4. Until phase 2 it writes the crossed area, draws both lines into
     * framebufferA, records, shows and checks for the end; in phase 2 the lines are no longer
     * drawn. After mRecordOver only the screen is repainted.
     */
    fun effectSweepClip() {
        if (mRecordOver) {
            isScreenEffect()
            return
        }
        if (mSweepState != 2) {
            calCurrentSweepInHalfPosition()
            drawSweepClip()
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferA)
            GLES20.glViewport(0, 0, mViewWidth, mViewHeight)
            val cm = cameraController
            // Front camera lines cover [position - width, position] for the first line and [right,
            // right + width] for the second; the back camera mirrors both ranges. The alt style
            // takes precedence over the front style.
            if (cm.isFrontCamera()) {
                if (ScanState.useAltStyle) {
                    mSweepLineDrawerFrontAlt?.draw(
                        cameraTextureId, cameraOesTextureId, mScanPosition, mScanPosition - mLineWidth,
                        mRightScanPosition, mRightScanPosition + mLineWidth, cm.isFrontCamera()
                    )
                } else if (ScanState.useFrontStyle) {
                    mSweepLineDrawerFrontStyle?.draw(
                        cameraTextureId, cameraOesTextureId, mScanPosition, mScanPosition - mLineWidth,
                        mRightScanPosition, mRightScanPosition + mLineWidth, cm.isFrontCamera()
                    )
                } else {
                    mSweepLineDrawerFront?.draw(
                        cameraTextureId, cameraOesTextureId, mScanPosition, mScanPosition - mLineWidth,
                        mRightScanPosition, mRightScanPosition + mLineWidth, cm.isFrontCamera()
                    )
                }
            } else if (ScanState.useAltStyle) {
                mSweepLineDrawerAlt?.draw(
                    cameraTextureId, cameraOesTextureId, mScanPosition, mScanPosition + mLineWidth,
                    mRightScanPosition, mRightScanPosition - mLineWidth, cm.isFrontCamera()
                )
            } else {
                mSweepLineDrawer?.draw(
                    cameraTextureId, cameraOesTextureId, mScanPosition, mScanPosition + mLineWidth,
                    mRightScanPosition, mRightScanPosition - mLineWidth, cm.isFrontCamera()
                )
            }
            recordFrameIfReady()
            isScreenEffect()
            checkScanOver()
            return
        }
        calCurrentSweepInHalfPosition()
        drawSweepClip()
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferA)
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight)
        recordFrameIfReady()
        isScreenEffect()
        checkScanOver()
    }

    // 将视频帧纹理绘制到屏幕
    fun isScreenEffect() {
        // Final pass of every draw path: draws videoFrameTextureId to the default framebuffer at
        // the surface size, which may differ from the view size used offscreen.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glViewport(0, 0, mViewPortWidth, mViewPortHeight)
        overlayDrawer?.draw(videoFrameTextureId)
    }

    /**
     * Forwards the countdown index to the AI style animator, which is created on its first use
     * here or in stopScan.
     */
    fun setAIStyleCountDownIndex(countdown: Int) {
        aiStyleAnimator.setCountDownIndex(countdown)
    }

    /**
     * @param effect
     * 需要特效切换的气泡回调
     */
    fun setEffectType(effect: Int) {
        mEffectType = effect

        // Face detection runs only for effect 18; any other value turns it off in both the
        // activity and the camera.
        val isFaceEffect = mEffectType == 18
        mActivity.faceDetectMode = isFaceEffect

        cameraController.setFaceDetectEnabled(isFaceEffect)

        // Resets the scan clock and clears mRecordOver, so a new scan effect starts with its line
        // at its start position; effectScanType and the recorder stay as they are.
        mTime = -1L
        scanTime = -1L
        scanElapsed = 0L
        mRecordOver = false
    }

    /**
     * Runs on the main thread when the surface goes away. It blocks rebinds with
     * surfaceDestroying, releases the camera, and queues the SurfaceTexture release on the GL
     * thread before calling GLSurfaceView's own surfaceDestroyed, which waits for the GL thread.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        val sdkInt = Build.VERSION.SDK_INT
        AppLog.log(
            5,
            TAG,
            "surfaceDestroyed - SDK $sdkInt"
        )
        try {
            surfaceDestroying.set(true)

            frameAvailable.set(false)

            // The camera is released first, so it stops sending frames into the SurfaceTexture
            // before that is released.
            cameraController.releaseCamera()

            val latch =
                CountDownLatch(1)
            // The latch lets the older path wait for the GL-thread release.
            queueEvent {
                releaseSurfaceTextureOnGlThread()
                latch.countDown()
            }

            // On SDK 28 and above super runs right here without waiting on the latch, and
            // surfaceDestroying is cleared when it returns.
            if (sdkInt >= 28) {
                try {
                    super.surfaceDestroyed(holder)
                } finally {
                    surfaceDestroying.set(false)
                    AppLog.log(3, TAG, "Surface destruction completed, ready for recreation")
                }
                return
            }

            // Below SDK 28 the release gets up to 100 ms; the result is only logged, and the
            // method continues either way.
            val cleanupCompleted = latch.await(100L, TimeUnit.MILLISECONDS)
            AppLog.log(3, TAG, "Cleanup completed before super (SDK 27/28): $cleanupCompleted")

            // super runs on a helper thread, so this callback returns without waiting for the GL
            // thread; surfaceDestroying stays set until that thread finishes.
            Thread {
                try {
                    super.surfaceDestroyed(holder)
                    AppLog.log(3, TAG, "super.surfaceDestroyed completed on background thread")
                } catch (e: Exception) {
                    AppLog.errorWithCause(TAG, "Error in super.surfaceDestroyed (SDK 27/28): " + e.message, e)
                } finally {
                    surfaceDestroying.set(false)
                    AppLog.log(3, TAG, "Surface destruction completed, ready for recreation")
                }
            }.start()
        } catch (e: Exception) {
            AppLog.errorWithCause(TAG, "Error in surfaceDestroyed: " + e.message, e)
            surfaceDestroying.set(false)
        }
    }

    /**
     * Horizontal scan, effect 0, built like effectDownLeftClip: write the crossed strip, flip,
     * draw the line over the clip texture into framebufferA, record, show and check.
     */
    fun effectNoClip() {
        if (mRecordOver) {
            isScreenEffect()
            return
        }

        calCurrentPosition()
        val cm = cameraController
        val startPosition: Float
        val endPosition: Float
        // The strip is ordered low to high along x: the front camera's line moves left, so it
        // spans current to last, and the back camera's spans last to current.
        if (cm.isFrontCamera()) {
            startPosition = mScanPosition
            endPosition = mLastScanPosition
        } else {
            startPosition = mLastScanPosition
            endPosition = mScanPosition
        }

        GLES20.glDisable(GLES20.GL_BLEND)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.clipWriteFBO)
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight)
        // Equal ends mean the line has not moved, and the whole live camera frame is written
        // instead of a strip.
        if (startPosition == endPosition) {
            mCameraDrawer?.draw(cameraTextureId, cm.isFrontCamera())
        } else {
            mClipDrawerLeft?.draw(
                cameraTextureId,
                currentClipTex,
                startPosition,
                endPosition,
                cm.isFrontCamera()
            )
        }
        mClipFlip = !mClipFlip

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferA)
        GLES20.glViewport(0, 0, mViewWidth, mViewHeight)
        val sourceTexture = currentClipTex
        // The line covers [position - width, position] for the front camera and [position,
        // position + width] for the back camera. The front camera ignores the alt style and the
        // back camera ignores the front style.
        if (cameraController.isFrontCamera()) {
            if (ScanState.useFrontStyle) {
                mScanLineDrawerFrontStyle?.draw(
                    cameraTextureId,
                    sourceTexture,
                    mScanPosition,
                    mScanPosition - mLineWidth,
                    cameraController.isFrontCamera()
                )
            } else {
                mScanLineDrawerFront?.draw(
                    cameraTextureId,
                    sourceTexture,
                    mScanPosition,
                    mScanPosition - mLineWidth,
                    cameraController.isFrontCamera()
                )
            }
        } else if (ScanState.useAltStyle) {
            mScanLineDrawerAltStyle?.draw(
                cameraTextureId,
                sourceTexture,
                mScanPosition,
                mScanPosition + mLineWidth,
                cameraController.isFrontCamera()
            )
        } else {
            mScanLineDrawer?.draw(
                cameraTextureId,
                sourceTexture,
                mScanPosition,
                mScanPosition + mLineWidth,
                cameraController.isFrontCamera()
            )
        }

        recordFrameIfReady()

        isScreenEffect()

        checkScanOver()
        // Kept for the next frame's strip, after the end check.
        mLastScanPosition = mScanPosition
    }

    /**
     * Conveyor belt: effect 2 uses mScrollFilterA and effect 3 mScrollFilterB. Without that drawer
     * nothing at all is drawn this frame, not even the screen pass; without mFilterLayer
     * framebufferA gets nothing new, but it is still recorded and shown.
     */
    fun effectConveyorBelt(index: Int) {
        val cm = cameraController
        val scrollFilter = if (index == 2)
            mScrollFilterA
        else
            mScrollFilterB
        if (scrollFilter != null) {
            // The scroll speed is the speed setting times 0.01, e.g. speed 2 gives 0.02, and it is
            // read again on every frame.
            scrollFilter.scrollSpeed = SpeedSettings.getSpeed() * 0.01f

            // 设置视口大小
            GLES20.glViewport(0, 0, this.mViewWidth, this.mViewHeight)

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferB)
            mCameraDrawer?.draw(cameraTextureId, cm.isFrontCamera())
            //滚动绘制
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferA)

            // The scroll drawer combines the camera frame with the filter layer's texture, and the
            // filter layer then renders into videoFrameTextureId.
            val filterLayer = mFilterLayer
            if (filterLayer != null) {
                scrollFilter.draw(rotationTextureId, filterLayer.textureId)
                filterLayer.render(videoFrameTextureId)
            }

            recordFrame()

            isScreenEffect()

            checkScanOver()
        }
    }

    /**
     * The GL-thread half of surfaceDestroyed; under mFrameLock it removes the listener, releases
     * the SurfaceTexture and nulls the field, even when release throws.
     */
    fun releaseSurfaceTextureOnGlThread() {
        synchronized(mFrameLock) {
            val surfaceTexture = mSurfaceTexture
            if (surfaceTexture != null) {
                try {
                    surfaceTexture.setOnFrameAvailableListener(null)
                    surfaceTexture.release()
                    frameAvailable.set(false)
                    AppLog.log(3, TAG, "SurfaceTexture released successfully in GL thread")
                } catch (e: Exception) {
                    AppLog.errorWithCause(TAG, "Error releasing SurfaceTexture in GL thread", e)
                } finally {
                    mSurfaceTexture = null
                }
            }
        }
    }

    /**
     * Rebuilds the SurfaceTexture on the current OES texture and rebinds the camera to it. It is
     * called from updateTexImage while mFrameLock is held; with cameraTextureId -1 it leaves
     * mSurfaceTexture null.
     */
    fun handleSurfaceTextureError() {
        try {
            AppLog.log(5, TAG, "Handling SurfaceTexture error, attempting to recreate")

            if (mSurfaceTexture != null) {
                mSurfaceTexture!!.release()
                mSurfaceTexture = null
            }

            if (cameraTextureId != -1) {
                mSurfaceTexture = SurfaceTexture(cameraTextureId)
                mSurfaceTexture!!.setOnFrameAvailableListener(this)
                frameAvailable.set(true)
                AppLog.log(
                    3,
                    TAG,
                    "SurfaceTexture recreated successfully"
                )

                // 重新绑定到相机
                if (mSurfaceTexture != null) {
                    cameraController.bindSurfaceTexture(
                        mSurfaceTexture!!,
                        mViewWidth,
                        mViewHeight
                    )
                }
            }
        } catch (e: Exception) {
            AppLog.errorWithCause(TAG, "Failed to recreate SurfaceTexture", e)
        }
    }

    /**
     * Chooses how to get the camera into a usable state: rebind the existing camera, release a
     * camera in an error state and retry from the callback, or build everything with
     * initCameraInternal. It returns early while a setup is running, the surface is being
     * destroyed or the activity is not valid.
     */
    fun initCamera() {
        if (cameraInitializing.get()) {
            AppLog.log(5, TAG, "initCamera already in progress, skipping")
            return
        }

        if (surfaceDestroying.get()) {
            AppLog.log(
                5,
                TAG,
                "Surface is being destroyed, skipping initCamera to avoid race condition"
            )
            return
        }

        if (!isActivityValid()) {
            AppLog.log(
                3,
                TAG,
                "Activity paused/finishing, skipping initCamera to avoid blocking main thread"
            )
            return
        }

        try {
            cameraInitializing.set(true)
            // A usable device, finished GL setup and no disconnect flag allow a plain rebind,
            // provided the OES texture still exists; without it the code falls through to a full
            // setup.
            if (cameraController.isDeviceAvailable() && this.mInit && !cameraController.disconnectFlag.get()) {
                synchronized(mFrameLock) {
                    if (this.cameraTextureId != -1) {
                        AppLog.log(3, TAG, "Camera exists and is healthy, rebinding to new surface")
                        // Cleared first because rebindCameraToSurface returns at once while
                        // cameraInitializing is set.
                        cameraInitializing.set(false)
                        rebindCameraToSurface()
                        return
                    }
                    AppLog.log(
                        5,
                        TAG,
                        "Camera exists but GL resources invalid, reinitializing GL resources"
                    )
                }
            }
            // A device in the disconnected state is released before anything else, and initCamera
            // runs again from the release callback.
            if (cameraController.isDeviceAvailable() && cameraController.disconnectFlag.get()) {
                AppLog.log(5, TAG, "Camera exists but is in error state, releasing before reinit")
                cameraController.releaseCamera(Runnable { this.initCamera() })
                cameraInitializing.set(false)
                return
            }

            initCameraInternal()
        } catch (e: Exception) {
            AppLog.errorWithCause(TAG, "Error in initCamera: " + e.message, e)
            cameraInitializing.set(false)
            mActivity.onCameraInitFailed()
        }
    }

    /**
     * Builds every GL resource for the current view size and binds the camera. The order matters:
     * resources and SurfaceTexture first, the camera bind posted to the UI thread, the EGL context
     * saved for the recorder, then the composed-frame texture and the two framebuffers, and mInit
     * last. Each failure reports onCameraInitFailed, and the finally block clears
     * cameraInitializing.
     */
    fun initCameraInternal() {
        try {
            // Deletes whatever a previous setup left, so a repeated setup does not keep the old
            // textures and framebuffers alive.
            releaseGLResources()

            if (EGL14.eglGetCurrentContext() == EGL14.EGL_NO_CONTEXT) {
                AppLog.error(TAG, "No valid EGL context available")
                mActivity.onCameraInitFailed()

                return
            }

            // createOesTexture makes the external texture the camera writes; the other three are
            // 2D textures, and -1 from any of them stops the setup.
            cameraTextureId = GlUtils.createOesTexture()
            cameraOesTextureId = GlUtils.createTexture()
            tempTexture = GlUtils.createTexture()
            rotationTextureId = GlUtils.createTexture()

            if (cameraTextureId == -1 || cameraOesTextureId == -1 || tempTexture == -1 || rotationTextureId == -1) {
                AppLog.error(TAG, "Failed to create textures")
                mActivity.onCameraInitFailed()

                return
            }

            // Allocates rotationTextureId's storage at the view size, with no data, so
            // framebufferB has a target of the right size.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, rotationTextureId)
            GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D,
                0,
                GLES20.GL_RGBA,
                mViewWidth,
                mViewHeight,
                0,
                GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                null
            )
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)

            checkGlError("createTempTexture")

            // The SurfaceTexture is created and marked valid under mFrameLock, like every other
            // replacement.
            synchronized(mFrameLock) {
                mSurfaceTexture = SurfaceTexture(cameraTextureId)
                mSurfaceTexture!!.setOnFrameAvailableListener(this)
                frameAvailable.set(true)
            }

            if (!isActivityValid()) {
                AppLog.log(3, TAG, "Activity paused/finishing before camera operation, skipping")
                cameraInitializing.set(false)
                return
            }

            val localSurfaceTexture = mSurfaceTexture ?: run {
                AppLog.error(TAG, "SurfaceTexture is null before camera open dispatch, aborting")
                cameraInitializing.set(false)
                return
            }
            // The sizes are copied before the post, so the camera is bound with this setup's
            // values even if the view size changes first.
            val initViewWidth = this.mViewWidth
            val initViewHeight = this.mViewHeight

            mActivity.runOnUiThread {
                cameraController.bindSurfaceTexture(
                    localSurfaceTexture,
                    initViewWidth,
                    initViewHeight
                )
            }

            // Saved so VideoRecorder2 can be created against this GL context.
            mEGLContext = EGL14.eglGetCurrentContext()
            AppLog.log(3, TAG, "保存EGL上下文: $mEGLContext")

            if (mEGLContext == EGL14.EGL_NO_CONTEXT) {
                AppLog.error(TAG, "EGL上下文无效，无法进行录制")
                mActivity.onCameraInitFailed()

                return
            } else {
                AppLog.log(3, TAG, "EGL上下文保存成功")
            }

            videoFrameTextureId = GlUtils.createTexture()
            if (videoFrameTextureId == -1) {
                AppLog.error(TAG, "Failed to create video frame texture")
                mActivity.onCameraInitFailed()

                return
            }

            // Zero-filled storage at the view size, e.g. 1080x1920 takes 8,294,400 bytes, so the
            // composed-frame texture starts fully transparent black instead of undefined.
            val emptyData = ByteBuffer.wrap(ByteArray(mViewWidth * mViewHeight * 4))
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, videoFrameTextureId)
            GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, mViewWidth, mViewHeight,
                0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, emptyData
            )
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            checkGlError("createVideoFrameTexture")

            // Only the first two generated framebuffers are kept; an id of 0 from either stops the
            // setup.
            val fbo = IntArray(3)
            GLES20.glGenFramebuffers(3, fbo, 0)
            framebufferA = fbo[0]
            framebufferB = fbo[1]

            if (framebufferA == 0 || framebufferB == 0) {
                AppLog.error(TAG, "Failed to create framebuffers")
                mActivity.onCameraInitFailed()

                return
            }

            // framebufferA renders into videoFrameTextureId and framebufferB into
            // rotationTextureId.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferA)
            GLES20.glFramebufferTexture2D(
                GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D,
                videoFrameTextureId,
                0
            )
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo[1])
            GLES20.glFramebufferTexture2D(
                GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D,
                rotationTextureId,
                0
            )
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            checkFramebufferComplete()
            this.mInit = true

            // 初始化期间页面已暂停，释放刚打开的相机
            if (mActivity.isPaused.get()) {
                // If the activity paused during setup, the camera just bound is released on an IO
                // thread; mInit is already true, so a later initCamera can take the rebind path.
                scope.launch(Dispatchers.IO) {
                    cameraController.releaseCamera()
                }
            }
        } catch (e: OutOfMemoryError) {
            AppLog.error(TAG, "OutOfMemoryError in initCameraInternal: " + e.message)
            releaseGLResources()
            mActivity.onCameraInitFailed()
            //记录异常
            CrashReporter.report(e)
            System.gc()
        } catch (e: Exception) {
            AppLog.error(TAG, "Error in initCameraInternal: " + e.message)
            releaseGLResources()
            mActivity.onCameraInitFailed()

            //记录异常
            CrashReporter.report(e)
        } finally {
            // Clears the setup flag on every exit, including the early failure returns.
            cameraInitializing.set(false)
        }
    }

    fun isSurfaceValid(): Boolean {
        // A missing or invalid surface, or any exception while checking it, counts as invalid.
        try {
            return holder != null && holder.surface != null &&
                    holder.surface.isValid
        } catch (e: Exception) {
            AppLog.error(TAG, "Error checking surface validity: " + e.message)
            return false
        }
    }

    /** The face detector's name for onResults. */
    fun onFaceResults(info: FaceInfo?) = onResults(info)

    /** The recorder setup's name for texturesSize. */
    val encoderSizeRef: AtomicReference<EncoderSize>
        get() = texturesSize

    /** The camera flip in progress (CameraActivity starts it; it clears itself when done). */
    @Volatile
    var switchCameraTask: SwitchCameraTask? = null

    /** The page is closing: the recorder and the GL resources are released. */
    fun release() {
        // The recorder is released on the calling thread, while the GL deletion is queued to the
        // GL thread because it needs the context.
        mVideoRecorder?.release()
        mVideoRecorder = null
        queueEvent { releaseGLResources() }
        // The global holder is cleared only if it still points at this view, so a newer view
        // registered there is left in place.
        if (EffectViewHolder.view === this) {
            EffectViewHolder.view = null
        }
    }

    // The names of the recorder setup (InitRecorderCoroutine's initRecorderCoroutine).

    @JvmField val activity: CameraActivity = mActivity

    /** Whether the view still takes the camera (cleared when the camera is lost, before it is reopened). */
    @JvmField val active = AtomicBoolean(true)

    /**
     * Same check as isEGLContextValid, including clearing any pending EGL error.
     */
    fun checkEglContext(): Boolean = isEGLContextValid()

    val mRecordReady: AtomicBoolean
        get() = recordReady

    /** The camera and the page that opens it. */
    val camera: CameraControl
        get() = cameraController

    val cameraView: CameraActivity
        get() = mActivity

    /** The lens the recorder setup turned to when the camera could not record (0: none). */
    var cameraFacingChanged = 0

    /** The recording's encoder surface, codec and video thread. */
    var inputSurface: InputSurface? = null
    var mediaCodec: android.media.MediaCodec? = null
    var videoEncoderThread: VideoEncoderThread? = null

    /** The size the view renders for the encoder. */
    val outputWidth: Int
        get() = mViewWidth

    val outputHeight: Int
        get() = mViewHeight

    /** The camera drawer's GL program (0 while there is no GL context). */
    val shaderProgram: Int
        get() = mCameraDrawer?.programId ?: 0

    /** The camera sends preview frames to the view's texture. */
    fun canRecordCamera(): Boolean = cameraController.isBound() && mSurfaceTexture != null

    /**
     * Passes the current SurfaceTexture, which may be null, and the view size to the controller's
     * camera switch.
     */
    fun switchToNextCamera() {
        cameraController.switchCamera(mSurfaceTexture, mViewWidth, mViewHeight)
    }

    /**
     * Encoder size; drawFrameForEncoder treats a width or height of 0 or less as unset.
     */
    data class EncoderSize(val width: Int, val height: Int)

    /**
     * Return true to have onDrawFrame clear the screen and skip effect drawing for that frame;
     * false lets the frame draw normally.
     */
    interface TaskRunnable {
        fun run(): Boolean
    }
}
