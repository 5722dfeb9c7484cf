/*
 * Holds the suspended state of IapServerLogUtil.retrofitRequestData: the public fields keep its
 * values across suspension, and label records where it stopped.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * IapServerLogUtil.retrofitRequestData 挂起调用的续体
 */
@DebugMetadata(c = "com.video.timewarp.utils.IapServerLogUtil", f = "IapServerLogUtil.kt", l = 85, m = "retrofitRequestData")
public final class RetrofitRequestDataContinuation extends ResourceLoader {
    public Context context;
    public String productId;
    public ProductData2 iapClient;
    public Purchase purchase;
    public String orderId;
    public Object result;
    public int label;

    public RetrofitRequestDataContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // Sets the sign bit while keeping label's low bits, then re-enters retrofitRequestData
        // with null arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return IapServerLogUtil.retrofitRequestData(null, null, null, null, this);
    }
}
