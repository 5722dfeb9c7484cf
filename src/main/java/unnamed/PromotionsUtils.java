/*
 * Keeps promotion state in static fields and decides whether a promotion should show.
 * parsePromotionJson builds a PromotionBean from a JSON object and stores it in promotionsBean.
 * isPromotionActive then combines that bean's start and end dates with the weekly-subscription
 * flag and the remote promotion_enable flag. areAllPromotionAssetsReady checks that the downloaded
 * images and zips exist under the activity folder. Until parsePromotionJson has run,
 * promotionsBean is null and isPromotionActive returns false, and every asset path is fixed once
 * from getActivityPath when the class is initialized.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

public final class PromotionsUtils {
    private static final String TAG = "PromotionsUtils";
    public static final PromotionsUtilsCompanion companion = new PromotionsUtilsCompanion();
    /**
     * Refreshed from remote config by isPromotionActive, but only on calls that get past the
     * start-time check; otherwise it keeps its previous value, false at first.
     */
    public static boolean promotionEnabled;
    /**
     * Null until parsePromotionJson runs; each call stores a new bean instead of changing the old
     * one, so references taken earlier keep the older values.
     */
    public static PromotionBean promotionsBean;
    /**
     * Each asset path is computed once during class initialization by appending a file name to
     * getActivityPath, so a later change of the AppFilesDir path is not reflected in these fields.
     */
    public static final String proTopIconPath = getActivityPath() + "/icon_pro_top.webp";
    public static final String proTopMonthlyIconPath = getActivityPath() + "/icon_pro_top_monthly.webp";
    public static final String discountTopIconPath = getActivityPath() + "/icon_discount_top.webp";
    public static final String discountBottomIconPath = getActivityPath() + "/icon_discount_bottom.webp";
    public static final String discountStarOnePath = getActivityPath() + "/icon_discount_star_one.webp";
    public static final String discountStarTwoPath = getActivityPath() + "/icon_discount_star_two.webp";
    public static final String discountStarThreePath = getActivityPath() + "/icon_discount_star_three.webp";
    public static final String discountBtnBgPath = getActivityPath() + "/icon_discount_btn_bg.webp";
    public static final String settingBannerPath = getActivityPath() + "/icon_setting_banner.webp";
    public static final String resultDiscountBannerPath = getActivityPath() + "/icon_result_discount_banner.webp";
    public static final String resultProClosePath = getActivityPath() + "/icon_result_pro_close.webp";
    /**
     * The two zip archives are required by areAllPromotionAssetsReady like the images, and appear
     * in its log as buttonLottieExists and homeLottieExists.
     */
    public static final String buttonZipPath = getActivityPath() + "/button.zip";
    /**
     * proLabelIconPath and buyProDiscountIconPath are not among the files
     * areAllPromotionAssetsReady requires.
     */
    public static final String proLabelIconPath = getActivityPath() + "/icon_pro_label.webp";
    public static final String homeZipPath = getActivityPath() + "/home.zip";

    public static final String buyProDiscountIconPath = getActivityPath() + "/icon_buy_pro_discount.webp";
    /**
     * Returns true only when every gate passes, in this order: weekly subscription off, a bean
     * present, now at or after the start, promotion_enable true, and now at or before the end.
     * Example: with empty startDate and endDate both parse to 0, so the start check passes, but
     * any current time is above 0 and the end check returns false.
     */
    public static boolean isPromotionActive() {
        try {
            // If this throws, the error is only logged and the check below uses whatever value
            // weeklySubscribeEnabled already had.
            AppState.setWeeklySubscribeEnable();
        } catch (Exception e) {
            Logger4.error(TAG, "checkPromotionData: setWeeklySubscribeEnable failed", e);
        }
        // 周卡订阅开启时不显示促销
        if (AppState.weeklySubscribeEnabled) {
            Logger4.log(3, TAG, "checkPromotionData: weeklySubscribeEnable=true, skip promotion");
            return false;
        }
        final PromotionBean bean = promotionsBean;
        if (bean == null) {
            Logger4.log(3, TAG, "checkPromotionData: promotionsBean == null");
            return false;
        }
        // Both dates are reparsed from the bean's strings on every call, and an unparsable string
        // counts as 0: a bad start date is always satisfied and a bad end date always expired.
        final long bean1 = getStartDate();
        final long bean2 = getEndDate();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < bean1) {
            Logger4.log(3, TAG, "checkPromotionData: currentTimeMillis < startTime");
            return false;
        }
        // Read only after the start check, so before the promotion begins this stored flag is not
        // updated.
        promotionEnabled = getEnablePromotion();
        if (!promotionEnabled) {
            return false;
        }
        // A current time exactly equal to the end still counts as active, because only a strictly
        // later time fails.
        if (currentTimeMillis > bean2) {
            return false;
        }

        return true;
    }
    /**
     * Checks the thirteen required files, all before logging so the log line shows each result,
     * and returns true only if every one exists.
     */
    public static boolean areAllPromotionAssetsReady() {
        final boolean proTopExists = AssetUtils.fileExists(proTopIconPath);
        final boolean discountTopExists = AssetUtils.fileExists(discountTopIconPath);
        final boolean discountBottomExists = AssetUtils.fileExists(discountBottomIconPath);
        final boolean discountStarOneExists = AssetUtils.fileExists(discountStarOnePath);
        final boolean discountStarTwoExists = AssetUtils.fileExists(discountStarTwoPath);
        final boolean discountStarThreeExists = AssetUtils.fileExists(discountStarThreePath);
        final boolean settingBannerExists = AssetUtils.fileExists(settingBannerPath);
        final boolean resultDiscountBannerExists = AssetUtils.fileExists(resultDiscountBannerPath);
        final boolean resultProCloseExists = AssetUtils.fileExists(resultProClosePath);
        final boolean buttonLottieExists = AssetUtils.fileExists(buttonZipPath);
        final boolean homeLottieExists = AssetUtils.fileExists(homeZipPath);
        final boolean proTopMonthlyExists = AssetUtils.fileExists(proTopMonthlyIconPath);
        final boolean discountBtnBgExists = AssetUtils.fileExists(discountBtnBgPath);

        Logger4.log(3, "PromotionsUtils", "checkPromotionZip: proTopExists=" + proTopExists
                + " discountTopExists=" + discountTopExists
                + " discountBottomExists=" + discountBottomExists
                + " discountStarOneExists=" + discountStarOneExists
                + " discountStarTwoExists=" + discountStarTwoExists
                + " discountStarThreeExists=" + discountStarThreeExists
                + " settingBannerExists=" + settingBannerExists
                + " resultBannerExists=" + resultDiscountBannerExists
                + " resultProCloseExists=" + resultProCloseExists
                + " buttonLottieExists=" + buttonLottieExists
                + " homeLottieExists=" + homeLottieExists
                + " proTopMonthlyExists=" + proTopMonthlyExists
                + " discountBtnBgExists=" + discountBtnBgExists

        );
        return proTopExists
                && discountTopExists
                && discountBottomExists
                && discountStarOneExists
                && discountStarTwoExists
                && discountStarThreeExists
                && settingBannerExists
                && resultDiscountBannerExists
                && resultProCloseExists
                && buttonLottieExists
                && homeLottieExists
                && proTopMonthlyExists
                && discountBtnBgExists;
    }
    /**
     * Replaces promotionsBean in two passes: first with a bean of defaults (tag and sku
     * discount30, empty strings and maps, both discount switches off), then field by field from
     * json. Between the passes promotionsBean holds only those defaults. A null json gets through
     * the log line but throws at json.toString(), after the default bean has already been stored.
     */
    public static void parsePromotionJson(JSONObject json) {
        Logger4.log(3, TAG, "createByJsonObject: json=" + json);
        HashMap<String, String> titleTexts = new HashMap<>();
        HashMap<String, String> monthTitleTexts = new HashMap<>();
        HashMap<String, String> descTexts = new HashMap<>();
        HashMap<String, String> bottomTexts = new HashMap<>();
        HashMap<String, String> bottomMonthTexts = new HashMap<>();
        HashMap<String, String> buttonTexts = new HashMap<>();
        HashMap<String, String> oldYearTexts = new HashMap<>();
        HashMap<String, String> monthlyTexts = new HashMap<>();
        HashMap<String, String> weeklyTexts = new HashMap<>();
        PromotionBean bean = new PromotionBean();
        bean.discountTag = "discount30";
        bean.sku = bean.discountTag;
        bean.resultProTitleText = titleTexts;
        bean.resultProMonthTitleText = monthTitleTexts;
        bean.resultProDescText = descTexts;
        bean.resultProBottomText = bottomTexts;
        bean.resultProBottomMonthText = bottomMonthTexts;
        bean.proButtonText = buttonTexts;
        bean.countdownTextColor = "";
        bean.countdownBgColor = "";
        bean.maskStartColor = "";
        bean.maskEndColor = "";
        bean.discountPriceStartColor = "";
        bean.discountPriceCenterColor = "";
        bean.discountPriceEndColor = "";
        bean.resultProBgStartColor = "";
        bean.resultProBgEndColor = "";
        bean.startDate = "";
        bean.endDate = "";
        bean.packageUrl = "";
        bean.proOldYearText = oldYearTexts;
        bean.proMonthlyText = monthlyTexts;
        bean.proWeeklyText = weeklyTexts;
        bean.proSelectColor = "";
        bean.proUnSelectColor = "";
        bean.openMonthlyDiscount = false;
        bean.openWeeklyDiscount = false;
        promotionsBean = bean;
        String jsonStr = json.toString();

        //1、主要标签
        promotionsBean.discountTag = json.optString("discountTag", "discount30");
        // sku always equals discountTag, so a missing tag gives discount30 for both.
        promotionsBean.sku = promotionsBean.discountTag;
        //2、升级 pro 标题
        JSONObject proTitle = json.optJSONObject("resultProTitleText");
        // Each text group is copied key by key into a fresh map; optString turns non-string values
        // into their string form, and a missing key or a non-object value leaves an empty map, not
        // null.
        HashMap<String, String> titles = new HashMap<>();
        if (proTitle != null) {
            Iterator it = proTitle.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                titles.put(key, proTitle.optString(key));
            }
        }
        promotionsBean.resultProTitleText = titles;
        //3、升级 pro 月 年标题
        JSONObject proMonthTitle = json.optJSONObject("resultProMonthTitleText");
        HashMap<String, String> monthTitles = new HashMap<>();
        if (proMonthTitle != null) {
            Iterator it = proMonthTitle.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                monthTitles.put(key, proMonthTitle.optString(key));
            }
        }
        promotionsBean.resultProMonthTitleText = monthTitles;
        //4、升级 pro 描述
        JSONObject proDes = json.optJSONObject("resultProDescText");
        HashMap<String, String> descs = new HashMap<>();
        if (proDes != null) {
            Iterator it = proDes.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                descs.put(key, proDes.optString(key));
            }
        }
        promotionsBean.resultProDescText = descs;
        //5、升级 pro 底部描述
        JSONObject bottomDes = json.optJSONObject("resultProBottomText");
        HashMap<String, String> bottoms = new HashMap<>();
        if (bottomDes != null) {
            Iterator it = bottomDes.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                bottoms.put(key, bottomDes.optString(key));
            }
        }
        promotionsBean.resultProBottomText = bottoms;

        //6、升级 pro 底部描述 月 年
        JSONObject bottomMonthDes = json.optJSONObject("resultProBottomMonthText");
        HashMap<String, String> bottomMonths = new HashMap<>();
        if (bottomMonthDes != null) {
            Iterator it = bottomMonthDes.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                bottomMonths.put(key, bottomMonthDes.optString(key));
            }
        }
        promotionsBean.resultProBottomMonthText = bottomMonths;
        //7、pro 按钮文案
        JSONObject proButtonText = json.optJSONObject("proButtonText");
        HashMap<String, String> buttons = new HashMap<>();
        if (proButtonText != null) {
            Iterator it = proButtonText.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                buttons.put(key, proButtonText.optString(key));
            }
        }
        promotionsBean.proButtonText = buttons;
        //8、活动倒计时文字颜色
        promotionsBean.countdownTextColor = json.optString("countdownTextColor");
        //9、活动倒计时背景色
        promotionsBean.countdownBgColor = json.optString("countdownBgColor");
        //10、 限时优惠蒙版开始颜色
        promotionsBean.maskStartColor = json.optString("maskStartColor");
        //11、 限时优惠蒙版结束颜色
        promotionsBean.maskEndColor = json.optString("maskEndColor");
        //12、 折扣价格开始颜色
        promotionsBean.discountPriceStartColor = json.optString("discountPriceStartColor");
        //13、 折扣价格中间颜色
        promotionsBean.discountPriceCenterColor = json.optString("discountPriceCenterColor");
        //14、 折扣价格结束颜色
        promotionsBean.discountPriceEndColor = json.optString("discountPriceEndColor");
        //15、 pro 背景开始颜色
        promotionsBean.resultProBgStartColor = json.optString("resultProBgStartColor");
        //16、 pro 背景结束颜色
        promotionsBean.resultProBgEndColor = json.optString("resultProBgEndColor");
        //17、 活动开始时间
        promotionsBean.startDate = json.optString("startDate");
        //18、 活动结束时间
        promotionsBean.endDate = json.optString("endDate");
        //19、 下载包 地址，相对地址前补上基础地址
        String dataUrl = json.optString("packageURL");
        // The colors and dates above use optString with no fallback, so a missing key gives an
        // empty string; startDate and endDate must match yyyy-MM-dd HH:mm:ss to be used by
        // isPromotionActive. A packageURL that is not blank and does not start with http is
        // prefixed with FontResources.fallbackFont, so pkg/a.zip becomes fallbackFont followed by
        // pkg/a.zip; since only the prefix is tested, https addresses stay unchanged, and a blank
        // value stays blank.
        if (!dataUrl.trim().isEmpty() && !dataUrl.startsWith("http")) {
            dataUrl = FontResources.fallbackFont + dataUrl;
        }
        promotionsBean.packageUrl = dataUrl;
        //20、 pro 年 月 周价格文案
        JSONObject proOldYear = json.optJSONObject("proOldYearText");
        HashMap<String, String> oldYear = new HashMap<>();
        if (proOldYear != null) {
            Iterator it = proOldYear.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                oldYear.put(key, proOldYear.optString(key));
            }
        }
        promotionsBean.proOldYearText = oldYear;
        JSONObject proMonthly = json.optJSONObject("proMonthlyText");
        HashMap<String, String> monthly = new HashMap<>();
        if (proMonthly != null) {
            Iterator it = proMonthly.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                monthly.put(key, proMonthly.optString(key));
            }
        }
        promotionsBean.proMonthlyText = monthly;
        JSONObject proWeekly = json.optJSONObject("proWeeklyText");
        HashMap<String, String> weekly = new HashMap<>();
        if (proWeekly != null) {
            Iterator it = proWeekly.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                weekly.put(key, proWeekly.optString(key));
            }
        }
        // The selection colors and discount switches below fall back to an empty string and false
        // when their keys are missing.
        promotionsBean.proWeeklyText = weekly;
        //21、 proSelectColor
        promotionsBean.proSelectColor = json.optString("proSelectColor");
        //22、 proUnSelectColor
        promotionsBean.proUnSelectColor =  json.optString("proUnSelectColor");
        //23、 openMonthlyDiscount
        promotionsBean.openMonthlyDiscount =  json.optBoolean("openMonthlyDiscount");
        //24、 openWeeklyDiscount
        promotionsBean.openWeeklyDiscount =  json.optBoolean("openWeeklyDiscount");
    }
    public static boolean promotionInitialized = false;
    public static boolean promotionLoaded;

    /**
     * Builds a path in the MagicBg folder of the app files directory by passing the base path,
     * folder and child name to DialogFactory.join; unlike the asset fields it is computed on every
     * call.
     */
    public static String getMagicBgPath(String childPath) {
        return DialogFactory.join(AppFilesDir.getPath(), "/MagicBg/", childPath);
    }
    /**
     * Base folder for every promotion asset, read once per path field during class initialization.
     */
    public static String getActivityPath() {
        return AppFilesDir.getPath().concat("/activity");
    }
    /**
     * Only an IllegalStateException from RemoteConfig is caught; it is logged as remote config not
     * being initialized and turns into false, while other exceptions reach the caller.
     */
    private static boolean getEnablePromotion() {
        boolean enabled;
        try {
            enabled = RemoteConfig.getInstance().getBoolean("promotion_enable");
        } catch (IllegalStateException e) {
            Logger4.error("PromotionsUtils", "enablePromotion: FirebaseRemoteConfig not initialized", e);
            enabled = false;
        }

        boolean promotionEnable = enabled;
        Logger4.log(3, TAG, "enablePromotion: " + promotionEnable);
        return promotionEnable;
    }
    /**
     * Parses endDate as yyyy-MM-dd HH:mm:ss in the default locale and time zone, creating a
     * formatter per call so no SimpleDateFormat instance is shared. Any failure, including an
     * empty or null string, is printed and leaves the result at 0. promotionsBean must be
     * non-null, which isPromotionActive checks first.
     */
    private static long getEndDate() {
        final String dateStr1 = promotionsBean.endDate;
        final SimpleDateFormat date1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long endTime = 0L;
        try {
            final Date date = date1.parse(dateStr1);
            if (date != null) {
                endTime = date.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return endTime;
    }
    /**
     * Same parsing as getEndDate, applied to startDate; the 0 returned on failure makes the start
     * check in isPromotionActive always pass.
     */
    private static long getStartDate() {
        final String startDateStr = promotionsBean.startDate;
        final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        long startTime = 0L;
        try {
            final Date date = timeFormat.parse(startDateStr);
            if (date != null) {
                startTime = date.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startTime;
    }

}
