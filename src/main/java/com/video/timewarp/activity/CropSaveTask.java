/*
 * Coroutine body that scales and compresses one cropped bitmap into a JPEG under the app files
 * directory's cache folder. GalleryActivity.onImageCropped builds it with the bitmap and launches
 * it on the IO dispatcher. create copies the captured bitmap into a fresh instance, invoke chains
 * create and invokeSuspend, and invokeSuspend does all the work in one step without suspending.
 */
package com.video.timewarp.activity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import android.graphics.Bitmap;

import unnamed.AppFilesDir;
import unnamed.AppState;
import kotlin.jvm.functions.Function2;
import unnamed.ArityLambda;
import unnamed.ImageUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.video.timewarp.activity.GalleryActivity$onImageCropped$1", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class CropSaveTask extends ArityLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;

    // Arity 2 matches Function2's two arguments: the coroutine scope and the continuation.
    public CropSaveTask(Bitmap bitmap, Continuation<? super CropSaveTask> continuation) {
        super(2, (Continuation) continuation);
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CropSaveTask(this.bitmap, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropSaveTask) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any image work starts.
        ResultKt.throwOnFailure(obj);
        try {
            Bitmap bitmap = this.bitmap;
            // A null bitmap throws here, and the catch below absorbs it like any save error.
            Intrinsics.checkNotNull(bitmap);
            boolean cacheEnabled = AppState.cacheEnabled;
            // Every run targets the same fixed file name, files dir plus
            // "/cache/corp_image_cache.jpg".
            ImageUtils.scaleAndCompressBitmap(bitmap, AppFilesDir.getPath().concat("/cache/corp_image_cache.jpg"));
        } catch (Exception unused) {
        }
        // Unit is returned whether or not the save threw.
        return Unit.INSTANCE;
    }
}
