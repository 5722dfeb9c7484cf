/*
 * Validator that accepts a placement only when it is interstitial or app-open.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementAdTypeValidator extends PlacementValidator {
    public PlacementAdTypeValidator(Context context) {
        super(context);
        // Runs after super(context), so the superclass receives context before this null check.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean isValidAdTypeForPlacement(AdPlacement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        return placement.isInterstitial() || placement.isAppOpen();
    }
}
