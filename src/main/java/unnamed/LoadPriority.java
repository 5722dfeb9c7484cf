package unnamed;

/** Download priority of a cloud store; the coordinator's queue takes the smallest first. */
public enum LoadPriority {
    HIGH,
    MEDIUM,
    LOW
}
