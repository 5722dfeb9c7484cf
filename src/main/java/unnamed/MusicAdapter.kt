/*
 * Binds a list of songs to RecyclerView rows, each showing a cover, name, singer and length, with
 * an expanded playback panel for songs whose playState is nonzero. The list is the caller's own
 * ArrayList, which filterSongs refills from SongRepository.localSongs. A row in state 1 gets a
 * SpectrumCountDown that copies the player's position into the spectrum bar and elapsed text every
 * 100 ms. SeekListener pauses that timer during a drag and seeks MusicPlayer on release, and
 * recycling a row cancels its timer. Covers not yet known are read from the file by loadCover and
 * cached on the Song.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.video.timewarp.activity.CameraActivity
import com.video.timewarp.utils.MusicSpectrumBar
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale
import timewarpscanner.facescan.timewarp.timewarpscan.R

class MusicAdapter(
    private val context: Context,
    mList: ArrayList<Song>
) : RecyclerView.Adapter<MusicAdapter.MusicViewHolder>() {

    /**
     * Holds the same list object the caller passed, so clearing or refilling it here also changes
     * the caller's list.
     */
    private val songs: MutableList<Song> = mList
    /**
     * Read once at construction; on a 1080 px wide screen, names are capped at 540 px in
     * onBindViewHolder.
     */
    private val screenWidth: Int = context.resources.displayMetrics.widthPixels
    /**
     * Scratch list reused by filterSongs to gather matches before they are copied into songs.
     */
    private val filteredSongs: ArrayList<Song> = ArrayList()
    private var showHeader: Boolean = true

    /**
     * Receives the delayed scroll request posted for an expanded row; while it is null the request
     * does nothing.
     */
    @JvmField
    var listener: ItemCallback? = null

    /**
     * Filter songs based on search keyword
     */
    fun filterSongs(query: String) {
        // An empty query restores the full local list. Any other query keeps songs whose name
        // contains it, matched case-sensitively, so "Love" does not match "love song". Both paths
        // redraw the whole list.
        when(query.length){
            0 -> {
                songs.clear()
                songs.addAll(SongRepository.localSongs)
                notifyDataSetChanged()
            }
            else -> {
               filteredSongs.clear()
                for (song in SongRepository.localSongs) {
                    if (song.name.contains(query, ignoreCase = false)) {
                        filteredSongs.add(song)
                    }
                }
                songs.clear()
                songs.addAll(filteredSongs)
                notifyDataSetChanged()
            }
        }


    }

    override fun getItemCount(): Int {
        return songs.size
    }

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        // The margin object is changed in place: the first row gets 24 dp above it and every later
        // row 16 dp.
        val lp = holder.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = if (position == 0) {
            DimensionUtils.dpToPx(24f)
        } else {
            DimensionUtils.dpToPx(16f)
        }
        val song = songs[position]
        // The tag records which song this row currently shows; loadCover compares against it
        // before applying a cover that arrives late.
        holder.itemView.tag = song
        val icon = song.cover
        val duration = song.duration
        // A cached cover is loaded through Glide with 8 px rounded corners. Without one, a song
        // already known to lack a picture gets the placeholder at once. Otherwise the file is read
        // only when the context is a CameraActivity, whose lifecycle scope runs the load.
        icon?.let {
            Glide.with(context)
                .load(it)
                .centerCrop()
                .placeholder(R.drawable.icon_music_logo_empty)
                .transform(RoundedCorners(8))
                .into(holder.iconView)
        } ?: run {
            if (song.isEmptyCover) {
                holder.iconView.setImageResource(R.drawable.icon_music_logo_empty)
            } else {
                return@run when(context){
                    is CameraActivity -> {
                        context.lifecycleScope.launch {
                            loadCover(song, this@MusicAdapter, holder)
                        }
                    }
                    else -> holder.iconView.setImageResource(R.drawable.icon_music_logo_empty)
                }
            }
        }
        holder.nameView.text = song.name
        holder.nameView.maxWidth = screenWidth / 2
        holder.singerView.text = song.singer
        holder.timeView.text = MusicFileRegistry.formatTime(duration)
        // The label is upper-cased with the device's default locale on every bind.
        val upperCase = context.getString(R.string.use).uppercase(Locale.getDefault())
        holder.useView.text = upperCase
        // State 0 collapses the row and stops its timer. Any other state expands it: state 1 shows
        // the stop icon and runs the timer, and other values show the play icon with the timer
        // stopped.
        when(song.playState){
            0 -> {
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                holder.musicLayout.visibility = View.GONE
                holder.useView.visibility = View.GONE
                holder.playStateView.visibility = View.GONE
                holder.countDownTimer?.cancel()
                holder.countDownTimer = null
            }
            else ->{
                holder.useView.visibility = View.VISIBLE
                holder.playStateView.visibility = View.VISIBLE
                holder.itemView.setBackgroundColor(Color.parseColor("#f5f5f5"))
                when( PlaybackSettings.isAutoRotate()){
                    true -> {
                        holder.musicLayout.visibility = View.VISIBLE
                        // When auto-rotate is on, the listener is asked 200 ms later to scroll to
                        // the position captured at this bind.
                        MainHandler.MAIN_HANDLER.postDelayed({ listener?.onScrollToItem(position) }, 200L)
                    }
                    else -> holder.musicLayout.visibility = View.VISIBLE
                }
                when(song.playState){
                    1 -> {
                        holder.playStateView.setImageResource(R.drawable.icon_music_stop)
                        // A timer kept from an earlier bind of this holder is restarted rather
                        // than replaced, so a holder keeps at most one timer object.
                        val timer = holder.countDownTimer
                        if (timer == null) {
                            holder.countDownTimer = SpectrumCountDown(holder,this,song).start()
                        } else {
                            timer.start()
                        }
                    }
                    else -> {
                        holder.playStateView.setImageResource(R.drawable.bitmap_icon_music_play)
                        holder.countDownTimer?.cancel()
                        holder.countDownTimer = null
                    }
                }
                val player = MusicPlayer.player
                player?.let {
                    // Progress is a percentage of the song length: a player at 30000 ms in a
                    // 120000 ms song gives 25. With no player, the bar keeps the value it last
                    // had.
                    holder.spectrumBar.current = it.currentPosition.toFloat() / duration * 100
                }
                // Converts the bar back to milliseconds for the elapsed text, so 25 on a 120000 ms
                // song shows 30000 ms formatted.
                holder.elapsedView.text = MusicFileRegistry.formatTime((holder.spectrumBar.current / 100.0f * duration).toInt())
                if (AppSystemUtils.isRtl(context)) {
                    // In right-to-left layouts the bar is turned half a circle so it runs from the
                    // right.
                    holder.spectrumBar.rotation = 180f
                }
                holder.spectrumBar.song = song
                // A new SeekListener is set on each bind so that a drag acts on the song and
                // holder bound now.
                holder.spectrumBar.setOnSeekBarChangeListener(SeekListener(holder,this,song))
            }
        }

        // 点击整个条目
        holder.itemView.setOnClickListener(ItemClickHandler(song, holder, this, position))
        // use按钮
        holder.useView.setOnClickListener(UseClickListener(song,holder,this,position))
        // 播放状态
        holder.playStateView.setOnClickListener(PlayClickListener(song,holder,this,position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.item_music, parent, false)
        return MusicViewHolder(itemView)
    }

    /**
     * Cancelling here stops the timer from updating a row that is about to show another song.
     */
    override fun onViewRecycled(holder: MusicViewHolder) {
        holder.countDownTimer?.cancel()
        holder.countDownTimer = null
        super.onViewRecycled(holder)
    }

    /**
     * ViewHolder for music items
     */
    class MusicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val contentLayout: LinearLayout
        @JvmField val iconView: AppCompatImageView
        @JvmField val nameView: AppCompatTextView
        @JvmField val singerView: AppCompatTextView
        @JvmField val timeView: AppCompatTextView
        @JvmField val musicLayout: LinearLayout
        @JvmField val elapsedView: AppCompatTextView
        @JvmField val spectrumBar: MusicSpectrumBar
        @JvmField val useView: AppCompatTextView
        @JvmField val playStateView: AppCompatImageView
        @JvmField
        var countDownTimer: CountDownTimer? = null

        init {
            // Each lookup is forced non-null, so a layout missing any of these ids fails as soon
            // as the holder is created.
            contentLayout = itemView.findViewById<LinearLayout>(R.id.ll_music_content)!!
            iconView = itemView.findViewById<AppCompatImageView>(R.id.icon)!!
            nameView = itemView.findViewById<AppCompatTextView>(R.id.name)!!
            singerView = itemView.findViewById<AppCompatTextView>(R.id.singer)!!
            timeView = itemView.findViewById<AppCompatTextView>(R.id.time)!!
            musicLayout = itemView.findViewById<LinearLayout>(R.id.ll_music)!!
            elapsedView = itemView.findViewById<AppCompatTextView>(R.id.time1)!!
            spectrumBar = itemView.findViewById<MusicSpectrumBar>(R.id.mb1)!!
            useView = itemView.findViewById<AppCompatTextView>(R.id.use)!!
            playStateView = itemView.findViewById<AppCompatImageView>(R.id.play_state)!!
        }
    }

    /** While the chosen song plays, its spectrum and time follow the player every 100 ms. */
    private class SpectrumCountDown(val holder: MusicViewHolder, val adapter: MusicAdapter, val song: Song) :
        CountDownTimer(3600000L, 100L) {
        /**
         * The timer lasts 3600000 ms, one hour, and ticks every 100 ms. A tick is skipped when
         * there is no player or the duration is not positive, which also keeps the percentage from
         * dividing by zero.
         */
        override fun onTick(millisUntilFinished: Long) {
            val player = MusicPlayer.player ?: return
            if (song.duration > 0) {
                holder.spectrumBar.current = player.currentPosition.toFloat() / song.duration * 100
                holder.elapsedView.text = SongRepository.formatTime(player.currentPosition)
            }
        }

        /**
         * Nothing happens when the hour runs out, so the bar stops following the player until the
         * row is bound again.
         */
        override fun onFinish() {}
    }

    /** Dragging the chosen song's spectrum: the player seeks there and playback restarts from it. */
    private class SeekListener(val holder: MusicViewHolder, val adapter: MusicAdapter, val song: Song) :
        MusicSpectrumBar.SpectrumSeekListener {
        /**
         * Stopping the timer keeps ticks from overwriting the bar and time while the user drags.
         */
        override fun onStartTrackingTouch() {
            holder.countDownTimer?.cancel()
        }

        override fun onProgressChanged(progress: Float) {
            // Shows the time under the finger: progress 40 on a 200000 ms song reads as 80000 ms.
            holder.elapsedView.text = SongRepository.formatTime((progress / 100.0f * song.duration).toInt())
        }

        override fun onStopTrackingTouch(progress: Float) {
            // With progress 40 and a 200000 ms song, the ratio is 0.4 and the player and both
            // recorded positions move to 80000 ms before the timer resumes.
            val ratio = progress / 100.0f
            MusicPlayer.setProgress(ratio)
            MusicPlayer.currentPosition = (ratio * song.duration).toInt()
            MusicPlayer.startPosition = MusicPlayer.currentPosition
            MusicPlayer.player?.seekTo(MusicPlayer.currentPosition)
            holder.countDownTimer?.start()
        }
    }
}

/** The cover embedded in a local song's file, shown once read; a song without one keeps the placeholder. */
private suspend fun loadCover(song: Song, adapter: MusicAdapter, holder: MusicAdapter.MusicViewHolder) {
    // The file is read on the IO dispatcher, and the retriever is released even when reading
    // fails; any exception counts as no picture.
    val picture = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        try {
            val retriever = android.media.MediaMetadataRetriever()
            try {
                retriever.setDataSource(song.path)
                retriever.embeddedPicture
            } finally {
                retriever.release()
            }
        } catch (e: Exception) {
            null
        }
    }
    // The outcome is stored on the song so later binds skip the read. The icon changes only if the
    // holder still shows this song, since it may have been recycled while the file was read.
    if (picture == null) {
        song.isEmptyCover = true
        if (holder.itemView.tag === song) holder.iconView.setImageResource(R.drawable.icon_music_logo_empty)
    } else {
        song.cover = picture
        if (holder.itemView.tag === song) Glide.with(holder.iconView).load(picture).centerCrop().transform(RoundedCorners(8)).into(holder.iconView)
    }
}
