/*
 * Joins two video files into one output file. MediaExtractor and MediaMuxer copy tracks without
 * re-encoding, and a Transcoder builder does the re-encode. transcode is the entry point: it
 * checks both inputs, looks for audio tracks, reads the first clip's info and then picks a path.
 * When only the first input has audio, separateAndMergeAudio splits that input into video-only and
 * audio-only cache files, re-encodes the video-only copy together with the second clip, and muxes
 * the saved audio back in. In every other case transcodeWithTracks runs directly, and
 * concatVideoTracks is the fallback when it throws. The object holds no state; every temporary
 * path is local to a call.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Stateless singleton. Each method takes file paths and returns a result, and nothing is kept
 * between calls.
 */
object VideoUtils {
    /**
     * 计算目标码率：按分辨率比例换算第二段视频码率，取较大值
     */
    fun pickBitrate(first: MediaInfo.VideoInfo, second: MediaInfo.VideoInfo): Int {
        // The result starts at the first clip's bitrate and is only ever raised, never lowered.
        var br = first.bitrate
        // Ratio of the second clip's pixel count to the first's. Example: first 1920x1080 at
        // 4,000,000 and second 1280x720 at 2,000,000 give 921600/2073600 ≈ 0.444, so scaled is
        // 2,000,000/0.444 ≈ 4,500,000.
        val resRatio = (second.width * second.height).toFloat() / (first.width * first.height)
        val scaled = second.bitrate / resRatio
        Logger4.log(Log.DEBUG, "VideoUtils", "分辨率比例: $resRatio$scaled, 第一段视频码率: $br")
        // In the example, 4,500,000 is greater than 4,000,000, so 4,500,000 is returned. toInt
        // truncates any fraction. If the first clip has zero pixels, the ratio becomes infinite or
        // NaN, the test fails, and the first bitrate is kept.
        if (scaled > br) br = scaled.toInt()
        return br
    }

    /**
     * 提取视频轨道（不包含音频）
     */
    fun extractVideoTrack(inputPath: String, outputPath: String): Boolean {
        return try {
            // The muxer is created, and its output file opened, before the input is checked for a
            // video track.
            val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val extractor = MediaExtractor()
            extractor.setDataSource(inputPath)
            var vIdx = -1
            for (i in 0 until extractor.trackCount) {
                val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)
                // Only the first track whose MIME type is video/ is copied. A track without a MIME
                // string throws here, which the catch turns into false.
                if (mime!!.startsWith("video/")) { vIdx = i; break }
            }
            if (vIdx == -1) { Logger4.error("VideoUtils", "未找到视频轨道"); return false }
            extractor.selectTrack(vIdx)
            val format = extractor.getTrackFormat(vIdx)
            // MediaMuxer only accepts tracks before start(), so addTrack must come first.
            val dstIdx = muxer.addTrack(format)
            muxer.start()
            // A single 1 MiB buffer is reused for every sample, and each read writes from offset
            // 0.
            val buf = ByteBuffer.allocate(1024*1024)
            val info = MediaCodec.BufferInfo()
            while (true) {
                info.offset = 0
                info.size = extractor.readSampleData(buf, 0)
                // readSampleData returns a negative size once the selected track has no more
                // samples, which ends the copy.
                if (info.size < 0) break
                info.presentationTimeUs = extractor.sampleTime
                // Converts the extractor's sync-sample flag into the codec key-frame flag, so the
                // muxer can mark sync frames in the output.
                info.flags = if ((extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC) != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                muxer.writeSampleData(dstIdx, buf, info)
                extractor.advance()
            }
            // stop() must come before release() so the muxer finishes writing the MP4 file.
            muxer.stop(); muxer.release(); extractor.release()
            Logger4.log(Log.DEBUG, "VideoUtils", "视频轨道提取完成: $outputPath")
            true
        } catch (e: Exception) {
            LogUtils.errorMessage("提取视频轨道失败: ", e.message, "VideoUtils")
            false
        }
    }

