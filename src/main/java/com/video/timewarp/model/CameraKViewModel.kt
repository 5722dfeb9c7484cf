/*
 * Backs a camera screen. It holds the scan effect table keyed by id and manages transient audio
 * focus. It also keeps the microphone icon in line with the audio permission and the stored audio
 * preference, and requests the base, camera and optional audio permissions, sometimes through a
 * rationale dialog first. It also runs a bouncing hint animation and a short vibration. The
 * companion checks permissions without an instance, zeroes effect counters and forwards analytics
 * events. requestAudioFocus2 must run before the focus listener can do anything, because it is the
 * only place audioManager is assigned.
 */
package com.video.timewarp.model

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import android.widget.ImageView
import android.widget.TextView

import com.video.timewarp.activity.CameraActivityK
import com.video.timewarp.analytics.FbEvent
import com.video.timewarp.databinding.ActivityCameraKBinding
import com.video.timewarp.vm.BaseViewModel

import timewarpscanner.facescan.timewarp.timewarpscan.R

import unnamed.AppLog
import unnamed.AudioPermission
import unnamed.CountedItem
import unnamed.DisplayUtil
import unnamed.EffectRegistry
import unnamed.EventLogger
import unnamed.PermissionHelper
import unnamed.PermissionRationaleCallback
import unnamed.PermissionRationaleDialog
import unnamed.PermissionRequester
import unnamed.Preferences
import unnamed.ScanEffect
import unnamed.SelfPermissionChecker
import unnamed.StringResolver
import unnamed.VibrationHelper

class CameraKViewModel : BaseViewModel() {

    /**
     * Stays null until requestAudioFocus2 runs, so a focus change before then reaches a null-safe
     * call and has no effect.
     */
    var audioManager: AudioManager? = null
    /**
     * Replaced on every startBounceAnimation call; the previous set is not cancelled here.
     */
    var animatorSet: AnimatorSet? = null
    val tag = "CameraKViewModel"

    /**
     * Keys are effect ids, not list positions. linkedMapOf keeps insertion order, so iteration
     * yields 0, 1, 2, 4, 3, 5 and onward. The five category 0 entries come first and do not set
     * supportAudio; every category 2 entry sets it to true.
     */
    val scanEffects = linkedMapOf(
        0 to ScanEffect(R.drawable.icon_scan_vertical, titleRes = R.string.vertical, category = 0),
        1 to ScanEffect(R.drawable.icon_scan_horizontal, titleRes = R.string.horizontal, category = 0),
        2 to ScanEffect(R.drawable.icon_scan_water_fall, titleRes = R.string.train, category = 0),
        4 to ScanEffect(R.drawable.icon_scan_sweep_in_half, titleRes = R.string.diagonal, precision = 2f, category = 0),
        3 to ScanEffect(R.drawable.icon_scan_water_fall_2, titleRes = R.string.train_2, category = 0),
        5 to ScanEffect(R.drawable.icon_scan_crazy_whirlpool, titleRes = R.string.triple_resolution, active = true, supportAudio = true, category = 2),
        6 to ScanEffect(R.drawable.icon_scan_ghost, titleRes = R.string.scanner_name, name = "Ghost", supportAudio = true, category = 2),
        7 to ScanEffect(R.drawable.icon_scan_vsh_tape, titleRes = R.string.tape_name, name = "VHS Tape", supportAudio = true, category = 2),
        8 to ScanEffect(R.drawable.icon_scan_glitch_line, titleRes = R.string.line_name, name = "GlitchLine", supportAudio = true, category = 2),
        9 to ScanEffect(R.drawable.icon_scan_old_tv, titleRes = R.string.old, name = "Old TV", supportAudio = true, category = 2),
        10 to ScanEffect(R.drawable.icon_scan_wavy, titleRes = R.string.wavy_name, name = "Wavy", supportAudio = true, category = 2),
        11 to ScanEffect(R.drawable.icon_scan_double_reversal, titleRes = R.string.double_name, name = "Double Reflex", supportAudio = true, category = 2),
        12 to ScanEffect(R.drawable.icon_scan_mirage, titleRes = R.string.mirage_name, active = true, name = "Mirage", supportAudio = true, category = 2),
        13 to ScanEffect(R.drawable.icon_scan_shadow, titleRes = R.string.shadow_name, name = "Shadow", supportAudio = true, category = 2),
        14 to ScanEffect(R.drawable.icon_scan_bulging, titleRes = R.string.bulging_name, name = "Bulging", supportAudio = true, category = 2),
        15 to ScanEffect(R.drawable.icon_scan_fluid_wave, titleRes = R.string.fluid_name, active = true, name = "Fluid Wave", supportAudio = true, category = 2),
        16 to ScanEffect(R.drawable.icon_scan_undulating, titleRes = R.string.undulating_name, name = "Undulating", supportAudio = true, category = 2),
        17 to ScanEffect(R.drawable.icon_scan_morphing, titleRes = R.string.morphing_name, name = "Morphing", supportAudio = true, category = 2)
    )

