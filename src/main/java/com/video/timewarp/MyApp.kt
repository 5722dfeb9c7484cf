/*
 * Sets up process-wide state before any screen opens: a per-process WebView data directory in
 * attachBaseContext, then in onCreate the global context holders, a crash handler, preference
 * preload, receivers, lifecycle callbacks, launch counting, and background billing and integrity
 * setup. onCreate returns early in any process whose name is known and differs from the package
 * name, so that work is skipped there. onTerminate unregisters the receiver and drops the video
 * cache and EGL thread, and onTrimMemory frees image and bitmap caches by pressure level. The
 * companion object holds the shared context, the instance and a lazily built coroutine scope that
 * the background work runs on.
 */
package com.video.timewarp

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import com.video.timewarp.analytics.FbEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.ActivityLifecycleTracker
import unnamed.AdState
import unnamed.AppContext
import unnamed.AppDataStore
import unnamed.AppInitializer
import unnamed.AppLogger
import unnamed.AppLogger2
import unnamed.ApplicationHolder
import unnamed.BillingEngine
import unnamed.BillingManager
import unnamed.CompletionFlag
import unnamed.ComponentBuilder
import unnamed.ComponentRegistry
import unnamed.DeviceUtils
import unnamed.GlobalEglThreadManager
import unnamed.IntegrityBlockingDialogManager
import unnamed.IntegrityManager
import unnamed.LegacyCameraCrashHandler
import unnamed.LoadResultListener
import unnamed.LoadTask
import unnamed.MemoryTrimTask
import unnamed.PlaybackSettings
import unnamed.PreferenceKeysKt
import unnamed.RemoteConfig
import unnamed.ScopeHolder
import unnamed.SessionTracker
import unnamed.StartupListener
import unnamed.StringUtils
import unnamed.ToastPresenter
import unnamed.VideoCacheManager
import unnamed.Analytics
import unnamed.logException
import unnamed.mRegisterReceiver
import unnamed.unRegisterReceiver

