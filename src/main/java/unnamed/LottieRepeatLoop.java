/*
 * Coroutine body for an endless loop: play the Lottie animation on the given view, suspend until
 * the continuation handed to AnimationListener is resumed, wait 3000 ms, and start again. The
 * label field records where to resume. 0 is a fresh start, 1 is resuming after the animation wait,
 * and 2 is resuming after the delay. Cancelling the coroutine removes the listener and cancels the
 * animation. The loop never ends on its own; it stops only through cancellation or a failure
 * passed in on resume.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.activity.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.activity.MainActivity$startLottieRepeat$1", f = "MainActivity.kt", l = {1352, 1353}, m = "invokeSuspend")
public final class LottieRepeatLoop extends ArityLambda implements Function2<Object, Object, Object> {
        public final LottieAnimationView $animationView;
        public final MainActivity $mainActivity;
        public int label;

        public LottieRepeatLoop(LottieAnimationView lottieAnimationView, MainActivity mainActivity, Continuation<? super LottieRepeatLoop> continuation) {
            super(2, (Continuation) continuation);
            $animationView = lottieAnimationView;
            $mainActivity = mainActivity;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Builds a fresh instance over the same view and activity, starting at label 0.
            return (Continuation<Unit>) (Continuation) new LottieRepeatLoop($animationView, $mainActivity, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Each invocation runs a new instance from the start rather than reusing this one's
            // label.
            return ((LottieRepeatLoop) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_intercepted = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.label;
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
            } else if (i == 1) {
                ResultKt.throwOnFailure(obj);
                this.label = 2;
                if (DelayKt.delay(3000L, this) == coroutine_intercepted) {
                    return coroutine_intercepted;
                }
            } else if (i != 2) {
                // Any label other than 0, 1 or 2 cannot occur and is rejected.
                throw new IllegalStateException(Strings.buildMessage("", ""));
            } else {
                // Resumed after the delay, so control goes straight back to playing.
                ResultKt.throwOnFailure(obj);
            }
            // Play the animation, wait for it to end, pause three seconds, repeat
            while (true) {
                LottieAnimationView lottieAnimationView = $animationView;
                lottieAnimationView.playAnimation();
                this.label = 1;
                String str = MainActivity.TAG;
                CancellableContinuationImpl<Unit> cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
                cancellableContinuationImpl.initCancellability();
                AnimationListener animationListener = new AnimationListener(lottieAnimationView, cancellableContinuationImpl);
                lottieAnimationView.addAnimatorListener(animationListener);
                // Runs on cancellation so that neither the listener nor a running animation
                // outlives the coroutine.
                cancellableContinuationImpl.invokeOnCancellation(th -> {
                    lottieAnimationView.removeAnimatorListener(animationListener);
                    lottieAnimationView.cancelAnimation();
                    return Unit.INSTANCE;
                });
                // getResult gives the suspended marker if the continuation has not been resumed
                // yet. Any other result is treated as Unit, and the loop moves on to the delay
                // without suspending.
                Object r = cancellableContinuationImpl.getResult();
                if (r != coroutine_intercepted) {
                    r = Unit.INSTANCE;
                }
                if (r == coroutine_intercepted) {
                    return coroutine_intercepted;
                }
                this.label = 2;
                if (DelayKt.delay(3000L, this) == coroutine_intercepted) {
                    return coroutine_intercepted;
                }
            }
        }
    }
