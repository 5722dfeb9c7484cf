/*
 * Suspend-lambda class that runs the main screen's startup steps once, in order. It runs the
 * startup initializer, compares Build.MODEL with a fixed model string into AppState, and
 * initializes the video cache. It launches StartupCoroutine on the main dispatcher when a stored
 * boolean setting is false, refreshes the song repository with the app context, and resets and
 * applies the ad load flags. It never suspends.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;

import com.video.timewarp.MyApp;
import com.video.timewarp.activity.MainActivity;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.video.timewarp.activity.MainActivity$initTask$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class InitTaskCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public InitTaskCoroutine(MainActivity mainActivity, Continuation<? super InitTaskCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitTaskCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitTaskCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainActivity mainActivity = this.activity;
                // Rethrows if the value passed in is a failed result, before any startup step
                // runs.
                ResultKt.throwOnFailure(obj);
        try {
            boolean flag = AppState.flag;
            StartupInit.run();
            AppState.isLenovoYt = "Lenovo YT-J706X".equals(Build.MODEL);
            VideoCacheManager.init(mainActivity);
            String tag = MainActivity.TAG;
            // The follow-up coroutine is launched only while the stored setting reads false; it is
            // tied to the activity's lifecycle scope.
            if (!AppDataStore.getBooleanFrom(AppDataStore.instance, (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.settingKey55.getValue())) {
                CoroutineHelpersKt.launch(AppHelper.getLifecycleScope(mainActivity), kotlinx.coroutines.Dispatchers.getMain(), new StartupCoroutine(mainActivity, null), 2);
            }
            Uri uri = SongRepository.uri;
            Lazy appConfig = MyApp.appScope;
            SongRepository.refresh(MyApp.AppScopes.getAppContext());
            // Reset runs before apply, so the flags are applied from a cleared state.
            AdLoadFlags.reset();
            AdLoadFlags.apply();
        } catch (Exception e) {
            Logger4.error(Strings.format("", ""), Strings.format("", ""), e);
        }
        return Unit.INSTANCE;
    }
}
