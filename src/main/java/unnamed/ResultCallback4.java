package unnamed;

import androidx.annotation.Nullable;

/**
 * Callback that receives a possibly null result.
 */
public interface ResultCallback4 {

    /**
     * Implementations must check for null before using the LogSink.
     */
    void onResult(@Nullable LogSink result);

}
