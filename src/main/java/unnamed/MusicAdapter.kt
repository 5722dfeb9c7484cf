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
) : RecyclerView.Adapter<MusicAdapter.ItemViewHolder>() {

    /**
     * This holds the same list object that was passed in, not a copy, so filterSongs also changes
     * the caller's list.
     */
    private val songs: MutableList<Song> = mList
    private val screenWidth: Int = context.resources.displayMetrics.widthPixels
    private val filteredSongs: ArrayList<Song> = ArrayList()
    private var showHeader: Boolean = true

    var listener: ItemSelectionListener? = null

    /**
     * Filter songs based on search keyword
     */
    fun filterSongs(query: String) {
        // An empty query restores the full registry list. Any other query keeps only the songs
        // whose name contains it.
        when(query.length){
            0 -> {
                songs.clear()
                songs.addAll(MusicFileRegistry.songs)
                notifyDataSetChanged()
            }
            else -> {
               // filteredSongs is reused as a scratch buffer and then copied into songs, so songs
               // never holds a half-built result.
               filteredSongs.clear()
                for (song in MusicFileRegistry.songs) {
                    // The match is case-sensitive, so "Rock" does not match "rock".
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

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val lp = holder.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Both branches set the margin because recycled holders keep the margin from their last
        // position.
        lp.topMargin = if (position == 0) {
            DensityUtils.dp(24f)
        } else {
            DensityUtils.dp(16f)
        }
        val song = songs[position]
        val icon = song.cover
        val duration = song.duration
        icon?.let {
            Glide.with(context)
                .load(it)
                .centerCrop()
                .placeholder(R.drawable.icon_music_logo_empty)
                .transform(RoundedCorners(8))
                .into(holder.iconView)
        } ?: run {
            // With no cover, songs flagged as empty show the placeholder. Other songs load their
            // cover asynchronously only under CameraActivity, inside its lifecycleScope, and every
            // other context gets the placeholder.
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
        // Names are capped at half the screen width.
        holder.nameView.maxWidth = screenWidth / 2
        holder.singerView.text = song.singer
        holder.timeView.text = MusicFileRegistry.formatTime(duration)
        // The label is upper-cased with the device's default locale.
        val upperCase = context.getString(R.string.use).uppercase(Locale.getDefault())
        holder.useView.text = upperCase
        // playState 0 is idle, which hides the controls and drops the timer. Any other value shows
        // them. Within that, 1 runs the spectrum timer and other values show the play icon.
        when(song.playState){
            0 -> {
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                holder.musicLayout.visibility = View.GONE
                holder.useView.visibility = View.GONE
                holder.playStateView.visibility = View.GONE
                // The timer is cleared because this holder may next be bound to another song.
                holder.countDownTimer?.cancel()
                holder.countDownTimer = null
            }
            else ->{
                holder.useView.visibility = View.VISIBLE
                holder.playStateView.visibility = View.VISIBLE
                holder.itemView.setBackgroundColor(Color.parseColor("#f5f5f5"))
                // Both branches show musicLayout. Auto-rotate additionally posts a PlayRunnable
                // after 200 ms.
                when( CameraConditions.isAutoRotate()){
                    true -> {
                        holder.musicLayout.visibility = View.VISIBLE
                        val playRunnable = PlayRunnable(this@MusicAdapter, position, holder)
                        MainThreadHandler.mainHandler.postDelayed(playRunnable, 200L)
                    }
                    else -> holder.musicLayout.visibility = View.VISIBLE
                }
                when(song.playState){
                    1 -> {
                        holder.playStateView.setImageResource(R.drawable.icon_music_stop)
                        val timer = holder.countDownTimer
                        // This reuses the holder's existing timer instead of creating a second
                        // one.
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
                val player = BackgroundMusicPlayer.player
                player?.let {
                    // The bar value is a percentage: 30000 ms into a 120000 ms song gives 25. A
                    // zero duration yields a non-finite float, not an exception.
                    holder.spectrumBar.current = it.currentPosition.toFloat() / duration * 100
                }
                // This converts the percentage back to milliseconds: 25 / 100 * 120000 = 30000.
                // With no player, it uses the bar's current value.
                holder.elapsedView.text = MusicFileRegistry.formatTime((holder.spectrumBar.current / 100.0f * duration).toInt())
                if (DeviceUtils.isRtl(context)) {
                    // The bar is mirrored for right-to-left layouts.
                    holder.spectrumBar.rotation = 180f
                }
                holder.spectrumBar.song = song
                holder.spectrumBar.setOnSeekBarChangeListener(SeekListener(holder,this,song))
            }
        }

        // 点击整个条目
        holder.itemView.setOnClickListener(SongClickListener(song,this,position))
        // use按钮
        holder.useView.setOnClickListener(UseClickListener(song,holder,this,position))
        // 播放状态
        holder.playStateView.setOnClickListener(PlayClickListener(song,holder,this,position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.item_music, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * Stop the timer so a recycled holder does not keep ticking for its previous song.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
        holder.countDownTimer?.cancel()
        holder.countDownTimer = null
        super.onViewRecycled(holder)
    }

    /**
     * ViewHolder for music items
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: LinearLayout
        val iconView: AppCompatImageView
        val nameView: AppCompatTextView
        val singerView: AppCompatTextView
        val timeView: AppCompatTextView
        val musicLayout: LinearLayout
        val elapsedView: AppCompatTextView
        val spectrumBar: MusicSpectrumBar
        val useView: AppCompatTextView
        val playStateView: AppCompatImageView
        var countDownTimer: CountDownTimer? = null

        init {
            contentLayout = itemView.findViewById(R.id.ll_music_content)
            iconView = itemView.findViewById(R.id.icon)
            nameView = itemView.findViewById(R.id.name)
            singerView = itemView.findViewById(R.id.singer)
            timeView = itemView.findViewById(R.id.time)
            musicLayout = itemView.findViewById(R.id.ll_music)
            elapsedView = itemView.findViewById(R.id.time1)
            spectrumBar = itemView.findViewById(R.id.mb1)
            useView = itemView.findViewById(R.id.use)
            playStateView = itemView.findViewById(R.id.play_state)
        }
    }
}
