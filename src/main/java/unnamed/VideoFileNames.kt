package unnamed

import java.io.File

/** The file a recording is written to before its music is mixed in: folder_video/recordOutput_temp.mp4. */
object VideoFileNames {
    @JvmStatic
    fun next(): String {
        val context = AppContext.application
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, "folder_video")
        folder.mkdirs()
        return File(folder, "recordOutput_temp.mp4").absolutePath
    }
}
