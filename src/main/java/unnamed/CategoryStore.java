package unnamed;

import com.video.timewarp.MyApp;
import com.video.timewarp.domain.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The trend groups (tabs of the Trending page), rebuilt from the "categories" of trending_config.json.
 * A group of type "all" holds every template; any other group holds the templates whose category is
 * its id.
 */
public final class CategoryStore {
    public static final Object lock = new Object();
    public static final Object instance = lock;
    public static final CopyOnWriteArrayList<TrendGroup> groups = new CopyOnWriteArrayList<>();

    public static void load(JSONArray categories) {
        List<MediaItem> templates = new MediaPlaylistLoader(MyApp.AppScopes.getAppContext()).loadItems(true);
        ArrayList<TrendGroup> loaded = new ArrayList<>();
        for (int i = 0; i < categories.length(); i++) {
            JSONObject json = categories.optJSONObject(i);
            if (json == null) {
                continue;
            }
            TrendGroup group = new TrendGroup(json);
            for (MediaItem item : templates) {
                if ("all".equals(group.type) || group.id.equals(item.getCategory())) {
                    group.trends.add(item);
                }
            }
            loaded.add(group);
        }
        synchronized (lock) {
            groups.clear();
            groups.addAll(loaded);
        }
    }

    /** The templates of the media page (the four bundled ones while no config is loaded). */
    public static List<MediaItem> createDefaultTemplates() {
        return new MediaPlaylistLoader(MyApp.AppScopes.getAppContext()).loadItems(false);
    }
}
