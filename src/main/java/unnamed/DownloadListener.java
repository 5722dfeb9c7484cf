/*
 * Tracks a sequential multi-file download, where index points at the current item in the list.
 * Each success may unzip the item, reports it, and advances index. The listener then starts the
 * next download with itself as listener, and reports success under the tag after the last item.
 * Progress from each file is scaled into one overall percentage.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class DownloadListener implements DownloadProgressListener {
    public final ArrayList files;
    public final String tag;
    public final DownloadManager manager;
    public final int fileCount;
    public int index;
    public final int percentPerFile;

    public DownloadListener(int fileCount, DownloadManager manager, String tag, ArrayList files) {
        this.fileCount = fileCount;
        this.manager = manager;
        this.tag = tag;
        this.files = files;
        // Uses integer division, so the count must be non-zero. Example: 3 files give 33 per file,
        // so a full run peaks at 99 before the final success callback.
        this.percentPerFile = 100 / fileCount;
    }

    @Override
    public final void onError(String str, DownloadError retrofitCallException) {
        String msg = this.tag;
        StringHelpers.logDebug("downloadFailed ", msg, "DownLoadManager");
        DownloadManager dm = this.manager;
        // The failure is reported twice with the same error: once under the current item's name
        // and once under the tag.
        dm.listener.onDownloadFailed(((DownloadItem) this.files.get(this.index)).name, retrofitCallException);
        dm.listener.onDownloadFailed(msg, retrofitCallException);
    }

    @Override
    public final void onProgress(int i, String str) {
        DownloadManager.Listener callback = this.manager.listener;
        // Example with 3 files (33 per file): the second file (index 1) at 50 percent gives 1*33 +
        // 50/3 = 33 + 16 = 49.
        int prog = this.index * this.percentPerFile + (i / this.fileCount);
        callback.onDownloadProgress(prog, this.tag);
    }

    @Override
    public final void onStart(String str) {
    }

    @Override
    public final void onSuccess(String str) {
        int idx = this.index;
        boolean shouldUnzip = ((DownloadItem) this.files.get(idx)).unzip;
        DownloadManager dm = this.manager;
        if (shouldUnzip) {
            File zipFile = new File(((DownloadItem) this.files.get(this.index)).filePath);
            String msg;
            // The archive is extracted into its own parent directory. If extraction fails, the
            // error is reported and index does not advance, so the chain stops at this item.
            if (!CoroutineHelpersKt.unzip(zipFile, zipFile.getParentFile())) {
                msg = str;
                onError(msg, new DownloadError(4, 2));
                return;
            }
            // The archive is deleted only after a successful extraction.
            zipFile.delete();
            dm.listener.onDownloadSuccess(((DownloadItem) this.files.get(this.index)).name);
        } else {
            dm.listener.onDownloadSuccess(((DownloadItem) this.files.get(this.index)).name);
        }
        // idx still holds the value read at entry, so this moves exactly one item forward.
        idx += 1;
        this.index = idx;
        if (idx >= this.files.size()) {
            dm.listener.onDownloadSuccess(this.tag);
            return;
        }
        File nextFile = new File(((DownloadItem) this.files.get(this.index)).filePath);
        File parent = nextFile.getParentFile();
        // The next item's directory must already exist or be created. Otherwise that item is
        // reported failed and the chain stops, with no tag-level failure.
        if (parent != null && (parent.exists() || parent.mkdirs())) {
            dm.getClass();
            // Start is reported here only for items after the first.
            dm.listener.onDownloadStart(((DownloadItem) this.files.get(this.index)).name);
            DownloadItem item = (DownloadItem) this.files.get(this.index);
            dm.downloadJob = RetrofitUtil.download(this, item.name, item.url, item.filePath);
        } else {
            Logger4.warn("DownLoadManager", "mkdirs failed2");
            dm.listener.onDownloadFailed(((DownloadItem) this.files.get(this.index)).name, new DownloadError(1, 2));
        }
    }
}
