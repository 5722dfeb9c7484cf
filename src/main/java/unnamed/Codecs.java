/*
 * Builds four shared codecs once, when the class initializes: an adapter and a streamer for
 * objects, and the same pair for ints.
 */
package unnamed;

/**
 * Shared instances, each wrapped in a cached or a direct implementation depending on
 * {@link Features#cachingEnabled}.
 */
public final class Codecs {

  public static final Adapter<? extends Object> objectAdapter;
  public static final Streamer<? extends Object> objectStreamer;
  public static final Adapter<Object> intAdapter;
  public static final Streamer<Object> intStreamer;

  static {
    ObjectAdapter objectAdapterSource = new ObjectAdapter();
    // The flag is read a single time, so all four instances agree, and a later change to
    // Features.cachingEnabled does not affect them.
    boolean cachingEnabled = Features.cachingEnabled;
    objectAdapter =
        cachingEnabled
            ? new CachedAdapter<>(objectAdapterSource)
            : new DirectAdapter<>(objectAdapterSource);

    // Adapters get CachedAdapter and streamers MemoizingCache when caching is on; otherwise both
    // fall back to direct wrappers.
    IntAdapter intSerializer = new IntAdapter(1);
    intAdapter =
        cachingEnabled
            ? new CachedAdapter<>(intSerializer)
            : new DirectAdapter<>(intSerializer);

    ObjectStreamer objectDeserializer = new ObjectStreamer();
    objectStreamer =
        cachingEnabled
            ? new MemoizingCache<>(objectDeserializer)
            : new DirectStreamer<>(objectDeserializer);

    IntStreamer intDeserializer = new IntStreamer();
    intStreamer =
        cachingEnabled
            ? new MemoizingCache<>(intDeserializer)
            : new DirectStreamer<>(intDeserializer);
  }
}