    /**
     * 提取音频轨道（不包含视频）
     */
    fun extractAudioTrack(inputPath: String, outputPath: String): Boolean {
        return try {
            // Unlike the video extractor, this muxer is created only after an audio track is
            // found, so a file with no audio leaves no output file behind.
            val extractor = MediaExtractor()
            extractor.setDataSource(inputPath)
            var aIdx = -1
            for (i in 0 until extractor.trackCount) {
                val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)
                // Picks the first audio/ track. A null MIME string throws and yields false.
                if (mime!!.startsWith("audio/")) { aIdx = i; break }
            }
            if (aIdx == -1) { Logger4.error("VideoUtils", "未找到音频轨道"); return false }
            extractor.selectTrack(aIdx)
            val format = extractor.getTrackFormat(aIdx)
            Logger4.log(Log.DEBUG, "VideoUtils", "音频格式: $format")
            val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val dstIdx = muxer.addTrack(format)
            muxer.start()
            // The buffer is 8 KiB, much smaller than the video buffer. Every audio sample is read
            // into it from offset 0.
            val buf = ByteBuffer.allocate(8192)
            val info = MediaCodec.BufferInfo()
            // Counts the samples copied, and is used only in the completion log.
            var cnt = 0
            while (true) {
                info.offset = 0
                info.size = extractor.readSampleData(buf, 0)
                if (info.size < 0) break
                info.presentationTimeUs = extractor.sampleTime
                info.flags = 0
                if ((extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC) != 0) info.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME
                muxer.writeSampleData(dstIdx, buf, info)
                extractor.advance(); cnt++
            }
            muxer.stop(); muxer.release(); extractor.release()
            Logger4.log(Log.DEBUG, "VideoUtils", "音频轨道提取完成: $outputPath, 帧数: $cnt")
            true
        } catch (e: Exception) {
            Logger4.error("VideoUtils", "提取音频轨道失败: ${e.message}")
            e.printStackTrace(); false
        }
    }

    /**
     * 检测文件是否包含音频轨道
     */
    fun hasAudioTrack(inputPath: String): Boolean {
        // The extractor is created outside the try so the finally block can release it on both the
        // success and the failure path.
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(inputPath)
            var has = false
            for (i in 0 until extractor.trackCount) {
                val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)
                // Stops at the first audio track. Any exception, including a track with no MIME
                // string, makes the method report false.
                if (mime!!.startsWith("audio/")) { has = true; break }
            }
            has
        } catch (e: Exception) {
            Logger4.error("VideoUtils", "检测音频轨道失败: ${e.message}")
            false
        } finally {
            extractor.release()
        }
    }

    /**
     * 检测文件是否包含视频轨道
     */
    fun hasVideoTrack(inputPath: String): Boolean {
        return try {
            val extractor = MediaExtractor()
            extractor.setDataSource(inputPath)
            var hasVideo = false
            for (i in 0 until extractor.trackCount) {
                val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)
                // The null-safe check skips tracks without a MIME string instead of failing the
                // whole check.
                if (mime?.startsWith("video/") == true) { hasVideo = true; break }
            }
            // The extractor is released only on this success path, before the result is returned.
            extractor.release(); hasVideo
        } catch (e: Exception) {
            Logger.e("", inputPath, "VideoUtils", e)
            false
        }
    }

    /**
     * 转码拼接两个视频的视频轨道（备用配置）
     */
    suspend fun concatVideoTracks(
        inputPath1: String, 
        inputPath2: String, 
        outputPath: String, 
        width: Int, 
        height: Int
    ): Boolean = suspendCancellableCoroutine { cont ->
        try {
            // Fallback configuration: a fixed bitrate, a fixed rate and caller-given dimensions,
            // instead of values taken from the first clip.
            Logger4.log(Log.DEBUG, "VideoUtils", "")
            
            // 配置编码参数
            val builder = Transcoder.Builder(outputPath)
            
            // 两个输入都作为视频源添加
            val sources = mutableListOf<ClipSource>()
            sources.add(FileStreamLoader(inputPath1))
            sources.add(FileStreamLoader(inputPath2))
            
            // 包装第一个源
            sources[0] = FirstSourceWrapper(sources[0])
            
            // 添加视频源
            sources.forEach { source ->
                if (MediaType.VIDEO == MediaType.AUDIO) builder.audioSources.add(source) else builder.videoSources.add(source)
            }
            
            // 完成或失败时恢复协程
            builder.callback = ConcatResumeCallback(cont)
            
            // 音频编码设置
            val settings = EncoderSettings.builder().apply {
                // transcodeWithTracks sets these same two fields to 2 and 44100.
                maxDimension = 1
                minDimension = 22050
            }.build()
            
            // 视频策略配置
            val resolver = StrategyList()
            val strategyList = resolver.strategies
            val mime = Strings.lookup("", "")
            // The strategy list holds a resolution strategy sized to the caller's width and
            // height, followed by a codec strategy. transcodeWithTracks adds only the resolution
            // strategy.
            strategyList.add(ResolutionStrategy(width, height))
            strategyList.add(CodecStrategy())
            val strategy = ResolutionSelector(ResolutionSelector.Config().apply {
                this.resolver = resolver
                // These are fixed values here, whereas transcodeWithTracks uses the first clip's
                // frame rate, the bitrate from pickBitrate, and 0.2f.
                maxRate = 24
                bitrate = 2_000_000L
                frameRate = 1.0f
                mimeType = mime
            })
            
            builder.settings = settings
            builder.strategy = strategy
            builder.factory = PassthroughFactory()
            builder.rateTracker = RateTracker()
            // A null result makes !! throw, and the catch resumes the caller with false. After a
            // successful build, the coroutine stays suspended until the callback resumes it.
            builder.build()!!

        } catch (e: Exception) {
            Logger4.exception("VideoUtils", "", e)
            // Any setup failure is reported as a false result rather than an exception, so callers
            // wrapping this call in try/catch normally get false, not a throw.
            cont.resume(false)
        }
    }

    /**
     * 转码拼接两个视频的视频轨道（按第一段视频参数配置）
     */
    suspend fun transcodeWithTracks(
        inputPath1: String, 
        inputPath2: String, 
        outputPath: String, 
        videoInfo1: MediaInfo.VideoInfo
    ): Boolean = suspendCancellableCoroutine { cont ->
        try {
            Logger4.log(Log.DEBUG, "VideoUtils", "")
            
            // 获取第二个视频信息用于码率计算
            val info2 = MediaInfo.read(inputPath2)
            
            // 计算目标码率
            val targetBitrate = pickBitrate(videoInfo1, info2)
            
            // 配置编码参数
            val builder = Transcoder.Builder(outputPath)
            
            // 两个输入都作为视频源添加
            val sources = mutableListOf<ClipSource>()
            sources.add(FileStreamLoader(inputPath1))
            sources.add(FileStreamLoader(inputPath2))
            
            // 包装第一个源
            sources[0] = FirstSourceWrapper(sources[0])
            
            // 添加视频源
            sources.forEach { source ->
                if (MediaType.VIDEO == MediaType.AUDIO) builder.audioSources.add(source) else builder.videoSources.add(source)
            }
            
            // 完成或失败时恢复协程
            builder.callback = TranscodeResumeCallback(cont)
            
            // 音频编码设置
            val settings = EncoderSettings.builder().apply {
                maxDimension = 2
                minDimension = 44100
            }.build()
            
            // 视频策略配置
            val resolver = StrategyList()
            val mime = Strings.lookup("", "")
            // Rate and size are copied from the first clip, so the output matches the first
            // segment's frame rate and resolution.
            val maxRate = videoInfo1.frameRate
            val width = videoInfo1.width
            val height = videoInfo1.height
            val strategyList = resolver.strategies
            strategyList.add(ResolutionStrategy(width, height))
            // Unlike concatVideoTracks, no codec strategy is added, and the bitrate comes from the
            // computation above.
            val strategy = ResolutionSelector(ResolutionSelector.Config().apply {
                this.resolver = resolver
                this.maxRate = maxRate
                bitrate = targetBitrate.toLong()
                frameRate = 0.2f
                mimeType = mime
            })
            
            builder.settings = settings
            builder.strategy = strategy
            // Uses a transcoding factory, whereas the fallback configuration uses a passthrough
            // factory.
            builder.factory = TranscodeFactory()
            builder.rateTracker = RateTracker()
            builder.build()!!

        } catch (e: Exception) {
            Logger4.exception("VideoUtils", "", e)
            // Resuming with the exception makes the suspend call throw. Both callers catch that
            // throw and retry with concatVideoTracks.
            cont.resumeWithException(e)
        }
    }

    /**
     * 分离音轨方案处理 - 用于仅inputPath1有音频的情况
     * 1. 分别抽离inputPath1的音视频
     * 2. 转码拼接视频轨道
     * 3. 添加音频轨道到拼接后的视频
     */
    suspend fun separateAndMergeAudio(inputPath1: String, inputPath2: String, outputPath: String, videoInfo: MediaInfo.VideoInfo): Boolean {
        // Collects every temporary file path. The finally block deletes each one, whatever the
        // outcome; outputPath is never added, so it survives.
        val  task = mutableListOf<String>()
        try {
            // 1. 分别抽离inputPath1的音视频轨道
            val videoPath1 = ValueHolder3<File>()
            val audioPath1 = ValueHolder3<File>()
            withContext(Dispatchers.IO)
            {

                // If no cache directory is available, !! throws, and the outer catch returns
                // false.
                val dir = FileUtils.cacheDir(Models.context())!!
                // The current time in milliseconds keeps file names distinct between calls made at
                // different moments.
                videoPath1.value =  File(dir, "sep_video1_${System.currentTimeMillis()}.mp4")
                kotlinx.coroutines.withContext(Dispatchers.IO) {
                    audioPath1.value = File(dir, "sep_audio1_${System.currentTimeMillis()}.aac")
                }
            }
            // Paths are registered before extraction, so partially written files are also deleted
            // if a later step fails.
            task.add(videoPath1.value.absolutePath)
            task.add(audioPath1.value.absolutePath)

            Logger4.log(Log.DEBUG, "VideoUtils", "开始剥离 inputPath1 的视频和音频轨道")
            
            // 提取视频轨道（不包含音频）
            val videoExtracted = extractVideoTrack(inputPath1, videoPath1.value.absolutePath)
            
            // 提取音频轨道到独立文件
            val audioExtracted = extractAudioTrack(inputPath1, audioPath1.value.absolutePath)
            
            // Both extractions have already run by this point, even when the first one failed.
            if (!videoExtracted || !audioExtracted) {
                Logger4.error("VideoUtils", "剥离轨道失败")
                return false
            }
            
            Logger4.log(Log.DEBUG, "VideoUtils", "轨道剥离完成：视频轨道 -> ${videoPath1.value.absolutePath}, 音频轨道 -> ${audioPath1.value.absolutePath}")
            
            // 2. 转码拼接视频轨道
            val transcodedVideoPath1 = withContext(Dispatchers.IO)
            {

                val dir = FileUtils.cacheDir(Models.context())!!
                 File(dir, "full_audio_sep_${System.currentTimeMillis()}.mp4")
            }
            task.add(transcodedVideoPath1.absolutePath)
            
            Logger4.log(Log.DEBUG, "VideoUtils", "开始转码拼接视频轨道")
            

            // If transcodeWithTracks throws, the fallback runs on the same video-only file. Its
            // result, or false if it also throws, becomes success.
            var success = try{
                transcodeWithTracks(videoPath1.value.absolutePath, inputPath2, transcodedVideoPath1.absolutePath, videoInfo)
            }catch (e: Exception)
            {
                Logger4.exception("VideoUtils", "", e)
                try{
                    Logger4.log(Log.DEBUG, "VideoUtils", "")

                    // The fallback receives the first clip's dimensions as its target resolution.
                    concatVideoTracks(videoPath1.value.absolutePath, inputPath2, transcodedVideoPath1.absolutePath, videoInfo.width, videoInfo.height)

                }catch (e2: Exception)
                {
                    Logger4.exception("VideoUtils", "", e2)
                    false
                }
            }
            
            if (!success) {
                Logger4.error("VideoUtils", "视频轨道拼接失败")
                return false
            }
            
            Logger4.log(Log.DEBUG, "VideoUtils", "视频轨道拼接完成：${transcodedVideoPath1.absolutePath}")
            
            // 3. 添加音频轨道到拼接后的视频
            Logger4.log(Log.DEBUG, "VideoUtils", "开始重新添加音频轨道到拼接后的视频")
            // Muxes the re-encoded video with the audio extracted from inputPath1 into the final
            // output path.
            success = addAudioTrack(transcodedVideoPath1.absolutePath, audioPath1.value.absolutePath, outputPath)
            
            if (success) {
                Logger4.log(Log.DEBUG, "VideoUtils", "音轨剥离方案处理完成：$outputPath")
            } else {
                Logger4.error("VideoUtils", "")
            }
            return success
            
        } catch (e: Exception) {
            // Any exception from the steps above ends the method with false, after the finally
            // cleanup has run.
            Logger4.error("VideoUtils", "" + e.message)
            return false
        } finally {
            // 清理临时文件
            task.forEach { path ->
                try {
                    // A missing file makes delete() return false without throwing. The catch only
                    // handles exceptions thrown while deleting or logging.
                    File(path).delete()
                    Logger4.log(Log.DEBUG, "VideoUtils", "已删除临时文件: $path")
                } catch (e: Exception) {
                    LogUtils.errorMessage("删除临时文件失败: ", e.message, "VideoUtils")
                }
            }
        }
    }

    /**
     * 向视频文件添加音频轨道
     */
    fun addAudioTrack(videoPath: String, audioPath: String, outputPath: String): Boolean {
        return try {
            // The output file is created first. Both tracks must be added before start(), because
            // MediaMuxer rejects addTrack after it has started.
            val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            
            // 1. 添加视频轨道
            val videoExtractor = MediaExtractor()
            videoExtractor.setDataSource(videoPath)
            var videoTrackIndex = -1
            for (i in 0 until videoExtractor.trackCount) {
                val format = videoExtractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                // Only the first video track of videoPath is used. Any other tracks in that file
                // are dropped.
                if (mime!!.startsWith("video/")) { 
                    videoTrackIndex = i
                    break 
                }
            }
            if (videoTrackIndex == -1) { 
                Logger4.error("VideoUtils", "未找到视频轨道"); 
                return false 
            }
            
            videoExtractor.selectTrack(videoTrackIndex)
            val videoFormat = videoExtractor.getTrackFormat(videoTrackIndex)
            val videoDstIdx = muxer.addTrack(videoFormat)
            
            // 2. 添加音频轨道
            val audioExtractor = MediaExtractor()
            audioExtractor.setDataSource(audioPath)
            var audioTrackIndex = -1
            for (i in 0 until audioExtractor.trackCount) {
                val format = audioExtractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                // Only the first audio track of audioPath is used.
                if (mime!!.startsWith("audio/")) { 
                    audioTrackIndex = i
                    break 
                }
            }
            if (audioTrackIndex == -1) { 
                Logger4.error("VideoUtils", "未找到音频轨道"); 
                return false 
            }
            
            audioExtractor.selectTrack(audioTrackIndex)
            val audioFormat = audioExtractor.getTrackFormat(audioTrackIndex)
            val audioDstIdx = muxer.addTrack(audioFormat)
            
            // 3. 启动muxer
            muxer.start()
            
            // 4. 写入视频数据
            val videoBuf = ByteBuffer.allocate(1024*1024)
            val videoInfo = MediaCodec.BufferInfo()
            while (true) {
                videoInfo.offset = 0
                videoInfo.size = videoExtractor.readSampleData(videoBuf, 0)
                if (videoInfo.size < 0) break
                videoInfo.presentationTimeUs = videoExtractor.sampleTime
                videoInfo.flags = if ((videoExtractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC) != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                muxer.writeSampleData(videoDstIdx, videoBuf, videoInfo)
                videoExtractor.advance()
            }
            
            // 5. 写入音频数据
            val audioBuf = ByteBuffer.allocate(1024*1024)
            val audioInfo = MediaCodec.BufferInfo()
            while (true) {
                audioInfo.offset = 0
                audioInfo.size = audioExtractor.readSampleData(audioBuf, 0)
                if (audioInfo.size < 0) break
                audioInfo.presentationTimeUs = audioExtractor.sampleTime
                // Audio sync flags are mapped to the key-frame flag, using the same rule as the
                // video loop.
                audioInfo.flags = if ((audioExtractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC) != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                muxer.writeSampleData(audioDstIdx, audioBuf, audioInfo)
                audioExtractor.advance()
            }
            
            // 6. 清理资源
            muxer.stop()
            muxer.release()
            videoExtractor.release()
            audioExtractor.release()
            
            Logger4.log(Log.DEBUG, "VideoUtils", "音频轨道添加完成: $outputPath")
            true
        } catch (e: Exception) {
            LogUtils.errorMessage("添加音频轨道失败: ", e.message, "VideoUtils")
            false
        }
    }

    /**
     * 执行视频转码拼接
     * 1. 校验两个输入文件都存在、非空且包含视频轨道
     * 2. 仅inputPath1有音频时，使用剥离音轨方案
     * 3. 其他情况直接转码拼接，失败时改用备用配置
     */
    suspend fun transcode(
        inputPath1: String, 
        inputPath2: String, 
        outputPath: String
    ): Boolean {
        // Returns false for invalid input. Other failures follow the chosen path's own rules.
        Logger4.log(Log.DEBUG, "VideoUtils", "开始Transcoder转码: $inputPath1--$inputPath2 -> $outputPath ")

        // 1. 确保两段输入都有效且有视频轨道
        val filesValid = try {
            val file1 = File(inputPath1)
            val file2 = File(inputPath2)
            
            // The checks run in order: existence, then non-zero length, then presence of a video
            // track. The first failing check logs and yields false, so the later checks never run.
            when {
                !file1.exists() -> {
                    Logger4.error("VideoUtils", "输入文件1不存在: $inputPath1")
                    false
                }
                !file2.exists() -> {
                    Logger4.error("VideoUtils", "输入文件2不存在: $inputPath2")
                    false
                }
                file1.length() == 0L -> {
                    Logger4.error("VideoUtils", "输入文件1为空: $inputPath1")
                    false
                }
                file2.length() == 0L -> {
                    Logger4.error("VideoUtils", "输入文件2为空: $inputPath2")
                    false
                }
                // hasVideoTrack catches its own errors and returns false, so an unreadable file is
                // reported as invalid rather than thrown.
                !hasVideoTrack(inputPath1) -> {
                    Logger4.error("VideoUtils", "输入文件1格式无效: $inputPath1")
                    false
                }
                !hasVideoTrack(inputPath2) -> {
                    Logger4.error("VideoUtils", "输入文件2格式无效: $inputPath2")
                    false
                }
                else -> {
                    Logger4.log(Log.DEBUG, "VideoUtils", "输入文件验证通过")
                    true
                }
            }
        } catch (e: Exception) {
            Logger4.exception("VideoUtils", "验证输入文件时发生异常", e)
            false
        }
        
        if (!filesValid) {
            Logger4.error("VideoUtils", "输入文件验证失败")
            return false
        }

        // 2. 检测两个视频的音频情况
        val hasAudio1 = hasAudioTrack(inputPath1)
        val hasAudio2 = hasAudioTrack(inputPath2)
        
        Logger4.log(Log.DEBUG, "VideoUtils", "inputPath1有音频: $hasAudio1, inputPath2有音频: $hasAudio2")

        // 3. 获取第一个视频的信息
        val videoInfo = MediaInfo.read(inputPath1)

        // 4. 根据音频轨道情况选择处理策略
        return if (hasAudio1 && !hasAudio2) {
            // 只有inputPath1有音频 - 使用分离音轨方案
            Logger4.log(Log.DEBUG, "VideoUtils", "使用剥离音轨方案：先剥离inputPath1的音轨，转码拼接后再添加回去")
            separateAndMergeAudio(inputPath1, inputPath2, outputPath, videoInfo)
        } else {
            // 其他情况 - 直接转码拼接
            try {
                Logger4.log(Log.DEBUG, "VideoUtils", "")
                // A throw here, meaning the callback or setup failed with an exception, falls
                // through to the fixed-value configuration.
                transcodeWithTracks(inputPath1, inputPath2, outputPath, videoInfo)
            } catch (e: Exception) {
                Logger4.exception("VideoUtils", "", e)
                
                try {
                    Logger4.log(Log.DEBUG, "VideoUtils", "")

                    // The fallback uses the first clip's width and height. A false result is
                    // returned as is, and a throw becomes false.
                    concatVideoTracks(inputPath1, inputPath2, outputPath, videoInfo.width, videoInfo.height)
                } catch (e2: Exception) {
                    Logger4.exception("VideoUtils", "", e2)
                    false
                }
            }
        }
    }

}
