/*
 * Async step that links a provided Surface to one consumer. It reserves the consumer and wraps the
 * surface in a SurfaceOutputHandle with the source's resolution, the rotation, the config and the
 * camera settings. It then records that handle as the consumer's single linked output. The
 * returned future is already complete, holding either the handle or the failure from a closed
 * consumer.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceRequestFunction
implements AsyncFunction {
    public final SurfaceLink requestSource;
    public final SurfaceLink.LinkedSurface consumer;
    public final int rotation;
    public final OutputConfig config;
    public final OutputSettings.CameraSettings cameraSettings;

    public SurfaceRequestFunction(SurfaceLink requestSource, SurfaceLink.LinkedSurface consumer, int rotation, OutputConfig config, OutputSettings.CameraSettings cameraSettings) {
        this.requestSource = requestSource;
        this.consumer = consumer;
        this.rotation = rotation;
        this.config = config;
        this.cameraSettings = cameraSettings;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        SurfaceLink.LinkedSurface linkedSurface = this.consumer;
        Surface provider = (Surface) object;
        SurfaceLink source = this.requestSource;
        // These getClass calls throw NullPointerException early if the source or the surface is
        // null.
        source.getClass();
        provider.getClass();
        try {
            // The use count is taken before any output exists, so a closed consumer yields a
            // failed future and nothing is built or linked.
            linkedSurface.incrementUseCount();
        } catch (DeferredSurface.SurfaceClosedException e) {
            return new ImmediateFuture.FailedFuture<>(e);
        }
        Size size = source.streamSpec.getResolution();
        int rotation = this.rotation;
        OutputConfig config = this.config;
        OutputSettings.CameraSettings settings = this.cameraSettings;
        SurfaceOutputHandle output = new SurfaceOutputHandle(provider, rotation, size, config, settings);
        DispatchRunnable3 closeListener = new DispatchRunnable3(linkedSurface, 1);
        DirectExecutor executor = CoroutineStarter.directExecutor();
        // When the output's close signal completes, DispatchRunnable3 with the consumer and
        // argument 1 runs directly on the completing thread.
        output.closeSignal.future.addListener(closeListener, executor);
        // A second link attempt on the same consumer fails this check.
        CoroutineUtils.checkState("Consumer can only be linked once.", linkedSurface.linkedConsumer == null);
        linkedSurface.linkedConsumer = output;
        return FutureUtils.immediateFuture(output);
    }
}
