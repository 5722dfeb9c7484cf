/*
 * Coroutine body that refreshes every row of the owning effect list through notifyDataSetChanged
 * on its adapter; it never suspends and finishes with Unit.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.fragment.EffectFragment$initView$1", f = "EffectFragment.kt", l = {}, m = "invokeSuspend")
public final class EffectInitCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final EffectListFragment owner;

    public EffectInitCoroutine(EffectListFragment effectListFragment, Continuation<? super EffectInitCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.owner = effectListFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Builds a fresh instance bound to the same fragment and the new continuation, so each run
        // has its own state.
        return (Continuation) new EffectInitCoroutine(this.owner, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean or the cast throws; its value does not affect the
        // refresh, and the new instance runs at once.
        return ((EffectInitCoroutine) (Object) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object state = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        RecyclerView.Adapter adapter = this.owner.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
