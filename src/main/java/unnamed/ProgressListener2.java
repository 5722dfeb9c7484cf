package unnamed;

import androidx.annotation.NonNull;

public interface ProgressListener2 {
    void onProgressChanged(int progress);
    void onProgressFraction(double progress);
    void onComplete();
    void onError(@NonNull Exception error);

    /** The transcoder's completion with its success code (0: transcoded, 1: not needed); both complete. */
    default void dispatch(int successCode) {
        onComplete();
    }
}
