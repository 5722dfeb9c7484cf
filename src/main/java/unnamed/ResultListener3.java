/*
 * Callback that receives one non-null ResultItem through onResult.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener3 {
    void onResult(@NonNull ResultItem result);
}
