package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Unit;

@DebugMetadata(c = "com.video.timewarp.activity.delegate.MusicController$showSelectMusicFragment$1", f = "MusicController.kt", l = {157}, m = "invokeSuspend")
public final class ShowSelectMusicFragmentDelay extends ArityLambda implements CoroutineBody {
    public int label;
    public final MusicController controller;

    public ShowSelectMusicFragmentDelay(MusicController controller, Continuation<? super ShowSelectMusicFragmentDelay> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowSelectMusicFragmentDelay(controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object ownerData, Object continuation) {
        return ((ShowSelectMusicFragmentDelay) (Object) create((CoroutineScope) ownerData, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(Strings.decode("", ""));
            }
            FailureFactory.throwOnFailure(obj);
        } else {
            FailureFactory.throwOnFailure(obj);
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(500L, this) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        this.controller.getActivity().setSelectMusicVisible(true);
        return Unit.INSTANCE;
    }
}
