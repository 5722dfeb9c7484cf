/*
 * Checks the app's preference store under Robolectric: values of long, int, string and boolean
 * type are written in turn under one name. Each write replaces the previous value, and a read of a
 * different type returns its default instead of failing. A boolean stored by name is then read
 * back through the store's own key object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's settings store: the splash's first-run writes (every hidden key is "") of several types under one
 * name read back without a type error, and a named setting keeps its value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataStoreTest {
    @Test
    public void valuesOfOtherTypesUnderOneNameReadAsAbsent() {
        // The store is pointed at the test application and preloaded, then its in-memory cache is
        // emptied so that only the writes below decide what the reads return.
        Application app = RuntimeEnvironment.getApplication();
        AppDataStore.appContext = app;
        AppDataStore.preload(app);
        AppDataStore.cache.clear();

        AppDataStore.putLong("", 42L);
        assertEquals(42L, AppDataStore.getLong(""));
        // The name now holds the long 42, so the int read finds the wrong type and gives back its
        // default, Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, AppDataStore.getInt("", Integer.MAX_VALUE));
        AppDataStore.putInt("", 7);
        assertEquals(7, AppDataStore.getInt("", -1));
        assertEquals("", AppDataStore.getString("", ""));
        AppDataStore.putString("", "uuid");
        assertEquals("uuid", AppDataStore.getString("", ""));
        AppDataStore.put(PreferenceKeysKt.booleanKey(""), Boolean.TRUE);
        assertTrue(AppDataStore.getBooleanByName("", false));
        // The boolean write replaced the string "uuid" under the same name, so the string read now
        // falls back to "fallback".
        assertEquals("fallback", AppDataStore.getString("", "fallback"));

        AppDataStore.putBooleanByName("proceed", true);
        // The test expects Keys.proceedKey() to name the same entry that
        // putBooleanByName("proceed", ...) wrote.
        assertTrue(AppDataStore.getBooleanFrom(AppDataStore.Keys.proceedKey()));
        assertFalse(AppDataStore.getBooleanByName("never-set", false));
    }
}
