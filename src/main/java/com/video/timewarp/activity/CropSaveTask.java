package com.video.timewarp.activity;

import android.graphics.Bitmap;

import unnamed.AppFilesDir;
import unnamed.AppState;
import unnamed.CoroutineDebugInfo;
import unnamed.CoroutineBody;
import unnamed.CoroutineState;
import unnamed.ArityLambda;
import unnamed.Continuation2;
import unnamed.FailureFactory;
import unnamed.ImageUtils;
import unnamed.ItemProvider;
import unnamed.Preconditions2;
import kotlin.Unit;

@CoroutineDebugInfo(c = "com.video.timewarp.activity.GalleryActivity$onImageCropped$1", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class CropSaveTask extends ArityLambda implements CoroutineBody {
    public final Bitmap bitmap;

    public CropSaveTask(Bitmap bitmap, Continuation2<? super CropSaveTask> continuation) {
        super(2, (Continuation2) continuation);
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new CropSaveTask(this.bitmap, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropSaveTask) (Object) create((ItemProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(obj);
        try {
            Bitmap bitmap = this.bitmap;
            Preconditions2.checkNotNull(bitmap);
            boolean cacheEnabled = AppState.cacheEnabled;
            ImageUtils.saveScaled(bitmap, AppFilesDir.getPath().concat("/cache/corp_image_cache.jpg"));
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
