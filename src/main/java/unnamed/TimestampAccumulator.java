package unnamed;

/** Maps a track's input time (us) to its output time (us). */
public interface TimestampAccumulator {
    long accumulate(MediaType type, long timeUs);
}
