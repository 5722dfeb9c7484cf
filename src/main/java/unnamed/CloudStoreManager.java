package unnamed;

import android.text.TextUtils;

import com.video.timewarp.MyApp;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CloudStoreManager {
    public static final CloudStoreManager INSTANCE;
    public static final AppConfig storeSetHolder;
    public static final AppConfig magicBgHolder;
    public static final AppConfig promotionHolder;
    public static final int startVersion;
    public static final AtomicBoolean downloadingConfig;

    public static final AppConfig coroutineScopeHolder;
    public static final List<StoreDataChangeListener> storeDataChangeListeners;
    public static boolean initialized;

    public static void addStoreDataChangeListener(StoreDataChangeListener listener) {
        if (listener != null) {
            List<StoreDataChangeListener> listeners = storeDataChangeListeners;
            if (!listeners.contains(listener)) {
                Logger4.log(3, "CloudStoreManager", "addStoreDataChangeListener: " + listener);
                listeners.add(listener);
            }
        }
    }

    public static final void boostPriority(int storeType) {
        CoordinatorState coordinatorState = StoreDownloadCoordinator.state;
        Logger4.log(3, "StoreDownloadCoordinator", "boostPriority: storeType=" + storeType);
        StoreDownloadCoordinator.priorities.put(Integer.valueOf(storeType), Priority.HIGH);
    }

    public static void ensureEffectLoaded() {
        if (getStoreSet().effectItems.isEmpty()) {
            if (getStoreSet().effectLoader.getFile().exists()) {
                @DebugMetadata(c = "com.video.timewarp.store.CloudStoreManager$ensureEffectLoaded$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
                final class EnsureEffectLoadedCoroutine extends ArityLambda implements CoroutineBody {
                    @Override
                    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
                        return (Continuation2<Unit>) (Continuation2) new EnsureEffectLoadedCoroutine(2, completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((EnsureEffectLoadedCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                        FailureFactory.throwIfFailed(result);
                        CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;
                        CloudStoreManager.getStoreSet().effectLoader.load();
                        return Unit.INSTANCE;
                    }

                    public EnsureEffectLoadedCoroutine(int arity, Continuation2 completion) {
                        super(arity, completion);
                    }
                }
                CoroutineHelpersKt.launch(getScope(), null, new EnsureEffectLoadedCoroutine(2, null), 3);
            } else {
                updateServerEffect();
            }
        }
    }

    public static void ensureMagicBgLoaded() {
        if (getMagicBgStore().magicBgItems.isEmpty()) {
            if (getMagicBgStore().magicBgLoader.getFile().exists()) {
                @DebugMetadata(c = "com.video.timewarp.store.CloudStoreManager$ensureMagicBgLoaded$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
                final class EnsureMagicBgLoadedCoroutine extends ArityLambda implements CoroutineBody {
                    @Override
                    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
                        return (Continuation2<Unit>) (Continuation2) new EnsureMagicBgLoadedCoroutine(2, completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((EnsureMagicBgLoadedCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                        FailureFactory.throwIfFailed(result);
                        CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;
                        CloudStoreManager.getMagicBgStore().magicBgLoader.load();
                        return Unit.INSTANCE;
                    }

                    public EnsureMagicBgLoadedCoroutine(int arity, Continuation2 completion) {
                        super(arity, completion);
                    }
                }
                CoroutineHelpersKt.launch(getScope(), null, new EnsureMagicBgLoadedCoroutine(2, null), 3);
            } else {
                updateServerMagicBG();
            }
        }
    }

    public static void ensureTrendLoaded() {
        if (getStoreSet().trendItems.isEmpty()) {
            if (getStoreSet().trendLoader.getFile().exists()) {
                @DebugMetadata(c = "com.video.timewarp.store.CloudStoreManager$ensureTrendLoaded$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
                final class EnsureTrendLoadedCoroutine extends ArityLambda implements CoroutineBody {
                    @Override
                    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
                        return (Continuation2<Unit>) (Continuation2) new EnsureTrendLoadedCoroutine(2, completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((EnsureTrendLoadedCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                        FailureFactory.throwIfFailed(result);
                        CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;
                        CloudStoreManager.getStoreSet().trendLoader.load();
                        return Unit.INSTANCE;
                    }

                    public EnsureTrendLoadedCoroutine(int arity, Continuation2 completion) {
                        super(arity, completion);
                    }
                }
                CoroutineHelpersKt.launch(getScope(), null, new EnsureTrendLoadedCoroutine(2, null), 3);
            } else {
                updateServerTrend();
            }
        }
    }

    public static ConfigRepository getStoreSet() {
        return (ConfigRepository) storeSetHolder.getValue();
    }

    public static MagicBgStore getMagicBgStore() {
        return (MagicBgStore) magicBgHolder.getValue();
    }

    public static CoroutineScope getScope() {
        return (CoroutineScope) coroutineScopeHolder.getValue();
    }

    public final void initIfEmpty() {
        if (!initialized) {
            initialized = true;
            ConfigRegistry.register(new StoreConfigCallback(), this);
        }
        CoroutineHelpersKt.launch(getScope(), null, new InitIfEmptyCoroutine(2, null), 3);
    }

    public static final void notifyStoreDataChange(int type, boolean success) {
        Logger4.log(3, "CloudStoreManager", "notifyStoreDataChange, type = " + type + ", success = " + success);
        CoroutineScope scope = getScope();
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        @DebugMetadata(c = "com.video.timewarp.store.CloudStoreManager$notifyStoreDataChange$1", f = "CloudStoreManager.kt", l = {}, m = "invokeSuspend")
        final class NotifyStoreDataChangeCoroutine extends ArityLambda implements CoroutineBody {
            public NotifyStoreDataChangeCoroutine(Continuation2 completion) {
                super(2, completion);
            }

            @Override
            public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
                return (Continuation2<Unit>) (Continuation2) new NotifyStoreDataChangeCoroutine(completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((NotifyStoreDataChangeCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                FailureFactory.throwIfFailed(result);
                try {
                    List<StoreDataChangeListener> listeners = CloudStoreManager.storeDataChangeListeners;
                    int storeType = type;
                    boolean succeeded = success;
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
        CoroutineHelpersKt.launch(scope, DispatcherHolder.dispatcher, new NotifyStoreDataChangeCoroutine(null), 2);
    }

    public static final void removeStoreDataChangeListener(StoreDataChangeListener listener) {
        Logger4.log(3, "CloudStoreManager", "removeStoreDataChangeListener: " + listener);
        storeDataChangeListeners.remove(listener);
    }

    public static final void resetPriority(int storeType) {
        CoordinatorState coordinatorState = StoreDownloadCoordinator.state;
        ExtractorsProvider.logIndexed(storeType, 3, "resetPriority: storeType=", "StoreDownloadCoordinator");
        Priority priority = StoreDownloadCoordinator.defaultPriorities.get(Integer.valueOf(storeType));
        if (priority == null) {
            priority = Priority.MEDIUM;
        }
        StoreDownloadCoordinator.priorities.put(Integer.valueOf(storeType), priority);
    }

    public static final void updateServerEffect() {
        Logger4.log(3, "CloudStoreManager", "updateServerEffect");
        if (!getStoreSet().effectLoader.getFile().exists()) {
            AppConfig appScope = MyApp.appScope;
            MyApp.AppScopes.getAppContext();
            PlaybackSettings.pendingCount = 0;
            IntPrefsWriter.write("", "", AppDataStore.INSTANCE, 0);
        }
        getStoreSet().effectLoader.reload();
    }

    public static final void updateServerMagicBG() {
        Logger4.log(3, "CloudStoreManager", "updateServerMagicBG");
        if (!getMagicBgStore().magicBgLoader.getFile().exists()) {
            AppDataStore.putInt((PrefStore.Key) AppDataStore.Keys.settingKey19.getValue(), 0);
        }
        getMagicBgStore().magicBgLoader.reload();
    }

    public static final void updateServerMusic() {
        Logger4.log(3, "CloudStoreManager", "updateServerMusic");
        if (!getMagicBgStore().musicLoader.getFile().exists()) {
            AppConfig appScope = MyApp.appScope;
            MyApp.AppScopes.getAppContext();
            PlaybackSettings.pendingMode = 0;
            IntPrefsWriter.write("", "", AppDataStore.INSTANCE, 0);
        }
        getMagicBgStore().musicLoader.reload();
    }

    public static final void updateServerPromotions() {
        PromotionRepository promotionRepository = (PromotionRepository) promotionHolder.getValue();
        AtomicBoolean loading = promotionRepository.loading;
        String configFileName = promotionRepository.configFileName;
        Logger4.log(3, "PromotionRepository", "updateServerPromotions");
        AppConfig appScope = MyApp.appScope;
        if (NetworkUtils.isNetworkAvailable(MyApp.AppScopes.getAppContext())) {
            if (!MyApp.AppScopes.getAppContext().getFileStreamPath(configFileName).exists()) {
                AppDataStore.putInt((PrefStore.Key) AppDataStore.Keys.settingKey16.getValue(), 0);
            }
            if (loading.compareAndSet(false, true)) {
                String absolutePath = MyApp.AppScopes.getAppContext().getFileStreamPath(configFileName).getAbsolutePath();
                String url = StringHelper.concat(FontResources.fallbackFont, "TimeWarpScan/activity/promotion_activity_config.json");
                if (!TextUtils.isEmpty(url) && StringUtils.startsWith(url, "http", false)) {
                    CoordinatorState coordinatorState = StoreDownloadCoordinator.state;
                    StoreDownloadCoordinator.enqueueDownload(4, url, absolutePath, Priority.LOW, new PromotionDownloadCallback(promotionRepository));
                    return;
                }
                loading.set(false);
            }
        }
    }

    public static final void updateServerTrend() {
        Logger4.log(3, "CloudStoreManager", "updateServerTrend");
        if (!getStoreSet().trendLoader.getFile().exists()) {
            AppConfig appScope = MyApp.appScope;
            MyApp.AppScopes.getAppContext();
            PlaybackSettings.pendingIndex = 0;
            IntPrefsWriter.write("", "", AppDataStore.INSTANCE, 0);
        }
        getStoreSet().trendLoader.reload();
    }

    static {
        CloudStoreManager cloudStoreManager = new CloudStoreManager();
        INSTANCE = cloudStoreManager;
        storeSetHolder = Lazies.lazy(new StoreSetInitializer(0));
        magicBgHolder = Lazies.lazy(new MagicBgInitializer(0));
        promotionHolder = Lazies.lazy(new PromotionInitializer(0));
        AppConfig appScope = MyApp.appScope;
        startVersion = DeviceUtils.getVersionCode(MyApp.AppScopes.getAppContext());
        downloadingConfig = new AtomicBoolean(false);

        coroutineScopeHolder = Lazies.lazy(new ScopeInitializer(0));
        storeDataChangeListeners = ListFactory.create();
    }

    /**
     * Refreshes each store whose server version is newer than the cached one,
     * or whose cached data is missing.
     */
    public static void applyUpdateConfig(JSONObject jSONObject) {
        try {
            AppConfig appScope = MyApp.appScope;
            MyApp.AppScopes.getAppContext();
            if (PlaybackSettings.pendingIndex <= -1) {
                String key = Strings.join("", "");
                PlaybackSettings.pendingIndex = AppDataStore.getInt(key, 1);
            }
            int trendVersion = PlaybackSettings.pendingIndex;
            if (jSONObject.optInt("trendingStartVersion", startVersion) <= startVersion && jSONObject.optInt("trending") > trendVersion
                    || trendVersion == 0 || getStoreSet().trendItems.isEmpty()) {
                updateServerTrend();
            }
            MyApp.AppScopes.getAppContext();
            if (PlaybackSettings.pendingCount <= -1) {
                String key2 = Strings.join("", "");
                PlaybackSettings.pendingCount = AppDataStore.getInt(key2, 1);
            }
            int effectVersion = PlaybackSettings.pendingCount;
            if (jSONObject.optInt("effectStartVersion", startVersion) <= startVersion && jSONObject.optInt("effect") > effectVersion
                    || effectVersion == 0 || getStoreSet().effectItems.isEmpty()) {
                updateServerEffect();
            }
            MyApp.AppScopes.getAppContext();
            if (PlaybackSettings.pendingMode <= -1) {
                String key3 = Strings.join("", "");
                PlaybackSettings.pendingMode = AppDataStore.getInt(key3, 1);
            }
            int musicVersion = PlaybackSettings.pendingMode;
            if (jSONObject.optInt("musicStartVersion", startVersion) <= startVersion && jSONObject.optInt("music") > musicVersion
                    || musicVersion == 0 || getMagicBgStore().musicItems.isEmpty()) {
                updateServerMusic();
            }
            int activityVersion = AppDataStore.getIntFrom(AppDataStore.INSTANCE, (PrefStore.Key) AppDataStore.Keys.settingKey16.getValue());
            if (jSONObject.optInt("activity") > activityVersion || activityVersion == 0 || PromotionsUtils.promotionsBean == null) {
                updateServerPromotions();
            }
            int magicBgVersion = AppDataStore.getIntOrDefault((PrefStore.Key) AppDataStore.Keys.settingKey19.getValue(), 0);
            if (jSONObject.optInt("magicBG") <= magicBgVersion && magicBgVersion != 0 && !getMagicBgStore().magicBgItems.isEmpty()) {
                return;
            }
            updateServerMagicBG();
        } catch (Throwable th) {
            th.printStackTrace();
            AppFilesDir.reportError(th);
        }
    }

    public interface StoreDataChangeListener {
        void onStoreDataChanged(int type, boolean success);
    }
}
