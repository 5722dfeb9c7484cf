package unnamed;

/** The music lists' listener as the song registry (EventBus2) and the adapters call it: see SongEventListener. */
public interface SongChangeListener extends SongEventListener {
}
