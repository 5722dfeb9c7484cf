/*
 * Runs a guide loading screen. On create it checks part of the app signature, blocks back presses
 * and hands a bundled video to the shared player manager. It then reveals three checklist rows one
 * second apart and finally posts an action to the title view. The lifecycle callbacks pause and
 * resume the shared player and release it on destroy, clearing its target and listeners.
 */
package com.video.timewarp.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.video.timewarp.databinding.ActivityGuideLoadingBinding
import com.video.timewarp.vm.NoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timewarpscanner.facescan.timewarp.timewarpscan.R
import unnamed.ActivityAction
import unnamed.AppGlobals
import androidx.media3.common.Player
import unnamed.PlayerTarget
import unnamed.SignatureVerifier
import unnamed.StringCipher
import unnamed.VideoPlayerManager
import unnamed.WindowHelper

class GuideLoadingActivity : BaseActivity<ActivityGuideLoadingBinding, NoViewModel>(), Player.Listener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getTAG(): String = StringCipher.decode("", "")

    override fun getViewBinding(): ActivityGuideLoadingBinding =
        ActivityGuideLoadingBinding.inflate(layoutInflater)

    override fun getViewModel(): NoViewModel = NoViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compare part of the app signature with the expected bytes
        try {
            // Takes the characters from index 1550 up to 1581 (end exclusive), which is 31
            // characters; a shorter signature throws, and the catch below turns that into a
            // failure.
            val signature = SignatureVerifier.getSignature(this).substring(1550, 1581)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // Whether the current millisecond count is even picks the path: even runs the prefix
            // loop, and odd compares the whole arrays.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Check only a random-length prefix of the signature
                val half = bytes.size / 2
                var index = 0
                // The limit is drawn from 0 up to half the length, exclusive, and the loop
                // compares indices 0 through the limit; for example, 31 bytes give a half of 15
                // and a limit from 0 to 14.
                val limit = SignatureVerifier.random.nextInt(0, half)
                var result = 0
                while (true) {
                    // Getting past the limit means every compared byte matched, which is marked
                    // with 134217728.
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // 0x8000000 equals 134217728, so the xor is zero only for the matched result; the
                // mismatch value 16 gives a nonzero value and fails.
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!expected.contentEquals(bytes)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }
        WindowHelper.setup(this)
        // The callback is registered with this activity as its lifecycle owner, so it is removed
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackCallback(true))
        // This only logs a warning, and startup continues anyway.
        if (!AppGlobals.initialized) {
            Log.w(getTag(), StringCipher.decode("", ""))
        }

        val videoUri = "android.resource://" + packageName + ""
        val current = VideoPlayerManager.getInstance()
        current.task = PlayerTarget(mBinding.playerView, videoUri)
        VideoPlayerManager.getInstance().startPlay(1, true)
        // lifecycleScope cancels this sequence if the activity is destroyed early, so the
        // remaining rows and the posted action are skipped.
        lifecycleScope.launch {
            delay(1000L)
            mBinding.tvEffects.setTextColor(getColor(R.color.white))
            mBinding.tvEffects.text = getString(R.string.guide_loading_effects)
            mBinding.progressBar1.visibility = View.INVISIBLE
            mBinding.ivOk1.visibility = View.VISIBLE
            delay(1000L)

            mBinding.tvStyles.setTextColor(getColor(R.color.white))
            mBinding.tvStyles.text = getString(R.string.guide_loading_styles)
            mBinding.progressBar2.visibility = View.INVISIBLE
            mBinding.ivOk2.visibility = View.VISIBLE

            delay(1000L)
            mBinding.tvVideos.setTextColor(getColor(R.color.white))
            mBinding.tvVideos.text = getString(R.string.guide_loading_videos)
            mBinding.progressBar3.visibility = View.INVISIBLE
            mBinding.ivOk3.visibility = View.VISIBLE
            // Posting queues the action on the main thread to run after this coroutine step
            // returns.
            mBinding.tvTitle.post(ActivityAction(this@GuideLoadingActivity, 4))
        }
    }

    override fun onResume() {
        super.onResume()
        VideoPlayerManager.getInstance().resumePlay()
    }

    override fun onPause() {
        super.onPause()
        VideoPlayerManager.getInstance().pausePlay(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        val current = VideoPlayerManager.getInstance()
        current.release()
        // Clearing the task drops the singleton's reference to this activity's player view.
        current.task = null
        current.listeners.clear()
    }

    // Ignores back presses while the guide is shown
    class BackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        /**
         * Because the callback is enabled and consumes the event, the default back behaviour of
         * finishing the activity is never reached.
         */
        override fun handleOnBackPressed() {}
    }
}
