/*
 * Coroutine lambda that tells every registered MusicScanListener that a music scan has started.
 * create copies index into a fresh instance bound to the new continuation, and invoke runs that
 * instance's invokeSuspend at once with Unit. The body never suspends and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.utils.MusicFileFinder$processMusicFile$1", f = "MusicFileFinder.kt", l = {}, m = "invokeSuspend")
public final class ProcessMusicFileCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final int index;

    public ProcessMusicFileCoroutine(int i, Continuation<? super ProcessMusicFileCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.index = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ProcessMusicFileCoroutine(this.index, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessMusicFileCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        SongRepository.files.size();
        ArrayList listeners = SongRepository.listeners;
        // The loop holds the list's monitor, so other code that also locks the list cannot change
        // it during the loop. The size is read once, before the first listener is called.
        synchronized (listeners) {
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((MusicScanListener) listener).onMusicScanStarted();
            }
        }
        return Unit.INSTANCE;
    }
}
