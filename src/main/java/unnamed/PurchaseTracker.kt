/*
 * Encrypts and decrypts strings with AES/CBC, using key and IV text derived from KeySource, and
 * builds the JSON record for a completed Play Billing purchase. buildPurchaseJson combines the
 * purchase, its product pricing, the Firebase app instance ID, country, install source tag and
 * advertising ID.
 */
package unnamed

import android.content.Context
import android.util.Base64
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

object PurchaseTracker {

    fun decrypt(context: Context, data: String): String {
        // The derived string is split so the first 16 characters are the AES key and the remainder
        // is the IV. As UTF-8 bytes, each must be a valid AES key length and exactly 16 bytes,
        // respectively.
        val key = KeyMaterial.derive(KeySource.get(context))
        val appInstanceId = key.substring(0, 16)
        val key1 = key.substring(16)
        var result = ""
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKeySpec =
                SecretKeySpec(appInstanceId.toByteArray(StandardCharsets.UTF_8), "AES")
            val iv = IvParameterSpec(key1.toByteArray(StandardCharsets.UTF_8))
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv)
            val decrypt = Base64.decode(data, Base64.DEFAULT)
            result = String(cipher.doFinal(decrypt))
        } catch (e: Exception) {
            // On any failure, the exception is logged and an empty string is returned.
            AudioUtils.getInstance().logException(e)
        }
        return result
    }

    fun encrypt(context: Context, data: String): String {
        val key = KeyMaterial.derive(KeySource.get(context))
        val appInstanceId = key.substring(0, 16)
        val key1 = key.substring(16)
        var result = ""
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKeySpec =
                SecretKeySpec(appInstanceId.toByteArray(StandardCharsets.UTF_8), "AES")
            val iv = IvParameterSpec(key1.toByteArray(StandardCharsets.UTF_8))
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv)
            result = Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
        } catch (e: Exception) {
            AudioUtils.getInstance().logException(e)
        }
        // The Base64 ciphertext is URL-encoded so "+", "/" and "=" survive in a query string;
        // after a failure the result is the empty string.
        return URLEncoder.encode(result, "UTF-8")
    }

    suspend fun buildPurchaseJson(
        context: Context,
        type: String,
        productData: ProductData2,
        purchase: Purchase
    ): String? {
        // Only the first product ID is used; a purchase with no products yields null.
        val id = purchase.products.firstOrNull() ?: return null
        // Suspends until Firebase reports the instance ID; a failed task gives null.
        val appInstanceId = suspendCoroutine<String?> { continuation ->
            FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        }
        val json = JSONObject()
        json.put("packageName", purchase.packageName)
        json.put("productType", productData.product.productType)
        json.put("subscriptionId", id)
        json.put("token", purchase.purchaseToken)
        json.put("orderId", purchase.orderId)
        // With org.json, putting null removes the key, so appInstanceId is left out when
        // unavailable.
        json.put("appInstanceId", appInstanceId)
        json.put("value", productData.value)
        json.put("currency", productData.currency)
        json.put("period", productData.period)
        // The boolean is sent as 1 or 0.
        json.put("isFree", if (productData.isFree()) 1 else 0)
        json.put("type", type)
        json.put("country", CountryCodeResolver.resolveCountryCode(context))
        json.put(
            "tag",
            when (DeviceSession.getStatus()) {
                0 -> "organic"
                1 -> "google_ad"
                2 -> "pre_inst"
                3 -> "meta"
                4 -> "applovin"
                else -> "others"
            }
        )
        json.put("g_ad_id", AdIdProvider.getAdId(context.applicationContext))
        json.put("campaign", "")
        return json.toString()
    }
}
