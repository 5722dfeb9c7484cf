/*
 * Drives one CameraX camera that feeds a SurfaceTexture preview and, when enabled, RGBA analysis
 * frames to face landmark detection. openCamera asks for the process camera provider only once,
 * and a listener on that future leads to bindUseCases. bindUseCases builds the Preview and
 * ImageAnalysis use cases, fits their sizes to the sensor's active array, unbinds everything, and
 * then binds either at once or 150 ms later on legacy-level hardware. bindGeneration is
 * incremented by every bind and unbind, and the value is captured into the bind runnable.
 * Cross-thread state lives in volatile fields and atomic flags that reject overlapping switch,
 * release and open requests. Frame analyzers run on a single-thread executor that is recreated
 * after shutdown, and each analyzer is marked closed when it is replaced.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat as ContextCompatHelper
import com.google.common.util.concurrent.ListenableFuture
import com.video.timewarp.activity.CameraActivity
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * CameraX-based camera controller.
 * Manages the preview (GL surface), image analysis (frame analyzer) and camera operations.
 */
class CameraXController(@JvmField val context: Context) : CameraControl {

    // -- State --
    @JvmField var facing: Int = CameraCharacteristics.LENS_FACING_FRONT
    @JvmField @Volatile var sensorOrientation: Int = 0
    /**
     * Tracks the torch state this controller last applied; disableTorch clears it, and
     * switchCamera checks it before leaving the back lens.
     */
    @JvmField @Volatile var torchOn = false
    /**
     * Number of 0.05 zoom increments above 1.0x; handleZoom derives the ratio as 1 + steps * 0.05
     * (6 steps give 1.3x), and every unbind or camera switch resets it to 0.
     */
    @JvmField var zoomSteps = 0
    /**
     * UI size last passed to openCamera, rebindCameraToSurface or switchCamera; bindUseCases feeds
     * it to findPreviewSize for both use cases.
     */
    @JvmField var previewWidth = 0
    @JvmField var previewHeight = 0

    /**
     * Single-thread executor shared by frame analysis, analyzer release and focus requests;
     * unbindAll(true) shuts it down, and getAnalysisExecutor replaces it when it is next needed.
     */
    @JvmField var analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor(AnalysisThreadFactory())

    // -- CameraX core objects --
    @JvmField var analyzer: FrameAnalyzer? = null
    @JvmField var cameraProvider: ProcessCameraProvider? = null
    @JvmField var camera: Camera? = null
    @JvmField var preview: Preview? = null
    @JvmField var imageAnalysis: ImageAnalysis? = null
    @JvmField var onSurfaceReady: (() -> Unit)? = null
    /**
     * Incremented by each unbindAll and bindUseCases call; bindUseCases hands the new value to its
     * BindRunnable.
     */
    @JvmField @Volatile var bindGeneration = 0
    /**
     * Set by setFaceDetectEnabled; bindUseCases attaches a fresh analyzer only while this is true.
     */
    @JvmField @Volatile var analysisEnabled = false
    /**
     * Cached legacy-hardware result for the current facing; null means not yet checked, and
     * switchCamera resets it so the next bind queries CameraManager again.
     */
    @JvmField @Volatile var legacyDevice: Boolean? = null

    // Weak reference to the Activity to avoid context leak
    @JvmField var activityRef: WeakReference<CameraActivity>? = null

    // -- Flags --
    @JvmField val releasing = AtomicBoolean(false)
    @JvmField val analyzingFlag = AtomicBoolean(false)
    /**
     * Set by switchCamera to reject overlapping switches; getSwitchingFlag exposes this same
     * instance.
     */
    @JvmField val switchingCamera = AtomicBoolean(false)
    /**
     * Cleared by unbindAll and by the unbind step in bindUseCases; isBound reads it.
     */
    @JvmField val bound = AtomicBoolean(false)
    /**
     * Ensures that provider initialization in openCamera happens at most once.
     */
    @JvmField val openRequested = AtomicBoolean(false)
    override val disconnectFlag = AtomicBoolean(false)
    @JvmField var initType = 0

