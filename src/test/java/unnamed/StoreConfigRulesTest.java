/*
 * Drives the effect and trending config loaders of the store from CloudStoreManager.getStoreSet
 * with the JSON files under stubs/cdn. The results are read back through
 * EffectsViewModel.loadEffectsOfType and the store's lists. The first two tests hand a file
 * straight to a loader's parseJson; the third lets the loader download it from LocalServer over a
 * shadowed Wi-Fi network. The store is shared between tests, so each test clears the item list it
 * filled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.video.timewarp.domain.MediaItem;

import localserver.LocalServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** J4: the rules of the effect and trending config loaders, on the files the local server serves. */
@RunWith(RobolectricTestRunner.class)
public class StoreConfigRulesTest {

    /**
     * Reads a served file, relative to the working directory, as UTF-8 JSON; each call parses a
     * new object, so a test may edit it freely.
     */
    private static JSONObject served(String name) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/cdn/TimeWarpScan/trending", name)), "UTF-8"));
    }

    @Test
    public void servedEffectConfigReplacesBuiltInsWithinTheVersionWindow() throws Exception {
        ConfigRepository store = CloudStoreManager.getStoreSet();
        JSONObject config = served("effect_config.json");
        // Item 0 ends at the running app version and item 1 starts one above it, so only item 0 is
        // in range.
        config.getJSONArray("items").getJSONObject(0).put("endVersion", new EffectsViewModel().appVersion);
        config.getJSONArray("items").getJSONObject(1).put("startVersion", new EffectsViewModel().appVersion + 1);
        store.effectLoader.parseJson(config);
        assertEquals(2, ConfigVersions.effectVersion);

        EffectsViewModel model = new EffectsViewModel();
        model.loadEffectsOfType(2);
        List<EffectData> waves = model.filteredEffects.getValue();
        assertEquals(14, waves.size());              // type 19 asks for app version 1000
        assertTrue(HomeCatalogTest.find(waves, 15).isPro);
        assertFalse(HomeCatalogTest.find(waves, 7).isPro);
        assertTrue(HomeCatalogTest.find(waves, 7).newEffect);

        model.loadEffectsOfType(0);   // the bounds are inclusive: item 0 ends at this version, item 1 starts after it
        assertEquals(4, model.filteredEffects.getValue().size());
        assertEquals(0, model.filteredEffects.getValue().get(0).type);
        assertEquals(2, model.filteredEffects.getValue().get(1).type);
        // An empty list sends the store back to its built-ins for the tests that follow.
        store.effectItems.clear();
    }

    @Test
    public void trendConfigReplacesTrendsButNeedsItsCategories() throws Exception {
        ConfigRepository store = CloudStoreManager.getStoreSet();
        JSONObject config = served("trending_config.json");
        store.trendLoader.parseJson(config);
        assertEquals(3, store.trendItems.size());
        MediaItem ghost = store.trendItems.get(1);
        assertTrue(ghost.isPro());
        assertEquals(3, CategoryStore.groups.size());

        // Without "categories" parseJson throws a JSONException; the version set to 4 lets the
        // check after it show that the new version was stored before the throw.
        config.remove("categories");
        config.put("version", 4);
        assertThrows(org.json.JSONException.class, () -> store.trendLoader.parseJson(config));
        assertEquals(4, ConfigVersions.trendVersion);  // list and version were replaced before the throw
        store.trendItems.clear();
    }

    @Test
    public void theEffectListAsksTheServerAndItsFileReplacesTheBuiltIns() throws Exception {
        LocalServer.start(0);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The active network is given a Wi-Fi transport, so the shadowed ConnectivityManager
        // reports a Wi-Fi connection to the loader.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        ConfigRepository store = CloudStoreManager.getStoreSet();
        // With no stored file and an empty list the store has nothing stored, which makes
        // loadEffectsOfType fall back to the built-ins and start a download.
        store.effectLoader.getLocalFile().delete();
        store.effectItems.clear();
        // an update an earlier test left in flight never ends: its main-thread step died with that test's looper
        java.lang.reflect.Field loading = BaseStoreRepository.class.getDeclaredField("loading");
        loading.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) loading.get(store.effectLoader)).set(false);

        EffectsViewModel model = new EffectsViewModel();
        model.loadEffectsOfType(1);   // nothing stored yet: the six built-in AI styles, and a download of effect_config.json
        assertEquals(6, model.filteredEffects.getValue().size());
        // Polls for up to 800 × 25 ms = 20 s and idles the main looper each round, so the loader's
        // main-thread step can fill effectItems; the loop stops as soon as the list has items.
        for (int i = 0; i < 800 && store.effectItems.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(store.effectLoader.getLocalFile().exists());
        // Now that the file is stored, the same load reads the downloaded list instead of the
        // built-ins.
        model.loadEffectsOfType(1);
        List<EffectData> styles = model.filteredEffects.getValue();
        assertEquals(3, styles.size());   // the served file lists three styles, with ids the built-ins lack
        assertEquals("style_10003", styles.get(2).styleId);
        assertTrue(styles.get(2).isPro);
        store.effectItems.clear();
    }
}
