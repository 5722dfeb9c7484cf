package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Downloads the files the lists ask for (an online song into the music folder, a zip to unpack)
 * one per tag, and tells the registered screens how each goes, on the main thread. A download
 * still running after a minute counts as timed out and may be asked for again.
 */
public final class DownloadManager {
    public static final long TIMEOUT_MS = 60_000L;
    private static DownloadManager instance;

    /** The screens told of downloads. */
    public interface Listener {
        void onDownloadStart(String tag);

        void onDownloadProgress(int progress, String tag);

        void onDownloadSuccess(String tag);

        void onDownloadFailed(String tag, DownloadError error);
    }

    private final ArrayList<Listener> listeners = new ArrayList<>();
    private final HashMap<String, Long> running = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public retrofit2.Call<okhttp3.ResponseBody> downloadJob;

    /** Passes each event to every registered screen, on the main thread; an ended download is no longer running. */
    public final Listener listener = new Listener() {
        @Override
        public void onDownloadStart(String tag) {
            mainHandler.post(() -> {
                for (Listener l : snapshot()) {
                    l.onDownloadStart(tag);
                }
            });
        }

        @Override
        public void onDownloadProgress(int progress, String tag) {
            mainHandler.post(() -> {
                for (Listener l : snapshot()) {
                    l.onDownloadProgress(progress, tag);
                }
            });
        }

        @Override
        public void onDownloadSuccess(String tag) {
            clearDownload(tag);
            mainHandler.post(() -> {
                for (Listener l : snapshot()) {
                    l.onDownloadSuccess(tag);
                }
            });
        }

        @Override
        public void onDownloadFailed(String tag, DownloadError error) {
            clearDownload(tag);
            mainHandler.post(() -> {
                for (Listener l : snapshot()) {
                    l.onDownloadFailed(tag, error);
                }
            });
        }
    };

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    private synchronized ArrayList<Listener> snapshot() {
        return new ArrayList<>(listeners);
    }

    public synchronized void addListener(Listener l) {
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public synchronized void removeListener(Listener l) {
        listeners.remove(l);
    }

    public synchronized boolean isDownloading(String tag) {
        return running.containsKey(tag);
    }

    public synchronized boolean isTimeout(String tag) {
        Long start = running.get(tag);
        return start != null && System.currentTimeMillis() - start > TIMEOUT_MS;
    }

    public synchronized void clearDownload(String tag) {
        running.remove(tag);
    }

    /** Starts the download of the request unless one with its tag is running. */
    public void download(DownloadRequest request, String tag) {
        synchronized (this) {
            if (running.containsKey(tag) && !isTimeout(tag)) {
                return;
            }
            running.put(tag, System.currentTimeMillis());
        }
        listener.onDownloadStart(tag);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DownloadMusicJob(this, request, tag, null));
    }

    /** Downloads the files one after another under one tag (progress shared out among them) unless that tag is running. */
    public void downloadFiles(String tag, ArrayList<DownloadItem> files) {
        synchronized (this) {
            if (files.isEmpty() || (running.containsKey(tag) && !isTimeout(tag))) {
                return;
            }
            running.put(tag, System.currentTimeMillis());
        }
        listener.onDownloadStart(tag);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DownloadFilesCoroutine(this, tag, files, files.size(), null));
    }
}
