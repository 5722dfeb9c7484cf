/*
 * Static helpers: a zip extractor that writes each entry under a destination directory and reports
 * the outcome as a boolean, a counter that `decrementActive` lowers but keeps from going below
 * zero, and thin wrappers over kotlinx.coroutines builders. Each wrapper starts with
 * CoroutineStart.DEFAULT and passes the block through unchanged. Each wrapper except `withContext`
 * uses the empty context, or, for `launch`, the given context. The wrappers share no state.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class CoroutineHelpersKt {

    /**
     * A public static counter with no synchronization; `decrementActive` is the only method here
     * that changes it.
     */
    static public int activeCount = 0;

    /**
     * Decrements only when the counter is positive, so a call at 0 leaves it at 0.
     */
    public static void decrementActive() {
        if (activeCount > 0) {
            activeCount--;
        }
    }

    /**
     * Returns true once every entry has been written and false after any IOException, which is
     * logged first. A SecurityException from the path check is not caught here and reaches the
     * caller.
     */
    public static boolean unzip(File zipFile, File destDir) {
        long startTime = System.currentTimeMillis();

        Logger4.log(Log.DEBUG, "ZipUtils", "Starting unzip: " + zipFile.getName() + " (" + zipFile.length() + " bytes)");

        byte[] buffer = new byte[8192]; // 8KB read buffer
        ZipInputStream zipInputStream = null;
        int fileCount = 0;
        long totalBytesExtracted = 0;

        FileInputStream fis = null;
        BufferedInputStream bis = null;

        try {
            fis = new FileInputStream(zipFile);
            bis = new BufferedInputStream(fis);
            zipInputStream = new ZipInputStream(bis);

            ZipEntry zipEntry;

            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // Entry names may hold relative segments, so the resolved file is checked before
                // anything is created or written.
                File newFile = new File(destDir, zipEntry.getName());

                // Guard against path traversal (zip slip)
                String canonicalPath = newFile.getCanonicalPath();
                String destPath = destDir.getCanonicalPath();
                // The trailing separator stops a sibling such as "/data/out2" from matching
                // destPath "/data/out". The equality case admits an entry that resolves to destDir
                // itself.
                if (!canonicalPath.equals(destPath) && !canonicalPath.startsWith(destPath + File.separator))
                    throw new SecurityException("CanonicalPath not startsWith dir");

                // A directory entry creates itself. A file entry creates its parent, because an
                // archive may list files without earlier directory entries.
                File parent = zipEntry.isDirectory() ? newFile : newFile.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " + parent.getAbsolutePath());

                if (!zipEntry.isDirectory()) {
                    FileOutputStream fos = new FileOutputStream(newFile);
                    long fileBytes = 0;
                    int len;

                    // A read error on one entry is logged and ends the whole call, which then
                    // returns false.
                    try {
                        // read returns -1 at the end of the current entry, not the whole archive,
                        // so this loop copies exactly one entry.
                        while ((len = zipInputStream.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            fileBytes += len;
                            totalBytesExtracted += len;
                        }
                        fileCount++;
                        Logger4.log(Log.DEBUG, "ZipUtils", "Extracted file " + fileCount + ": " +
                                zipEntry.getName() + " (" + fileBytes + " bytes)");
                    } catch (IOException e) {
                        Logger4.error("ZipUtils", "Error extracting file: " + zipEntry.getName(), e);
                        e.printStackTrace();
                        throw e;
                    } finally {
                        // Closes the output on success and on the rethrow path, so no file handle
                        // stays open.
                        fos.close();
                    }
                }
            }

            long totalDuration = System.currentTimeMillis() - startTime;
            Logger4.log(Log.DEBUG, "ZipUtils", "Unzip completed: " + fileCount + " files, " +
                    totalBytesExtracted + " bytes, " + totalDuration + "ms");
            return true;

        } catch (IOException e) {
            long duration = System.currentTimeMillis() - startTime;
            Logger4.error("ZipUtils", "Unzip failed after " + duration + "ms", e);
            e.printStackTrace();
        } finally {
            try {
                if (fis != null)
                    fis.close();
                if (bis != null)
                    bis.close();
                if (zipInputStream != null)
                    zipInputStream.close();
            } catch (IOException e) {
                Logger4.error("ZipUtils", "Error closing streams", e);
                e.printStackTrace();
            }
        }
        // Reached only after the catch block above has handled an IOException.
        return false;
    }

    /**
     * When bit 0 of flags is set, the given context is ignored and the empty context is used instead.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int flags) {
        // Example: flags 1 with any context gives the empty context. Flags 0 with a non-null
        // context uses that context. A null context also falls back to empty.
        CoroutineContext launchContext = (flags & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    /**
     * Forwards flags unchanged, so bit 0 still selects the empty context.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int flags) {
        return launch(scope, context, block, flags);
    }

    /**
     * Starts the block at once in the scope's own context and returns a Deferred that holds its
     * result or failure.
     */
    public static Deferred createCoroutine(CoroutineScope scope, Function2 block) {
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * Blocks the calling thread until the block finishes. Any throwable, checked or not, is
     * rethrown as is, without wrapping.
     */
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the block in the old context combined with the given one, suspending the caller until it ends.
     */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // declared return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
