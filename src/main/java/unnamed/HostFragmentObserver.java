/*
 * Runs once per emitted value. Only a value equal to Boolean.TRUE, while the fragment is still
 * added, launches PromotionProFragmentCoroutine in the fragment's lifecycle scope. Any other
 * value, null or a detached fragment does nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Collects the stored Pro flag while the promotion page is open: once it turns true, the page's subscribed step runs. */
public final class HostFragmentObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromotionProFragment fragment;
    /**
     * The emitted value. create copies it into the new instance because invokeSuspend reads it
     * from this field.
     */
    public Object value;

    public HostFragmentObserver(PromotionProFragment fragment, Continuation<? super HostFragmentObserver> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        HostFragmentObserver observer = new HostFragmentObserver(fragment, (Continuation) completion);
        observer.value = value;
        return (Continuation) observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body on the fresh instance made by create, which holds the value, and not on
        // this one.
        return ((HostFragmentObserver) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Boolean.TRUE.equals treats null and non-Boolean values as false. The isAdded check keeps
        // a detached fragment's lifecycle scope from being used.
        if (Boolean.TRUE.equals(value) && fragment.isAdded()) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new PromotionProFragmentCoroutine(fragment, null), 3);
        }
        return Unit.INSTANCE;
    }
}
