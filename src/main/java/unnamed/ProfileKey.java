package unnamed;

/** Keys of the values kept in the ads profile (ProfileUtils). */
public enum ProfileKey {
    DEVICE_ID
}
