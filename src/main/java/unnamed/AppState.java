package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

/** App-wide state of the start screens (each part adds the fields its screens share here). */
public final class AppState {

    /** The app is in the background: music that gets ready then does not start. */
    public static boolean isPaused;
    /** The result page has been opened from the preview. */
    public static boolean resultShown;
    /** The photo result to save, and its replaced-background version. */
    public static Bitmap resultBitmap;
    public static Bitmap replaceBgBitmap;
    /** Pro pages: the weekly-subscribe layout is on (the stored weekly offer switch). */
    public static boolean weeklySubscribeEnabled;
    /** Pro pages: the monthly and weekly plans instead of the yearly and monthly ones. */
    public static boolean useAltPlans;
    /** A purchase on the pro page led on to the camera. */
    public static boolean fromSubscribeToCamera;

    /** Reads the pro pages' switches again. */
    public static void refresh() {
        setWeeklySubscribeEnable();
    }

    public static void setWeeklySubscribeEnable() {
        weeklySubscribeEnabled = AppDataStore.getBooleanFrom(
                (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.weeklyOfferEnabledKey.getValue());
    }

    /** DummyActivity opened the next screen itself (not relaunched). */
    public static boolean openedFromIntent;
    /** DummyActivity was started again over a running task and closed itself. */
    public static boolean relaunched;
    public static boolean launched;
    public static boolean primaryFlag;
    public static boolean secondaryFlag;
    /** The splash's task; BaseActivity restarts the splash while it is unset. */
    public static Object dummyTask;
    public static boolean activityStarted;
    /** The camera was opened from a home list (EffectListFragment, GlitchFragment). */
    public static boolean cameraLaunched;
    public static boolean adShown;
    public static boolean adShowing;
    public static boolean overlayShown;
    public static boolean restartPending;
    /** Home screen state (MainActivity): the trend pop-up allowed (remote config), a camera or page being opened from home. */
    public static boolean trendPopEnabled;
    public static boolean cameraOpening;
    public static boolean navigatingFromHome;
    public static boolean uiInitialized;
    public static boolean resumeHandled;
    /** Whether home may still show its guide, or its weekly offer, in this session. */
    public static boolean canShowGuide;
    public static boolean canShowWeekly;
    /** Read by home's start-up work (InitTaskCoroutine); the device is the Lenovo tablet that needs special handling. */
    public static boolean flag;
    public static boolean isLenovoYt;

    /** Whether the app with the given package name is installed (asked by the Flutter side's package check). */
    public boolean check(android.content.Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A new home screen: nothing is being opened from it yet. */
    public static void init() {
        cameraOpening = false;
        navigatingFromHome = false;
        resumeHandled = false;
    }
    /** The AI screens' pictures: the source photo, its crop, the picture under the effect, and the styled result. */
    public static Bitmap sourceBitmap;
    public static Bitmap corpBitmap;
    public static Bitmap baseBitmap;
    public static Bitmap image;
    /** Read (and not otherwise used) when the gallery saves its crop (CropSaveTask). */
    public static boolean cacheEnabled;
    /** An interstitial is being loaded for the AI loading screen (cleared when it gives up). */
    public static boolean adLoading;
    /** The before/after picture the AI loading screen compares once the result is in. */
    public static Bitmap compareBitmap;

    public static void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    /** A flag kept in the app's preferences (false when never set). */
    public static boolean readFlag(Context context, String name) {
        return PrefsProvider.get(context).getBoolean(name, false);
    }

    /** The app's folder on shared storage (the app's external files folder when that is missing). */
    public static String getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
        }
        return dir.getAbsolutePath();
    }

    /** The folder the online songs are downloaded to: music/ in the app's storage folder. */
    public static String getMusicDir() {
        File dir = new File(getStorageDir(AppDataStore.appContext), "music");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The Pro flag, as the camera reads it. */
    public static boolean isVip() {
        return SubscriptionManager.subscribed;
    }

    /** The camera's scan line flags: its texture drawn mirrored; the frozen part taken from the other side. */
    public static boolean textureFlipped;
    public static boolean scanReversed;
    /** The frozen area mirrored for the front (or back) camera's picture. */
    public static boolean flipFrontCamera;
    public static boolean flipBackCamera;
    /** Read by the result page's Pro offer when it opens. */
    public static boolean sessionFlag;
    /** The result page's Pro offer sells the monthly plan instead of the yearly one (remote config). */
    public static boolean isProUpgrade;

    /** The replaced-background bitmaps, by key (the cache MyApp.onTrimMemory evicts). */
    public static final android.util.LruCache<String, Bitmap> bitmapCache = AdState.replaceBgBitmapCache;

    /** A second look-up in the cache after a stale entry was removed. */
    public static Bitmap loadBitmap(String key) {
        return bitmapCache.get(key);
    }

    /** The AI loading screen: the picture shown on the preview, an interstitial is ready, its tip was shown. */
    public static Bitmap previewBitmap;
    public static boolean adReady;
    public static boolean isLoaded;
    /** The gallery's magic background: the person cut out of the photo, it over the background, the AI-styled photo. */
    public static Bitmap cutoutBitmap;
    public static Bitmap composedBitmap;
    public static Bitmap styledBitmap;

    /** Forgets the previous AI result and its before/after picture. */
    public static void clear() {
        image = null;
        compareBitmap = null;
    }

    /** The background Pro page's switches (as the Pro page reads them: the weekly and the alternative plans). */
    public static boolean replaceBgSource;
    public static boolean replaceBgTarget;
    /** The AI loading screen's interstitial request is under way; the segmented picture handed to the preview. */
    public static boolean isLoadingInterstitial;
    public static Bitmap segBitmap;

    public static void load() {
        refresh();
        replaceBgSource = weeklySubscribeEnabled;
        replaceBgTarget = useAltPlans;
    }
}
