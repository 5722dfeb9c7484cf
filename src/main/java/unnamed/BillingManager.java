/*
 * Coordinates Play Billing purchases for the "pro" subscription and the consumable
 * magic-background products through BillingClientWrapper, keeping all state in static fields.
 * Product queries fill two caches, productDetailsMap for "pro" and magicBgSkuDetails for the
 * magicbg ids, and retry failed queries through retryQuery with a doubling delay before posting
 * the error to the main thread. For non-Pro products, BuyListener sets pendingSkuData and
 * buyActivityRef before launching the billing flow, and PurchaseListener reads those fields when
 * the result arrives. Owned-purchase queries save the Pro purchase token and mark the user
 * subscribed, while consumePurchase consumes only magic-background purchases.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.video.timewarp.MyApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no instance state; instance and Companion name one object, which is passed as the receiver
 * to retryQuery, grantVideoNum and the retry function references, while every other member is
 * static.
 */
public final class BillingManager {

    public static final BillingManager instance = new BillingManager();
    public static final BillingManager Companion = instance;

    // ========== 常量 ==========


    /** 需要重试的错误码 */
    public static final Set<Integer> retryErrorCodes = new HashSet<>(Arrays.asList(-1, -3, 2));

    // ========== 状态 ==========

    /** Pro 订阅商品详情缓存（productId → ProductDetails） */
    public static final LinkedHashMap productDetailsMap = new LinkedHashMap();
    /** 魔法背景商品详情缓存（productId → ProductDetails） */
    public static final LinkedHashMap magicBgSkuDetails = new LinkedHashMap();

    /** 当前购买来源 */
    public static String entrySource = "HomePro";

    /** 当前购买的商品信息 */
    public static ProductData2 pendingSkuData;

    /** 购买成功后是否发放视频次数 */
    public static boolean pendingVideoNumGrant;

    /** Reset by the discount page when it opens (no purchase or restore of it is under way). */
    public static boolean pendingPurchase;
    /**
     * Paired with pendingPurchase; no method in this class reads or writes either flag.
     */
    public static boolean pendingRestore;

    /** 新引导打点标志（NewGuide_First） */
    public static boolean newGuideFirst;

    /** 新引导打点标志（NewGuidePro） */
    public static boolean newGuidePending;

    // ========== 监听器状态 ==========

    /** 商品详情监听器列表 */
    public static final List<BillingListener> skuDetailListeners = new ArrayList<>();
    /** 发起购买的 Activity 弱引用 */
    public static WeakReference<Activity> buyActivityRef;

    // ========== LiveData ==========

    /** 购买结果总线 */
    public static final SingleLiveEvent<PurchaseResult> purchaseResultBus = new SingleLiveEvent<>();
    /** 购买结果 LiveData */
    public static final SingleLiveEvent purchaseResults = purchaseResultBus;
    /** The same bus, under the name the background Pro page reads. */
    public static final SingleLiveEvent purchaseResultBusAlias = purchaseResultBus;

    // ========== 常量列表 ==========

    /** 魔法背景商品 ID 列表 */
    public static final List<String> magicBgSkuIds = Arrays.asList("magicbg_1", "magicbg_1_pro", "magicbg_5", "magicbg_5_pro");

    // ========== 回调对象 ==========

