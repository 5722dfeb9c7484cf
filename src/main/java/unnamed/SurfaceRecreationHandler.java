/*
 * Serves two unrelated callbacks from the same pair of untyped fields, and each callback casts the
 * fields to its own types. As a purchases listener, it passes owner, holder, the billing result
 * and the list to ub.b. As a future resolver, it stores the completer in holder and returns a
 * label built from owner's hash code.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlin.jvm.functions.Function1;

public final class SurfaceRecreationHandler implements CallbackToFutureAdapter.Resolver, PurchasesResponseListener {
	public final Object owner;
	public final Object holder;

	public SurfaceRecreationHandler(Serializable holder, Object owner) {
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
		com.inmobi.media.ub.b((com.inmobi.media.ub) owner, (Function1) holder, billingResult, list);
	}

	@Override
	public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		TaskRunner request = (TaskRunner) this.owner;
		((AtomicReference) this.holder).set(completer);
		return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
	}
}
