/*
 * Runs one load request as a background Callable and reports the outcome through the request's
 * Handler. It builds the loader pieces from the request, requires each dependency to be non-null,
 * and then either posts a not-ready signal or loads and posts a done signal. Failures are split
 * into two cases. An interruption is logged at level 1 and posted as an interrupted result. Any
 * other exception is logged at level 3, posted as an error and rethrown unchanged. The call itself
 * returns null in both non-throwing paths.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundLoadTask implements Callable {
    public final LoadRequest request;

    public BackgroundLoadTask(LoadRequest loadRequest) {
        this.request = loadRequest;
    }

    @Override
    public final Object call() throws InterruptedException {
        TaskLogger logger = ExceptionUtils.LOG;
        logger.info(Strings.lookup("", ""));
        LoadRequest request = this.request;
        HandlerConfig workerConfig = new HandlerConfig(request);
        Handler backgroundHandler = workerConfig.handler;
        // Stays null until construction succeeds, so the finally block releases the operation only
        // when one was created; a failed non-null check skips release.
        LoadOperation operation = null;
        try {
            LoaderContext loaderContext = new LoaderContext(request);
            SourceProvider sourceProvider = request.source;
            Intrinsics.checkNotNull(sourceProvider, Strings.lookup("", ""));
            TrackSelection selection = new TrackSelection<>(request.selector, request.settings);
            AudioUtils audioUtils = request.audioUtils;
            Intrinsics.checkNotNull(audioUtils, Strings.lookup("", ""));
            Validator validator = request.validator;
            Intrinsics.checkNotNull(validator, Strings.lookup("", ""));
            Reporter reporter = request.reporter;
            Intrinsics.checkNotNull(reporter, Strings.lookup("", ""));
            MiscUtils misc = request.misc;
            Intrinsics.checkNotNull(misc, Strings.lookup("", ""));
            operation = new LoadOperation(loaderContext, sourceProvider, selection, audioUtils, reporter, misc, validator);
            if (!operation.isReady()) {
                // The second DispatchRunnable4 argument tells the outcomes apart: 1 here when the
                // operation is not ready, 0 after a load.
                backgroundHandler.post(new DispatchRunnable4(workerConfig, 1));
            } else {
                operation.load(new LoadCallback(workerConfig));
                backgroundHandler.post(new DispatchRunnable4(workerConfig, 0));
            }
        } catch (Exception e) {
            if (!ExceptionUtils.InterruptCheck.isInterruption(e)) {
                logger.log(3, e, Strings.lookup("", ""));
                backgroundHandler.post(new LoadErrorRunnable(workerConfig, e));
                throw sneakyThrow(e);
            }
            logger.log(1, e, Strings.lookup("", ""));
            backgroundHandler.post(new LoadInterruptedRunnable(workerConfig));
            return null;
        } finally {
            if (operation != null) {
                operation.release();
            }
        }
        return null;
    }

    // Rethrows the original exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
