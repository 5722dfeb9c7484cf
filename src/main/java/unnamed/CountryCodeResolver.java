/*
 * Resolves a country code from four sources in turn: the stored "ad_country_code" preference, the
 * SIM country, the first system locale and the JVM default locale. The first non-empty value wins,
 * and a log line names its source. Each step turns null into "", so a later step runs only when
 * every earlier one gave nothing. The result is upper-cased.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public final class CountryCodeResolver {

    public static CountryCache cache;
    public static int connectTimeout = 10;
    public static int readTimeout = 10;
    public static int writeTimeout = 10;
    public static int pingInterval = 10;
    /**
     * Returns the country code from the stored setting, the SIM, the system locale
     * or the default locale, in that order.
     * @param context Context used to reach the telephony service
     * @return The upper-case country code, or an empty string if none was found
     */
    public static String resolveCountryCode(Context context) {
        String fallback = "";
        // An empty stored value moves on to the SIM lookup.
        String country = PrefsProvider.getString("ad_country_code", "");
        if (TextUtils.isEmpty(country)) {
            country = "";
        }

        if (!TextUtils.isEmpty(country)) {
            Log.e("country_code", country.concat(", firebase"));
        } else {
            try {
                // Any failure here falls through to the locale sources.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    // Gives an ISO country code from the SIM. It can be empty when no SIM is
                    // present, and the next step then runs.
                    country = telephonyManager.getSimCountryIso();
                    if (TextUtils.isEmpty(country)) {
                        country = "";
                    }
                } else {
                    country = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                country = "";
            }

            if (!TextUtils.isEmpty(country)) {
                Log.e("country_code", country + ", sim");
            } else {
                try {
                    // Resources.getSystem() reads the device configuration, not the app's own
                    // resources, so the locale is the system one.
                    LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                    Object holder = LocaleListHolder.INSTANCE;
                    if (locales.size() > 0) {
                        country = locales.get(0).getCountry();
                        if (TextUtils.isEmpty(country)) {
                            country = "";
                        }
                    } else {
                        country = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    country = "";
                }

                if (!TextUtils.isEmpty(country)) {
                    Log.e("country_code", country + ", sysLocal");
                } else {
                    Locale locale = Locale.getDefault();
                    // If the default locale has no country either, country stays "" and the log
                    // still reads ", local".
                    if (locale == null || TextUtils.isEmpty(country = locale.getCountry())) {
                        country = "";
                    }
                    Log.e("country_code", country + ", local");
                }
            }
        }

        // Locale.ROOT keeps the upper-casing free of locale-specific rules, so "us" always becomes
        // "US". With no source found, the empty fallback is returned.
        return !TextUtils.isEmpty(country) ? country.toUpperCase(Locale.ROOT) : fallback;
    }
}
