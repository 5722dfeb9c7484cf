/*
 * Provides a base camera activity with a hook that subclasses can override to run before back
 * handling. It also supplies three helpers: one stops the shared music player on the main thread
 * and posts an event, one shows a toast and finishes the activity, and one is a back listener that
 * closes an attached panel fragment.
 */
package com.video.timewarp.activity

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BackPressHelper
import unnamed.EventDispatcher
import unnamed.MusicEvent
import unnamed.MusicPlayerHolder
import unnamed.PanelFragment
import unnamed.PanelState
import unnamed.ToastUtil

open class CameraActivityK : AppCompatActivity() {
    protected open fun beforeBackPressed() {}

    object CloseMusic {
        /**
         * Runs on the main thread, and does nothing when there is no player or the player is not
         * playing.
         */
        suspend fun run() = withContext(Dispatchers.Main) {
            val player = MusicPlayerHolder.player
            if (player?.isPlaying == true) {
                MusicPlayerHolder.player?.stop()
                EventDispatcher.post(MusicEvent(1))
            }
        }
    }

    object OpenFailedFinish {
        suspend fun run(activity: CameraActivityK) {
            ToastUtil.show(2131820922)
            activity.finish()
        }
    }

    class BackPressedCallback(
        private val enabled: Boolean,
        private val activity: CameraActivityK
    ) : BackPressHelper.OnBackPressedListener {
        override fun onBackPressed() {
            // A disabled callback returns at once, so beforeBackPressed is not called either.
            if (!enabled) return
            val k = activity
            k.beforeBackPressed()
            val supportFragmentManager = k.supportFragmentManager
            // The panel is only found if it was added with its class name as the tag.
            val findFragmentByTag = supportFragmentManager.findFragmentByTag(PanelFragment::class.java.name)
            // Only a panel that is still added is reset and removed, and the shared showing flag
            // is cleared first.
            var actionbarTitle = findFragmentByTag as PanelFragment?
            if (actionbarTitle != null && actionbarTitle.isAdded) {
                PanelState.setShowing(false)
                actionbarTitle.resetPanel()
                actionbarTitle.removeSelf()
            }
        }
    }
}
