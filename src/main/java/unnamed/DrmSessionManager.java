package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

/**
 * Manages DRM sessions for formats, see
 * {@link #acquireSession(ListenerRegistry3.ListenerState, FormatInfo)}.
 */
public interface DrmSessionManager {

  /** A resource that must be released when no longer needed. */
  interface Releasable {
    /** A releasable that does nothing. */
    NoOpReleaser NOOP = new NoOpReleaser();

    /** Releases the resource. */
    void release();
  }

  /**
   * A {@link DrmSessionManager} that supports no DRM scheme: formats carrying DRM data get a
   * session that fails with error code 6001.
   */
  DrmSessionManager DUMMY = new DrmSessionManager() {
      // The dummy keeps no per-player state, so there is nothing to associate.
      @Override
      public void setPlayer(Looper playbackLooper, PlayerHandle playerId) {}

      @Override
      @Nullable
      public MediaDrmSession acquireSession(
              @Nullable ListenerRegistry3.ListenerState eventDispatcher,
              FormatInfo format) {
          // Formats without DRM data need no session, so callers get null and play them in the
          // clear.
          if (format.drmInitData == null) {
              return null;
          }
          // Acquisition does not throw for DRM content. It returns a session carrying error code
          // 6001, so the failure is reported through the session.
          return new DrmSessionDummy(
                  new MediaDrmSession.DrmSessionException(new InternalFailureException(), 6001));

      }

      @Override
      public int getCryptoType(FormatInfo format) {
          // Returns 1 exactly when the format carries DRM data, matching the cases where
          // acquireSession returns a session.
          return format.drmInitData != null
                  ? 1
                  : 0;
      }
  };

  /**
   * Associates the manager with a playback.
   *
   * @param playbackLooper The looper associated with the playback.
   * @param playerId The {@link PlayerHandle} of the playback.
   */
  void setPlayer(Looper playbackLooper, PlayerHandle playerId);

  /** Notifies the {@link DrmSessionManager} to prepare. */
  default void prepare() {}

  /**
   * Returns the crypto type used for the given format.
   *
   * @param format The FormatInfo that gets checked.
   * @return The crypto type.
   */
  int getCryptoType(FormatInfo format);

  /**
   * Acquires a session for the given format.
   *
   * @param eventDispatcher The {@link ListenerRegistry3.ListenerState} associated with the acquire
   *                        event.
   * @param format The {@link FormatInfo} used to determine which session to load.
   * @return The session that was acquired, or null.
   */
  @Nullable
  MediaDrmSession acquireSession(
      @Nullable ListenerRegistry3.ListenerState eventDispatcher, FormatInfo format);

  /**
   * Counterpart to prepare; no-op by default for managers that hold no resources.
   */
  default void release() {}
}
