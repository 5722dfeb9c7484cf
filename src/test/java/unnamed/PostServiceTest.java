/*
 * Starts the local server, builds the update-check service under Robolectric, sets up its
 * preferences, runs post() once, then checks what post() left in shared preferences: a JSON reply
 * naming the app's package, an update interval of 5 and a last-post time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** The splash's update check (PostService) asks the local stand-in server and keeps its reply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostServiceTest {
    @Test
    public void theUpdateCheckStoresTheServersReply() throws Exception {
        LocalServer.start(0);
        PostService service = Robolectric.buildService(PostService.class).create().get();
        PrefsInitializer.init(service);

        service.post();

        SharedPreferences prefs = PrefsProvider.get(service);
        // With no stored reply the "{}" default parses, so the failure shows up as a missing
        // "package" key on the next line.
        JSONObject reply = new JSONObject(prefs.getString("updateinfoCode", "{}"));
        assertEquals(service.getPackageName(), reply.getString("package"));
        assertEquals(5, prefs.getInt("update_interval", 0));
        // Any time above 0 passes; the exact value is not checked.
        assertTrue(prefs.getLong("last_post_time", 0L) > 0L);
    }
}
