package unnamed;

import androidx.annotation.NonNull;

public interface ProgressListener2 {
    void onProgressChanged(int progress);
    void onProgressFraction(double progress);
    void onComplete();
    void onError(@NonNull Exception error);
}
