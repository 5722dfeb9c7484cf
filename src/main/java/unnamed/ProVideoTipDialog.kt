/*
 * Shows a centered tip dialog with a gradient title, a close button and an unlock button. When the
 * view is created, it checks the default locale and then the context's configuration locale for
 * German, Italian or Thai. If either matches, it gives the title and content text 25 dp start and
 * end margins. Both buttons share one click handler: close dismisses the dialog, and unlock passes
 * the dialog to the listener.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.video.timewarp.databinding.DialogProVideoTipBinding
import java.util.Locale

class ProVideoTipDialog : BaseDialogFragment<ViewBinding, BaseViewModel>(), View.OnClickListener {

    private val gravity: BaseDialogFragment.DialogPosition = BaseDialogFragment.DialogPosition.CENTER
    var listener: UnlockListener? = null

    /**
     * The cast assumes getBinding returns the object built by inflateBinding, so use this only
     * after inflation.
     */
    private val tipBinding: DialogProVideoTipBinding
        get() = getBinding() as DialogProVideoTipBinding

    override fun getDialogTag(): String = ProVideoTipDialog::class.java.simpleName

    override fun getDialogPosition(): BaseDialogFragment.DialogPosition = gravity

    override fun inflateBinding(): ViewBinding = DialogProVideoTipBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = MusicLocalPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment has no context, the locale margin adjustment is skipped entirely.
        context?.let {
            // 德意泰三个语种的标题布局往里缩
            val locale = Locale.getDefault()
            var narrowLayout = false
            if (locale != null) {
                try {
                    val language = locale.language
                    if (!TextUtils.isEmpty(language)) {
                        // This is a prefix match on the lowercased code, so "th" gives true and
                        // "en" stays false.
                        narrowLayout = language.lowercase().startsWith("de") || language.lowercase().startsWith("it") || language.lowercase()
                            .startsWith("th")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!narrowLayout) {
                // Otherwise the margins are narrowed only for locales the helper flags
                val configuration = it.resources.configuration
                // This fallback runs only when the default locale did not match, and it reads the
                // resources configuration locale.
                narrowLayout = configuration != null && configuration.locale.language.lowercase().let { code ->
                    code.startsWith("de") || code.startsWith("it") || code.startsWith("th")
                }
            }
            if (narrowLayout) {
                (tipBinding.tvProVideoTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = DimensionUtils.dpToPx(25f)
                    marginEnd = DimensionUtils.dpToPx(25f)
                }.also { tipBinding.tvProVideoTitle.layoutParams = it }
                (tipBinding.tvProVideoContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginStart = DimensionUtils.dpToPx(25f)
                    marginEnd = DimensionUtils.dpToPx(25f)
                }.also { tipBinding.tvProVideoContent.layoutParams = it }
            }
        }
        val linearGradient = intArrayOf(Color.parseColor("#55B8FF"), Color.parseColor("#0085FF"))
        // The two blues are paired with positions 0 and 0.5.
        TextGradientKt.applyGradient(tipBinding.tvProVideoTitle, linearGradient, floatArrayOf(0f, 0.5f))
        tipBinding.close.setOnClickListener(this)
        tipBinding.btnUnlock.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == tipBinding.close.id) {
            dismissAllowingStateLoss()
        } else if (id == tipBinding.btnUnlock.id) {
            // Unlocking does not dismiss the dialog here, and with a null listener the tap does
            // nothing.
            listener?.onUnlock(this)
        }
    }
}
