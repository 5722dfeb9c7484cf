package unnamed;

import java.util.Comparator;

/** Downloaded songs, the most recently downloaded first. */
public final class SongComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Long.compare(((MusicItem) b).lastUsedTime, ((MusicItem) a).lastUsedTime);
    }
}
