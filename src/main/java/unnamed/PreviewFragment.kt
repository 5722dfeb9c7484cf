package unnamed

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.video.timewarp.databinding.FragmentScanPreviewBinding

/**
 * The camera's result preview (R.id.fragment_preview): the photo just taken (ScanState's bitmap,
 * written to its path) or the video recorded ("path" argument), with the song chosen for it.
 * ScanPreviewController plays the video and the music; CameraActivity calls it ScanPreviewFragment.
 */
class PreviewFragment : HostFragment<FragmentScanPreviewBinding, ImageViewModel>() {
    /** What the preview plays: the song in use, the one tried, and the player's state. */
    class State {
        @JvmField var songId: Long = 0L
        @JvmField var songPath: String = ""
        @JvmField var useSongId: Long = 0L
        @JvmField var useSongPath: String = ""
        @JvmField var song: Song? = null
        @JvmField var musicChanged = false
        @JvmField var isPaused = false
        @JvmField var audioPath: String? = null
        @JvmField var currentSongId: Long = 0L
        @JvmField var ended = false
        @JvmField var manualStop = false
        @JvmField var mode = 0
        @JvmField var previewing = false
        @JvmField var title: String? = null
        @JvmField var effectType = 0
        @JvmField var autoSave = false
        @JvmField var autoReturn = false
        @JvmField var musicEnabled = true
        @JvmField var finished = false
        /** What the preview shows: 10011 while the magic background is being chosen. */
        @JvmField var type = 0
    }

    /** The magic background's confirm dialog, while it shows. */
    @JvmField var confirmDialog: Dialog? = null

    /** The result page is opened for a result (ResultActivity). */
    @JvmField val resultRequestCode = 1001