    /** 已购买订单查询回调 */
    public static final PurchaseQueryCallback queryCallback = new PurchaseQueryCallback();
    public static final PurchaseQueryCallback queryPurchaseCallback = queryCallback;
    /** 购买流程回调 */
    public static final PurchaseListener purchaseCallback = new PurchaseListener();
    /** Pro 商品详情回调 */
    public static final ProductQueryCallback skuDetailsCallback = new ProductQueryCallback() {
        // queryProSkuInternal forwards only loaded details to this object and sends its own errors
        // through retryQuery, so these two handlers post the message to the main thread with no
        // retry.
        @Override
        public void onError(String errorMessage) {
            DeviceIdUtils.runOnMain(new DispatchRunnable7(errorMessage, 0));
        }

        @Override
        public void onProductDetailsLoaded(ArrayList productDetailsList) {
            // An empty result leaves the cache and the free-trial flag untouched and notifies no
            // one.
            if (!productDetailsList.isEmpty()) {
                // putAll replaces entries whose key is already cached and keeps the rest, so a
                // repeated query refreshes the Pro details without clearing other keys.
                productDetailsMap.putAll(ProductLookup.toMap(productDetailsList));

                // 缓存 setting33（是否有免费试用）
                BillingManager.instance.getClass();
                // Read back from the cache just filled; null when no "pro" entry has been merged.
                ProductDetails proDetails = getProProductDetails();
                if (proDetails != null) {
                    ProductData2 proSkuData = ProductLookup.findOffer(proDetails, "yearly", "freetrial");
                    // settingKey33 gets true only when the found offer reports a free trial, and a
                    // missing offer writes false; when proDetails is null nothing is written, so
                    // the earlier stored value stays.
                    AppDataStore.set(
                            (Preferences.Key) AppDataStore.Keys.settingKey33.getValue(),
                            proSkuData != null ? Boolean.valueOf(proSkuData.hasFreeTrial()) : false
                    );
                }
                // Posted only after the cache and the flag are written, so code it triggers finds
                // the new Pro details.
                DeviceIdUtils.runOnMain(new SkuDetailListenerNotifier());
            }
        }

        @Override
        public void onInitFailed(String errorMessage) {
            // Client setup failure: the message goes to DeferredTask on the main thread, again
            // with no retry.
            DeviceIdUtils.runOnMain(new DeferredTask(errorMessage, 0));
        }
    };

    // ========== 视频次数发放 ==========

    /**
     * 按订阅周期发放视频次数（有免费试用的周/年订阅不发放）
     */
    public static final void grantVideoNum(BillingManager billingManager, String purchaseToken, ProductData2 skuData) {
        billingManager.getClass();
        // Weekly or yearly plans with a free trial get 0 and monthly always gets monthlyBonus.
        // Example: a yearly plan without a trial and a yearlyBonus of 10 calls createAiVideoNum
        // with 10 and flags 0, 0, 1.
        PriceConfig config = PriceConfig.getInstance();
        String basePlanTag = skuData != null ? skuData.basePlanTag : null;
        int numToGrant = 0;
        boolean isWeekly = false;
        boolean isMonthly = false;
        boolean isYearly = false;
        // A null skuData or basePlanTag, or any other tag, leaves numToGrant at 0, so nothing is
        // granted.
        if (basePlanTag != null) {
            // Switch on the tag's hash code; the equals check in each case decides, so a different
            // string with the same hash grants nothing.
            switch (basePlanTag.hashCode()) {
                case -791707519:
                    if (basePlanTag.equals("weekly")) {
                        numToGrant = skuData.hasFreeTrial() ? 0 : config.weeklyBonus;
                        isWeekly = true;
                    }
                    break;
                case -734561654:
                    if (basePlanTag.equals("yearly")) {
                        numToGrant = skuData.hasFreeTrial() ? 0 : config.yearlyBonus;
                        isYearly = true;
                    }
                    break;
                case 1236635661:
                    if (basePlanTag.equals("monthly")) {
                        numToGrant = config.monthlyBonus;
                        isMonthly = true;
                    }
                    break;
            }
        }
        // Only a positive count calls the task; a bonus of 0 in PriceConfig turns the grant off
        // for that plan.
        if (numToGrant > 0) {
            // The three 1/0 arguments mark which of weekly, monthly and yearly matched; at most
            // one is 1.
            AiVideoNumTask.createAiVideoNum(AiVideoNumTask.INSTANCE, purchaseToken, numToGrant, "vip", isWeekly ? 1 : 0, isMonthly ? 1 : 0, isYearly ? 1 : 0, new VideoNumCreateCallback(), 24);
        }
    }

    // ========== 重试检查 ==========

