package unnamed;

/** The index of the loading message shown next (it wraps around the messages). */
public final class MessageIndex {
    public int index;
}
