package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.utils.MusicFileFinder$processMusicFile$1", f = "MusicFileFinder.kt", l = {}, m = "invokeSuspend")
public final class ProcessMusicFileCoroutine extends ArityLambda implements CoroutineBody {
    public final int index;

    public ProcessMusicFileCoroutine(int i, Continuation2<? super ProcessMusicFileCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.index = i;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new ProcessMusicFileCoroutine(this.index, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessMusicFileCoroutine) create((ItemProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwOnFailure(obj);
        SongRepository.files.size();
        ArrayList listeners = SongRepository.listeners;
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
