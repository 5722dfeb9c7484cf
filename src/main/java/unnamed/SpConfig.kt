/*
 * Forwards typed reads and writes of settings to AppDataStore by key name; Keys supplies the
 * names, and the overloaded put picks the boolean or int store from the value's type.
 */
package unnamed

/** The camera's name for the app's DataStore settings (AppDataStore), read and written by key name. */
object SpConfig {
    /**
     * The stored key is the returned string, not the function name, e.g. videoGuideShown() reads
     * and writes "audioGuide".
     */
    object Keys {
        @JvmStatic fun videoGuideShown(): String = "audioGuide"
        @JvmStatic fun trendPopShown(): String = "trendPopShown"
        @JvmStatic fun effectGuideShown(): String = "galleryGuide"
        @JvmField val photoPermissionCount: String = "photoPermissionCount"
    }

    @JvmStatic fun getBoolean(key: String, default: Boolean = false): Boolean = AppDataStore.getBooleanByName(key, default)

    /**
     * A key never written reads as 0.
     */
    @JvmStatic fun getInt(key: String): Int = AppDataStore.getIntByName(key, 0)

    @JvmStatic fun put(key: String, value: Boolean) = AppDataStore.putBooleanByName(key, value)

    @JvmStatic fun put(key: String, value: Int) = AppDataStore.putIntByName(key, value)

    @JvmStatic fun putBoolean(key: String, value: Boolean) = AppDataStore.putBooleanByName(key, value)

    @JvmStatic fun putInt(key: String, value: Int) = AppDataStore.putIntByName(key, value)
}