    /**
     * 查询重试（达到次数或非重试错误码则放弃，无法解析错误码时重试）
     *
     * @param name          日志标签
     * @param retryCount    当前重试次数
     * @param errorMessage  错误信息
     * @param retryAction   重试回调
     * @param giveUpAction  放弃回调
     */
    public static final void retryQuery(BillingManager billingManager, String name, int retryCount, String errorMessage,
                                        Function1 retryAction, Function0 giveUpAction) {
        billingManager.getClass();
        // Counts 0, 1 and 2 may retry; from 3 on the code goes straight to giveUpAction.
        if (retryCount < 3) {
            boolean shouldRetry = true;
            // A null or empty message, or one with no parsable code, keeps shouldRetry true, so
            // unknown failures are retried.
            if (errorMessage != null && errorMessage.length() != 0) {
                // 解析错误码（格式如 "error:-1"）
                Matcher matcher = Pattern.compile("error:(-?\\d+)").matcher(errorMessage);
                // Example: "query failed error:-3" yields -3, which is in retryErrorCodes;
                // "error:4" yields 4, which is not, so the query gives up at once even with
                // retries left.
                if (matcher.find()) {
                    // toIntOrNull returns null for a number too large for an int, which leaves
                    // shouldRetry true.
                    Integer code = StringsKt.toIntOrNull(matcher.group(1));
                    if (code != null) {
                        shouldRetry = retryErrorCodes.contains(code);
                    }
                }
            }

            if (shouldRetry) {
                // The delay doubles per attempt: 1000 ms for count 0, 2000 ms for 1 and 4000 ms
                // for 2. The count never exceeds 2 here, so the shift cannot overflow.
                long delayMs = (1L << retryCount) * 1000L; // 指数退避
                Logger4.log(5, "BillingEngine", name + " retry " + (retryCount + 1) + "/3 in " + delayMs + "ms, error=" + errorMessage);
                // retryAction runs later on the main handler, wrapped with the current count in
                // IntCallbackRunnable; this method returns at once without waiting.
                MainHandler.MAIN_HANDLER.postDelayed(new IntCallbackRunnable(retryAction, retryCount), delayMs);
                return;
            }
        }
        // Reached when retries are used up or the parsed code is not retryable; giveUpAction runs
        // on the calling thread.
        Logger4.logError("BillingEngine", name + " give up after " + retryCount + " retries, error=" + errorMessage);
        giveUpAction.invoke();
    }

    /**
     * 添加/移除商品详情监听器
     */
    public static void addSkuDetailListener(BillingListener listener) {
        // A listener that is already registered is ignored, so the list holds each listener once.
        if (skuDetailListeners.contains(listener)) return;
        Logger4.log(3, "BillingEngine", "addSkuDetailListeners: " + listener);
        skuDetailListeners.add(listener);
    }

    /** The Pro product's details (null until loaded), under the name the background Pro page calls. */
    public static ProductDetails newGuidePending() {
        return getProProductDetails();
    }

    /** Asks for the products again (the background Pro page, when no offer was found). */
    public static void pendingSkuData(int retryCount) {
        // Starts both the Pro query and the magic-background query, not only the Pro one.
        queryProducts(retryCount);
    }

    /** Buys a magic-background product (the background Pro page). */
    public static void magicBgSkuDetails(ProductData2 productData, Activity activity) {
        buy(productData, activity);
    }

    public static void buy(ProductData2 productData, Activity activity) {
        // Both checks throw NullPointerException naming the parameter before anything is logged or
        // queried.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(productData, "productData");
        String productName = productData.details.getProductId();

        // 记录购买请求
        LogHelper.log(3, "buy:", productName, "BillingEngine");

        // Pro 订阅先查询已购订单再处理
        if (Intrinsics.areEqual(productName, "pro")) {
            // PurchaseCallback carries productData and activity and is handed to queryPurchases as
            // its completion callback; checkLoginState is not called on this path.
            queryPurchases(new PurchaseCallback(productData, activity));
            return;
        }

        // 非 Pro 商品（魔法背景等）：回调就绪后直接购买
        BillingClientWrapper billingClient = BillingClientWrapper.getInstance();
        Context context = MyApp.Companion.getAppContext();
        // The flow starts only if BuyListener.setVisible gets true; its report method is empty, so
        // a failed readiness check starts no flow.
        billingClient.checkLoginState(context, new BuyListener(productData, activity));
    }

    /** Starts the billing flow once the billing client is ready. */
    public static final class BuyListener implements MessageSink {
            public final ProductData2 productData;
            public final Activity activity;

            public BuyListener(ProductData2 productData, Activity activity) {
                this.productData = productData;
                this.activity = activity;
            }

