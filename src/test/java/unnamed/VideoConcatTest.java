package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The AI video concatenation's transcoder set-up (VideoUtils.transcodeWithTracks / concatVideoTracks). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoConcatTest {
    @Test
    public void outputSizeIsTheFirstClipsSize() {
        StrategyList resolver = new StrategyList();
        resolver.strategies.add(new ResolutionStrategy(720, 1280));
        resolver.strategies.add(new CodecStrategy());
        ExactSize size = (ExactSize) resolver.resolve(new ExactSize(1080, 1920));
        assertEquals(720, size.width);
        assertEquals(1280, size.height);
    }

    @Test
    public void validatorsDecideWhetherTheOutputIsWritten() {
        assertTrue(new TranscodeFactory().validate(TrackStatus.COMPRESSING, TrackStatus.ABSENT));
        assertFalse(new TranscodeFactory().validate(TrackStatus.PASS_THROUGH, TrackStatus.ABSENT));
        assertTrue(new PassthroughFactory().validate(TrackStatus.PASS_THROUGH, TrackStatus.ABSENT));
    }

    @Test
    public void rateTrackerKeepsTimesPerTrack() {
        RateTracker tracker = new RateTracker();
        assertEquals(0L, tracker.accumulate(MediaType.VIDEO, 0L));
        assertEquals(33_333L, tracker.accumulate(MediaType.VIDEO, 33_333L));
        assertEquals(500L, tracker.accumulate(MediaType.AUDIO, 500L));
        assertEquals(66_666L, tracker.accumulate(MediaType.VIDEO, 66_666L));
    }

    @Test
    public void audioEncoderSettingsAreChannelsAndSampleRate() {
        CompressionTrackStrategy.Builder builder = EncoderSettings.builder();
        builder.maxDimension = 2;
        builder.minDimension = 44100;
        CompressionTrackStrategy strategy = builder.build();
        assertEquals(2, strategy.settings.maxDimension);
        assertEquals(44100, strategy.settings.minDimension);
    }

    @Test
    public void aTranscodeWithoutSourcesFails() throws Exception {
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
        builder.build();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(failure.get() instanceof IllegalStateException);
        assertFalse(out.exists());
    }
}
