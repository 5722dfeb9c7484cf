package unnamed;

import android.util.Log;

/**
 * Body of VideoCacheManager's "VideoCacheCleanup" daemon thread: checks the cache usage once a
 * minute and lets checkAndCleanCache decide whether to delete.
 */
public final class CacheCleanupRunnable implements Runnable {
    public final int kind;

    public CacheCleanupRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(60_000L);
                VideoCacheManager.checkAndCleanCache();
            } catch (InterruptedException e) {
                Log.d("VideoCacheManager", "Cleanup thread stopped");
                return;
            }
        }
    }
}
