/* Stand-in for the native library behind dev.hardstone.decode.Decoder (not available here).
 * libraryLoaded: this stand-in is always present. getAllJsonNative reads the asset files under the
 * given folder and joins them into one JSON array of their texts (the native code's decoding of
 * them is unknown). a: the native library's own check; the stand-in has none, so it stays false.
 */
package dev.hardstone.decode;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;

public final class Decoder {
    public static boolean a;
    public static boolean libraryLoaded = true;

    public static String getAllJsonNative(AssetManager assets, String folder) throws IOException {
        String[] names = assets.list(folder);
        if (names == null || names.length == 0) {
            return null;
        }
        JSONArray all = new JSONArray();
        for (String name : names) {
            try (InputStream in = assets.open(folder + "/" + name)) {
                all.put(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return all.toString();
    }
}
