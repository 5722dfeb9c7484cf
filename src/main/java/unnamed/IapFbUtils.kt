/*
 * Reports the revenue of a completed purchase as analytics events. sendProEvent reads the
 * product's price and returns early when events are suppressed. A USD price goes straight to
 * sendWithCheck. Any other currency is first sent to a currency-conversion request whose
 * ProCallback carries a default price. For subscription products, sendWithCheck asks a
 * subscription server about the purchase token and hands the answer to SubscriptionCheckCallback;
 * other products go straight to sendSubscriptionEvents. Every request builds its own OkHttpClient.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.video.timewarp.MyApp
import com.video.timewarp.analytics.FbEvent
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timewarpscanner.facescan.timewarp.timewarpscan.R

object IapFbUtils {

    /**
     * Shared scope whose coroutines run on the IO dispatcher; the object keeps no other state.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * 创建新的 HttpClientCore 实例（不复用静态实例）
     */
    fun createClient(): OkHttpClient {
        // Each call builds a new client with 30-second timeouts; interceptors run in the order
        // added, RetryInterceptor before ServerConfig::route.
        return OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // 添加自定义拦截器
            addInterceptor(RetryInterceptor())
            addInterceptor(ServerConfig::route)
        }.build()
    }

    // 同步提交表单的POST请求，返回响应内容
    @Throws(IOException::class)
    fun postForm(url: String, body: String): String {
        // execute blocks the calling thread until the response arrives, so Android would reject
        // this call on the main thread.
        val client = createClient()
        val request = Request.Builder().apply {
            url(url)
            post(body.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
        }.build()

        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // A null body gives an empty string; the text is logged before it is returned.
        return response.body?.string().orEmpty().also {
            Logger4.log("IapFbUtils","postProToken2: "+it)
        }
    }

    fun sendSubscriptionEvents(
        period: String?,
        totalCalculated: Double
    ) {
        // Prepare totalCalculated parameters
        val totalParams = Bundle().apply {
            putDouble("value", totalCalculated)
            putString("currency", "USD")
        }


        //新版埋点
        val eventNameC: FbEvent? = when (period) {
            "yearly" -> FbEvent.SUBSCRIPTION_YEAR_3
            else -> FbEvent.SUBSCRIPTION_MONTH_3
        }
        eventNameC?.let { Analytics.logEvent(it, totalParams) }
        // Each call logs four events: a per-period and a total event for each of the two event
        // sets.
        Analytics.logEvent(FbEvent.SUBSCRIPTION_TOTAL_3, totalParams)


        //老版埋点
        val eventName: FbEvent? = when (period) {
            "yearly" -> FbEvent.SUBSCRIPTION_YEAR_4
            else -> FbEvent.SUBSCRIPTION_MONTH_4
        }
        eventName?.let { Analytics.logEvent(it, totalParams) }
        Analytics.logEvent(FbEvent.SUBSCRIPTION_TOTAL_4, totalParams)
    }

    fun sendProEvent(context: Context, nt: ProductData2?, purchase: Purchase) {
        // Without product data nothing is reported.
        nt ?: return
        val currencyCode = nt.priceCurrencyCode
        val priceAmountMicros = nt.basicPriceAmountMicros
        val buffImg = context.resources.getInteger(R.integer.build_time)
        // Either the suppress flag or a build_time resource equal to 1 stops reporting.
        if (AdState.suppressEvents || buffImg == 1) {
            return
        }
        // Fallback amount chosen by plan tag, for example "yearly" gives 38.99 and anything else
        // gives 12.99.
        val defPrice = if (nt.basePlanTag == "yearly") 38.99 else 12.99
        try {
            if (currencyCode == "USD") {
                // Micros are converted to major units, for example 12_990_000 becomes 12.99.
                sendWithCheck(
                    priceAmountMicros.toDouble() / 1_000_000,
                    buffImg,
                    nt,
                    context,
                    purchase
                )
            } else {
                // The conversion runs asynchronously, so this method returns before any event is
                // sent.
                fetchCurrencyRate(
                    priceAmountMicros.toDouble() / 1_000_000,
                    ProCallback(defPrice, buffImg, nt, context, purchase), currencyCode
                )
            }
        } catch (e: Exception) {
            // Only exceptions thrown while the calls are being set up land here; failures of the
            // asynchronous requests go to their callbacks instead.
            DeviceIdUtils.logError(e)
            sendWithCheck(defPrice, buffImg, nt, context, purchase)
        }
    }

    fun sendWithCheck(
        totalCalculated: Double,
        buffImg: Int,
        nt: ProductData2,
        context: Context,
        purchase: Purchase
    ) {
        val details = nt.details
        // Only subscriptions are checked with the server; other product types are reported at
        // once.
        if (details.productType == BillingClient.ProductType.SUBS) {
            // 订阅商品先向服务器查询订阅状态，由回调继续处理
            val purchaseToken = purchase.purchaseToken
            val callback = SubscriptionCheckCallback(totalCalculated, buffImg, nt, context, purchase)
            val client = createClient()
            val appContext = MyApp.appContext
            var baseUrl: String? = "https://sub.northwind.example/"
            val configUrl = RemoteConfig.getString(appContext, null, "server_sub_url", "https://sub.northwind.example/")
            // The remote value replaces the default only when it is non-empty, so baseUrl is never
            // null at the !! below.
            if (!TextUtils.isEmpty(configUrl)) {
                baseUrl = configUrl
            }
            val request = Request.Builder().apply {
                url(baseUrl!! + "subscription/query/")
                post(FormBody.Builder().apply {
                    add("account", "northwind")
                    add("packageName", appContext.packageName)
                    add("purchaseToken", purchaseToken)
                }.build())
            }.build()
            // The result arrives on an OkHttp thread through SubscriptionQueryCallback, which
            // wraps the check callback.
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), SubscriptionQueryCallback(callback))
        } else {
            sendSubscriptionEvents(nt.basePlanTag, totalCalculated)
        }
    }



    /**
     * 使用 HttpClientCore 的 Call.Factory 创建请求
     */
    fun fetchCurrencyRate(
        priceAmountMicros: Double,
        o: ProCallback,
        currencyCode: String,
    ) {
        // Bundles the amount, callback and currency for CurrencyCallback.
        val q = CurrencyRequest(priceAmountMicros, o, currencyCode)

        // Unlike createClient, this client has no RetryInterceptor.
        val client = OkHttpClient.Builder()
            .apply {
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                addInterceptor(ServerConfig::route)
            }
            .build()


        // 使用 Call.Factory 创建请求
        val request = Request.Builder()
            .url(
                "https://www.google.com/async/currency_v2_update?async=source_amount:" +
                        "${priceAmountMicros}," +
                        "source_currency:$currencyCode,target_currency:USD,lang:en,country:en,disclaimer_url:,period:1M,interval:86400,_pms:s,_fmt:json"
            )
            .build()

        // 异步执行

        FirebasePerfOkHttpClient.enqueue(client.newCall(request), CurrencyCallback(q))
    }

}