            @Override
            public void setVisible(boolean ready) {
                // false does nothing: no pending data is stored and no flow starts.
                if (ready) {
                    BillingManager self = BillingManager.instance;
                    // Stored before launching so PurchaseListener can read the plan tag and pass
                    // it to grantVideoNum when the result arrives.
                    BillingManager.pendingSkuData = ProductData2.copy(productData);
                    Activity activity2 = activity;
                    // Held weakly so a pending flow does not keep the activity alive;
                    // PurchaseListener clears it when purchases update.
                    BillingManager.buyActivityRef = new WeakReference<>(activity2);

                    // 构建 ProductDetailsParams
                    ProductDetails details = productData.details;
                    String offerToken = productData.offerToken;
                    BillingParams.ProductDetailsWrapper.Builder paramsBuilder =
                            new BillingParams.ProductDetailsWrapper.Builder();
                    paramsBuilder.product = details;
                    // The one-time offer token is only a default, and a non-empty
                    // productData.offerToken replaces it. Example: an inapp product with an empty
                    // offerToken uses the one-time token, while a subscription takes
                    // productData.offerToken.
                    if (details.getOneTimePurchaseOfferDetails() != null) {
                        String defaultOfferToken = details.getOneTimePurchaseOfferDetails().getOfferToken();
                        if (defaultOfferToken != null) {
                            paramsBuilder.offerToken = defaultOfferToken;
                        }
                    }
                    if (offerToken.length() > 0) {
                        if (TextUtils.isEmpty(offerToken)) throw new IllegalArgumentException("offerToken can not be empty");
                        paramsBuilder.offerToken = offerToken;
                    }

                    // The product is required, and a product with subscription offers but no offer
                    // token throws NullPointerException before the flow starts.
                    java.util.Objects.requireNonNull(paramsBuilder.product, "ProductDetails is required for constructing ProductDetailsParams.");
                    if (paramsBuilder.product.getSubscriptionOfferDetails() != null) {
                        java.util.Objects.requireNonNull(paramsBuilder.offerToken, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }

                    ArrayList paramsList = new ArrayList<>(Arrays.asList(
                            new BillingParams.ProductDetailsWrapper[]{
                                    new BillingParams.ProductDetailsWrapper(paramsBuilder)
                            }));
                    // The result comes back to purchaseCallback, the shared PurchaseListener.
                    BillingClientWrapper.getInstance().launchBillingFlow(
                            activity2, paramsList, BillingManager.purchaseCallback);
                }
            }

            @Override
            public void report(String errorMessage) {
            }
    }

    /**
     * 查询已购买订单，检查并消费
     *
     * @param retryCount  当前重试次数
     * @param productId   商品 ID
     * @param purchaseToken 购买令牌
     */
    public static void checkPurchaseAndConsume(int retryCount, String productId, String purchaseToken) {
        Logger4.log(3, "BillingEngine", "checkPurchaseAndConsume: productId=" + productId
                + ", purchaseToken=" + purchaseToken + ", retryCount=" + retryCount + "/3");
        Context context = MyApp.Companion.getAppContext();
        // A null productId throws at the next line, after the log and the check object are built
        // and before any query is sent.
        BillingPurchaseCheck check = new BillingPurchaseCheck(productId, retryCount, purchaseToken);
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingClientWrapper.getInstance().queryPurchases(context, new PurchaseCheckCallback(productId, check));
    }

    // ==========  购买流程 ==========

    public static void consumePurchase(Purchase purchase) {
        Logger4.log(3, "BillingEngine", "consumePurchase: " + purchase);

        // Only the first product of the purchase decides; an empty product list throws
        // IndexOutOfBoundsException.
        String productId = (String) purchase.getProducts().get(0);

        // Consumption is limited to the four magicbg ids, so a "pro" subscription purchase is
        // never consumed here.
        if (!magicBgSkuIds.contains(productId)) {
            LogHelper.log(5, "consumePurchase: 商品不在消耗列表中: ", productId, "BillingEngine");
            return;
        }

        switch (purchase.getPurchaseState()) {
            case 1: {
                // 已购买，消费
                BillingClientWrapper billingClient = BillingClientWrapper.getInstance();
                // Consumption runs only for state 1, and each outcome is only logged.
                billingClient.consume(MyApp.Companion.getAppContext(), purchase,
                        new ResultListener() {
                            @Override
                            public void onError(String message) {
                                LogHelper.log(3, "consume onConsumeFailed: ", message, "BillingEngine");
                            }

                            @Override
                            public void onComplete() {
                                Logger4.log(3, "BillingEngine", "consume onConsumeSuccess: " + purchase);
                                LinkedHashMap skuCountMap = new LinkedHashMap();
                                skuCountMap.put(purchase.getPurchaseToken(),
                                        new ArrayList<>(Arrays.asList((String) purchase.getProducts().get(0))));
                            }

                            @Override
                            public void report(String message) {
                                LogHelper.log(3, "consume initFailed: ", message, "BillingEngine");
                            }
                    });
                break;
            }
            case 2:
                // 等待中
                Logger4.logError("BillingEngine", "consumePurchase: purchaseState = " + purchase.getPurchaseState());
                DeviceIdUtils.runOnMain(new PurchasePendingToast());
                break;
            default:
                // 其他状态
                Logger4.logError("BillingEngine", "consumePurchase: purchaseState = " + purchase.getPurchaseState());
                DeviceIdUtils.runOnMain(new PurchaseFailedToast());
                break;
        }
    }