    // -- Handlers --
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Removed from mainHandler on every unbind and whenever the preview surface is requested.
     */
    @JvmField val rebindTask = RebindTask(this)

    // Surface dimensions reported by GlSurfaceProvider
    @JvmField @Volatile var surfaceWidth = 1920
    @JvmField @Volatile var surfaceHeight = 1080

    /**
     * Tears down all bindings and analysis state; finalRelease also shuts down the analysis
     * executor, which getAnalysisExecutor recreates if it is needed later.
     */
    fun unbindAll(finalRelease: Boolean) {
        // Bumped before unbinding, so a generation captured by an earlier bindUseCases no longer
        // matches the current one.
        bindGeneration++
        try {
            val holder = cameraProvider
            if (holder != null) {
                holder.unbindAll()
            }
        } catch (e: Exception) {
            AppLogger2.debug("CameraXHelper", "unbindAll error: ${e.message}")
        } finally {
            // Cleared in finally, so a throwing provider still leaves the controller with no
            // camera or use cases.
            camera = null
            preview = null
            imageAnalysis = null
            val old = analyzer
            analyzer = null
            if (old != null) {
                // Marking it closed makes any frame that still reaches this analyzer free its
                // buffers instead of processing; the release task is queued behind any frame
                // already running on the single analysis thread.
                old.closed = true
                // A shut-down executor would reject the task, so in that case the release is
                // skipped.
                if (!analysisExecutor.isShutdown) {
                    try {
                        analysisExecutor.execute(AnalyzerReleaseTask(old, 0))
                    } catch (e: Exception) {
                        // cleanup could not be scheduled; ignore
                    }
                }
            }
            bound.set(false)
            zoomSteps = 0
            mainHandler.removeCallbacks(rebindTask)
            if (finalRelease) {
                // Shutdown comes after the release task is queued, and already submitted tasks
                // still run after shutdown.
                analysisExecutor.shutdown()
            }
            AppLogger2.log(3, "CameraXHelper", "unbindAll: done (finalRelease=$finalRelease)")
        }
    }

    override fun setPreviewWidth(width: Int) {
        previewWidth = width
    }

    override fun setOnSurfaceReady(callback: (() -> Unit)?) {
        onSurfaceReady = callback
    }

    override fun getSurfaceHeight(): Int {
        return surfaceHeight
    }

    override fun setPreviewHeight(height: Int) {
        previewHeight = height
    }

    override fun isBound(): Boolean {
        return bound.get()
    }

    /**
     * Toggles between the front and back lenses and posts the rebind to the main thread; getAndSet
     * turns a second call into a no-op while a switch is pending.
     */
    override fun switchCamera(texture: SurfaceTexture?, width: Int, height: Int) {
        if (switchingCamera.getAndSet(true)) {
            AppLogger2.log(5, "CameraXHelper", "switchCamera already in progress")
            return
        }
        // The torch is only tracked for the back lens, so it is turned off before leaving it.
        if (facing == CameraCharacteristics.LENS_FACING_BACK && torchOn) {
            disableTorch()
        }
        facing = if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
            CameraCharacteristics.LENS_FACING_BACK
        } else {
            CameraCharacteristics.LENS_FACING_FRONT
        }
        legacyDevice = null // reset per-camera check
        getActivity()?.facing = facing
        AppLogger2.debug("CameraXHelper", "switchCamera to facing=$facing")
        zoomSteps = 0

        // The new size is stored before the switch is posted, so the posted work reads it.
        previewWidth = width
        previewHeight = height

