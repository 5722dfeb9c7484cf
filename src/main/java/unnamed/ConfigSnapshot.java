/*
 * Holds one enabled flag, with a nested builder that keeps an application context and an item
 * list.
 */
package unnamed;

import android.content.Context;


import java.util.ArrayList;

public final class ConfigSnapshot {
    public final boolean enabled;

    public static final class ConfigBuilder {
        public final Context appContext;
        public final ArrayList items = new ArrayList();

        public ConfigBuilder(@androidx.annotation.NonNull Context context) {
            // Stores the application context rather than the caller's, so no Activity is retained.
            this.appContext = context.getApplicationContext();
        }
    }

    public ConfigSnapshot(boolean z, ConfigBuilder configBuilder) {
        this.enabled = z;
    }
}
