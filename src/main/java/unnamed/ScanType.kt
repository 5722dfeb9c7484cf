package unnamed

/**
 * One entry of the camera's effect list (built in, or from a cloud template): its title (listName,
 * else the string icon), whether the speed control is hidden (needSpeed), the effect folder (path),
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
) {
    /** The names the preview code reads: the effect's name and its cloud style. */
    @JvmField val effectName: String = outPath
    @JvmField val styleId: String = drawableName

    /** Unlocked by a rewarded ad: the cloud templates mark these "special" effects with shaderUniform. */
    val rewardRequired: Boolean get() = shaderUniform

    fun displayName(): String = listName
}
