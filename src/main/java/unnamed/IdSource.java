package unnamed;

/** Where a device id is read from: PRIMARY is the Google advertising id. */
public enum IdSource {
    PRIMARY
}
