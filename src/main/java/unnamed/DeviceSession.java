/*
 * Holds process-wide device and user state: a user id and a status code kept in private
 * SharedPreferences, plus a lazily created tracker for events. storeUserId saves the id,
 * classifies it into a type, logs an event and records that type as the status unless the status
 * is already 3. getStatus may instead return a fixed code when marker strings match the lowercased
 * id. collectDeviceInfo fills DeviceInfoStore.deviceInfo from several places. Two Firebase id
 * callbacks may finish at any time, and a background thread gathers build, package, network,
 * locale and advertising-id fields. When the store is listening, that thread then fires its update
 * callback.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSession {
    /**
     * The three markers are set once in the static block and used only by getStatus.
     */
    public static final String markerA;
    public static final String markerB;
    public static final String markerC;
    public static final DeviceSession INSTANCE = new DeviceSession();
    /**
     * The tracker is created on first getValue, in storeUserId.
     */
    public static final AppConfig tracker = LazyKt.lazy(TrackerFactory2.INSTANCE);
    /**
     * -1 until storeUserId records a type; once it is 3, storeUserId no longer changes it.
     */
    public static int lastStatus = -1;
    public static String userId = "";
    public static String userIdCache = "";
    /**
     * prefs and prefsEditor are created once on first use and then shared by every caller.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    static {
        markerA = Strings.decode("", "");
        markerB = "";
        markerC = "";
    }

    /**
     * An empty id is replaced by a decoded default for the stored userId and preference.
     * DeviceInfoStore.save and classifyMimeType still receive the original, possibly empty,
     * string.
     */
    public static final void storeUserId(DeviceSession deviceSession, Context context, String str) {
        deviceSession.getClass();
        String value;
        if (str.length() == 0) {
            value = Strings.decode("", "");
        } else {
            value = str;
        }
        userId = value;
        SharedPreferences.Editor edit = getEditor(context).putString(Strings.decode("", ""), value);
        edit.apply();
        DeviceInfoStore.save(str, userIdCache);
        int type = TypeClassifier.classifyMimeType(str);
        EventFactory.logEvent((EventFactory) tracker.getValue(), type, str, 0, 8);
        if (lastStatus != 3) {
            lastStatus = type;
            // The type is written to the preferences only when the in-memory status changes, so
            // the two stay in step.
            SharedPreferences.Editor edit2 = getEditor(context).putInt(Strings.decode("", ""), type);
            edit2.apply();
        }
    }

    /**
     * Lowercasing uses Locale.ROOT, so the result does not depend on the device language; any
     * exception yields an empty string.
     */
    public static String getLowercaseUserId() {
        try {
            String lowerCase = "".toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, Strings.decode("", ""));
            return lowerCase;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * All checks are case-sensitive (ignoreCase is false). A match on markerA gives 2 and takes
     * priority over the second decoded marker, which gives 4. With no match, the status last
     * stored is returned.
     */
    public static int getStatus() {
        if (!StringsKt.contains(markerC, markerA, false)) {
            if (!StringsKt.contains(getLowercaseUserId(), markerA, false)) {
                if (!StringsKt.contains(markerC, Strings.decode("", ""), false)) {
                    if (!StringsKt.contains(getLowercaseUserId(), Strings.decode("", ""), false)) {
                        return lastStatus;
                    }
                }
                return 4;
            }
        }
        return 2;
    }

    /**
     * One editor is reused for every write; each caller applies its own change on it.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences.Editor editor = prefsEditor;
        if (editor == null) {
            prefsEditor = getPrefs(context).edit();
        }
        SharedPreferences.Editor sp = prefsEditor;
        Intrinsics.checkNotNull(sp);
        return sp;
    }

    public static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = context.getSharedPreferences(Strings.decode("", ""), 0);
        }
        SharedPreferences sp = prefs;
        Intrinsics.checkNotNull(sp);
        return sp;
    }

    /**
     * Returns at once: the two Firebase lookups finish later through their listeners, and the rest
     * runs on a TaskThread. Entries in deviceInfo can therefore arrive in any order.
     */
    public static void collectDeviceInfo(Context appContext) {
        long startTime = System.currentTimeMillis();
        try {
            Map<String, String> map = DeviceInfoStore.deviceInfo;
            // Stores the Firebase installation id under a fixed key when the lookup completes; a
            // null id fails the not-null check.
            final class InstallIdCallback extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "");
                    DeviceInfoStore.deviceInfo.put(Strings.decode("", ""), str);
                    return Unit.INSTANCE;
                }

                public InstallIdCallback(int arity) {
                    super(arity);
                }
            }
            InstallIdCallback installIdCallback = new InstallIdCallback(1);
            try {
                Object lock = InstallationsClient.lock;
                AppContextProvider app = AppContextProvider.getInstance();
                // The condition is the constant true, so this check always passes.
                Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.");
                ((InstallationsClient) app.get(InstallationsApi.class)).getId().addOnCompleteListener(new TaskResultCallback(installIdCallback));
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, String> map2 = DeviceInfoStore.deviceInfo;
            MapPutCallback callback = MapPutCallback.INSTANCE;
            try {
                // MapPutCallback stores the Analytics app instance id the same way.
                FirebaseAnalytics.getInstance(appContext).getAppInstanceId().addOnCompleteListener(new OnCompleteAdapter(callback));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        final class DeviceInfoTask extends Lambda implements Function0 {
            /**
             * The arguments are not kept; invoke reads the captured appContext.
             */
            public DeviceInfoTask(Context context, long startTime) {
                super(0);
            }

            @Override
            public final Object invoke() {
                Strings.decode("", "");
                Context context = appContext;
                // appContext must be an Application; this cast runs before the try block, so any
                // other Context makes invoke throw on the background thread.
                Context application = (Application) context;
                Map info = DeviceInfoStore.deviceInfo;
                try {
                    String settingKey = Strings.decode("", "");
                    String setting = Settings.System.getString(application.getContentResolver(),
                            Strings.decode("", ""));
                    String empty = "";
                    // Null system values are stored as empty strings, so every key gets a non-null
                    // value.
                    info.put(settingKey, setting == null ? "" : setting);
                    String brandKey = Strings.decode("", "");
                    String brand = Build.BRAND;
                    info.put(brandKey, brand == null ? "" : brand);
                    String modelKey = Strings.decode("", "");
                    String model = Build.MODEL;
                    info.put(modelKey, model == null ? "" : model);
                    info.put(Strings.decode("", ""), String.valueOf(Build.VERSION.SDK_INT));
                    String packageName = application.getPackageName();
                    String packageKey = Strings.decode("", "");
                    info.put(packageKey, packageName);
                    try {
                        PackageInfo packageInfo = application.getPackageManager().getPackageInfo(packageName, 0);
                        String versionNameKey = Strings.decode("", "");
                        String versionName = packageInfo.versionName;
                        info.put(versionNameKey, versionName == null ? "" : versionName);
                        // Uses the integer versionCode field, which cannot be null, so it is
                        // converted directly.
                        info.put(Strings.decode("", ""), String.valueOf(packageInfo.versionCode));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String vpnKey = Strings.decode("", "");
                    boolean vpnActive;
                    try {
                        Object systemService = application.getSystemService(Strings.decode("", ""));
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        // 4 is NetworkCapabilities.TRANSPORT_VPN
                        if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
                            vpnActive = true;
                        } else {
                            vpnActive = false;
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        vpnActive = false;
                    }
                    info.put(vpnKey, String.valueOf(vpnActive));
                    String languageKey = Strings.decode("", "");
                    String language = Locale.getDefault().getLanguage();
                    info.put(languageKey, language != null ? language : empty);
                    info.put(Strings.decode("", ""), DeviceInfoStore.getContextInfo(application));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AdvertisingIdClient.Info advertisingIdInfo;
                try {
                    // Reading the advertising id blocks, which is why this runs on the background
                    // thread; a failure leaves the advertising fields unset.
                    advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                    advertisingIdInfo = null;
                }
                if (advertisingIdInfo != null) {
                    try {
                        String id = advertisingIdInfo.getId();
                        if (id != null) {
                            boolean limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
                            EnvironmentConfig config = AppEnvironment.config;
                            // The id is written to the error log when no environment config exists
                            // or it is disabled.
                            if (config == null || !config.isEnabled()) {
                                Log.e(Strings.decode("", ""), id);
                            }
                            Map ids = DeviceInfoStore.deviceInfo;
                            ids.put(Strings.decode("", ""), id);
                            String trackingKey = Strings.decode("", "");
                            String part1;
                            String part2;
                            if (limitAdTrackingEnabled) {
                                part1 = "";
                                part2 = "";
                            } else {
                                part1 = "";
                                part2 = "";
                            }
                            ids.put(trackingKey, Strings.decode(part1, part2));
                            // The update callback runs only when an id was stored and the store is
                            // listening, and only after both advertising fields are in the map.
                            if (DeviceInfoStore.listening) {
                                Function0<Unit> updateCallback = DeviceInfoStore.updateCallback;
                                if (updateCallback != null) {
                                    updateCallback.invoke();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Starts the background collection; the second constructor argument is unused.
        new TaskThread(new DeviceInfoTask(appContext, startTime)).start();
    }
}
