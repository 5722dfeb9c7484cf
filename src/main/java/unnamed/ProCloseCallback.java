package unnamed;

/** Told when the Pro page opened from the trending-video screen closes. */
public interface ProCloseCallback {
    void onClose();
}
