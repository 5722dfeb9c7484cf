/*
 * Singleton one-argument function that stores a string in DeviceInfoStore.deviceInfo under a fixed
 * decoded key. DeviceSession uses it for the Firebase Analytics app instance id, and a null string
 * fails the not-null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MapPutCallback extends Lambda implements Function1 {
    public static final MapPutCallback INSTANCE = new MapPutCallback(1);

    public MapPutCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "");
        DeviceInfoStore.deviceInfo.put(Strings.decode("", ""), str);
        return Unit.INSTANCE;
    }
}
