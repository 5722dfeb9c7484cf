/*
 * Maps a language position, or the system language, to a Locale and records the chosen name and
 * locale through AppDataStore. It then applies the locale either to a new configuration context or
 * to the application's resources and the process default. Positions index languageNames, whose
 * order matches getLanguageCodes; a negative position means no choice and falls back to matching
 * Locale.getDefault(). changeLanguage and applyLocale both go through getLocaleFor, so every apply
 * also stores the choice. Because applyLocale replaces the default locale, a later
 * negative-position lookup matches the locale last applied, not the one the device started with.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Locale;

public final class LanguageUtils {
    /**
     * Display names for the selectable languages, in position order. Index i pairs with
     * getLanguageCodes()[i], and getLocaleFor switches on these exact strings. The list is public
     * and mutable, so any entry added to it also needs a case in getLocaleFor.
     */
    public static final ArrayList languageNames = new ArrayList();
    public static int version;
    public static ArrayList cachedLocales;
    /** The language screen's list (LanguageItem), kept once built. */
    public static ArrayList languageBeans;

    static {
        // Each entry added here has a matching case in getLocaleFor's switch, so positions 0 to 26
        // never reach its default branch; the order must stay in step with getLanguageCodes.
        languageNames.add("English"); // 0
        languageNames.add("Dansk"); // 1
        languageNames.add("Deutsch"); // 2
        languageNames.add("Espa\u00f1ol"); // 3
        languageNames.add("Fran\u00e7ais"); // 4
        languageNames.add("\u0939\u093f\u0928\u094d\u0926\u0940"); // 5
        languageNames.add("Italiano"); // 6
        languageNames.add("\u65e5\u672c\u8a9e"); // 7
        languageNames.add("\ud55c\uad6d\uc5b4"); // 8
        languageNames.add("Bahasa Melayu"); // 9
        languageNames.add("Nederlands"); // 10
        languageNames.add("Polski"); // 11
        languageNames.add("Portugu\u00eas"); // 12
        languageNames.add("Rom\u00e2n\u0103"); // 13
        languageNames.add("\u0420\u0443\u0441\u0441\u043a\u0438\u0439"); // 14
        languageNames.add("Sloven\u010dina"); // 15
        languageNames.add("Svenska"); // 16
        languageNames.add("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430"); // 17
        languageNames.add("\u0627\u0644\u0639\u0631\u0628\u064a\u0629"); // 18
        languageNames.add("\u7b80\u4f53\u4e2d\u6587"); // 19
        languageNames.add("\u7e41\u9ad4\u4e2d\u6587"); // 20
        languageNames.add("Bahasa Indonesia"); // 21
        languageNames.add("\u0e44\u0e17\u0e22"); // 22
        languageNames.add("T\u00fcrk\u00e7e"); // 23
        languageNames.add("Ti\u1ebfng Vi\u1ec7t"); // 24
        languageNames.add("\u010ce\u0161tina"); // 25
        languageNames.add("\u05e2\u05b4\u05d1\u05b0\u05e8\u05b4\u05d9\u05ea"); // 26

        cachedLocales = new ArrayList();
        version = 0;
    }

    /**
     * Change the language for the given context
     * @param position - language position
     * @param context - Context
     * @return Context
     */
    public static Context changeLanguage(int position, Context context) {
        // Sets the resolved locale on the current resources configuration, then builds a context
        // from it. The caller must use the returned context to get resources in the new language.
        try {
            final Resources resources = context.getResources();
            final Configuration config = resources.getConfiguration();
            // getLocaleFor also stores the choice, so that write stays even if a later step fails.
            config.setLocale(getLocaleFor(position, context));
            // createConfigurationContext leaves the original context as it was and returns a new
            // one carrying config.
            context = context.createConfigurationContext(config);
            context.getResources().updateConfiguration(config, null);
            return context;
        } catch (Exception ex) {
            Logger4.logError("LanguageUtils", "changeLanguage", ex);
        }

        return context;
    }

    /**
     * Resolve the locale for the language at the given position and store the choice
     *
     * @param position string array position
     * @param ctx      app context
     */
    public static Locale getLocaleFor(int position, Context ctx) {
        Locale newLocale = null;
        // Only the language part of the default locale is compared, so en_US and en_GB both match
        // English; the country matters only for Chinese.
        String current = Locale.getDefault().getLanguage();

        final Locale currentDefault = Locale.getDefault();
        // This name is stored only for a negative position; for positions 0 and up, the stored
        // name comes from languageNames instead.
        String languageName = "English";

        // A negative position, such as -1, means no language was picked.
        if (position < 0) {
            // No language chosen, match the system language
            if (current.equalsIgnoreCase(Locale.ENGLISH.getLanguage())) {
                languageName = "English";
                newLocale = Locale.ENGLISH;
            } else if (current.equalsIgnoreCase(new Locale("da").getLanguage())) {
                languageName = "Dansk";
                newLocale = new Locale("da");
            } else if (current.equalsIgnoreCase(Locale.GERMANY.getLanguage())) {
                languageName = "Deutsch";
                // Any German system locale maps to Locale.GERMANY, so the country becomes Germany.
                newLocale = Locale.GERMANY;
            } else if (current.equalsIgnoreCase(new Locale("es").getLanguage())) {
                languageName = "Espa\u00f1ol";
                newLocale = new Locale("es");
            } else if (current.equalsIgnoreCase(Locale.FRENCH.getLanguage())) {
                languageName = "Fran\u00e7ais";
                newLocale = Locale.FRENCH;
            } else if (current.equalsIgnoreCase(new Locale("hi").getLanguage())) {
                languageName = "\u0939\u093f\u0928\u094d\u0926\u0940";
                newLocale = new Locale("hi");
            } else if (current.equalsIgnoreCase(new Locale("it").getLanguage())) {
                languageName = "Italiano";
                newLocale = new Locale("it");
            } else if (current.equalsIgnoreCase(Locale.JAPANESE.getLanguage())) {
                languageName = "\u65e5\u672c\u8a9e";
                newLocale = Locale.JAPANESE;
            } else if (current.equalsIgnoreCase(Locale.KOREAN.getLanguage())) {
                languageName = "\ud55c\uad6d\uc5b4";
                newLocale = Locale.KOREAN;
            } else if (current.equalsIgnoreCase(new Locale("ms").getLanguage())) {
                languageName = "Bahasa Melayu";
                newLocale = new Locale("ms");
            } else if (current.equalsIgnoreCase(new Locale("nl").getLanguage())) {
                languageName = "Nederlands";
                newLocale = new Locale("nl");
            } else if (current.equalsIgnoreCase(new Locale("pl").getLanguage())) {
                languageName = "Polski";
                newLocale = new Locale("pl");
            } else if (current.equalsIgnoreCase(new Locale("pt", "PT").getLanguage())) {
                languageName = "Portugu\u00eas";
                newLocale = new Locale("pt", "PT");
            } else if (current.equalsIgnoreCase(new Locale("ro").getLanguage())) {
                languageName = "Rom\u00e2n\u0103";
                newLocale = new Locale("ro");
            } else if (current.equalsIgnoreCase(new Locale("ru").getLanguage())) {
                languageName = "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";
                newLocale = new Locale("ru");
            } else if (current.equalsIgnoreCase(new Locale("sk").getLanguage())) {
                languageName = "Sloven\u010dina";
                newLocale = new Locale("sk");
            } else if (current.equalsIgnoreCase(new Locale("sv").getLanguage())) {
                languageName = "Svenska";
                newLocale = new Locale("sv");
            } else if (current.equalsIgnoreCase(new Locale("uk").getLanguage())) {
                languageName = "\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430";
                newLocale = new Locale("uk");
            } else if (current.equalsIgnoreCase(new Locale("ar").getLanguage())) {
                languageName = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629";
                newLocale = new Locale("ar");
            } else if (current.equalsIgnoreCase("zh")) {
                // Chinese - simplified or traditional?
                if (currentDefault.getCountry().equalsIgnoreCase(Locale.SIMPLIFIED_CHINESE.getCountry())) {
                    languageName = "\u7b80\u4f53\u4e2d\u6587";
                    newLocale = Locale.SIMPLIFIED_CHINESE;
                } else {
                    languageName = "\u7e41\u9ad4\u4e2d\u6587";
                    newLocale = Locale.TRADITIONAL_CHINESE;
                }
            } else if (current.equalsIgnoreCase(new Locale("in").getLanguage())) {
                languageName = "Indonesia";
                newLocale = new Locale("in");
            } else if (current.equalsIgnoreCase(new Locale("th").getLanguage())) {
                languageName = "\u0e44\u0e17\u0e22";
                newLocale = new Locale("th");
            } else if (current.equalsIgnoreCase(new Locale("tr").getLanguage())) {
                languageName = "T\u00fcrk\u00e7e";
                newLocale = new Locale("tr");
            } else if (current.equalsIgnoreCase(new Locale("vi").getLanguage())) {
                languageName = "Ti\u1ebfng Vi\u1ec7t";
                newLocale = new Locale("vi");
            } else if (current.equalsIgnoreCase(new Locale("cs").getLanguage())) {
                languageName = "\u010ce\u0161tina";
                newLocale = new Locale("cs");
            } else if (current.equalsIgnoreCase(new Locale("iw").getLanguage())) {
                languageName = "\u05e2\u05b4\u05d1\u05b0\u05e8\u05b4\u05d9\u05ea";
                newLocale = new Locale("iw");
            } else {
                // Keep the system locale, stored under the English name
                languageName = "English";
                // A system locale such as el_GR is returned unchanged, country included, so el_GR
                // is what gets stored as the locale.
                newLocale = currentDefault;
            }
        } else {
            // Found matching locale
            switch (languageNames.get(position).toString()) {
                case "English":
                    newLocale = Locale.ENGLISH;
                    break;
                case "Dansk":
                    newLocale = new Locale("da");
                    break;
                case "Deutsch":
                    newLocale = Locale.GERMANY;
                    break;
                case "Espa\u00f1ol":
                    newLocale = new Locale("es");
                    break;
                case "Fran\u00e7ais":
                    newLocale = Locale.FRENCH;
                    break;
                case "Italiano":
                    newLocale = new Locale("it");
                    break;
                case "Magyar":
                    newLocale = new Locale("hu");
                    break;
                case "Nederlands":
                    newLocale = new Locale("nl");
                    break;
                case "Polski":
                    newLocale = new Locale("pl");
                    break;
                case "Portugu\u00eas":
                    newLocale = new Locale("pt", "PT");
                    break;
                case "Portugu\u00eas (Portugal)":
                    newLocale = new Locale("pt", "BR");
                    break;
                case "Sloven\u010dina":
                    newLocale = new Locale("sk");
                    break;
                case "Svenska":
                    newLocale = new Locale("sv");
                    break;
                case "T\u00fcrk\u00e7e":
                    newLocale = new Locale("tr");
                    break;
                case "\u0420\u0443\u0441\u0441\u043a\u0438\u0439":
                    newLocale = new Locale("ru");
                    break;
                case "\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430":
                    newLocale = new Locale("uk");
                    break;
                case "\u0627\u0644\u0639\u0631\u0628\u064a\u0629":
                    newLocale = new Locale("ar");
                    break;
                case "\u0627\u0631\u062f\u0648 \u0632\u0628\u0627\u0646":
                    newLocale = new Locale("ur");
                    break;
                case "\u0641\u0627\u0631\u0633\u06cc":
                    newLocale = new Locale("fa");
                    break;
                case "\u0939\u093f\u0928\u094d\u0926\u0940":
                    newLocale = new Locale("hi");
                    break;
                case "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22":
                    newLocale = new Locale("th", "TH");
                    break;
                case "Vi\u1ec7t":
                    newLocale = new Locale("vi");
                    break;
                case "\u65e5\u672c\u8a9e":
                    newLocale = Locale.JAPANESE;
                    break;
                case "\ud55c\uad6d\uc5b4":
                    newLocale = Locale.KOREAN;
                    break;
                case "\u7b80\u4f53\u4e2d\u6587":
                    newLocale = Locale.SIMPLIFIED_CHINESE;
                    break;
                case "\u7e41\u9ad4\u4e2d\u6587":
                    newLocale = Locale.TRADITIONAL_CHINESE;
                    break;
                case "Bahasa Melayu":
                    newLocale = new Locale("ms");
                    break;
                case "\u010ce\u0161tina":
                    newLocale = new Locale("cs");
                    break;
                case "Ti\u1ebfng Vi\u1ec7t":
                    newLocale = new Locale("vi");
                    break;
                case "\u0e44\u0e17\u0e22":
                    newLocale = new Locale("th");
                    break;
                case "Bahasa Indonesia":
                    newLocale = new Locale("in");
                    break;
                case "\u0388\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac":
                    newLocale = new Locale("el");
                    break;
                case "Rom\u00e2n\u0103":
                    newLocale = new Locale("ro");
                    break;
                case "shqiptar":
                    newLocale = new Locale("sq");
                    break;
                case "Hrvatska":
                    newLocale = new Locale("hr");
                    break;
                case "\u0411\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438":
                    newLocale = new Locale("bg");
                    break;
                case "\u0421\u0440\u043f\u0441\u043a\u0430":
                    newLocale = new Locale("sr");
                    break;
                case "\u05e2\u05b4\u05d1\u05b0\u05e8\u05b4\u05d9\u05ea":
                    newLocale = new Locale("iw");
                    break;
                case "\u043c\u0430\u043a\u0435\u0434\u043e\u043d\u0441\u043a\u0438":
                    newLocale = new Locale("mk");
                    break;
                default:
                    // Reached only for a name with no case; it keeps the context's current
                    // configuration locale.
                    newLocale = ctx.getResources().getConfiguration().locale;
                    break;
            }
        }

        // save language
        String applicationLanguageName = position < 0 ? languageName : "";

        if (position < languageNames.size() && position >= 0) {
            applicationLanguageName = languageNames.get(position).toString();
        }

        if (TextUtils.isEmpty(AppDataStore.getStringByName(Strings.key("", ""), ""))) {
            AppDataStore.putStringByName(Strings.key("", ""), applicationLanguageName);
        }

        AppDataStore.putStringByName(Strings.key("", ""), applicationLanguageName);
        // The locale is saved in Locale.toString form, such as en for Locale.ENGLISH or zh_CN for
        // SIMPLIFIED_CHINESE.
        AppDataStore.putStringByName(Strings.key("", ""), newLocale.toString());

        return newLocale;
    }

    /**
     * Applies the resolved locale process-wide: it becomes the default Locale and LocaleList and
     * is set on the application resources' configuration, so later resource lookups through the
     * application context use it.
     */
    public static void applyLocale(int position, Context ctx) {
            Resources resources = ctx.getApplicationContext().getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            Locale newLocale = getLocaleFor(position, ctx);
            // Both the older locale field and the locale list are set, so code that reads either
            // one sees the new language.
            conf.locale = newLocale;
            LocaleList localeList = new LocaleList(newLocale);
            LocaleList.setDefault(localeList);
            conf.setLocales(localeList);
            ctx.getApplicationContext().createConfigurationContext(conf);
            // After this, getLocaleFor with a negative position matches against this locale
            // instead of the device's.
            Locale.setDefault(newLocale);
            // The change reaches the application resources here, along with the current display
            // metrics.
            resources.updateConfiguration(conf, dm);
    }

    /** The language codes (as AppSystemUtils.getLanguageCode gives them) in the order of languageNames. */
    public static String[] getLanguageCodes() {
        // Returns a fresh array of 27 codes each call, one per languageNames entry at the same
        // index, so a caller's changes to it do not carry over.
        return new String[]{"en", "da", "de", "es", "fr", "hi", "it", "ja", "ko", "ms", "nl", "pl", "pt", "ro", "ru", "sk",
                "sv", "uk", "ar", "zh_CN", "zh_TW", "in", "th", "tr", "vi", "cs", "iw"};
    }

    public static String[] getLanguageNames() {
        // Copies the current list into a new String array, so later changes to languageNames do
        // not show up in it.
        return (String[]) languageNames.toArray(new String[languageNames.size()]);

    }
}
