/*
 * Coroutine body that reloads music from local storage. create binds a fresh arity-2 instance to
 * the given continuation, and invoke builds that instance and runs invokeSuspend at once. It never
 * suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: CloudStoreManager.kt */
@DebugMetadata(c = "com.video.timewarp.store.CloudStoreManager$ensureMusicLoaded$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
public final class EnsureMusicLoadedContinuation extends ArityLambda implements Function2<Object, Object, Object> {
    public EnsureMusicLoadedContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets its own instance, so state is not shared between runs.
        return (Continuation<Unit>) (Continuation) new EnsureMusicLoadedContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EnsureMusicLoadedContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure carried in the incoming result before any work is done.
        ResultKt.throwOnFailure(obj);
        CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;
        // Reads the store through CloudStoreManager and loads the music locally, then finishes
        // with Unit.
        CloudStoreManager.getMagicBgStore().musicLoader.loadFromLocal();
        return Unit.INSTANCE;
    }
}
