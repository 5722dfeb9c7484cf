package unnamed

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The music lists shared by the music screens: the online songs (musics.json) and the local songs
 * found in MediaStore (a favourite is a song with collected set); the downloaded songs are the online ones with
 * downloadState 2. The files name the
 * same lists differently (see the aliases below; MusicLibrary and MusicFileRegistry are this
 * object, see their typealiases).
 */
object SongRepository {
    @JvmField val onlineSongs = ArrayList<MusicItem>()
    @JvmField val songs = onlineSongs
    @JvmField val songList = onlineSongs
    @JvmField val extraSongs = onlineSongs
    @JvmField val otherSongs = onlineSongs
    /** The list LocalMusicFragment clears beside the local one when a local song is chosen. */
    @JvmField val selectedSongs = onlineSongs
    @JvmField val cachedSongs = onlineSongs
    @JvmField val onlineLoaded = AtomicBoolean(false)
    @JvmField val extraLoaded = onlineLoaded

    @JvmField val localSongs = ArrayList<MusicItem>()
    @JvmField val allSongs = localSongs
    @JvmField val songCache = localSongs
    @JvmField val scannedSongs = localSongs
    @JvmField val files = localSongs
    @JvmField val loaded = AtomicBoolean(false)
    @JvmField val ready = loaded
    @JvmField val scanning = AtomicBoolean(false)
    @JvmField val cancelled = AtomicBoolean(false)

    /** The local list under the names the online lists clear beside their own when an online song is chosen. */
    @JvmField val collected = localSongs
    @JvmField val history = localSongs
    @JvmField val recentSongs = localSongs
    /** The online list under the names the play pages (PlayMusicFragment, EditMusicPlayFragment) look a song up in after the local one. */
    @JvmField val collectedSongs = onlineSongs
    @JvmField val favoriteSongs = onlineSongs

    /** Scan listeners (MusicScanListener) told when a scan starts and ends. */
    @JvmField val listeners = ArrayList<MusicScanListener>()
    @JvmField val loadCallbacks = listeners

    @JvmField val baseUri: Uri = Uri.parse("content://media/external/audio/albumart")
    @JvmField val contentUri = baseUri
    @JvmField val uri = baseUri

    @JvmField val projection = arrayOf(
        MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.ALBUM_ID
    )

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainHandler = Handler(Looper.getMainLooper())

    /** "mm:ss" of a time in milliseconds, e.g. 125000 gives "02:05". */
    @JvmStatic
    fun formatTime(ms: Int): String {
        val seconds = ms / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    @JvmStatic
    fun formatDuration(ms: Int): String = formatTime(ms)

    /** One entry of the online list (musics.json's SongCache fields) to a song; it is downloaded to the music folder under its name. */
    @JvmStatic
    fun onlineSong(id: Long, singer: String?, song: String?, url: String?, cover: String?, time: String?, license: String?): MusicItem {
        val item = MusicItem()
        item.id = id
        item.songId = id
        item.name = song ?: ""
        item.title = item.name
        item.singer = singer ?: ""
        item.artist = item.singer
        item.url = url ?: ""
        item.coverUrl = cover ?: ""
        item.licenseUrl = license ?: ""
        item.duration = parseTime(time)
        item.tag = item.name
        item.localPath = AppState.getMusicDir() + "/" + item.tag
        item.path = item.localPath
        item.filePath = item.localPath
        item.downloadState = if (java.io.File(item.localPath).exists()) 2 else 0
        item.collected = AppDataStore.getBooleanByName("" + item.id, false)
        return item
    }

    /** "mm:ss" (or "hh:mm:ss") to milliseconds; anything else is 0. */
    @JvmStatic
    fun parseTime(time: String?): Int {
        if (time.isNullOrEmpty()) return 0
        var seconds = 0
        for (part in time.trim().split(":")) {
            seconds = seconds * 60 + (part.trim().toIntOrNull() ?: return 0)
        }
        return seconds * 1000
    }

    /** One MediaStore row to a local song. */
    @JvmStatic
    fun addSong(c: Cursor, total: Int) {
        val item = MusicItem()
        item.id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
        item.songId = item.id
        val title = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
        item.name = title ?: c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)) ?: ""
        item.title = item.name
        item.artist = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)) ?: ""
        item.singer = item.artist
        item.duration = c.getInt(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
        item.path = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)) ?: ""
        item.filePath = item.path
        item.localPath = item.path
        // A local song's file is on the device already.
        item.downloadState = 2
        item.coverUri = ContentUris.withAppendedId(baseUri, c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)))
        item.collected = AppDataStore.getBooleanByName("" + item.id, false)
        localSongs.add(item)
    }

    /** The scan is done: the lists are ready and the listeners hear of it on the main thread. */
    @JvmStatic
    fun finishScan() {
        loaded.set(true)
        mainHandler.post { ProcessMusicDataTask(2, null).invokeSuspend(kotlin.Unit) }
    }

    /** Scans MediaStore again unless a scan runs already. */
    @JvmStatic
    fun refresh(context: Context) {
        if (!scanning.compareAndSet(false, true)) return
        cancelled.set(false)
        val app = context.applicationContext
        scope.launch { MusicDataScanJob.getMusicData(app) }
    }

    /** Registers a scan listener and starts the scan that will tell it. */
    @JvmStatic
    fun load(listener: MusicScanListener) {
        synchronized(listeners) { if (!listeners.contains(listener)) listeners.add(listener) }
        val context = (listener as? androidx.fragment.app.Fragment)?.context ?: return
        refresh(context)
    }

    @JvmStatic
    fun register(listener: MusicScanListener) = load(listener)
}

typealias MusicLibrary = SongRepository
typealias MusicFileRegistry = SongRepository
