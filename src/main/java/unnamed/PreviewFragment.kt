package unnamed

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.video.timewarp.databinding.FragmentScanPreviewBinding

/**
 * The camera's result preview (R.id.fragment_preview): the photo just taken (ScanState's bitmap,
 * written to its path) or the video recorded ("path" argument), with the song chosen for it.
 * ScanPreviewController plays the video and the music; CameraActivity calls it ScanPreviewFragment.
 */
class PreviewFragment : Fragment() {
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
    }

    @JvmField val state = State()
    val previewState: State get() = state

    private var delegate: ScanPreviewController? = null

    fun getPreviewDelegate(): ScanPreviewController = delegate!!

    /** The preview's player, as EditMusicPlayFragment asks for it when the edited song is applied. */
    fun requirePlaybackController(): ScanPreviewController = getPreviewDelegate()

    /** The preview's song picker (MusicSelectFragment) over the preview, told the video's length. */
    fun openMusicSelect() {
        val host = activity ?: return
        val bundle = Bundle()
        bundle.putLong(StringCipher.decode("", ""), VideoPlayManager.Companion.getInstance().player?.duration ?: 0L)
        FragmentNavigator.show(host, MusicSelectFragment::class.java, bundle,
            timewarpscanner.facescan.timewarp.timewarpscan.R.id.fragment_select_music, false, true, false)
    }

    /** The preview's views (the review tip's ClickHandler2 reaches them through here). */
    fun getBinding(): FragmentScanPreviewBinding = getPreviewDelegate().binding

    /** After the review tip is dismissed: the review row (rate the AI result) shows. */
    fun showReviewTip() {
        getBinding().reviewLayout.visibility = View.VISIBLE
    }

    /** While the preview shows, it takes the touches (the camera below gets none). */
    fun isTouchIntercepted(): Boolean = isVisible

    /** A video (the "path" argument) rather than the photo. */
    fun isVideoPath(): Boolean = !arguments?.getString("path").isNullOrEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentScanPreviewBinding.inflate(inflater, container, false)
        delegate = ScanPreviewController(this, binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = getPreviewDelegate()
        val binding = controller.binding
        val song = arguments?.getLong("songId", 0L) ?: 0L
        state.songId = song
        state.useSongId = song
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
            val bitmap = ScanState.resultBitmap ?: BitmapFactory.decodeFile(ScanState.resultPath)
            binding.ivImage.setImageBitmap(bitmap)
        }
        binding.ivClose.setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
