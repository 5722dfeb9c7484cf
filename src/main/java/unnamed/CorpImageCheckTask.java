/*
 * A suspend lambda that puts the cropped photo back into AppState.corpBitmap when memory no longer
 * holds a valid one. invoke makes a copy bound to the given continuation and runs it at once.
 * invokeSuspend has no suspension point and always ends with Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.video.timewarp.databinding.FragmentCreateImageLoadingBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The cropped photo is not in memory (the page was recreated): it is read back from its cache file and shown. */
public final class CorpImageCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageLoadingFragment fragment;

    public CorpImageCheckTask(ImageLoadingFragment fragment, Continuation<? super CorpImageCheckTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CorpImageCheckTask(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CorpImageCheckTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A bitmap that is still valid in memory means there is nothing to restore, so the cache
        // file is not read.
        if (ImageUtils.isValid(AppState.corpBitmap)) {
            return Unit.INSTANCE;
        }
        // decodeFile returns null when the file is absent or can't be decoded. The result is
        // stored only if isValid accepts it.
        Bitmap bitmap = BitmapFactory.decodeFile(AppFilesDir.getPath().concat("/cache/corp_image_cache.jpg"));
        if (ImageUtils.isValid(bitmap)) {
            AppState.corpBitmap = bitmap;
            // The view may be gone by the time the file has been read. The bitmap is still cached
            // in AppState, but it is only drawn while the fragment is attached and has a view.
            if (fragment.isAdded() && fragment.getView() != null) {
                ((FragmentCreateImageLoadingBinding) fragment.getBinding()).ivCorporate.setImageBitmap(bitmap);
            }
        }
        return Unit.INSTANCE;
    }
}
