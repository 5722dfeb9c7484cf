package unnamed;

import android.content.Context;

public final class PlacementAdTypeValidator extends PlacementValidator {
    public PlacementAdTypeValidator(Context context) {
        super(context);
        Preconditions2.checkParameterNotNull(context, "context");
    }

    @Override
    public final boolean isValidAdTypeForPlacement(AdPlacement placement) {
        Preconditions2.checkParameterNotNull(placement, "placement");
        return placement.isInterstitial() || placement.isAppOpen();
    }
}
