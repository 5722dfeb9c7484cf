/*
 * Coroutine body that handles a Boolean subscription result received as its first argument and
 * logs it first. Only a true result acts. With a MainActivity listener it shows the pro dialog
 * when PlaybackSettings.isEnabled, then always runs handleProSuccess. With any other listener it
 * shows the upgrade dialog when enabled, else runs handleProSuccess.
 */
package unnamed;

import com.video.timewarp.activity.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.fragment.SubscribeProFragment$initView$1", f = "SubscribeProFragment.kt", l = {}, m = "invokeSuspend")
final public class SubscribeProCoroutine extends ArityLambda implements Function2<Object, Object, Object> {

    public final SubscribeProFragment fragment;
    public SubscribeProCoroutine(SubscribeProFragment fragment, Continuation2<? super SubscribeProCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = fragment;
    }
    // Result captured by create from the first invoke argument and read as a Boolean in
    // invokeSuspend.
    public Object value;

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        SubscribeProCoroutine subscribeProCoroutine = new SubscribeProCoroutine(fragment, (Continuation2) completion);
        subscribeProCoroutine.value = obj;
        return (Continuation2<Unit>) (Continuation2) subscribeProCoroutine;

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SubscribeProCoroutine) (Object) create(p1, (Continuation2) (Continuation2<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Boolean value = (Boolean) this.value;
        SubscribeProFragment fragment = this.fragment;
        Logger4.debug(fragment.getScreenName(), "" + value);
        // A null result is checked before unboxing, so it ends the body instead of throwing.
        if (value != null && value) {
            if (fragment.getListener() instanceof MainActivity) {
                if (PlaybackSettings.isEnabled()) {

                    HostActivity hostActivity = fragment.getListener();
                    Strings.resolve("", "");

                    ((MainActivity) hostActivity).showProDialog(fragment.isAutomatic);
                }
                // Runs after the dialog step whether or not the dialog was shown.
                fragment.handleProSuccess();

            } else {
                if (PlaybackSettings.isEnabled()) {
                    SubscribeProFragment.showUpgradeDialog(fragment);
                } else {
                    fragment.handleProSuccess();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
