package unnamed;

import android.net.Uri;
import android.os.Build;

import com.video.timewarp.MyApp;
import com.video.timewarp.activity.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.activity.MainActivity$initTask$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class InitTaskCoroutine extends ArityLambda implements CoroutineBody {
    public final MainActivity activity;
    public InitTaskCoroutine(MainActivity mainActivity, Continuation2<? super InitTaskCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new InitTaskCoroutine(this.activity, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitTaskCoroutine) (Object) create((ItemProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainActivity mainActivity = this.activity;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwIfFailed(obj);
        try {
            boolean flag = AppState.flag;
            StartupInit.run();
            AppState.isLenovoYt = "Lenovo YT-J706X".equals(Build.MODEL);
            VideoCacheManager.init(mainActivity);
            String tag = MainActivity.TAG;
            if (!AppDataStore.getBooleanFrom(AppDataStore.instance, (PrefStore.Key) AppDataStore.Keys.settingKey55.getValue())) {
                CoroutineHelpersKt.launch(AppHelper.getLifecycleScope(mainActivity), CoroutineDispatchers.launchDispatcher, new StartupCoroutine(mainActivity, null), 2);
            }
            Uri uri = SongRepository.uri;
            AppConfig appConfig = MyApp.appScope;
            SongRepository.refresh(MyApp.AppScopes.getAppContext());
            AdLoadFlags.reset();
            AdLoadFlags.apply();
        } catch (Exception e) {
            Logger4.error(Strings.format("", ""), Strings.format("", ""), e);
        }
        return Unit.INSTANCE;
    }
}
