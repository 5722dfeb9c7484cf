package unnamed

import android.view.View
import com.video.timewarp.activity.CameraActivity

/**
 * The camera's scan types (CameraActivity.scanTypes): the effect list by type, read from the page's
 * map, and showing the chosen effect's scan direction icon.
 */
class ScanTypeController(@JvmField val activity: CameraActivity) : AbstractMap<Int, ScanType>() {
    override val entries: Set<Map.Entry<Int, ScanType>>
        get() = activity.cameraScanListener.entries

    override fun get(key: Int): ScanType? = activity.cameraScanListener[key]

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
