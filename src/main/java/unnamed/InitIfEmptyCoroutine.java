package unnamed;

import android.text.TextUtils;

import com.video.timewarp.MyApp;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.video.timewarp.store.CloudStoreManager$initIfEmpty$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
public final class InitIfEmptyCoroutine extends ArityLambda implements CoroutineBody {
    public InitIfEmptyCoroutine(int i, Continuation2 completion) {
        super(i, completion);
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        return (Continuation2<Unit>) (Continuation2) new InitIfEmptyCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitIfEmptyCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        FailureFactory.throwIfFailed(result);
        boolean ready = AppState.isReady;
        if (PromotionsUtils.promotionsBean == null) {
            CloudStoreManager manager = CloudStoreManager.INSTANCE;
            PromotionRepository promotionRepository = (PromotionRepository) CloudStoreManager.promotionHolder.getValue();
            CoroutineScope coroutineScope = promotionRepository.scope;
            CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
            CoroutineHelpersKt.launch(coroutineScope, DispatcherPool.IO, new PromotionLoadFromLocalCoroutine(promotionRepository, null), 2);
        }
        CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;
        ConfigRepository storeSet = CloudStoreManager.getStoreSet();
        if (storeSet.trendItems.isEmpty()) {
            storeSet.trendLoader.load();
        }
        if (storeSet.effectItems.isEmpty()) {
            storeSet.effectLoader.load();
        }
        try {
            AppConfig appScope = MyApp.appScope;
            File fileStreamPath = MyApp.AppScopes.getAppContext().getFileStreamPath("update_config.json");
            if (fileStreamPath.exists()) {
                String readFile = ContextUtils.readFile(fileStreamPath);
                Logger4.log(3, "CloudStoreManager", "LocalUpdateConfig = " + readFile);
                CloudStoreManager.applyUpdateConfig(new JSONObject(readFile));
            }
        } catch (Exception e) {
            Logger4.logError("CloudStoreManager", "loadLocalUpdateConfig error: " + e.getMessage());
            AppFilesDir.reportError(e);
        }

        CloudStoreManager cloudStoreManager2 = CloudStoreManager.INSTANCE;
        AppConfig appScope = MyApp.appScope;
        if (!NetworkUtils.isNetworkAvailable(MyApp.AppScopes.getAppContext())) {
            CloudStoreManager.notifyStoreDataChange(-1, true);
        } else {
            AtomicBoolean downloading = CloudStoreManager.downloadingConfig;
            if (downloading.compareAndSet(false, true)) {
                File fileStreamPath = MyApp.AppScopes.getAppContext().getFileStreamPath("update_config.json");
                if (fileStreamPath.exists()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    MyApp.AppScopes.getAppContext();
                    if (PlaybackSettings.pendingTimestamp <= -1L) {
                        String key = Strings.join("", "");
                        PlaybackSettings.pendingTimestamp = AppDataStore.getLong(key);
                    }
                    // Skip the download when the config was fetched less than 12 hours ago.
                    if (currentTimeMillis - PlaybackSettings.pendingTimestamp < 43200000L) {
                        downloading.set(false);
                        return Unit.INSTANCE;
                    }
                }
                Logger4.log(3, "CloudStoreManager", "downloadUpdateConfig");
                File fileStreamPath1 = MyApp.AppScopes.getAppContext().getFileStreamPath("update_config.json");
                String absolutePath = fileStreamPath1.getAbsolutePath();
                String url = StringHelper.concat(FontResources.fallbackFont, "TimeWarpScan/update_config.json");
                if (!TextUtils.isEmpty(url) && StringUtils.startsWith(url, "http", false)) {
                    FileDownloader.download(url, absolutePath, new CloudConfigLoader());
                } else {
                    downloading.set(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
