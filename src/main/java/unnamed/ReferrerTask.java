package unnamed;

import android.content.Context;

/** Resolves the web referrer of this install and keeps it for the Flutter module. */
public final class ReferrerTask implements Runnable {
    public final Context context;

    public ReferrerTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        String origin = new ReferrerResolver().resolve(context, ReferrerManager.sourceId);
        if (origin != null && CoroutineUtils.isSupportedUrl(origin)) {
            ReferrerManager.prefs(context).edit().putString("web_referrer", origin).apply();
            AdManager2.putValue(context, "web_referrer", origin);
        }
    }
}
