package unnamed;

/** After the music player stopped: the music lists and the camera hear of it (MusicStopEvent). */
public final class StopPlaybackRunnable implements Runnable {
    @Override
    public void run() {
        EventBusUtils.post(new MusicStopEvent());
    }
}
