package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/** A listener for media source load events. */
public interface MediaSourceEventListener {

  /** Dispatches events to {@link MediaSourceEventListener MediaSourceEventListeners}. */
  final class EventDispatcher {

    /** The media period id passed to listeners, may be null. */
    @Nullable public final MediaSource.MediaPeriodId mediaPeriodId;

    /**
     * Iterating a copy-on-write list sees a snapshot, so listeners can be added or removed while
     * an event is being dispatched.
     */
    public final CopyOnWriteArrayList<ListenerHolder> listeners;
    public final int windowIndex;

    /** Creates an event dispatcher without listeners. */
    public EventDispatcher() {
      // This dispatcher has no period id, so calling dispatchUpstreamDiscarded on it throws.
      this(
          new CopyOnWriteArrayList<ListenerHolder>(),
          /* windowIndex= */ 0,
          /* mediaPeriodId= */ null);
    }

    /**
     * The list is stored as given, not copied, so dispatchers built from the same list see the
     * same listener changes.
     */
    public EventDispatcher(
        CopyOnWriteArrayList<ListenerHolder> listeners,
        int windowIndex,
        @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      this.listeners = listeners;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
    }

    /**
     * Dispatches a downstream format change.
     *
     * @param mediaLoadData The media load data.
     */
    public final void dispatchDownstreamFormatChanged(MediaLoadData mediaLoadData) {
      // Each listener's event goes to postOrRun together with that listener's own handler.
      for (ListenerHolder holder : listeners) {
        MediaSourceEventListener listener = (MediaSourceEventListener) holder.listener;
        ArrayUtil.postOrRun(holder.handler, new DownstreamFormatChangedEvent(this, listener, mediaLoadData));
      }
    }

    /**
     * Builds the {@link MediaLoadData} and dispatches a load start.
     *
     * @param loadEventInfo The {@link LoadEventInfo}.
     * @param mediaStartTimeMs The start time of the loaded media in milliseconds.
     * @param mediaEndTimeMs The end time of the loaded media in milliseconds.
     */
    public final void dispatchLoadStarted(
        LoadEventInfo loadEventInfo,
        int dataType,
        int trackType,
        @Nullable FormatInfo trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeMs,
        long mediaEndTimeMs) {
      // Media times arrive in milliseconds and are converted with msToUs before the MediaLoadData
      // is built.
      dispatchLoadStarted(
          loadEventInfo,
          new MediaLoadData(
              dataType,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              ArrayUtil.msToUs(mediaStartTimeMs),
              ArrayUtil.msToUs(mediaEndTimeMs)));
    }

    /**
     * Dispatches a load start.
     *
     * @param loadEventInfo The {@link LoadEventInfo}.
     * @param mediaLoadData The {@link MediaLoadData} to be passed to listener methods.
     */
    public final void dispatchLoadStarted(
        LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (ListenerHolder holder : listeners) {
        MediaSourceEventListener listener = (MediaSourceEventListener) holder.listener;
        ArrayUtil.postOrRun(holder.handler, new LoadStartedEvent(this, listener, loadEventInfo, mediaLoadData));
      }
    }

    /**
     * Builds the {@link MediaLoadData} and dispatches a load completion.
     *
     * @param loadEventInfo The {@link LoadEventInfo}.
     * @param mediaStartTimeMs The start time of the loaded media in milliseconds.
     * @param mediaEndTimeMs The end time of the loaded media in milliseconds.
     */
    public final void dispatchLoadCompleted(
        LoadEventInfo loadEventInfo,
        int dataType,
        int trackType,
        @Nullable FormatInfo trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeMs,
        long mediaEndTimeMs) {
      // This is the same conversion as for load start; only the dispatched event differs.
      dispatchLoadCompleted(
          loadEventInfo,
          new MediaLoadData(
              dataType,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              ArrayUtil.msToUs(mediaStartTimeMs),
              ArrayUtil.msToUs(mediaEndTimeMs)));
    }

    /**
     * Dispatches a load completion.
     *
     * @param loadEventInfo The {@link LoadEventInfo}.
     * @param mediaLoadData The {@link MediaLoadData} to be passed to listener methods.
     */
    public final void dispatchLoadCompleted(
        LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (ListenerHolder holder : listeners) {
        MediaSourceEventListener listener = (MediaSourceEventListener) holder.listener;
        ArrayUtil.postOrRun(holder.handler, new LoadCompletedEvent(this, listener, loadEventInfo, mediaLoadData));
      }
    }

