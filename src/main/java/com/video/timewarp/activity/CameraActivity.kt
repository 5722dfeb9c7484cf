/*
 * Runs the camera capture page. It reads the launch intent, or the saved state after recreation,
 * into the fields above. It builds the effect map from downloaded templates or from built-in
 * defaults, sets up the timer and speed popups, and routes the page's controls through onClick.
 * Many methods fetch a helper controller and then work through controller.activity, which is this
 * page, so the page's fields are the state those helpers share. The lifecycle callbacks pause and
 * resume the camera and the music, bring back the song that was playing, and on destroy release
 * the camera, the animators and the video player.
 */
package com.video.timewarp.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.video.timewarp.MyApp
import com.video.timewarp.analytics.CameraGiftFlow
import com.video.timewarp.analytics.FbEvent
import com.video.timewarp.analytics.GiftVideoFlow
import com.video.timewarp.analytics.SaveVideoFlow
import com.video.timewarp.databinding.ActivityCameraKBinding
import com.video.timewarp.widget.StrokeTextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timewarpscanner.facescan.timewarp.timewarpscan.R
import unnamed.AbConfig
import unnamed.AdConfig
import unnamed.AdListener
import unnamed.AiUnlockManager
import unnamed.Analytics
import unnamed.AnimatorUtils
import unnamed.AppState
import unnamed.AppUtils
import com.video.timewarp.activity.BackPressCallback
import unnamed.BannerAdManager
import unnamed.BaseBindingActivity
import unnamed.CameraActivityObserver
import unnamed.CameraControl
import unnamed.EffectGLSurfaceView
import unnamed.CameraViewController as CameraLifecycle
import unnamed.CameraResultCallback
import unnamed.CameraKViewModel as CameraViewModel
import unnamed.CameraXController
import unnamed.EffectChooserFragment as ChooseEffectFragment
import unnamed.CameraClickHandler as ClickHandler
import unnamed.ClickSound
import unnamed.ClickThrottle
import unnamed.CoroutineLauncher
import unnamed.CountdownAnimator
import unnamed.CountdownFinishListener
import unnamed.EffectInfo
import unnamed.EffectRepository
import unnamed.EffectStore
import unnamed.EventBusUtils
import unnamed.FileUtils
import unnamed.FragmentBackHandler
import unnamed.FragmentCallbacks
import unnamed.FragmentNavigator
import unnamed.FragmentUtils
import unnamed.GalleryPermissionCallback
import unnamed.GiftEffectTask
import unnamed.CameraGuideController as GuideController
import unnamed.InterstitialManager
import unnamed.IntentReader
import unnamed.KeyboardTask
import unnamed.LocaleUtils
import unnamed.Logger
import unnamed.MainHandler
import unnamed.CameraPermissionRequester
import unnamed.MusicController
import unnamed.MusicEditFragment
import unnamed.MusicLibrary
import unnamed.MusicPlayer
import unnamed.MusicState
import unnamed.MusicStopEvent
import unnamed.NativeAdManager
import unnamed.NewProFragment
import unnamed.NoOpClickListener
import unnamed.ObserverRegistry
import unnamed.PermissionManager
import unnamed.PermissionUtils
import unnamed.PlayMusicFragment
import unnamed.PopupPanels
import unnamed.Prefs
import unnamed.ProFragment
import unnamed.ProVideoSamplesFragment
import unnamed.ProcessDialog
import unnamed.ProcessingFragment
import unnamed.RecordController
import unnamed.RecordStats
import unnamed.RuntimeState
import unnamed.ScanPreviewFragment
import unnamed.ScanType
import unnamed.ScanTypeController
import unnamed.ScreenInfo
import unnamed.SelectMusicFragment
import unnamed.SignatureChecker
import unnamed.SizeUtils
import unnamed.Song
import unnamed.SpConfig
import unnamed.SpeedPanelDismissListener
import unnamed.SpeedPopupCoroutine
import unnamed.SpeedSeekBarListener
import unnamed.StatusBarUtils
import unnamed.StringCipher
import unnamed.SwitchCameraTask
import unnamed.TimerFiveClickListener
import unnamed.TimerOffClickListener
import unnamed.TimerPanelDismissListener
import unnamed.TimerTenClickListener
import unnamed.TimerThreeClickListener
import unnamed.ToastConfig
import unnamed.ToastLayout
import unnamed.ToastUtils
import unnamed.TouchHelper
import unnamed.MagicBgDialog as TrendDialog
import unnamed.VideoPlayerManager
import unnamed.ViewAnimUtils
import unnamed.ViewUtils

/**
 * The class implements View.OnClickListener, so one onClick handles every control by view id. It
 * also implements EffectStore.Listener, so a successful template load (event 2) rebuilds the
 * effect map.
 */
