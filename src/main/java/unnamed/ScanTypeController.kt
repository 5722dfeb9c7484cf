package unnamed

import android.view.View
import com.video.timewarp.activity.CameraActivity

/** Shows the chosen effect's scan direction icon. */
class ScanTypeController(@JvmField val activity: CameraActivity) {
    fun applyScanType(scanType: ScanType) {
        val binding = activity.mBinding
        val res = activity.resources.getIdentifier(scanType.drawableName, "drawable", activity.packageName)
        binding.lvLoading.visibility = View.GONE
        binding.lvLoadingGuide.visibility = View.GONE
        if (res != 0) {
            binding.ivScanDirection.setImageResource(res)
            binding.ivScanDirectionGuide.setImageResource(res)
        }
    }
}
