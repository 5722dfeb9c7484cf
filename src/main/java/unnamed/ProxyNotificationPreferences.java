package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences in which Firebase Messaging notes that its notification delegate was set up. */
public final class ProxyNotificationPreferences {
    private ProxyNotificationPreferences() {
    }

    public static SharedPreferences getPreference(Context context) {
        Context appContext = context.getApplicationContext();
        return (appContext != null ? appContext : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
