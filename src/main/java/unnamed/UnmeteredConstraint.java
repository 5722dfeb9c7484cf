/*
 * Constraint check for tasks that need an unmetered network, deciding both which tasks it applies
 * to and which network states count as constrained.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

public final class UnmeteredConstraint extends ConstraintCheck {
    public UnmeteredConstraint(StateTracker stateTracker) {
        super(stateTracker);
    }

    @Override
    public final boolean isConstraintMet(@NonNull TaskSpec spec) {
        NetworkKind networkType = spec.constraints.requiredNetworkType;
        if (networkType != NetworkKind.UNMETERED) {
            // Any required type other than UNMETERED matches only when it is TEMPORARILY_UNMETERED
            // and the SDK level is 30 or higher.
            return Build.VERSION.SDK_INT >= 30 && networkType == NetworkKind.TEMPORARILY_UNMETERED;
        }
        return true;
    }

    @Override
    public final boolean isNetworkStateValid(@NonNull Object obj) {
        NetworkStatus state = (NetworkStatus) obj;
        // Returns false only for a connected, unmetered network; disconnected, or connected and
        // metered, both give true.
        return !state.connected || state.metered;
    }
}
