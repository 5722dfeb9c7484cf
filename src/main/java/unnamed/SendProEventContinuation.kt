/*
 * Picks a flag value from buildTime and runs sendWithCheckBlock for one purchase on the IO
 * dispatcher.
 */
package unnamed

import android.content.Context
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendProEventContinuation(
    private val buildTime: Int,
    private val context: Context,
    private val productData: ProductData2,
    private val purchase: Purchase,
) {
    @Suppress("UNUSED")
    suspend fun invokeSuspend() {
        // A buildTime above 1 gives 1; a buildTime of 1 or less gives 2.
        val buffImg = if (buildTime > 1) 1 else 2
        //在IO线程执行
        withContext(Dispatchers.IO) {
            sendWithCheckBlock(buffImg, productData, context, purchase)
        }
    }
}
