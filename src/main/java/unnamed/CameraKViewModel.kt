/*
 * Holds the camera screen's helper logic: checking and requesting the runtime permissions the
 * camera needs, switching the microphone icon, holding audio focus, vibrating, running a looping
 * hint animation and describing the built-in scan effects. Companion helpers are static and need
 * only the activity. Instance methods use the inherited context. The tip animators and the audio
 * manager live in fields so that cancelTipAnimations and release can stop what startTipAnimation
 * and requestMicFocus began. Short aliases near the end forward to these methods under the names
 * CameraActivity calls.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.graphics.drawable.AnimationDrawable
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.video.timewarp.activity.CameraActivity
import com.video.timewarp.analytics.FbEvent

import timewarpscanner.facescan.timewarp.timewarpscan.R

class CameraKViewModel : BaseViewModel() {
    companion object {
        /**
         * Returns false only when basePermissions[0] or CAMERA is not granted; a missing
         * RECORD_AUDIO grant is skipped, so with cameraOnly false the result is the same as with
         * cameraOnly true.
         */
        @JvmStatic
        fun hasCameraPermissions(cameraActivity: CameraActivity, cameraOnly: Boolean): Boolean {
            val permissions = if (cameraOnly) {
                arrayOf(CameraPermissions.basePermissions[0], android.Manifest.permission.CAMERA)
            } else {
                arrayOf(CameraPermissions.basePermissions[0], android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
            }
            for (perm in permissions) {
                if (ContextCompat.checkSelfPermission(cameraActivity, perm) != PackageManager.PERMISSION_GRANTED &&
                    perm != android.Manifest.permission.RECORD_AUDIO) return false
            }
            return true
        }

        /**
         * Passes the event and label to Analytics.logEvent unchanged.
         */
        @JvmStatic
        fun logFbEvent(action: FbEvent, label: String) {
            Analytics.logEvent(action, label)
        }

        /**
         * Sets counter to 0 on every entry of SongRepository.songs, and on extraSongs only while
         * extraLoaded is true; null entries are skipped, and other entries must be MusicItem or
         * the cast throws.
         */
        @JvmStatic
        fun resetCounters() {
            if (SongRepository.extraLoaded.get()) {
                for (item in SongRepository.extraSongs) (item as MusicItem?)?.counter = 0
            }
            for (item in SongRepository.songs) (item as MusicItem?)?.counter = 0
        }
    }

    val logTag = "CameraKViewModel"

    /**
     * Assigned by startTipAnimation and reset to null by cancelTipAnimations.
     */
    var tipBgAnimator: ObjectAnimator? = null
    var tipDownAnimator: ObjectAnimator? = null
    var tipAnimatorSet: AnimatorSet? = null

    /**
     * Each field is null-checked, so calling this before any animation has started just leaves all
     * three null.
     */
    fun cancelTipAnimations() {
        tipBgAnimator?.let { AnimatorUtils.cancelAnimator(it) }
        tipDownAnimator?.let { AnimatorUtils.cancelAnimator(it) }
        tipAnimatorSet?.apply {
            cancel()
            // Listeners are removed before end(), so none of them receives the end callback that
            // end() would send.
            removeAllListeners()
            end()
        }
        tipBgAnimator = null
        tipDownAnimator = null
        tipAnimatorSet = null
    }

    /**
     * Keys are effect indices, and linkedMapOf keeps insertion order, so iteration runs 0, 1, 2,
     * 4, 3, 5 through 18, with 4 before 3. Entries with effectType 0 have no folder; entries with
     * effectType 2 set isEffect, and all of them except key 5 name an effectFolder.
     */
    val effectsByIndex: LinkedHashMap<Int, EffectConfig> = linkedMapOf(
        0 to EffectConfig(R.drawable.icon_scan_vertical, transitionRes = R.string.vertical, effectType = 0),
        1 to EffectConfig(R.drawable.icon_scan_horizontal, transitionRes = R.string.horizontal, effectType = 0),
        2 to EffectConfig(R.drawable.icon_scan_water_fall, transitionRes = R.string.effect_water_fall, effectType = 0),
        4 to EffectConfig(R.drawable.icon_scan_sweep_in_half, transitionRes = R.string.effect_sweep_in_half, effectType = 0),
        3 to EffectConfig(R.drawable.icon_scan_water_fall_2, transitionRes = R.string.effect_water_fall_2, effectType = 0),
        5  to EffectConfig(R.drawable.icon_scan_crazy_whirlpool, centerCrop = true, isEffect = true, transitionRes = R.string.effect_swirl, effectType = 2),
        6  to EffectConfig(R.drawable.icon_scan_ghost, isEffect = true, effectFolder = "Ghost", transitionRes = R.string.ghost, effectType = 2),
        7  to EffectConfig(R.drawable.icon_scan_vsh_tape, isEffect = true, effectFolder = "VHS Tape", transitionRes = R.string.vhs_tape, effectType = 2),
        8  to EffectConfig(R.drawable.icon_scan_glitch_line, isEffect = true, effectFolder = "GlitchLine", transitionRes = R.string.glitchline, effectType = 2),
        9  to EffectConfig(R.drawable.icon_scan_old_tv, isEffect = true, effectFolder = "Old TV", transitionRes = R.string.old_tv, effectType = 2),
        10 to EffectConfig(R.drawable.icon_scan_wavy, isEffect = true, effectFolder = "Wavy", transitionRes = R.string.wavy, effectType = 2),
        11 to EffectConfig(R.drawable.icon_scan_double_reversal, isEffect = true, effectFolder = "Double Reflex", transitionRes = R.string.double_reversal, effectType = 2),
        12 to EffectConfig(R.drawable.icon_scan_mirage, centerCrop = true, isEffect = true, effectFolder = "Mirage", transitionRes = R.string.mirage, effectType = 2),
        13 to EffectConfig(R.drawable.icon_scan_shadow, isEffect = true, effectFolder = "Shadow", transitionRes = R.string.shadow, effectType = 2),
        14 to EffectConfig(R.drawable.icon_scan_bulging, isEffect = true, effectFolder = "Bulging", transitionRes = R.string.bulging, effectType = 2),
        15 to EffectConfig(R.drawable.icon_scan_fluid_wave, centerCrop = true, isEffect = true, effectFolder = "Fluid Wave", transitionRes = R.string.fluid_wave, effectType = 2),
        16 to EffectConfig(R.drawable.icon_scan_undulating, isEffect = true, effectFolder = "Undulating", transitionRes = R.string.undulating, effectType = 2),
        17 to EffectConfig(R.drawable.icon_scan_morphing, isEffect = true, effectFolder = "Morphing", transitionRes = R.string.morphing, effectType = 2),
        18 to EffectConfig(R.drawable.icon_effect_head_wave, centerCrop = true, isEffect = true, effectFolder = "Head_Wave", transitionRes = R.string.head_wave, effectType = 2)
    )

    /**
     * Set by requestMicFocus; stays null until then, so release skips abandoning focus.
     */
    var audioManager: AudioManager? = null
    val audioFocusListener = object : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            // Only a permanent loss gives focus back; transient losses are ignored here.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Passes this same listener object, the one used when focus was requested.
                audioManager?.abandonAudioFocus(this)
            }
        }
    }

    fun requestMicFocus() {
        // The AudioManager is fetched again on each call, and transient focus is requested on
        // STREAM_MUSIC.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager?.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }

    fun updateMicrophoneIcon(cameraActivity: CameraActivity) {
        val permissionHelper = cameraActivity.audioPermissionHelper
        val micGranted = ContextCompat.checkSelfPermission(cameraActivity, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        // Without the RECORD_AUDIO grant, the PlaybackSettings flag is forced to false before
        // isMuted is read.
        if (!micGranted) {
            PlaybackSettings.setFlag(false)
        }
        val audioState = PlaybackSettings.isMuted()

        Logger4.debug(logTag, "checkAudioPermission=$micGranted,audioState=$audioState")
        // The animated icon is shown only when the grant exists and isMuted returns true; for
        // example, granted plus isMuted true starts both animations and stops the music player,
        // while any other pair shows the mute icon on both views.
        if (micGranted && audioState) {
            val activity = permissionHelper.activity
            activity.mBinding.ivMicrophone.setImageResource(R.drawable.microphone_anim)
            activity.mBinding.ivMicrophoneGuide.setImageResource(R.drawable.microphone_anim)
            (activity.mBinding.ivMicrophone.drawable as AnimationDrawable).start()
            (activity.mBinding.ivMicrophoneGuide.drawable as AnimationDrawable).start()
            activity.stopMusicPlayer()
        } else {
            val activity = permissionHelper.activity
            activity.mBinding.ivMicrophone.setImageResource(R.drawable.icon_microphone_mute)
            activity.mBinding.ivMicrophoneGuide.setImageResource(R.drawable.icon_microphone_mute)
        }
    }

    /** Vibrate 40ms once if vibrator exists. */
    fun vibrateShort() {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).let { vb ->
            if (vb.hasVibrator()) {
                // One 40 ms pulse at amplitude 255, the top of the range createOneShot accepts.
                vb.vibrate(VibrationEffect.createOneShot(40, 255))
            }
        }
    }

    /** Start looping tip animation. */
    fun startTipAnimation(tipBGView: AppCompatTextView, tipDownView: AppCompatImageView) {
        // Cancels first so repeated calls never leave older infinite animators running on the same
        // views.
        cancelTipAnimations()
        // Each cycle moves the view down by 10 dp, converted to pixels, and back to 0.
        tipBgAnimator = ObjectAnimator.ofFloat(
            tipBGView, "translationY", 0f, AppSystemUtils.dpToPx(context, 10f).toFloat(), 0f
        )
        tipDownAnimator = ObjectAnimator.ofFloat(
            tipDownView, "translationY", 0f, AppSystemUtils.dpToPx(context, 10f).toFloat(), 0f
        )
        tipBgAnimator?.repeatCount = ObjectAnimator.INFINITE
        tipDownAnimator?.repeatCount = ObjectAnimator.INFINITE
        // The set's 500 ms duration is applied to both children, so each down-and-back cycle lasts
        // 500 ms and repeats forever.
        tipAnimatorSet = AnimatorSet().apply {
            duration = 500L
        }
        // The non-null assertions rely on the two fields assigned just above on this same call.
        tipAnimatorSet?.playTogether(tipBgAnimator!!, tipDownAnimator!!)
        tipAnimatorSet?.start()
    }

    /**
     * Passed to ActivityCompat.requestPermissions; audioRequestCode is derived from it as 201.
     */
    @JvmField val requestCode = 200
    val settingsRequestCode = 300

    fun requestCameraPermissions(cameraActivity: CameraActivity, cameraOnly: Boolean) {
        val permissions = if (cameraOnly) {
            arrayOf(CameraPermissions.basePermissions[0], android.Manifest.permission.CAMERA)
        } else {
            arrayOf(CameraPermissions.basePermissions[0], android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        }
        val needRequest = ArrayList<String>()
        var hasDenied = false
        // Collects each ungranted permission other than RECORD_AUDIO and marks hasDenied if the
        // stored boolean for that permission is true.
        for (perm in permissions) {
            if (ContextCompat.checkSelfPermission(cameraActivity, perm) != PackageManager.PERMISSION_GRANTED &&
                perm != android.Manifest.permission.RECORD_AUDIO) {
                needRequest.add(perm)
                // The key is the StringCipher.decode result followed by the permission name, with
                // false as the default.
                val key = AppDataStore.getBooleanByName(StringCipher.decode("", "") + perm, false)
                if (key) hasDenied = true
            }
        }

        // When nothing is missing, the method returns without requesting or showing anything.
        if (needRequest.size > 0) {
            cameraActivity.audioPermissionRequested = CameraPermissions.checkPermission(cameraActivity, CameraPermissions.basePermissions[0]) && CameraPermissions.checkPermission(cameraActivity, android.Manifest.permission.CAMERA)
            cameraActivity.hasPendingAction = false
            if (!hasDenied) {
                // The full array is requested, including RECORD_AUDIO when cameraOnly is false and
                // any permissions that are already granted.
                cameraActivity.let { act2 ->
                    ActivityCompat.requestPermissions(act2, permissions, requestCode)
                }
            } else {
                // When a stored flag was found, a PermissionDialog is shown instead, wired to a
                // callback holding the array and this view model.
                val permissionResultCallback = PermissionResultCallback(cameraActivity, permissions, this)
                val activity = cameraActivity.audioPermissionHelper.activity
                // Shows the permission dialog only once while the activity is alive
                if (!activity.isFinishing && !activity.isDestroyed && !activity.hasPendingAction) {
                    // Set before the dialog is shown, so the check above fails for later calls
                    // while the flag stays true.
                    activity.hasPendingAction = true
                    val dialog = PermissionDialog()
                    dialog.listener = permissionResultCallback
                    dialog.showSafely(activity.supportFragmentManager)
                }
            }
        }
    }

    // CameraActivity's names for the members above.
    val tag: String get() = logTag
    val cameraRequestCode: Int get() = requestCode
    /**
     * Always one above cameraRequestCode, so 201.
     */
    val audioRequestCode: Int get() = requestCode + 1
    val versionCode: Int get() = appVersion

    /** The built-in effects as the camera lists them (before any cloud template), Pro as the chooser marks them. */
    val defaultScanTypes: LinkedHashMap<Int, ScanType>
        get() {
            // A new map and a new EffectListViewModel are built on every read.
            val map = LinkedHashMap<Int, ScanType>()
            val chooserItems = EffectListViewModel().buildEffectItems()
            for ((type, config) in effectsByIndex) {
                // For key 6: type 2, icon R.string.ghost, drawableName "icon_scan_ghost",
                // needSpeed true, path and outPath "Ghost", fps 2.
                map[type] = ScanType(
                    type = config.effectType,
                    icon = config.transitionRes,
                    drawableName = context.resources.getResourceEntryName(config.iconRes),
                    needSpeed = config.isEffect,
                    path = config.effectFolder,
                    fps = config.effectType,
                    outPath = config.effectFolder
                )
                // Matches chooser items by the map key, not by effectType; every chooser item must
                // be an EffectData or the cast throws.
                map[type]!!.proRequired = chooserItems.any { (it as EffectData).type == type && it.isPro }
            }
            return map
        }

    /**
     * The aliases below only forward to the methods above.
     */
    fun hasPermissions(activity: CameraActivity, cameraOnly: Boolean): Boolean = hasCameraPermissions(activity, cameraOnly)

    fun logEvent(action: FbEvent, label: String) = logFbEvent(action, label)

    fun resetAudioState() = requestMicFocus()

    fun onModeChanged() = cancelTipAnimations()

    fun updateMicrophoneState(activity: CameraActivity) = updateMicrophoneIcon(activity)

    fun clearCache() = resetCounters()

    /**
     * Stops the tip animation, then gives up audio focus through the same listener that requested
     * it.
     */
    fun release() {
        cancelTipAnimations()
        audioManager?.abandonAudioFocus(audioFocusListener)
    }
}
