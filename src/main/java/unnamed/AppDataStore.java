package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@SuppressLint("StaticFieldLeak")
public final class AppDataStore {

    public static Context appContext;
    public static boolean ready;
    public static final Property<Object>[] delegates;
    public static final AppDataStore instance;
    public static final SupportRequester dataStoreDelegate;
    public static final ConcurrentHashMap<PermissionRequestSet.PermissionRequest<?>, Object> cache;
    public static final WorkScope scope;
    public static final CountDownLatch preloadLatch;

    static {
        String decode = StringUtils.decode("", "");
        String signature = StringUtils.decode("",
                "");
        Object obj = CallableRef.NO_RECEIVER;
        DelegateReference reference = new DelegateReference(obj, AppDataStore.class, decode, signature, 0);
        delegates = new Property[]{reference};
        instance = new AppDataStore();
        InfoProvider corruptionHandler = new InfoProvider();
        CachedDataStore corruptionPolicy = new CachedDataStore<>(corruptionHandler);
        String storeName = StringUtils.decode("", "");
        DataStoreSerializer migrations = new DataStoreSerializer();
        ioDispatcher unusedDispatcher = Dispatchers3.IO;
        fUtils storeDispatcher = fUtils.INSTANCE;
        barrierExported storeJob = new barrierExported();
        WorkScope storeScope = ScopeFactory.create(ScopeContext.Element.Defaults.plus(storeDispatcher, storeJob));
        dataStoreDelegate = new SupportRequester(storeName, corruptionPolicy, migrations, storeScope);
        cache = new ConcurrentHashMap<>();
        ioDispatcher writeDispatcher = Dispatchers3.IO;
        barrierExported writeJob = new barrierExported();
        ScopeContext writeContext = ScopeContext.Element.Defaults.plus(writeDispatcher, writeJob);
        String scopeName = StringUtils.decode("", "");
        scope = ScopeFactory.create(writeContext.plus(new waterfallPeek(scopeName)));
        preloadLatch = new CountDownLatch(1);
    }

    public static long getLongByName(String str) {
        Objects.requireNonNull(str);
        PermissionRequestSet.PermissionRequest key = PrefKeyFactory.longKey(str);
        Objects.requireNonNull(key);
        Long l = (Long) getOrNull(key);
        if (l != null) {
            return l;
        }
        return 0L;
    }

