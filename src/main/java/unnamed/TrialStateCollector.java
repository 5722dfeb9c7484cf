/*
 * Coroutine lambda that handles each Boolean value from a flow collected by ExtraTrialProFragment.
 * create makes a fresh instance holding the value, and invoke runs its body at once with Unit.
 * When the value is true, the body stores false under settingKey33. It then either dismisses the
 * trial offer or, with auto-play on, continues through the host activity or shows a loader. A null
 * or false value does nothing beyond the log line.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import com.video.timewarp.activity.MainActivity;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.fragment.ExtraTrialProFragment$initListener$1", f = "ExtraTrialProFragment.kt", l = {}, m = "invokeSuspend")
public final class TrialStateCollector extends ArityLambda implements Function2<Object, Object, Object> {
    public Object collectedValue;
    public final ExtraTrialProFragment fragment;

    public TrialStateCollector(ExtraTrialProFragment extraTrialProFragment, Continuation<? super TrialStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = extraTrialProFragment;
    }

    // Each call gets its own instance, so collectedValue is never shared between two values in the
    // flow.
    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        TrialStateCollector collector = new TrialStateCollector(this.fragment, (Continuation) continuation);
        collector.collectedValue = obj;
        return (Continuation<kotlin.Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrialStateCollector) (Object) create((Boolean) obj, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is thrown here, so the handling below runs only for a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) this.collectedValue;
        ExtraTrialProFragment fragment = this.fragment;
        AppLogger2.log(fragment.getScreenName(), "" + bool);
        if (bool != null && bool.booleanValue()) {
            AppDataStore appDataStore = AppDataStore.instance;
            androidx.datastore.preferences.core.Preferences.Key trialKey = (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.settingKey33.getValue();
            Boolean disabled = Boolean.FALSE;
            appDataStore.getClass();
            AppDataStore.put(trialKey, disabled);
            // With a MainActivity host, consent is handled first when auto-play is on, and the
            // trial is then dismissed in either case. With any other host, auto-play shows the
            // loader instead of dismissing.
            if (fragment.getListener() instanceof MainActivity) {
                if (PlaybackSettings.isAutoPlay()) {
                    HostActivity requireActivity = fragment.getListener();
                    Strings.decode("", "");
                    ((MainActivity) requireActivity).handleConsent(true);
                }
                fragment.dismissTrial();
            } else if (PlaybackSettings.isAutoPlay()) {
                ExtraTrialProFragment.showLoader(fragment);
            } else {
                fragment.dismissTrial();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
