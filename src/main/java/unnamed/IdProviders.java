/*
 * Returns a device id string for an IdSource. The call blocks, and the result is never null: every
 * failure path gives "".
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** Reads a device id from its source (blocking: call it off the main thread). */
public final class IdProviders {
    public static final IdProviders INSTANCE = new IdProviders();

    private IdProviders() {
    }

    public static String getId(Context context, IdSource source) {
        // Any source except PRIMARY returns "" at once, without a lookup.
        if (source != IdSource.PRIMARY) {
            return "";
        }
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            String id = info.getId();
            // A null id from the client becomes "", so callers test for empty rather than null.
            return id != null ? id : "";
        } catch (Exception e) {
            Logger.error("IdProviders", "advertising id not available", e);
            return "";
        }
    }
}
