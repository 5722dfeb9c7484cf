/*
 * Scans MediaStore images into folder groups for a picker. Each scan starts a new
 * MediaScanCoroutine, whose run queries images of at least 10 bytes, newest first, keeps allowed
 * MIME types and groups items by parent directory path. It also collects every accepted item into
 * one list. Items whose path StringUtils2.contains finds in a stored setting string are added to
 * MediaRepository's selected items as rows are read. Folders are then sorted by name and a Recent
 * folder holding all accepted items is put first, with the loop yielding every 50 rows.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log

import com.video.timewarp.MyApp

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

import java.io.File
import java.util.Locale

import timewarpscanner.facescan.timewarp.timewarpscan.R

class PhotoScanCoroutine(private val context: Context) {

    /**
     * Runs inside coroutineScope and builds a new scanner each call, so its counters and lists
     * never carry over between scans.
     */
    suspend fun scan(): List<PickerData> {
        return coroutineScope { MediaScanCoroutine(context).run() }
    }

    class MediaScanCoroutine(val context: Context) {
        /**
         * Kept as a field so finally can close it whether the query succeeded, failed or was
         * cancelled.
         */
        var cursor: Cursor? = null
        var folders = mutableListOf<PickerData>()
        val hasCameraFolder = false
        /**
         * Copied into a new ArrayList so extra types can be appended without changing
         * ImageMimeTypes.supported.
         */
        val allowedMimeTypes = ArrayList(ImageMimeTypes.supported)
        var recentItems = mutableListOf<MediaItem2>()
        var totalCount = 0
        var dataColumn = 0
        var idColumn = 0
        var dateColumn = 0
        var mimeColumn = 0
        var batchSize = 50
        var index = 0

        suspend fun run(): List<PickerData> {
            // Optional extra MIME types, comma separated
            val extraMimeTypes = ""
            if (!TextUtils.isEmpty(extraMimeTypes)) {
                // A single type is added as is; a comma list is split and each trimmed entry is
                // added once, skipping ones already allowed.
                if (!StringUtils2.contains(extraMimeTypes, ",", false)) {
                    allowedMimeTypes.add(extraMimeTypes.trim())
                } else {
                    val types = StringUtils2.split(extraMimeTypes, arrayOf(",")).toTypedArray()
                    for (type in types) {
                        if (!allowedMimeTypes.contains(type.trim())) {
                            allowedMimeTypes.add(type.trim())
                        }
                    }
                }
            }

            val contentResolver = context.contentResolver
            // Binds to the _size >= ? selection, so only images of 10 bytes or more come back.
            val selectionArgs = arrayOf("10")
            val projection = arrayOf("_data", "date_modified", "_size", "_id", "mime_type")

            try {
                cursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    "_size >= ?",
                    selectionArgs,
                    "date_modified DESC"
                )

                // If no cursor, return the (empty) result collected so far
                if (cursor == null) return folders

                // totalCount bounds the loop and decides below whether files are checked on disk.
                totalCount = cursor?.getCount()!!

                // Column indexes
                dataColumn = cursor?.getColumnIndexOrThrow("_data")!!
                idColumn = cursor?.getColumnIndexOrThrow("_id")!!
                dateColumn = cursor?.getColumnIndexOrThrow("date_modified")!!
                mimeColumn = cursor?.getColumnIndexOrThrow("mime_type")!!

                // Process in batches to avoid blocking for too long
                batchSize = 50
                index = 0

                while (cursor?.moveToNext()!! && index < totalCount) {
                    val dateModified = cursor?.getLong(dateColumn)!!
                    val mimeType = cursor?.getString(mimeColumn)
                    val fileUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor?.getLong(idColumn)!!
                    )
                    val filePath = cursor?.getString(dataColumn)

                    if (filePath != null && allowedMimeTypes.contains(mimeType)) {
                        val file = File(filePath)
                        // Rows without a parent directory are dropped; continue also skips the
                        // index increment and yield check below.
                        val parent = file.parent ?: continue

                        // Skip non-existent files on small collections
                        if (totalCount > 1000 || file.exists()) {
                            val mediaItem2 = MediaItem2(fileUri, filePath, 0)
                            // The saved setting is read again for every accepted row.
                            val savedValue = AppDataStore.getStringFrom(
                                AppDataStore.instance, AppDataStore.Keys.settingKey45.value as androidx.datastore.preferences.core.Preferences.Key<*>
                            ) ?: ""
                            // A blank path falls back to the content URI string for the selection
                            // match.
                            val filePath2 =
                                if (StringUtils2.isBlank(filePath)) mediaItem2.uri().toString() else filePath

                            if (StringUtils2.contains(savedValue, filePath2, false)) {
                                MediaRepository.instance.value.selectedItems.add(mediaItem2)
                            }
                            mediaItem2.dateModified = dateModified
                            mediaItem2.parentPath = file.parent

                            // Find or create folder
                            var folder: PickerData? = null
                            // Folders are matched by full parent path in a linear search, so each
                            // row costs one pass over the folders found so far.
                            for (f in folders) {
                                if (f.name == parent) { folder = f; break }
                            }

                            if (folder == null) {
                                val folderItems = mutableListOf<MediaItem2>()
                                if (hasCameraFolder) {
                                    folderItems.add(
                                        MediaItem2(
                                            Uri.parse("MEDIA_CAMERA_PATH"),
                                            "MEDIA_CAMERA_PATH",
                                            3
                                        )
                                    )
                                }
                                folderItems.add(mediaItem2)
                                // New folders are named by the full parent path, which is what
                                // FolderNameComparator later sorts on.
                                folders.add(PickerData(parent, folderItems))
                            } else {
                                folder.items.add(mediaItem2)
                            }

                            // Rows arrive newest first, so recentItems and each folder's list keep
                            // that order.
                            recentItems.add(mediaItem2)
                        }
                    }

                    index++

                    // Yield periodically to prevent blocking
                    if (index % batchSize == 0) {
                        // Yields after every 50 counted rows (50, 100, ...), letting the calling
                        // coroutine be cancelled or other work run.
                        yield()
                    }
                }

                // Sort folders by name
                if (folders.size > 1) {
                    // Sorted before Recent is inserted, so Recent stays at index 0 whatever its
                    // name.
                    folders.sortWith(MediaScanCoroutine.FolderNameComparator())
                }

                // Insert "Recent" at beginning
                folders.add(
                    0,
                    PickerData(
                        MyApp.appContext
                            .getString(R.string.recent),
                        recentItems
                    )
                )

            } catch (e: CancellationException) {
                // Rethrown so that cancellation raised at yield propagates instead of being logged
                // by the generic handler; the cursor is still closed in finally.
                throw e
            } catch (e: Exception) {
                // On other errors the folders gathered so far are returned, without Recent if the
                // failure came before it was added.
                Log.e("PhotoFileScanner", "Error scanning media: ${e.message}")
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
            return folders
        }

        class FolderNameComparator : Comparator<PickerData> {
            /**
             * Compares the part of each name from StringUtils2.lastIndexOf(6, name, "/") onward,
             * lowercased in the default locale, through MiscUtils.compareNullable.
             */
            override fun compare(pickerFolder1: PickerData, pickerFolder2: PickerData): Int {
                val str1 = pickerFolder1.name
                    .substring(StringUtils2.lastIndexOf(6, pickerFolder1.name, "/"))
                    .lowercase(Locale.getDefault())
                val str2 = pickerFolder2.name
                    .substring(StringUtils2.lastIndexOf(6, pickerFolder2.name, "/"))
                    .lowercase(Locale.getDefault())

                val num = MiscUtils.compareNullable(str1, str2)
                return num
            }
        }


    }
}
