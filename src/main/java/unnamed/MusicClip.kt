@file:SuppressLint("WrongConstant")

package unnamed

import android.annotation.SuppressLint
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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
    owner: FragmentActivity?,
    audioPath: String,
    startMillisecond: Long,
    endMillisecond: Long,
    callback: ResultCallback3,
) {
    Logger4.log(Log.INFO, TAG, "audioToAAC: 开始时间 startMillisecond = $startMillisecond")
    Logger4.log(Log.INFO, TAG, "audioToAAC: 开始时间 endMillisecond = $endMillisecond")
    (owner?.lifecycleScope)?.launch {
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

    (owner?.lifecycleScope)?.launch {

        // The work runs on IO, while onStart and catch run on Main. onComplete fires before the
        // work starts. On failure, catch reports the message (empty if none) and onSuccess is
        // never called.
        flow { emit(compositeAudioAndVideoBlock(videoPath, aPath, outPath)) }
            .flowOn(Dispatchers.IO)
            .onStart { listener.onCompositeStart() }
            .catch { listener.onCompositeFail(it.message.orEmpty()) }
            .flowOn(Dispatchers.Main)
            .collect { listener.onCompositeSuccess(outPath) }
    } ?: run {
        listener.onCompositeFail("LifecycleOwner = $owner 无法获取到 lifecycleScope")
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
    if ((fragment?.lifecycleScope) == null) {
        listener.onCompositeFail("LifecycleOwner = $fragment 无法获取到 lifecycleScope")
        return
    }
    // Crops the background from start to start + duration, so start 2000 with duration 5000 gives
    // 2000..7000.
    val bgCrop = AudioCropModel(bgAudioPath, start, start + duration)
    // A temporary PCM crop is passed only when playback is muted; otherwise pcmCrop is null.
    val pcmCrop = if (PlaybackSettings.isMuted()) {
        AudioCropModel(FileUtils.getAudioDir() + "/audioTemp.pcm", 0, -1)
    } else {
        null
    }

    (fragment?.lifecycleScope)?.launch {
        mixBackgroundAudioBlock(listener, bgCrop, pcmCrop, videoPath, outPath)
    } ?: run {
        listener.onCompositeFail("LifecycleOwner = $fragment 无法获取到 lifecycleScope")
    }

}

/** A part of an audio file: from start to end in milliseconds (end -1: to the file's end). */
class AudioCropModel(val path: String, val start: Long, val end: Long)

/**
 * Cuts audioPath from startMillisecond to endMillisecond and encodes the part to AAC (the
 * engine's AudioToAacTask); the callback hears of the start, then the AAC file or the failure.
 */
private suspend fun clipAudioBlock(audioPath: String, callback: ResultCallback3, startMillisecond: Long, endMillisecond: Long) {
    withContext(Dispatchers.Main) { callback.onComplete() }
    val name = File(audioPath).name
    val aacPath = FileUtils.getAudioDir() + File.separator + name.substringBeforeLast('.') + ".aac"
    File(aacPath).delete()
    runBlock(AudioToAacTask(audioPath, startMillisecond, endMillisecond, aacPath, name, null))
    withContext(Dispatchers.Main) {
        if (File(aacPath).exists()) {
            callback.onResults(arrayListOf(aacPath))
        } else {
            callback.onError("audioToAAC failed: $audioPath")
        }
    }
}

/** Muxes the video track of videoPath with the audio track of aPath into outPath (the engine's CompositeAudioVideoBlock). */
private suspend fun compositeAudioAndVideoBlock(videoPath: String, aPath: String, outPath: String): String {
    runBlock(CompositeAudioVideoBlock(videoPath, aPath, outPath, null))
    if (!File(outPath).exists()) {
        throw IllegalStateException("composite failed: $outPath")
    }
    return outPath
}

/**
 * The background song's part (bgCrop) is encoded to AAC and muxed with the video into outPath;
 * the listener hears of the start and the end.
 */
private suspend fun mixBackgroundAudioBlock(listener: CompositeListener, bgCrop: AudioCropModel, pcmCrop: AudioCropModel?, videoPath: String, outPath: String?) {
    val out = outPath ?: return withContext(Dispatchers.Main) { listener.onCompositeFail("outPath is null") }
    withContext(Dispatchers.Main) { listener.onCompositeStart() }
    val name = File(bgCrop.path).name
    val aacPath = FileUtils.getAudioDir() + File.separator + name.substringBeforeLast('.') + "_bg.aac"
    val result = runCatching {
        File(out).delete()
        File(aacPath).delete()
        runBlock(AudioToAacTask(bgCrop.path, bgCrop.start, bgCrop.end, aacPath, name, null))
        compositeAudioAndVideoBlock(videoPath, aacPath, out)
    }
    withContext(Dispatchers.Main) {
        result.onSuccess { listener.onCompositeSuccess(it) }.onFailure { listener.onCompositeFail(it.message.orEmpty()) }
    }
}

/** Runs one of the engine's blocks (a coroutine body) on the IO dispatcher. */
private suspend fun runBlock(block: (Any?, Any?) -> Any?): Any? = withContext(Dispatchers.IO) {
    val scope = this
    suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, it) }
}
