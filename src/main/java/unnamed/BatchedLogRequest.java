/*
 * Wraps a list of log events as an ItemListSource, with equality, hashing and text built from that
 * list alone.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends ItemListSource {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    @NonNull
    public final List<LogEvent> getItems() {
        // Returns the stored list itself, so callers can change the request's contents through it.
        return logRequests;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ItemListSource) {
            ItemListSource other = (ItemListSource) o;
            // Matches any ItemListSource whose items equal this list, not only another
            // BatchedLogRequest.
            return logRequests.equals(other.getItems());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return logRequests.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + logRequests + "}";
    }
}
