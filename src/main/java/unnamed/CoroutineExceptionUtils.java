/*
 * Delivers a coroutine failure to every handler in CoroutineExceptionHandlerRegistry.handlers and
 * then to the current thread's uncaught exception handler. A handler that throws has its failure
 * sent to the thread handler at once, and the loop goes on to the next handler. createNamedContext
 * pairs a name with a CoroutineDispatcherHolder built around source.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CoroutineExceptionUtils {
    public static final InlineFunctionDescriptor createNamedContext(CoroutineScopeSource source, String name) {
        return new InlineFunctionDescriptor(name, new CoroutineDispatcherHolder(source));
    }

    public static final void handleUncaughtException(ExecutionContext context, Throwable e) {
        Iterator<CoroutineExceptionHandlerItem> it = ((List<CoroutineExceptionHandlerItem>) CoroutineExceptionHandlerRegistry.handlers).iterator();
        while (it.hasNext()) {
            try {
                it.next().handleException(e);
            } catch (Throwable th) {
                Throwable reported = e;
                // If a handler rethrows e itself, e is reported unwrapped; any other failure is
                // wrapped with e attached as suppressed.
                if (e != th) {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th);
                    ThrowableHelper.addSuppressed(runtimeException, e);
                    reported = runtimeException;
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            // Attaching the context frame is best effort; a failure here is ignored so that e
            // still reaches the thread handler.
            ThrowableHelper.addSuppressed(e, new CoroutineFrame(context));
        } catch (Throwable unused) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, e);
    }
}
