/*
 * Coroutine body that calls the MediaEngine's compose method directly inside invokeSuspend and
 * returns Unit without suspending. create builds a new instance for the same engine bound to the
 * supplied continuation. invoke creates such an instance for the given scope and continuation and
 * runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "dev.hardstone.mediaedit.YxMediaEngine$compositeAudioAndVideoAsync$3", f = "YxMediaEngine.kt", l = {}, m = "invokeSuspend")
public final class CompositeAudioVideoAction extends ArityLambda implements Function2<Object, Object, Object> {
    public final MediaEngine engine;

    public CompositeAudioVideoAction(MediaEngine mediaEngine, Continuation<? super CompositeAudioVideoAction> continuation) {
        super(2, (Continuation) continuation);
        this.engine = mediaEngine;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is not kept; only the engine and the new continuation carry over.
        return (Continuation<Unit>) (Continuation) new CompositeAudioVideoAction(this.engine, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompositeAudioVideoAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown before compose runs.
        ResultKt.throwOnFailure(obj);
        this.engine.compose();
        return Unit.INSTANCE;
    }
}
