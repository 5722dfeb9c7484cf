package unnamed;

import android.content.Context;

/** The ads profile: values kept in the app's shared preferences under their key's name. */
public final class ProfileUtils {
    public static String getString(Context context, ProfileKey key) {
        return PrefsProvider.get(context).getString(key.name(), "");
    }
}
