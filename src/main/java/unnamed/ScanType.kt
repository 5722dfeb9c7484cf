package unnamed

import com.video.timewarp.MyApp

/**
 * One entry of the camera's effect list (built in, or from a cloud template): its title (listName,
 * else the string icon), whether the speed control is hidden (needSpeed), the effect folder or cloud style (path),
 * the scan mode it records with (fps) and its analytics name (outPath).
 */
class ScanType(
    @JvmField val type: Int = 0,
    @JvmField val listName: String = "",
    @JvmField val icon: Int = 0,
    @JvmField val drawableName: String = "",
    @JvmField val needSpeed: Boolean = false,
    @JvmField val path: String? = null,
    @JvmField val quality: Int = 0,
    @JvmField val fps: Int = 0,
    @JvmField val outPath: String = "",
    @JvmField val effectShader: String = "",
    @JvmField val shaderUniform: Boolean = false
) : WrapMiniModel(drawableName, MyApp.appContext.resources.getIdentifier(drawableName, "drawable", MyApp.appContext.packageName)) {
    /** The names the preview code reads: the effect's name and its cloud style. */
    @JvmField val effectName: String = outPath
    @JvmField val styleId: String = path.orEmpty()

    /** Unlocked by a rewarded ad: the cloud templates mark these "special" effects with shaderUniform. */
    @JvmField val rewardRequired: Boolean = shaderUniform

    // The effect chooser's names: the title string, the speed control hidden, the mode recorded
    // with, the list name; Pro-only as the effect list marks it (CameraActivity.refreshScanTypes).
    @JvmField val titleRes: Int = icon
    @JvmField val hideSpeed: Boolean = needSpeed
    @JvmField val effectTypeId: Int = fps
    @JvmField val name: String = listName
    @JvmField var proRequired: Boolean = false
    @JvmField var unlocked: Boolean = false

    fun getDisplayName(): String = displayName()

    fun displayName(): String = listName
}
