package unnamed;

import android.app.Activity;

@vd1(c = "", f = "AdUtils.kt", l = 166, m = "invokeSuspend")
public final class ActivityResumeDelayCoroutine extends ArityLambda implements CoroutineBody {
    public int label;
    public final Activity activity;
    public final CompletionFlag state;

    public ActivityResumeDelayCoroutine(Activity activity, CompletionFlag completionFlag, Continuation2<? super ActivityResumeDelayCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.activity = activity;
        this.state = completionFlag;
    }

    @Override
    public final Continuation2<yc6> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<yc6>) (Continuation2) new ActivityResumeDelayCoroutine(this.activity, this.state, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ActivityResumeDelayCoroutine) (Object) create((ItemProvider) coroutineScope, (Continuation2) continuation)).invokeSuspend(yc6.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            FailureFactory.b(obj);
            this.label = 1;
            if (lm1.a(100L, this) == coroutineState) {
                return coroutineState;
            }
        } else if (i != 1) {
            throw new IllegalStateException(Strings.decode("",
                    ""));
        } else {
            FailureFactory.b(obj);
        }
        if (((BaseBindingActivity) this.activity).getLifecycle().b().isAtLeast(LifecycleState.RESUMED)) {
            this.state.value = false;
        }
        return yc6.a;
    }
}
