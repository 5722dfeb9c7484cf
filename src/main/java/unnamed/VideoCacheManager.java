/*
 * Sets up a disk-backed media cache for video playback and keeps its size down by deleting the
 * oldest files. init runs once and builds a SimpleCache whose NoOpCacheEvictor never evicts, an
 * HTTP upstream wrapped in a CacheDataSource factory, and a media source factory with its own
 * retry policy. It publishes these in static fields and starts a daemon thread running
 * CacheCleanupRunnable. checkAndCleanCache, throttled to one cleanup per ten minutes, reads an
 * estimated size from calculateCacheSize. Above 80% of 150 MB it runs cleanOldestFiles or hands
 * the directory to CacheDeleteTask. All state lives in static fields shared by these methods.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.SequencesKt;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;

public final class VideoCacheManager {
    /**
     * Set by init as soon as the SimpleCache is built. Because init returns early once this is
     * non-null, a failure in a later init step leaves the factories unset and is never retried.
     */
    public static SimpleCache cache;
    public static File cacheDir;
    public static final VideoCacheManager INSTANCE = new VideoCacheManager();
    public static StandaloneDatabaseProvider databaseProvider;
    public static CacheDataSource.Factory cacheFactory;
    public static DefaultMediaSourceFactory mediaSourceFactory;

    private static final long MAX_CACHE_SIZE_BYTES = 150 * 1024 * 1024; // 150 MB
    /**
     * 150 MB is 157,286,400 bytes, so cleanup triggers once the estimated size exceeds about
     * 125,829,120 bytes.
     */
    private static final float CACHE_CLEANUP_THRESHOLD = 0.8f; // 80% - Trigger cleanup when cache is 80% full
    /**
     * Starting at zero lets the first checkAndCleanCache call pass the ten-minute interval test.
     */
    public static long lastCleanupTime = 0;
    private static final long CLEANUP_INTERVAL = 10 * 60 * 1000; // 10 minutes
    public static Thread cleanupThread;
    public static boolean cleanupStarted = false;
    /**
     * cachedSize and cachedSizeTime memoize calculateCacheSize for 30 seconds, and only that
     * method writes them.
     */
    public static long cachedSize = 0;
    public static long cachedSizeTime = 0;
    private static final long CACHE_SIZE_CACHE_TIME = 30 * 1000; // 30 seconds

    public static void init(Context context) {
        // Repeat calls after a successful SimpleCache build return here, so setup happens once per
        // process.
        if (cache != null) return;

        try {
            cacheDir = new File(context.getCacheDir(), "video_cache");

            // Initialize database provider
            databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());

            // Ensure cache directory exists
            if (!cacheDir.exists()) {
                // The mkdirs result is ignored; the writability check below covers a failed
                // create.
                cacheDir.mkdirs();
            }
            // The fallback directory's writability is not rechecked, so any problem surfaces when
            // SimpleCache opens it and is logged by the catch below.
            if (!cacheDir.canWrite()) {
                // Try alternative directory if cache dir is not writable
                cacheDir = new File(context.getCacheDir(), "video_cache_alt");
                cacheDir.mkdirs();
            }

            // Initialize cache
            cache = new SimpleCache(
                    cacheDir,
                    new NoOpCacheEvictor(),
                    databaseProvider
            );

            // Setup upstream factory
            DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
            // Lets redirects move between HTTP and HTTPS instead of failing the request.
            httpDataSourceFactory.setAllowCrossProtocolRedirects(true);
            // Asking for identity encoding keeps responses uncompressed, so content lengths and
            // byte ranges match the bytes written to the cache.
            Map<String, String> defaultHeaders = MapsKt.mapOf(new Pair<>("Accept-Encoding", "identity"));
            // Replace the default request headers
            httpDataSourceFactory.setDefaultRequestProperties(defaultHeaders);
            // Connecting and each read give up after eight seconds.
            httpDataSourceFactory.setConnectTimeoutMs(8000);
            httpDataSourceFactory.setReadTimeoutMs(8000);
            // A 302 redirect of a POST request keeps the POST method and body.
            httpDataSourceFactory.setKeepPostFor302Redirects(true);
            httpDataSourceFactory.setTransferListener(new LoggingTransferListener());

            // DefaultDataSource serves local URIs such as files, assets and content URIs itself
            // and sends network URIs to the HTTP factory above.
            DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(context, httpDataSourceFactory);

            // Create cache data source factory
            CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory();
            // Cached spans are read back as plain local files.
            dataSourceFactory.setCacheReadDataSourceFactory(new FileDataSource.Factory());
            dataSourceFactory.setCache(cache);
            dataSourceFactory.setUpstreamDataSourceFactory(upstreamFactory);
            // With this flag, a cache read or write error makes the source bypass the cache and
            // fetch from upstream for the rest of that request, reporting this through
            // onCacheIgnored.
            dataSourceFactory.setFlags(2); // FLAG_IGNORE_CACHE_ON_ERROR

            dataSourceFactory.setEventListener(new CacheDataSource.EventListener() {
                @Override
                public void onCacheIgnored(int reason) {
                    Log.e("VideoCacheManager", "Cache ignored, reason: " + reason);
                    // Remove all cached resources
                    try {
                        if (cache != null) {
                            // Every key is removed, which wipes the whole cache; the inner try
                            // means one failed removal skips only that key.
                            for (String key : cache.getKeys()) {
                                try {
                                    if (cache != null) cache.removeResource(key);
                                } catch (Exception e) {
                                    Log.e("VideoCacheManager", "Failed to remove cache resource: " + key, e);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("VideoCacheManager", "Error during cache cleanup", e);
                    }
                }

                @Override
                public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {
                    Log.d("VideoCacheManager", "Cache read: " + cachedBytesRead + " bytes from " + cacheSizeBytes + " total");
                }
            });

            // Published before the media source factory is built, so it stays set even if a later
            // step throws.
            cacheFactory = dataSourceFactory;

            // Media source factory reading through the cache
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(
                    dataSourceFactory,
                    new DefaultExtractorsFactory()
            );

            // Retry immediately on 206 and 416 responses; a 416 also clears the cache
            mediaSourceFactory.setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy() {
                @Override
                public long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
                    IOException exception = loadErrorInfo.exception;
                    // Only HTTP status failures get special handling: status 206 or 416 returns a
                    // zero delay, which means an immediate retry.
                    if (exception instanceof InvalidResponseCodeException) {
                        int responseCode = ((InvalidResponseCodeException) exception).responseCode;
                        if (responseCode == 206) {
                            return 0L;
                        }
                        if (responseCode == 416) {
                            try {
                                if (cache != null) {
                                    for (String key : cache.getKeys()) {
                                        if (cache != null) cache.removeResource(key);
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("VideoCacheManager", "Error cleaning cache for 416", e);
                            }
                            return 0L;
                        }
                    }
                    // Every other error keeps the default policy's delay, and that policy can also
                    // refuse a retry.
                    return super.getRetryDelayMsFor(loadErrorInfo);
                }

                @Override
                public int getMinimumLoadableRetryCount(int dataType) {
                    // Each data type gets at least three retries before the load is reported as
                    // failed.
                    return 3;
                }
            });

            // The local variable of the same name shadows the static field, hence the
            // class-qualified assignment.
            VideoCacheManager.mediaSourceFactory = mediaSourceFactory;

            // Start cleanup thread only once
            if (!cleanupStarted) {
                // Setting the flag before starting keeps any later init pass from launching a
                // second cleanup thread; as a daemon, the thread does not keep the process alive.
                cleanupStarted = true;
                Thread thread = new Thread(new CacheCleanupRunnable(1));
                thread.setName("VideoCacheCleanup");
                thread.setDaemon(true);
                thread.start();
                cleanupThread = thread;
            }

        } catch (Exception e) {
            // Failures are only logged. Fields assigned before the throw keep their values, so
            // callers must handle null factories.
            Log.e("VideoCacheManager", "Failed to initialize cache: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void checkAndCleanCache() {
        long currentTime = System.currentTimeMillis();
        // lastCleanupTime moves only when a cleanup is triggered, so below-threshold checks run on
        // every call. After a cleanup at time t, calls before t + 600,000 ms return here.
        if (currentTime - lastCleanupTime < CLEANUP_INTERVAL) {
            return;
        }

        if (cacheDir == null) {
            return;
        }

        // Ensure cache directory exists and is readable and writable
        if (!cacheDir.exists() || !cacheDir.canRead() || !cacheDir.canWrite()) {
            Log.e("VideoCacheManager", "Cache directory is not accessible");
            return;
        }

        try {
            // Get cache size (reused for 30 seconds)
            long cacheSize = calculateCacheSize();
            // For example, 130,000,000 bytes gives 130,000,000 / 157,286,400 ≈ 0.83, which is
            // above 0.8, so cleanup runs; 100,000,000 bytes gives ≈ 0.64 and only logs.
            float usage = (float) cacheSize / MAX_CACHE_SIZE_BYTES;

            // Log cache usage for debugging
            Log.d("VideoCacheManager", "Cache usage: " + (int)(usage * 100) + "% (" + cacheSize + "/" + MAX_CACHE_SIZE_BYTES + " bytes)");

            // Clean if cache is more than 80% full
            if (usage > CACHE_CLEANUP_THRESHOLD) {
                File dir = cacheDir;
                if (dir != null) {
                    // Run cleanup in background thread if on main thread
                    if (Thread.currentThread() == android.os.Looper.getMainLooper().getThread()) {
                        new Thread(new CacheDeleteTask(dir, 1)).start();
                    } else {
                        cleanOldestFiles(dir);
                    }
                }
                // The timestamp is set even when deletion continues on another thread, so this
                // method will not trigger another cleanup for ten minutes.
                lastCleanupTime = currentTime;
            }
        } catch (Exception e) {
            Log.e("VideoCacheManager", "Error checking cache", e);
        }
    }

    public static long calculateCacheSize() {
        long currentTime = System.currentTimeMillis();

        // Return cached value if still valid
        if (currentTime - cachedSizeTime < CACHE_SIZE_CACHE_TIME) {
            return cachedSize;
        }

        File dir = cacheDir;
        long size = 0;
        // A missing directory returns 0 without touching the memo.
        if (dir == null || !dir.exists()) {
            return 0;
        }
        try {
            // Walk the directory top-down, with a file limit for performance
            int fileCount = 0;
            // The walk yields directories, including dir itself, as well as files; only files add
            // to size and fileCount.
            Iterator<File> files = FilesKt.walk(dir, FileWalkDirection.TOP_DOWN).iterator();
            while (files.hasNext()) {
                File file = files.next();
                if (file.isFile()) {
                    size += file.length();
                    fileCount++;
                    // Limit file count calculation for performance
                    if (fileCount >= 1000) {
                        // Estimate the rest from the total number of entries
                        Iterator<File> entries = FilesKt.walk(dir, FileWalkDirection.TOP_DOWN).iterator();
                        // This second walk counts every entry, directories included, so the rest
                        // of the size can be extrapolated.
                        int totalEntries = 0;
                        while (entries.hasNext()) {
                            entries.next();
                            if (++totalEntries < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                        // The average file size times the remaining entries is added. For example,
                        // 1,000 files totalling 50,000,000 bytes and 1,200 entries give 50,000,000
                        // + 50,000 × 200 = 60,000,000. Integer division truncates the average.
                        size = size + (size / fileCount) * (totalEntries - fileCount);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // On an exception, the bytes counted so far are still stored and returned as the size.
            Log.e("VideoCacheManager", "Error calculating cache size", e);
        }

        // Update cached values
        cachedSize = size;
        cachedSizeTime = currentTime;

        return size;
    }

    /**
     * Deletes the oldest half of the cached files when usage is high.
     */
    public static void cleanOldestFiles(File dir) {
        try {
            // Collect all regular files
            List<File> files = SequencesKt.toList(SequencesKt.filter(FilesKt.walk(dir, FileWalkDirection.TOP_DOWN), File::isFile));

            if (files.isEmpty()) return;

            // Skip cleanup unless usage exceeds 40% of the maximum size
            long currentSize = calculateCacheSize();
            // The bar is 157,286,400 × 0.8 × 0.5 = 62,914,560 bytes. When this is called from
            // checkAndCleanCache, the memoized size usually already exceeds 80%, so the check
            // passes.
            if (currentSize <= (long) (MAX_CACHE_SIZE_BYTES * CACHE_CLEANUP_THRESHOLD * 0.5f)) {
                return; // Cache usage is reasonable, skip cleanup
            }

            // Sort files by last modified time (oldest first)
            files = CollectionsKt.sortedWith(files, (o1, o2) -> MiscUtils.compareNullable(o1.lastModified(), o2.lastModified()));

            // Delete the oldest half of the files
            int filesToDelete = files.size() / 2;
            // Integer division rounds down: 7 files delete the oldest 3, and a single file deletes
            // none.
            List<File> filesToRemove = CollectionsKt.take(files, filesToDelete);

            for (File file : filesToRemove) {
                try {
                    // Reading the static field once keeps the null check and the use on the same
                    // instance.
                    SimpleCache simpleCache = cache;
                    if (simpleCache != null) {
                        // Remove through the open cache so its index stays consistent
                        removeCachedFile(simpleCache, file);
                    } else {
                        // Without an open cache, the file is deleted directly.
                        file.delete();
                    }
                } catch (Exception e) {
                    // A failure on one file is logged and the loop moves on.
                    Log.e("VideoCacheManager", "Error deleting cache file: " + file.getName(), e);
                }
            }

            // calculateCacheSize usually returns its memoized figure here, so the logged size may
            // still be the pre-cleanup total.
            Log.d("VideoCacheManager", "Cache cleaned. New size: " + calculateCacheSize() + " bytes");
        } catch (Exception e) {
            Log.e("VideoCacheManager", "Error cleaning cache", e);
        }
    }

    /**
     * Searches each key's spans for the one stored in file, removes only that span through the
     * cache and stops at the first match. A file that belongs to no span stays on disk. The cost
     * grows with the number of keys times spans for every file removed.
     */
    private static void removeCachedFile(SimpleCache simpleCache, File file) {
        for (String key : simpleCache.getKeys()) {
            for (CacheSpan span : simpleCache.getCachedSpans(key)) {
                if (file.equals(span.file)) {
                    simpleCache.removeSpan(span);
                    return;
                }
            }
        }
    }
}
