/*
 * Process-wide concurrent map of device information strings, shared by key.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class DeviceInfoStore {
    public static final ConcurrentHashMap<String, String> deviceInfo = new ConcurrentHashMap<>();
}
