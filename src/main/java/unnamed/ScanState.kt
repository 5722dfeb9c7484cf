package unnamed

import android.graphics.Bitmap
import com.video.timewarp.MyApp
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The state of one scan shared by the GL view and the camera page: the result photo (kept in
 * AppState.resultBitmap and SaveResultHolder.pendingResult, and written to resultPath), whether video is recording and since when,
 * and the scan line style (front camera / alternative).
 */
object ScanState {
    @JvmField val isRecording: AtomicBoolean = AtomicBoolean(false)
    @JvmField @Volatile var recordStartTime: Long = 0L
    @JvmField var musicPaused = false
    @JvmField var scanHalfDone = false
    @JvmField var syncEncoderDraw = false
    @JvmField var useAltStyle = false
    @JvmField var useFrontStyle = false

    @JvmStatic
    var resultBitmap: Bitmap?
        get() = AppState.resultBitmap
        set(value) { AppState.resultBitmap = value; SaveResultHolder.pendingResult = value }

    /** Where the photo of a scan is written. */
    @JvmStatic
    val resultPath: String
        get() = File(MyApp.appContext.cacheDir, "scan_result.jpg").absolutePath

    /** A new scan: no recording yet, the music plays from the start. */
    @JvmStatic
    fun reset() {
        recordStartTime = 0L
        isRecording.set(false)
        musicPaused = false
    }
}
