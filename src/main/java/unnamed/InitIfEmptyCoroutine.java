/*
 * Coroutine body launched by CloudStoreManager.initIfEmpty on the shared IO scope. It loads
 * promotion, trend and effect data from local files where that data is not yet in memory, then
 * applies the cached update_config.json. With a network it next downloads a new config, unless the
 * last fetch was within 12 hours; offline it only notifies listeners. The downloadingConfig flag
 * stops concurrent runs from starting two downloads.
 */
package unnamed;

import android.text.TextUtils;

import com.video.timewarp.MyApp;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.video.timewarp.store.CloudStoreManager$initIfEmpty$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
public final class InitIfEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public InitIfEmptyCoroutine(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitIfEmptyCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitIfEmptyCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean ready = AppState.launched;
        if (PromotionsUtils.promotionsBean == null) {
            CloudStoreManager manager = CloudStoreManager.INSTANCE;
            PromotionRepository promotionRepository = (PromotionRepository) CloudStoreManager.promotionHolder.getValue();
            CoroutineScope coroutineScope = promotionRepository.scope;
            // Promotions load on the repository's own scope on IO, so this body continues without
            // waiting for them.
            BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, completion) -> PromotionLoadFromLocalCoroutineKt.loadFromLocal(promotionRepository, (Continuation<Unit>) completion));
        }
        CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;
        ConfigRepository storeSet = CloudStoreManager.getStoreSet();
        // Only empty stores are loaded, so data already in memory is not read again.
        if (storeSet.trendItems.isEmpty()) {
            storeSet.trendLoader.loadFromLocal();
        }
        if (storeSet.effectItems.isEmpty()) {
            storeSet.effectLoader.loadFromLocal();
        }
        try {
            File fileStreamPath = MyApp.AppScopes.getAppContext().getFileStreamPath("update_config.json");
            if (fileStreamPath.exists()) {
                String readFile = FilesKt.readText(fileStreamPath, Charsets.UTF_8);
                Logger4.log(3, "CloudStoreManager", "LocalUpdateConfig = " + readFile);
                // Uses the cached config, before any new download, to pick which stores to
                // refresh. A malformed file makes the JSONObject constructor throw, and the catch
                // below logs and reports it.
                CloudStoreManager.applyUpdateConfig(new JSONObject(readFile));
            }
        } catch (Exception e) {
            Logger4.logError("CloudStoreManager", "loadLocalUpdateConfig error: " + e.getMessage());
            AppFilesDir.reportError(e);
        }

        CloudStoreManager cloudStoreManager2 = CloudStoreManager.INSTANCE;
        if (!AppHelper.isNetworkAvailable(MyApp.AppScopes.getAppContext())) {
            // Offline, listeners get type -1 with success true, and no download is attempted.
            CloudStoreManager.notifyStoreDataChange(-1, true);
        } else {
            AtomicBoolean downloading = CloudStoreManager.downloadingConfig;
            // Only the caller that flips the flag from false to true continues. A run that starts
            // while a download is in progress does nothing more.
            if (downloading.compareAndSet(false, true)) {
                File fileStreamPath = MyApp.AppScopes.getAppContext().getFileStreamPath("update_config.json");
                // Without a cached file, the age check is skipped and the download always
                // proceeds.
                if (fileStreamPath.exists()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    MyApp.AppScopes.getAppContext();
                    if (ConfigVersions.configTime <= -1L) {
                        String key = Strings.join("", "");
                        ConfigVersions.configTime = AppDataStore.getLongByName(key);
                    }
                    // Skip the download when the config was fetched less than 12 hours ago.
                    if (currentTimeMillis - ConfigVersions.configTime < 43200000L) {
                        // The flag must be released on this early return, or no later run could
                        // download. Example: a config fetched 8 hours ago gives 28,800,000 ms,
                        // which is below 43,200,000, so the download is skipped.
                        downloading.set(false);
                        return Unit.INSTANCE;
                    }
                }
                Logger4.log(3, "CloudStoreManager", "downloadUpdateConfig");
                File fileStreamPath1 = MyApp.AppScopes.getAppContext().getFileStreamPath("update_config.json");
                String absolutePath = fileStreamPath1.getAbsolutePath();
                String url = StringHelper.concat(FontResources.fallbackFont, "TimeWarpScan/update_config.json");
                if (!TextUtils.isEmpty(url) && StringUtils.startsWith(url, "http", false)) {
                    // The flag stays set after enqueueing. Here, only the invalid-URL branch
                    // releases it.
                    RetrofitUtil.enqueue(url, absolutePath, new CloudConfigLoader());
                } else {
                    downloading.set(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
