@file:SuppressLint("WrongConstant")

package unnamed

import android.annotation.SuppressLint
import android.util.Log
import androidx.fragment.app.e
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.io.File

// log tag
private const val TAG = "MusicClip"


/**
 * 音频裁剪接口
 * @param owner 生命周期对象
 * @param audioPath 音频路径
 * @param startMillisecond 裁剪开始时间
 * @param endMillisecond 裁剪结束时间
 * @param callback 裁剪结果接口
 */
fun clipAudioToAac(
    owner: e?,
    audioPath: String,
    startMillisecond: Long,
    endMillisecond: Long,
    callback: ResultCallback3,
) {
    Logger4.log(Log.INFO, TAG, "audioToAAC: 开始时间 startMillisecond = $startMillisecond")
    Logger4.log(Log.INFO, TAG, "audioToAAC: 开始时间 endMillisecond = $endMillisecond")
    (owner?.let { AppHelper.getLifecycleScope(it) })?.launch {
        clipAudioBlock(audioPath, callback, startMillisecond, endMillisecond)
    } ?: run {
        callback.onError("LifecycleOwner = $owner 无法获取到 lifecycleScope")
    }
}

/**
 * 音频合成接口
 * @param aPath 音频路径
 * @param videoPath 视频路径
 * @param outPath 输出的路径的路径
 * @param listener 音频合成结果接口
 */
fun compositeAudioAndVideo(
    owner: LifecycleOwner?,
    aPath: String,
    videoPath: String,
    outPath: String,
    listener: CompositeListener
) {
    // An existing file at outPath is removed before compositing, even when no lifecycle scope is
    // found later.
    val file = File(outPath)
    if (file.exists()) {
        file.delete()
    }

    (owner?.let { AppHelper.getLifecycleScope(it) })?.launch {

        val callback = object : CompositeCallback {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onComplete() {
                listener.onComplete()
            }

            override fun onSuccess(path: String) {
                listener.onSuccess(path)
            }
        }
        // The work runs on IO, while onStart and catch run on Main. onComplete fires before the
        // work starts. On failure, catch reports the message (empty if none) and onSuccess is
        // never called.
        flow { emit(compositeAudioAndVideoBlock(videoPath, aPath, outPath)) }
            .flowOn(Dispatchers.IO)
            .onStart { callback.onComplete() }
            .catch { callback.onError(it.message.orEmpty()) }
            .flowOn(Dispatchers.Main)
            .collect { callback.onSuccess(outPath) }
    } ?: run {
        listener.onError("LifecycleOwner = $owner 无法获取到 lifecycleScope")
    }
}

/**
 * 混合背景音乐的方法
 * @param fragment 生命周期对象
 * @param videoPath 视频路径
 * @param bgAudioPath 背景音乐路径
 * @param outPath 合成后的音频的存储路径
 * @param start 背景音乐开始时间点
 * @param duration 背景音乐时长
 * @param listener 音频合成结果接口
 */
fun mixBackgroundAudio(
    fragment: PreviewFragment?,
    videoPath: String,
    bgAudioPath: String,
    outPath: String?,
    start: Long,
    duration: Long,
    listener: CompositeListener
) {

    // Checks for a scope before building the crop models, so a missing scope returns early with an
    // error.
    if ((fragment?.let { AppHelper.getLifecycleScope(it) }) == null) {
        listener.onError("LifecycleOwner = $fragment 无法获取到 lifecycleScope")
        return
    }
    // Crops the background from start to start + duration, so start 2000 with duration 5000 gives
    // 2000..7000.
    val bgCrop = AudioCropModel(bgAudioPath, start, start + duration)
    // A temporary PCM crop is passed only when playback is muted; otherwise pcmCrop is null.
    val pcmCrop = if (PlaybackSettings.isMuted()) {
        AudioCropModel(AppState.getTempDir() + "/audioTemp.pcm", 0, -1)
    } else {
        null
    }

    (fragment?.let { AppHelper.getLifecycleScope(it) })?.launch {
        mixBackgroundAudioBlock(listener, bgCrop, pcmCrop, videoPath, outPath)
    } ?: run {
        listener.onError("LifecycleOwner = $fragment 无法获取到 lifecycleScope")
    }

}
