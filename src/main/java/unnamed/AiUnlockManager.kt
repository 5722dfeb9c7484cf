package unnamed

import android.content.Context
import com.video.timewarp.activity.CameraActivity

/**
 * The offer shown when a free user tries an AI effect: an effect that a rewarded ad unlocks (its
 * template's adUnlock, with reward ads on) asks for the rewarded ad and goes on with the effect on
 * the reward; any other effect, or no ad to show, leads to the Pro page for AI video.
 */
class AiUnlockManager {
    fun show(activity: CameraActivity) {
        val effect = activity.getCurrentScanType()
        if (effect == null || !effect.rewardRequired || !AppConfig.isRewardAdEnabled()) {
            showPro(activity)
            return
        }
        val slot = RewardedAdManager2.instance
        slot.listener = object : RewardedAdManager2.RewardCallback() {
            override fun onAdLoading(context: Context) {
                slot.showAd(activity)
            }

            override fun onRewarded() {
                activity.rewardAdAllowed = true
            }

            override fun onAdFailed(message: String) {
                showPro(activity)
            }
        }
        if (slot.rewardedAd != null) {
            slot.showAd(activity)
        } else {
            slot.load(activity)
        }
    }

    private fun showPro(activity: CameraActivity) {
        activity.showProPage(1, true, activity.saveMode == 1)
    }

    companion object {
        @JvmField
        val instance = AiUnlockManager()
    }
}
