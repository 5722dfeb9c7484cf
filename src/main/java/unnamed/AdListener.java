package unnamed;

/** Listener of a full-screen ad: whether it showed, and when it closed. */
public interface AdListener {
    default void onAdLoaded() {
    }

    default void onAdShow(boolean isSuccess) {
    }

    default void onAdClosed() {
    }
}
