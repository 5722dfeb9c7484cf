/*
 * Exercises parts of the video pipeline one at a time under Robolectric with a plain Application.
 * It covers size resolution and output validation for the transcoder, per-track timestamps,
 * encoder settings, a transcode with no sources, mixing a song into a clip, a transition's looping
 * and a timeline's seek. Media files are 64 zero bytes whose tracks are registered with
 * ShadowMediaExtractor. Asynchronous steps are awaited by a latch or by idling the main looper in
 * a bounded loop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaFormat;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The AI video concatenation's transcoder set-up (VideoUtils.transcodeWithTracks / concatVideoTracks); a song muxed into a video (CompositeAudioVideoBlock); the clip timeline's frames (FrameScheduler). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoConcatTest {
    @Test
    public void outputSizeIsTheFirstClipsSize() {
        // With the ResolutionStrategy holding the first clip's 720 × 1280 ahead of the
        // CodecStrategy, a 1080 × 1920 input resolves to 720 × 1280.
        StrategyList resolver = new StrategyList();
        resolver.strategies.add(new ResolutionStrategy(720, 1280));
        resolver.strategies.add(new CodecStrategy());
        ExactSize size = (ExactSize) resolver.resolve(new ExactSize(1080, 1920));
        assertEquals(720, size.width);
        assertEquals(1280, size.height);
    }

    @Test
    public void validatorsDecideWhetherTheOutputIsWritten() {
        // TranscodeFactory accepts a video being compressed with no audio and rejects a
        // pass-through video; PassthroughFactory accepts that pass-through case.
        assertTrue(new TranscodeFactory().validate(TrackStatus.COMPRESSING, TrackStatus.ABSENT));
        assertFalse(new TranscodeFactory().validate(TrackStatus.PASS_THROUGH, TrackStatus.ABSENT));
        assertTrue(new PassthroughFactory().validate(TrackStatus.PASS_THROUGH, TrackStatus.ABSENT));
    }

    @Test
    public void rateTrackerKeepsTimesPerTrack() {
        // Each media type keeps its own time: the audio sample at 500 leaves the video sequence 0,
        // 33_333, 66_666 untouched, and each call returns the time given for that track.
        RateTracker tracker = new RateTracker();
        assertEquals(0L, tracker.accumulate(MediaType.VIDEO, 0L));
        assertEquals(33_333L, tracker.accumulate(MediaType.VIDEO, 33_333L));
        assertEquals(500L, tracker.accumulate(MediaType.AUDIO, 500L));
        assertEquals(66_666L, tracker.accumulate(MediaType.VIDEO, 66_666L));
    }

    @Test
    public void audioEncoderSettingsAreChannelsAndSampleRate() {
        // For audio the dimension fields carry the channel count (maxDimension, 2) and the sample
        // rate (minDimension, 44100), and the built strategy's settings hold them unchanged.
        CompressionTrackStrategy.Builder builder = EncoderSettings.builder();
        builder.maxDimension = 2;
        builder.minDimension = 44100;
        CompressionTrackStrategy strategy = builder.build();
        assertEquals(2, strategy.settings.maxDimension);
        assertEquals(44100, strategy.settings.minDimension);
    }

    @Test
    public void aTranscodeWithoutSourcesFails() throws Exception {
        // createTempFile creates the output file, so the final assertFalse shows that the failed
        // transcode removed it.
        File out = File.createTempFile("concat", ".mp4");
        Transcoder.Builder builder = new Transcoder.Builder(out.getAbsolutePath());
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        builder.callback = new TranscodeListener() {
            @Override
            public void onTranscodeCompleted(int successCode) {
                done.countDown();
            }

            @Override
            public void onTranscodeFailed(Throwable exception) {
                failure.set(exception);
                done.countDown();
            }
        };
        // With no source added, build starts a transcode that reports onTranscodeFailed with an
        // IllegalStateException. Either callback releases the latch within the 10 s bound, so the
        // failure check tells the two outcomes apart.
        builder.build();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(failure.get() instanceof IllegalStateException);
        assertFalse(out.exists());
    }

    @Test
    public void aSongFileWithoutAnAudioTrackFailsTheMix() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File video = clip(activity, "clip.mp4", MediaFormat.createVideoFormat("video/avc", 720, 1280));
        File song = clip(activity, "song.m4a", MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2));
        File out = new File(activity.getCacheDir(), "mixed.mp4");
        // The song has an audio track, so the mix succeeds and names the output path; silent.mp4
        // has only a video track, so using it as the song ends in a fail message.
        assertEquals("success " + out.getPath(), mix(activity, song, video, out));

        File silent = clip(activity, "silent.mp4", MediaFormat.createVideoFormat("video/avc", 720, 1280));
        assertTrue(mix(activity, silent, video, out).startsWith("fail"));
    }

    private static File clip(FragmentActivity activity, String name, MediaFormat format) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        // The bytes are only filler: ShadowMediaExtractor answers for this path with the
        // registered format and sample.
        Files.write(file.toPath(), new byte[64]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), format, new byte[64]);
        return file;
    }

    /** Mixes song into video (MusicClipKt.compositeAudioAndVideo); what the listener was told last. */
    private static String mix(FragmentActivity activity, File song, File video, File out) throws Exception {
        // The loop idles the main looper and sleeps 10 ms per round, at most 500 rounds (about 5
        // s), until the listener is told something. Exactly one message is then required, a
        // success or a fail.
        List<String> told = new ArrayList<>();
        MusicClipKt.compositeAudioAndVideo(activity, song.getPath(), video.getPath(), out.getPath(), new CompositeListener() {
            @Override
            public void onCompositeStart() {
            }

            @Override
            public void onCompositeFail(String message) {
                told.add("fail " + message);
            }

            @Override
            public void onCompositeSuccess(String path) {
                told.add("success " + path);
            }
        });
        for (int i = 0; i < 500 && told.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, told.size());
        return told.get(0);
    }

    /** The AI video's transition (as GlExportEngine.addImageStickers makes it), switched off looping, runs once. */
    @Test
    public void aTransitionSetNotToLoopRunsOnce() {
        // After looping is turned on and back off, progress at 1500 ms, past the config's 1000 ms,
        // stays at 1.0 instead of starting over.
        TransitionFilter transition = TransitionFilter.TransitionCreator.create(new TransitionFilter.TransitionConfig(15, 1000L));
        transition.setLooping(true);
        transition.setLooping(false);
        assertEquals(1.0f, transition.filter.progress(1500L), 0.0f);
    }

    /** A timeline sought to 1.5 s of its clip tells its listener that position (ms) on the next frame, drawn on the render thread. */
    @Test
    public void aTimelinesListenerHearsThePositionOfASeek() throws Exception {
        // The state is taken from the frame queue and filled by hand: one 2000 ms clip, a pending
        // seek to 1500 ms, and a listener that records each progress value.
        FrameScheduler scheduler = new FrameScheduler();
        TimelineState state = scheduler.frameQueue.getState();
        state.clips.add(new Clip(new PlayableNode(0), 2000L));
        state.seekPending = true;
        state.seekTime = 1500L;
        List<Float> heard = new ArrayList<>();
        state.listeners.add(new ProgressListener() {
            @Override
            public void onProgress(float progress) {
                heard.add(progress);
            }

            @Override
            public void onError(Exception e) {
            }
        });
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // Any throwable from updateFrames is kept rather than lost on its thread, and join makes
        // the asserts see the finished run.
        Thread render = new Thread(() -> {
            try {
                scheduler.updateFrames();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        render.start();
        render.join();
        assertNull(failure.get());
        // One report only, 1500, which is the seek position itself and not a fraction of the 2000
        // ms clip.
        assertEquals(List.of(1500f), heard);
    }
}
