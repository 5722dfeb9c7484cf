/*
 * Makes sure a log directory exists, then deletes the files in it that were last modified more
 * than a week ago.
 */
package unnamed;

import java.io.File;

/** Makes the app's log directory and removes log files older than a week. */
public final class LogFileTask implements Runnable {
    public final String logDir;

    public LogFileTask(String logDir) {
        this.logDir = logDir;
    }

    @Override
    public void run() {
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File[] files = dir.listFiles();
        // listFiles returns null on an I/O error.
        if (files == null) {
            return;
        }
        // The cutoff is now minus 604,800,000 ms, which is seven days. Subdirectories are skipped
        // by the isFile check.
        long oldest = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
