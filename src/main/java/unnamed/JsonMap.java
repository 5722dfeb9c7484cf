package unnamed;

import java.util.HashMap;

/** A JSON object read into a map (MiscUtils.toMap). */
public final class JsonMap extends HashMap<String, Object> {
}
