/*
 * Drives an extra-trial subscription screen: it binds to one of two fragment types, looks up a
 * weekly or yearly "pro" offer, starts purchases and reacts to billing updates. bindFragment comes
 * first, because it stores the fragment weakly, records fromUpgrade for updateOffers to pick the
 * offer, and sets the billing entry source. launchPurchase buys from the offer fields that
 * updateOffers fills. After a "pro" purchase, or when already subscribed at bind time, the bound
 * fragment's type decides how the subscribed state is shown.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import timewarpscanner.facescan.timewarp.timewarpscan.R
import java.lang.ref.WeakReference

class ExtraTrialProController() : BaseViewModel(), PurchasesUpdatedListener {

    /**
     * Held weakly so the view model does not keep a finished fragment alive; every use re-reads
     * get() and may see null.
     */
    @JvmField
    var fragmentRef: WeakReference<Fragment>? = null
    /**
     * Filled by updateOffers, weekly when fromUpgrade is true and yearly otherwise.
     */
    var weeklyOffer: ProductData2? = null
    var yearlyOffer: ProductData2? = null
    var fromUpgrade: Boolean = false

    override fun onPurchasesUpdated(result: BillingResult, list: List<Purchase>?) {
        // Response code 0 is the billing OK code; failed results and a null purchase list are
        // ignored.
        if (result.responseCode == 0 && list != null) {
            var isSubscribed = false
            for (purchase in list) {
                val products = purchase.products
                if (products.contains("pro")) {
                    isSubscribed = true
                }
            }
            if (isSubscribed) {
                SubscriptionManager.setSubscribed(true)
                // ExtraTrialProFragment shows its loader, while ExtraTrialProBottomFragment gets a
                // message coroutine launched in its lifecycle scope.
                if (fragmentRef?.get() is ExtraTrialProFragment) {
                    val f1 = fragmentRef?.get() as ExtraTrialProFragment
                    f1.lifecycleScope.launch { ExtraTrialProFragment.showLoader(f1) }
                }

                if (fragmentRef?.get() is ExtraTrialProBottomFragment) {
                    val f2 = fragmentRef?.get() as ExtraTrialProBottomFragment
                    CoroutineLauncher.launch(f2.lifecycleScope, null, ExtraTrialSubscribedMessageCoroutine(f2, null), 3)
                }
            }
        }
    }

    /**
     * Later billing callbacks then find no fragment to update.
     */
    override fun onCleared() {
        fragmentRef = null
    }

    fun launchPurchase(activity: FragmentActivity?, isWeekly: Boolean) {
        // Without a network, shows a toast and returns before touching the activity or the offers.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastHelper.show(DeviceIdUtils.getString(R.string.network_unavailable))
            return
        }
        if (activity != null) {
            // When the chosen offer is not loaded yet, products are queried again and this call
            // starts no purchase.
            if (isWeekly) {
                val weekly = weeklyOffer
                if (weekly != null) {
                    BillingManager.buy(weekly, activity)
                } else {
                    BillingManager.queryProducts(0)
                }
                return
            }
            val yearly = yearlyOffer
            if (yearly != null) {
                BillingManager.buy(yearly, activity)
            } else {
                BillingManager.queryProducts(0)
            }
        }
    }

    fun bindFragment(fragment: Fragment, extend: Boolean, fromUpgrade: Boolean) {
        // Rebinding replaces the previous fragment, and fromUpgrade must be stored before
        // updateOffers reads it at the end.
        fragmentRef = WeakReference<Fragment>(fragment)
        this.fromUpgrade = fromUpgrade
        if (fragmentRef?.get() is ExtraTrialProFragment) {
            BillingManager.entrySource = "Upgrade_Pro"
        }
        if (fragmentRef?.get() is ExtraTrialProBottomFragment) {
            // With extend true and a stored setting of 3, the source becomes "3_Extend".
            if (extend) {
                val settingValue = AppDataStore.getIntFrom(AppDataStore.instance, AppDataStore.Keys.settingKey41.value as Preferences.Key<*>)
                val analyticsKey = "${settingValue}_Extend"
                BillingManager.setSource(analyticsKey)
            } else {
                BillingManager.entrySource = "New_Extend"
            }
        }
        // Already subscribed users see the subscribed state at once, the same way
        // onPurchasesUpdated shows it.
        if (SubscriptionManager.subscribed) {
            if (fragmentRef?.get() is ExtraTrialProFragment) {
                val f1 = fragmentRef?.get() as ExtraTrialProFragment
                f1.lifecycleScope.launch { ExtraTrialProFragment.showLoader(f1) }
            }

            if (fragmentRef?.get() is ExtraTrialProBottomFragment) {
                val f2 = fragmentRef?.get() as ExtraTrialProBottomFragment
                CoroutineLauncher.launch(f2.lifecycleScope, null, ExtraTrialSubscribedMessageCoroutine(f2, null), 3)
            }
        }
        updateOffers()
    }

    fun updateOffers() {
        // A null map means product details are not loaded, so a new query starts and both offers
        // keep their old values.
        val detailsMap = BillingManager.getProProductDetails()
        if (detailsMap != null) {
            // Each call assigns only one of weeklyOffer and yearlyOffer, and the last argument to
            // setSubscriptionPrice is true for the weekly offer.
            if (fromUpgrade) {
                val offer = ProductLookup.find(detailsMap, "weekly", "free7")
                weeklyOffer = offer
                if (offer != null && fragmentRef?.get() is ExtraTrialProFragment) {
                    val f = fragmentRef?.get() as ExtraTrialProFragment
                    val price = offer.basicPrice
                    // For example, a basicPrice of "$4.99/week" is passed together with
                    // "$0.00/week".
                    f.setSubscriptionPrice(price, Companion.sanitizePrice(price), true)
                }
            } else {
                val offer = ProductLookup.find(detailsMap, "yearly", "free7")
                yearlyOffer = offer
                if (offer != null && fragmentRef?.get() is ExtraTrialProFragment) {
                    val f = fragmentRef?.get() as ExtraTrialProFragment
                    val price = offer.basicPrice
                    f.setSubscriptionPrice(price, Companion.sanitizePrice(price), false)
                }
            }
            AppLogger2.log("ExtraTrialProViewModel", "yearData is null: ${yearlyOffer == null}")
        } else {
            AppLogger2.log("ExtraTrialProViewModel", "proProductDetails is null, query again")
            BillingManager.queryProducts(0)
        }
    }

    companion object {
        // Replaces the first number in the price text with "0.00"
        @JvmStatic
        fun sanitizePrice(price: String): String {
            if (!price.isBlank()) {
                // range.last is inclusive, hence the +1: "$4.99/week" matches "4.99" at 1..4 and
                // becomes "$" + "0.00" + "/week".
                val result = Regex("[0-9]+([.,][0-9]+)?").find(price, 0)?.range?.let { price.substring(0, it.first) + "0.00" + price.substring(it.last + 1) }
                if (result != null) {
                    return result
                }
                // Replaces every numeric run, decimal ones with "0.00" and whole ones with "0",
                // falling back to the unchanged price when nothing matches.
                var result2 = Regex("[0-9]+([.,][0-9]+)?").find(price, 0)?.let { matches ->
                    val input = price.toString()
                    val builder = StringBuilder(price.length)
                    var lastIndex = 0
                    var match: MatchResult? = matches
                    do {
                        val startIndex = match!!.range.first
                        builder.append(input, lastIndex, startIndex)
                        val replacement = if (match.value.contains(".") || match.value.contains(",")) {
                            "0.00"
                        } else {
                            "0"
                        }
                        builder.append(replacement)
                        lastIndex = match.range.last + 1
                        match = match.next()
                    } while (lastIndex < input.length && match != null)
                    if (lastIndex < input.length) {
                        builder.append(input.substring(lastIndex))
                    }
                    builder.toString()
                } ?: price
                if (result2 != price) {
                    return result2
                }
            }
            // Blank input, or text with no digits, yields plain "0.00".
            return "0.00"
        }
    }
}