    /**
     * 获取 Pro 商品详情
     */
    public static ProductDetails getProProductDetails() {
        // Reads the "pro" entry of productDetailsMap; null until a Pro query has cached it.
        return (ProductDetails) productDetailsMap.get("pro");
    }

    /**
     * 查询魔法背景商品详情（带重试，最多3次）
     */
    public static void queryMagicBgSkuInternal(final int retryCount) {
        // Each call makes a new callback that captures retryCount, so every retry sends a fresh
        // query whose callback carries the count it was given.
        BillingClientWrapper billingClient = BillingClientWrapper.getInstance();
        Context context = MyApp.Companion.getAppContext();
        ProductQueryCallback callback = new ProductQueryCallback() {



            @Override
            public void onError(String errorMessage) {
                // On give-up the message is posted through DispatchRunnable7, the same handler the
                // Pro details callback uses for errors.
                BillingManager.retryQuery(instance, "queryMagicBgSku", retryCount, errorMessage,
                        new MagicBgQueryRetry(1, instance, BillingManager.class, "queryMagicBgSkuInternal", "queryMagicBgSkuInternal(I)V", 0),
                        () -> { DeviceIdUtils.runOnMain(new DispatchRunnable7(errorMessage, 0)); return Unit.INSTANCE; });
            }

            @Override
            public void onProductDetailsLoaded(ArrayList productDetailsList) {
                if (!productDetailsList.isEmpty()) {
                    // Magic-background details go to their own cache, separate from the Pro cache.
                    magicBgSkuDetails.putAll(ProductLookup.toMap(productDetailsList));
                    DeviceIdUtils.runOnMain(new SkuDetailListenerNotifier());
                }
            }

            @Override
            public void onInitFailed(String message) {
                BillingManager.retryQuery(instance, "queryMagicBgSku", retryCount, message,
                        new MagicBgQueryFailRetry(1, instance, BillingManager.class, "queryMagicBgSkuInternal", "queryMagicBgSkuInternal(I)V", 0),
                        () -> { DeviceIdUtils.runOnMain(new DeferredTask(message, 0)); return Unit.INSTANCE; });
            }
        };
        billingClient.querySkuDetails(context, magicBgSkuIds, "inapp", callback);
    }

    /**
     * 查询 Pro 订阅商品详情（带重试，最多3次）
     */
    public static void queryProSkuInternal(int retryCount) {
        BillingClientWrapper billingClient = BillingClientWrapper.getInstance();
        Context context = MyApp.Companion.getAppContext();
        // Only "pro" is queried, as a "subs" product; failures retry through ProSkuQueryRetry or
        // ProSkuQueryFailRetry, which call back into this method.
        billingClient.querySkuDetails(context,
                Arrays.asList("pro"), "subs",
                new ProductQueryCallback() {



                    @Override
                    public void onError(String errorMessage) {
                        BillingManager.retryQuery(instance, "queryProSku", retryCount, errorMessage,
                                new ProSkuQueryRetry(1, instance, BillingManager.class, "queryProSkuInternal", "queryProSkuInternal(I)V", 0),
                                () -> { DeviceIdUtils.runOnMain(new DispatchRunnable7(errorMessage, 0)); return Unit.INSTANCE; });
                    }

                    @Override
                    public void onProductDetailsLoaded(ArrayList productDetailsList) {
                        // Delegating here keeps the caching, the settingKey33 flag and the
                        // notification in skuDetailsCallback alone.
                        skuDetailsCallback.onProductDetailsLoaded(productDetailsList);
                    }

                    @Override
                    public void onInitFailed(String message) {
                        BillingManager.retryQuery(instance, "queryProSku", retryCount, message,
                                new ProSkuQueryFailRetry(1, instance, BillingManager.class, "queryProSkuInternal", "queryProSkuInternal(I)V", 0),
                                () -> { DeviceIdUtils.runOnMain(new DeferredTask(message, 0)); return Unit.INSTANCE; });
                    }
                });
    }

