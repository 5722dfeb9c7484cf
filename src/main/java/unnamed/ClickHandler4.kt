/*
 * Dispatches a click by type: 0 copies the song, musician and link texts of a SongInfoDialog to
 * the clipboard, shows a toast and dismisses the dialog; 1 invokes target as a lambda; any other
 * value starts a yearly-offer purchase from a ProDiscountFragment. The target must match its type,
 * or the cast throws ClassCastException.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.video.timewarp.analytics.FbEvent
import com.video.timewarp.databinding.DialogCreativeCommonsBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timewarpscanner.facescan.timewarp.timewarpscan.R

class ClickHandler4(
    val target: Any,
    val type: Int
    ): View.OnClickListener {

    override fun onClick(view: View) {
        when(type){
            // SongInfoDialog
            0->{
                val it = target as SongInfoDialog
                EventLogger.logEvent(FbEvent.SelectMusicClick, "Copy")
                // The three fields are joined with newlines into one plain-text clip.
                val info = it.getBinding().let {
                    it as DialogCreativeCommonsBinding
                    "${it.music.text}\n${it.musican.text}\n${it.link.text}"
                }
                val clipboard =
                    it.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "text", info
                    )
                )

                ToastPresenter.showText(it.getString(R.string.copied_sucessfully))
                it.dismiss()
            }
            // Lambdas
            1->{
                (target as ()->Unit).invoke()
            }
            // ProDiscountFragment
            else ->{
                // The bare cast smart-casts target to ProDiscountFragment for the rest of this
                // branch.
                target as ProDiscountFragment
                EventLogger.logEvent(FbEvent.Pro_Click, "${target.startTime}_Discount")
                // A loaded promotion with an endDate blocks the purchase once that time has
                // passed; the date is parsed as yyyy-MM-dd HH:mm:ss in the default locale, and an
                // unparsable value leaves date null, compares as 0 and is treated as over.
                if (PromotionsUtils.promotionLoaded){
                    val promotionsBean = PromotionsUtils.promotionsBean
                    if (promotionsBean != null) {
                        //结束时间
                        val endTime = promotionsBean.endDate
                        if (endTime != null) {
                            val format: DateFormat =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            var date: Date? = null
                            try {
                                date = format.parse(endTime)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            //活动时间结束了
                            if (System.currentTimeMillis() > (date?.time ?: 0)
                            ) {
                                ToastPresenter.showTextRes(R.string.promotion_over)
                                return
                            }
                        }
                    }
                }
                // Buying needs a network connection; when no yearly offer is loaded,
                // pendingSkuData is cleared instead of starting a purchase.
                val presenter = target.getViewModel() as ProDiscountPresenter
                val activity = target.activity
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    val sku = presenter.yearlyOffer
                    if (sku != null) {
                        BillingManager.buy(sku, activity)
                    } else {
                        BillingManager.pendingSkuData = null
                    }
                } else {
                    ToastPresenter.showText(ResourceUtils.getString(R.string.network_unavailable))
                }
            }
        }

    }

}
