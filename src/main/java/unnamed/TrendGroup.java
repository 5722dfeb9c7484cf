package unnamed;

import com.video.timewarp.domain.MediaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One tab of the Trending page: an entry of the "categories" array of trending_config.json and the
 * templates filed under it.
 */
public final class TrendGroup {
    public String id = "";
    public String type = "";
    public final Map<String, String> titles = new HashMap<>();
    public List<MediaItem> trends = new ArrayList<>();

    public TrendGroup(JSONObject json) {
        if (json == null) {
            return;
        }
        id = json.optString("id");
        type = json.optString("type");
        JSONObject titleMap = json.optJSONObject("titles");
        if (titleMap != null) {
            Iterator<String> keys = titleMap.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                titles.put(key, titleMap.optString(key));
            }
        }
    }
}
