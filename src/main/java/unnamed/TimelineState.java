package unnamed;

import java.util.ArrayList;

/**
 * The play state of a timeline of clips: total length (ms), the current clip, the position (ns,
 * -1 before the start), a pending seek, looping, and who follows the position.
 */
public class TimelineState {
    public final ClipList clips = new ClipList();
    public long totalDuration;
    public int currentIndex;
    public long positionNs = -1L;
    public boolean seekPending;
    public long seekTime;
    public boolean loop;
    public int status;
    public boolean dirty;
    public final ArrayList<ProgressListener> listeners = new ArrayList<>();

    /** Back to the start: the first clip, no position, every clip not started. */
    public void reset() {
        currentIndex = 0;
        positionNs = -1L;
        status = 0;
        for (Clip clip : clips) {
            clip.seekOffset = -1.0f;
            clip.setPlayState(0);
        }
    }

    /** Whether the clip plays its last transition ms, blending into the next clip. */
    public static boolean isInOutgoingTransition(Clip clip) {
        if (clip == null || clip.next == null || clip.transition == null || clip.getPlayState() != 2) {
            return false;
        }
        return clip.elapsedMs() >= clip.getDuration() - clip.transition.getDuration();
    }

    /** Whether the clip is being blended in from the previous clip's transition. */
    public static boolean isInIncomingTransition(Clip clip) {
        return clip != null && clip.getPlayState() != 1 && isInOutgoingTransition(clip.previous);
    }
}
