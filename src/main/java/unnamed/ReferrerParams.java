package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Where install attributions are sent (the key) and how one attribution is written. */
public final class ReferrerParams {
    public final String key;

    public ReferrerParams(String key) {
        this.key = key;
    }

    public static JSONObject buildAttr(int type, int source, String value) {
        JSONObject attr = new JSONObject();
        try {
            attr.put("type", type);
            attr.put("source", source);
            attr.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attr;
    }
}
