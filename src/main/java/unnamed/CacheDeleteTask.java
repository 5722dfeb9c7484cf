package unnamed;

import java.io.File;

/** Deletes the oldest cached video files off the main thread (VideoCacheManager.checkAndCleanCache). */
public final class CacheDeleteTask implements Runnable {
    public final File dir;
    public final int kind;

    public CacheDeleteTask(File dir, int kind) {
        this.dir = dir;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoCacheManager.cleanOldestFiles(dir);
    }
}
