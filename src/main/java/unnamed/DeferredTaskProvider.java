/*
 * Contracts for fetching Play services Tasks from a request, plus small abstract holders. These
 * are a snapshot with a nullable label and a set of integer categories, a title text, and a usage
 * count with elapsed milliseconds.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.util.Set;

public interface DeferredTaskProvider {
    Task fetch(FetchRequest request);

    public interface FetchCallback {
        Task fetch(CallbackRequest request);
    }

    public abstract class Snapshot {
        @Nullable
        public abstract String label();

        public abstract Set<Integer> categories();
    }

    public abstract class Title {
        public abstract String text();
    }

    public abstract class Usage {
        public abstract int count();

        public abstract long elapsedMillis();
    }
}