    /**
     * Builds the {@link MediaLoadData} and dispatches a load error.
     *
     * @param loadEventInfo The {@link LoadEventInfo}.
     * @param mediaStartTimeMs The start time of the loaded media in milliseconds.
     * @param mediaEndTimeMs The end time of the loaded media in milliseconds.
     * @param error The load error.
     * @param wasCanceled Whether the load was canceled as a result of the error.
     */
    public final void dispatchLoadError(
        LoadEventInfo loadEventInfo,
        int dataType,
        int trackType,
        @Nullable FormatInfo trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeMs,
        long mediaEndTimeMs,
        IOException error,
        boolean wasCanceled) {
      // The error and wasCanceled are passed through unchanged, alongside the converted media
      // times.
      dispatchLoadError(
          loadEventInfo,
          new MediaLoadData(
              dataType,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              ArrayUtil.msToUs(mediaStartTimeMs),
              ArrayUtil.msToUs(mediaEndTimeMs)),
          error,
          wasCanceled);
    }

    /**
     * Dispatches a load error.
     *
     * @param loadEventInfo The {@link LoadEventInfo}.
     * @param mediaLoadData The {@link MediaLoadData} to be passed to listener methods.
     * @param error The load error.
     * @param wasCanceled Whether the load was canceled as a result of the error.
     */
    public final void dispatchLoadError(
        LoadEventInfo loadEventInfo,
        MediaLoadData mediaLoadData,
        IOException error,
        boolean wasCanceled) {
      // Every listener gets its own event instance carrying the same error and cancellation flag.
      for (ListenerHolder holder : listeners) {
        MediaSourceEventListener listener = (MediaSourceEventListener) holder.listener;
        ArrayUtil.postOrRun(
            holder.handler, new LoadErrorEvent(this, listener, loadEventInfo, mediaLoadData, error, wasCanceled));
      }
    }

    /**
     * Builds the {@link MediaLoadData} and dispatches a load cancellation.
     *
     * @param loadEventInfo The {@link LoadEventInfo}.
     * @param mediaStartTimeMs The start time of the loaded media in milliseconds.
     * @param mediaEndTimeMs The end time of the loaded media in milliseconds.
     */
    public final void dispatchLoadCanceled(
        LoadEventInfo loadEventInfo,
        int dataType,
        int trackType,
        @Nullable FormatInfo trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeMs,
        long mediaEndTimeMs) {
      dispatchLoadCanceled(
          loadEventInfo,
          new MediaLoadData(
              dataType,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              ArrayUtil.msToUs(mediaStartTimeMs),
              ArrayUtil.msToUs(mediaEndTimeMs)));
    }

    /**
     * Dispatches a load cancellation.
     *
     * @param loadEventInfo The {@link LoadEventInfo}.
     * @param mediaLoadData The {@link MediaLoadData} to be passed to listener methods.
     */
    public final void dispatchLoadCanceled(
        LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (ListenerHolder holder : listeners) {
        MediaSourceEventListener listener = (MediaSourceEventListener) holder.listener;
        ArrayUtil.postOrRun(holder.handler, new LoadCanceledEvent(this, listener, loadEventInfo, mediaLoadData));
      }
    }

    /**
     * Dispatches an upstream discard.
     *
     * @param mediaLoadData The media load data.
     */
    public final void dispatchUpstreamDiscarded(MediaLoadData mediaLoadData) {
      MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
      // Throws when no media period id is set.
      mediaPeriodId.getClass();
      // This loop runs only after the null check above, so listeners never receive a null period
      // id here.
      for (ListenerHolder holder : this.listeners) {
        MediaSourceEventListener listener = (MediaSourceEventListener) holder.listener;
        ArrayUtil.postOrRun(holder.handler, new UpstreamDiscardedEvent(this, listener, mediaPeriodId, mediaLoadData));
      }
    }

    /** Holds an event listener and the handler its events are posted to. */
    public static final class ListenerHolder {
      /**
       * Events for this listener go to this handler.
       */
      public Handler handler;
      public Object listener;
    }
  }

  /** Called when a load begins. */
  default void onLoadStarted(
      int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {}

  /** Called when a load ends. */
  default void onLoadCompleted(
      int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {}

  /** Called when a load is canceled. */
  default void onLoadCanceled(
      int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData) {}

  /**
   * Called when a load error occurs.
   *
   * @param error The load error.
   * @param wasCanceled Whether the load was canceled as a result of the error.
   */
  default void onLoadError(
      int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled) {}

  /** Called when data is discarded upstream. */
  default void onUpstreamDiscarded(
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      MediaLoadData mediaLoadData) {}

  /** Called when a downstream format changes. */
  default void onDownstreamFormatChanged(
      int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      MediaLoadData mediaLoadData) {}
}
