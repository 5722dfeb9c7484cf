/*
 * Base listener for ad lifecycle events. Every hook is an empty default, so a subclass overrides
 * only the events it needs. A static helper reads an optional color from a JSON object.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public abstract class AdEventListener {

    public AdEventListener() {
    }

    public AdEventListener(int kind) {
    }

    public void onAdLoading(Context context) {
    }

    public void onAdShown(boolean isExitPopup) {
    }

    public void onAdRequested(Context context) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailed(String message) {
    }

    /** Something happened to the ad (a name for the log). */
    public void onEvent(String event) {
    }

    /** The ad request this listener follows is dropped (the user may not see ads). */
    public void cancel(String reason) {
    }

    /**
     * Returns defaultColor when the key is missing (optString then gives an empty string) or when
     * Color.parseColor rejects the text. For example, "#FF0000" parses to opaque red, while
     * unparseable text logs a warning and falls back. Catching Throwable means any parse failure
     * yields the default.
     */
    public static int optColor(int defaultColor, String key, JSONObject jsonObject) {
        String stringColor = jsonObject.optString(key);
        if (TextUtils.isEmpty(stringColor)) {
            return defaultColor;
        } else {
            try {
                return Color.parseColor(stringColor);
            } catch (Throwable ex) {
                Log.w("JsonParser", "Error parsing color " + stringColor);
                return defaultColor;
            }
        }
    }
}
