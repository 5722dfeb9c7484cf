package unnamed;

/** What every full-screen ad slot keeps: whether an ad is ready, and who hears about it. */
public abstract class AdManagerBase {
    public boolean loaded;
    public AdEventListener adEventListener;
}
