/*
 * Coroutine body that tells every music scan listener in SongRepository, in list order, that music
 * has loaded, and then finishes with Unit. create and invoke follow the Kotlin suspend-lambda
 * protocol: invoke builds a fresh instance bound to the completion and runs its body directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.utils.MusicFileFinder$processMusicData$1", f = "MusicFileFinder.kt", l = {}, m = "invokeSuspend")
public final class ProcessMusicDataTask extends ArityLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspendedState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any listener is notified.
        ResultKt.throwOnFailure(result);

        ArrayList listeners = SongRepository.listeners;
        // Holding the list's lock stops other code that synchronizes on it from changing the list
        // mid-loop, and the size is read once inside the lock.
        synchronized (listeners) {
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((MusicScanListener) listener).onMusicLoaded();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance with arity 2, so no state carries over between runs, and
        // value is not used.
        return (Continuation<Unit>) (Continuation) (new ProcessMusicDataTask(2, completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value is cast to CoroutineScope, so a non-scope argument throws ClassCastException.
        return ((ProcessMusicDataTask) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ProcessMusicDataTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
