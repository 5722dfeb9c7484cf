/*
 * Error for an unknown placement id, tagged INVALID_PLACEMENT_ID; an id of abc gives the message
 * "Placement 'abc' is invalid".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.vungle.ads.internal.protos.Sdk;

public final class InvalidPlacementException extends LoggableError {
    public InvalidPlacementException(String placementId) {
        super(Sdk.SDKError.Reason.INVALID_PLACEMENT_ID, SongListenerRegistry.concat("Placement '", placementId, "' is invalid"), null);
        Intrinsics.checkNotNullParameter(placementId, "placementId");
    }
}
