package unnamed;

/** Bundled videos are app resources (android.resource://...); other urls are paths on the CDN. */
public final class UrlUtils {
    public static boolean isLocalResource(String url) {
        return url != null && url.startsWith("android.resource://");
    }
}
