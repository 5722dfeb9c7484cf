package unnamed;

/** Told when a task ends: null on success, else the error. */
public interface TaskCallback {
    void onResult(Exception error);
}
