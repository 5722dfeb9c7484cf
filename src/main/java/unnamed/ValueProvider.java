package unnamed;

import android.content.Context;

/** A named value read for the ads layer (DeviceIdentifierProvider). */
public abstract class ValueProvider {
    public abstract String getValue(Context context);

    public abstract String getName();
}
