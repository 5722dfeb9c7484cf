package unnamed;

/** Follows a recording's progress (0..1) and its failure. */
public interface ProgressListener {
    void onProgress(float progress);

    void onError(Exception e);
}
