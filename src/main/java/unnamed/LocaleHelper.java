package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The app's languages and a context in one of them (LanguageUtils) under the names BaseActivity uses. */
public final class LocaleHelper {
    public static final ArrayList supportedLocales = LanguageUtils.languageNames;

    public static Context wrapContext(int position, Context context) {
        return LanguageUtils.changeLanguage(position, context);
    }
}
