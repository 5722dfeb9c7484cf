package unnamed

import android.media.AudioManager
import com.video.timewarp.MyApp

/** The system click sound of a camera control (the argument names the control for the log). */
object ClickSound {
    @JvmStatic
    fun play(name: String) {
        Logger.d("ClickSound", name)
        val audio = MyApp.appContext.getSystemService(AudioManager::class.java) ?: return
        audio.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }
}
