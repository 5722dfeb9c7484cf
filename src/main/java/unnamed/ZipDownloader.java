package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a magic background's zip (DownloadRequest) and unpacks it beside the file; the
 * listeners are told start, progress (0-100), success or failure by the request's tag on the main
 * thread. A download of a tag already under way is not started twice; cancel(tag) stops it.
 */
public final class ZipDownloader {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        private static final ZipDownloader INSTANCE = new ZipDownloader();

        public ZipDownloader getInstance() {
            return INSTANCE;
        }
    }

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(ServerConfig::route)
            .build();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ZipDownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ModelDownloadListener> modelListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Call> calls = new ConcurrentHashMap<>();

    public void addListener(ZipDownloadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ZipDownloadListener listener) {
        listeners.remove(listener);
    }

    public void addListener(ModelDownloadListener listener) {
        if (!modelListeners.contains(listener)) {
            modelListeners.add(listener);
        }
    }

    public void removeListener(ModelDownloadListener listener) {
        modelListeners.remove(listener);
    }

    /** download, as the gallery's loading page names it. */
    public void enqueue(DownloadRequest request, String tag) {
        download(request, tag);
    }

    public boolean isDownloading(String tag) {
        return calls.containsKey(tag);
    }

    public void cancel(String tag) {
        Call call = calls.remove(tag);
        if (call != null) {
            call.cancel();
        }
    }

    public void download(DownloadRequest request, String tag) {
        if (calls.containsKey(tag)) {
            return;
        }
        Call call = client.newCall(new Request.Builder().url(request.url).build());
        calls.put(tag, call);
        post(() -> {
            for (ZipDownloadListener listener : listeners) {
                listener.downloadStart(tag);
            }
            for (ModelDownloadListener listener : modelListeners) {
                listener.onDownloadStart(tag);
            }
        });
        BackgroundPoster.post(() -> run(call, request, tag));
    }

    private void run(Call call, DownloadRequest request, String tag) {
        File file = new File(request.filePath);
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(tag, new DownloadError(response.code(), "HTTP " + response.code()));
                return;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        int progress = percent;
                        post(() -> {
                            for (ZipDownloadListener listener : listeners) {
                                listener.downloadProgress(progress, tag);
                            }
                            for (ModelDownloadListener listener : modelListeners) {
                                listener.onDownloadProgress(progress, tag);
                            }
                        });
                    }
                }
            }
            if (request.needsUnzip && !CoroutineHelpersKt.unzip(file, file.getParentFile())) {
                fail(tag, new DownloadError(-2, "unzip failed"));
                return;
            }
            calls.remove(tag);
            DownloadInfo info = new DownloadInfo(tag, file.getPath(), String.valueOf(file.getParent()));
            post(() -> {
                for (ZipDownloadListener listener : listeners) {
                    listener.downloadSuccess(tag);
                }
                for (ModelDownloadListener listener : modelListeners) {
                    listener.onDownloadSuccess(tag);
                    listener.onTaskCompleted(tag, info);
                }
            });
        } catch (IOException | RuntimeException e) {
            fail(tag, new DownloadError(-1, String.valueOf(e.getMessage())));
        }
    }

    private void fail(String tag, DownloadError error) {
        calls.remove(tag);
        post(() -> {
            for (ZipDownloadListener listener : listeners) {
                listener.downloadFailed(tag, error);
            }
            for (ModelDownloadListener listener : modelListeners) {
                listener.onDownloadFailed(tag, error);
            }
        });
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }
}
