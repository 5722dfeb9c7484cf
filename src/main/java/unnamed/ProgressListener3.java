package unnamed;

import androidx.annotation.NonNull;

/**
 * Listener to obtain progress information for an operation.
 *
 * @param <ProgressT> The type of the operation progress.
 */
public interface ProgressListener3<ProgressT> {

  /**
   * Called to report about the progress of an operation.
   *
   * @param progress Current progress of the operation.
   */
  void onProgress(@NonNull ProgressT progress);
}
