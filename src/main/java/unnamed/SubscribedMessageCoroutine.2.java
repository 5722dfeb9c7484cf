package unnamed;

@DebugMetadata(c = "com.video.timewarp.fragment.SubscribeProFragment$showSubscribedMessage$1$1", f = "SubscribeProFragment.kt", l = {}, m = "invokeSuspend")
public final class SubscribedMessageCoroutine extends SuspendLambda implements Function2 {
    public final SubscribeProFragment fragment;

    public SubscribedMessageCoroutine(SubscribeProFragment fragment, Continuation<? super SubscribedMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubscribedMessageCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscribedMessageCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SubscribeProFragment current = fragment;
        if (current.getActivity() != null) {
            if (PlaybackSettings.isAutoPlay()) {
                SubscribeProFragment.showRewardDialog(current);
            } else {
                current.handleProSuccess();
            }
        }
        return Unit.INSTANCE;
    }
}
