package unnamed;

@CoroutineDebugInfo(c = "com.video.timewarp.fragment.ExtraTrialProBottomFragment$showSubscribedMessage$1", f = "ExtraTrialProBottomFragment.kt", l = 266, m = "invokeSuspend")
public final class SubscribedMessageCoroutine extends ArityLambda implements CoroutineBody {
    public final ExtraTrialProFragment fragment;
    public int label;

    public SubscribedMessageCoroutine(ExtraTrialProFragment extraTrialProFragment, Continuation2<? super SubscribedMessageCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = extraTrialProFragment;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new SubscribedMessageCoroutine(this.fragment, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribedMessageCoroutine) create((ItemProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            FailureFactory.throwOnFailure(obj);
            ContinuationInterceptor continuationInterceptor = Dispatchers.a;
            MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            ParentFragmentNotifier parentFragmentNotifier = new ParentFragmentNotifier(this.fragment, (Continuation2<? super ParentFragmentNotifier>) null);
            this.label = 1;
            if (CoroutineHelpersKt.withContext(mainDispatcher, parentFragmentNotifier, this) == coroutineState) {
                return coroutineState;
            }
        } else if (i != 1) {
            throw new IllegalStateException(Strings.decode("", ""));
        } else {
            FailureFactory.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
