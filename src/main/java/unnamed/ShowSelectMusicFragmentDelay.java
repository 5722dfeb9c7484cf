/*
 * Coroutine body that waits 500 ms, then makes the select-music view on the MusicController's host
 * visible. invoke builds a fresh instance through create on every call, so each run starts at
 * label 0. invokeSuspend is the state machine that picks up again after the delay.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.activity.delegate.MusicController$showSelectMusicFragment$1", f = "MusicController.kt", l = {157}, m = "invokeSuspend")
public final class ShowSelectMusicFragmentDelay extends ArityLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MusicController controller;

    public ShowSelectMusicFragmentDelay(MusicController controller, Continuation2<? super ShowSelectMusicFragmentDelay> continuation) {
        super(2, (Continuation2) continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new ShowSelectMusicFragmentDelay(controller, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object ownerData, Object continuation) {
        return ((ShowSelectMusicFragmentDelay) (Object) create((ItemProvider) ownerData, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = this.label;
        if (state != 0) {
            // Any label other than 0 or 1 is an invalid resume and throws.
            if (state != 1) {
                throw new IllegalStateException(Strings.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // label is set to 1 before the delay, so that when this object is resumed after
            // suspending, invokeSuspend takes the resume branch instead of delaying again.
            this.label = 1;
            // If delay finishes without suspending, the code falls through and shows the view in
            // the same call.
            if (DelayKt.delay(500L, this) == coroutineState) {
                return coroutineState;
            }
        }
        this.controller.host.setSelectMusicVisible(true);
        return Unit.INSTANCE;
    }
}
