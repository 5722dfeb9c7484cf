/*
 * Coroutine lambda with three parameters that handles a failed audio-and-video composite. invoke
 * builds a fresh instance bound to the given continuation, stores the thrown error in it and runs
 * the body at once. The body prints the stack trace, logs the error and passes a fixed failure
 * message to the callback, then completes with Unit. The scope argument is ignored.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "dev.hardstone.mediaedit.YxMediaEngine$compositeAudioAndVideoAsync$4",
        f = "YxMediaEngine.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CompositeFailureHandler extends ArityLambda implements Function3<Object, Object, Object, Object> {

    public Throwable failure;

    public final FailureCallback callback;

    public CompositeFailureHandler(FailureCallback callback,
            Continuation2<? super CompositeFailureHandler> continuation2) {

        // Arity 3 matches the Function3 that invoke implements.
        super(3, (Continuation2) continuation2);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object failure, Object continuation) {

        // A new instance on each call keeps one invocation's failure from leaking into another.
        CompositeFailureHandler compositeFailureHandler =
                new CompositeFailureHandler(callback, ((Continuation2) continuation));
        compositeFailureHandler.failure = ((Throwable) failure);
        return compositeFailureHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {

        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before any handling.
        ResultKt.throwOnFailure(object);
        Throwable failure = this.failure;
        failure.printStackTrace();
        Logger2.log("YxMediaEngine", "compositeAudioAndVideo: " + failure);
        // The callback always gets the same fixed message, whatever the error was.
        callback.onFailure("合成文件失败");
        return Unit.INSTANCE;
    }
}
