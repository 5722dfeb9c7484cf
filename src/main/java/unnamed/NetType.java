package unnamed;

/** The kind of network a @Network method runs on (AUTO: whichever is connected). */
public enum NetType {
    AUTO,
    WIFI,
    MOBILE
}
