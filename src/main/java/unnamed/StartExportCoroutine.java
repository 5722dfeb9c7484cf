/*
 * Coroutine body that starts an export. It builds frame bitmaps from a source and an overlay
 * bitmap, takes the aspect ratio from the first frame, and picks the frame rate and resolution
 * through ExportConfigSelector. It then gives the ExportController a SurfaceSize, the frame items
 * and the built options, in that order. create copies the captured values into a fresh instance,
 * and invoke runs that instance at once with Unit; the body never suspends. Exceptions and
 * OutOfMemoryError are logged and, when the controller is a GlExportEngine with a listener,
 * reported through onRecordError.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.model.AIEffectModel$startExport$1", f = "AIEffectModel.kt", l = {}, m = "invokeSuspend")
public final class StartExportCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final HostActivity options;
    public final ExportPipeline owner;
    public final ExportController callback;
    public final Bitmap sourceBitmap;
    public final Bitmap overlayBitmap;

    public StartExportCoroutine(ExportPipeline owner, Bitmap sourceBitmap, Bitmap overlayBitmap, ExportController callback, HostActivity options, Continuation2<? super StartExportCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.owner = owner;
        this.sourceBitmap = sourceBitmap;
        this.overlayBitmap = overlayBitmap;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        ExportController callback = this.callback;
        return (Continuation2<Unit>) (Continuation2) (new StartExportCoroutine(this.owner, this.sourceBitmap, this.overlayBitmap, callback, this.options, (Continuation2) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to ItemProvider, so a scope of another type throws ClassCastException.
        return ((StartExportCoroutine) (Object) this.create((ItemProvider) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ExportController callback = this.callback;
        String tag = this.owner.tag;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        try {
            List frames = ExportPipeline.createFrames(this.owner, this.sourceBitmap, this.overlayBitmap);
            // Width over height as floats, so a 1080x1920 first frame gives 0.5625. An empty
            // frames list makes first() throw NoSuchElementException, which the Exception catch
            // handles.
            float aspectRatio = (float) ((Bitmap) CollectionsKt.first(frames)).getWidth() / (float) ((Bitmap) CollectionsKt.first(frames)).getHeight();
            ExportConfigSelector.ExportConfig config = ExportConfigSelector.select(AppContextProvider2.getContext(), aspectRatio);
            int fps = config.frameRate;
            SurfaceSize parameters = new SurfaceSize(0);
            parameters.frameRate = fps;
            parameters.resolution = config.resolution;
            parameters.aspectRatio = aspectRatio;
            // Frame items are built with the same fps that goes into the SurfaceSize.
            ArrayList frameItems = ExportPipeline.createFrameItems(this.owner, frames, fps);
            // The surface size goes first, then the frames, then the options. A throw partway
            // through leaves the later calls unmade.
            callback.onSurfaceSize(parameters);
            callback.onFrames(frameItems);
            callback.onOptions(ExportPipeline.buildOptions(this.owner, this.options));
        } catch (Exception e) {
            StringHelpers.logDebug("startExport: ", e.getMessage(), tag);
            // The exporter's listener hears the failure, as it hears the recorder's (RecorderCallback).
            ExportListener listener = callback instanceof GlExportEngine ? ((GlExportEngine) callback).listener : null;
            if (listener != null) listener.onRecordError(e);
        } catch (OutOfMemoryError e) {
            StringHelpers.logDebug("startExport: ", e.getMessage(), tag);
            ExportListener listener = callback instanceof GlExportEngine ? ((GlExportEngine) callback).listener : null;
            if (listener != null) listener.onRecordError(new Exception(e));
        }

        // Unit is returned on success and on failure alike, so the caller learns of errors only
        // through the listener.
        return Unit.INSTANCE;
    }
}
