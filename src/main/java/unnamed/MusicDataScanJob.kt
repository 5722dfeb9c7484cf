/*
 * Rebuilds MusicFileRegistry's song list from the MediaStore audio table. A scan of the storage
 * root is requested first, but scanFile returns without waiting for it, so the query sees the
 * index as it already stands. Rows come back in IS_MUSIC order and are filtered by size and file
 * extension before being passed to MusicFileRegistry.addSong. Listeners hear onMusicScanStarted on
 * the main thread before any row is read. The cancelled flag is checked at each row, finishScan
 * runs only for an uncancelled scan, and the scanning flag is cleared however the function ends.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MusicDataScanJob {

    suspend fun getMusicData(context: Context) {
        try {
            // Scan the external storage first
           MediaScannerConnection.scanFile(
                context,
                arrayOf(Environment.getExternalStorageDirectory().absolutePath),
                 null,
                 ScanCompletedListener(context)
            );

            // Get the URI for audio files
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 the primary external volume is named explicitly; older releases
                // use the legacy external audio URI.
                MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }

            // Only scan for files larger than 100KB
            val selection = "${MediaStore.Audio.Media.SIZE} >= ?"
            val selectionArgs = arrayOf<String?>("102400")
            val sortOrder = MediaStore.Audio.Media.IS_MUSIC

            // Execute the query
            val cursor: Cursor? = context.contentResolver.query(
                uri, MusicFileRegistry.projection, selection, selectionArgs, sortOrder
            )

            // A null cursor skips everything inside, so no listener is told and the old song list
            // is kept.
            cursor?.use { c ->
                // Clear existing data before scanning
                MusicFileRegistry.scannedSongs.clear()

                // Notify listeners that scanning has started
                withContext(Dispatchers.Main) {
                    // Iteration runs while holding the listeners list's own lock.
                    synchronized(MusicFileRegistry.listeners) {
                        for (listener in MusicFileRegistry.listeners) {
                            listener.onMusicScanStarted()
                        }
                    }
                }

                // Process all music files
                while (c.moveToNext() && !MusicFileRegistry.cancelled.get()) {
                    val displayName = c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                    // Extract file extension
                    var extension = displayName?.takeIf { it.isNotEmpty() }?.let { name ->
                        val lastDotIndex = name.lastIndexOf('.')
                        // "song.mp3" yields "mp3"; a name with no dot, or one ending in a dot such
                        // as "song.", is kept whole and so fails the check below.
                        if (lastDotIndex > -1 && lastDotIndex < name.length - 1) {
                            name.substring(lastDotIndex + 1)
                        } else {
                            name
                        }
                    }
                    // The match is case-sensitive, so "SONG.MP3" is skipped.
                    if(extension?.isNotEmpty() == true && listOf("flac", "aac", "mp3", "wav").contains(extension)){
                        try {
                            // A row that throws is logged and skipped, and the rest of the scan
                            // continues.
                            MusicFileRegistry.addSong(c, c.count)
                        } catch(e: Exception) {
                            AppLogger2.d("MusicFileFinder", "Error processing music file: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }
                // Scanning is complete if not cancelled
                if (!MusicFileRegistry.cancelled.get()) {
                    MusicFileRegistry.finishScan()
                } else {
                    AppLogger2.log(Log.DEBUG, "MusicFileFinder", "Music scan cancelled")
                }
            }
        } catch (e: java.lang.Exception) {
            AppLogger2.d("MusicFileFinder", "getMusicData error: ${e.message}")
            e.printStackTrace()
        } finally {
            // Reset state regardless of outcome
            MusicFileRegistry.scanning.set(false)
        }
    }
}
