/*
 * Checks that a bitmap can still be drawn, and writes a bitmap to disk as a JPEG at quality 95,
 * creating any missing parent folders first.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {
    @JvmStatic
    fun isUsable(bitmap: Bitmap?): Boolean = bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0

    /** Writes the bitmap as a JPEG at the path. */
    @JvmStatic
    fun save(bitmap: Bitmap, path: String): Boolean {
        val file = File(path)
        file.parentFile?.mkdirs()
        // Returns compress's own result, so a failed encode gives false, while a file that cannot
        // be opened throws instead; use closes the stream even on the early return.
        FileOutputStream(file).use { return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }
}
