package unnamed;

import android.content.Context;
import android.net.Uri;

/** Finds the page a web referrer link points back to (its "url" parameter), or the link itself. */
public final class ReferrerResolver {
    public String resolve(Context context, String url) {
        try {
            String origin = Uri.parse(url).getQueryParameter("url");
            return origin != null ? origin : url;
        } catch (Throwable th) {
            return null;
        }
    }
}
