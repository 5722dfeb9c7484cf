package unnamed;

/** Follows a recording's progress (0..1), or a timeline's position in ms, and its failure. */
public interface ProgressListener {
    void onProgress(float progress);

    void onError(Exception e);
}
