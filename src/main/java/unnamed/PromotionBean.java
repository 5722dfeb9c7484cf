/*
 * A plain holder for a promotion's texts, colors, dates and switches. Localized texts are
 * per-language maps, and every getter resolves them through one shared lookup. The monthly and
 * yearly getters are aliases of the format getters.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The cloud promotion (promotion_activity_config.json) as PromotionsUtils.parsePromotionJson fills it. */
public final class PromotionBean {
    public String discountTag;
    /** The promotion's offer id as the background Pro page reads it (the same as discountTag). */
    public String sku;
    public HashMap<String, String> resultProTitleText;
    public HashMap<String, String> resultProMonthTitleText;
    public HashMap<String, String> resultProDescText;
    public HashMap<String, String> resultProBottomText;
    public HashMap<String, String> resultProBottomMonthText;
    public HashMap<String, String> proButtonText;
    public String countdownTextColor;
    public String countdownBgColor;
    public String maskStartColor;
    public String maskEndColor;
    public String discountPriceStartColor;
    public String discountPriceCenterColor;
    public String discountPriceEndColor;
    public String resultProBgStartColor;
    public String resultProBgEndColor;
    /**
     * startDate and endDate are kept as raw strings, and nothing here parses them.
     */
    public String startDate;
    public String endDate;
    public String packageUrl;
    public HashMap<String, String> proOldYearText;
    public HashMap<String, String> proMonthlyText;
    public HashMap<String, String> proWeeklyText;
    public String proSelectColor;
    public String proUnSelectColor;
    /**
     * Both discount switches stay false unless they are set.
     */
    public boolean openMonthlyDiscount;
    public boolean openWeeklyDiscount;

    /** The text of a language map for the device language, else English, else "". */
    static String text(Map<String, String> texts) {
        // A missing map gives an empty string, so every getter returns a non-null value.
        if (texts == null) {
            return "";
        }
        // The lookup uses the bare language code of the default locale, so French in France looks
        // up "fr" and the region is ignored.
        String value = texts.get(Locale.getDefault().getLanguage());
        if (value == null) {
            // English is the fallback when the device language has no entry. If English is missing
            // too, the result is empty.
            value = texts.get("en");
        }
        return value != null ? value : "";
    }

    public String getYearProOnlyFormat() {
        return text(resultProTitleText);
    }

    public String getMonthProOnlyFormat() {
        return text(resultProMonthTitleText);
    }

    public String getJoinTip() {
        return text(resultProDescText);
    }

    public String getYearTipFormat() {
        return text(resultProBottomText);
    }

    public String getMonthTipFormat() {
        return text(resultProBottomMonthText);
    }

    /**
     * The monthly and yearly title and tip getters return the same text as their format
     * counterparts.
     */
    public String getMonthlyTitle() {
        return getMonthProOnlyFormat();
    }

    public String getYearlyTitle() {
        return getYearProOnlyFormat();
    }

    public String getMonthlyTip() {
        return getMonthTipFormat();
    }

    public String getYearlyTip() {
        return getYearTipFormat();
    }
}
