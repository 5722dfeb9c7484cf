/*
 * Coroutine body that hands a purchase, its price and its product id to a completion listener
 * attached to a FirebaseAnalytics task. invoke builds a fresh copy through create and runs
 * invokeSuspend at once. That method never suspends and returns Unit without waiting for the task.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.timewarp.MyApp;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.utils.IapFbUtils$sendData2Server$1", f = "IapFbUtils.kt", l = {}, m = "invokeSuspend")
public final class SendDataCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final Purchase purchase;

    public final float price;

    public final String productId;

    // Arity 2 matches the scope and continuation arguments of invoke. The three captured values
    // are kept for later copies.
    public SendDataCoroutine(Purchase purchase, float price, String productId, final Continuation<? super SendDataCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.purchase = purchase;
        this.price = price;
        this.productId = productId;
    }

    @Override
    public final Continuation<Unit> create(Object value, final Continuation<?> $completion) {
        // Each start gets a new instance carrying the same purchase, price and product id, bound
        // to the given continuation.
        return (Continuation<Unit>) (Continuation) new SendDataCoroutine(this.purchase, this.price, this.productId, (Continuation) $completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // The scope is cast to ItemProvider only to satisfy create, which ignores it.
        // invokeSuspend then runs with Unit as the resume value.
        return ((SendDataCoroutine) (Object) create((ItemProvider) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value is a failure result, its exception is rethrown before any work is
        // done.
        ResultKt.throwOnFailure(result);
        final AppScope scope = MyApp.appScope;
        // Calls a() on the analytics instance for the application context and attaches an
        // AppInstanceIdCompleteListener holding the three captured values.
        FirebaseAnalytics.getInstance(MyApp.appScopes.getAppContext()).a().addOnCompleteListener(new AppInstanceIdCompleteListener(this.purchase, this.price, this.productId));
        return Unit.INSTANCE;
    }
}