    public static Object getOrNull(PermissionRequestSet.PermissionRequest a) {
        Objects.requireNonNull(a);
        ConcurrentHashMap cacheMap = cache;
        Object obj = cacheMap.get(a);
        Object result = null;
        if (obj != null) {
            return obj;
        }
        try {
            if (!preloadLatch.await(2L, TimeUnit.SECONDS)) {
                AppLogger2.warn(StringUtils.decode("", ""), "Preload timeout, key: " + a);
            }
        } catch (InterruptedException e) {
            AppLogger2.warn(StringUtils.decode("", ""), "Preload await interrupted, key: " + a);
            Thread.currentThread().interrupt();
        }
        Object obj2 = cacheMap.get(a);
        if (obj2 != null) {
            return obj2;
        }
        try {
            // Reads the value straight from the store and caches it.
            @SuspendMetadata(c = "com.video.timewarp.appdata.DS$getOrNull$3", f = "DS.kt", l = {146}, m = "invokeSuspend")
            final class StoreRead extends SuspendBlock implements CallGenerator {
                public int state;

                public StoreRead(Continuation2<? super StoreRead> completion) {
                    super(2, (Continuation2) completion);
                }

                @Override
                public final Continuation2<UnitValue> create(Object value, Continuation2<?> completion) {
                    return (Continuation2<UnitValue>) (Continuation2) new StoreRead((Continuation2) completion);
                }

                @Override
                public final Object invoke(Object scopeArg, Object completion) {
                    return ((StoreRead) (Object) create((TaskScope) scopeArg, (Continuation2) completion)).invokeSuspend(UnitValue.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object outcome) {
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int currentState = state;
                    PermissionRequestSet.PermissionRequest<Object> requestedKey = a;
                    if (currentState != 0) {
                        if (currentState != 1) {
                            throw new IllegalStateException(StringUtils.decode("",
                                    ""));
                        }
                        ResultChecker.throwOnFailure(outcome);
                    } else {
                        ResultChecker.throwOnFailure(outcome);
                        DataStream data = getDataStore(appContext).getData();
                        FallbackErrorHandler errorHandler = new FallbackErrorHandler(3, null);
                        TransformFlow safeData = new TransformFlow(data, errorHandler);
                        MappedFlow values = new MappedFlow(safeData, requestedKey);
                        state = 1;
                        outcome = FlowOps.firstValue(values, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    if (outcome != null) {
                        cache.put(requestedKey, outcome);
                        return outcome;
                    }
                    return null;
                }
            }
            result = CoroutineLauncher.runBlocking(new StoreRead(null));
        } catch (Exception e) {
            AppLogger2.error(StringUtils.decode("", ""), "runBlocking fallback failed, key: " + a, e);
        }
        return result;
    }

    public static String getStringOrDefault(PermissionRequestSet.PermissionRequest a, String str) {
        Objects.requireNonNull(a);
        String stored = (String) getOrNull(a);
        if (stored == null) {
            return str;
        }
        return stored;
    }

    public static int getIntByName(String str) {
        Objects.requireNonNull(str);
        PermissionRequestSet.PermissionRequest key = PrefKeyFactory.intKey("GiftVideoFlowState" + str);
        Objects.requireNonNull(key);
        Integer stored = (Integer) getOrNull(key);
        if (stored != null) {
            return stored;
        }
        return -1;
    }

    public static String getStringOr(PermissionRequestSet.PermissionRequest key, String fallback) {
        Objects.requireNonNull(key);
        final String stored = (String) getOrNull(key);
        if (stored != null) {
            return stored;
        }
        return fallback;
    }

    public static String getStringByName(String str, String str2) {
        Objects.requireNonNull(str2);
        PermissionRequestSet.PermissionRequest key = PrefKeyFactory.stringKey(str);
        Objects.requireNonNull(key);
        String stored = (String) getOrNull(key);
        if (stored != null) {
            str2 = stored;
        }
        return str2;
    }

    public static int getIntByName(String str, int i) {
        PermissionRequestSet.PermissionRequest key = PrefKeyFactory.intKey(str);
        Objects.requireNonNull(key);
        Integer stored = (Integer) getOrNull(key);
        if (stored != null) {
            return stored;
        }
        return i;
    }

    public static boolean getBooleanByName(String str, boolean z) {
        Objects.requireNonNull(str);
        PermissionRequestSet.PermissionRequest key = PrefKeyFactory.booleanKey(str);
        Objects.requireNonNull(key);
        Boolean stored = (Boolean) getOrNull(key);
        if (stored != null) {
            return stored;
        }
        return z;
    }

    public static void putLongByName(String str, long j) {
        Objects.requireNonNull(str);
        PermissionRequestSet.PermissionRequest key = PrefKeyFactory.longKey(str);
        Objects.requireNonNull(key);
        set(key, Long.valueOf(j));
    }

    public static void putBooleanByName(String str, boolean z) {
        Objects.requireNonNull(str);
        PermissionRequestSet.PermissionRequest key = PrefKeyFactory.booleanKey(str);
        Objects.requireNonNull(key);
        set(key, Boolean.valueOf(z));
    }

    public static void putIntByName(String str, int i) {
        PermissionRequestSet.PermissionRequest key = PrefKeyFactory.intKey(str);
        Objects.requireNonNull(key);
        set(key, Integer.valueOf(i));
    }

    public static void putStringByName(String str, String str2) {
        Objects.requireNonNull(str2);
        PermissionRequestSet.PermissionRequest key = PrefKeyFactory.stringKey(str);
        Objects.requireNonNull(key);
        set(key, str2);
    }

    public static int getIntFrom(PermissionRequestSet.PermissionRequest request, int i) {
        Objects.requireNonNull(request);
        Integer stored = (Integer) getOrNull(request);
        if (stored != null) {
            return stored;
        }
        return i;
    }

    public static long getLongFrom(PermissionRequestSet.PermissionRequest request) {
        Objects.requireNonNull(request);
        Long stored = (Long) getOrNull(request);
        if (stored != null) {
            return stored;
        }
        return 0L;
    }

    public static String getStringFrom(AppDataStore store, PermissionRequestSet.PermissionRequest key) {
        return getStringOr(key, null);
    }

    public static boolean getBooleanFrom(PermissionRequestSet.PermissionRequest key) {
        Objects.requireNonNull(key);
        Boolean stored = (Boolean) getOrNull(key);
        if (stored != null) {
            return stored;
        }
        return false;
    }

    public static boolean getBooleanFrom(AppDataStore store, PermissionRequestSet.PermissionRequest key) {
        return getBooleanFrom(key);
    }

    public static int getIntFrom(AppDataStore store, PermissionRequestSet.PermissionRequest key) {
        return getIntFrom(key, 0);
    }

    public static String getStringOrEmptyFrom(AppDataStore store, PermissionRequestSet.PermissionRequest key) {
        return getStringOrDefault(key, "");
    }

    public static long getLongFrom(AppDataStore store, PermissionRequestSet.PermissionRequest key) {
        return getLongFrom(key);
    }

    public static DataFetcher getDataStore(Context context) {
        Property<Object> property = delegates[0];
        return (DataFetcher) dataStoreDelegate.getValue(context, property);
    }

    public static void getFlow(PermissionRequestSet.PermissionRequest key, TaskScope scope, CallGenerator callback) {
        Objects.requireNonNull(key);
        Objects.requireNonNull(scope);
        Object cached = cache.get(key);
        if (cached != null) {
            // Hands the cached value straight to the callback.
            @SuspendMetadata(c = "com.video.timewarp.appdata.DS$getFlow$2$1", f = "DS.kt", l = {205}, m = "invokeSuspend")
            final class CachedValueDelivery extends SuspendBlock implements CallGenerator {
                public int state;

                public CachedValueDelivery(Continuation2<? super CachedValueDelivery> completion) {
                    super(2, (Continuation2) completion);
                }

                @Override
                public final Continuation2<UnitValue> create(Object value, Continuation2<?> completion) {
                    return (Continuation2<UnitValue>) (Continuation2) new CachedValueDelivery((Continuation2) completion);
                }

                @Override
                public final Object invoke(Object scopeArg, Object completion) {
                    return ((CachedValueDelivery) (Object) create((TaskScope) scopeArg, (Continuation2) completion)).invokeSuspend(UnitValue.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object outcome) {
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int currentState = this.state;
                    if (currentState != 0) {
                        if (currentState != 1) {
                            throw new IllegalStateException(StringUtils.decode("",
                                    ""));
                        }
                        ResultChecker.throwOnFailure(outcome);
                    } else {
                        ResultChecker.throwOnFailure(outcome);
                        this.state = 1;
                        if (callback.invoke(cached, this) == suspended) {
                            return suspended;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }
            CoroutineLauncher.launch(scope, null, new CachedValueDelivery(null), 3);
            return;
        }
        DataStream data = getDataStore(appContext).getData();
        // Logs read failures and falls back to empty preferences.
        @SuspendMetadata(c = "com.video.timewarp.appdata.DS$getFlow$flow$1", f = "DS.kt", l = {211}, m = "invokeSuspend")
        final class FlowErrorHandler extends SuspendBlock implements CallGenerator3 {
            public int state;
            public DataCollector flow;
            public Throwable error;

            @Override
            public final Object invoke(Object collector, Object failure, Object completion) {
                DataCollector target = (DataCollector) collector;
                Throwable thrown = (Throwable) failure;
                Continuation2 continuation = (Continuation2) completion;
                FlowErrorHandler handler = new FlowErrorHandler(3, continuation);
                handler.flow = target;
                handler.error = thrown;
                return handler.invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                try {
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int currentState = this.state;
                    if (currentState != 0) {
                        if (currentState != 1) {
                            throw new IllegalStateException(StringUtils.decode("",
                                    ""));
                        }
                        ResultChecker.throwOnFailure(outcome);
                    } else {
                        ResultChecker.throwOnFailure(outcome);
                        DataCollector target = this.flow;
                        Throwable thrown = this.error;
                        if (!(thrown instanceof IOException)) {
                            throw thrown;
                        }
                        thrown.printStackTrace();
                        MutablePrefs empty = PreferencesFactory.create();
                        this.flow = null;
                        this.state = 1;
                        if (target.emit(empty, this) == suspended) {
                            return suspended;
                        }
                    }
                    return UnitValue.INSTANCE;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            public FlowErrorHandler(int arity, Continuation2 completion) {
                super(arity, completion);
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        FlowErrorHandler errorHandler = new FlowErrorHandler(3, null);
        TransformFlow safeData = new TransformFlow(data, errorHandler);
        DataStream keyValues = new DataStream<Object>() {
            @Override
            public final Object collect(DataCollector collector, Continuation2 completion) {
                DataFlowMapper mapper = new DataFlowMapper<>(collector, key);
                Object outcome = safeData.collect(mapper, completion);
                if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return UnitValue.INSTANCE;
            }
        };
        @SuspendMetadata(c = "com.video.timewarp.appdata.DS$getFlow$3", f = "DS.kt", l = {219}, m = "invokeSuspend")
        final class FlowCollection extends SuspendBlock implements CallGenerator {
            public int state;

            public FlowCollection(Continuation2 completion) {
                super(2, completion);
            }

            @Override
            public final Continuation2<UnitValue> create(Object value, Continuation2<?> completion) {
                return (Continuation2<UnitValue>) (Continuation2) new FlowCollection(completion);
            }

            @Override
            public final Object invoke(Object scopeArg, Object completion) {
                return ((FlowCollection) (Object) create((TaskScope) scopeArg, (Continuation2) completion)).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int currentState = this.state;
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw new IllegalStateException(StringUtils.decode("",
                                ""));
                    }
                    ResultChecker.throwOnFailure(outcome);
                } else {
                    ResultChecker.throwOnFailure(outcome);
                    DataFlowFilter filter = new DataFlowFilter(callback, null);
                    this.state = 1;
                    if (FlowOps.firstMatching(keyValues, filter, this) == suspended) {
                        return suspended;
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        CoroutineLauncher.launch(scope, null, new FlowCollection(null), 3);
    }

    public static void observe(PermissionRequestSet.PermissionRequest a, LifecycleTaskScope lifecycleScope, CallGenerator callback) {
        Objects.requireNonNull(a);
        final ValueHolder lastValue = new ValueHolder<>();
        Object cached = cache.get(a);
        lastValue.value = cached == null ? null : cached;
        DataStream data = getDataStore(appContext).getData();
        ObserveErrorHandler errorHandler = new ObserveErrorHandler(3, null);
        TransformFlow safeData = new TransformFlow(data, errorHandler);
        ObservedValueFlow values = new ObservedValueFlow(safeData, a);
        CoroutineLauncher.launch(lifecycleScope, null, new ObserveCollectAction(values, lastValue, callback, null), 3);
    }

    public static void set(PermissionRequestSet.PermissionRequest request, Object t) {
        Objects.requireNonNull(request);
        WorkScope coroutineScope = scope;
        ConcurrentHashMap cacheMap = cache;
        if (t == null) {
            cacheMap.remove(request);
            @SuspendMetadata(c = "com.video.timewarp.appdata.DS$set$1", f = "DS.kt", l = {260}, m = "invokeSuspend")
            final class RemoveTask extends SuspendBlock implements CallGenerator {
                public int state;

                public RemoveTask(Continuation2<? super RemoveTask> completion) {
                    super(2, (Continuation2) completion);
                }

                @Override
                public final Continuation2<UnitValue> create(Object value, Continuation2<?> completion) {
                    return (Continuation2<UnitValue>) (Continuation2) new RemoveTask((Continuation2) completion);
                }

                @Override
                public final Object invoke(Object scopeArg, Object completion) {
                    return ((RemoveTask) (Object) create((TaskScope) scopeArg, (Continuation2) completion)).invokeSuspend(UnitValue.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object outcome) {
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int currentState = state;
                    PermissionRequestSet.PermissionRequest<Object> removedKey = request;
                    handled: {
                        IOException failure;
                        if (currentState != 0) {
                            if (currentState != 1) {
                                throw new IllegalStateException(StringUtils.decode("",
                                        ""));
                            }
                            try {
                                // keeps the catch of the store's IOException legal
                                if (false) {
                                    throw (IOException) null;
                                }
                                ResultChecker.throwOnFailure(outcome);
                                break handled;
                            } catch (IOException e) {
                                failure = e;
                            }
                        } else {
                            ResultChecker.throwOnFailure(outcome);
                            try {
                                // keeps the catch of the store's IOException legal
                                if (false) {
                                    throw (IOException) null;
                                }
                                DataFetcher store = getDataStore(appContext);
                                RemoveValueAction action = new RemoveValueAction(removedKey, null);
                                state = 1;
                                if (store.updateData(new EditTransform(action, null), this) == suspended) {
                                    return suspended;
                                }
                                break handled;
                            } catch (IOException e) {
                                failure = e;
                            }
                        }
                        AppLogger2.error(StringUtils.decode("", ""), "set failed (storage full?): " + removedKey, failure);
                        ErrorReporter.report(failure);
                    }
                    return UnitValue.INSTANCE;
                }
            }
            CoroutineLauncher.launch(coroutineScope, null, new RemoveTask(null), 3);
            return;
        }
        cacheMap.put(request, t);
        @SuspendMetadata(c = "com.video.timewarp.appdata.DS$set$2", f = "DS.kt", l = {271}, m = "invokeSuspend")
        final class PutTask extends SuspendBlock implements CallGenerator {
            public int state;

            public PutTask(Continuation2<? super PutTask> completion) {
                super(2, (Continuation2) completion);
            }

            @Override
            public final Continuation2<UnitValue> create(Object value, Continuation2<?> completion) {
                return (Continuation2<UnitValue>) (Continuation2) new PutTask((Continuation2) completion);
            }

            @Override
            public final Object invoke(Object scopeArg, Object completion) {
                return ((PutTask) (Object) create((TaskScope) scopeArg, (Continuation2) completion)).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int currentState = state;
                PermissionRequestSet.PermissionRequest<Object> storedKey = request;
                handled: {
                    IOException failure;
                    if (currentState != 0) {
                        if (currentState != 1) {
                            throw new IllegalStateException(StringUtils.decode("",
                                    ""));
                        }
                        try {
                            // keeps the catch of the store's IOException legal
                            if (false) {
                                throw (IOException) null;
                            }
                            ResultChecker.throwOnFailure(outcome);
                            break handled;
                        } catch (IOException e) {
                            failure = e;
                        }
                    } else {
                        ResultChecker.throwOnFailure(outcome);
                        try {
                            // keeps the catch of the store's IOException legal
                            if (false) {
                                throw (IOException) null;
                            }
                            DataFetcher store = getDataStore(appContext);
                            PutValueAction action = new PutValueAction(storedKey, t, null);
                            state = 1;
                            if (store.updateData(new EditTransform(action, null), this) == suspended) {
                                return suspended;
                            }
                            break handled;
                        } catch (IOException e) {
                            failure = e;
                        }
                    }
                    AppLogger2.error(StringUtils.decode("", ""), "set failed (storage full?): " + storedKey, failure);
                    ErrorReporter.report(failure);
                }
                return UnitValue.INSTANCE;
            }
        }
        CoroutineLauncher.launch(coroutineScope, null, new PutTask(null), 3);
    }

    public static void putGiftVideoFlowState(int i, String str) {
        Objects.requireNonNull(str);
        PermissionRequestSet.PermissionRequest key = PrefKeyFactory.intKey("GiftVideoFlowState" + str);
        Objects.requireNonNull(key);
        set(key, Integer.valueOf(i));
    }

    public static final class Keys {
        public static final LazyValue settingKey1 = LazyProvider.lazy(new SettingKey1Initializer());
        public static final LazyValue settingKey2;
        public static final LazyValue settingKey3;
        public static final LazyValue settingKey4;
        public static final LazyValue settingKey5;
        public static final LazyValue settingKey6;
        public static final LazyValue settingKey7;
        public static final LazyValue settingKey8;
        public static final LazyValue settingKey9;
        public static final LazyValue settingKey10;
        public static final LazyValue settingKey11;
        public static final LazyValue settingKey12;
        public static final LazyValue settingKey13;
        public static final LazyValue settingKey14;
        public static final LazyValue settingKey15;
        public static final LazyValue settingKey16;
        public static final LazyValue settingKey17;
        public static final LazyValue settingKey18;
        public static final LazyValue settingKey19;
        public static final LazyValue settingKey20;
        public static final LazyValue settingKey21;
        public static final LazyValue settingKey22;
        public static final LazyValue settingKey23;
        public static final LazyValue settingKey24;
        public static final LazyValue settingKey25;
        public static final LazyValue settingKey26;
        public static final LazyValue settingKey27;
        public static final LazyValue settingKey28;
        public static final LazyValue settingKey29;
        public static final LazyValue settingKey30;
        public static final LazyValue settingKey31;
        public static final LazyValue settingKey32;
        public static final LazyValue settingKey33;
        public static final LazyValue settingKey34;
        public static final LazyValue settingKey35;
        public static final LazyValue settingKey36;
        public static final LazyValue settingKey37;
        public static final LazyValue settingKey38;
        public static final LazyValue settingKey39;
        public static final LazyValue settingKey40;
        public static final LazyValue settingKey41;
        public static final LazyValue settingKey42;
        public static final LazyValue settingKey43;
        public static final LazyValue settingKey44;
        public static final LazyValue settingKey45;
        public static final LazyValue settingKey46;
        public static final LazyValue settingKey47;
        public static final LazyValue settingKey48;
        public static final LazyValue settingKey49;
        public static final LazyValue settingKey50;
        public static final LazyValue settingKey51;
        public static final LazyValue settingKey52;
        public static final LazyValue settingKey53;
        public static final LazyValue settingKey54;
        public static final LazyValue settingKey55;
        public static final LazyValue settingKey56;
        public static final LazyValue settingKey57;
        public static final LazyValue settingKey58;
        public static final LazyValue settingKey59;
        public static final LazyValue settingKey60;
        public static final LazyValue settingKey61;
        public static final LazyValue settingKey62;
        public static final LazyValue settingKey63;
        public static final LazyValue settingKey64;
        public static final LazyValue settingKey65;
        public static final LazyValue settingKey66;

        static {
            LazyProvider.lazy(new SettingKey1ExtraInitializer());
            settingKey2 = LazyProvider.lazy(new SettingKey2Initializer());
            settingKey3 = LazyProvider.lazy(new SettingKey3Initializer());
            settingKey4 = LazyProvider.lazy(new SettingKey4Initializer());
            settingKey5 = LazyProvider.lazy(new SettingKey5Initializer(1));
            settingKey6 = LazyProvider.lazy(new SettingKey6Initializer());
            settingKey7 = LazyProvider.lazy(new SettingKey7Initializer());
            settingKey8 = LazyProvider.lazy(new SettingKey8Initializer());
            settingKey9 = LazyProvider.lazy(new SettingKey9Initializer());
            settingKey10 = LazyProvider.lazy(new SettingKey10Initializer(0));
            settingKey11 = LazyProvider.lazy(new SettingKey11Initializer());
            settingKey12 = LazyProvider.lazy(new SettingKey12Initializer());
            settingKey13 = LazyProvider.lazy(new SettingKey13Initializer());
            settingKey14 = LazyProvider.lazy(new SettingKey14Initializer(0));
            settingKey15 = LazyProvider.lazy(new SettingKey15Initializer());
            settingKey16 = LazyProvider.lazy(new SettingKey16Initializer());
            settingKey17 = LazyProvider.lazy(new SettingKey17Initializer());
            settingKey18 = LazyProvider.lazy(new SettingKey18Initializer());
            settingKey19 = LazyProvider.lazy(new SettingKey19Initializer(1));
            settingKey20 = LazyProvider.lazy(new SettingKey20Initializer());
            settingKey21 = LazyProvider.lazy(new SettingKey21Initializer());
            settingKey22 = LazyProvider.lazy(new SettingKey22Initializer());
            settingKey23 = LazyProvider.lazy(new SettingKey23Initializer());
            settingKey24 = LazyProvider.lazy(new SettingKey24Initializer());
            settingKey25 = LazyProvider.lazy(new SettingKey25Initializer());
            settingKey26 = LazyProvider.lazy(new SettingKey26Initializer());
            settingKey27 = LazyProvider.lazy(new SettingKey27Initializer());
            settingKey28 = LazyProvider.lazy(new SettingKey28Initializer(0));
            settingKey29 = LazyProvider.lazy(new SettingKey29Initializer());
            settingKey30 = LazyProvider.lazy(new SettingKey30Initializer());
            LazyProvider.lazy(new SettingKey30ExtraInitializer());
            settingKey31 = LazyProvider.lazy(new SettingKey31Initializer());
            settingKey32 = LazyProvider.lazy(new SettingKey32Initializer());
            settingKey33 = LazyProvider.lazy(new SettingKey33Initializer());
            settingKey34 = LazyProvider.lazy(new SettingKey34Initializer());
            settingKey35 = LazyProvider.lazy(new SettingKey35Initializer(0));
            settingKey36 = LazyProvider.lazy(new SettingKey36Initializer());
            settingKey37 = LazyProvider.lazy(new SettingKey37Initializer());
            settingKey38 = LazyProvider.lazy(new SettingKey38Initializer());
            settingKey39 = LazyProvider.lazy(new SettingKey39Initializer(1));
            settingKey40 = LazyProvider.lazy(new SettingKey40Initializer());
            settingKey41 = LazyProvider.lazy(new SettingKey41Initializer());
            settingKey42 = LazyProvider.lazy(new SettingKey42Initializer());
            settingKey43 = LazyProvider.lazy(new SettingKey43Initializer());
            settingKey44 = LazyProvider.lazy(new SettingKey44Initializer());
            settingKey45 = LazyProvider.lazy(new SettingKey45Initializer());
            settingKey46 = LazyProvider.lazy(new SettingKey46Initializer());
            settingKey47 = LazyProvider.lazy(new SettingKey47Initializer());
            settingKey48 = LazyProvider.lazy(new SettingKey48Initializer());
            settingKey49 = LazyProvider.lazy(new SettingKey49Initializer());
            settingKey50 = LazyProvider.lazy(new SettingKey50Initializer());
            settingKey51 = LazyProvider.lazy(new SettingKey51Initializer());
            settingKey52 = LazyProvider.lazy(new SettingKey52Initializer());
            settingKey53 = LazyProvider.lazy(new SettingKey53Initializer());
            settingKey54 = LazyProvider.lazy(new SettingKey54Initializer());
            settingKey55 = LazyProvider.lazy(new SettingKey55Initializer());
            settingKey56 = LazyProvider.lazy(new SettingKey56Initializer(1));
            settingKey57 = LazyProvider.lazy(new SettingKey57Initializer(1));
            settingKey58 = LazyProvider.lazy(new SettingKey58Initializer(1));
            settingKey59 = LazyProvider.lazy(new SettingKey59Initializer(1));
            settingKey60 = LazyProvider.lazy(new SettingKey60Initializer());
            settingKey61 = LazyProvider.lazy(new SettingKey61Initializer());
            settingKey62 = LazyProvider.lazy(new SettingKey62Initializer());
            settingKey63 = LazyProvider.lazy(new SettingKey63Initializer(0));
            settingKey64 = LazyProvider.lazy(new SettingKey64Initializer());
            settingKey65 = LazyProvider.lazy(new SettingKey65Initializer(0));
            settingKey66 = LazyProvider.lazy(new SettingKey66Initializer());
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey30() {
            return (PermissionRequestSet.PermissionRequest) settingKey30.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey18() {
            return (PermissionRequestSet.PermissionRequest) settingKey18.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey4() {
            return (PermissionRequestSet.PermissionRequest) settingKey4.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey11() {
            return (PermissionRequestSet.PermissionRequest) settingKey11.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey47() {
            return (PermissionRequestSet.PermissionRequest) settingKey47.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey20() {
            return (PermissionRequestSet.PermissionRequest) settingKey20.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey51() {
            return (PermissionRequestSet.PermissionRequest) settingKey51.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey52() {
            return (PermissionRequestSet.PermissionRequest) settingKey52.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey22() {
            return (PermissionRequestSet.PermissionRequest) settingKey22.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey15() {
            return (PermissionRequestSet.PermissionRequest) settingKey15.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey3() {
            return (PermissionRequestSet.PermissionRequest) settingKey3.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey46() {
            return (PermissionRequestSet.PermissionRequest) settingKey46.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey60() {
            return (PermissionRequestSet.PermissionRequest) settingKey60.getValue();
        }

        public static PermissionRequestSet.PermissionRequest getSettingKey2() {
            return (PermissionRequestSet.PermissionRequest) settingKey2.getValue();
        }
    }
}
