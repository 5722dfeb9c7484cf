/*
 * Sends analytics events to Firebase Analytics, first cutting event names and parameter keys to 40
 * characters and string values to 100. When asked, it also records a "DAU" event at most once
 * every ten minutes per process. Whether logging runs at all is read once from the
 * "enable_analytics" preference and then cached in a static flag. A separate helper allocates a
 * direct float buffer in native byte order.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHelper {
    /**
     * Cached switch where -1 means not yet read and 1 means enabled; any other stored value turns
     * logging off. Once it is set, the preference is not read again, so later changes to it are
     * not seen by this process.
     */
    public static int analyticsEnabled = -1;

    public static final FloatBuffer allocateFloatBuffer(int size) {
        // Four bytes per float, so size 3 gives a 12-byte direct buffer whose float view has
        // capacity 3; native order makes the float layout match the platform's.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder());
        ((Buffer) byteBuffer).limit(byteBuffer.capacity());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(floatBuffer, "byteBuffer(size * Egloo.SIZE_OF_FLOAT).asFloatBuffer()");
        return floatBuffer;
    }

    /**
     * Synchronized on the class, so the lazy flag read and the ten-minute DAU check run one call
     * at a time; z requests the DAU record, and a null context makes the call return without
     * logging.
     */
    public static synchronized void logEvent(Context context, String str, Bundle bundle, boolean z) {
        String truncateKey;
        if (context == null) {
            return;
        }
        if (analyticsEnabled == -1) {
            // A default of 1 means analytics is on when the preference has never been written.
            analyticsEnabled = PrefsProvider.getInt(context, null, "enable_analytics", 1);
        }
        if (analyticsEnabled == 1) {
            try {
                Bundle bundle2 = new Bundle();
                if (bundle != null) {
                    // Only String, Integer, Long, Float, Double and Boolean values are copied;
                    // other types are dropped. Two keys that share their first 40 characters
                    // collide after trimming, and the one iterated later overwrites the other.
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        if (value instanceof String) {
                            String truncatedKey = truncateKey(key);
                            String text = (String) value;
                            // A 150-character value keeps characters 0 to 99; shorter values are
                            // kept whole.
                            int min = Math.min(100, text.length());
                            String substring = text.substring(0, min);

                            bundle2.putString(truncatedKey, substring);
                        } else if (value instanceof Integer) {
                            bundle2.putInt(truncateKey(key), ((Integer) value).intValue());
                        } else if (value instanceof Long) {
                            bundle2.putLong(truncateKey(key), ((Long) value).longValue());
                        } else if (value instanceof Float) {
                            bundle2.putFloat(truncateKey(key), ((Float) value).floatValue());
                        } else if (value instanceof Double) {
                            bundle2.putDouble(truncateKey(key), ((Double) value).doubleValue());
                        } else if (value instanceof Boolean) {
                            bundle2.putBoolean(truncateKey(key), ((Boolean) value).booleanValue());
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                truncateKey = truncateKey(str);

                firebaseAnalytics.logEvent(truncateKey, bundle2);
                if (z) {
                    long lastTimestamp = DauTracker.lastTimestamp;
                    long currentTimeMillis = System.currentTimeMillis();
                    // 600000 ms is ten minutes; -1 means no DAU event has been recorded yet in
                    // this process.
                    if (lastTimestamp == -1 || currentTimeMillis - lastTimestamp >= 600000) {

                        String eventName = "DAU";
                        if (DauTracker.tryRecord(context, eventName)) {
                            // The timestamp only moves when tryRecord reports success, so a failed
                            // attempt is retried on the next qualifying call.
                            DauTracker.lastTimestamp = System.currentTimeMillis();
                        }
                    }
                }
            } catch (Throwable th) {
                // Any Throwable thrown while logging is printed and swallowed, so analytics
                // failures never reach the caller.
                th.printStackTrace();
            }
        }
    }

    /**
     * Returns null for null; otherwise it returns at most the first 40 characters, so a
     * 45-character name loses its last five.
     */
    public static String truncateKey(String str) {
        if (str == null) {
            return null;
        }
        int min = Math.min(40, str.length());
        String substring = str.substring(0, min);

        return substring;
    }
}
