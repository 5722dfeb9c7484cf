package unnamed;

import com.video.timewarp.activity.MainActivity;

@CoroutineMetadata(c = "com.video.timewarp.fragment.ExtraTrialProFragment$initListener$1", f = "ExtraTrialProFragment.kt", l = {}, m = "invokeSuspend")
public final class TrialStateCollector extends ArityLambda implements CoroutineBody {
    public Object collectedValue;
    public final ExtraTrialProFragment fragment;

    public TrialStateCollector(ExtraTrialProFragment extraTrialProFragment, Continuation2<? super TrialStateCollector> continuation) {
        super(2, (Continuation2) continuation);
        this.fragment = extraTrialProFragment;
    }

    @Override
    public final Continuation2<UnitValue> create(Object obj, Continuation2<?> continuation) {
        TrialStateCollector collector = new TrialStateCollector(this.fragment, (Continuation2) continuation);
        collector.collectedValue = obj;
        return (Continuation2<UnitValue>) (Continuation2) collector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrialStateCollector) (Object) create((Boolean) obj, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.checkResult(obj);
        Boolean bool = (Boolean) this.collectedValue;
        ExtraTrialProFragment fragment = this.fragment;
        AppLogger2.log(fragment.getScreenName(), "" + bool);
        if (bool != null && bool.booleanValue()) {
            AppDataStore appDataStore = AppDataStore.instance;
            Prefs.Key trialKey = (Prefs.Key) AppDataStore.Keys.settingKey33.getValue();
            Boolean disabled = Boolean.FALSE;
            appDataStore.getClass();
            AppDataStore.put(trialKey, disabled);
            if (fragment.getListener() instanceof MainActivity) {
                if (PlaybackSettings.isAutoPlay()) {
                    HostActivity requireActivity = fragment.getListener();
                    Strings.decode("", "");
                    ((MainActivity) requireActivity).showConsentDialog(true);
                }
                fragment.closeTrial();
            } else if (PlaybackSettings.isAutoPlay()) {
                ExtraTrialProFragment.launchPaywall(fragment);
            } else {
                fragment.closeTrial();
            }
        }
        return UnitValue.INSTANCE;
    }
}
