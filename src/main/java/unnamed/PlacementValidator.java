package unnamed;

import android.content.Context;

/** Vungle's check of which ad types a placement may serve (the SDK is not served; no ads load here). */
public abstract class PlacementValidator {
    public final Context context;

    public PlacementValidator(Context context) {
        this.context = context;
    }

    public abstract boolean isValidAdTypeForPlacement(AdPlacement placement);
}