@SuppressLint("DefaultLocale")
class CameraActivity : BaseBindingActivity<ActivityCameraKBinding, CameraViewModel>(), View.OnClickListener,
    EffectStore.Listener {

    /**
     * onPause clears this flag when it pauses the camera view.
     */
    @JvmField var isPreviewActive: Boolean = false
    /**
     * Assigned at the start of onCreate, before any code that reads cameraController. Because it
     * is lateinit, reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mCameraController: CameraXController
    /**
     * Read from Prefs in onCreate. When it is true, switchToVideoMode asks for RECORD_AUDIO, and
     * each hasPermissions check also covers audio.
     */
    @JvmField var needsRecordAudio: Boolean = false
    /**
     * Comes from the intent or the saved state. In the gift flow, selectEffect leaves
     * hasPreviousPage and previousPageId alone, and backToMain passes initialEffectType back.
     */
    @JvmField var fromGiftFlow: Boolean = false
    /**
     * Takes selectEffect's fromUser value outside the gift flow. isSpecialEffectActive requires
     * it, and backToMain sends previousPageId only when it is set.
     */
    @JvmField var hasPreviousPage: Boolean = false
    /**
     * Launch source from the intent. On a fresh start, value 2 shows an interstitial to non-VIP
     * users unless the AI unlock dialog is shown instead.
     */
    @JvmField var launchSource: Int = 0
    /**
     * With saveMode 1 at launch, this logs the gift-video flow step. It is saved and restored
     * across recreation.
     */
    @JvmField var isGiftVideo: Boolean = false
    /**
     * Start time in milliseconds of the current scan, set by onScanStart. The stop button uses it
     * for the one-second minimum and to measure the duration. A value of 0 means no scan has
     * started.
     */
    @JvmField var lastRecordClickTime: Long = 0L
    /**
     * The ProcessDialog last shown by showProcessDialog. dismissCountdownDialog dismisses it if it
     * is added and then clears the field.
     */
    var countdownDialog: ProcessDialog? = null
    @JvmField var fromSaveFlow: Boolean = false
    /**
     * Built in onCreate. onClick reads its timerPopup and speedPopup, so a click handled before
     * onCreate builds it would fail on the lateinit.
     */
    lateinit var popupPanels: PopupPanels
    /**
     * Key into cameraScanListener for the current effect. Types 0 to 4 hide the gallery button and
     * never get the effect guide. Types from 10000 up other than 10011 also log AiProcess events,
     * and 10011 triggers the gift effect task in refreshScanTypes.
     */
    @JvmField var effectType: Int = 0
    @JvmField var effectInfo: EffectInfo? = null
    /**
     * 0 means photo and 1 means video, as set by switchToPhotoMode and switchToVideoMode.
     * showMusicTitle2 does nothing while it is 0, and the trend dialog switches to video only when
     * it is not 1.
     */
    @JvmField var saveMode: Int = 0
    /**
     * Id of the page's chosen song. It is sent to the music picker and player pages and compared
     * in onMusicPageClosed.
     */
    @JvmField var currentSongId: Long = 0L
    /**
     * Set, together with currentSongId, only by useSong. A value of 0 means no song was applied:
     * onMusicPageClosed then stops the music, and checkFileExists shows no warning.
     */
    @JvmField var lastSongId: Long = 0L
    /**
     * The song restored by onResume. It is saved as a Parcelable, so it survives recreation.
     */
    @JvmField var currentSong: Song? = null
    /**
     * Play state of the page's song: 1 means playing and 2 means paused, as toggleSongPlayback
     * sets them. useSong copies it from the chosen song.
     */
    @JvmField var musicState: Int = 0
    /**
     * Restored from saved state. When it is 0, onCreate resets the speed to the launch effect's
     * default.
     */
    var zoomLevel: Float = 0f
    /**
     * The GL view that renders and captures. It is null until the camera is initialised and again
     * after onDestroy, so every caller checks it first. onWindowFocusChanged starts a camera init
     * only while it is null.
     */
    @JvmField var cameraView: EffectGLSurfaceView? = null
    /**
     * While true, onWindowFocusChanged starts no second camera init. onCameraInitFailed clears it
     * so a later focus change can try again.
     */
    @JvmField var isOpeningCamera: Boolean = false
    /**
     * Refreshed on each microphone click and on each audio permission result. When true, the
     * settings dialog is shown instead of the system request.
     */
    var audioPermanentlyDenied: Boolean = false
    @JvmField var hasPendingAction: Boolean = false
    /**
     * musicState as saved by startCapture. onResume puts it back when resumeMusicPending is set.
     */
    var previousMusicState: Int = 0
    /**
     * Carried unchanged through onSaveInstanceState and onCreate.
     */
    @JvmField var restoreState: Int = 0
    /**
     * While true, onPause leaves the player alone, and onResume seeks back and restores the saved
     * play state before clearing it. showMusicTitle2 also clears it after seeking, but only for
     * non-VIP users.
     */
    var resumeMusicPending: Boolean = false
    /**
     * selectEffect sets it from the chosen ScanType's fps value, and onCreate from the intent. It
     * is handed to the effect chooser.
     */
    @JvmField var previousEffectType: Int = 0

    /**
     * Used by the gallery button. Each click sets its callback, and its activity when the helper
     * belongs to a fragment.
     */
    val permissionHelper = PermissionManager(this)

    /**
     * Registered in a field initialiser, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. Results go to CameraResultCallback.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraResultCallback(this))

    /**
     * Set to true in onPause and to false in onResume. The camera flip reads it through
     * cameraView.mActivity, and onWindowFocusChanged reads it before initialising the camera.
     */
    @JvmField val isPaused = AtomicBoolean(false)

    /**
     * Shows and hides the first-run guides. isTipShowing treats step -1 as no guide, and
     * showTrendDialog sets its guideType to 7.
     */
    @JvmField val countdownController = GuideController(this)

    /**
     * Handles keyboard hiding in dispatchTouchEvent, and the pinch spacing, zoom target and
     * hide-zoom runnable in onTouchEvent.
     */
    val backController = TouchHelper(this)

    /**
     * Music helper. showMusicTitle2, useSong and onMusicPageClosed read the page through its
     * activity and stop music through it.
     */
    @JvmField val musicController = MusicController(this)

    @JvmField val permissionHandler = CameraPermissionRequester(this)

    /**
     * Owns the record UI reset and the countdown timer. The stop button cancels and clears its
     * countDownTimer.
     */
    @JvmField val recordController = RecordController(this)

    /**
     * Applies a ScanType to the page. selectEffect, onCreate and the Pro page open go through it.
     */
    @JvmField val scanTypes = ScanTypeController(this)

    /**
     * onCreate registers it both for fragment lifecycle callbacks and as the back-press callback.
     */
    val fragmentBackHandler = FragmentBackHandler(this)

    val clickHandler = ClickHandler(this)

    val intentReader = IntentReader(this)

    /**
     * Maps each effect type to its ScanType and is rebuilt by refreshScanTypes. The rebuild uses
     * clear and putAll on this same map, so every holder of the reference sees the new set.
     * LinkedHashMap keeps insertion order.
     */
    @JvmField val cameraScanListener = LinkedHashMap<Int, ScanType>()

    /**
     * Starts, pauses, resumes, reopens and initialises the camera. onResume picks start or resume
     * depending on whether the CameraX controller is bound.
     */
    @JvmField val cameraLifecycle = CameraLifecycle(this)

    /**
     * Stays -1 until onCreate copies the launch effect into it. isGiftEffectActive and backToMain
     * use it in the gift flow, and it is restored only when fromGiftFlow is restored as true.
     */
    @JvmField var initialEffectType: Int = -1

    /**
     * Stays -1 until the first effect pick outside the gift flow stores that type. backToMain
     * sends it back to MainActivity.
     */
    var previousPageId: Int = -1

    // Cleared while a capture countdown runs, blocks camera switching
    @JvmField val canOperate = AtomicBoolean(true)

    /**
     * onCreate installs this as the interstitial listener and onDestroy removes it.
     * RuntimeState.isAdShowing follows it, and the music code checks that flag before starting the
     * player.
     */
    val adListener = object : AdListener {
        override fun onAdClosed() {
            Logger.log(5, this@CameraActivity.getTAG(), StringCipher.decode("", ""))
            RuntimeState.isAdShowing = false
        }

        override fun onAdShow(isSuccess: Boolean) {
            Logger.log(5, this@CameraActivity.getTAG(), "onAdShow() isSuccess:$isSuccess")
            // The flag becomes true only when the ad really showed, so a failed show never blocks
            // music.
            RuntimeState.isAdShowing = isSuccess
            if (isSuccess) {
                // Music pauses under a shown ad, and onAdClosed does not restart it.
                MusicPlayer.player?.pause()
            }
        }
    }

    /**
     * Both buttons hide the current guide. Continue also dismisses the dialog, switches to video
     * unless already in video mode, and logs the gift flow step.
     */
    val trendDialogListener = object : TrendDialog.MagicBgListener {
        override fun onClose(dialog: TrendDialog) {
            StringCipher.decode("", "")
            countdownController.hideGuide()
        }

        override fun onContinue(dialog: TrendDialog) {
            StringCipher.decode("", "")
            Analytics.logEvent(FbEvent.TrendPop, StringCipher.decode("", ""))
            dialog.dismissAllowingStateLoss()
            val activity = this@CameraActivity
            if (activity.saveMode != 1) {
                // Passing false keeps switchToVideoMode from offering the video guide on top of
                // this dialog.
                activity.switchToVideoMode(false)
            }
            Analytics.logCameraGiftFlow(CameraGiftFlow.BGvideo_Camera)
            activity.countdownController.hideGuide()
        }
    }

    /**
     * Exposes the CameraXController behind the CameraControl interface. The torch, zoom and focus
     * code casts it back to CameraXController, which holds because onCreate only ever assigns that
     * class.
     */
    val cameraController: CameraControl
        get() = mCameraController

    /**
     * True only when the current effect has a ScanType, the user picked an effect on this page,
     * its shaderUniform flag is set and the device is online. The back button then calls
     * backToMain before finishing.
     */
    val isSpecialEffectActive: Boolean
        get() {
            val scanType = cameraScanListener[effectType]
            return scanType != null && hasPreviousPage && scanType.shaderUniform && AppUtils.isOnline()
        }

    /**
     * True for types 5 to 18 and for every type from 10000 up. The range test excludes 10011, but
     * the last clause adds it back. Examples: 10011 gives true, while 4 and 19 give false.
     * onRecordStarted shows the stop button for these types, and the stop button sets isSwirl for
     * them instead of isConveyorBelt.
     */
    val isUnfixedTimeEffect: Boolean
        get() {
            val type = effectType
            return type == 5 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10 || type == 11 ||
                    type == 12 || type == 13 || type == 14 || type == 15 || type == 16 || type == 17 || type == 18 ||
                    (type >= 10000 && type != 10011) || effectType == 10011
        }

    /**
     * Re-enables camera operations at once, then resets the record state on lifecycleScope, so the
     * reset is cancelled if the activity is destroyed first. Both flags default to false.
     */
    fun resetRecordUi(clearEffect: Boolean = false, restartPreview: Boolean = false) {
        val controller = recordController
        val activity = controller.activity
        activity.canOperate.set(true)
        activity.lifecycleScope.launch { controller.resetState(restartPreview, clearEffect) }
    }

    /**
     * Runs the reopen on lifecycleScope, so it stops with the activity.
     */
    fun reopenCamera() {
        val lifecycle = cameraLifecycle
        lifecycle.activity.lifecycleScope.launch { lifecycle.reopenCamera() }
    }

    /**
     * Needs ScanPreviewFragment to be added: if findFragmentByTag returns null, the cast throws.
     * It records the song in the preview state, clears its start offset and trim start, and starts
     * it only when the preview is not paused.
     */
    fun selectPreviewSong(song: Song) {
        val controller = musicController
        val fragment = controller.activity.supportFragmentManager
            .findFragmentByTag(ScanPreviewFragment::class.java.name)
        val previewFragment = (fragment as ScanPreviewFragment).getPreviewDelegate().fragment
        val state = previewFragment.previewState
        state.songId = song.id
        state.songPath = song.path
        song.startOffset = 0
        song.cutStart = 0
        if (!previewFragment.previewState.isPaused) {
            MusicPlayer.playNew(song.path)
        }
    }

    /**
     * Pauses a song that is playing (playState 1). Otherwise it plays from cutStart and also
     * stores that as the player's current position. The preview delegate is fetched, so a missing
     * preview fragment makes the cast throw here as well.
     */
    fun togglePreviewSong(song: Song) {
        val controller = musicController
        val fragment = controller.activity.supportFragmentManager
            .findFragmentByTag(ScanPreviewFragment::class.java.name)
        (fragment as ScanPreviewFragment).getPreviewDelegate()
        if (song.playState == 1) {
            MusicPlayer.player?.pause()
            return
        }
        MusicPlayer.currentPosition = song.cutStart
        MusicPlayer.play(song.cutStart, song.path, true)
    }

    /**
     * Makes the song current and restarts it from 0. Both the song's position and the player's
     * currentPosition are reset, so a later resume does not jump back.
     */
    fun playSelectedSong(song: Song) {
        val controller = musicController
        controller.activity.currentSongId = song.id
        controller.updateSong(song)
        song.position = 0
        MusicPlayer.currentPosition = 0
        Logger.log(5, StringCipher.decode("", ""), StringCipher.decode("", ""))
        MusicPlayer.playNew(song.path)
    }

    /**
     * musicState mirrors the toggle: 2 on pause, 1 on play. With no player yet, playback is
     * created at the song's resumePosition. An existing player restarts only when no ad is
     * showing, but musicState becomes 1 either way.
     */
    fun toggleSongPlayback(song: Song) {
        val activity = musicController.activity
        if (song.playState == 1) {
            activity.musicState = 2
            MusicPlayer.player?.pause()
        } else {
            activity.musicState = 1
            if (MusicPlayer.player == null) {
                MusicPlayer.play(song.resumePosition, song.path, true)
                return
            }
            if (!RuntimeState.isAdShowing) {
                MusicPlayer.player?.start()
            }
        }
    }

    /**
     * Does nothing until cameraView exists. Photo mode sets mSavePicOrVideo to 0, which
     * startCapture and onRecordStarted read. It also hides the microphone and the music bar and
     * stops the music.
     */
    fun switchToPhotoMode() {
        val activity = recordController.activity
        val view = activity.cameraView
        if (view != null) {
            Logger.d(RecordController.TAG, StringCipher.decode("", ""))
            activity.saveMode = 0
            activity.updateTabColors(activity.mBinding.llSavePhoto)
            view.mSavePicOrVideo = 0
            activity.mBinding.ivScan.setImageResource(R.drawable.icon_photo)
            activity.mBinding.ivMicrophone.visibility = View.GONE
            activity.mBinding.llMusicPlay.visibility = View.GONE
            activity.stopMusicPlayer()
        }
    }

    /**
     * Needs cameraView. If audio is wanted and RECORD_AUDIO is not granted (checkSelfPermission
     * returns 0 only when granted), it asks for the permission but still switches at once. The
     * answer arrives in onRequestPermissionsResult under audioRequestCode.
     */
    fun switchToVideoMode(showGuide: Boolean) {
        val activity = recordController.activity
        val view = activity.cameraView
        if (view != null) {
            Logger.d(RecordController.TAG, StringCipher.decode("", ""))
            if (activity.needsRecordAudio &&
                ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.RECORD_AUDIO"),
                    activity.mViewModel.audioRequestCode
                )
            }
            activity.saveMode = 1
            activity.updateTabColors(activity.mBinding.llSaveVideo)
            view.mSavePicOrVideo = 1
            activity.mBinding.ivScan.setImageResource(R.drawable.icon_video)
            activity.mBinding.ivMicrophone.visibility = View.VISIBLE
            // The video guide shows only when the caller asks for it, it was never marked shown,
            // and a second stored flag is set.
            if (showGuide) {
                if (!SpConfig.getBoolean(SpConfig.Keys.videoGuideShown())) {
                    if (SpConfig.getBoolean(StringCipher.decode("", ""), false)) {
                        activity.showGuide(1)
                    }
                }
            }
        }
    }

    /**
     * Only event 2 with success rebuilds the effect map; every other event is ignored.
     */
    override fun onStoreEvent(event: Int, success: Boolean) {
        if (event == 2 && success) {
            refreshScanTypes()
        }
    }

    fun showGuide(type: Int) {
        countdownController.showGuide(type)
    }

    /**
     * Shows only while the activity is alive, and only when the dialog is not cancelable or a
     * ProcessingFragment is up; a cancelable request with no processing page is dropped. The flag
     * goes both to the dialog and into its arguments. The dialog is kept for
     * dismissCountdownDialog, and it has no listener.
     */
    fun showProcessDialog(cancelable: Boolean) {
        Logger.log(3, getTAG(), StringCipher.decode("", ""))
        if (!isFinishing && !isDestroyed &&
            (!cancelable || FragmentUtils.isShowing(this, ProcessingFragment::class.java))
        ) {
            val dialog = ProcessDialog()
            dialog.isCancelable = cancelable
            val bundle = Bundle()
            bundle.putBoolean(StringCipher.decode("", ""), cancelable)
            dialog.arguments = bundle
            countdownDialog = dialog
            dialog.listener = null
            dialog.showDialog(supportFragmentManager)
        }
    }

    /**
     * Shows only while the activity is alive and no trend dialog is already up. It marks the popup
     * as shown and sets guide type 7 before the dialog opens.
     */
    fun showTrendDialog() {
        if (!isFinishing && !isDestroyed && !FragmentUtils.isShowing(this, TrendDialog::class.java)) {
            SpConfig.put(SpConfig.Keys.trendPopShown(), true)
            countdownController.guideType = 7
            val dialog = TrendDialog()
            dialog.listener = trendDialogListener
            dialog.show(supportFragmentManager, StringCipher.decode("", ""))
        }
    }

    /**
     * Resolves songId to a Song, first in the online list (only once it is loaded), then in the
     * local list. A local match wins because it is assigned last. Nothing happens in photo mode.
     * If the song's file is missing, music stops. Otherwise the music bar and title show and, when
     * play is true and no ad shows, the player resumes or starts; when play is false, a playing
     * player is stopped.
     */
    fun showMusicTitle2(songId: Long, play: Boolean) {
        val controller = musicController
        val activity = controller.activity
        // Cleared first, so an id with no match leaves currentSong null and changes nothing else.
        activity.currentSong = null
        if (activity.saveMode != 0) {
            if (MusicLibrary.onlineLoaded.get()) {
                for (item in MusicLibrary.onlineSongs) {
                    if (songId == item.id) {
                        activity.currentSong = item
                    }
                }
            }
            for (item in MusicLibrary.localSongs) {
                if (songId == item.id) {
                    activity.currentSong = item
                }
            }
            Logger.log(3, MusicController.TAG, "showMusicTitle() mSong:" + activity.currentSong + " songId:" + songId)
            val song = activity.currentSong
            if (song != null) {
                activity.currentSongId = song.id
                if (!FileUtils.exists(song.path)) {
                    controller.stopMusic()
                    return
                }
                // play marks both the page and the song as playing (state 1) before the player is
                // touched.
                if (play) {
                    activity.musicState = 1
                    song.playState = 1
                }
                val view = activity.cameraView
                // Fills the view's song only when it has none, so a song the view already holds is
                // kept.
                if (view != null && view.song == null) {
                    view.song = song
                }
                MusicState.cameraPageActive = true
                // The music bar stays hidden while the processing page is up, but the title still
                // updates.
                if (!FragmentUtils.isShowing(activity, ProcessingFragment::class.java)) {
                    activity.mBinding.llMusicPlay.visibility = View.VISIBLE
                }
                activity.mBinding.musicName.text = song.title
                activity.mBinding.musicName.isSelected = true
                controller.showSongTitle(song)
                if (play && !RuntimeState.isAdShowing) {
                    val player = MusicPlayer.player
                    if (player != null) {
                        // A pending resume seeks back to the song's position. VIP users keep the
                        // flag, so their next resume seeks again.
                        if (activity.resumeMusicPending) {
                            player.seekTo(song.position)
                            if (!AppState.isVip()) {
                                activity.resumeMusicPending = false
                            }
                        }
                        // With a duration of 0, playback is rebuilt at the song's position instead
                        // of resuming the existing player.
                        if (player.duration == 0) {
                            MusicPlayer.play(song.position, song.path, true)
                            return
                        }
                        MusicPlayer.resume()
                        return
                    }
                    MusicPlayer.play(song.position, song.path, true)
                    return
                }
                val player = MusicPlayer.player
                if (player != null && player.isPlaying) {
                    MusicPlayer.player?.stop()
                    EventBusUtils.post(MusicStopEvent())
                }
            }
        }
    }

    /**
     * Removes any open Pro samples page first. Then it opens NewProFragment or ProFragment, chosen
     * by the AB flag, into pro_layout, with the source, the flag and a video-or-photo value in the
     * arguments.
     */
    fun showProPage(source: Int, flag: Boolean, isVideo: Boolean) {
        val controller = scanTypes
        val host = controller.activity
        val fragmentManager = host.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(ProVideoSamplesFragment::class.java.name)
        if (fragment != null) {
            // executePendingTransactions runs before the removal is committed. Each step catches
            // the IllegalStateException the fragment manager throws after state is saved or when
            // re-entered, so a failure is only logged.
            val transaction = fragmentManager.beginTransaction().remove(fragment)
            try {
                fragmentManager.executePendingTransactions()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            try {
                transaction.commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        val activity = controller.activity
        val page = if (AbConfig.useNewPro) NewProFragment::class.java else ProFragment::class.java
        val bundle = Bundle()
        val key = StringCipher.decode("", "")
        val value = if (isVideo) StringCipher.decode("", "") else StringCipher.decode("", "")
        bundle.putString(key, value)
        bundle.putInt(StringCipher.decode("", ""), source)
        bundle.putBoolean(StringCipher.decode("", ""), flag)
        FragmentNavigator.show(activity, page, bundle, R.id.pro_layout, true, true, false)
    }

    /**
     * Hands the current song id and play state to the picker page. It then notifies the view model
     * of a mode change and runs the controller's panel-opened work on lifecycleScope.
     */
    fun openSelectMusic() {
        val controller = musicController
        val bundle = Bundle()
        val key = StringCipher.decode("", "")
        val activity = controller.activity
        bundle.putLong(key, activity.currentSongId)
        bundle.putInt(StringCipher.decode("", ""), activity.musicState)
        FragmentNavigator.show(
            controller.activity, SelectMusicFragment::class.java, bundle, R.id.fragment_select_music, false,
            true, false
        )
        activity.mViewModel.onModeChanged()
        activity.lifecycleScope.launch { controller.onMusicPanelOpened() }
    }

    /**
     * Saves musicState for onResume, then asks the view to start a scan for the current effect.
     * Only a started scan hides the music bar and logs anything. Click logging picks one label:
     * types from 1000 up log the ScanType outPath, types 0 to 5 log fixed names, and other types
     * log outPath as a glitch click. Example: effect 2 logs WaterFall, then Scan_CameraClick.
     */
    fun startCapture() {
        val activity = recordController.activity
        activity.previousMusicState = activity.musicState
        val view = activity.cameraView
        if (view != null && view.startScan(activity.effectType)) {
            activity.mBinding.llMusicPlay.visibility = View.GONE
            val viewModel = activity.mViewModel
            val label = if (view.mSavePicOrVideo == 0) {
                StringCipher.decode("", "")
            } else {
                StringCipher.decode("", "")
            }
            viewModel.logEvent(FbEvent.MagicBG_Process, label)
            val type = activity.effectType
            // Types from 10000 up other than 10011 also log an AiProcess event, with a photo or
            // video label.
            if (type >= 10000 && type != 10011) {
                val aiLabel = if (view.mSavePicOrVideo == 0) {
                    StringCipher.decode("", "")
                } else {
                    StringCipher.decode("", "")
                }
                activity.mViewModel.logEvent(FbEvent.AiProcess, aiLabel)
            }
            val clickViewModel = activity.mViewModel
            val effect = activity.effectType
            val scanType = activity.cameraScanListener[effect]
            Analytics.log("CameraClick")
            // For types from 1000 up, a missing ScanType or a blank outPath logs only the plain
            // CameraClick from above.
            if (effect >= 1000) {
                if (scanType != null) {
                    val name = scanType.outPath
                    if (!name.isBlank()) {
                        clickViewModel.logEvent(FbEvent.CameraClick, name)
                        clickViewModel.logEvent(FbEvent.CameraClick, "AI_CameraClick")
                        Analytics.log("AI_CameraClick")
                        return
                    }
                }
            } else if (effect != 0) {
                if (effect == 1) {
                    clickViewModel.logEvent(FbEvent.CameraClick, "HorizontalScan")
                    clickViewModel.logEvent(FbEvent.CameraClick, "Scan_CameraClick")
                    Analytics.log("Scan_CameraClick")
                    return
                }
                if (effect == 2) {
                    clickViewModel.logEvent(FbEvent.CameraClick, "WaterFall")
                    clickViewModel.logEvent(FbEvent.CameraClick, "Scan_CameraClick")
                    Analytics.log("Scan_CameraClick")
                    return
                }
                if (effect == 3) {
                    clickViewModel.logEvent(FbEvent.CameraClick, "")
                    clickViewModel.logEvent(FbEvent.CameraClick, "Scan_CameraClick")
                    Analytics.log("Scan_CameraClick")
                    return
                }
                if (effect == 4) {
                    clickViewModel.logEvent(FbEvent.CameraClick, "SweepinHalf")
                    clickViewModel.logEvent(FbEvent.CameraClick, "Scan_CameraClick")
                    Analytics.log("Scan_CameraClick")
                    return
                }
                if (effect == 5) {
                    clickViewModel.logEvent(FbEvent.CameraClick, "Crazy Whirlpool")
                    clickViewModel.logEvent(FbEvent.CameraClick, "Scan_CameraClick")
                    Analytics.log("Scan_CameraClick")
                    return
                }
                // The remaining nonzero types below 1000 (from 6 up, and negative ones) log
                // outPath; a blank outPath logs nothing more.
                if (scanType != null) {
                    val name = scanType.outPath
                    if (!name.isBlank()) {
                        clickViewModel.logEvent(FbEvent.CameraClick, name)
                        clickViewModel.logEvent(FbEvent.CameraClick, "Glitch_CameraClick")
                        Analytics.log("Glitch_CameraClick")
                        return
                    }
                }
            } else {
                clickViewModel.logEvent(FbEvent.CameraClick, "VerticalScan")
                clickViewModel.logEvent(FbEvent.CameraClick, "Scan_CameraClick")
                Analytics.log("Scan_CameraClick")
            }
        }
    }

    /**
     * Called when an effect is picked. Outside the gift flow, the first pick logs a page view and
     * stores the type, and hasPreviousPage takes fromUser. An open chooser slides away. A type
     * with a ScanType is then applied: the speed resets, names and speed controls update, the
     * camera view switches effect, and a guide may show. A type without one changes nothing more.
     */
    fun selectEffect(type: Int, fromUser: Boolean) {
        val controller = scanTypes
        ViewUtils.setVisible(controller.activity.mBinding.proSamplesMask, false)
        val activity = controller.activity
        val giftFlow = activity.fromGiftFlow
        val map = activity.cameraScanListener
        if (!giftFlow) {
            if (!activity.hasPreviousPage) {
                Analytics.logEvent(FbEvent.PV_UV, StringCipher.decode("", ""))
                activity.previousPageId = type
            }
            activity.hasPreviousPage = fromUser
        }
        if (FragmentUtils.isShowing(activity, ChooseEffectFragment::class.java)) {
            val fragmentManager = activity.supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(ChooseEffectFragment::class.java.name)
            if (fragment != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.setCustomAnimations(0, R.anim.result_push_down_out, 0, 0)
                transaction.remove(fragment)
                try {
                    transaction.commitAllowingStateLoss()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
        val scanType = map[type]
        if (scanType != null) {
            val iconId = scanType.icon
            val isNeedSpeed = scanType.needSpeed
            // previousEffectType takes the ScanType's fps value before effectType changes.
            activity.previousEffectType = scanType.fps
            activity.effectType = type
            map[type]
            // Every pick resets the speed: 2.0 for type 4, 1.0 for any other type.
            if (activity.effectType != 4) {
                Prefs.setSpeed(1.0f)
            } else {
                Prefs.setSpeed(2.0f)
            }
            activity.mBinding.tvSpeedProgress.text = Prefs.speed().toString()
            controller.applyScanType(scanType)
            // A blank listName means the type has no list name of its own, and its string resource
            // gives the name; otherwise displayName is used.
            if (scanType.listName.isBlank()) {
                activity.mBinding.tvScanTypeName.text = activity.getString(iconId)
                activity.mBinding.tvScanTypeNameGuide.text = activity.getString(iconId)
            } else {
                activity.mBinding.tvScanTypeName.text = scanType.displayName()
                activity.mBinding.tvScanTypeNameGuide.text = scanType.displayName()
            }
            // needSpeed true removes the speed controls. Otherwise the icons show, and the numbers
            // stay invisible but keep their space.
            activity.mBinding.ivSpeed.visibility = if (isNeedSpeed) View.GONE else View.VISIBLE
            activity.mBinding.tvSpeedProgress.visibility = if (isNeedSpeed) View.GONE else View.INVISIBLE
            activity.mBinding.ivSpeedGuide.visibility = if (isNeedSpeed) View.GONE else View.VISIBLE
            activity.mBinding.tvSpeedProgressGuide.visibility = if (isNeedSpeed) View.GONE else View.INVISIBLE
            activity.cameraView?.setEffectType(activity.effectType)
            activity.updateGalleryVisibility()
            val current = activity.effectType
            // The effect guide (8) comes first for any type outside 0 to 4 until it is marked
            // shown. Otherwise a pending speed guide (3) shows, except for types in
            // isUnfixedTimeEffect.
            if (!SpConfig.getBoolean(SpConfig.Keys.effectGuideShown()) &&
                current != 0 && current != 1 && current != 2 && current != 3 && current != 4
            ) {
                activity.showGuide(8)
            } else if (Prefs.isSpeedGuidePending() && !activity.isUnfixedTimeEffect) {
                activity.showGuide(3)
            }
            activity.showBannerAdsLayout()
        }
    }

    /**
     * Hides the controls. In video mode it then shows the stop button at zero progress for types 2
     * and 3 and for the isUnfixedTimeEffect set. Photo mode and other effects get no stop button.
     */
    fun onRecordStarted() {
        val controller = recordController
        controller.setControlsVisibility(8)
        val activity = controller.activity
        val view = activity.cameraView
        if (view != null && view.mSavePicOrVideo == 1) {
            val type = activity.effectType
            if (type == 2 || type == 3 || activity.isUnfixedTimeEffect) {
                activity.mBinding.ivStopScanVideo.setMinProgress(0.0f)
                activity.mBinding.clStopScanVideo.visibility = View.VISIBLE
            }
        }
    }

    /** The recorder setup's name for onRecordStarted: the stop button shows for the effects that run until stopped. */
    fun showStopScanButton() = onRecordStarted()

    /** The music picker is up (MusicController sets it once the picker has shown). */
    var isSelectMusicVisible: Boolean = false

    /**
     * Applies an edited song to the result preview. progressMs is cutRatio times the player's
     * duration: 0.25 of 200000 gives 50000. The current and start positions become cutStart, and
     * the preview state's current and used song both become this song. The music edit page is
     * removed afterwards.
     */
    fun applyPreviewSong(song: Song) {
        val controller = musicController
        val fragment = controller.activity.supportFragmentManager
            .findFragmentByTag(ScanPreviewFragment::class.java.name)
        val delegate = (fragment as ScanPreviewFragment).getPreviewDelegate()
        val binding = delegate.binding
        val previewFragment = delegate.fragment
        Analytics.logEvent(FbEvent.PreviewEditShow, StringCipher.decode("", ""))
        MusicPlayer.progressRatio = song.cutRatio
        val ratio = song.cutRatio
        val player = MusicPlayer.player
        MusicPlayer.progressMs = (ratio * (player?.duration ?: 0)).toInt()
        MusicPlayer.currentPosition = song.cutStart
        MusicPlayer.startPosition = song.cutStart
        val state = previewFragment.previewState
        state.musicChanged = true
        state.songId = song.id
        state.useSongId = song.id
        state.songPath = song.path
        state.useSongPath = song.path
        state.song = song
        delegate.bindSong(song)
        // A song with playState 0 leaves both players as they are. Any other state restarts the
        // video at 0 and the music at cutStart.
        if (song.playState != 0) {
            val videoPlayer = VideoPlayerManager.getInstance().player
            if (videoPlayer != null) {
                videoPlayer.seekTo(0L)
                videoPlayer.playWhenReady = true
            }
            binding.sbVideoProgress.progress = 0
            song.playState = 1
            val stateSong = state.song
            if (stateSong != null) {
                stateSong.playState = 1
                MusicPlayer.player?.seekTo(stateSong.cutStart)
            }
            MusicPlayer.player?.start()
            delegate.startPlayback()
            binding.ivPlay.visibility = View.GONE
            binding.musicClose.visibility = View.VISIBLE
            (binding.musicName.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = SizeUtils.dp2px(0.0f)
        }
        // The nullable cast lets a detached fragment pass as null, and then the edit page is left
        // in place.
        val activity = previewFragment.activity as AppCompatActivity?
        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager
            val editFragment = fragmentManager.findFragmentByTag(MusicEditFragment::class.java.name)
            if (editFragment != null) {
                val transaction = fragmentManager.beginTransaction().remove(editFragment)
                try {
                    fragmentManager.executePendingTransactions()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                try {
                    transaction.commitAllowingStateLoss()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Makes the song the page's song. currentSongId and lastSongId both take its id, musicState
     * takes its playState, and position and resumePosition take the player's current position. A
     * missing file stops the music. The microphone turns off, video mode is entered with its
     * guide, and the picker page is removed.
     */
    fun useSong(song: Song) {
        val controller = musicController
        MusicState.cameraPageActive = true
        val activity = controller.activity
        activity.currentSongId = song.id
        activity.lastSongId = activity.currentSongId
        activity.currentSong = song
        activity.musicState = song.playState
        song.position = MusicPlayer.currentPosition
        song.resumePosition = song.position
        val view = activity.cameraView
        if (view != null) {
            view.song = song
            if (!FileUtils.exists(view.song?.path)) {
                if (MusicPlayer.player?.isPlaying == true) {
                    MusicPlayer.player?.stop()
                    EventBusUtils.post(MusicStopEvent())
                }
                controller.stopMusic()
            }
        }
        controller.updateSong(song)
        // A chosen song turns the microphone preference off, and the view model refreshes the
        // icons to match.
        Prefs.setMicrophoneOn(false)
        activity.mViewModel.updateMicrophoneState(activity)
        activity.switchToVideoMode(true)
        activity.mViewModel.onModeChanged()
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(SelectMusicFragment::class.java.name)
        if (fragment != null) {
            val transaction = fragmentManager.beginTransaction().remove(fragment)
            try {
                fragmentManager.executePendingTransactions()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            try {
                transaction.commitAllowingStateLoss()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Warns only in video mode, when the view holds a song whose file is missing and a song was
     * applied earlier (lastSongId is not 0).
     */
    fun checkFileExists() {
        val activity = musicController.activity
        val view = activity.cameraView
        if (view != null) {
            val curSong = view.song
            if (curSong != null && view.mSavePicOrVideo == 1 && !FileUtils.exists(curSong.path) &&
                activity.lastSongId != 0L
            ) {
                ToastUtils.show(R.string.file_not_exist)
            }
        }
    }

    /**
     * Sets the timer icon for modes 0 to 3; any other mode leaves the icon unchanged. save stores
     * the mode. onCreate passes false because it is only showing the stored mode. The controller
     * refresh runs on lifecycleScope.
     */
    fun startCountdown(mode: Int, save: Boolean) {
        val controller = recordController
        val activity = controller.activity
        when (mode) {
            0 -> activity.mBinding.ivCountdown.setImageResource(R.drawable.icon_record_countdown)
            1 -> activity.mBinding.ivCountdown.setImageResource(R.drawable.icon_record_countdown1)
            2 -> activity.mBinding.ivCountdown.setImageResource(R.drawable.icon_record_countdown3)
            3 -> activity.mBinding.ivCountdown.setImageResource(R.drawable.icon_record_countdown2)
        }
        if (save) {
            SpConfig.putInt(StringCipher.decode("", ""), mode)
        }
        activity.lifecycleScope.launch { controller.refreshCountdown() }
    }

    /**
     * Types 0 to 4 hide the gallery button and its label; every other type shows both.
     */
    fun updateGalleryVisibility() {
        val type = effectType
        if (type == 0 || type == 1 || type == 2 || type == 3 || type == 4) {
            mBinding.ivGallery.visibility = View.GONE
            mBinding.tvGallery.visibility = View.GONE
            return
        }
        mBinding.ivGallery.visibility = View.VISIBLE
        mBinding.tvGallery.visibility = View.VISIBLE
    }

    /**
     * Expects each child of the record-type group to be a ViewGroup with a TextView at index 0 and
     * an image at index 1; any other layout makes the casts throw. All tabs are reset first, then
     * the given tab gets the dot and the checked colour.
     */
    fun updateTabColors(checkedView: LinearLayout) {
        val childCount = mBinding.clSelectRecordType.childCount
        for (i in 0 until childCount) {
            val group = mBinding.clSelectRecordType.getChildAt(i) as ViewGroup
            (group.getChildAt(1) as AppCompatImageView).setImageDrawable(null)
            (group.getChildAt(0) as TextView).setTextColor(getColor(R.color.white))
        }
        (checkedView.getChildAt(1) as AppCompatImageView).setImageResource(R.drawable.ic_point)
        (checkedView.getChildAt(0) as TextView).setTextColor(getColor(R.color.tab_color_checked))
    }

    fun stopMusicPlayer() {
        musicController.stopMusic()
    }

    /**
     * While the result preview intercepts touches, the keyboard logic is skipped. On a finger down
     * outside the focused view, a keyboard task is posted to that view, so it runs after this
     * event. Either way the event reaches super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag(ScanPreviewFragment::class.java.name)
        if (fragment != null && fragment is ScanPreviewFragment && fragment.isTouchIntercepted()) {
            return super.dispatchTouchEvent(ev)
        }
        val helper = backController
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = helper.activity.currentFocus
            if (currentFocus != null) {
                try {
                    if (TouchHelper.isTouchOutside(currentFocus, ev)) {
                        currentFocus.post(KeyboardTask(helper, 3))
                    }
                } catch (e: Exception) {
                    Logger.d(TouchHelper.TAG, "Error in dispatchTouchEvent message: " + e.message)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Does nothing once the activity is finishing or destroyed, so countdownDialog keeps its value
     * then. dismissAllowingStateLoss does not throw when it runs after state is saved, which
     * matters because onPause calls it after super.onPause.
     */
    fun dismissCountdownDialog() {
        if (!isFinishing && !isDestroyed) {
            val dialog = countdownDialog
            if (dialog != null && dialog.isAdded) {
                dialog.dismissAllowingStateLoss()
            }
            countdownDialog = null
        }
    }

    /**
     * 1 animates the timer icon, 2 animates the speed icon, and any other value does nothing.
     */
    fun playIconAnim(which: Int) {
        if (which != 1) {
            if (which != 2) {
                return
            }
            ViewAnimUtils.playClickAnim(mBinding.ivSpeed)
            return
        }
        ViewAnimUtils.playClickAnim(mBinding.ivCountdown)
    }

    override fun getTAG(): String {
        return StringCipher.decode("", "")
    }

    override fun getViewBinding(): ActivityCameraKBinding {
        return ActivityCameraKBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CameraViewModel {
        return CameraViewModel()
    }

    /**
     * True only in the gift flow, while online, with a ScanType for initialEffectType whose
     * shaderUniform flag is set. The back button then returns to MainActivity before finishing.
     */
    fun isGiftEffectActive(): Boolean {
        if (fromGiftFlow && AppUtils.isOnline()) {
            val scanType = cameraScanListener[initialEffectType]
            if (scanType != null) {
                return scanType.shaderUniform
            }
        }
        return false
    }

    /**
     * Only the camera request code is handled. If the permissions are now held the page stays;
     * otherwise it finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val viewModel = mViewModel
        val needAudio = needsRecordAudio
        if (requestCode == viewModel.cameraRequestCode) {
            if (viewModel.hasPermissions(this, needAudio)) {
                Logger.d(viewModel.tag, "onActivityResult  initCameraView")
                return
            }
            finish()
        }
    }

    /**
     * A throttle drops rapid repeats. Clicks are also ignored while the preview, music picker or
     * music player page shows, or while the countdown animation runs. An open timer or speed popup
     * takes the click and closes. After that, the view id picks the action, and unknown ids
     * return.
     */
    override fun onClick(view: View?) {
        val handler = clickHandler
        if (!ClickThrottle.allow(StringCipher.decode("", ""))) {
            return
        }
        val activity = handler.activity
        if (FragmentUtils.isShowing(activity, ScanPreviewFragment::class.java) ||
            FragmentUtils.isShowing(activity, SelectMusicFragment::class.java) ||
            FragmentUtils.isShowing(activity, PlayMusicFragment::class.java)
        ) {
            return
        }
        val countdownSet = CountdownAnimator.animatorSet
        if (countdownSet != null && countdownSet.isRunning) {
            return
        }
        val panels = activity.popupPanels
        val timerPopup = panels.timerPopup
        val speedPopup = panels.speedPopup
        if ((timerPopup != null && timerPopup.isShowing) || (speedPopup != null && speedPopup.isShowing)) {
            // An open panel takes the click and is closed
            val openPanels = activity.popupPanels
            if (openPanels.timerPopup?.isShowing == true) {
                openPanels.timerPopup?.dismiss()
            }
            if (openPanels.speedPopup?.isShowing == true) {
                openPanels.speedPopup?.dismiss()
            }
            return
        }
        // Countdown length in seconds: 5 unless the timer mode below gives 3 or 10.
        var seconds = 5
        when (view?.id) {
            activity.mBinding.ivBack.id -> {
                // For special or gift effects, MainActivity comes up first; finish runs in every
                // case.
                if (activity.isSpecialEffectActive || activity.isGiftEffectActive()) {
                    activity.backToMain()
                }
                activity.finish()
            }

            // Timer mode 0 captures at once. Any other mode clears canOperate, which blocks the
            // camera flip, and runs the countdown animation: mode 1 gives 3 s, mode 2 keeps 5 s,
            // and any other mode gives 10 s. Every press also tries an interstitial and preloads a
            // native ad.
            activity.mBinding.ivScan.id -> {
                Logger.d(ClickHandler.TAG, StringCipher.decode("", ""))
                ClickSound.play(StringCipher.decode("", ""))
                activity.mViewModel.resetAudioState()
                activity.checkFileExists()
                val countDownTips: StrokeTextView = activity.mBinding.countDownTips
                if (Prefs.countdownMode() == 0) {
                    activity.startCapture()
                } else {
                    activity.canOperate.set(false)
                    if (Prefs.countdownMode() == 1) {
                        seconds = 3
                    } else if (Prefs.countdownMode() != 2) {
                        seconds = 10
                    }
                    // Reset here because onDestroy sets it to true, and the flag is shared by all
                    // countdowns.
                    CountdownAnimator.cancelled = false
                    CountdownAnimator.start(seconds, CountdownFinishListener(activity), countDownTips)
                }
                val host = handler.activity
                InterstitialManager.instance.tryShow(host, true)
                NativeAdManager.instance.preload(host)
            }

            activity.mBinding.llSavePhoto.id -> {
                ClickSound.play(StringCipher.decode("", ""))
                activity.mViewModel.logEvent(FbEvent.CameraPage_Click, StringCipher.decode("", ""))
                activity.switchToPhotoMode()
                activity.mViewModel.onModeChanged()
            }

            activity.mBinding.llSaveVideo.id -> {
                ClickSound.play(StringCipher.decode("", ""))
                activity.mViewModel.logEvent(FbEvent.CameraPage_Click, StringCipher.decode("", ""))
                activity.switchToVideoMode(true)
                activity.mViewModel.onModeChanged()
            }

            activity.mBinding.ivSpeed.id -> {
                ViewAnimUtils.playClickAnim(activity.mBinding.ivSpeed)
                ClickSound.play(StringCipher.decode("", ""))
                activity.mViewModel.logEvent(FbEvent.CameraPage_Click, StringCipher.decode("", ""))
                // The speed panel opens through a coroutine helper on lifecycleScope.
                CoroutineLauncher.launch(activity.lifecycleScope, null, SpeedPopupCoroutine(handler, null), 3)
            }

            activity.mBinding.ivMusic.id -> {
                ViewAnimUtils.playClickAnim(activity.mBinding.ivMusic)
                ClickSound.play(StringCipher.decode("", ""))
                val type = activity.effectType
                // For types from 10000 up other than 10011, opening music logs an AiProcess event.
                if (type >= 10000 && type != 10011) {
                    Analytics.logEvent(FbEvent.AiProcess, StringCipher.decode("", ""))
                }
                activity.lifecycleScope.launch { handler.openMusic() }
            }

            activity.mBinding.ivLighting.id -> {
                ClickSound.play(StringCipher.decode("", ""))
                activity.mViewModel.logEvent(FbEvent.CameraPage_Click, StringCipher.decode("", ""))
                ViewAnimUtils.playClickAnim(activity.mBinding.ivLighting)
                // With the front camera facing, only a warning toast shows, and the torch and its
                // icon stay as they are.
                if ((activity.cameraController as CameraXController).isFrontCamera()) {
                    val message = activity.getString(R.string.front_camera_no_flash)
                    val toast = ToastConfig()
                    toast.text = message
                    toast.layout = ToastLayout(R.layout.layout_warning_toast, 48, 100)
                    ToastUtils.show(toast)
                    return
                }
                val type = activity.effectType
                // Logs only when such a type is about to turn the torch on.
                if (type >= 10000 && type != 10011 && !(activity.cameraController as CameraXController).torchOn) {
                    Analytics.logEvent(FbEvent.AiProcess, StringCipher.decode("", ""))
                }
                // torchOn flips and is sent to the camera's CameraControl. With no camera, the ?.
                // chain skips the call but the flag still flips.
                val helper = activity.cameraController as CameraXController
                if (!helper.isFrontCamera()) {
                    helper.torchOn = !helper.torchOn
                    helper.camera?.cameraControl?.enableTorch(helper.torchOn)
                    Logger.d("CameraXHelper", "toggleTorch: " + helper.torchOn)
                }
                // The icon follows the flag as it stands after the toggle.
                if ((activity.cameraController as CameraXController).torchOn) {
                    activity.mBinding.ivLighting.setImageResource(R.drawable.icon_record_lighting_open)
                    return
                }
                activity.mBinding.ivLighting.setImageResource(R.drawable.icon_record_lighting_close)
            }

            activity.mBinding.musicClose.id -> {
                activity.stopMusicPlayer()
            }

            // Opens the music player page with the current song id.
            activity.mBinding.llMusicPlay.id -> {
                activity.mViewModel.logEvent(FbEvent.CameraPage_Click, StringCipher.decode("", ""))
                val controller = activity.musicController
                val bundle = Bundle()
                bundle.putLong(StringCipher.decode("", ""), controller.activity.currentSongId)
                FragmentNavigator.show(
                    controller.activity, PlayMusicFragment::class.java, bundle, R.id.fragment_play_music,
                    false, true, false
                )
            }

            // Types from 10000 up other than 10011 cannot be stopped here. Otherwise, the elapsed
            // time in ms times 1000 goes to RecordStats in microseconds: 2500 ms becomes 2500000.
            // The view is told to end through isSwirl for isUnfixedTimeEffect types and through
            // isConveyorBelt for the rest. The record state then resets and the countdown timer is
            // cancelled.
            activity.mBinding.ivStopScanVideo.id -> {
                val type = activity.effectType
                if (type >= 10000 && type != 10011) {
                    return
                }
                // && binds tighter than ||, so the press is ignored when (no recording runs and no
                // scan has started) or (under one second has passed). Example: a start at 10000
                // and a press at 10500 returns.
                if (!RuntimeState.isRecording.get() && activity.lastRecordClickTime == 0L ||
                    System.currentTimeMillis() - activity.lastRecordClickTime < 1000L
                ) {
                    Logger.d(ClickHandler.TAG, StringCipher.decode("", ""))
                    return
                }
                val logTag = ClickHandler.TAG
                Logger.d(logTag, StringCipher.decode("", ""))
                val duration = (System.currentTimeMillis() - activity.lastRecordClickTime) * 1000L
                RecordStats.duration.set(duration)
                val cameraView = activity.cameraView
                if (cameraView != null) {
                    val unfixed = activity.isUnfixedTimeEffect
                    Logger.d(
                        logTag,
                        "isUnfixedTimeEffects=" + unfixed + "  it.isSwirl=" + cameraView.isSwirl +
                                " it.isConveyorBelt=" + cameraView.isConveyorBelt
                    )
                    if (activity.isUnfixedTimeEffect) {
                        cameraView.isSwirl.set(true)
                    } else {
                        cameraView.isConveyorBelt.set(true)
                    }
                }
                activity.recordController.resetRecordState()
                val controller = activity.recordController
                controller.countDownTimer?.cancel()
                controller.countDownTimer = null
            }

            // Opens the effect chooser with the current type, the previous type and the gift flag,
            // unless it is already showing.
            activity.mBinding.ivScanDirection.id -> {
                val controller = activity.scanTypes
                val host = controller.activity
                if (FragmentUtils.isShowing(host, ChooseEffectFragment::class.java)) {
                    return
                }
                val bundle = Bundle()
                bundle.putInt(StringCipher.decode("", ""), host.effectType)
                bundle.putInt(StringCipher.decode("", ""), host.previousEffectType)
                bundle.putBoolean(StringCipher.decode("", ""), host.fromGiftFlow)
                FragmentNavigator.show(
                    controller.activity, ChooseEffectFragment::class.java, bundle,
                    R.id.fragment_choose_effect, false, true, false
                )
            }

            // Blocked while canOperate is false during a countdown. The torch icon is set to off
            // before the switch. The view must be initialised, and its activity not paused,
            // finishing or destroyed.
            activity.mBinding.ivFlip.id -> {
                if (!activity.canOperate.get()) {
                    return
                }
                Analytics.logEvent(FbEvent.CameraPage_Click, StringCipher.decode("", ""))
                ClickSound.play(StringCipher.decode("", ""))
                if ((activity.cameraController as CameraXController).torchOn) {
                    activity.mBinding.ivLighting.setImageResource(R.drawable.icon_record_lighting_close)
                }
                val cameraView = activity.cameraView
                if (cameraView != null) {
                    if (cameraView.mInit && !cameraView.mActivity.isPaused.get() &&
                        !cameraView.mActivity.isFinishing && !cameraView.mActivity.isDestroyed
                    ) {
                        Logger.d(cameraView.TAG, "switchCamera")
                        // Locking on the view means two quick clicks create only one
                        // SwitchCameraTask; a new one is made only while none exists.
                        synchronized(cameraView) {
                            if (cameraView.switchCameraTask == null) {
                                cameraView.switchCameraTask = SwitchCameraTask(cameraView)
                            }
                        }
                        return
                    }
                    Logger.log(5, cameraView.TAG, "Camera not ready for switch")
                }
            }

            // With RECORD_AUDIO granted, the click toggles the preference: on shows the animated
            // icons and stops the music, off shows the mute icons. Without the permission, the
            // system is asked, or the settings dialog shows when the permission is permanently
            // denied.
            activity.mBinding.ivMicrophone.id -> {
                ClickSound.play(StringCipher.decode("", ""))
                Analytics.logEvent(FbEvent.CameraPage_Click, StringCipher.decode("", ""))
                val helper = activity.permissionHandler
                val host = helper.activity
                if (ContextCompat.checkSelfPermission(host, "android.permission.RECORD_AUDIO") == 0) {
                    if (Prefs.isMicrophoneOn()) {
                        host.mBinding.ivMicrophone.setImageResource(R.drawable.icon_microphone_mute)
                        host.mBinding.ivMicrophoneGuide.setImageResource(R.drawable.icon_microphone_mute)
                        Prefs.setMicrophoneOn(false)
                    } else if (!Prefs.isMicrophoneOn()) {
                        val type = host.effectType
                        if (type >= 10000 && type != 10011) {
                            Analytics.logEvent(FbEvent.AiProcess, StringCipher.decode("", ""))
                        }
                        // The casts below expect microphone_anim to be an animation-list drawable.
                        // Music stops so it does not play while the microphone is on.
                        host.mBinding.ivMicrophone.setImageResource(R.drawable.microphone_anim)
                        host.mBinding.ivMicrophoneGuide.setImageResource(R.drawable.microphone_anim)
                        (host.mBinding.ivMicrophone.drawable as AnimationDrawable).start()
                        (host.mBinding.ivMicrophoneGuide.drawable as AnimationDrawable).start()
                        Prefs.setMicrophoneOn(true)
                        host.stopMusicPlayer()
                    } else {
                        host.mBinding.ivMicrophone.setImageResource(R.drawable.icon_microphone_mute)
                        host.mBinding.ivMicrophoneGuide.setImageResource(R.drawable.icon_microphone_mute)
                    }
                } else {
                    host.audioPermanentlyDenied =
                        PermissionUtils.isPermanentlyDenied(host, StringCipher.decode("", ""))
                    if (host.audioPermanentlyDenied) {
                        helper.showPermissionDialog()
                    } else {
                        ActivityCompat.requestPermissions(
                            host,
                            arrayOf("android.permission.RECORD_AUDIO"),
                            host.mViewModel.audioRequestCode
                        )
                    }
                }
                ViewAnimUtils.playClickAnim(host.mBinding.ivMicrophone)
            }

            // The mode is read before the switch and handed to switchCountdown on lifecycleScope.
            // Every mode but 3 logs AiProcess for types from 10000 up other than 10011.
            activity.mBinding.ivCountdown.id -> {
                ClickSound.play(StringCipher.decode("", ""))
                Analytics.logEvent(FbEvent.CameraPage_Click, StringCipher.decode("", ""))
                val mode = Prefs.countdownMode()
                if (mode != 3) {
                    val type = activity.effectType
                    if (type >= 10000 && type != 10011) {
                        Analytics.logEvent(FbEvent.AiProcess, StringCipher.decode("", ""))
                    }
                }
                ViewAnimUtils.playClickAnim(activity.mBinding.ivCountdown)
                activity.lifecycleScope.launch { handler.switchCountdown(mode) }
            }

            // The guide background and the magic close button both just hide the guide.
            activity.mBinding.guideBg.id, activity.mBinding.magicLottieClose.id -> {
                activity.countdownController.hideGuide()
            }

            // If the helper belongs to a fragment, that fragment's activity is used. Granted photo
            // permission runs the callback with true. Otherwise the system is asked at most twice,
            // counted in SpConfig: counts 0 and 1 launch the request and store 1 and 2. From 2 on,
            // the callback gets false.
            activity.mBinding.ivGallery.id -> {
                Analytics.logEvent(FbEvent.CameraPage_Click, StringCipher.decode("", ""))
                val permissions = activity.permissionHelper
                val callback = GalleryPermissionCallback(handler)
                val fragment = permissions.fragment
                if (fragment != null) {
                    permissions.activity = fragment.activity as AppCompatActivity
                }
                permissions.callback = callback
                val requestCount = SpConfig.getInt(SpConfig.Keys.photoPermissionCount)
                if (PermissionManager.hasPhotoPermission(permissions.activity)) {
                    callback.invoke(true)
                    return
                }
                if (requestCount < 2) {
                    permissions.photoLauncher?.launch(PermissionManager.PHOTO_PERMISSIONS)
                    SpConfig.put(SpConfig.Keys.photoPermissionCount, requestCount + 1)
                    return
                }
                Logger.log(3, "PermissionManager", "requestPhotoPermission: need show custom permission dialog")
                callback.invoke(false)
            }

            else -> return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything that reads cameraController. It is built with the application
        // context.
        mCameraController = CameraXController(applicationContext)
        StatusBarUtils.setTransparent(this)
        // Signature check: the app stops when the signing certificate does not match
        try {
            // Takes a 31-character slice of the signing signature text and compares its UTF-8
            // bytes with the expected bytes. Any exception, including a signature text too short
            // for the slice, goes to the catch and fails the check.
            val signature = SignatureChecker.getSignature(this).substring(430, 461)
            val charset = Charsets.UTF_8
            val bytes = signature.toByteArray(charset)
            val expected = "".toByteArray(charset)
            // On even milliseconds only a prefix is compared. last is drawn from 0 up to half the
            // byte count, and bytes 0 to last must match. A full match leaves 134217728, which
            // equals 0x8000000, so the xor gives 0 and the check passes; a mismatch leaves 16 and
            // fails. On odd milliseconds the whole arrays must be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = SignatureChecker.random.nextInt(0, bytes.size / 2)
                var i = 0
                val result: Int
                while (true) {
                    if (i > last) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureChecker.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureChecker.fail()
        }

        val event = FbEvent.PV_UV
        Analytics.logEvent(event, StringCipher.decode("", ""))
        // Read before the intent, because the launch analytics and the permission checks below
        // depend on it.
        needsRecordAudio = Prefs.isRecordAudioEnabled()
        val reader = intentReader
        val activity = reader.activity
        val intent = activity.intent
        // Intent extras give the effect, previous type, mode, effect info, flags and launch
        // source. Absent extras fall back to 0, false or null.
        activity.effectType = intent.getIntExtra(StringCipher.decode("", ""), 0)
        activity.previousEffectType = intent.getIntExtra(StringCipher.decode("", ""), 0)
        activity.saveMode = intent.getIntExtra(StringCipher.decode("", ""), 0)
        activity.effectInfo = intent.getParcelableExtra<EffectInfo>(StringCipher.decode("", ""))
        activity.fromGiftFlow = intent.getBooleanExtra(StringCipher.decode("", ""), false)
        activity.launchSource = intent.getIntExtra(StringCipher.decode("", ""), 0)
        activity.isGiftVideo = intent.getBooleanExtra(StringCipher.decode("", ""), false)
        activity.fromSaveFlow = intent.getBooleanExtra(StringCipher.decode("", ""), false)
        if (activity.isGiftVideo && activity.saveMode == 1) {
            Analytics.logGiftVideoFlow(GiftVideoFlow.BGvideo_Camera)
        }
        // Without audio, the gift effect 10011 logs the background camera step.
        if (!activity.needsRecordAudio && activity.effectType == 10011) {
            Analytics.logCameraGiftFlow(CameraGiftFlow.BG_Camera)
        }
        if (activity.fromGiftFlow) {
            Analytics.logEvent(event, StringCipher.decode("", ""))
            activity.initialEffectType = activity.effectType
        }
        // initialEffectType always takes the launch effect, whether or not the gift flow is on.
        activity.initialEffectType = activity.effectType
        val host = reader.activity
        val interstitial = InterstitialManager.instance
        // On recreation the saved values override the intent's, and isAdShowing is cleared.
        // initialEffectType is restored only in the gift flow, and previousPageId only when
        // hasPreviousPage was saved as true.
        if (savedInstanceState != null) {
            RuntimeState.isAdShowing = false
            host.saveMode = savedInstanceState.getInt(StringCipher.decode("", ""), 0)
            host.currentSongId = savedInstanceState.getLong(StringCipher.decode("", ""))
            host.lastSongId = savedInstanceState.getLong(StringCipher.decode("", ""))
            host.effectType = savedInstanceState.getInt(StringCipher.decode("", ""))
            host.zoomLevel = savedInstanceState.getFloat(StringCipher.decode("", ""))
            host.restoreState = savedInstanceState.getInt(StringCipher.decode("", ""))
            host.currentSong = savedInstanceState.getParcelable<Song>(StringCipher.decode("", ""))
            host.musicState = savedInstanceState.getInt(StringCipher.decode("", ""))
            host.previousEffectType = savedInstanceState.getInt(StringCipher.decode("", ""), 0)
            host.launchSource = savedInstanceState.getInt(StringCipher.decode("", ""), 0)
            host.isGiftVideo = savedInstanceState.getBoolean(StringCipher.decode("", ""), false)
            host.fromSaveFlow = savedInstanceState.getBoolean(StringCipher.decode("", ""), false)
            host.effectInfo = savedInstanceState.getParcelable<EffectInfo>(StringCipher.decode("", ""))
            host.fromGiftFlow = savedInstanceState.getBoolean(StringCipher.decode("", ""), false)
            if (host.fromGiftFlow) {
                host.initialEffectType = savedInstanceState.getInt(StringCipher.decode("", ""))
            }
            host.hasPreviousPage = savedInstanceState.getBoolean(StringCipher.decode("", ""), false)
            if (host.hasPreviousPage) {
                host.previousPageId = savedInstanceState.getInt(StringCipher.decode("", ""))
            }
        } else {
            // Fresh start only: the reader preloads on the IO dispatcher. A non-VIP user who asked
            // to try an effect, with permissions held, sees the AI unlock. Otherwise launch source
            // 2 shows an interstitial to non-VIP users.
            host.lifecycleScope.launch(Dispatchers.IO) { reader.preload() }
            val isTryUseAI = host.intent.getBooleanExtra(StringCipher.decode("", ""), false)
            val isHasPermission = host.mViewModel.hasPermissions(host, host.needsRecordAudio)
            if (isTryUseAI && isHasPermission && !AppState.isVip()) {
                AiUnlockManager.instance.show(host)
            } else if (host.launchSource == 2 && !AppState.isVip()) {
                interstitial.show(host)
            }
        }
        if (fromSaveFlow) {
            Analytics.logSaveVideoFlow(SaveVideoFlow.CameraPage_PV)
        }
        val type = effectType
        // Types outside 0 to 4 log a Gallery_Flow event.
        if (type != 0 && type != 1 && type != 2 && type != 3 && type != 4) {
            Analytics.logEvent(FbEvent.Gallery_Flow, StringCipher.decode("", ""))
        }
        // Registering before refreshScanTypes means that a template request started by an empty
        // store can report back through onStoreEvent.
        EffectStore.register(this)
        refreshScanTypes()
        // On screens that are not long, the record-type tabs are anchored to the bottom of the
        // camera container only; the other two constraints are cleared. The scan, stop, guide and
        // zoom views are lifted by the status bar plus navigation bar height, added to their dimen
        // margins.
        if (!ScreenInfo.isLongScreen) {
            val recordTypeParams = mBinding.clSelectRecordType.layoutParams as ConstraintLayout.LayoutParams
            recordTypeParams.topToBottom = -1
            recordTypeParams.bottomToTop = -1
            recordTypeParams.bottomToBottom = R.id.flCameraContainer
            recordTypeParams.bottomMargin = 0
            mBinding.clSelectRecordType.layoutParams = recordTypeParams
            val navigationHeight = ScreenInfo.navigationBarHeight
            val offset = ScreenInfo.statusBarHeight + navigationHeight
            val scanParams = mBinding.ivScan.layoutParams as ViewGroup.MarginLayoutParams
            scanParams.bottomMargin = AppUtils.dimen(R.dimen.cm_dp_30) + offset
            mBinding.ivScan.layoutParams = scanParams
            val stopParams = mBinding.ivStopScanVideo.layoutParams as ViewGroup.MarginLayoutParams
            stopParams.bottomMargin = AppUtils.dimen(R.dimen.cm_dp_18) + offset
            mBinding.ivStopScanVideo.layoutParams = stopParams
            val guideParams = mBinding.ivScanGuide.layoutParams as ViewGroup.MarginLayoutParams
            guideParams.bottomMargin = AppUtils.dimen(R.dimen.cm_dp_30) + offset
            mBinding.ivScanGuide.layoutParams = guideParams
            val zoomParams = mBinding.tvZoom.layoutParams as ViewGroup.MarginLayoutParams
            zoomParams.bottomMargin = AppUtils.dimen(R.dimen.cm_dp_250) + offset
            mBinding.tvZoom.layoutParams = zoomParams
        }

        val controller = scanTypes
        val scanHost = controller.activity
        // Applies the launch effect's ScanType with the same name rules as selectEffect, but shows
        // no guide. The speed returns to its default (2.0 for type 4, else 1.0) only when
        // zoomLevel is 0.
        val scanType = scanHost.cameraScanListener[scanHost.effectType]
        if (scanType != null) {
            val iconId = scanType.icon
            val isNeedSpeed = scanType.needSpeed
            controller.applyScanType(scanType)
            if (scanType.listName.isBlank()) {
                scanHost.mBinding.tvScanTypeName.text = scanHost.getString(iconId)
                scanHost.mBinding.tvScanTypeNameGuide.text = scanHost.getString(iconId)
            } else {
                scanHost.mBinding.tvScanTypeName.text = scanType.displayName()
                scanHost.mBinding.tvScanTypeNameGuide.text = scanType.displayName()
            }
            scanHost.mBinding.ivSpeed.visibility = if (isNeedSpeed) View.GONE else View.VISIBLE
            scanHost.mBinding.tvSpeedProgress.visibility = if (isNeedSpeed) View.GONE else View.VISIBLE
            scanHost.mBinding.ivSpeedGuide.visibility = if (isNeedSpeed) View.GONE else View.INVISIBLE
            scanHost.mBinding.tvSpeedProgressGuide.visibility = if (isNeedSpeed) View.GONE else View.VISIBLE
            scanHost.mBinding.llSpeedGuide.visibility = if (!isNeedSpeed) View.INVISIBLE else View.GONE
            if (scanHost.zoomLevel == 0.0f) {
                Prefs.setSpeed(if (scanHost.effectType == 4) 2.0f else 1.0f)
            }
        }
        updateGalleryVisibility()

        // The timer panel gets one listener per option. The PopupWindow is focusable, touchable
        // outside and has a transparent background drawable, so a tap outside dismisses it. Its
        // dismiss listener and updateTimerSelection keep the panel in step with the stored mode.
        popupPanels = PopupPanels(this, mBinding)
        val panels = popupPanels
        panels.timerMode = Prefs.countdownMode()
        panels.itemSpacing = AppUtils.dimen(R.dimen.cm_dp_6)
        val panelHost = panels.activity
        val timerView = LayoutInflater.from(panelHost).inflate(R.layout.timer_detail_panel, null)
        timerView.findViewById<TextView>(R.id.off_timer)!!.setOnClickListener(TimerOffClickListener(panels))
        timerView.findViewById<TextView>(R.id.three_timer)!!.setOnClickListener(TimerThreeClickListener(panels))
        timerView.findViewById<TextView>(R.id.five_timer)!!.setOnClickListener(TimerFiveClickListener(panels, 0))
        timerView.findViewById<TextView>(R.id.ten_timer)!!.setOnClickListener(TimerTenClickListener(panels))
        val timerPopup = PopupWindow(timerView, -2, -2, true)
        timerPopup.isOutsideTouchable = true
        timerPopup.isFocusable = true
        timerPopup.setBackgroundDrawable(ColorDrawable(0))
        timerPopup.animationStyle = R.style.PopupAnimation
        panels.timerPopup = timerPopup
        timerPopup.setOnDismissListener(TimerPanelDismissListener(panels))
        panels.updateTimerSelection()
        val speedView = LayoutInflater.from(panelHost).inflate(R.layout.speed_detail_panel, null)
        val seekBar = speedView.findViewById<SeekBar>(R.id.seekbar)!!
        val progressText = speedView.findViewById<TextView>(R.id.progress)!!
        progressText.gravity = if (LocaleUtils.isRtl(panelHost)) 8388629 else 8388627
        // Shown rounded to one decimal with HALF_UP, via a BigDecimal of the float's text: 1.25
        // shows as 1.3. If rounding throws, the unrounded value shows.
        var speed = Prefs.speed()
        val speedText = speed.toString()
        val decimal = BigDecimal(speedText)
        try {
            speed = decimal.setScale(1, RoundingMode.HALF_UP).toFloat()
        } catch (e: Exception) {
        }
        progressText.text = speed.toString() + ""
        // The bar position is (speed - 0.5) / 0.015, truncated: 1.0 gives 33 and 2.0 gives 100.
        seekBar.progress = ((Prefs.speed() - 0.5) / 0.015).toInt()
        seekBar.setOnSeekBarChangeListener(SpeedSeekBarListener(panels, progressText))
        val speedPopup = PopupWindow(speedView, -2, -2, true)
        speedPopup.isOutsideTouchable = true
        speedPopup.isFocusable = true
        speedPopup.setBackgroundDrawable(ColorDrawable(0))
        speedPopup.animationStyle = R.style.PopupAnimation
        panels.speedPopup = speedPopup
        speedPopup.setOnDismissListener(SpeedPanelDismissListener(panels))

        // All these controls go to onClick. magicAnimationLayout gets a listener that does
        // nothing, so it takes taps without reaching any action.
        mBinding.run {
            ivBack.setOnClickListener(this@CameraActivity)
            ivScan.setOnClickListener(this@CameraActivity)
            llSaveVideo.setOnClickListener(this@CameraActivity)
            llSavePhoto.setOnClickListener(this@CameraActivity)
            ivScanDirection.setOnClickListener(this@CameraActivity)
            ivGallery.setOnClickListener(this@CameraActivity)
            ivMicrophone.setOnClickListener(this@CameraActivity)
            ivCountdown.setOnClickListener(this@CameraActivity)
            ivSpeed.setOnClickListener(this@CameraActivity)
            ivMusic.setOnClickListener(this@CameraActivity)
            musicClose.setOnClickListener(this@CameraActivity)
            ivStopScanVideo.setOnClickListener(this@CameraActivity)
            llMusicPlay.setOnClickListener(this@CameraActivity)
            ivLighting.setOnClickListener(this@CameraActivity)
            guideBg.setOnClickListener(this@CameraActivity)
            ivFlip.setOnClickListener(this@CameraActivity)
            magicLottieClose.setOnClickListener(this@CameraActivity)

            magicAnimationLayout.setOnClickListener(NoOpClickListener())

            tvSpeedProgress.text = Prefs.speed().toString()

            updateTabColors(llSavePhoto)
            // false shows the stored mode's icon without writing the mode back.
            startCountdown(Prefs.countdownMode(), false)
        }

        val backHandler = fragmentBackHandler
        val backHost = backHandler.activity
        // The fragment callbacks are not recursive. The back callback is tied to this activity's
        // lifecycle, so it goes away with the page.
        backHost.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentCallbacks(backHandler), false)
        backHost.onBackPressedDispatcher.addCallback(backHost, BackPressCallback(backHandler))
        interstitial.listener = adListener
        ObserverRegistry.register(CameraActivityObserver(this), this)
    }

    /**
     * Unregisters from the observer registry, the effect store and the ad listener, destroys the
     * banner, cancels and clears the countdown animators, releases the view model, then the GL
     * view, the camera and the video player.
     */
    override fun onDestroy() {
        super.onDestroy()
        MusicState.cameraPageActive = false
        ObserverRegistry.unregister(this)
        EffectStore.unregister(this)
        InterstitialManager.instance.listener = null
        BannerAdManager.instance.destroy(this)
        ViewAnimUtils.cancelAll()
        // Set before the animators are cancelled, in step with onClick, which clears it when a
        // countdown starts.
        CountdownAnimator.cancelled = true
        val scaleAnimator = CountdownAnimator.scaleAnimator
        if (scaleAnimator != null) {
            AnimatorUtils.cancel(scaleAnimator)
        }
        val alphaAnimator = CountdownAnimator.alphaAnimator
        if (alphaAnimator != null) {
            AnimatorUtils.cancel(alphaAnimator)
        }
        val countdownSet = CountdownAnimator.animatorSet
        // Listeners are removed between cancel and end, so ending the set calls none of its old
        // listeners.
        if (countdownSet != null) {
            countdownSet.cancel()
            countdownSet.removeAllListeners()
            countdownSet.end()
        }
        CountdownAnimator.scaleAnimator = null
        CountdownAnimator.alphaAnimator = null
        CountdownAnimator.animatorSet = null
        ViewAnimUtils.clear()
        ViewAnimUtils.animation?.setAnimationListener(null)
        ViewAnimUtils.animation?.cancel()
        ViewAnimUtils.animation = null
        mViewModel.clearCache()
        mViewModel.release()
        val lifecycle = cameraLifecycle
        // The GL view is released and cleared before the camera controller releases the camera.
        lifecycle.activity.cameraView?.release()
        val host = lifecycle.activity
        host.cameraView = null
        host.cameraController.releaseCamera(true, null)
        dismissCountdownDialog()
        VideoPlayerManager.getInstance().release()
    }

    /**
     * isPaused is set and the GL view paused first, so flip clicks and focus-driven init stop at
     * once. The camera pause runs later on the main dispatcher.
     */
    override fun onPause() {
        val lifecycle = cameraLifecycle
        val host = lifecycle.activity
        host.isPaused.set(true)
        host.cameraView?.onPause()
        host.isPreviewActive = false
        host.lifecycleScope.launch(Dispatchers.Main) { lifecycle.pauseCamera() }
        super.onPause()
        dismissCountdownDialog()
        CountdownAnimator.animatorSet?.pause()
        // Music pauses with the page unless a resume is pending.
        if (!resumeMusicPending) {
            MusicPlayer.player?.pause()
            resumeMusicPending = false
        }
    }

    /**
     * For the camera request: a granted RECORD_AUDIO starts the microphone icons, turns the
     * preference on and stops the music; a denied one shows mute. Each denied result (-1) stores a
     * flag keyed by the permission name, and a denied permission other than audio finishes the
     * page. For the audio request, only a permanent denial is acted on.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val viewModel = mViewModel
        val cameraCode = viewModel.cameraRequestCode
        val helper = permissionHandler
        if (requestCode == cameraCode) {
            var allGranted = true
            for (index in permissions.indices) {
                if (permissions[index] == "android.permission.RECORD_AUDIO") {
                    if (grantResults[index] == 0) {
                        val host = helper.activity
                        host.mBinding.ivMicrophone.setImageResource(R.drawable.microphone_anim)
                        host.mBinding.ivMicrophoneGuide.setImageResource(R.drawable.microphone_anim)
                        (host.mBinding.ivMicrophone.drawable as AnimationDrawable).start()
                        (host.mBinding.ivMicrophoneGuide.drawable as AnimationDrawable).start()
                        Prefs.setMicrophoneOn(true)
                        Logger.d(CameraPermissionRequester.TAG, StringCipher.decode("", ""))
                        host.stopMusicPlayer()
                    } else {
                        val host = helper.activity
                        host.mBinding.ivMicrophone.setImageResource(R.drawable.icon_microphone_mute)
                        host.mBinding.ivMicrophoneGuide.setImageResource(R.drawable.icon_microphone_mute)
                    }
                }
                val result = grantResults[index]
                if (result == -1) {
                    Logger.d(viewModel.tag, "onRequestPermissionsResult   " + permissions[index] + "  " + result)
                    val permissionName = permissions[index]
                    SpConfig.putBoolean(StringCipher.decode("", "") + permissionName, true)
                    if (permissions[index] != "android.permission.RECORD_AUDIO") {
                        allGranted = false
                    }
                }
            }
            if (!allGranted) {
                finish()
                return
            }
        } else if (requestCode == viewModel.audioRequestCode) {
            // With a permanent denial, any denied result stores its flag and opens the settings
            // dialog; if none is denied, the microphone turns on.
            audioPermanentlyDenied = PermissionUtils.isPermanentlyDenied(this, "android.permission.RECORD_AUDIO")
            if (audioPermanentlyDenied) {
                var isPermissionGranted = true
                for (index in permissions.indices) {
                    if (grantResults[index] == -1) {
                        val permissionName = permissions[index]
                        SpConfig.putBoolean(StringCipher.decode("", "") + permissionName, true)
                        isPermissionGranted = false
                    }
                }
                if (!isPermissionGranted) {
                    helper.showPermissionDialog()
                    return
                }
                Prefs.setMicrophoneOn(true)
            }
        }
    }

    /**
     * Clears isPaused and resumes the GL view unless the preview covers it. The camera is started
     * if the controller is not bound and resumed otherwise. Record, microphone and audio state are
     * reset, the countdown resumes, and the page's song is brought back.
     */
    override fun onResume() {
        super.onResume()
        val lifecycle = cameraLifecycle
        val host = lifecycle.activity
        host.isPaused.set(false)
        if (!FragmentUtils.isShowing(host, ScanPreviewFragment::class.java)) {
            host.cameraView?.onResume()
        }
        if (!(host.cameraController as CameraXController).bound.get()) {
            lifecycle.startCamera()
        } else {
            host.lifecycleScope.launch(Dispatchers.Main) { lifecycle.resumeCamera() }
        }
        recordController.resetRecordState()
        mViewModel.updateMicrophoneState(this)
        mViewModel.resetAudioState()
        CountdownAnimator.animatorSet?.resume()
        val song = currentSong
        if (song != null) {
            val songId = song.id
            if (!FragmentUtils.isShowing(this, ScanPreviewFragment::class.java)) {
                // Coming back to the page restores the music that was playing
                if (resumeMusicPending) {
                    MusicPlayer.player?.seekTo(song.position)
                    musicState = previousMusicState
                    for (item in MusicLibrary.localSongs) {
                        if (item.id == songId) {
                            item.playState = musicState
                        }
                    }
                    for (item in MusicLibrary.onlineSongs) {
                        if (item.id == songId) {
                            item.playState = musicState
                        }
                    }
                    if (previousMusicState == 1) {
                        song.playState = 1
                    }
                    cameraView?.song = song
                    if (song.playState == 1) {
                        if (!RuntimeState.isAdShowing) {
                            MusicPlayer.player?.start()
                        }
                    } else {
                        MusicPlayer.player?.pause()
                    }
                    resumeMusicPending = false
                }
                // A playing song is marked playing in both lists. If its file exists, playback
                // resumes or starts at its position and the title shows. Otherwise the lists and
                // the song get state 2, a toast shows and music stops.
                if (song.playState == 1) {
                    for (item in MusicLibrary.onlineSongs) {
                        if (songId == item.id) {
                            item.playState = 1
                        }
                    }
                    for (item in MusicLibrary.localSongs) {
                        if (songId == item.id) {
                            item.playState = 1
                        }
                    }
                    if (FileUtils.exists(song.path)) {
                        if (MusicPlayer.player != null) {
                            MusicPlayer.resume()
                        } else {
                            MusicPlayer.play(song.position, song.path, true)
                        }
                        showMusicTitle2(songId, true)
                    } else {
                        for (item in MusicLibrary.onlineSongs) {
                            if (item.id == songId) {
                                item.playState = 2
                            }
                        }
                        for (item in MusicLibrary.localSongs) {
                            if (item.id == songId) {
                                item.playState = 2
                            }
                        }
                        song.playState = 2
                        ToastUtils.show(R.string.file_not_exist)
                        stopMusicPlayer()
                    }
                } else if (FileUtils.exists(song.path)) {
                    showMusicTitle2(songId, false)
                } else {
                    stopMusicPlayer()
                }
                val view = cameraView
                // A paused song (state 2) is put back on the view when the view has none.
                if (view != null && song.playState == 2 && view.song == null) {
                    view.song = song
                }
            }
        } else if (!FragmentUtils.isShowing(this, ScanPreviewFragment::class.java)) {
            MusicPlayer.player?.seekTo(0)
        }
        // With the delayed-banner switch on, the banner loads one second after each resume;
        // loadBannerAd covers the switch being off.
        if (AdConfig.isEnabled(MyApp.appContext, "my_ad_config", "AD_enableDelayBannerAd")) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(1000L)
                BannerAdManager.instance.load(this@CameraActivity, mBinding.adLayout)
            }
        }
    }

    /**
     * Saves the page's fields so that onCreate can rebuild the page after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val activity = intentReader.activity
        outState.run {
            putInt(StringCipher.decode("", ""), activity.saveMode)
            putLong(StringCipher.decode("", ""), activity.currentSongId)
            putLong(StringCipher.decode("", ""), activity.lastSongId)
            putInt(StringCipher.decode("", ""), activity.effectType)
            putParcelable(StringCipher.decode("", ""), activity.currentSong)
            putInt(StringCipher.decode("", ""), activity.musicState)
            putFloat(StringCipher.decode("", ""), Prefs.speed())
            putInt(StringCipher.decode("", ""), activity.restoreState)
            putInt(StringCipher.decode("", ""), activity.previousEffectType)
            putParcelable(StringCipher.decode("", ""), activity.effectInfo)
            putBoolean(StringCipher.decode("", ""), activity.fromGiftFlow)
            putInt(StringCipher.decode("", ""), activity.initialEffectType)
            putBoolean(StringCipher.decode("", ""), activity.hasPreviousPage)
            putInt(StringCipher.decode("", ""), activity.previousPageId)
            putInt(StringCipher.decode("", ""), activity.launchSource)
            putBoolean(StringCipher.decode("", ""), activity.isGiftVideo)
            putBoolean(StringCipher.decode("", ""), activity.fromSaveFlow)
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d(getTAG(), StringCipher.decode("", ""))
    }

    /**
     * Camera gestures work only while no overlay page shows. While the helper blocks gestures, the
     * event is reported as unhandled. Otherwise a one-finger down focuses the camera and two
     * fingers zoom. On every other path handled stays null, and super decides.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val helper = backController
        val zoomTarget = helper.zoomTarget
        val host = helper.activity
        var handled: Boolean? = null
        if (!FragmentUtils.isShowing(host, ScanPreviewFragment::class.java) &&
            !FragmentUtils.isShowing(host, ProcessingFragment::class.java) &&
            !FragmentUtils.isShowing(host, SelectMusicFragment::class.java) &&
            !FragmentUtils.isShowing(host, ChooseEffectFragment::class.java) &&
            !FragmentUtils.isShowing(host, PlayMusicFragment::class.java)
        ) {
            if (helper.isGestureBlocked()) {
                handled = false
            } else {
                val view = host.cameraView
                if (view != null) {
                    // Single tap focuses the camera
                    if (!view.mFocusing && view.mInit && view.effectScanType == 0 &&
                        event.action == MotionEvent.ACTION_DOWN && event.pointerCount == 1 && !helper.isGestureBlocked()
                    ) {
                        // A focus tap needs a ready view that is not already focusing and has
                        // effectScanType 0. mFocusing is cleared right after the request.
                        view.mFocusing = true
                        try {
                            val x = event.x.toInt()
                            val y = event.y.toInt()
                            val controller = host.cameraController
                            (controller as CameraXController).focusOnPoint(x.toFloat(), y.toFloat(), view.width, view.height)
                            view.mFocusing = false
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Two fingers zoom
                    if (event.pointerCount >= 2) {
                        when (event.actionMasked) {
                            MotionEvent.ACTION_MOVE -> {
                                // Fingers moving apart zoom in and coming closer zoom out,
                                // compared with the last spacing; equal spacing does nothing. When
                                // the camera cannot zoom, the event is reported as unhandled.
                                val spacing = TouchHelper.spacing(event)
                                if (!(host.cameraController as CameraXController).canZoom()) {
                                    Logger.log(3, TouchHelper.TAG, StringCipher.decode("", ""))
                                    handled = false
                                } else {
                                    val lastSpacing = helper.lastSpacing
                                    if (spacing > lastSpacing) {
                                        (host.cameraController as CameraXController).handleZoom(true, zoomTarget)
                                    } else if (spacing < lastSpacing) {
                                        (host.cameraController as CameraXController).handleZoom(false, zoomTarget)
                                    }
                                    helper.lastSpacing = spacing
                                }
                            }

                            // A second finger down records the starting spacing, so the first move
                            // compares against it.
                            MotionEvent.ACTION_POINTER_DOWN -> helper.lastSpacing = TouchHelper.spacing(event)

                            // Lifting a finger resets the spacing, marks the zoom as ended and
                            // schedules hideZoomRunnable for one second later.
                            MotionEvent.ACTION_POINTER_UP -> {
                                helper.lastSpacing = 0.0f
                                if (FragmentUtils.isShowing(host, ScanPreviewFragment::class.java)) {
                                    helper.zoomEnded = true
                                    host.mBinding.tvZoom.visibility = View.GONE
                                }
                                if (helper.isGestureBlocked()) {
                                    helper.zoomEnded = true
                                    host.mBinding.tvZoom.visibility = View.GONE
                                }
                                helper.zoomEnded = true
                                MainHandler.handler.postDelayed(helper.hideZoomRunnable, 1000L)
                            }
                        }
                    }
                }
            }
        }
        return handled ?: super.onTouchEvent(event)
    }

    /**
     * Focus gain resets the audio state. The camera is initialised here only when focused, not
     * paused, with no view yet, no open in progress, no preview or processing page, and
     * permissions held.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Logger.log(3, getTAG(), "onWindowFocusChanged: hasFocus=$hasFocus, mCameraView=$cameraView")
        if (hasFocus) {
            mViewModel.resetAudioState()
        }
        val lifecycle = cameraLifecycle
        val host = lifecycle.activity
        if (hasFocus && !host.isPaused.get() && host.cameraView == null && !host.isOpeningCamera) {
            Logger.log(5, CameraLifecycle.TAG, StringCipher.decode("", ""))
            val isShowPreview = FragmentUtils.isShowing(host, ScanPreviewFragment::class.java)
            val isShowProcessing = FragmentUtils.isShowing(host, ProcessingFragment::class.java)
            if (!isShowPreview && !isShowProcessing) {
                if (host.mViewModel.hasPermissions(host, host.needsRecordAudio)) {
                    lifecycle.initCamera()
                }
            }
        }
    }

    /**
     * Null when the current effect has no ScanType in the map.
     */
    fun getCurrentScanType(): ScanType? {
        val activity = scanTypes.activity
        return activity.cameraScanListener[activity.effectType]
    }

    /**
     * Sets MyApp.pageSource to 1 and starts MainActivity with fixed flags. It passes
     * initialEffectType in the gift flow, previousPageId when an effect was picked, and a true
     * flag. This page does not finish here; the back click finishes it right after.
     */
    fun backToMain() {
        val controller = scanTypes
        MyApp.pageSource = 1
        val activity = controller.activity
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = 603979776
        if (activity.fromGiftFlow) {
            intent.putExtra(StringCipher.decode("", ""), activity.initialEffectType)
        }
        if (activity.hasPreviousPage) {
            intent.putExtra(StringCipher.decode("", ""), activity.previousPageId)
        }
        intent.putExtra(StringCipher.decode("", ""), true)
        activity.startActivity(intent)
    }

    /**
     * With no templates, the map becomes the view model's defaults and a download is requested;
     * event 2 from the store calls back here. With templates, each visible one within its version
     * range becomes a ScanType, merged with the default of the same id, and the result replaces
     * the map.
     */
    fun refreshScanTypes() {
        val viewModel = mViewModel
        val defaults = viewModel.defaultScanTypes
        val map = cameraScanListener
        if (EffectStore.getData().templates.isEmpty()) {
            map.clear()
            map.putAll(defaults)
            EffectStore.requestTemplates()
        } else {
            val scanTypeMap = LinkedHashMap<Int, ScanType>()
            val templates = EffectStore.getData().templates
            // Keep visible templates that fit the app version
            val validTemplates = ArrayList<EffectInfo>()
            for (template in templates) {
                if (!template.hidden) {
                    val version = viewModel.versionCode
                    // A template is kept when versionCode >= minVersion and maxVersion is 0 or >=
                    // versionCode. Example: versionCode 120 with min 100 keeps it for max 0 and
                    // drops it for max 110.
                    if (version >= template.minVersion) {
                        val maxVersion = template.maxVersion
                        if (maxVersion != 0 && version > maxVersion) {
                            continue
                        }
                        validTemplates.add(template)
                    }
                }
            }
            for (template in validTemplates) {
                scanTypeMap[template.id] = ScanType(
                    listName = template.listName,
                    icon = 0,
                    drawableName = template.drawableName,
                    needSpeed = template.needSpeed,
                    path = template.path,
                    quality = template.quality,
                    fps = template.fps,
                    outPath = template.outPath,
                    effectShader = template.effectShader,
                    shaderUniform = template.shaderUniform
                )
                val key = template.id
                val existing = defaults[key]
                // A blank listName, outPath or drawableName and an icon of 0 take the built-in
                // value. A null path stays null, while a blank one takes the default. The type
                // comes from the default; speed, quality, fps and shader settings come from the
                // template.
                if (existing != null) {
                    // Empty values of the template fall back to the built-in scan type
                    val current = scanTypeMap[key]!!
                    var listName = current.listName
                    if (listName.isBlank()) {
                        listName = existing.listName
                    }
                    var icon = current.icon
                    if (icon == 0) {
                        icon = existing.icon
                    }
                    var path = current.path
                    if (path != null) {
                        if (path.isBlank()) {
                            path = existing.path
                        }
                    } else {
                        path = null
                    }
                    var outPath = current.outPath
                    if (outPath.isBlank()) {
                        outPath = existing.outPath
                    }
                    scanTypeMap[key] = ScanType(
                        existing.type,
                        listName,
                        icon,
                        current.drawableName.ifBlank { existing.drawableName },
                        current.needSpeed,
                        path,
                        current.quality,
                        current.fps,
                        outPath,
                        current.effectShader,
                        current.shaderUniform
                    )
                }
                // Set after any merge, so the flag lands on the object that stays in the map.
                scanTypeMap[key]!!.proRequired = template.isPro
            }
            StringCipher.decode("", "")
            // Swapped in place, so the map object other holders see is the same one.
            map.clear()
            map.putAll(scanTypeMap)
        }
        // Gift effect 10011 hands a GiftEffectTask to the repository on every refresh.
        if (effectType == 10011) {
            EffectRepository.setMapEffectInfoToObject(GiftEffectTask())
        }
    }

    /**
     * False once the activity is finishing or destroyed; otherwise true when any fragment is
     * added.
     */
    fun hasFragments(): Boolean {
        if (!isFinishing && !isDestroyed) {
            val fragments = supportFragmentManager.fragments
            return !fragments.isEmpty()
        }
        return false
    }

    /**
     * Loads the banner at once only when the delayed-banner switch is off; onResume handles the
     * case where it is on.
     */
    fun loadBannerAd() {
        if (!AdConfig.isEnabled(MyApp.appContext, "my_ad_config", "AD_enableDelayBannerAd")) {
            lifecycleScope.launch(Dispatchers.Main) {
                BannerAdManager.instance.load(this@CameraActivity, mBinding.adLayout)
            }
        }
    }

    /**
     * Acts only while the result preview is visible. It first resets the play state and trim of
     * every loaded online song except the used one. A different songId with no used song clears
     * the music. Preview music hands over to the used song at the player's position; otherwise the
     * used song restarts from 0. A matching songId with a moved trim rebuilds playback, and
     * otherwise pauses or plays to match the video.
     */
    fun seekToSongPosition(songId: Long, isPreviewMusic: Boolean) {
        val fragment = musicController.activity.supportFragmentManager
            .findFragmentByTag(ScanPreviewFragment::class.java.name)
        if (fragment != null && fragment is ScanPreviewFragment) {
            val delegate = fragment.getPreviewDelegate()
            val binding = delegate.binding
            val previewFragment = delegate.fragment
            val visible = previewFragment.isVisible
            val state = previewFragment.previewState
            if (visible) {
                val logTag = StringCipher.decode("", "")
                val useSongId = state.useSongId
                val stateSongId = state.songId
                Logger.d(
                    logTag,
                    "useSongId=" + useSongId + ",songId=" + songId + ",state.songId=" + stateSongId +
                            ",isPreViewMusic=" + isPreviewMusic
                )
                if (MusicLibrary.onlineLoaded.get()) {
                    for (item in MusicLibrary.onlineSongs) {
                        if (item.id != state.useSongId) {
                            item.playState = 0
                            item.startOffset = 0
                            item.cutStart = 0
                        }
                    }
                }
                if (state.songId != songId) {
                    if (state.useSongId == 0L) {
                        delegate.clearMusic()
                        return
                    }
                    if (isPreviewMusic) {
                        if (!TextUtils.isEmpty(state.useSongPath)) {
                            state.songPath = state.useSongPath
                            state.songId = state.useSongId
                            val song = state.song
                            if (song != null) {
                                song.cutStart = MusicPlayer.currentPosition
                                song.startOffset = song.cutStart
                                for (item in MusicLibrary.onlineSongs) {
                                    if (item.id == song.id) {
                                        item.cutStart = song.cutStart
                                        item.startOffset = song.startOffset
                                    }
                                }
                                val player = VideoPlayerManager.getInstance().player
                                if (player != null) {
                                    if (player.isPlaying) {
                                        val playState = song.playState
                                        // A song in any state other than 1 or 0 plays its file
                                        // through playFile and is marked 2. States 1 and 0 jump to
                                        // the point matching the video.
                                        if (playState != 1 && playState != 0) {
                                            if (FileUtils.exists(state.songPath)) {
                                                MusicPlayer.playFile(state.songPath)
                                            } else {
                                                if (MusicPlayer.player?.isPlaying == true) {
                                                    MusicPlayer.player?.stop()
                                                    EventBusUtils.post(MusicStopEvent())
                                                }
                                                ToastUtils.show(R.string.file_not_exist)
                                            }
                                            song.playState = 2
                                            return
                                        }
                                        if (FileUtils.exists(state.songPath)) {
                                            val path = state.songPath
                                            val offset = song.cutStart.toLong()
                                            // Start = video duration times progress / 1000, plus
                                            // cutStart. Example: duration 20000, progress 250 and
                                            // cutStart 3000 give 5000 + 3000 = 8000.
                                            MusicPlayer.play(
                                                (player.duration * binding.sbVideoProgress.progress / 1000 + offset).toInt(),
                                                path,
                                                true
                                            )
                                            return
                                        }
                                        if (MusicPlayer.player?.isPlaying == true) {
                                            MusicPlayer.player?.stop()
                                            EventBusUtils.post(MusicStopEvent())
                                        }
                                        song.playState = 2
                                        ToastUtils.show(R.string.file_not_exist)
                                        return
                                    }
                                    if (FileUtils.exists(state.songPath)) {
                                        MusicPlayer.playFile(state.songPath)
                                    } else {
                                        if (MusicPlayer.player?.isPlaying == true) {
                                            MusicPlayer.player?.stop()
                                            EventBusUtils.post(MusicStopEvent())
                                        }
                                        ToastUtils.show(R.string.file_not_exist)
                                    }
                                    song.playState = 2
                                    return
                                }
                            }
                        }
                    } else if (!TextUtils.isEmpty(state.useSongPath)) {
                        val song = state.song
                        if (song != null) {
                            delegate.bindSong(song)
                            state.songId = songId
                            MusicPlayer.setProgress(0.0f)
                            MusicPlayer.currentPosition = 0
                            Logger.log(5, StringCipher.decode("", ""), StringCipher.decode("", ""))
                            MusicPlayer.seekPosition = 0
                            if (FileUtils.exists(state.songPath)) {
                                MusicPlayer.playNew(state.useSongPath)
                                return
                            }
                            MusicPlayer.stop()
                            ToastUtils.show(R.string.file_not_exist)
                            return
                        }
                    }
                } else {
                    val song = state.song
                    if (song != null && isPreviewMusic && !TextUtils.isEmpty(state.useSongPath)) {
                        // A savedCutStart different from cutStart means the trim moved, so
                        // cutStart is read again from the player and playback is rebuilt.
                        if (song.savedCutStart != song.cutStart) {
                            state.songPath = state.useSongPath
                            state.songId = state.useSongId
                            song.cutStart = MusicPlayer.currentPosition
                            song.startOffset = song.cutStart
                            val player = VideoPlayerManager.getInstance().player
                            if (player != null) {
                                if (player.isPlaying && song.playState != 2) {
                                    if (FileUtils.exists(state.songPath)) {
                                        val path = state.songPath
                                        val offset = song.cutStart.toLong()
                                        MusicPlayer.play(
                                            (player.duration * binding.sbVideoProgress.progress / 1000 + offset).toInt(),
                                            path,
                                            true
                                        )
                                        return
                                    }
                                    MusicPlayer.stop()
                                    ToastUtils.show(R.string.file_not_exist)
                                    return
                                }
                                if (FileUtils.exists(state.songPath)) {
                                    MusicPlayer.playFile(state.songPath)
                                } else {
                                    MusicPlayer.stop()
                                    ToastUtils.show(R.string.file_not_exist)
                                }
                                song.playState = 2
                                return
                            }
                        } else {
                            val player = VideoPlayerManager.getInstance().player
                            if (player != null) {
                                if (player.isPlaying) {
                                    val playState = song.playState
                                    if (playState != 1 && playState != 0) {
                                        if (FileUtils.exists(state.songPath)) {
                                            MusicPlayer.player?.pause()
                                        } else {
                                            if (MusicPlayer.player?.isPlaying == true) {
                                                MusicPlayer.player?.stop()
                                                EventBusUtils.post(MusicStopEvent())
                                            }
                                            ToastUtils.show(R.string.file_not_exist)
                                        }
                                        song.playState = 2
                                        return
                                    }
                                    if (FileUtils.exists(state.songPath)) {
                                        val path = state.songPath
                                        val offset = song.cutStart.toLong()
                                        MusicPlayer.play(
                                            (player.duration * binding.sbVideoProgress.progress / 1000 + offset).toInt(),
                                            path,
                                            true
                                        )
                                        return
                                    }
                                    if (MusicPlayer.player?.isPlaying == true) {
                                        MusicPlayer.player?.stop()
                                        EventBusUtils.post(MusicStopEvent())
                                    }
                                    ToastUtils.show(R.string.file_not_exist)
                                    return
                                }
                                if (FileUtils.exists(state.songPath)) {
                                    MusicPlayer.player?.pause()
                                } else {
                                    if (MusicPlayer.player?.isPlaying == true) {
                                        MusicPlayer.player?.stop()
                                        EventBusUtils.post(MusicStopEvent())
                                    }
                                    ToastUtils.show(R.string.file_not_exist)
                                }
                                song.playState = 2
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only while the activity is alive. A different songId with no applied song stops the
     * music. With a song on the view, it keeps or stops that song depending on whether the file
     * exists, takes the new id, and plays from resumePosition only if musicState is 1. The same
     * songId resumes a playing song (1) or prepares a paused one (2) without playing.
     */
    fun onMusicPageClosed(songId: Long) {
        val controller = musicController
        val activity = controller.activity
        if (!activity.isDestroyed && !activity.isFinishing) {
            val current = activity.currentSongId
            if (current != songId) {
                if (activity.lastSongId == 0L) {
                    controller.stopMusic()
                    return
                }
                val view = activity.cameraView
                if (view != null) {
                    val song = view.song
                    if (song != null) {
                        if (!FileUtils.exists(song.path)) {
                            if (MusicPlayer.player?.isPlaying == true) {
                                MusicPlayer.player?.stop()
                                EventBusUtils.post(MusicStopEvent())
                            }
                            controller.stopMusic()
                        } else {
                            controller.updateSong(song)
                        }
                        activity.currentSongId = songId
                        MusicPlayer.currentPosition = song.resumePosition
                        MusicController.playSong(song, activity.musicState == 1)
                        return
                    }
                }
            } else {
                val view = activity.cameraView
                if (view != null) {
                    val song = view.song
                    if (song != null) {
                        val playState = song.playState
                        if (playState == 1) {
                            if (!FileUtils.exists(song.path)) {
                                if (MusicPlayer.player?.isPlaying == true) {
                                    MusicPlayer.player?.stop()
                                    EventBusUtils.post(MusicStopEvent())
                                }
                                controller.stopMusic()
                            } else {
                                controller.updateSong(song)
                            }
                            activity.currentSongId = songId
                            MusicPlayer.currentPosition = song.resumePosition
                            MusicController.playSong(song, true)
                            return
                        }
                        if (playState == 2) {
                            MusicPlayer.currentPosition = song.resumePosition
                            MusicController.playSong(song, false)
                        }
                    }
                }
            }
        }
    }


    // The names the GL view and the camera's helper classes use for this page's state and actions.

    /** When the current recording started (ms), for the one-second minimum. */
    @JvmField var recordStartTime: Long = 0L

    /** The face effect (18) is on: the camera's frames go to the face detector. */
    @JvmField var faceDetectMode: Boolean = false

    @JvmField var isActiveAndVisible: Boolean = false

    /** Set once the camera permissions were asked for, so they are not asked twice. */
    @JvmField var isDestroying: Boolean = false

    @JvmField var audioPermissionRequested: Boolean = false

    /**
     * onCameraInitFailed clears it.
     */
    @JvmField val cameraReady = AtomicBoolean(false)

    /** Whether this visit's effect was unlocked by a rewarded ad (AiUnlockManager sets it on the reward). */
    @JvmField var rewardAdAllowed: Boolean = false

    /** The camera facing (CameraCharacteristics.LENS_FACING_*), set when the camera is flipped. */
    @JvmField var facing: Int = 0

    /** Set while the page closes: the camera's frames are no longer analysed. */
    @JvmField val closingFlag = AtomicBoolean(false)

    /** The camera's frames go to the face detector only for the face effect. */
    val frameAnalysisEnabled: Boolean
        get() = faceDetectMode

    /** A result is being shown or made: no frame analysis meanwhile. */
    fun isBusy(): Boolean =
        FragmentUtils.isShowing(this, ScanPreviewFragment::class.java) || FragmentUtils.isShowing(this, ProcessingFragment::class.java)

    /**
     * The same AtomicBoolean object as canOperate, so clearing either one blocks the camera flip.
     */
    @JvmField
    val canTakePhoto: AtomicBoolean = canOperate

    /**
     * The same CameraPermissionRequester object as permissionHandler.
     */
    @JvmField
    val audioPermissionHelper: CameraPermissionRequester = permissionHandler

    @JvmField val scanController = unnamed.CameraScanUpdater(this)

    /**
     * The same listener object as trendDialogListener.
     */
    @JvmField
    val timerDialogListener: TrendDialog.MagicBgListener = trendDialogListener

    /** The scan started: the controls hide and the recording time starts. */
    fun onScanStart() {
        // The start time feeds the stop button's one-second minimum and its duration. isRecording
        // becomes true only in video mode.
        lastRecordClickTime = System.currentTimeMillis()
        recordStartTime = lastRecordClickTime
        RuntimeState.isRecording.set(cameraView?.mSavePicOrVideo == 1)
        onRecordStarted()
    }

    fun resetRecordState(isUserAction: Boolean = false) {
        recordController.resetRecordState()
    }

    /** The recording's file is complete: the controls come back and the stop button goes. */
    fun finishRecording() = recordController.resetRecordState()

    /** The camera could not be opened on the GL view. */
    fun onCameraInitFailed() {
        // Clearing isOpeningCamera lets the next focus change in onWindowFocusChanged try the init
        // again.
        isOpeningCamera = false
        cameraReady.set(false)
        Logger.log(6, getTAG(), "camera init failed")
    }

    /** Set once the gift effect's record tip was shown on this visit. */
    @JvmField
    var giftTipShown: Boolean = false

    // The music pages' and camera helpers' names for this page's members.
    fun getCurrentSong(): Song? = currentSong

    fun setMusicState(state: Int) {
        musicState = state
    }

    fun getMusicController(): MusicController = musicController

    fun applyMusic(song: Song) = useSong(song)

    /** After the rate dialog: the capture it held goes on. */
    fun reportCameraClick() = startCapture()

    fun initCamera() = cameraLifecycle.initCamera()

    fun showCountdownDialog(cancelable: Boolean) = showProcessDialog(cancelable)

    /** The effect chooser's names for the guide and the gallery button. */
    fun showTip(step: Int) = showGuide(step)

    /**
     * Step -1 means no guide is showing.
     */
    fun isTipShowing(): Boolean = countdownController.step != -1

    fun updateViewVisibility() = updateGalleryVisibility()

    /** The first-run guide of a step (the camera view's name for showGuide). */
    fun startCountdown(step: Int) {
        showGuide(step)
    }

    /** The magic-background record tip (the trend dialog). */
    fun showRecordTipDialog() {
        showTrendDialog()
    }

    companion object {
        @JvmField
        val DEFAULT_MODE: Int = 0

        /**
         * Resets the record UI through resetRecordUi, keeping restartPreview false.
         */
        @JvmStatic
        fun refreshRecordState(activity: CameraActivity, clearEffect: Boolean, mask: Int) {
            activity.resetRecordUi(clearEffect)
        }

        /** The recorder's name for refreshRecordState (defaults of its Kotlin form). */
        @JvmStatic
        @JvmName("refreshRecordState\$default")
        fun refreshRecordStateDefault(activity: CameraActivity, clearEffect: Boolean, mask: Int) {
            // Same reset as refreshRecordState, exposed under the $default JVM name.
            activity.resetRecordUi(clearEffect)
        }

        /** The effect shown before a Pro page opened over the camera (-1: none). */
        @JvmField
        var lastEffectIndex: Int = -1

        /** The camera page now alive (the page of the GL view). */
        @JvmStatic
        val activity: CameraActivity?
            get() = unnamed.EffectViewHolder.view?.mActivity
    }
}
