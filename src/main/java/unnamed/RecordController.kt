package unnamed

import android.os.CountDownTimer
import android.view.View
import com.video.timewarp.activity.CameraActivity

/** The record controls of the camera: hidden while a scan runs, the stop button, the timer icon. */
class RecordController(@JvmField val activity: CameraActivity) {
    @JvmField val host: CameraActivity = activity
    @JvmField var countDownTimer: CountDownTimer? = null
    @JvmField var state = 0

    /** Shows (VISIBLE) or hides (GONE) the controls around the capture button, the speed only where the effect has one. */
    fun setControlsVisibility(visibility: Int) {
        val b = activity.mBinding
        for (view in arrayOf<View>(b.ivBack, b.ivFlip, b.ivLighting, b.ivCountdown, b.ivSpeed, b.tvSpeedProgress,
            b.ivMusic, b.clSelectRecordType, b.ivScanDirection, b.tvScanTypeName, b.ivScan)) {
            view.visibility = visibility
        }
        if (activity.cameraScanListener[activity.effectType]?.needSpeed == true) {
            b.ivSpeed.visibility = View.GONE
            b.tvSpeedProgress.visibility = View.GONE
        }
        if (visibility == View.VISIBLE) activity.updateGalleryVisibility() else {
            b.ivGallery.visibility = visibility
            b.tvGallery.visibility = visibility
        }
        b.ivMicrophone.visibility = if (visibility == View.VISIBLE && activity.saveMode == 1) View.VISIBLE else View.GONE
    }

    /** The scan ended or was stopped: the controls come back, the stop button goes and the next scan may start. */
    fun resetRecordState() {
        activity.cameraView?.effectScanType = 0
        setControlsVisibility(View.VISIBLE)
        activity.mBinding.clStopScanVideo.visibility = View.GONE
        activity.mBinding.ivStopScanVideo.setProgress(0.0f)
        activity.lastRecordClickTime = 0L
        RuntimeState.isRecording.set(false)
    }

    fun reset() = resetRecordState()

    fun setState(value: Int) {
        state = value
    }

    /** Back from a result: the controls are reset; the effect is cleared or the preview restarted as asked. */
    suspend fun resetState(restartPreview: Boolean, clearEffect: Boolean) {
        resetRecordState()
        if (clearEffect) {
            activity.cameraView?.setEffectType(activity.effectType)
        }
        if (restartPreview) {
            activity.cameraView?.onResume()
        }
    }

    /** The timer panel shows the kept timer. */
    suspend fun refreshCountdown() {
        val panels = activity.popupPanels
        panels.timerMode = Prefs.countdownMode()
        panels.updateTimerSelection()
    }

    companion object {
        const val TAG = "RecordController"
    }
}
