package unnamed;

/** How the device is connected, as LifecycleBinder reports it. */
public enum NetworkState {
    WIFI,
    MOBILE,
    AUTO,
    UNKNOWN
}
