/*
 * Writes the finished result to dstName. A source path ending in .mp4 is copied byte for byte;
 * otherwise a bitmap from AppState is saved. After a successful save the media scanner is told
 * about the file and MediaRepository is reset and reloaded. The view model's save event fires on
 * every run that gets past the activity check, whether or not the save succeeded.
 */
package unnamed

import android.text.TextUtils
import com.video.timewarp.activity.ResultActivity
import com.video.timewarp.vm.ResultViewModel
import kotlinx.coroutines.delay
import unnamed.ImageUtils.isBitmapValid
import unnamed.ImageUtils.saveImage
import java.util.Locale

object ResultSaveJob {

    suspend fun saveResult(
        context: ResultActivity,
        path: String?,
        dstName: String,
        replace: Boolean,
        vm: ResultViewModel
    ) {
        // Nothing is saved and no event is emitted once the activity is finishing or destroyed.
        if (context.isFinishing || context.isDestroyed) return

        AppLogger2.d("ResultViewModel", "save start")
        var saved = false
        var isVideo = false

        // The extension check lowercases first, so "clip.MP4" is copied as a video.
        if (!TextUtils.isEmpty(path) && path!!.lowercase(Locale.getDefault()).endsWith(".mp4")) {
            isVideo = true
            AppLogger2.d("ResultViewModel", "save copyFile")
            try {
                java.io.FileInputStream(path).use { fis ->
                    java.io.FileOutputStream(dstName).use { fos ->
                        val buffer = ByteArray(1024)
                        var length: Int

                        // read returns -1 at the end of the stream, which ends the loop.
                        while (fis.read(buffer).also { length = it } > 0) {
                            fos.write(buffer, 0, length)
                        }
                    }
                }
                // This is reached only after both streams close without error. A failed copy
                // leaves saved false while isVideo stays true.
                saved = true
            } catch (e: Exception) {
                AppLogger2.e("ResultViewModel", "failed to copy video", e)
                // A partly written destination is removed after a failed copy.
                java.io.File(dstName).delete()
            }
        } else {
            // The replaced-background bitmap is used only when replace is set and that bitmap is
            // valid. Otherwise resultBitmap is tried, and if neither is valid saved stays false.
            if (replace && isBitmapValid(AppState.replaceBgBitmap)) {
                AppLogger2.d("ResultViewModel", "save createReplaceBgBitmap")
                saved = saveImage(AppState.replaceBgBitmap!!, dstName)
            } else if (isBitmapValid(AppState.resultBitmap)) {
                AppLogger2.d("ResultViewModel", "save saveImage")
                saved = saveImage(AppState.resultBitmap!!, dstName)
            }
        }

        if (saved && !TextUtils.isEmpty(dstName)) {
            // Use MediaScanUtils to notify the gallery
            AppLogger2.d("ResultViewModel", "save successful, scanning file: $dstName")
            MediaScanUtils.scanFile(context, dstName)

            // Also manually refresh gallery data
            delay(500)
            try {
                AppLogger2.d("ResultViewModel", "manually refreshing PickerRepository after save")
                val repository = MediaRepository.getInstance()

                // Clear current selection
                repository.setSelectedPath(null)
                // Selection and picker state are cleared before the reload; a failure anywhere
                // here is logged and does not stop the event below.
                repository.getPickerState().setValue(null)

                // Reload data
                repository.refresh(context, false)
                AppLogger2.d("ResultViewModel", "PickerRepository refresh completed")
            } catch (e: Exception) {
                AppLogger2.e("ResultViewModel", "failed to refresh PickerRepository", e)
            }
        } else {
            AppLogger2.d("ResultViewModel", "save failed or dstName is empty")
        }

        // isVideo reports which branch ran, not whether it succeeded.
        vm.emitSaveResultEvent(dstName, isVideo)
    }
}
