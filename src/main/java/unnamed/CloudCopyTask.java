package unnamed;

import java.io.File;

/** Clears the earlier local copies of cloud images (ImageUtils.getRealPathFromUri) from their folder; the copy being made now is kept. */
public final class CloudCopyTask implements Runnable {
    public final String dir;
    public final long startedAt = System.currentTimeMillis();

    public CloudCopyTask(String dir) {
        this.dir = dir;
    }

    @Override
    public void run() {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.lastModified() < startedAt) {
                file.delete();
            }
        }
    }
}
