/*
 * Singleton that finds the node at key through JsonPaths.getNode, converts it to a primitive and
 * returns its content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonContentReader {
    public static final JsonContentReader INSTANCE = new JsonContentReader();

    private JsonContentReader() {
    }

    public final String getContentStringValue(JsonItem json, String key) {
        // Null arguments fail these checks before the try, so they throw; any exception inside the
        // try yields null instead.
        Intrinsics.checkParameterIsNotNull(json, "json");
        Intrinsics.checkParameterIsNotNull(key, "key");
        try {
            return JsonParser2.toPrimitive((SerializableValue) JsonPaths.getNode(key, json)).getContent();
        } catch (Exception e) {
            return null;
        }
    }
}