        val mainExecutor = ContextCompatHelper.getMainExecutor(context)
        mainExecutor.execute(CameraSwitchRunnable(1, this, texture))
    }

    /**
     * The torch change is posted to the main thread rather than applied on the caller's thread.
     */
    override fun enableTorch(enable: Boolean) {
        val mainExecutor = ContextCompatHelper.getMainExecutor(context)
        mainExecutor.execute(TorchRunnable(this, enable))
    }

    override fun setRecordingMode() {
        // No-op: recording mode is controlled via Camera2Interop at bind time
        AppLogger2.log(3, "CameraXHelper", "switchToRecordingMode: no-op (controlled via Camera2Interop at bind)")
    }

    override fun getSwitchingFlag(): AtomicBoolean {
        return switchingCamera
    }

    /**
     * getAndSet rejects a second release while one is already pending; the release itself runs on
     * the main thread.
     */
    override fun releaseCamera(enable: Boolean, callback: (() -> Unit)?) {
        if (releasing.getAndSet(true)) {
            AppLogger2.log(5, "CameraXHelper", "releaseCameraAsync: already releasing")
            return
        }
        val mainExecutor = ContextCompatHelper.getMainExecutor(context)
        mainExecutor.execute(CompletionTask(this, enable, callback))
    }

    /**
     * Returns silently if the activity is gone or finishing, or if camera permission is not
     * granted.
     */
    override fun openCamera(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        val act = getActivity() ?: return
        if (act.isDestroyed || act.isFinishing ||
            ContextCompatHelper.checkSelfPermission(act, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return

        AppLogger2.debug("CameraXHelper", "openCamera: ${width}x$height, facing=$facing")
        // The size is stored before the once-only check, so later calls still update the size used
        // by the pending bind.
        previewWidth = width
        previewHeight = height

        // Only the first openCamera() call initializes the provider and schedules the bind
        if (openRequested.getAndSet(true)) return

        // getInstance returns a future; the listener runs on the main executor once the provider
        // is available.
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener(
            ProviderReadyListener(this, providerFuture, surfaceTexture, 0),
            ContextCompatHelper.getMainExecutor(context)
        )
    }

    override fun getSurfaceWidth(): Int {
        return surfaceWidth
    }

    override fun isFrontFacing(): Boolean {
        return (facing == CameraCharacteristics.LENS_FACING_FRONT)
    }

    override fun rebindCameraToSurface(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        AppLogger2.debug("CameraXHelper", "rebindCameraToSurface: ${width}x$height")
        previewWidth = width
        previewHeight = height
        val provider = cameraProvider
        val activity = getActivity()
        // With a provider already obtained and a live activity, the rebind is posted to the main
        // thread; otherwise it takes the open path, which only stores the size if a provider was
        // already requested.
        if (provider != null && activity != null && !activity.isDestroyed) {
            val mainExecutor = ContextCompatHelper.getMainExecutor(context)
            mainExecutor.execute(DeferredTask2(0, this, surfaceTexture))
        } else {
            openCamera(surfaceTexture, width, height)
        }
    }

    override fun getAnalyzingFlag(): AtomicBoolean {
        return analyzingFlag
    }

    override fun getSensorOrientation(): Int {
        return sensorOrientation
    }

    /**
     * Disabling detaches and closes the current FrameAnalyzer, and enabling attaches a new one;
     * with no ImageAnalysis built, only the flag changes, and bindUseCases applies it later.
     */
    override fun setFaceDetectEnabled(enabled: Boolean) {
        analysisEnabled = enabled
        val analysis = imageAnalysis ?: return
        if (enabled) {
            attachAnalyzer(analysis)
        } else {
            analysis.clearAnalyzer()
            analyzer?.closed = true
            analyzer = null
        }
    }

    fun attachAnalyzer(analysis: ImageAnalysis) {
        // Old analyzer from previous generation must not continue processing
        analyzer?.closed = true
        // Each attach creates a new instance, so its bitmap and row buffer start empty.
        val frameAnalyzer = FrameAnalyzer()
        analyzer = frameAnalyzer
        val executor = getAnalysisExecutor()
        analysis.setAnalyzer(executor, frameAnalyzer)
    }

    /**
     * Builds preview and analysis use cases for the current facing and stored size, then unbinds
     * everything and binds them through BindRunnable; returns early without a provider or with a
     * finishing or destroyed activity.
     */
    fun bindUseCases(texture: SurfaceTexture) {
        val targetFps = 30
        val holder = cameraProvider ?: return
        val activity = getActivity() ?: return
        if (activity.isDestroyed || activity.isFinishing) return

        AppLogger2.debug("CameraXHelper", "bindUseCases: facing=$facing, size=${previewWidth}x$previewHeight")

        // The preview keeps the UI orientation; findPreviewSize only clamps it to the sensor.
        val previewSize = findPreviewSize(previewWidth, previewHeight)

        // Preview: fixed 30 fps target range and AE on
        val previewBuilder = Preview.Builder().also {
            it.setResolutionSelector(ResolutionSelector.Builder()
                .setResolutionStrategy(ResolutionStrategy(previewSize, ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
                .build())
            Camera2Interop.Extender(it)
                .setCaptureRequestOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range(targetFps, targetFps))
                .setCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
        }
        val previewUseCase = previewBuilder.build()
        // The buffer size is set to the requested size here, and onSurfaceRequested resets it to
        // the resolution CameraX actually chose.
        texture.setDefaultBufferSize(previewSize.width, previewSize.height)
        previewUseCase.setSurfaceProvider(GlSurfaceProvider(texture))
        preview = previewUseCase

        // Analysis resolution is always requested in landscape orientation
        val analysisSize = findPreviewSize(
            kotlin.math.max(previewWidth, previewHeight),
            kotlin.math.min(previewWidth, previewHeight)
        )
        // A 1080x2400 preview asks for 2400x1080 here, and the fallback prefers the closest lower
        // resolution.
        val analysisSelector = ResolutionSelector.Builder()
            .setResolutionStrategy(ResolutionStrategy(Size(analysisSize.width, analysisSize.height),
                ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER))
            .build()

        // Any analyzer from the previous binding is closed and dropped, so only the one attached
        // below, if any, receives frames.
        val stopped = analyzer
        stopped?.closed = true
        analyzer = null
        val executor = getAnalysisExecutor()
        // Queue depth 2 with keep-only-latest drops stale frames when analysis falls behind; RGBA
        // output lets toBitmap copy plane 0 straight into an ARGB_8888 bitmap.
        val analysisUseCase = ImageAnalysis.Builder()
            .setBackgroundExecutor(executor)
            .setTargetRotation(getDisplayRotation())
            .setResolutionSelector(analysisSelector)
            .setImageQueueDepth(2)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .build()

        if (analysisEnabled) attachAnalyzer(analysisUseCase)
        imageAnalysis = analysisUseCase

        val selector = if (isFrontFacing()) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA

        // Resolve and cache the legacy-device flag per camera; legacy devices get a delayed rebind.
        val needDelay = legacyDevice ?: try {
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val targetFacing = if (isFrontFacing()) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
            var isLegacy = false
            for (id in manager.cameraIdList) {
                val chars = manager.getCameraCharacteristics(id)
                val lensFacing = chars.get(CameraCharacteristics.LENS_FACING)
                if (lensFacing == null || lensFacing != targetFacing) continue
                val level = chars.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                isLegacy = level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                break
            }
            legacyDevice = isLegacy
            if (isLegacy) {
                AppLogger2.log(5, "CameraXHelper", "checkIsLegacyDevice: LEGACY device detected, will delay rebind")
            }
            isLegacy
        } catch (e: Exception) {
            LogHelper.logWithMessage(5, "checkIsLegacyDevice: failed: ", e.message, "CameraXHelper")
            false
        }

        // The generation and use cases are captured now, because the fields may be replaced before
        // a delayed bind runs.
        bindGeneration++
        val gen = bindGeneration
        val captured = preview!!
        val capturedAnalysis = imageAnalysis!!
        // Unbind everything before binding the new use cases
        try {
            // A failed unbind is only logged, and binding still proceeds.
            holder.unbindAll()
            bound.set(false)
        } catch (e: Exception) {
            ErrorLogger.logError("bindUseCases unbindAll failed: ", e.message, "CameraXHelper", e)
        }
        val bindRunnable = BindRunnable(this, gen, holder, selector, captured, capturedAnalysis)

        // On legacy-level hardware the bind runs 150 ms later on the main handler; on other
        // devices it runs synchronously here.
        if (needDelay) {
            AppLogger2.log(3, "CameraXHelper", "bindUseCases: legacy device, delaying rebind by 150ms")
            mainHandler.postDelayed(bindRunnable, 150L)
        } else {
            bindRunnable.run()
        }
    }

    /**
     * Clamps a requested size to the active array of the first camera with the current facing,
     * comparing long and short sides separately; 3000x4500 against a 4000x3000 array becomes
     * portrait 3000x4000, while 1440x3200 is returned unchanged.
     */
    fun findPreviewSize(uiWidth: Int, uiHeight: Int): Size {
        try {
            val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val targetFacing = if (isFrontFacing()) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
            for (id in manager.cameraIdList) {
                val chars = manager.getCameraCharacteristics(id)
                if (chars.get(CameraCharacteristics.LENS_FACING) == targetFacing) {
                    val activeArray = chars.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) ?: continue
                    val maxWide = kotlin.math.max(activeArray.width(), activeArray.height())
                    val maxShort = kotlin.math.min(activeArray.width(), activeArray.height())
                    // A zero-sized array stops the search, and the request is used as given.
                    if (maxWide <= 0 || maxShort <= 0) break
                    var targetWide = kotlin.math.max(uiWidth, uiHeight)
                    var targetShort = kotlin.math.min(uiWidth, uiHeight)
                    // Clamp the target to the sensor's active array, comparing long and short sides
                    if (targetWide > maxWide || targetShort > maxShort) {
                        targetWide = kotlin.math.min(targetWide, maxWide)
                        targetShort = kotlin.math.min(targetShort, maxShort)
                        // Preserve portrait/landscape mode relative to UI dimensions
                        val result = if (uiWidth >= uiHeight) Size(targetWide, targetShort) else Size(targetShort, targetWide)
                        AppLogger2.log(5, "CameraXHelper", "clampToActiveArray: target ${uiWidth}x$uiHeight exceeds activeArray ${activeArray.width()}x${activeArray.height()}, clamped to $result")
                        return result
                    }
                    // Only the first matching camera is considered, whether or not clamping was
                    // needed.
                    break
                }
            }
        } catch (e: Exception) {
            LogHelper.logWithMessage(5, "clampToActiveArray: failed to query activeArray: ", e.message, "CameraXHelper")
        }
        // Also reached when no camera matches or the query throws.
        return Size(uiWidth, uiHeight)
    }

    /**
     * Get the current display rotation.
     */
    fun getDisplayRotation(): Int {
        val act = getActivity()
        if (act == null) return Surface.ROTATION_0
        // Before API 30 the display comes from the window manager; later it comes from the
        // activity, and a null display yields ROTATION_0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION") val display = act.windowManager.defaultDisplay
            return display.rotation
        }
        val display = act.display
        return display?.rotation ?: Surface.ROTATION_0
    }

    /**
     * Returns the Activity, or null if it was never set or has been garbage collected.
     */
    fun getActivity(): CameraActivity? {
        return activityRef?.get()
    }

    /**
     * Returns the analysis executor, recreating it if it has been shut down.
     */
    fun getAnalysisExecutor(): ExecutorService {
        if (analysisExecutor.isShutdown) {
            analysisExecutor = Executors.newSingleThreadExecutor(AnalysisThreadFactory())
        }
        return analysisExecutor
    }

    /**
     * Moves zoom one 0.05 step in or out, within 1.0x and a cap of 2.0x on the front lens or
     * min(maxZoomRatio, 5.0) on the back; a back lens with maximum 10 caps at 5.0, after about 80
     * steps.
     */
    fun handleZoom(zoomIn: Boolean, listener: ZoomIndicator.ZoomListener?) {
        val cam = camera ?: return
        val control = cam.cameraControl
        if (!canZoom()) return

        val maxRatio = camera?.cameraInfo?.zoomState?.value?.maxZoomRatio
            ?: 1f
        val currentZoom = 1f + zoomSteps * 0.05f
        val cap = if (isFrontFacing()) 2.0f else if (!(5.0f > maxRatio)) 5.0f else maxRatio

        if (zoomIn && currentZoom >= cap) return
        if (!zoomIn && currentZoom <= 1.0f) return

        zoomSteps += if (zoomIn) 1 else -1
        // coerceIn keeps the applied ratio inside [1, cap]; the stored step count itself is not
        // clamped here.
        val ratio = (1f + zoomSteps * 0.05f).coerceIn(1f, cap)
        control.setZoomRatio(ratio)
        if (listener != null) {
            val indicator = listener.owner
            indicator.zoomHidden = false
            MainHandler.handler.removeCallbacks(indicator.hideZoomTask)
            val host = indicator.host
            host.mBinding.tvZoom.visibility = View.VISIBLE
            // Building a BigDecimal from the float's string form rounds half-up to one decimal for
            // display, so 1.25 shows as 1.3; if rounding throws, the raw ratio is shown.
            val decimal = BigDecimal(ratio.toString())
            val rounded = try {
                decimal.setScale(1, RoundingMode.HALF_UP).toFloat()
            } catch (e: Exception) {
                ratio
            }
            val text = rounded.toString()
            host.mBinding.tvZoom.text = text
            TaggedLog.debug("showZoomSize() zoom = ", text, ZoomIndicator.TAG)
        }
        AppLogger2.log(3, "CameraXHelper", "handleZoom: ratio=$ratio")
    }

    /**
     * Query whether the current camera supports zoom.
     */
    fun canZoom(): Boolean {
        // With no camera or zoom state the maximum counts as 1.0, which reports no zoom support.
        val maxRatio = camera?.cameraInfo?.zoomState?.value?.maxZoomRatio
            ?: 1f
        if (maxRatio <= 1.0f) return false
        if (isFrontFacing() && camera?.cameraInfo?.zoomState?.value == null) return false
        return true
    }

    /**
     * Returns false only on the front lens; returns true when the torch was already off or has
     * just been turned off, and the flag is cleared even with no camera bound.
     */
    fun disableTorch(): Boolean {
        if (isFrontFacing()) return false
        if (!torchOn) return true
        torchOn = false
        val control = camera?.cameraControl
        if (control != null) {
            control.enableTorch(false)
        }
        AppLogger2.debug("CameraXHelper", "setTorch: false")
        return true
    }

    /**
     * Normalizes the tap by the view size, so (540, 960) in a 1080x1920 view becomes (0.5, 0.5) on
     * a 1x1 metering surface; the action is then handed to the analysis executor.
     */
    fun focusOnPoint(x: Float, y: Float, width: Int, height: Int) {
        val cam = camera ?: return
        val control = cam.cameraControl
        val normalized = PointF(x / width, y / height)
        val pointX = normalized.x
        val pointY = normalized.y
        val point = SurfaceOrientedMeteringPointFactory(1.0f, 1.0f).createPoint(pointX, pointY)
        val action = FocusMeteringAction.Builder(point).build()
        getAnalysisExecutor().execute(FocusPointRunnable(control, action, x, y))
    }

    // -- FrameAnalyzer: converts analysis frames to bitmaps for face processing --

    inner class FrameAnalyzer : ImageAnalysis.Analyzer {
        /**
         * Reused across frames while the frame size is unchanged; when the size differs, the old
         * bitmap is recycled and replaced.
         */
        @JvmField var bitmap: Bitmap? = null
        /**
         * Scratch array for one unpadded row, grown only when a wider row is needed.
         */
        @JvmField var rowBuffer: ByteArray? = null
        /**
         * Set from other threads when this analyzer is replaced; analyze checks it on every frame.
         */
        @JvmField @Volatile var closed = false

        /**
         * Skips the frame when the activity is missing, finishing or busy, when analysis is turned
         * off, or when either model is not ready; otherwise it passes the bitmap with the frame
         * rotation and lens facing.
         */
        override fun analyze(image: ImageProxy) {
            if (closed) {
                // A closed analyzer frees its bitmap on the analysis thread, the same thread that
                // writes it.
                release()
                image.close()
                return
            }
            try {
                val activity = getActivity()
                if (activity == null) {
                    image.close()
                    return
                }
                if (activity.isFinishing || activity.isDestroyed || activity.closingFlag.get() || !activity.frameAnalysisEnabled) {
                    image.close()
                    return
                }
                if (activity.isBusy() || !AudioFileUtils.isModelReady(AdLoadFlags.faceModelPath) || !AudioFileUtils.isModelReady(AdLoadFlags.detModelPath)) {
                    image.close()
                    return
                }
                val frame = toBitmap(image)
                if (frame != null) {
                    FaceLandmarksManager.detectLivestreamFrame(frame, image.imageInfo.rotationDegrees, isFrontFacing())
                }
            } catch (e: Exception) {
                AppLogger2.debug("CameraXHelper", "FaceAnalyzer.analyze error: ${e.message}")
                return
            } finally {
                // Closing every frame lets CameraX deliver the next one under keep-only-latest.
                image.close()
            }
        }

        /**
         * Copies plane 0 into the reused bitmap; returns null for a frame with zero width or
         * height.
         */
        fun toBitmap(image: ImageProxy): Bitmap? {
            val width = image.width
            val height = image.height
            if (width > 0 && height > 0) {
                val plane: ImageProxy.PlaneProxy = image.planes[0]
                val pixelStride = plane.pixelStride
                val rowStride = plane.rowStride
                var target = bitmap
                if (target == null || target.isRecycled || target.width != width || target.height != height) {
                    target?.recycle()
                    target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    bitmap = target
                }
                val buffer = plane.buffer
                (buffer as Buffer).rewind()
                val rowBytes = pixelStride * width
                // Tight rows copy in one call: at 640 pixels and 4 bytes per pixel, rowBytes is
                // 2560, so a stride of 2560 takes this path and a stride of 2624 takes the row
                // loop.
                if (rowStride == rowBytes) {
                    target!!.copyPixelsFromBuffer(buffer)
                    return target
                }
                // Rows are padded: copy each row without its padding
                var row = rowBuffer
                if (row == null || row.size < rowBytes) {
                    row = ByteArray(rowBytes)
                    rowBuffer = row
                }
                // packed is allocated for each frame; each row is read from its stride offset, and
                // only the pixel bytes are kept.
                val packed = ByteBuffer.allocate(rowBytes * height)
                for (y in 0 until height) {
                    (buffer as Buffer).position(y * rowStride)
                    buffer.get(row, 0, rowBytes)
                    packed.put(row, 0, rowBytes)
                }
                (packed as Buffer).rewind()
                target!!.copyPixelsFromBuffer(packed)
                return target
            }
            return null
        }

        /**
         * Frees the bitmap and scratch row; a later toBitmap call allocates new ones.
         */
        fun release() {
            bitmap?.recycle()
            bitmap = null
            rowBuffer = null
        }
    }

    // ---- GLSurfaceProvider implementation ----

    inner class GlSurfaceProvider(
        @JvmField val surfaceTexture: SurfaceTexture
    ) : Preview.SurfaceProvider {
        /**
         * Resizes the texture to the resolution CameraX chose and records it as the surface size
         * before any callback runs.
         */
        override fun onSurfaceRequested(request: SurfaceRequest) {
            val resolution = request.resolution
            AppLogger2.debug("CameraXHelper", "GLSurfaceProvider.onSurfaceRequested: ${resolution.width}x${resolution.height}")
            surfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)
            surfaceWidth = resolution.width
            surfaceHeight = resolution.height
            // Drop the pending rebind task
            mainHandler.removeCallbacks(rebindTask)
            AppLogger2.debug("CameraXHelper", "[switch-dbg] onSurfaceRequested: queuing GL-thread reloadCameraInfo, facing=$facing, sensorOrientation=$sensorOrientation (isSwitchingCamera stays true until GL thread)")
            // Runs before provideSurface, so the callback sees the updated surfaceWidth and
            // surfaceHeight.
            onSurfaceReady?.invoke()
            val surface = Surface(surfaceTexture)
            val mainExecutor = ContextCompatHelper.getMainExecutor(context)
            // A new Surface wraps the texture on each request; SurfaceReleaser receives the result
            // callback on the main executor.
            request.provideSurface(surface, mainExecutor, SurfaceReleaser(surface))
        }
    }
}
