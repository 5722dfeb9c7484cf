/*
 * When invoked as a no-argument Kotlin function, it removes its key's entry from
 * BillingManager.skuDetailsCallback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyRemovalAction implements Function0 {
	public final String key;

	public KeyRemovalAction(String key) {
		this.key = key;
	}

	@Override
	public final Object invoke() {
		String key = this.key;
		BillingManager.skuDetailsCallback.remove(key);
		return Unit.INSTANCE;
	}
}
