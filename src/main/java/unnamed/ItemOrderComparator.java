/*
 * Kotlin two-argument function that compares two DownloadTask objects by their priority values and
 * returns the difference as a boxed Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ItemOrderComparator implements Function2<Object, Object, Object> {

    // Orders tasks by ascending priority value
    @Override
    public final Object invoke(Object first, Object second) {
        StoreDownloadCoordinator.DownloadTask firstTask = (StoreDownloadCoordinator.DownloadTask) first;
        StoreDownloadCoordinator.DownloadTask secondTask = (StoreDownloadCoordinator.DownloadTask) second;
        // For example, priority values 3 and 5 give -2, so the first task sorts ahead; equal
        // values give 0.
        return Integer.valueOf(firstTask.priority.getValue() - secondTask.priority.getValue());
    }
}
