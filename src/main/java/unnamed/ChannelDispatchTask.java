/*
 * Runnable that delivers one load-canceled event to a media source listener. It takes the window
 * index and media period id from the dispatcher and passes along the stored load data and load
 * info.
 */
package unnamed;

public final class ChannelDispatchTask implements Runnable {
    public final MediaSourceEventListener.EventDispatcher message;
    /**
     * Stored as Object and cast back in run, so it must be a MediaSourceEventListener or run
     * throws ClassCastException.
     */
    public final Object target;
    public final MediaLoadData mediaLoadData;
    public final LoadEventInfo loadEventInfo;

    public ChannelDispatchTask(MediaSourceEventListener.EventDispatcher message,
                               MediaSourceEventListener target,
                               MediaLoadData mediaLoadData,
                               LoadEventInfo loadEventInfo
    ) {
        this.message = message;
        this.target = target;
        this.mediaLoadData = mediaLoadData;
        this.loadEventInfo = loadEventInfo;
    }

    @Override
    public final void run() {
        ((MediaSourceEventListener) target).onLoadCanceled(
                message.windowIndex,
                message.mediaPeriodId,
                mediaLoadData,
                loadEventInfo
        );
    }
}
