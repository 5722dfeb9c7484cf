/*
 * Abstract base for player glue. Subclasses implement the abstract methods for configuration,
 * listeners, the event sink and renderer preparation. The base itself only keeps the session
 * config and player references.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class PlaybackController {

  @Nullable
  public SessionConfig sessionConfig;
  @Nullable
  public androidx.media3.exoplayer.g player;

  public abstract PlayerConfig createConfig();

  public abstract void setConfig(PlayerConfig config);

  @Nullable
  public abstract androidx.media3.exoplayer.m.a_2 createEventListener();

  public abstract void setEventSink(EventSink eventSink);

  public abstract SelectionResult prepareRenderers(
          androidx.media3.exoplayer.m[] renderers,
          TrackGroupArray trackGroups,
          MediaSourceInfo.MediaPeriodId mediaPeriodId,
          Node timeline);

  public abstract void setPayload(@Nullable Object payload);

  /**
   * Clears only these two references; any state a subclass keeps is left to that subclass.
   */
  public void reset() {
    player = null;
    sessionConfig = null;
  }
}