    /**
     * 移除商品详情监听器
     */
    public static void removeSkuDetailListener(BillingListener listener) {
        Logger4.log(3, "BillingEngine", "removeSkuDetailListener: " + listener);
        skuDetailListeners.remove(listener);
    }

    public static void registerListener(BillingListener listener) {
        addSkuDetailListener(listener);
    }

    public static void unregisterListener(BillingListener listener) {
        removeSkuDetailListener(listener);
    }

    /** Settings -> Restore: the owned-purchases query; the callback gets the Pro flag after it. */
    public static void restorePurchases(Function1 callback) {
        // Runs queryPurchases(Function1), which updates the stored token and the subscription
        // state, then posts to callback.
        queryPurchases(callback);
    }

    /**
     * 查询已购买订单（订阅）
     *
     * @param callback 查询结果回调
     */
    public static void queryPurchases(Function1 callback) {
        PurchaseCallback2 queryCb = new PurchaseCallback2() {

            @Override
            public void onError(String errorMessage) {
                // On a query error the callback is posted with 0 and no subscription state
                // changes.
                DeviceIdUtils.runOnMain(new QueryNotifyRunnable(callback, 0));
            }

            @Override
            public void onPurchasesUpdated(ArrayList<Purchase> purchases) {
                try {
                    // With no owned purchases, refreshSubscription runs and nothing is set to
                    // subscribed.
                    if (purchases.isEmpty()) {
                        SubscriptionManager.refreshSubscription();
                    }
                    Iterator<Purchase> iterator = purchases.iterator();
                    while (iterator.hasNext()) {
                        Purchase purchase = iterator.next();
                        // Each purchase listing "pro" saves its token in settingKey29 and sets
                        // subscribed; with several such purchases, the last token wins.
                        if (purchase.getProducts().contains("pro")) {
                            AppDataStore.set(
                                    (Preferences.Key) AppDataStore.Keys.settingKey29.getValue(),
                                    purchase.getPurchaseToken());
                            SubscriptionManager.setSubscribed(true);
                        }
                    }
                } catch (Throwable e) {
                    // A throw stops the loop and is printed and reported, and the callback below
                    // still runs.
                    e.printStackTrace();
                    DeviceIdUtils.reportError(e);
                }
                // Posted with 1 after every successful query, whatever the loop did.
                DeviceIdUtils.runOnMain(new QueryNotifyRunnable(callback, 1));
            }

            @Override
            public void report(String errorMessage) {
                DeviceIdUtils.runOnMain(new QueryNotifyRunnable(callback, 0));
            }
        };

        BillingClientWrapper billingClient = BillingClientWrapper.getInstance();
        billingClient.queryPurchases(MyApp.Companion.getAppContext(), queryCb);
    }

    /** Queries the owned purchases at start (MyApp). */
    public static void queryPurchases(int retryCount) {
        // Uses the shared queryCallback, which updates subscription state but has no caller
        // callback to notify.
        BillingClientWrapper.getInstance().queryPurchases(MyApp.Companion.getAppContext(), queryCallback);
    }

    /** Queries the Pro subscription and the magic-background products (MyApp, WeeklyRetainFragment). */
    public static void queryProducts(int retryCount) {
        // Both queries start at once and retry on their own, so a failure in one does not stop the
        // other.
        queryProSkuInternal(retryCount);
        queryMagicBgSkuInternal(retryCount);
    }

    public static void setSource(String source) {
        // Rejects null with NullPointerException; PurchaseListener later logs the value with the
        // Pro success event.
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        entrySource = source;
    }

    // ========== 内部类 ==========

    /**
     * 商品详情监听器
     */
    public interface BillingListener {
        void onSkuDetailsLoaded();

        void onSkuDetailsFailed(String errorMessage);
    }
}
