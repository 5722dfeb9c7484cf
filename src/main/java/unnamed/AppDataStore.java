/*
 * Keeps app settings in one Preferences DataStore behind a process-wide in-memory cache, offering
 * blocking typed getters, asynchronous setters and flow-based observers, all static. Reads go
 * through getOrNull: a cache hit returns at once, while a miss waits up to two seconds for preload
 * to open preloadLatch, checks the cache again and then blocks on a one-shot store read, caching
 * any non-null result. set changes the cache at once and then writes or removes the key on disk in
 * a coroutine on scope, logging and reporting an IOException. getFlow, observe and observeLatest
 * read the store's data flow with an IOException handler that emits empty preferences, mapped to
 * the value under one key. appContext must be set before the store opens its file, and until
 * preload runs each cache miss can wait up to two seconds.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import java.util.Collections;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Every member is static. The lint suppression covers appContext, which keeps a Context in a
 * static field.
 */
@SuppressLint("StaticFieldLeak")
public final class AppDataStore {

    /**
     * The store's file lambda reads this field when the store first opens its file, and most
     * methods pass it to getDataStore. It must be non-null before the first read, write or
     * preload.
     */
    public static Context appContext;
    public static boolean ready;
    /**
     * Both fields refer to the same object, created once in the static initializer; the overloads
     * that take an AppDataStore accept it as their first argument.
     */
    public static final AppDataStore instance;
    public static final AppDataStore INSTANCE;
    /**
     * The one DataStore that every method reads and writes; getDataStore returns it for any
     * context.
     */
    public static final DataStore<Preferences> dataStore;
    /**
     * Holds the values last read or written, per key. ConcurrentHashMap holds no null values, so a
     * key missing from the store is never cached and each read of it goes back to the store. Keys
     * compare by name alone, so keys of different types with one name share an entry, and readers
     * pass values through ofType for that reason.
     */
    public static final ConcurrentHashMap<Preferences.Key<?>, Object> cache;
    /**
     * Scope for set's write coroutines. Because of its SupervisorJob, one failed write does not
     * cancel the others or the scope.
     */
    public static final CoroutineScope scope;
    /**
     * A single call to preload opens it. Until then, each cache miss in getOrNull waits on it for
     * up to two seconds.
     */
    public static final CountDownLatch preloadLatch;

    static {
        instance = new AppDataStore();
        INSTANCE = instance;
        String storeName = StringUtils.decode("", "");
        // The DataStore runs its own work in this separate IO scope, apart from the write scope
        // built below.
        CoroutineScope storeScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // A corrupt file is replaced by empty preferences instead of failing reads, and no
        // migrations run. The file lambda reads appContext only when the store opens its file.
        dataStore = PreferenceDataStoreFactory.INSTANCE.create(
                new ReplaceFileCorruptionHandler<>(e -> PreferencesFactory.createEmpty()),
                Collections.emptyList(), storeScope,
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(appContext, storeName));
        cache = new ConcurrentHashMap<>();
        String scopeName = StringUtils.decode("", "");
        // A named IO scope with its own SupervisorJob, kept apart from the store's internal scope.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)).plus(new CoroutineName(scopeName)));
        // With a count of one, the first countDown opens the latch for good.
        preloadLatch = new CountDownLatch(1);
    }

    /**
     * Reads a long under the name and returns 0 when nothing is stored or the stored value is not
     * a Long. For example, an Integer 5 stored under the same name gives 0.
     */
    public static long getLongByName(String str) {
        Objects.requireNonNull(str);
        Preferences.Key key = PreferenceKeysKt.longKey(str);
        Objects.requireNonNull(key);
        Long l = ofType(getOrNull(key), Long.class);
        if (l != null) {
            return l;
        }
        return 0L;
    }

