/*
 * Stand-in for the native a.bd.jniutils.TokenUtils (its library can't be had). It encrypts the
 * request JSON of the app's encrypted API and decrypts the "data" of the replies, in the format the
 * local stand-in server (stubs/localserver/AppApi) reads and writes:
 * payload = "<timestamp>.<base64 of the UTF-8 text XOR SHA-256(timestamp) repeated>"; the reply
 * "data" is the base64 part alone, made with the request's timestamp. The key argument of the
 * native call is not used here.
 */
package a.bd.jniutils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import kotlin.Pair;

public final class TokenUtils {
    public static final TokenUtils INSTANCE = new TokenUtils();
    /** The same instance, as some callers name it. */
    public static final TokenUtils a = INSTANCE;

    private TokenUtils() {
    }

    /** Returns (payload to send, timestamp to decrypt the reply with), or null on failure. */
    public static Pair<String, Long> encrypt(Context context, int key, String json) {
        return encrypt(context, String.valueOf(key), json);
    }

    public static Pair<String, Long> encrypt(Context context, String key, String json) {
        if (json == null) {
            return null;
        }
        long timestamp = System.currentTimeMillis();
        return new Pair<>(timestamp + "." + seal(timestamp, json), timestamp);
    }

    public static String decrypt(long timestamp, String data) {
        try {
            return new String(xor(timestamp, Base64.getDecoder().decode(data.trim())), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** decrypt, as some callers name it. */
    public String a(long timestamp, String data) {
        return decrypt(timestamp, data);
    }

    public static String getToken(Context context, String uuid) {
        return seal(0L, uuid);
    }

    public static String seal(long timestamp, String text) {
        return Base64.getEncoder().encodeToString(xor(timestamp, text.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] xor(long timestamp, byte[] bytes) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(String.valueOf(timestamp).getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                out[i] = (byte) (bytes[i] ^ key[i % key.length]);
            }
            return out;
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
