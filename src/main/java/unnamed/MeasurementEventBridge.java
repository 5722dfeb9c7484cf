/*
 * Stores a MethodCall and, during construction, registers on the given AppMeasurementSdk a
 * MeasurementEventForwarder that holds this bridge.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementEventBridge {
    public final MethodCall methodCall;

    public MeasurementEventBridge(AppMeasurementSdk appMeasurementSdk, MethodCall methodCall) {
        this.methodCall = methodCall;
        appMeasurementSdk.registerOnMeasurementEventListener(new MeasurementEventForwarder(this));
    }
}
