/*
 * Runs on the main dispatcher when a cutout finishes. It deletes the temporary source file. If the
 * returned bitmap is usable, it records the result path and tag on the fragment and publishes the
 * cutout into AppState. It then checks the first package of the magic-background store: with the
 * model on disk it composes at once and opens the preview, otherwise it shows 50% and starts the
 * model download, which the fragment's download callbacks finish. Each launch runs on a fresh copy
 * made by create, which invoke calls before invokeSuspend.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.video.timewarp.fragment.gallery.CreateImageLoadingFragment$startCutoutImageTask$1$onCutoutImageTaskComplete$1", f = "CreateImageLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class CutoutCompleteTask extends ArityLambda implements Function2<Object, Object, Object> {
    // These four values are captured at launch, and create copies all of them into each new
    // instance.
    public final CutoutImageBean cutoutBean;
    public final Bitmap bitmap;
    public final ImageLoadingFragment fragment;
    public final String path;

    public CutoutCompleteTask(CutoutImageBean cutoutBean, Bitmap bitmap, ImageLoadingFragment fragment, String path, Continuation<? super CutoutCompleteTask> continuation) {
        super(2, (Continuation) continuation);
        this.cutoutBean = cutoutBean;
        this.bitmap = bitmap;
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ImageLoadingFragment fragment = this.fragment;
        String path = this.path;
        return (Continuation<Unit>) (Continuation) new CutoutCompleteTask(this.cutoutBean, this.bitmap, fragment, path, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CutoutCompleteTask) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The source file is deleted before the bitmap check, so it is removed even when the
        // cutout result is discarded.
        FileUtils.delete(this.cutoutBean.srcName);
        // A null, recycled or zero-sized bitmap ends the task here, leaving the fragment fields,
        // AppState and the progress bar unchanged.
        if (this.bitmap == null || this.bitmap.isRecycled() || this.bitmap.getWidth() <= 0 || this.bitmap.getHeight() <= 0) {
            return Unit.INSTANCE;
        }
        this.fragment.resultPath = this.cutoutBean.serviceImagePath;
        this.fragment.resultTag = this.path;

        AppState.cutoutBitmap = this.bitmap;
        // baseBitmap is reset to the crop, so the composition below starts from the unedited image
        // under the cutout.
        AppState.baseBitmap = AppState.corpBitmap;

        // With an empty store nothing more happens here, and the screen stays on the loading view.
        if (!CloudStoreManager.getMagicBgStore().data.isEmpty()) {
            StylePackage stylePackage = CollectionsKt.first(CloudStoreManager.getMagicBgStore().data);
            if (ImageViewModel.isModelDownloaded(stylePackage)) {
                ImageLoadingFragment imageLoadingFragment = this.fragment;
                // 95 and 100 bracket the compose call, which runs synchronously on this
                // main-dispatcher task.
                imageLoadingFragment.setProgress(95, false);
                Bitmap bitmap = AppState.baseBitmap;
                Intrinsics.checkNotNull(bitmap);
                Bitmap bitmap2 = AppState.cutoutBitmap;
                Intrinsics.checkNotNull(bitmap2);
                AppState.composedBitmap = ImageViewModel.compose(bitmap, bitmap2, ImageViewModel.modelBinPath(stylePackage), stylePackage.packageId);
                imageLoadingFragment.setProgress(100, false);
                imageLoadingFragment.navigateToPreview();
            } else {
                ImageLoadingFragment imageLoadingFragment2 = this.fragment;
                // 50 matches the halved cutout progress that onProgress uses when the model is
                // missing; download progress continues from there.
                imageLoadingFragment2.setProgress(50, false);
                ImageLoadingFragment.startDownloadTask(stylePackage);
            }
        }
        return Unit.INSTANCE;
    }
}
