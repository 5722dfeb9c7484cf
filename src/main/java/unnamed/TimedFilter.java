package unnamed;

/** A filter that runs for duration ms from its start, once or looping. */
public abstract class TimedFilter extends BaseFilter {
    public long duration;
    public boolean looping;

    public TimedFilter(int position) {
        this.position = position;
    }

    public long getDuration() {
        return duration;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setSize(int width, int height) {
    }

    public void setOffset(int offset) {
    }

    /** How far the filter has run after elapsedMs: 0 at its start, 1 at its end (looping wraps). */
    public float progress(long elapsedMs) {
        long length = getDuration();
        if (length <= 0L) {
            return 1.0f;
        }
        if (looping) {
            elapsedMs %= length;
        }
        return Math.max(0.0f, Math.min(1.0f, elapsedMs / (float) length));
    }
}