    /**
     * Returns the value for the key, or null when it is absent or the read fails, and blocks the
     * calling thread on a miss. The order matters: cache first, then the preload wait, then the
     * cache again in case preload filled it, and only then a direct store read. Once the latch is
     * open, await returns at once, so later misses go straight to the store read.
     */
    public static Object getOrNull(Preferences.Key a) {
        Objects.requireNonNull(a);
        ConcurrentHashMap cacheMap = cache;
        // Fast path: a cached key never waits on the latch.
        Object obj = cacheMap.get(a);
        Object result = null;
        if (obj != null) {
            return obj;
        }
        try {
            // A false return means the two seconds ran out. The read goes on anyway after the
            // warning.
            if (!preloadLatch.await(2L, TimeUnit.SECONDS)) {
                AppLogger2.warn(StringUtils.decode("", ""), "Preload timeout, key: " + a);
            }
        } catch (InterruptedException e) {
            AppLogger2.warn(StringUtils.decode("", ""), "Preload await interrupted, key: " + a);
            // Catching InterruptedException cleared the thread's interrupt flag; this sets it
            // again so callers can still see it.
            Thread.currentThread().interrupt();
        }
        // Preload may have filled the cache while this thread waited.
        Object obj2 = cacheMap.get(a);
        if (obj2 != null) {
            return obj2;
        }
        try {
            // Reads the value straight from the store and caches it.
            @DebugMetadata(c = "com.video.timewarp.appdata.DS$getOrNull$3", f = "DS.kt", l = {146}, m = "invokeSuspend")
            final class StoreRead extends ArityLambda implements Function2<Object, Object, Object> {
                // 0 before the read starts; 1 when resuming after first() suspended.
                public int state;

                public StoreRead(Continuation<? super StoreRead> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new StoreRead((Continuation) completion);
                }

                @Override
                public final Object invoke(Object scopeArg, Object completion) {
                    // runBlocking starts the block here: create makes a fresh copy bound to the
                    // given continuation, and the copy runs from state 0.
                    return ((StoreRead) (Object) create((CoroutineScope) scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object outcome) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentState = state;
                    Preferences.Key<Object> requestedKey = a;
                    // Any state other than 0 or 1 cannot occur and throws.
                    if (currentState != 0) {
                        if (currentState != 1) {
                            throw new IllegalStateException(StringUtils.decode("",
                                    ""));
                        }
                        // Resumed with first()'s result; a failure it carries is rethrown here.
                        ResultKt.throwOnFailure(outcome);
                    } else {
                        ResultKt.throwOnFailure(outcome);
                        // Reads the store's data through the IOException fallback, maps each
                        // snapshot to the value under the key, and takes only the first one. That
                        // is the current stored value, or null when the key is absent.
                        Flow data = getDataStore(appContext).getData();
                        FallbackErrorHandler errorHandler = new FallbackErrorHandler(3, null);
                        Flow safeData = new TransformFlow(data, errorHandler);
                        MappedFlow values = new MappedFlow(safeData, requestedKey);
                        // Set before first() so that a resumed call continues at state 1.
                        state = 1;
                        outcome = FlowKt.first(values, this);
                        // The marker means the read is still running and will resume this block
                        // later.
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // A found value is cached for the next call; null is returned without caching.
                    if (outcome != null) {
                        cache.put(requestedKey, outcome);
                        return outcome;
                    }
                    return null;
                }
            }
            // Blocks the calling thread until the read ends.
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StoreRead(null));
        } catch (Exception e) {
            AppLogger2.error(StringUtils.decode("", ""), "runBlocking fallback failed, key: " + a, e);
        }
        return result;
    }

    /**
     * Returns the stored String or the given default, which may be null; a value of another type
     * under the key counts as absent.
     */
    public static String getStringOrDefault(Preferences.Key a, String str) {
        Objects.requireNonNull(a);
        String stored = ofType(getOrNull(a), String.class);
        if (stored == null) {
            return str;
        }
        return stored;
    }

    /**
     * Reads the int that putGiftVideoFlowState stored for the same suffix, or -1 when none is
     * stored.
     */
    public static int getIntByName(String str) {
        Objects.requireNonNull(str);
        // The name is the fixed prefix plus the argument: for "abc" the key is
        // "GiftVideoFlowStateabc", the same key that putGiftVideoFlowState(i, "abc") writes.
        Preferences.Key key = PreferenceKeysKt.intKey("GiftVideoFlowState" + str);
        Objects.requireNonNull(key);
        Integer stored = ofType(getOrNull(key), Integer.class);
        if (stored != null) {
            return stored;
        }
        return -1;
    }

    /**
     * Same lookup as getStringOrDefault; the fallback is returned as given, null included.
     */
    public static String getStringOr(Preferences.Key key, String fallback) {
        Objects.requireNonNull(key);
        final String stored = ofType(getOrNull(key), String.class);
        if (stored != null) {
            return stored;
        }
        return fallback;
    }

    /**
     * Only the default is checked for null here. It is returned when no String is stored under the
     * name.
     */
    public static String getStringByName(String str, String str2) {
        Objects.requireNonNull(str2);
        Preferences.Key key = PreferenceKeysKt.stringKey(str);
        Objects.requireNonNull(key);
        String stored = ofType(getOrNull(key), String.class);
        if (stored != null) {
            str2 = stored;
        }
        return str2;
    }

    /**
     * Returns the Integer stored under the name, or i when there is none or the value has another
     * type.
     */
    public static int getIntByName(String str, int i) {
        Preferences.Key key = PreferenceKeysKt.intKey(str);
        Objects.requireNonNull(key);
        Integer stored = ofType(getOrNull(key), Integer.class);
        if (stored != null) {
            return stored;
        }
        return i;
    }

    /**
     * Returns the Boolean stored under the name, or z when none is stored.
     */
    public static boolean getBooleanByName(String str, boolean z) {
        Objects.requireNonNull(str);
        Preferences.Key key = PreferenceKeysKt.booleanKey(str);
        Objects.requireNonNull(key);
        Boolean stored = ofType(getOrNull(key), Boolean.class);
        if (stored != null) {
            return stored;
        }
        return z;
    }

    /**
     * Writes through set, so the cache holds the new value at once while the disk write runs later
     * in a coroutine.
     */
    public static void putLongByName(String str, long j) {
        Objects.requireNonNull(str);
        Preferences.Key key = PreferenceKeysKt.longKey(str);
        Objects.requireNonNull(key);
        set(key, Long.valueOf(j));
    }

    /**
     * Stores the flag through set, so a later getBooleanByName in this process sees it even before
     * the write reaches disk.
     */
    public static void putBooleanByName(String str, boolean z) {
        Objects.requireNonNull(str);
        Preferences.Key key = PreferenceKeysKt.booleanKey(str);
        Objects.requireNonNull(key);
        set(key, Boolean.valueOf(z));
    }

    /**
     * Stores the int through set under a key built from the name.
     */
    public static void putIntByName(String str, int i) {
        Preferences.Key key = PreferenceKeysKt.intKey(str);
        Objects.requireNonNull(key);
        set(key, Integer.valueOf(i));
    }

    /**
     * The value must be non-null, so this method cannot remove a key; set with a null value does
     * that.
     */
    public static void putStringByName(String str, String str2) {
        Objects.requireNonNull(str2);
        Preferences.Key key = PreferenceKeysKt.stringKey(str);
        Objects.requireNonNull(key);
        set(key, str2);
    }

    /**
     * Returns the Integer stored for the key, or i when there is none or the value has another
     * type.
     */
    public static int getIntFrom(Preferences.Key request, int i) {
        Objects.requireNonNull(request);
        Integer stored = ofType(getOrNull(request), Integer.class);
        if (stored != null) {
            return stored;
        }
        return i;
    }

    /**
     * Returns the Long stored for the key, or 0 when there is none.
     */
    public static long getLongFrom(Preferences.Key request) {
        Objects.requireNonNull(request);
        Long stored = ofType(getOrNull(request), Long.class);
        if (stored != null) {
            return stored;
        }
        return 0L;
    }

    /**
     * Returns the String stored for the key, or null.
     */
    public static String getStringFrom(AppDataStore store, Preferences.Key key) {
        return getStringOr(key, null);
    }

    /**
     * Returns the stored Boolean, or false when none is stored.
     */
    public static boolean getBooleanFrom(Preferences.Key key) {
        Objects.requireNonNull(key);
        Boolean stored = ofType(getOrNull(key), Boolean.class);
        if (stored != null) {
            return stored;
        }
        return false;
    }

    public static boolean getBooleanFrom(AppDataStore store, Preferences.Key key) {
        return getBooleanFrom(key);
    }

    /**
     * Uses 0 as the default when no Integer is stored.
     */
    public static int getIntFrom(AppDataStore store, Preferences.Key key) {
        return getIntFrom(key, 0);
    }

    /**
     * Returns "" rather than null when no String is stored.
     */
    public static String getStringOrEmptyFrom(AppDataStore store, Preferences.Key key) {
        return getStringOrDefault(key, "");
    }

    public static long getLongFrom(AppDataStore store, Preferences.Key key) {
        return getLongFrom(key);
    }

    /**
     * Returns the one static store, whatever context is passed.
     */
    public static DataStore<Preferences> getDataStore(Context context) {
        return dataStore;
    }

    /**
     * Gives the callback a single value for the key, in a coroutine launched in the given scope:
     * the cached value when there is one, otherwise the value in the store's first snapshot, which
     * is null when the key is absent. Unlike getOrNull, it never blocks the caller and never
     * writes to the cache.
     */
    public static void getFlow(Preferences.Key key, CoroutineScope scope, Function2<Object, Object, Object> callback) {
        Objects.requireNonNull(key);
        Objects.requireNonNull(scope);
        Object cached = cache.get(key);
        if (cached != null) {
            // Hands the cached value straight to the callback.
            @DebugMetadata(c = "com.video.timewarp.appdata.DS$getFlow$2$1", f = "DS.kt", l = {205}, m = "invokeSuspend")
            final class CachedValueDelivery extends ArityLambda implements Function2<Object, Object, Object> {
                // 0 before the callback runs; 1 after the callback suspended and resumed this
                // block.
                public int state;

                public CachedValueDelivery(Continuation<? super CachedValueDelivery> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // Each start gets its own frame, beginning at state 0.
                    return (Continuation<Unit>) (Continuation) new CachedValueDelivery((Continuation) completion);
                }

                @Override
                public final Object invoke(Object scopeArg, Object completion) {
                    return ((CachedValueDelivery) (Object) create((CoroutineScope) scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object outcome) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentState = this.state;
                    if (currentState != 0) {
                        if (currentState != 1) {
                            throw new IllegalStateException(StringUtils.decode("",
                                    ""));
                        }
                        ResultKt.throwOnFailure(outcome);
                    } else {
                        ResultKt.throwOnFailure(outcome);
                        this.state = 1;
                        // Passes the cached value with this frame as continuation, so a suspending
                        // callback resumes this block at state 1.
                        if (callback.invoke(cached, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // Runs the delivery in the caller's scope without touching the store.
            CoroutineHelpersKt.launch(scope, null, new CachedValueDelivery(null), 3);
            // Returning here keeps the callback from also getting a value from the store.
            return;
        }
        // No cached value, so the value comes from the store instead.
        Flow data = getDataStore(appContext).getData();
        // Logs read failures and falls back to empty preferences.
        @DebugMetadata(c = "com.video.timewarp.appdata.DS$getFlow$flow$1", f = "DS.kt", l = {211}, m = "invokeSuspend")
        final class FlowErrorHandler extends ArityLambda implements Function3<Object, Object, Object, Object> {
            // 0 on a fresh handler; 1 after the fallback emit suspended and resumed.
            public int state;
            // The collector to emit the fallback into. invoke sets it for each failure, and it is
            // cleared before emitting.
            public FlowCollector flow;
            // The failure being handled, set by invoke.
            public Throwable error;

            @Override
            public final Object invoke(Object collector, Object failure, Object completion) {
                FlowCollector target = (FlowCollector) collector;
                Throwable thrown = (Throwable) failure;
                Continuation continuation = (Continuation) completion;
                // Each failure gets a fresh handler, so separate failures do not share the flow
                // and error fields.
                FlowErrorHandler handler = new FlowErrorHandler(3, continuation);
                handler.flow = target;
                handler.error = thrown;
                return handler.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                try {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentState = this.state;
                    if (currentState != 0) {
                        if (currentState != 1) {
                            throw new IllegalStateException(StringUtils.decode("",
                                    ""));
                        }
                        ResultKt.throwOnFailure(outcome);
                    } else {
                        ResultKt.throwOnFailure(outcome);
                        FlowCollector target = this.flow;
                        Throwable thrown = this.error;
                        // Only an IOException is recovered; any other throwable propagates
                        // unchanged.
                        if (!(thrown instanceof IOException)) {
                            throw thrown;
                        }
                        thrown.printStackTrace();
                        // An empty snapshot takes the place of the unreadable data, so
                        // DataFlowMapper downstream yields null for the key.
                        MutablePreferences empty = PreferencesFactory.createMutable(new Preferences.Pair[0]);
                        // Cleared before emitting, so the suspended frame keeps no reference to
                        // the collector.
                        this.flow = null;
                        this.state = 1;
                        // If the collector suspends, this handler resumes at state 1 and simply
                        // finishes.
                        if (target.emit(empty, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            public FlowErrorHandler(int arity, Continuation completion) {
                super(arity, completion);
            }

            // Rethrows a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The unchecked cast lets a checked throwable leave without a throws clause on the
                // caller. The RuntimeException return type exists only so that callers can write
                // throw rethrow(...).
                throw (T) thrown;
            }
        }
        // This handler starts with state 0 and no collector; its invoke makes a separate copy for
        // each failure.
        FlowErrorHandler errorHandler = new FlowErrorHandler(3, null);
        Flow safeData = new TransformFlow(data, errorHandler);
        // Maps each snapshot of the guarded data to the value under the key by wrapping the
        // collector in DataFlowMapper.
        Flow keyValues = new Flow<Object>() {
            @Override
            public final Object collect(FlowCollector collector, Continuation completion) {
                DataFlowMapper mapper = new DataFlowMapper<>(collector, key);
                Object outcome = safeData.collect(mapper, completion);
                // The suspension marker is passed up so the caller can resume later; any other
                // result means collection finished.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
        };
        // Takes the first value of keyValues and hands it to the callback. Runs in the caller's
        // scope, with state 0 before first() and 1 on resume.
        @DebugMetadata(c = "com.video.timewarp.appdata.DS$getFlow$3", f = "DS.kt", l = {219}, m = "invokeSuspend")
        final class FlowCollection extends ArityLambda implements Function2<Object, Object, Object> {
            public int state;

            public FlowCollection(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FlowCollection(completion);
            }

            @Override
            public final Object invoke(Object scopeArg, Object completion) {
                return ((FlowCollection) (Object) create((CoroutineScope) scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentState = this.state;
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw new IllegalStateException(StringUtils.decode("",
                                ""));
                    }
                    ResultKt.throwOnFailure(outcome);
                } else {
                    ResultKt.throwOnFailure(outcome);
                    // The predicate calls the callback and always answers true, so first() stops
                    // after the first value and the callback runs once.
                    DataFlowFilter filter = new DataFlowFilter(callback, null);
                    this.state = 1;
                    if (FlowKt.first(keyValues, filter, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // getFlow returns before any value arrives.
        CoroutineHelpersKt.launch(scope, null, new FlowCollection(null), 3);
    }

    /**
     * Starts observing the key in lifecycleScope. The mapped value flow, the callback and a holder
     * seeded with the cached value are handed to ObserveCollectAction.
     */
    public static void observe(Preferences.Key a, CoroutineScope lifecycleScope, Function2 callback) {
        Objects.requireNonNull(a);
        // Holds the cached value when observing starts, or null when the key is not cached.
        final Ref.ObjectRef lastValue = new Ref.ObjectRef<>();
        Object cached = cache.get(a);
        lastValue.element = cached == null ? null : cached;
        Flow data = getDataStore(appContext).getData();
        FallbackErrorHandler errorHandler = new FallbackErrorHandler(3, null);
        Flow safeData = new TransformFlow(data, errorHandler);
        // Each emitted value is null when the key is absent from that snapshot.
        MappedFlow values = new MappedFlow(safeData, a);
        CoroutineHelpersKt.launch(lifecycleScope, null, new ObserveCollectAction(values, lastValue, callback, null), 3);
    }

    /** Typed reads by key under the names the home screen calls (MainActivity). */
    public static String getStringValue(AppDataStore store, Preferences.Key key) {
        return getStringOrEmptyFrom(store, key);
    }

    /**
     * Returns 0 when no Integer is stored.
     */
    public static int getIntValue(AppDataStore store, Preferences.Key key) {
        return getIntFrom(store, key);
    }

    /**
     * Returns 0 when no Long is stored.
     */
    public static long getLong(Preferences.Key key) {
        return getLongFrom(key);
    }

    /**
     * Returns "" when no String is stored, the same as getStringValue.
     */
    public static String getString(AppDataStore store, Preferences.Key key) {
        return getStringOrEmptyFrom(store, key);
    }

    /**
     * The default is returned as given, so it may be null.
     */
    public static String getString(Preferences.Key key, String defaultValue) {
        return getStringOrDefault(key, defaultValue);
    }

    /** Calls the function with each value of the key in the scope, as observe does. */
    public static void collect(Preferences.Key key, CoroutineScope scope, Function2 callback) {
        observe(key, scope, callback);
    }

    public static void observeInScope(Preferences.Key key, CoroutineScope scope, Function2 callback) {
        observe(key, scope, callback);
    }

    /** Like observe, but a new value cancels the callback still running for the previous one. */
    public static void observeLatest(Preferences.Key a, CoroutineScope lifecycleScope, Function2 callback) {
        Objects.requireNonNull(a);
        // Same chain as observe: the store's data, guarded by the IOException fallback and mapped
        // to the key's value, which is null when the key is absent.
        Flow values = new MappedFlow(new TransformFlow(getDataStore(appContext).getData(), new FallbackErrorHandler(3, null)), a);
        // mapLatest runs the callback for each value, and launchIn collects the result in
        // lifecycleScope and returns at once.
        FlowKt.launchIn(FlowKt.mapLatest(values, callback), lifecycleScope);
    }

    /**
     * Writes or removes a key: a null value removes it, and any other value is stored. The cache
     * changes before this method returns, and the disk change runs afterwards in a coroutine on
     * scope, so readers in this process see the change at once. When the disk change fails with an
     * IOException, the error is logged and reported, and the cache keeps what set left there.
     */
    public static void set(Preferences.Key request, Object t) {
        Objects.requireNonNull(request);
        CoroutineScope coroutineScope = scope;
        ConcurrentHashMap cacheMap = cache;
        // Null means remove; the cache could not hold null anyway.
        if (t == null) {
            // Removed from the cache before the disk removal is launched.
            cacheMap.remove(request);
            // Removes the key on disk. State 0 runs edit; state 1 resumes after edit suspended.
            @DebugMetadata(c = "com.video.timewarp.appdata.DS$set$1", f = "DS.kt", l = {260}, m = "invokeSuspend")
            final class RemoveTask extends ArityLambda implements Function2<Object, Object, Object> {
                public int state;

                public RemoveTask(Continuation<? super RemoveTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new RemoveTask((Continuation) completion);
                }

                @Override
                public final Object invoke(Object scopeArg, Object completion) {
                    return ((RemoveTask) (Object) create((CoroutineScope) scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object outcome) {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentState = state;
                    Preferences.Key<Object> removedKey = request;
                    // Leaving this block by break skips the logging below; only a caught
                    // IOException falls through to it.
                    handled: {
                        IOException failure;
                        if (currentState != 0) {
                            if (currentState != 1) {
                                throw new IllegalStateException(StringUtils.decode("",
                                        ""));
                            }
                            // On resume, an IOException from the edit is rethrown by
                            // throwOnFailure and caught here.
                            try {
                                // keeps the catch of the store's IOException legal
                                if (false) {
                                    throw (IOException) null;
                                }
                                ResultKt.throwOnFailure(outcome);
                                break handled;
                            } catch (IOException e) {
                                failure = e;
                            }
                        } else {
                            ResultKt.throwOnFailure(outcome);
                            try {
                                // keeps the catch of the store's IOException legal
                                if (false) {
                                    throw (IOException) null;
                                }
                                DataStore store = getDataStore(appContext);
                                RemoveValueAction action = new RemoveValueAction(removedKey, null);
                                state = 1;
                                // edit applies RemoveValueAction to the stored preferences as one
                                // transaction.
                                if (PreferencesKt.edit(store, action, this) == suspended) {
                                    return suspended;
                                }
                                break handled;
                            } catch (IOException e) {
                                failure = e;
                            }
                        }
                        // Only an IOException is handled here. Other failures go to the scope,
                        // where the SupervisorJob keeps them from cancelling other writes.
                        AppLogger2.error(StringUtils.decode("", ""), "set failed (storage full?): " + removedKey, failure);
                        ErrorReporter.report(failure);
                    }
                    return Unit.INSTANCE;
                }
            }
            // set returns before the removal reaches disk.
            CoroutineHelpersKt.launch(coroutineScope, null, new RemoveTask(null), 3);
            return;
        }
        // The new value is visible to readers before the write starts.
        cacheMap.put(request, t);
        // Writes t under the key on disk. It follows the same pattern as RemoveTask: state 0 runs
        // edit and state 1 resumes.
        @DebugMetadata(c = "com.video.timewarp.appdata.DS$set$2", f = "DS.kt", l = {271}, m = "invokeSuspend")
        final class PutTask extends ArityLambda implements Function2<Object, Object, Object> {
            public int state;

            public PutTask(Continuation<? super PutTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new PutTask((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scopeArg, Object completion) {
                return ((PutTask) (Object) create((CoroutineScope) scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentState = state;
                Preferences.Key<Object> storedKey = request;
                // break skips the logging; a caught IOException, at either state, falls through to
                // it.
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
                            ResultKt.throwOnFailure(outcome);
                            break handled;
                        } catch (IOException e) {
                            failure = e;
                        }
                    } else {
                        ResultKt.throwOnFailure(outcome);
                        try {
                            // keeps the catch of the store's IOException legal
                            if (false) {
                                throw (IOException) null;
                            }
                            DataStore store = getDataStore(appContext);
                            // PutValueAction stores t under the key inside the edit.
                            PutValueAction action = new PutValueAction(storedKey, t, null);
                            state = 1;
                            if (PreferencesKt.edit(store, action, this) == suspended) {
                                return suspended;
                            }
                            break handled;
                        } catch (IOException e) {
                            failure = e;
                        }
                    }
                    // The cache is not rolled back, so reads in this process keep returning t.
                    AppLogger2.error(StringUtils.decode("", ""), "set failed (storage full?): " + storedKey, failure);
                    ErrorReporter.report(failure);
                }
                return Unit.INSTANCE;
            }
        }
        // Returns before the write reaches disk.
        CoroutineHelpersKt.launch(coroutineScope, null, new PutTask(null), 3);
    }

    /**
     * Stores i under "GiftVideoFlowState" plus str, the key that getIntByName(str) reads back; str
     * must be non-null.
     */
    public static void putGiftVideoFlowState(int i, String str) {
        Objects.requireNonNull(str);
        Preferences.Key key = PreferenceKeysKt.intKey("GiftVideoFlowState" + str);
        Objects.requireNonNull(key);
        set(key, Integer.valueOf(i));
    }

    /** Reads every stored value into the cache once, then lets waiting readers go on. */
    public static void preload(Context context) {
        // Blocks the caller until the store's first snapshot is read, then copies every entry into
        // the cache.
        try {
            // first() takes only the current snapshot, not later changes.
            Preferences all = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, completion) -> FlowKt.first(getDataStore(context).getData(), (Continuation) completion));
            for (java.util.Map.Entry<Preferences.Key<?>, Object> entry : all.asMap().entrySet()) {
                // putIfAbsent keeps any value that set put in the cache during the read, so an
                // older disk value does not replace a newer write.
                cache.putIfAbsent(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            // After a failed read the cache stays as it was, and readers fall back to direct store
            // reads.
            AppLogger2.error(StringUtils.decode("", ""), "preload failed", e);
        } finally {
            // Counted down in finally, so waiting readers are released even when the read fails. A
            // second call counts down a latch already at zero, which has no effect.
            preloadLatch.countDown();
        }
    }

    /** The stored value if it has the asked type: every hidden key is "", so values of several types share one name. */
    public static <T> T ofType(Object stored, Class<T> type) {
        // isInstance is false for null, so null and wrongly typed values both give null: ofType(5,
        // Long.class) is null, and ofType(5L, Long.class) is 5L.
        return type.isInstance(stored) ? type.cast(stored) : null;
    }

    /**
     * These methods and the ones below are name-based and key-based aliases of the typed get and
     * put methods above.
     */
    public static long getLong(String name) {
        return getLongByName(name);
    }

    public static void putLong(String name, long value) {
        putLongByName(name, value);
    }

    public static int getInt(String name, int defaultValue) {
        return getIntByName(name, defaultValue);
    }

    public static void putInt(String name, int value) {
        putIntByName(name, value);
    }

    public static void putBoolean(String name, boolean value) {
        putBooleanByName(name, value);
    }

    public static String getString(String name, String defaultValue) {
        return getStringByName(name, defaultValue);
    }

    public static void putString(String name, String value) {
        putStringByName(name, value);
    }

    public static int getInt(Preferences.Key key, int defaultValue) {
        return getIntFrom(key, defaultValue);
    }

    public static int read(Preferences.Key key, int defaultValue) {
        return getIntFrom(key, defaultValue);
    }

    /**
     * Both methods forward to set, so a null value removes the key.
     */
    public static void put(Preferences.Key key, Object value) {
        set(key, value);
    }

    public static void putValue(Preferences.Key key, Object value) {
        set(key, value);
    }

    /**
     * Keys for the stored settings. A method that builds a new key on each call still matches
     * stored entries, because keys compare by name; each Lazy field builds its key on its first
     * getValue. Some members share one key: weeklyCountdownActiveKey is the same Lazy as
     * weeklyRetainShown, and mainPageResultKey is the same as notificationDialogShownKey.
     */
    public static final class Keys {
        // The camera's guide and tip flags (each set once its guide was shown).
        public static Preferences.Key<Boolean> magicGuideV() {
            // Builds a new key object on each call, and it matches cache and store entries by
            // name.
            return PreferenceKeysKt.booleanKey("magicGuideV");
        }

        public static Preferences.Key<Boolean> galleryGuide() {
            return PreferenceKeysKt.booleanKey("galleryGuide");
        }

        public static Preferences.Key<Boolean> audioGuide() {
            return PreferenceKeysKt.booleanKey("audioGuide");
        }

        public static Preferences.Key<Boolean> magicSuccess() {
            return PreferenceKeysKt.booleanKey("magicSuccess");
        }

        public static Preferences.Key<Boolean> recordTipShownKey() {
            return PreferenceKeysKt.booleanKey("recordTipShown");
        }

        public static Preferences.Key<Boolean> advancedEffectTipKey() {
            return PreferenceKeysKt.booleanKey("advancedEffectTip");
        }

        public static Preferences.Key<Boolean> generalTipKey() {
            return PreferenceKeysKt.booleanKey("generalTip");
        }

        public static Preferences.Key<Boolean> videoModeTipKey() {
            return PreferenceKeysKt.booleanKey("videoModeTip");
        }

        /** Set when the splash may go on to the next screen. */
        public static Preferences.Key<Boolean> proceedKey() {
            return PreferenceKeysKt.booleanKey("proceed");
        }

        /**
         * Built once, on the first getValue; readers cast the value to Preferences.Key.
         */
        public static final Lazy versionKey = LazyKt.lazy(() -> PreferenceKeysKt.intKey("version"));
        /** In-app review state (InAppReviewHelper): rated, or the review was declined. */
        public static Preferences.Key getRatedKey() {
            return PreferenceKeysKt.booleanKey("rated");
        }

        public static final Lazy ratingDeclinedKey = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("ratingDeclined"));
        /** Pro page state (SubscribeProFragment, price coroutines, WeeklyRetainFragment). */
        public static final Lazy yearlyPriceKey = LazyKt.lazy(() -> PreferenceKeysKt.stringKey("yearlyPrice"));
        public static final Lazy monthlyPriceKey = LazyKt.lazy(() -> PreferenceKeysKt.stringKey("monthlyPrice"));
        public static final Lazy subsTrialKey = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("subsTrial"));
        public static final Lazy freeTrialKey = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("freeTrial"));
        public static final Lazy freeTryCount = LazyKt.lazy(() -> PreferenceKeysKt.intKey("freeTryCount"));
        /** The weekly offer switch (MainActivity, AppState.setWeeklySubscribeEnable). */
        /** The preview's review tip has been shown once (ClickHandler2). */
        public static final Lazy reviewTipShown = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("reviewTipShown"));
        public static final Lazy weeklyOfferEnabledKey = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("weeklyOfferEnabled"));
        public static final Lazy freeTryStarted = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("freeTryStarted"));
        public static final Lazy weeklyRetainShown = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("weeklyRetainShown"));
        public static final Lazy weeklySubscribeShown = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("weeklySubscribeShown"));

        /** Home screen state (MainActivity): review and trend pop-up, weekly offer, gift, language code. */
        public static final Lazy trendPopShownKey = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("trendPopShown"));
        public static final Lazy trendPopCountKey = LazyKt.lazy(() -> PreferenceKeysKt.intKey("trendPopCount"));
        public static final Lazy trendPopDateKey = LazyKt.lazy(() -> PreferenceKeysKt.stringKey("trendPopDate"));
        public static final Lazy languageCodeKey = LazyKt.lazy(() -> PreferenceKeysKt.stringKey("languageCode"));
        public static final Lazy weeklyOfferShownKey = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("weeklyOfferShown"));
        public static final Lazy weeklyOfferClosedKey = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("weeklyOfferClosed"));
        /** Home's weekly countdown (MainActivity.startWeeklyCountdown) follows the retain offer: shown, and its start (retainStartTimeKey). */
        public static final Lazy weeklyCountdownActiveKey = weeklyRetainShown;
        public static final Lazy giftMagicBgKey = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("giftMagicBg"));
        /** The magic-background page: whether its title sits in the notch area (for Pro and free users), the album picked last. */
        public static final Lazy subscribedTitleInNotch = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("subscribedTitleInNotch"));
        public static final Lazy titleInNotch = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("titleInNotch"));
        public static final Lazy selectedAlbumKey = LazyKt.lazy(() -> PreferenceKeysKt.stringKey("selectedAlbum"));
        /** The gallery picker: its opening animation was shown once; the album open last. */
        public static final Lazy galleryAnimShown = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("galleryAnimShown"));
        public static final Lazy lastAlbumId = LazyKt.lazy(() -> PreferenceKeysKt.stringKey("lastAlbumId"));

        /** The magic-background video credits left (the count AiVideoNumTask and VideoNumCallback store). */
        public static Preferences.Key magicVideoNumKey() {
            // Returns settingKey30, so it reads and writes the same entry as getSettingKey30.
            return getSettingKey30();
        }

        /** Set when a magic-background video has been made (the create page then shows its result). */
        public static Preferences.Key<Boolean> magicCreateKey() {
            return PreferenceKeysKt.booleanKey("magicCreate");
        }


        public static Preferences.Key getReviewRequestedKey() {
            return PreferenceKeysKt.booleanKey("reviewRequested");
        }

        public static Preferences.Key getMainPageLoggedKey() {
            // Same key as getSettingKey11 and getMainPageSuccessKey.
            return getSettingKey11();
        }

        public static Preferences.Key getWeeklyStartTimeKey() {
            // Same long key as retainStartTimeKey.
            return retainStartTimeKey();
        }

        /** The Pro state home follows: the stored Pro flag. */
        public static Preferences.Key getProStatusKey() {
            // Same key as premiumKey.
            return premiumKey();
        }

        /** The stored Pro state (SubscriptionManager's "SubscribePro"). */
        public static Preferences.Key premiumKey() {
            return PreferenceKeysKt.booleanKey("SubscribePro");
        }

        /** Notification prompt on the home screen (MainActivity.showStartupDialogs), counted across launches. */
        public static Preferences.Key getNotificationRequestCountKey() {
            // The settingKey3 entry, also returned by getNotificationShownKey.
            return getSettingKey3();
        }

        public static Preferences.Key getLastNotificationDateKey() {
            // Same key as getNotificationDateKey.
            return getSettingKey51();
        }

        public static Preferences.Key getLastNotificationLaunchKey() {
            // Same key as getNotificationTimeKey.
            return getSettingKey52();
        }

        public static Preferences.Key getNotificationDenyLaunchKey() {
            // Same key as getTimeCostKey.
            return getSettingKey4();
        }

        public static final Lazy notificationDialogShownKey = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("notificationDialogShown"));

        // MainPageResultCallback's names for the keys above
        public static Preferences.Key getNotificationShownKey() { return getSettingKey3(); }
        public static Preferences.Key getNotificationDateKey() { return getSettingKey51(); }
        public static Preferences.Key getNotificationTimeKey() { return getSettingKey52(); }
        public static Preferences.Key getTimeCostKey() { return getSettingKey4(); }
        public static Preferences.Key getMainPageSuccessKey() { return getSettingKey11(); }
        /**
         * The same Lazy, and so the same key, as notificationDialogShownKey.
         */
        public static final Lazy mainPageResultKey = notificationDialogShownKey;
        public static final Lazy notificationDelayedKey = LazyKt.lazy(() -> PreferenceKeysKt.booleanKey("notificationDelayed"));

        public static Preferences.Key retainStartTimeKey() {
            // A long key; getLongFrom reads it as 0 while it is unset.
            return PreferenceKeysKt.longKey("retainStartTime");
        }

        /**
         * Each settingKey field is a Lazy built from its own initializer; the getters below run it
         * on first use and cast the result.
         */
        public static final Lazy settingKey1 = LazyKt.lazy(new SettingKey1Initializer());
        public static final Lazy settingKey2;
        public static final Lazy settingKey3;
        public static final Lazy settingKey4;
        public static final Lazy settingKey5;
        public static final Lazy settingKey6;
        public static final Lazy settingKey7;
        public static final Lazy settingKey8;
        public static final Lazy settingKey9;
        public static final Lazy settingKey10;
        public static final Lazy settingKey11;
        public static final Lazy settingKey12;
        public static final Lazy settingKey13;
        public static final Lazy settingKey14;
        public static final Lazy settingKey15;
        public static final Lazy settingKey16;
        public static final Lazy settingKey17;
        public static final Lazy settingKey18;
        public static final Lazy settingKey19;
        public static final Lazy settingKey20;
        public static final Lazy settingKey21;
        public static final Lazy settingKey22;
        public static final Lazy settingKey23;
        public static final Lazy settingKey24;
        public static final Lazy settingKey25;
        public static final Lazy settingKey26;
        public static final Lazy settingKey27;
        public static final Lazy settingKey28;
        public static final Lazy settingKey29;
        public static final Lazy settingKey30;
        public static final Lazy settingKey31;
        public static final Lazy settingKey32;
        public static final Lazy settingKey33;
        public static final Lazy settingKey34;
        public static final Lazy settingKey35;
        public static final Lazy settingKey36;
        public static final Lazy settingKey37;
        public static final Lazy settingKey38;
        public static final Lazy settingKey39;
        public static final Lazy settingKey40;
        public static final Lazy settingKey41;
        public static final Lazy settingKey42;
        public static final Lazy settingKey43;
        public static final Lazy settingKey44;
        public static final Lazy settingKey45;
        public static final Lazy settingKey46;
        public static final Lazy settingKey47;
        public static final Lazy settingKey48;
        public static final Lazy settingKey49;
        public static final Lazy settingKey50;
        public static final Lazy settingKey51;
        public static final Lazy settingKey52;
        public static final Lazy settingKey53;
        public static final Lazy settingKey54;
        public static final Lazy settingKey55;
        public static final Lazy settingKey56;
        public static final Lazy settingKey57;
        public static final Lazy settingKey58;
        public static final Lazy settingKey59;
        public static final Lazy settingKey60;
        public static final Lazy settingKey61;
        public static final Lazy settingKey62;
        public static final Lazy settingKey63;
        public static final Lazy settingKey64;
        public static final Lazy settingKey65;
        public static final Lazy settingKey66;

        static {
            LazyKt.lazy(new SettingKey1ExtraInitializer());
            settingKey2 = LazyKt.lazy(new SettingKey2Initializer());
            settingKey3 = LazyKt.lazy(new SettingKey3Initializer());
            settingKey4 = LazyKt.lazy(new SettingKey4Initializer());
            settingKey5 = LazyKt.lazy(new SettingKey5Initializer(1));
            settingKey6 = LazyKt.lazy(new SettingKey6Initializer());
            settingKey7 = LazyKt.lazy(new SettingKey7Initializer());
            settingKey8 = LazyKt.lazy(new SettingKey8Initializer());
            settingKey9 = LazyKt.lazy(new SettingKey9Initializer());
            settingKey10 = LazyKt.lazy(new SettingKey10Initializer(0));
            settingKey11 = LazyKt.lazy(new SettingKey11Initializer());
            settingKey12 = LazyKt.lazy(new SettingKey12Initializer());
            settingKey13 = LazyKt.lazy(new SettingKey13Initializer());
            settingKey14 = LazyKt.lazy(new SettingKey14Initializer(0));
            settingKey15 = LazyKt.lazy(new SettingKey15Initializer());
            settingKey16 = LazyKt.lazy(new SettingKey16Initializer());
            settingKey17 = LazyKt.lazy(new SettingKey17Initializer());
            settingKey18 = LazyKt.lazy(new SettingKey18Initializer());
            settingKey19 = LazyKt.lazy(new SettingKey19Initializer(1));
            settingKey20 = LazyKt.lazy(new SettingKey20Initializer());
            settingKey21 = LazyKt.lazy(new SettingKey21Initializer());
            settingKey22 = LazyKt.lazy(new SettingKey22Initializer());
            settingKey23 = LazyKt.lazy(new SettingKey23Initializer());
            settingKey24 = LazyKt.lazy(new SettingKey24Initializer());
            settingKey25 = LazyKt.lazy(new SettingKey25Initializer());
            settingKey26 = LazyKt.lazy(new SettingKey26Initializer());
            settingKey27 = LazyKt.lazy(new SettingKey27Initializer());
            settingKey28 = LazyKt.lazy(new SettingKey28Initializer(0));
            settingKey29 = LazyKt.lazy(new SettingKey29Initializer());
            settingKey30 = LazyKt.lazy(new SettingKey30Initializer());
            LazyKt.lazy(new SettingKey30ExtraInitializer());
            settingKey31 = LazyKt.lazy(new SettingKey31Initializer());
            settingKey32 = LazyKt.lazy(new SettingKey32Initializer());
            settingKey33 = LazyKt.lazy(new SettingKey33Initializer());
            settingKey34 = LazyKt.lazy(new SettingKey34Initializer());
            settingKey35 = LazyKt.lazy(new SettingKey35Initializer(0));
            settingKey36 = LazyKt.lazy(new SettingKey36Initializer());
            settingKey37 = LazyKt.lazy(new SettingKey37Initializer());
            settingKey38 = LazyKt.lazy(new SettingKey38Initializer());
            settingKey39 = LazyKt.lazy(new SettingKey39Initializer(1));
            settingKey40 = LazyKt.lazy(new SettingKey40Initializer());
            settingKey41 = LazyKt.lazy(new SettingKey41Initializer());
            settingKey42 = LazyKt.lazy(new SettingKey42Initializer());
            settingKey43 = LazyKt.lazy(new SettingKey43Initializer());
            settingKey44 = LazyKt.lazy(new SettingKey44Initializer());
            settingKey45 = LazyKt.lazy(new SettingKey45Initializer());
            settingKey46 = LazyKt.lazy(new SettingKey46Initializer());
            settingKey47 = LazyKt.lazy(new SettingKey47Initializer());
            settingKey48 = LazyKt.lazy(new SettingKey48Initializer());
            settingKey49 = LazyKt.lazy(new SettingKey49Initializer());
            settingKey50 = LazyKt.lazy(new SettingKey50Initializer());
            settingKey51 = LazyKt.lazy(new SettingKey51Initializer());
            settingKey52 = LazyKt.lazy(new SettingKey52Initializer());
            settingKey53 = LazyKt.lazy(new SettingKey53Initializer());
            settingKey54 = LazyKt.lazy(new SettingKey54Initializer());
            settingKey55 = LazyKt.lazy(new SettingKey55Initializer());
            settingKey56 = LazyKt.lazy(new SettingKey56Initializer(1));
            settingKey57 = LazyKt.lazy(new SettingKey57Initializer(1));
            settingKey58 = LazyKt.lazy(new SettingKey58Initializer(1));
            settingKey59 = LazyKt.lazy(new SettingKey59Initializer(1));
            settingKey60 = LazyKt.lazy(new SettingKey60Initializer());
            settingKey61 = LazyKt.lazy(new SettingKey61Initializer());
            settingKey62 = LazyKt.lazy(new SettingKey62Initializer());
            settingKey63 = LazyKt.lazy(new SettingKey63Initializer(0));
            settingKey64 = LazyKt.lazy(new SettingKey64Initializer());
            settingKey65 = LazyKt.lazy(new SettingKey65Initializer(0));
            settingKey66 = LazyKt.lazy(new SettingKey66Initializer());
        }

        public static Preferences.Key getSettingKey30() {
            // getValue runs the initializer on the first call, and later calls return the same
            // key.
            return (Preferences.Key) settingKey30.getValue();
        }

        public static Preferences.Key getSettingKey18() {
            return (Preferences.Key) settingKey18.getValue();
        }

        public static Preferences.Key getSettingKey4() {
            return (Preferences.Key) settingKey4.getValue();
        }

        public static Preferences.Key getSettingKey11() {
            return (Preferences.Key) settingKey11.getValue();
        }

        public static Preferences.Key getSettingKey47() {
            return (Preferences.Key) settingKey47.getValue();
        }

        public static Preferences.Key getSettingKey20() {
            return (Preferences.Key) settingKey20.getValue();
        }

        public static Preferences.Key getSettingKey51() {
            return (Preferences.Key) settingKey51.getValue();
        }

        public static Preferences.Key getSettingKey52() {
            return (Preferences.Key) settingKey52.getValue();
        }

        public static Preferences.Key getSettingKey22() {
            return (Preferences.Key) settingKey22.getValue();
        }

        public static Preferences.Key getSettingKey15() {
            return (Preferences.Key) settingKey15.getValue();
        }

        public static Preferences.Key getSettingKey3() {
            return (Preferences.Key) settingKey3.getValue();
        }

        public static Preferences.Key getSettingKey46() {
            return (Preferences.Key) settingKey46.getValue();
        }

        public static Preferences.Key getSettingKey60() {
            return (Preferences.Key) settingKey60.getValue();
        }

        public static Preferences.Key getSettingKey2() {
            return (Preferences.Key) settingKey2.getValue();
        }
    }

    /** A flag of the store (false until set); the camera's guides read their flags so. */
    public static boolean getBoolean(AppDataStore store, Preferences.Key key) {
        // False when no Boolean is stored under the key.
        return getBooleanFrom(key);
    }

    public static boolean getBoolean(Preferences.Key key) {
        return getBooleanFrom(key);
    }

    public static boolean readBoolean(Preferences.Key key) {
        return getBooleanFrom(key);
    }
}
