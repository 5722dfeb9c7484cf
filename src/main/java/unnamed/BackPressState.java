package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The state one recording's encoder threads share: the muxer's audio and video track indexes,
 * whether the muxer started, the time (us) after which samples are no longer written (the stop),
 * whether the audio thread finished and whether the user left the recording (back pressed).
 */
public final class BackPressState {
    public static final AtomicInteger trackIndex = new AtomicInteger(-1);
    public static final AtomicInteger videoTrackIndex = new AtomicInteger(-1);
    public static final AtomicBoolean muxerStarted = new AtomicBoolean(false);
    public static final AtomicBoolean finished = new AtomicBoolean(false);
    public static final AtomicBoolean videoBackPressed = new AtomicBoolean(false);
    public static final AtomicLong stopTimeUs = new AtomicLong(0L);

    private BackPressState() {
    }

    public static void setMuxerStarted(boolean started) {
        muxerStarted.set(started);
    }

    /** A new recording: no tracks, muxer not started, no stop time. */
    public static void reset() {
        trackIndex.set(-1);
        videoTrackIndex.set(-1);
        muxerStarted.set(false);
        finished.set(false);
        stopTimeUs.set(0L);
    }

    /** Whether the recording, its audio and its video were stopped (cleared when one starts). */
    public static final AtomicBoolean recordingStopped = new AtomicBoolean(false);
    public static final AtomicBoolean audioStopped = new AtomicBoolean(false);
    public static final AtomicBoolean videoStopped = new AtomicBoolean(false);

    /** A new recording, with the user's back press set to backPressed. */
    public static void reset(boolean backPressed) {
        reset();
        videoBackPressed.set(backPressed);
    }
}
