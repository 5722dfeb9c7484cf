/*
 * This coroutine body stops playback through MediaPlayerUtils and then posts a MusicStopEvent on
 * the event bus. create ignores its value argument and always builds a new job with arity 2, and
 * invoke runs it at once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The preview's song was removed: the music player stops (the music lists hear of it). */
public final class ResetMusicJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public ResetMusicJob(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetMusicJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetMusicJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MediaPlayerUtils.stopPlayback();
        EventBusUtils.post(new MusicStopEvent());
        return Unit.INSTANCE;
    }
}
