package unnamed;

public abstract class NoOpListener4 implements PlayerContract.Listener {
    @Override
    public void onTimelineChanged(PlaybackTimeline timeline, int i) {
    }
}
