/*
 * Keeps the trend, effect, music, magic background and promotion stores loaded and current, and
 * passes their load results to registered listeners. The stores and the coroutine scope are built
 * lazily on first use. The ensure methods fill an empty store from its local file on that scope,
 * or else request a remote copy. applyUpdateConfig compares a server config's numbers with the
 * cached versions to pick which stores to refresh. initIfEmpty attaches the shared loader
 * callback, so loader results reach listeners only after it has run. notifyStoreDataChange then
 * delivers each result on the main dispatcher. The priority methods edit the shared
 * StoreDownloadCoordinator maps.
 */
package unnamed;

import android.text.TextUtils;

import com.video.timewarp.MyApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CloudStoreManager {
    public static final CloudStoreManager INSTANCE;
    public static final Lazy storeSetHolder;
    public static final Lazy magicBgHolder;
    public static final Lazy promotionHolder;
    /**
     * The app's version code, read once when the class loads. applyUpdateConfig uses it both as
     * the default and as the upper bound for each store's start-version key.
     */
    public static final int startVersion;
    /**
     * Guards the update-config download started by InitIfEmptyCoroutine. compareAndSet(false,
     * true) lets only one caller begin the download, and that coroutine clears the flag on the
     * paths where nothing is enqueued.
     */
    public static final AtomicBoolean downloadingConfig;

    public static final Lazy coroutineScopeHolder;
    /**
     * Wrapped with Collections.synchronizedList, so single add and remove calls lock the list.
     * Iteration must hold the list's lock explicitly, as notifyStoreDataChange does.
     */
    public static final List<StoreDataChangeListener> storeDataChangeListeners;
    /**
     * Set by the first initIfEmpty call so that loader callbacks are attached only once. It is a
     * plain static field, read and written without a lock.
     */
    public static boolean initialized;

    /**
     * Null is ignored, and a listener already in the list is not added again, so a registered
     * listener gets one callback per change.
     */
    public static void addStoreDataChangeListener(StoreDataChangeListener listener) {
        if (listener != null) {
            List<StoreDataChangeListener> listeners = storeDataChangeListeners;
            if (!listeners.contains(listener)) {
                Logger4.log(3, "CloudStoreManager", "addStoreDataChangeListener: " + listener);
                listeners.add(listener);
            }
        }
    }

    /** The store's downloads go back to their normal priority (after boostPriority). */
    public static final void restorePriority(int storeType) {
        Logger4.log(3, "StoreDownloadCoordinator", "restorePriority: storeType=" + storeType);
        // Removes the override entry instead of writing a value, whereas resetPriority stores the
        // type's default explicitly.
        StoreDownloadCoordinator.priorities.remove(Integer.valueOf(storeType));
    }

    /**
     * Puts HIGH into the shared priorities map for this store type. The entry stays until
     * restorePriority or resetPriority replaces it.
     */
    public static final void boostPriority(int storeType) {
        Logger4.log(3, "StoreDownloadCoordinator", "boostPriority: storeType=" + storeType);
        StoreDownloadCoordinator.priorities.put(Integer.valueOf(storeType), LoadPriority.HIGH);
    }

    /**
     * Does nothing while effect items are present. With none, it loads the local file on the scope
     * if that file exists, and otherwise requests a remote copy. The local load is launched rather
     * than awaited, so the items list can still be empty right after this returns.
     */
    public static void ensureEffectLoaded() {
        if (getStoreSet().effectItems.isEmpty()) {
            if (getStoreSet().effectLoader.getLocalFile().exists()) {
                @DebugMetadata(c = "com.video.timewarp.store.CloudStoreManager$ensureEffectLoaded$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
                final class EnsureEffectLoadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new EnsureEffectLoadedCoroutine(2, completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((EnsureEffectLoadedCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;
                        CloudStoreManager.getStoreSet().effectLoader.loadFromLocal();
                        return Unit.INSTANCE;
                    }

                    public EnsureEffectLoadedCoroutine(int arity, Continuation completion) {
                        super(arity, completion);
                    }
                }
                // EmptyCoroutineContext adds nothing, so the load runs with the scope's IO
                // dispatcher and supervisor job, and a failing load does not cancel other store
                // coroutines.
                BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnsureEffectLoadedCoroutine(2, null));
            } else {
                updateServerEffect();
            }
        }
    }

    /**
     * Same pattern as ensureEffectLoaded, for the magic background store. Empty items trigger a
     * local load if the file exists, and a remote request otherwise.
     */
    public static void ensureMagicBgLoaded() {
        if (getMagicBgStore().magicBgItems.isEmpty()) {
            if (getMagicBgStore().magicBgLoader.getLocalFile().exists()) {
                @DebugMetadata(c = "com.video.timewarp.store.CloudStoreManager$ensureMagicBgLoaded$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
                final class EnsureMagicBgLoadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new EnsureMagicBgLoadedCoroutine(2, completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((EnsureMagicBgLoadedCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;
                        CloudStoreManager.getMagicBgStore().magicBgLoader.loadFromLocal();
                        return Unit.INSTANCE;
                    }

                    public EnsureMagicBgLoadedCoroutine(int arity, Continuation completion) {
                        super(arity, completion);
                    }
                }
                BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnsureMagicBgLoadedCoroutine(2, null));
            } else {
                updateServerMagicBG();
            }
        }
    }

    /**
     * Same pattern, for the trending items held by the config repository.
     */
    public static void ensureTrendLoaded() {
        if (getStoreSet().trendItems.isEmpty()) {
            if (getStoreSet().trendLoader.getLocalFile().exists()) {
                @DebugMetadata(c = "com.video.timewarp.store.CloudStoreManager$ensureTrendLoaded$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
                final class EnsureTrendLoadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new EnsureTrendLoadedCoroutine(2, completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((EnsureTrendLoadedCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;
                        CloudStoreManager.getStoreSet().trendLoader.loadFromLocal();
                        return Unit.INSTANCE;
                    }

                    public EnsureTrendLoadedCoroutine(int arity, Continuation completion) {
                        super(arity, completion);
                    }
                }
                BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnsureTrendLoadedCoroutine(2, null));
            } else {
                updateServerTrend();
            }
        }
    }

    /**
     * The first call constructs the ConfigRepository with the shared scope, and later calls return
     * that same instance.
     */
    public static ConfigRepository getStoreSet() {
        return (ConfigRepository) storeSetHolder.getValue();
    }

    public static MagicBgStore getMagicBgStore() {
        return (MagicBgStore) magicBgHolder.getValue();
    }

    public static CoroutineScope getScope() {
        return (CoroutineScope) coroutineScopeHolder.getValue();
    }

    /**
     * Listener wiring happens only on the first call, but every call launches a new
     * InitIfEmptyCoroutine. Repeated calls therefore reload empty stores and may start another
     * config check.
     */
    public final void initIfEmpty() {
        if (!initialized) {
            initialized = true;
            // One callback is shared by all five loaders. Each loader reports its store type and
            // success flag, which are forwarded unchanged to notifyStoreDataChange.
            Function2<Integer, Boolean, Unit> listener = (type, success) -> {
                notifyStoreDataChange(type, success);
                return Unit.INSTANCE;
            };
            getStoreSet().trendLoader.setLoadListener(listener);
            getStoreSet().effectLoader.setLoadListener(listener);
            getMagicBgStore().magicBgLoader.setLoadListener(listener);
            getMagicBgStore().musicLoader.setLoadListener(listener);
            ((PromotionRepository) promotionHolder.getValue()).setCallback(listener);
        }
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitIfEmptyCoroutine(2, null));
    }

    /**
     * Callable from any thread. It logs, then delivers (type, success) to every non-null listener
     * on the main dispatcher. InitIfEmptyCoroutine passes type -1 when there is no network.
     */
    public static final void notifyStoreDataChange(int type, boolean success) {
        Logger4.log(3, "CloudStoreManager", "notifyStoreDataChange, type = " + type + ", success = " + success);
        CoroutineScope scope = getScope();
        @DebugMetadata(c = "com.video.timewarp.store.CloudStoreManager$notifyStoreDataChange$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
        final class NotifyStoreDataChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public NotifyStoreDataChangeCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new NotifyStoreDataChangeCoroutine(completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((NotifyStoreDataChangeCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                try {
                    List<StoreDataChangeListener> listeners = CloudStoreManager.storeDataChangeListeners;
                    int storeType = type;
                    boolean succeeded = success;
                    // Holding the list's lock stops other threads from changing the list mid-loop.
                    // The lock is reentrant, so a listener that adds or removes listeners inside
                    // its own callback can still change the list. That raises a
                    // ConcurrentModificationException, which the catch logs and reports, and the
                    // remaining listeners miss that change.
                    synchronized (listeners) {
                        for (StoreDataChangeListener listener : listeners) {
                            if (listener != null) {
                                listener.onStoreDataChanged(storeType, succeeded);
                            }
                        }
                    }
                } catch (ConcurrentModificationException e) {
                    Logger4.logError("CloudStoreManager", "notifyStoreDataChange, e = " + e.getMessage());
                    AppFilesDir.reportError(e);
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyStoreDataChangeCoroutine(null));
    }

    /**
     * No null check is needed, because removing a listener that is absent or null leaves the list
     * unchanged.
     */
    public static final void removeStoreDataChangeListener(StoreDataChangeListener listener) {
        Logger4.log(3, "CloudStoreManager", "removeStoreDataChangeListener: " + listener);
        storeDataChangeListeners.remove(listener);
    }

    /**
     * Writes the type's default priority as an explicit entry. A storeType that has no entry in
     * defaultPriorities gets MEDIUM.
     */
    public static final void resetPriority(int storeType) {
        Logger4.log(3, "StoreDownloadCoordinator", "resetPriority: storeType=" + storeType);
        LoadPriority priority = StoreDownloadCoordinator.defaultPriorities.get(Integer.valueOf(storeType));
        if (priority == null) {
            priority = LoadPriority.MEDIUM;
        }
        StoreDownloadCoordinator.priorities.put(Integer.valueOf(storeType), priority);
    }

    /**
     * When the local effect file is missing, the cached effect version is set to 0 and 0 is passed
     * to IntPreferenceWriter.write. The next applyUpdateConfig then sees version 0 and refreshes
     * even if the server number has not changed. A remote update is requested in every case.
     */
    public static final void updateServerEffect() {
        Logger4.log(3, "CloudStoreManager", "updateServerEffect");
        if (!getStoreSet().effectLoader.getLocalFile().exists()) {
            MyApp.AppScopes.getAppContext();
            ConfigVersions.effectVersion = 0;
            IntPreferenceWriter.write("", "", AppDataStore.instance, 0);
        }
        getStoreSet().effectLoader.requestRemoteUpdate();
    }

    /**
     * Same as the effect case, except that the magic background version is kept under settingKey19
     * in AppDataStore.
     */
    public static final void updateServerMagicBG() {
        Logger4.log(3, "CloudStoreManager", "updateServerMagicBG");
        if (!getMagicBgStore().magicBgLoader.getLocalFile().exists()) {
            AppDataStore.set((androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.settingKey19.getValue(), 0);
        }
        getMagicBgStore().magicBgLoader.requestRemoteUpdate();
    }

    /**
     * Same as the effect case, for the music loader and ConfigVersions.musicVersion.
     */
    public static final void updateServerMusic() {
        Logger4.log(3, "CloudStoreManager", "updateServerMusic");
        if (!getMagicBgStore().musicLoader.getLocalFile().exists()) {
            MyApp.AppScopes.getAppContext();
            ConfigVersions.musicVersion = 0;
            IntPreferenceWriter.write("", "", AppDataStore.instance, 0);
        }
        getMagicBgStore().musicLoader.requestRemoteUpdate();
    }

    /**
     * Does anything only when a network is available. It zeroes the stored activity version
     * (settingKey16) if the promotion config file is missing, then starts at most one download at
     * a time through the repository's loading flag.
     */
    public static final void updateServerPromotions() {
        PromotionRepository promotionRepository = (PromotionRepository) promotionHolder.getValue();
        AtomicBoolean loading = promotionRepository.loading;
        String configFileName = promotionRepository.configFileName;
        Logger4.log(3, "PromotionRepository", "updateServerPromotions");
        if (AppHelper.isNetworkAvailable(MyApp.AppScopes.getAppContext())) {
            if (!MyApp.AppScopes.getAppContext().getFileStreamPath(configFileName).exists()) {
                AppDataStore.set((androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.settingKey16.getValue(), 0);
            }
            // If another call already holds the loading flag, this call does nothing further.
            if (loading.compareAndSet(false, true)) {
                String absolutePath = MyApp.AppScopes.getAppContext().getFileStreamPath(configFileName).getAbsolutePath();
                String url = StringHelper.concat(FontResources.fallbackFont, "TimeWarpScan/activity/promotion_activity_config.json");
                if (!TextUtils.isEmpty(url) && StringUtils.startsWith(url, "http", false)) {
                                // Enqueued as store type 4 at LOW priority. The method returns
                                // with loading still true.
                                StoreDownloadCoordinator.INSTANCE.enqueue(4, url, absolutePath, LoadPriority.LOW, new PromotionDownloadCallback(promotionRepository));
                    return;
                }
                // An empty or non-http URL never starts a download, so the flag is released here
                // for the next attempt.
                loading.set(false);
            }
        }
    }

    public static final void updateServerTrend() {
        Logger4.log(3, "CloudStoreManager", "updateServerTrend");
        if (!getStoreSet().trendLoader.getLocalFile().exists()) {
            MyApp.AppScopes.getAppContext();
            ConfigVersions.trendVersion = 0;
            IntPreferenceWriter.write("", "", AppDataStore.instance, 0);
        }
        getStoreSet().trendLoader.requestRemoteUpdate();
    }

    static {
        CloudStoreManager cloudStoreManager = new CloudStoreManager();
        INSTANCE = cloudStoreManager;
        // The holders are lazy, so their lambdas call getScope only on the first getValue. By then
        // coroutineScopeHolder, which is assigned later in this block, is set.
        storeSetHolder = LazyKt.lazy(() -> new ConfigRepository(getScope()));
        magicBgHolder = LazyKt.lazy(() -> new MagicBgStore(getScope()));
        promotionHolder = LazyKt.lazy(() -> new PromotionRepository(getScope()));
        startVersion = AppSystemUtils.getVersionCode(MyApp.AppScopes.getAppContext());
        downloadingConfig = new AtomicBoolean(false);

        // SupervisorJob plus IO means children run on background threads, and one child's failure
        // cancels neither the scope nor its siblings.
        coroutineScopeHolder = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));
        storeDataChangeListeners = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Refreshes each store whose server version is newer than the cached one,
     * or whose cached data is missing.
     */
    public static void applyUpdateConfig(JSONObject jSONObject) {
        // The stores are checked in order: trend, effect, music, promotions, magic background. Any
        // exception skips the remaining checks and is printed and reported.
        try {
            MyApp.AppScopes.getAppContext();
            // A cached value of -1 or below means it has not been read yet, so it is loaded from
            // AppDataStore with default 1. The effect and music versions follow the same lazy
            // read.
            if (ConfigVersions.trendVersion <= -1) {
                String key = Strings.join("", "");
                ConfigVersions.trendVersion = AppDataStore.getIntByName(key, 1);
            }
            int trendVersion = ConfigVersions.trendVersion;
            // && binds tighter than ||. A refresh happens when the gate passes and the server
            // number is newer, or when the cached version is 0, or when no items are loaded.
            // Example: with startVersion 120, trendingStartVersion 100, trending 5 and cached 3,
            // we get 100 <= 120 and 5 > 3, so the store refreshes. With trendingStartVersion 130,
            // only the zero or empty cases would refresh it. A missing key makes optInt return
            // startVersion for the gate and 0 for the number.
            if (jSONObject.optInt("trendingStartVersion", startVersion) <= startVersion && jSONObject.optInt("trending") > trendVersion
                    || trendVersion == 0 || getStoreSet().trendItems.isEmpty()) {
                updateServerTrend();
            }
            MyApp.AppScopes.getAppContext();
            if (ConfigVersions.effectVersion <= -1) {
                String key2 = Strings.join("", "");
                ConfigVersions.effectVersion = AppDataStore.getIntByName(key2, 1);
            }
            int effectVersion = ConfigVersions.effectVersion;
            if (jSONObject.optInt("effectStartVersion", startVersion) <= startVersion && jSONObject.optInt("effect") > effectVersion
                    || effectVersion == 0 || getStoreSet().effectItems.isEmpty()) {
                updateServerEffect();
            }
            MyApp.AppScopes.getAppContext();
            if (ConfigVersions.musicVersion <= -1) {
                String key3 = Strings.join("", "");
                ConfigVersions.musicVersion = AppDataStore.getIntByName(key3, 1);
            }
            int musicVersion = ConfigVersions.musicVersion;
            if (jSONObject.optInt("musicStartVersion", startVersion) <= startVersion && jSONObject.optInt("music") > musicVersion
                    || musicVersion == 0 || getMagicBgStore().musicItems.isEmpty()) {
                updateServerMusic();
            }
            // Promotions have no start-version gate. They refresh when the server's activity
            // number is newer, the stored value is 0, or no promotions bean is loaded.
            int activityVersion = AppDataStore.getIntFrom(AppDataStore.instance, (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.settingKey16.getValue());
            if (jSONObject.optInt("activity") > activityVersion || activityVersion == 0 || PromotionsUtils.promotionsBean == null) {
                updateServerPromotions();
            }
            int magicBgVersion = AppDataStore.getIntFrom((androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.settingKey19.getValue(), 0);
            // This is the inverse of the other tests. The method returns only when the server
            // number is not newer, the stored version is non-zero and items exist; otherwise it
            // refreshes. Example: magicBG 7 with stored 7 and items present returns, while stored
            // 0 refreshes.
            if (jSONObject.optInt("magicBG") <= magicBgVersion && magicBgVersion != 0 && !getMagicBgStore().magicBgItems.isEmpty()) {
                return;
            }
            updateServerMagicBG();
        } catch (Throwable th) {
            th.printStackTrace();
            AppFilesDir.reportError(th);
        }
    }

    /**
     * Receives store load results: the store type the loader reports, which is -1 from
     * InitIfEmptyCoroutine when offline, and whether the load succeeded.
     */
    public interface StoreDataChangeListener {
        void onStoreDataChanged(int type, boolean success);
    }
}