    /**
     * Only a permanent AUDIOFOCUS_LOSS is handled, by giving focus back with this same listener;
     * transient losses and regains are ignored.
     */
    val audioFocusListener = object : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(change: Int) {
            when (change) {
                AudioManager.AUDIOFOCUS_LOSS -> audioManager?.abandonAudioFocus(this)
            }
        }
    }

    // Function to request audio focus
    fun requestAudioFocus2() {
        // Fetched again on each call, so the field always points at the latest lookup.
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Asks for transient focus on the music stream; the returned grant result is not checked.
        audioManager?.requestAudioFocus(
            audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
    }

    fun updateAudioIcon(ca: CameraActivityK) {
        // When the permission is missing, the stored audio state is forced off, so the preference
        // can never report audio as on without permission.
        val checkAudioPermission = AudioPermission.isGranted(ca)
        if (!checkAudioPermission)
            Preferences.setAudioState(false)
        AppLog.debug(tag, "checkAudioPermission=$checkAudioPermission,Preferences.getAudioState()=${Preferences.getAudioState()}")
        // The animated icon is used only when both the permission and the preference allow audio.
        // Background music is stopped in that case; otherwise the mute icon is shown.
        if (checkAudioPermission && Preferences.getAudioState()) {
            (ca.mBinding as ActivityCameraKBinding).ivAudio
                .setImageResource(R.drawable.microphone_anim)
            // The cast relies on microphone_anim inflating to an AnimationDrawable, which needs
            // starting by hand.
            val animation = (ca.mBinding as ActivityCameraKBinding).ivAudio.drawable as AnimationDrawable
            animation.start()
            ca.stopMusic()
        } else {
            (ca.mBinding as ActivityCameraKBinding).ivAudio
                .setImageResource(R.drawable.icon_microphone_mute)
        }
    }

    fun requestCameraPermissions(ca: CameraActivityK) {
        val permissions: Array<String>

        // The audio permission is included only when the preference says not to skip it; the first
        // two entries are the same either way.
        permissions = if (Preferences.skipsAudioPermission(ca)) {
            arrayOf(PermissionHelper.basePermissions[0], Manifest.permission.CAMERA)
        } else {
            arrayOf(PermissionHelper.basePermissions[0], Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        }

        val permissionDenied = arrayListOf<String>()
        var shouldShowRationale = false

        permissions.forEach { permission ->
            val isGranted = SelfPermissionChecker.checkSelfPermission(ca, permission) == PackageManager.PERMISSION_GRANTED
            val isAudioPermission = permission == Manifest.permission.RECORD_AUDIO

            // A missing audio permission is never counted as denied. Example: camera granted and
            // audio denied leaves the list empty, so no request is made.
            if (!isGranted && !isAudioPermission) {
                permissionDenied.add(permission)
                // The key is the resolved prefix followed by the permission name, and it defaults
                // to false. One true flag among the denied permissions is enough to route through
                // the dialog.
                val shouldShowRationaleForPermission = Preferences.getSharedPrefs(context).getBoolean(StringResolver.resolve("", "") + permission, false)
                if (shouldShowRationaleForPermission) {
                    shouldShowRationale = true
                }
            }
        }

        if (permissionDenied.size > 0) {
            // Set from the base and camera permissions only, not from RECORD_AUDIO.
            ca.audioPermissionGranted =
                PermissionHelper.checkPermission(ca, PermissionHelper.basePermissions[0]) && PermissionHelper.checkPermission(ca, Manifest.permission.CAMERA)
            ca.isReady = false
            // Request permissions if necessary
            if (shouldShowRationale) {
                // Receives the full permissions array, audio included when not skipped, and this
                // view model.
                val showCameraRationaleDialog = PermissionRationaleCallback(ca, permissions, this)
                showCameraRationaleDialog.let {
                    // The dialog is shown only while the activity is neither finishing nor
                    // destroyed. Setting isReady to true marks that it has been shown.
                    if (!ca.isFinishing && !ca.isDestroyed && !ca.isReady) {
                        ca.isReady = true
                        PermissionRationaleDialog().apply {
                            onOkClick = showCameraRationaleDialog
                        }.showDialog(ca.supportFragmentManager)
                    }
                }
            } else {
                // Requests the whole array under code 200, so audio is asked for alongside the
                // denied permissions.
                PermissionRequester.request(ca, permissions, permissionRequestCode)
            }
        }
    }


    /**
     * Declared below the methods but set during construction, so it already holds 200 when
     * requestCameraPermissions reads it.
     */
    val permissionRequestCode = 200
    val animationDelay = 300

    fun startBounceAnimation(tvClickToSelect: TextView, ivClickBanner : ImageView) {

        // Each cycle moves the view from 0 down by 10 dp and back to 0, so it ends where it
        // started.
        val bounceAnimator1 = ObjectAnimator.ofFloat(tvClickToSelect, "translationY", 0f, DisplayUtil.dpToPx(context, 10f), 0f)
        val bounceAnimator2 = ObjectAnimator.ofFloat(ivClickBanner, "translationY", 0f, DisplayUtil.dpToPx(context, 10f), 0f)

        // Set up repeating animation
        bounceAnimator1.repeatCount = ObjectAnimator.INFINITE
        bounceAnimator2.repeatCount = ObjectAnimator.INFINITE

        // Combine animations into an AnimatorSet
        animatorSet = AnimatorSet().apply {
            // A duration set on the AnimatorSet applies to each child, so every cycle lasts 500
            // ms. With INFINITE repeats the set never ends on its own.
            duration = 500L
            playTogether(bounceAnimator1, bounceAnimator2)
        }

        // Start the animation
        animatorSet?.start()
    }

    fun vibrate() {
        // Nothing happens on devices without a vibrator. On API 26 and above the effect comes from
        // VibrationHelper; below that it is a 100 ms pulse.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Check if the device has a vibrator
        if (vibrator.hasVibrator()) {
            // Check if the device supports vibration and vibrate
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Use the new vibration API for Android 8.0 and above
                vibrator.vibrate(VibrationHelper.createEffect())
            } else {
                // Use the old vibrate method for older devices
                vibrator.vibrate(100)
            }
        }
    }

    companion object {
        @JvmStatic
        fun hasCameraPermissions(activity: CameraActivityK): Boolean {
            // Builds the same list as requestCameraPermissions, so both agree on which permissions
            // matter.
            val permissions = if (Preferences.skipsAudioPermission(activity)) {
                arrayOf(PermissionHelper.basePermissions[0], Manifest.permission.CAMERA)
            } else {
                arrayOf(PermissionHelper.basePermissions[0], Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            }

            // Returns true once the base and camera permissions are granted, whatever the audio
            // state. Example: both granted and audio denied gives true.
            return permissions.all { permission ->
                // A missing audio permission does not count as missing
                SelfPermissionChecker.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED || permission == Manifest.permission.RECORD_AUDIO
            }
        }

        // Resets the counter of each listed item
        @JvmStatic
        fun resetScanCounters() {
            // Secondary items are zeroed only while the enabled flag is set, but primary items are
            // always zeroed. Null entries are skipped, and both casts expect the lists to be
            // ArrayLists.
            if (EffectRegistry.secondaryEnabled.get()) {
                (EffectRegistry.secondaryItems as ArrayList<CountedItem?>).forEach { it?.count = 0 }
            }
            (EffectRegistry.primaryItems as ArrayList<CountedItem?>).forEach { it?.count = 0 }
        }

        @JvmStatic
        fun logEvent(action: FbEvent, label: String) {
            // Passes the event and label straight to EventLogger and adds nothing.
            EventLogger.log(action, label)
        }
    }
}
