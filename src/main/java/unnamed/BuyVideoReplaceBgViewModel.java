/*
 * Turns billing product details into prices for a ReplaceBgProFragment. attachFragment drives the
 * flow: it keeps a weak reference to the fragment, registers for billing callbacks, posts four
 * cached prices for video, launches product loading in a lazily created coroutine scope, and shows
 * one subscription price chosen by weekly, monthly or yearly mode. When billing reports details,
 * onSkuDetailsLoaded gathers the four product ids and applyProductDetails turns them into prices.
 * Those prices are saved to AppDataStore and posted as a PriceUpdate, and the saved values are
 * what attachFragment reads back on a later video attach.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProductDetails;
import com.video.timewarp.MyApp;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.internal.Intrinsics;

public final class BuyVideoReplaceBgViewModel extends BaseViewModel implements BillingManager.BillingListener {
    /**
     * Carried in every PriceUpdate this instance posts; derived from the instance's hash code at
     * construction.
     */
    public final int requestId;
    public final String tag = "BuyVideoReplaceBgViewModel";
    /**
     * Ids looked up in onSkuDetailsLoaded; their order is the order of the four prices in every
     * posted PriceUpdate and of settingKey25 to settingKey28.
     */
    public final List<String> productIds = CollectionsKt.listOf(new String[]{"magicbg_1", "magicbg_1_pro", "magicbg_5", "magicbg_5_pro"});
    /**
     * Weak so the view model does not keep the fragment alive; each use checks both the reference
     * and its referent for null, and onCleared drops it.
     */
    public WeakReference<Fragment> fragmentRef;

    /**
     * Set by applyProductDetails; each stays null when its id was absent from the last list, and
     * its posted price then falls back to a fixed default.
     */
    public ProductData2 basicProduct, basicProProduct, premiumProduct, premiumProProduct;
    /**
     * Read by attachFragment: weekly wins over monthly, and with neither set the yearly
     * subscription is priced.
     */
    public boolean weeklyMode, monthlyMode;

    public BuyVideoReplaceBgViewModel() {
        requestId = hashCode() + 40961;
    }

    @Override
    public final void onCleared() {
        // 清理引用
        fragmentRef = null;
    }

    /**
     * Each ProductDetails is converted with no offer id and stored under its product id, so a
     * repeated id keeps only the last entry; an empty list still saves and posts the four default
     * prices.
     */
    public final void applyProductDetails(ArrayList productDetailsList) {
        Map productMap = new HashMap<String, ProductData2>();
        Iterator it = productDetailsList.iterator();
        while (it.hasNext()) {
            final ProductDetails productDetails = (ProductDetails) it.next();
            String productId = productDetails.getProductId();
            Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
            ProductData2 data = ProductLookup.find(productDetails, productId, null);
            productMap.put(productId, data);

            BillingManager billingManager = BillingManager.instance;
            Context context = MyApp.AppScopes.getAppContext();
            Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
            // Besides the conversion, every listed id starts its own product query through
            // BillingClientProvider with a fresh callback.
            ProductQueryCallback callback = new ProductQueryCallback();
            billingManager.getClass();
            BillingClientProvider provider = BillingClientProvider.get();
            ProductQueryRequest request = new ProductQueryRequest(productId, callback);
            provider.queryProduct(context, request);
        }

        basicProduct = (ProductData2) productMap.get("magicbg_1");
        basicProProduct = (ProductData2) productMap.get("magicbg_1_pro");
        premiumProduct = (ProductData2) productMap.get("magicbg_5");
        premiumProProduct = (ProductData2) productMap.get("magicbg_5_pro");

        // Missing products fall back to fixed prices; e.g. a list holding only magicbg_5 priced
        // "$9.49" yields {"$2.99", "$0.99", "$9.49", "$3.99"}.
        String price0 = basicProduct != null ? basicProduct.basicPrice : "$2.99";
        String price1 = basicProProduct != null ? basicProProduct.basicPrice : "$0.99";
        String price2 = premiumProduct != null ? premiumProduct.basicPrice : "$10.99";
        String price3 = premiumProProduct != null ? premiumProProduct.basicPrice : "$3.99";
        AppDataStore appDataStore = AppDataStore.instance;
        appDataStore.getClass();

        // Saved under the same keys and defaults that attachFragment reads, so a later video
        // attach can post these prices before billing answers.
        Preferences.Key key0 = (Preferences.Key) AppDataStore.Keys.settingKey25.getValue();
        AppDataStore.put(key0, price0);
        Preferences.Key key1 = (Preferences.Key) AppDataStore.Keys.settingKey26.getValue();
        AppDataStore.put(key1, price1);
        Preferences.Key key2 = (Preferences.Key) AppDataStore.Keys.settingKey27.getValue();
        AppDataStore.put(key2, price2);
        Preferences.Key key3 = (Preferences.Key) AppDataStore.Keys.settingKey28.getValue();
        AppDataStore.put(key3, price3);

        events.postValue(new PriceUpdate(requestId, new Object[]{price0, price1, price2, price3}));
    }

    /**
     * The modes and fragment reference are stored first because the subscription branch below
     * reads those fields.
     */
    public final void attachFragment(ReplaceBgProFragment fragment, boolean isVideo, boolean isWeekly, boolean isMonthly) {
        weeklyMode = isWeekly;
        monthlyMode = isMonthly;
        fragmentRef = new WeakReference<>(fragment);

        BillingManager.instance.getClass();
        BillingManager.addSkuDetailListener(this);

        // For video, the last saved prices, or the same defaults applyProductDetails uses, are
        // posted at once so the screen has prices before any billing reply.
        if (isVideo) {
            final AppDataStore appDataStore = AppDataStore.instance;
            appDataStore.getClass();

            Preferences.Key key0 = (Preferences.Key) AppDataStore.Keys.settingKey25.getValue();
            String price0 = AppDataStore.getStringOr(key0, "$2.99");

            Preferences.Key key1 = (Preferences.Key) AppDataStore.Keys.settingKey26.getValue();
            String price1 = AppDataStore.getStringOr(key1, "$0.99");

            Preferences.Key key2 = (Preferences.Key) AppDataStore.Keys.settingKey27.getValue();
            String price2 = AppDataStore.getStringOr(key2, "$10.99");

            Preferences.Key key3 = (Preferences.Key) AppDataStore.Keys.settingKey28.getValue();
            String price3 = AppDataStore.getStringOr(key3, "$3.99");

            events.postValue(new PriceUpdate(requestId, new Object[]{price0, price1, price2, price3}));
        }

        // 取出或创建该 ViewModel 的协程作用域，并按 JOB_KEY 缓存
        ViewModelCoroutineScope coroutineScope;
        // The lookup and the store happen under one lock, so concurrent calls on this instance
        // create at most one scope and later calls reuse the cached one.
        synchronized (ViewModelLocks.lock) {
            coroutineScope = (ViewModelCoroutineScope) getTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (coroutineScope == null) {
                CoroutineContext immediate;
                // When no main dispatcher is available these getters throw, and the scope falls
                // back to an empty context holding only the supervisor job.
                try {
                    MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    immediate = MainDispatcherLoader.dispatcher.getImmediate();
                } catch (NotImplementedError | IllegalStateException e) {
                    immediate = EmptyCoroutineContext.INSTANCE;
                }

                // A SupervisorJob keeps one failing child coroutine from cancelling the others in
                // this scope.
                coroutineScope = new ViewModelCoroutineScope(immediate.plus(SupervisorKt.SupervisorJob(null)));
                setTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", coroutineScope);
            }
        }

        // 加载商品数据
        CoroutineHelpersKt.launch(coroutineScope, null, new ProductLoadBody(this, null), 3);

        // Default offer id for monthly and yearly promotions; a non-blank
        // PromotionsUtils.promotionsBean.sku replaces it, e.g. a sku of "  " is blank and leaves
        // "discount30", while "spring" would be used instead.
        final String promoOffer = "discount30";
        BillingManager.instance.getClass();
        // A null result skips all price display and goes straight to pendingSkuData(0).
        ProductDetails productDetails = BillingManager.newGuidePending();
        if (productDetails != null) {
            // Weekly prefers the "free3" offer, then the base plan, and never shows a promotion:
            // the basic price fills both price arguments.
            if (weeklyMode) {
                ProductData2 product = ProductLookup.find(productDetails, "weekly", "free3");
                if (product == null) {
                    product = ProductLookup.find(productDetails, "weekly", null);
                }
                if (product != null) {
                    WeakReference weakReference = fragmentRef;
                    if (weakReference != null) {
                        Fragment fragment3 = (Fragment) weakReference.get();
                        if (fragment3 != null) {
                            if (fragment3 instanceof ReplaceBgProFragment) {
                                ReplaceBgProFragment promoDialogFragment = (ReplaceBgProFragment) fragment3;
                                String basicPrice = product.basicPrice;
                                promoDialogFragment.showProPrice(basicPrice, basicPrice, product.hasFreeTrial(), false);
                            }
                            // The return happens whenever the fragment is still alive, even if it
                            // is not a ReplaceBgProFragment; only a missing product, a cleared
                            // reference or a collected fragment falls through to pendingSkuData.
                            return;
                        }
                    }
                }
            } else {
                if (monthlyMode) {
                    boolean promotionLoaded = PromotionsUtils.promotionLoaded;
                    String _promotionSkuId = promoOffer;
                    PromotionBean promotionBean = PromotionsUtils.promotionsBean;
                    if (promotionBean != null) {
                        String _promotionSkuId2 = promotionBean.sku;
                        if (StringsKt.isBlank(_promotionSkuId2)) {
                            _promotionSkuId2 = null;
                        }
                        if (_promotionSkuId2 != null) {
                            _promotionSkuId = _promotionSkuId2;
                        }
                    }

                    ProductData2 monthlyProduct;
                    // With promotions loaded the promo offer is tried before "free3" and the base
                    // plan; otherwise the promo offer is skipped.
                    if (promotionLoaded) {
                        monthlyProduct = ProductLookup.find(productDetails, "monthly", _promotionSkuId);
                        if (monthlyProduct == null) {
                            monthlyProduct = ProductLookup.find(productDetails, "monthly", "free3");
                            if (monthlyProduct == null) {
                                monthlyProduct = ProductLookup.find(productDetails, "monthly", null);
                            }
                        }
                    } else {
                        monthlyProduct = ProductLookup.find(productDetails, "monthly", "free3");
                        if (monthlyProduct == null) {
                            monthlyProduct = ProductLookup.find(productDetails, "monthly", null);
                        }
                    }

                    if (monthlyProduct != null) {
                        String basicPrice2 = monthlyProduct.basicPrice;
                        String promoPrice = monthlyProduct.promotionPrice;
                        // The promotion price is shown only when promotions are loaded and that
                        // price is non-blank; e.g. promotionPrice "" with basicPrice "$4.99"
                        // passes "$4.99" twice and false.
                        boolean _isPromotion = promotionLoaded && !StringsKt.isBlank(promoPrice);
                        if (!_isPromotion) {
                            promoPrice = basicPrice2;
                        }
                        WeakReference weakReference3 = fragmentRef;
                        if (weakReference3 != null) {
                            Fragment fragment5 = (Fragment) weakReference3.get();
                            if (fragment5 != null) {
                                if (fragment5 instanceof ReplaceBgProFragment) {
                                    ((ReplaceBgProFragment) fragment5).showProPrice(promoPrice, basicPrice2, monthlyProduct.hasFreeTrial(), _isPromotion);
                                }
                                return;
                            }
                        }
                    }
                } else {
                    // Yearly follows the monthly rules, except that its trial fallback offer is
                    // "freetrial" instead of "free3".
                    boolean promotionLoaded2 = PromotionsUtils.promotionLoaded;
                    String _promoOfferId = promoOffer;
                    PromotionBean promotionBean2 = PromotionsUtils.promotionsBean;
                    if (promotionBean2 != null) {
                        String _promoOfferId2 = promotionBean2.sku;
                        if (StringsKt.isBlank(_promoOfferId2)) {
                            _promoOfferId2 = null;
                        }
                        if (_promoOfferId2 != null) {
                            _promoOfferId = _promoOfferId2;
                        }
                    }
                    ProductData2 yearlyProduct;
                    if (promotionLoaded2) {
                        // 先看是否有促销 offer 的价格信息
                        yearlyProduct = ProductLookup.find(productDetails, "yearly", _promoOfferId);
                        // 找不到, 找一个免费试用的
                        if (yearlyProduct == null) {
                            yearlyProduct = ProductLookup.find(productDetails, "yearly", "freetrial");
                            // 再找不到, 找一个普通的年度订阅
                            if (yearlyProduct == null) {
                                yearlyProduct = ProductLookup.find(productDetails, "yearly", null);
                            }
                        }
                    } else {
                        // 找一个免费试用的
                        yearlyProduct = ProductLookup.find(productDetails, "yearly", "freetrial");
                        // 再找不到, 找一个普通的年度订阅价格
                        if (yearlyProduct == null) {
                            yearlyProduct = ProductLookup.find(productDetails, "yearly", null);
                        }
                    }
                    if (yearlyProduct != null) {
                        String _basicPrice = yearlyProduct.basicPrice;
                        String promoPrice2 = yearlyProduct.promotionPrice;
                        boolean isPromotionTime = promotionLoaded2 && !StringsKt.isBlank(promoPrice2);
                        if (!isPromotionTime) {
                            promoPrice2 = _basicPrice;
                        }
                        WeakReference weakReference5 = fragmentRef;
                        if (weakReference5 != null) {
                            Fragment fragment7 = (Fragment) weakReference5.get();
                            if (fragment7 != null) {
                                if (fragment7 instanceof ReplaceBgProFragment) {
                                    ((ReplaceBgProFragment) fragment7).showProPrice(promoPrice2, _basicPrice, yearlyProduct.hasFreeTrial(), isPromotionTime);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        BillingManager.pendingSkuData(0);
    }

    @Override
    public final void onSkuDetailsFailed(String error) {
        String msg = "onSkuDetailsFailed: " + error;
        Logger4.log(tag, msg);
        // Every failure is logged with its message and shown to the user as the
        // network_unavailable toast.
        ToastHelper.show(R.string.network_unavailable);
    }

    @Override
    public final void onSkuDetailsLoaded() {
        // Collects whichever of the four ids are present in BillingManager.magicBgSkuDetails, in
        // productIds order and skipping missing ones, then prices them through
        // applyProductDetails.
        ArrayList availableProductDetails = new ArrayList();
        Iterator it = productIds.iterator();
        while (it.hasNext()) {
            BillingManager.instance.getClass();
            ProductDetails data = (ProductDetails) BillingManager.magicBgSkuDetails.get((String) it.next());
            if (data != null) {
                availableProductDetails.add(data);
            }
        }
        applyProductDetails(availableProductDetails);
    }

    /**
     * Key-value slots guarded by synchronizing on the map itself; attachFragment keeps its
     * coroutine scope here under the JOB_KEY string.
     */
    public final Map<String, Object> tags = new HashMap<>();

    public final Object getTag(String key) {
        synchronized (tags) {
            return tags.get(key);
        }
    }

    public final void setTag(String key, Object value) {
        synchronized (tags) {
            tags.put(key, value);
        }
        // Closeable values are also handed to addCloseable after the map update.
        if (value instanceof Closeable) {
            addCloseable((Closeable) value);
        }
    }
}
