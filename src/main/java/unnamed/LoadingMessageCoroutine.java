/*
 * Cycles the loading text while the wait screen is shown. On each pass it shows messages[index],
 * moves the shared index on modulo the array length and suspends for five seconds. The loop ends
 * only when the fragment is no longer added or is detached or removing, and it then logs a
 * warning. label records the suspension point, so the resumed call re-enters the same loop.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.video.timewarp.databinding.FragmentAiEffectLoadingBinding;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.video.timewarp.fragment.AIEffectLoadingFragment$loadingViewState$1",
        f = "AIEffectLoadingFragment.kt",
        l = {926},
        m = "invokeSuspend"
)
public final class LoadingMessageCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    // 0 on the first call and 1 after a delay has suspended. Any other value throws.
    public int label;

    public final AiEffectLoadingFragment fragment;
    public final String[] messages;
    // Holds the rotating index. setLoadingVisible creates a new one for each coroutine it
    // launches.
    public final MessageIndex counter;

    public LoadingMessageCoroutine(AiEffectLoadingFragment fragment, String[] messages, MessageIndex counter, Continuation<? super LoadingMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.fragment = fragment;
        this.messages = messages;
        this.counter = counter;
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadingMessageCoroutine(this.fragment, this.messages, this.counter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadingMessageCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        // Both 0 and 1 lead into the same loop, because resuming after the delay only needs to
        // start the next pass.
        if (label != 0 && label != 1) {
            throw new IllegalStateException(bv6.a("", ""));
        }
        ResultKt.throwOnFailure(value);

        // Cycle the loading messages every 5 seconds while the fragment is shown
        AiEffectLoadingFragment fragment;
        while (true) {
            fragment = this.fragment;
            // Stops once the fragment has left, before the binding is read.
            if (!fragment.isAdded() || fragment.isDetached() || fragment.isRemoving()) {
                break;
            }
            TextView loadingMessage = ((FragmentAiEffectLoadingBinding) fragment.getBinding()).loadingMessage;
            MessageIndex counter = this.counter;
            // setLoadingVisible always passes two messages.
            loadingMessage.setText(this.messages[counter.index]);
            // With two messages the index runs 0, 1, 0, 1, …
            counter.index = (counter.index + 1) % this.messages.length;
            this.label = 1;
            // On suspension the coroutine returns here. When it resumes, the call comes back
            // through invokeSuspend with label 1.
            if (DelayKt.delay(5000L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        // Reached only after the fragment has left. It logs before the coroutine finishes.
        Logger4.log(Log.WARN, fragment.getScreenName(), bv6.a("", ""));

        return Unit.INSTANCE;
    }

}