    /** After the result page opened: the preview goes. */
    @JvmField val dismissRunnable = Runnable {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private var waitDialog: ProcessDialog? = null

    /** While the result is made: the processing dialog. */
    fun showWaitDialog() {
        if (!isAdded) return
        val dialog = ProcessDialog()
        dialog.isCancelable = false
        waitDialog = dialog
        dialog.showDialog(childFragmentManager)
    }

    fun dismissLoadingDialog() {
        waitDialog?.dismissAllowingStateLoss()
        waitDialog = null
    }

    /** Making the result failed. */
    fun showTipDialog() {
        dismissLoadingDialog()
        ToastUtils.show(timewarpscanner.facescan.timewarp.timewarpscan.R.string.load_failed)
    }

    @JvmField val state = State()
    val previewState: State get() = state

    private val delegate: ScanPreviewController by lazy { ScanPreviewController(this, getBinding()) }

    private val magicBgDelegate: MagicBgDelegate by lazy { MagicBgDelegate(this, getBinding(), getViewModel()) }

    private val reviewState: ReviewState by lazy { ReviewState(getBinding()) }

    fun getPreviewDelegate(): ScanPreviewController = delegate

    /** The preview's player, as EditMusicPlayFragment asks for it when the edited song is applied. */
    override fun requirePlaybackController(): ScanPreviewController = getPreviewDelegate()

    /** The magic background part of the preview (its list, tasks and dialogs). */
    fun getMagicBgMode(): MagicBgDelegate = magicBgDelegate

    /** The count of AI video credits is shown for a video (the magic video background spends them). */
    fun shouldShowMagicVideoNum(): Boolean = isVideoPath()

    override fun createBinding(): FragmentScanPreviewBinding = FragmentScanPreviewBinding.inflate(layoutInflater)

    override fun createViewModel(): ImageViewModel = ImageViewModel()

    override fun getScreenName(): String = "ScanPreviewFragment"

    override fun updateProgress(progress: Int, animate: Boolean) {
        getBinding().progress.setProgress(progress)
        getBinding().tvLoading.text = "$progress%"
    }

    override fun setLoadingVisible(visible: Boolean) {
        getBinding().loadingLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun requireReviewState(): ReviewState = reviewState

    /** The review row shows once a result is there, until it was answered. */
    override fun updateReviewVisibility() {
        val loading = getBinding().loadingLayout.visibility == View.VISIBLE
        getBinding().reviewLayout.visibility = if (!loading && !reviewState.isReviewShown) View.VISIBLE else View.GONE
    }

    override fun showReviewGuide() {
        if (!reviewState.isReviewShown) {
            getBinding().reviewTip.visibility = View.VISIBLE
        }
    }

    override fun loadInterstitialAd() {
        AppLog.d(getScreenName(), "loadInterstitialAd")
    }

    override fun resetPlayback() {
        getPreviewDelegate().resetPlayback(false)
    }

    override fun updatePlayerViews(showImage: Boolean) {
        getBinding().ivReplaceBgImage.visibility = if (showImage) View.VISIBLE else View.GONE
        getBinding().vvVideo.visibility = if (showImage) View.GONE else View.VISIBLE
    }

    /** The dimmed background behind a page over the preview fades in (true) or out. */
    fun animateSaveBackground(show: Boolean) {
        val view = getBinding().saveBg
        val anim = AnimationUtils.loadAnimation(requireContext(),
            if (show) timewarpscanner.facescan.timewarp.timewarpscan.R.anim.result_alpha_in
            else timewarpscanner.facescan.timewarp.timewarpscan.R.anim.result_alpha_out)
        view.visibility = View.VISIBLE
        if (!show) {
            anim.setAnimationListener(FeedbackBgEndListener(view))
        }
        view.startAnimation(anim)
    }

    /** The preview's song picker (MusicSelectFragment) over the preview, told the video's length. */
    fun openMusicSelect() {
        val host = activity ?: return
        val bundle = Bundle()
        bundle.putLong(StringCipher.decode("", ""), VideoPlayManager.Companion.getInstance().player?.duration ?: 0L)
        FragmentNavigator.show(host, MusicSelectFragment::class.java, bundle,
            timewarpscanner.facescan.timewarp.timewarpscan.R.id.fragment_select_music, false, true, false)
    }

    /** The preview's music bar: the chosen song's edit page (trim, play/pause, other song), or the picker while none is chosen. */
    fun openMusicEdit() {
        val host = activity ?: return
        val song = state.song ?: return openMusicSelect()
        val bundle = Bundle()
        bundle.putLong(StringCipher.decode("", ""), song.id)
        FragmentNavigator.show(host, EditMusicPlayFragment::class.java, bundle,
            timewarpscanner.facescan.timewarp.timewarpscan.R.id.fragment_select_music, false, true, false)
    }

    /** After the review tip is dismissed: the review row (rate the AI result) shows. */
    fun showReviewTip() {
        getBinding().reviewLayout.visibility = View.VISIBLE
    }

    /** While the preview shows, it takes the touches (the camera below gets none). */
    fun isTouchIntercepted(): Boolean = isVisible

    /** A video (the "path" argument) rather than the photo. */
    override fun isVideoPath(): Boolean = !arguments?.getString("path").isNullOrEmpty()

    /**
     * The magic background (effect 10011): the count of video credits, and for its video the row of
     * served backgrounds (MagicBgDelegate, told of the store's and the downloader's news); a tap on
     * one opens the create page on it.
     */
    private fun initMagicBg(binding: FragmentScanPreviewBinding) {
        state.type = state.effectType
        state.mode = state.effectType
        AppDataStore.collect(AppDataStore.Keys.magicVideoNumKey(), AppHelper.getLifecycleScope(this), MagicVideoNumUpdater(this, null))
        if (state.effectType != 10011 || !isVideoPath()) {
            binding.flMagicBg.visibility = View.GONE
            binding.llMagicVideoNum.visibility = View.GONE
            return
        }
        binding.tvMagicVideoNum.text = AppDataStore.getInt(AppDataStore.Keys.magicVideoNumKey(), 0).toString()
        val magicBg = getMagicBgMode()
        ZipDownloader.COMPANION.getInstance().addListener(magicBg)
        CloudStoreManager.addStoreDataChangeListener(magicBg)
        val adapter = MagicBgAdapter(requireContext(), magicBg.beans, true)
        adapter.onItemClick = MagicBgAdapter.OnItemClick { openMagicBgCreate(it) }
        magicBg.adapter = adapter
        binding.recyclerBg.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerBg.adapter = adapter
        if (CloudStoreManager.getMagicBgStore().items.isEmpty()) {
            CloudStoreManager.ensureMagicBgLoaded()
        } else {
            magicBg.onStoreDataChanged(6, true)
        }
    }

    /** The magic background's create page (MagicVideoBgCreateFragment) over the preview, on the background at position. */
    fun openMagicBgCreate(position: Int) {
        if (childFragmentManager.findFragmentByTag(MagicVideoBgCreateFragment::class.java.name) != null) return
        val bundle = Bundle()
        bundle.putInt(Strings.text("", ""), position)
        childFragmentManager.beginTransaction()
            .add(timewarpscanner.facescan.timewarp.timewarpscan.R.id.create_layout, MagicVideoBgCreateFragment::class.java, bundle,
                MagicVideoBgCreateFragment::class.java.name)
            .commitAllowingStateLoss()
    }

    /**
     * Dislike: the feedback page (FeedbackFragment) over the preview, which takes the back key while
     * it shows; both marks answer nothing meanwhile (its close and Back find it by its class name and
     * make them clickable again).
     */
    fun openFeedback() {
        if (childFragmentManager.findFragmentByTag(FeedbackFragment::class.java.name) != null) return
        getBinding().ivGoodReview.isClickable = false
        getBinding().ivBadReview.isClickable = false
        val page = FeedbackFragment()
        requireActivity().onBackPressedDispatcher.addCallback(page, BackPressCallback(page))
        childFragmentManager.beginTransaction()
            .setCustomAnimations(timewarpscanner.facescan.timewarp.timewarpscan.R.anim.result_push_up_in, 0, 0, 0)
            .add(timewarpscanner.facescan.timewarp.timewarpscan.R.id.full_container, page, FeedbackFragment::class.java.name)
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        if (state.effectType == 10011) getMagicBgMode().onResume()
    }

    override fun onDestroyView() {
        if (state.effectType == 10011) getMagicBgMode().onDestroy()
        VideoPlayManager.Companion.getInstance().listeners.remove(getPreviewDelegate())
        super.onDestroyView()
    }

    /**
     * Save: a video gets the chosen song mixed in (if any), a photo goes as it is; then the result
     * page opens (CompositeSuccessListener).
     */
    fun save() {
        val listener = CompositeSuccessListener(getPreviewDelegate())
        val video = arguments?.getString("path")
        val songPath = state.song?.path ?: state.songPath
        if (video.isNullOrEmpty()) {
            listener.onCompositeSuccess(ScanState.resultPath)
        } else if (songPath.isEmpty() || !FileUtils.exists(songPath)) {
            listener.onCompositeSuccess(video)
        } else {
            compositeAudioAndVideo(activity, songPath, video, FileUtils.createCompositeTempVideoFile(), listener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = getPreviewDelegate()
        val binding = controller.binding
        val song = arguments?.getLong("songId", 0L) ?: 0L
        state.songId = song
        state.useSongId = song
        state.effectType = arguments?.getInt("effectType", 0) ?: 0
        (this as HostFragment<*, *>).state.videoPath = arguments?.getString("path")
        if (isVideoPath()) {
            binding.ivImage.visibility = View.GONE
            binding.vvVideo.visibility = View.VISIBLE
            val player = VideoPlayManager.Companion.getInstance()
            player.task = PlayerTarget(binding.vvVideo, arguments?.getString("path") ?: "")
            player.startPlay(1, true)
            player.addListener(controller)
        } else {
            binding.vvVideo.visibility = View.GONE
            binding.videoSeekbarLayout.visibility = View.GONE
            binding.ivImage.visibility = View.VISIBLE
            val bitmap = AppState.sourceBitmap ?: ScanState.resultBitmap ?: BitmapFactory.decodeFile(ScanState.resultPath)
            binding.ivImage.setImageBitmap(bitmap)
        }
        binding.flSave.setOnClickListener { save() }
        binding.llMusicPlay.setOnClickListener { openMusicEdit() }
        binding.musicClose.setOnClickListener { controller.resetMusic() }
        binding.ivBadReview.setOnClickListener { openFeedback() }
        binding.ivClose.setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        initMagicBg(binding)
    }
}
