/*
 * A coroutine body that posts a CacheClearAction to BackgroundPoster, then deletes the activity's
 * folder_video folder if it exists. create builds a fresh instance holding the same persistence
 * holder, and invoke runs that instance at once with Unit. The body never suspends, so a call
 * finishes with Unit.
 */
package unnamed;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.activity.delegate.CameraStatePersistence$restoreOrInitialize$1", f = "CameraStatePersistence.kt", l = {}, m = "invokeSuspend")
public final class RestoreFolderCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final CameraActivityHolder persistence;

    public RestoreFolderCoroutine(CameraActivityHolder persistence, Continuation<? super RestoreFolderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.persistence = persistence;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RestoreFolderCoroutine(this.persistence, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreFolderCoroutine) create((ItemProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);

        BackgroundPoster.post(new CacheClearAction());
        CameraActivityHolder cameraActivityHolder = this.persistence;
        String path = Folders.getPath(cameraActivityHolder.activity, "folder_video");
        File file = new File(path);
        // If the folder does not exist, nothing is deleted.
        if (file.exists()) {
            Folders.delete(file);
        }
        return Unit.INSTANCE;
    }
}
