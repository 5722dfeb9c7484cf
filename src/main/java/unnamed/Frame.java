package unnamed;

/** A frame being recorded: its presentation time (ns). */
public final class Frame {
    public final long timeNs;

    public Frame(long timeNs) {
        this.timeNs = timeNs;
    }
}
