package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Home's day bookkeeping: whether the magic guide is on (remote config) and whether the day changed since the last start. */
public final class DateHelper {
    public static boolean guideEnabled;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /** Whether today differs from the day the trend pop-up was last shown. */
    public static boolean isDayChanged() {
        String last = AppDataStore.getStringFrom(AppDataStore.instance,
                (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.trendPopDateKey.getValue());
        return !dateFormat.format(new Date()).equals(last);
    }
}