class MyApp : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // getProcessName and setDataDirectorySuffix exist from API 28; the suffix must be set
        // before any WebView is created in this process, which is why it happens this early,
        // giving each process its own WebView data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val processName = getProcessName()
                AppLogger2.debug("MyApp", "processName = $processName")
                WebView.setDataDirectorySuffix(processName)
            } catch (e: Exception) {
                AppLogger2.debug("MyApp", "WebView setup failed: ${e.message}")
				e.logException()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // appContext and instance are lateinit, so they are assigned first; reading them before
        // this throws UninitializedPropertyAccessException.
        appContext = applicationContext
        instance = this
        // resources 为空时直接结束进程
        if (resources == null) {
            Process.killProcess(Process.myPid())
        }
		// Called on the main thread here, so mainTid records the main thread's id.
		mainTid = Process.myTid()

        // 使用 API 兼容的方式获取进程名
        val currentProcessName: String? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getProcessName()
            } else {
                // Below API 28 the name comes from /proc/self/cmdline, whose arguments are
                // separated by NUL characters; takeWhile keeps only the first one, the process
                // name.
                java.io.BufferedReader(
                    java.io.InputStreamReader(
                        java.io.FileInputStream(java.io.File("/proc/self/cmdline")),
                        Charsets.UTF_8
                    ),
                    8192
                ).use { reader ->
                    reader.readLine()?.takeWhile { it != '\u0000' }?.trim()
                }
            }
        } catch (e: Exception) {
            null
        }
        // 主进程之外的进程跳过后续初始化
        if (!currentProcessName.isNullOrEmpty() && currentProcessName != packageName) return
        // The previous default handler is passed in so the new one can wrap it instead of
        // replacing it.
        Thread.setDefaultUncaughtExceptionHandler(LegacyCameraCrashHandler(Thread.getDefaultUncaughtExceptionHandler()))
        AppDataStore.appContext = this
        AppDataStore.ready = true
        // preload runs on the store's own scope, after appContext and ready are set so it can use
        // them.
        AppDataStore.scope.launch {
            AppDataStore.preload(this@MyApp)
        }
        // 初始化Toast
        ToastPresenter.init(this)
        mRegisterReceiver(this)
        val loadResultListener = LoadResultListener()
        SessionTracker.getInstance()
        // First launch means the config snapshot has timestamp -1 or count 0; if reading it
        // throws, the result is false and onFirstLaunch is skipped.
        val isFirstA = try {
            RemoteConfig.getInstance().getSnapshot().timestamp == -1L ||
                RemoteConfig.getInstance().getSnapshot().count == 0
        } catch (e: Throwable) {
            e.printStackTrace()
            false // 初始化如果失败，直接返回
        }
        LoadTask.register(loadResultListener)
		//第一次进入App的时候
		if (isFirstA) {
            AppInitializer.onFirstLaunch(this)
        }
        // 版本名校验通过时，初始化Fabric
        try {
            // The logging flag is set only when the version name passes the numeric check; both
            // exception paths just log and leave it unset.
            val isNumericVersion = DeviceUtils.isVersionNameNumeric(applicationContext)
            if (isNumericVersion) {
                // 初始化Fabric
				AppLogger2.initialized = true
            }
        } catch (e: SecurityException) {
            AppLogger2.error("MyApp", "SecurityException when checking app version, skipping Fabric init", e)
        } catch (e: Exception) {
            AppLogger2.error("MyApp", "Exception when initializing Fabric", e)
        }
        //初始化base通用组件内部

        try {
            // Creates the shared builder once, then always refreshes its context, even when an
            // instance already existed.
            if (ComponentBuilder.instance == null) {
                ComponentBuilder.instance =
                    ComponentBuilder()
            }
            ComponentBuilder.instance.context = applicationContext
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        //配置debug开关
        AppLogger2.enabled =
            resources.getInteger(timewarpscanner.facescan.timewarp.timewarpscan.R.integer.build_time) == 1
        ScopeHolder.scope.launch {
            ScopeHolder.initialize(this@MyApp)
        }
		//创建完成标记
		val completionFlag = CompletionFlag()
        ComponentRegistry.instance.registry.register(StartupListener())
		//注册生命周期回调到 Application
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(completionFlag))
        registerActivityLifecycleCallbacks(IntegrityBlockingDialogManager.INSTANCE)

        // Runs on the app scope each time the OpenTime value is delivered; a missing value counts
        // as 0, so the first pass gives openTime 1.
        AppDataStore.observe(PreferenceKeysKt.intKey("OpenTime"), getAppScope()) { it, _ ->
            var openTime = ((it as Int?) ?: 0) + 1
            AppDataStore.putIntByName(StringUtils.decode("", ""), openTime)
            val lastUpdateTime = PlaybackSettings.getLastUpdateTime()
            val lastOpenTime = AppDataStore.getLongByName(StringUtils.decode("", ""))
            val currentTime = System.currentTimeMillis()
            // Opens within 5000 ms of the last recorded one do not count, so a quick restart does
            // not bump openCount.
            if (currentTime - lastOpenTime >= 5000) {
                val openCount = lastUpdateTime + 1
                AppDataStore.putLongByName(StringUtils.decode("", ""), openCount)
                AppDataStore.putLongByName(StringUtils.decode("", ""), currentTime) // 更新上次打开app的时间
                // Only the 2nd, 5th, 8th and 11th counted opens are logged; for example
                // lastUpdateTime 4 gives openCount 5, which is logged, while 6 is not.
                if (openCount == 2L ||
                    openCount == 5L ||
                    openCount == 8L ||
                    openCount == 11L
                ) {
                    Analytics.logEvent(FbEvent.app_open, "$openCount${StringUtils.decode("", "")}")
                }
            }
        }

        ApplicationHolder.application = applicationContext as Application

        // Runs on the Default dispatcher; the purchase and product queries follow init in the same
        // coroutine, so they start only after init returns.
        getAppScope().launch {
            try {
                val buildTime = this@MyApp.resources.getInteger(timewarpscanner.facescan.timewarp.timewarpscan.R.integer.build_time)
                // A build_time value of 0 or 1 puts the billing engine in debug mode 3.
                if (buildTime <= 1) {
                    BillingEngine.debugMode = 3
                }
                BillingEngine.get().init(this@MyApp, BillingManager.queryPurchaseCallback)
                // 初始化完成后立即查询订阅与商品
                BillingManager.queryPurchases(0)
                BillingManager.queryProducts(0)
            } catch (e: Exception) {
                AppLogger2.error("MyApp", "BillingEngine init failed", e)
            }
        }
        // These launches share a SupervisorJob scope, so one coroutine failing does not cancel the
        // others.
        getAppScope().launch {
            try {
				//初始化全局 Application 静态引用以及配置 MediaEngine 全局配置开关
                AppContext.application = this@MyApp
                AppLogger.enabled = false
            } catch (e: Exception) {
                AppLogger2.error("MyApp", "MediaEngineConfig init failed", e)
            }
        }
        getAppScope().launch {
			//初始化设备完整性校验（Play Integrity）
            try {
                // init runs before warmUp in the same coroutine; Throwable is caught so any
                // failure here is only logged.
                IntegrityManager.init(this@MyApp)
                IntegrityManager.warmUp()
            } catch (e: Throwable) {
                AppLogger2.error("MyApp", "PlayIntegrityManager init failed", e)
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        try {
            unRegisterReceiver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 清理视频缓存管理器
        VideoCacheManager.cleanupStarted = false
        VideoCacheManager.cleanupThread?.interrupt()
        VideoCacheManager.cleanupThread = null
        VideoCacheManager.cache?.release()
        VideoCacheManager.cache = null
        VideoCacheManager.cacheFactory = null
        VideoCacheManager.mediaSourceFactory = null
        VideoCacheManager.databaseProvider = null
        GlobalEglThreadManager.release()
    }

	/**
     * 系统内存压力回调：转发给 Glide，并按级别释放缓存。
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        try {
            com.bumptech.glide.Glide.get(this).onTrimMemory(level)
        } catch (t: Throwable) {
            AppLogger2.error("MyApp", "Glide onTrimMemory failed", t)
        }
        // TRIM_MEMORY_MODERATE is 60 and TRIM_MEMORY_COMPLETE is 80: a level of 40 only reaches
        // Glide, 60 also empties the background bitmap cache, and 80 additionally posts a
        // MemoryTrimTask to the EGL thread.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            try {
                AdState.replaceBgBitmapCache.evictAll()
            } catch (t: Throwable) {
                AppLogger2.error("MyApp", "evict replaceBgBitmapCache failed", t)
            }
        }
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            GlobalEglThreadManager.post(MemoryTrimTask(0))
        }
    }

    /**
     * Reads through to the companion's lateinit appContext, so it throws if used before onCreate
     * has run.
     */
    object AppScope {
        @JvmStatic
        val appContext: Context
            get() = MyApp.appContext
    }

    /** The same application context, under the holder name most callers use. */
    object AppScopes {
        @JvmStatic
        val appContext: Context
            get() = MyApp.appContext
    }

    companion object {
        /**
         * Built on first getAppScope call; lazy is synchronized by default, so concurrent first
         * calls share one scope, and SupervisorJob keeps a failed child from cancelling its
         * siblings.
         */
        @JvmField
        val appScope: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
        @JvmStatic
        lateinit var appContext: Context
        var mainTid: Int = 0
        /** Which page opened MainActivity last (1: back from the camera). */
        @JvmField
        var pageSource: Int = 0
        /** The home page's tab on screen (0: trending videos, 1: effects). */
        @JvmField
        var launchCount: Int = 0
        /** Set to 0 when a page sends the user back home. */
        @JvmField
        var navigationCount: Int = 0
        @JvmStatic
        lateinit var instance: MyApp
        var mainPid: Int = 0

        fun getAppScope(): CoroutineScope {
            return appScope.value
        }
    }
}
