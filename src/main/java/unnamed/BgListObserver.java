/*
 * A Kotlin suspend lambda that takes one emitted value. create copies the fragment into a fresh
 * instance holding that value, and invoke builds one and runs invokeSuspend at once. invokeSuspend
 * writes the value as a count into two text views of the page: once formatted into the limit
 * string and once as the bare number.
 */
package unnamed;

import com.video.timewarp.databinding.FragmentMagicVideoBgCreateBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The video credit count as it changes: the magic-background create page shows it. */
public final class BgListObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MagicVideoBgCreateFragment fragment;
    public Object value;

    public BgListObserver(MagicVideoBgCreateFragment fragment, Continuation<? super BgListObserver> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BgListObserver observer = new BgListObserver(fragment, (Continuation) continuation);
        observer.value = obj;
        return (Continuation<Unit>) (Continuation) observer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BgListObserver) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result it was resumed with is a failure.
        ResultKt.throwOnFailure(result);
        // Values that arrive after the fragment is detached or its view is gone are dropped, since
        // the binding can no longer be used.
        if (!fragment.isAdded() || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        // Non-number values show as 0. For example, 5 gives "5" in tvMagicVideoNum and the limit
        // string formatted with 5 in tvVideoNum.
        int count = value instanceof Number ? ((Number) value).intValue() : 0;
        FragmentMagicVideoBgCreateBinding binding = (FragmentMagicVideoBgCreateBinding) fragment.getBinding();
        binding.tvVideoNum.setText(fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.magic_video_num_limit, count));
        binding.tvMagicVideoNum.setText(String.valueOf(count));
        return Unit.INSTANCE;
    }
}
