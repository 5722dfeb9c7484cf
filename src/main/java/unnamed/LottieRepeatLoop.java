package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.activity.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.activity.MainActivity$startLottieRepeat$1", f = "MainActivity.kt", l = {1352, 1353}, m = "invokeSuspend")
public final class LottieRepeatLoop extends ArityLambda implements CoroutineBody {
        public final LottieAnimationView $animationView;
        public final MainActivity $mainActivity;
        public int label;

        public LottieRepeatLoop(LottieAnimationView lottieAnimationView, MainActivity mainActivity, Continuation2<? super LottieRepeatLoop> continuation) {
            super(2, (Continuation2) continuation);
            $animationView = lottieAnimationView;
            $mainActivity = mainActivity;
        }

        @Override
        public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
            return (Continuation2<Unit>) (Continuation2) new LottieRepeatLoop($animationView, $mainActivity, (Continuation2) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((LottieRepeatLoop) (Object) create((ItemProvider) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineState coroutine_intercepted = CoroutineState.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                FailureFactory.throwOnFailure(obj);
            } else if (i == 1) {
                FailureFactory.throwOnFailure(obj);
                this.label = 2;
                if (Delay.delay(3000L, this) == coroutine_intercepted) {
                    return coroutine_intercepted;
                }
            } else if (i != 2) {
                throw new IllegalStateException(Strings.buildMessage("", ""));
            } else {
                FailureFactory.throwOnFailure(obj);
            }
            // Play the animation, wait for it to end, pause three seconds, repeat
            while (true) {
                LottieAnimationView lottieAnimationView = $animationView;
                lottieAnimationView.i();
                this.label = 1;
                String str = MainActivity.TAG;
                CancellableContinuation cancellableContinuationImpl = new CancellableContinuation(1, CoroutineUtils.intercepted(this));
                cancellableContinuationImpl.s();
                AnimationListener animationListener = new AnimationListener(lottieAnimationView, cancellableContinuationImpl);
                lottieAnimationView.c(animationListener);
                cancellableContinuationImpl.u(new CancelHandler(lottieAnimationView, animationListener));
                Object r = cancellableContinuationImpl.r();
                if (r != CoroutineState.COROUTINE_SUSPENDED) {
                    r = Unit.INSTANCE;
                }
                if (r == coroutine_intercepted) {
                    return coroutine_intercepted;
                }
                this.label = 2;
                if (Delay.delay(3000L, this) == coroutine_intercepted) {
                    return coroutine_intercepted;
                }
            }
        }
    }
