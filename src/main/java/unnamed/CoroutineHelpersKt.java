package unnamed;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class CoroutineHelpersKt {

    static public int activeCount = 0;

    public static void decrementActive() {
        if (activeCount > 0) {
            activeCount--;
        }
    }

    /**
     * Returns true only after every entry is read; an IOException returns false, while a
     * SecurityException from the path check reaches the caller.
     */
    public static boolean unzip(File zipFile, File destDir) {
        long startTime = System.currentTimeMillis();

        Logger4.log(Log.DEBUG, "ZipUtils", "Starting unzip: " + zipFile.getName() + " (" + zipFile.length() + " bytes)");

        // One buffer is reused for every entry, since each entry's data is copied out before the
        // next is opened.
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
                File newFile = new File(destDir, zipEntry.getName());

                // Guard against path traversal (zip slip)
                String canonicalPath = newFile.getCanonicalPath();
                String destPath = destDir.getCanonicalPath();
                // Appending the separator stops a sibling such as "/data/out2" from passing as
                // being inside "/data/out"; an entry like "../x" fails the check.
                if (!canonicalPath.equals(destPath) && !canonicalPath.startsWith(destPath + File.separator))
                    throw new SecurityException("CanonicalPath not startsWith dir");

                // A directory entry needs itself to exist, while a file entry needs only its
                // parent.
                File parent = zipEntry.isDirectory() ? newFile : newFile.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " + parent.getAbsolutePath());

                if (!zipEntry.isDirectory()) {
                    FileOutputStream fos = new FileOutputStream(newFile);
                    long fileBytes = 0;
                    int len;

                    // A read error on one entry is logged and extraction moves on to the next
                    // entry.
                    try {
                        while ((len = zipInputStream.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            fileBytes += len;
                            totalBytesExtracted += len;
                        }
                        // Only entries read to the end are counted.
                        fileCount++;
                        Logger4.log(Log.DEBUG, "ZipUtils", "Extracted file " + fileCount + ": " +
                                zipEntry.getName() + " (" + fileBytes + " bytes)");
                    } catch (IOException e) {
                        Logger4.error("ZipUtils", "Error extracting file: " + zipEntry.getName(), e);
                        e.printStackTrace();
                    } finally {
                        // An error from this close goes to the outer catch and makes the whole
                        // call return false.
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
        return false;
    }

    /**
     * When bit 0 of flags is set, the given context is ignored and qz1.a is used instead.
     */
    public static fp5 launch(d11 scope, q01 context, ho2 block, int flags) {
        q01 context3;

        if ((flags & 1) != 0)
            context3 = qz1.a;
        else
            context3 = context;

        h11 start = h11.DEFAULT;

        q01 factoryCon = u01.b(scope, context3);

        fp5 job;
        if (start.isLazy())
            job = new kh3(factoryCon, block);
        else
            job = new fp5(factoryCon, true);
        start.invoke(block, job, job);
        return job;
    }

    public static hm1 createCoroutine(qz0 scope, ho2 block) {
        h11 start = h11.DEFAULT;
        q01 factoryCon = u01.b(scope, qz1.a);

        hm1 deferred;
        if (start.isLazy())
            deferred = new ch3<>(factoryCon, block);
        else
            deferred = new hm1<>(factoryCon, true);

        start.invoke(block, deferred, deferred);
        return deferred;
    }

    public static Object runBlocking(ho2 block) {
        try {
            Thread currentThread = Thread.currentThread();

            k22 loop = j26.a();
            q01 combined = u01.a(qz1.a, loop, true);
            tj1 defaultDispatcher = jq1.a;

            // Add the default dispatcher only when the context has no interceptor of its own
            q01 newContext = combined != defaultDispatcher && combined.X(xz0.a_2.a) == null
                    ? combined.U(defaultDispatcher)
                    : combined;

            xz blockingCoroutine = new xz<>(newContext, currentThread, loop);
            h11.DEFAULT.invoke(block, blockingCoroutine, blockingCoroutine);

            k22 eventLoop = blockingCoroutine.e;
            if (eventLoop != null) {
                int count = k22.f;
                // The l0 call in the finally below balances this call on every way out of the
                // wait, including interruption.
                eventLoop.n0(false);
            }
            AtomicReferenceFieldUpdater stateUpdater;
            completed:
            {
                try {
                    // Process events and park until the coroutine leaves its incomplete state
                    while (!Thread.interrupted()) {
                        // With no event loop, the park has no timeout and lasts until the thread
                        // is unparked.
                        long parkNanos = eventLoop != null ? eventLoop.o0() : Long.MAX_VALUE;
                        stateUpdater = tb3.a;
                        if (!(stateUpdater.get(blockingCoroutine) instanceof x53)) {
                            break completed;
                        }
                        LockSupport.parkNanos(blockingCoroutine, parkNanos);
                    }
                    // On interrupt, the coroutine is handed the same InterruptedException that is
                    // then thrown to the caller.
                    InterruptedException interruptedException = new InterruptedException();
                    blockingCoroutine.y(interruptedException);
                    throw interruptedException;
                } finally {
                    if (eventLoop != null) {
                        int count = k22.f;
                        eventLoop.l0(false);
                    }
                }
            }
            Object state = ub3.b(stateUpdater.get(blockingCoroutine));
            ns0 completedException;
            if (state instanceof ns0) {
                completedException = (ns0) state;
            } else {
                completedException = null;
            }
            // A completed exceptional state rethrows the stored exception instead of returning the
            // state object.
            if (completedException != null)
                throw completedException.a;
            return state;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so checked exceptions pass through
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the block in the old context combined with the given one: directly when the context is unchanged,
     * undispatched when the interceptor is the same, otherwise dispatched.
     */
    public static final Object withContext(q01 context, ho2 block, vz0 continuation) {
        try {
            q01 oldContext = continuation.getContext();
            q01 newContext;

            if (!(Boolean) context.p(Boolean.FALSE, new r01())) {
                newContext = oldContext.U(context);
            } else {
                newContext = u01.a(oldContext, context, false);
            }
            t03.a(newContext);
            Object result;
            if (newContext == oldContext) {
                oc5 direct = new oc5<>(continuation, newContext);
                result = cz3.b(direct, direct, block);
            } else {
                xz0.a_2 key = xz0.a_2.a;
                // Different interceptors need a dispatched start; the same interceptor lets the
                // block run on this thread without dispatch.
                if (!o93.a(newContext.X(key), oldContext.X(key))) {
                    b2 dispatched = new fq1<>(continuation, newContext);
                    try {
                        eq1.e(kp4.i(kp4.h(block, dispatched, dispatched)), yc6.a);
                    } catch (Throwable e) {
                        dispatched.resumeWith(z55.a(e));
                        throw e;
                    }
                    AtomicIntegerFieldUpdater decision = fq1.e;
                    // State 0 is moved to 1 so the caller suspends; state 2 means the result
                    // already arrived and is returned directly; any other state throws.
                    do {
                        int state = decision.get(dispatched);
                        if (state != 0) {
                            if (state != 2) {
                                throw new IllegalStateException("Already suspended");
                            }
                            result = ub3.b(tb3.a.get(dispatched));
                            if (result instanceof ns0) {
                                throw ((ns0) result).a;
                            }
                            f11 suspended = f11.COROUTINE_SUSPENDED;
                            return result;
                        }
                    } while (!decision.compareAndSet(dispatched, 0, 1));
                    result = f11.COROUTINE_SUSPENDED;
                } else {
                    tc6 undispatched = new tc6<>(continuation, newContext);
                    q01 con = undispatched.c;
                    // The value saved here is always restored, even when the block throws.
                    Object oldValue = i26.c(con, null);
                    try {
                        result = cz3.b(undispatched, undispatched, block);
                    } finally {
                        i26.a(con, oldValue);
                    }
                }
            }
            f11 suspended = f11.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
