package unnamed;

/**
 * Callback for progress updates.
 */
public interface ProgressCallback<ProgressT> {
    void onUpdate();
}
