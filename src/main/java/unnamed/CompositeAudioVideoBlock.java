/*
 * Muxes the first video track of one file and the first audio track of another into a new MPEG-4
 * file, repeating the audio from its start until it passes the last video timestamp. It is a
 * Kotlin coroutine lambda: create copies the three captured paths into a fresh instance, invoke
 * runs that instance with Unit, and invokeSuspend does all the work without ever suspending.
 * Failures during the copy are caught, printed and kept, so the extractors and the muxer are still
 * released before the failure is rethrown at the end.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.InvalidObjectException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: YxMediaEngine.kt */
@DebugMetadata(c = "dev.hardstone.mediaedit.YxMediaEngine$compositeAudioAndVideoBlock$2", f = "YxMediaEngine.kt", l = {}, m = "invokeSuspend")
public final class CompositeAudioVideoBlock extends ArityLambda implements Function2<Object, Object, Object> {
    // Paths captured when the block is built; create passes them unchanged to each new instance.
    public final String $audioPath;
    public final String $outputPath;
    public final String $videoPath;

    public CompositeAudioVideoBlock(String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.$videoPath = str;
        this.$audioPath = str2;
        this.$outputPath = str3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CompositeAudioVideoBlock(this.$videoPath, this.$audioPath, this.$outputPath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once; the
        // scope argument is only cast, never used.
        return ((CompositeAudioVideoBlock) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine is resumed with a failure; otherwise the body always starts
        // from the beginning.
        ResultKt.throwOnFailure(obj);
        String str = this.$videoPath;
        Intrinsics.checkNotNullParameter(str, "videoPath");
        String str2 = this.$audioPath;
        Intrinsics.checkNotNullParameter(str2, "audioPath");
        String str3 = this.$outputPath;
        Intrinsics.checkNotNullParameter(str3, "outputPath");
        Object object;
        try {
            MediaExtractor mediaExtractor2 = new MediaExtractor();
            mediaExtractor2.setDataSource(str);
            MediaExtractor mediaExtractor3 = new MediaExtractor();
            mediaExtractor3.setDataSource(str2);
            // Output format 0 is MediaMuxer's MPEG-4 format; the output is opened before either
            // input is checked for tracks.
            MediaMuxer mediaMuxer = new MediaMuxer(str3, 0);
            Object unit;
            try {
                int trackCount = mediaExtractor2.getTrackCount();
                // Muxer index of the video track; -1 means no track whose MIME type starts with
                // video/ was found.
                int i = -1;
                for (int i6 = 0; i6 < trackCount; i6++) {
                    MediaFormat trackFormat = mediaExtractor2.getTrackFormat(i6);
                    Intrinsics.checkNotNullExpressionValue(trackFormat, "videoMediaExtractor.getTrackFormat(i)");
                    String string = trackFormat.getString("mime");
                    if (string == null) {
                        // A track without a MIME entry becomes empty text, so it never matches the
                        // prefix.
                        string = "";
                    }
                    if (StringUtils.startsWith(string, "video/", false)) {
                        mediaExtractor2.selectTrack(i6);
                        i = mediaMuxer.addTrack(trackFormat);
                        // Only the first matching track is selected and added; later video tracks
                        // are ignored.
                        break;
                    }
                }
                if (i == -1) {
                    StringBuilder stringBuilder = new StringBuilder();
                    throw new InvalidObjectException(stringBuilder.append("videoPath = ").append(str).append("  \u65e0\u6cd5\u627e\u5230\u6709\u6548\u7684\u89c6\u9891\u8f68\u9053,\u8bf7\u68c0\u67e5\u6587\u4ef6\u662f\u5426\u6b63\u786e").toString());
                }
                trackCount = mediaExtractor3.getTrackCount();
                int i2 = -1;
                int i3 = 0;
                for (int i4 = 0; i4 < trackCount; i4++) {
                    MediaFormat trackFormat2 = mediaExtractor3.getTrackFormat(i4);
                    Intrinsics.checkNotNullExpressionValue(trackFormat2, "audioMediaExtractor.getTrackFormat(i)");
                    String string2 = trackFormat2.getString("mime");
                    if (string2 == null) {
                        string2 = "";
                    }
                    if (StringUtils.startsWith(string2, "audio/", false)) {
                        mediaExtractor3.selectTrack(i4);
                        i2 = mediaMuxer.addTrack(trackFormat2);
                        // Reads the format's ADTS flag; when the key is absent it counts as 0, and
                        // audio is then written from byte 0.
                        i3 = trackFormat2.containsKey("is-adts") ? trackFormat2.getInteger("is-adts") : 0;
                        break;
                    }
                }
                if (i2 == -1) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    throw new InvalidObjectException(stringBuilder2.append("audioPath = ").append(str2).append("  \u65e0\u6cd5\u627e\u5230\u6709\u6548\u7684\u97f3\u9891\u8f68\u9053,\u8bf7\u68c0\u67e5\u6587\u4ef6\u662f\u5426\u6b63\u786e").toString());
                }
                // Both tracks must be added before start(); no sample is written before this
                // point.
                mediaMuxer.start();
                // One 1 MiB buffer is reused for every video and audio sample.
                ByteBuffer allocate = ByteBuffer.allocate(1048576);
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                // Ends as the timestamp of the last video sample read, which bounds how far the
                // audio is extended.
                long j4 = 0;
                while (mediaExtractor2.getSampleTrackIndex() >= 0) {
                    bufferInfo.flags = mediaExtractor2.getSampleFlags();
                    bufferInfo.presentationTimeUs = mediaExtractor2.getSampleTime();
                    bufferInfo.size = mediaExtractor2.readSampleData(allocate, 0);
                    j4 = bufferInfo.presentationTimeUs;
                    // A non-positive read ends the video copy even while the extractor still
                    // reports a track.
                    if (bufferInfo.size <= 0) {
                        break;
                    }
                    ((Buffer) allocate).position(bufferInfo.offset);
                    ((Buffer) allocate).limit(bufferInfo.size);
                    // Video samples keep their original timestamps and are written from offset 0.
                    mediaMuxer.writeSampleData(i, allocate, bufferInfo);
                    mediaExtractor2.advance();
                }
                // ADTS audio samples start with a 7-byte header
                if (i3 == 1) {
                    // This offset then applies to every audio write below; the video copy has
                    // already finished with offset 0.
                    bufferInfo.offset = 7;
                }
                // Rewinds the audio to its start; mode 0 seeks to the previous sync sample.
                mediaExtractor3.seekTo(0, 0);
                // j is the time added to the current audio pass, j5 the last audio timestamp
                // written, and j6 receives the final audio end.
                long j = 0;
                long j2 = 0;
                long j5 = 0;
                long j6;
                // repeat the audio track from its start until it covers the video's duration
                while (true) {
                    if (mediaExtractor3.getSampleTrackIndex() >= 0) {
                        bufferInfo.flags = mediaExtractor3.getSampleFlags();
                        long sampleTime = mediaExtractor3.getSampleTime();
                        if (sampleTime < 0) {
                            sampleTime = 0;
                        }
                        // Shifts each sample by the current pass offset, with negative sample
                        // times clamped to 0.
                        bufferInfo.presentationTimeUs = j + sampleTime;
                        int i5 = mediaExtractor3.readSampleData(allocate, 0);
                        bufferInfo.size = i5;
                        if (i5 > 0) {
                            long j3 = bufferInfo.presentationTimeUs;
                            // Samples up to the last video timestamp are written; the first sample
                            // past it ends the loop, with j6 set to its time.
                            if (j3 <= j4) {
                                if (Logger2.enabled) {
                                    long thousand = 1000;
                                    if ((j3 - j2) / thousand / thousand > 0.5f) {
                                        j2 = j3;
                                    }
                                }
                                // Keeps the written audio timestamps strictly increasing. The next
                                // pass starts from the previous pass's last timestamp, so its
                                // first sample at time 0 repeats that timestamp and is skipped.
                                // With 3 s of audio and 10 s of video, the passes are offset by
                                // about 0, 3, 6 and 9 s, and the loop stops at the first sample
                                // past 10 s.
                                if (j3 > j5) {
                                    int offset = bufferInfo.offset;
                                    // With the ADTS offset of 7, the muxer takes bytes 7 up to the
                                    // read length, so the 7 leading header bytes are not written.
                                    bufferInfo.size = i5 - offset;
                                    ((Buffer) allocate).position(offset);
                                    ((Buffer) allocate).limit(bufferInfo.size);
                                    mediaMuxer.writeSampleData(i2, allocate, bufferInfo);
                                    j5 = j3;
                                }
                                mediaExtractor3.advance();
                                continue;
                            }
                            j6 = j3;
                            break;
                        }
                        // At the end of the audio, or after a failed read, the last timestamp
                        // becomes the offset for the next pass, and a new pass starts only while
                        // that offset is still short of the video's end.
                        j = bufferInfo.presentationTimeUs;
                        if (j < j4) {
                            mediaExtractor3.seekTo(0, 0);
                            continue;
                        }
                    } else {
                        j = bufferInfo.presentationTimeUs;
                        if (j < j4) {
                            mediaExtractor3.seekTo(0, 0);
                            continue;
                        }
                    }
                    // The audio already reaches the video's end, so that timestamp is taken as the
                    // total audio duration.
                    j6 = j;
                    break;
                }
                long thousand2 = 1000;
                // Timestamps are in microseconds, so dividing twice by 1000 logs whole seconds.
                Logger2.log("\u5199\u5165\u97f3\u9891", "mix: totalAudioDuration = " + j6 / thousand2 / thousand2);
                unit = Unit.INSTANCE;
            } catch (Throwable th) {
                unit = ResultKt.createFailure(th);
            }
            // An inner failure is only printed here so that the release steps below still run; it
            // stays in unit and is rethrown at the end.
            Throwable th2 = ResultUnwrapper.exceptionOf(unit);
            if (th2 != null) {
                th2.printStackTrace();
            }
            mediaExtractor2.release();
            mediaExtractor3.release();
            mediaMuxer.stop();
            mediaMuxer.release();
            object = unit;
        } catch (Throwable th3) {
            // Catches failures from opening the sources or the muxer and from the release and stop
            // steps.
            object = ResultKt.createFailure(th3);
        }
        Throwable th4 = ResultUnwrapper.exceptionOf(object);
        if (th4 != null) {
            th4.printStackTrace();
        }
        // Any recorded failure, inner or outer, is thrown to the caller after being printed.
        ResultKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }
}
