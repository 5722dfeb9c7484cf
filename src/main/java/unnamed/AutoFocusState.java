package unnamed;

/** Contains a list of possible auto focus states and sub states that can occur. */
public enum AutoFocusState {
    /** Auto focus state is unknown. */
    UNKNOWN,
    /** Auto focus is not in operation. */
    INACTIVE,
    /** Auto focus is still scanning, not yet focused. */
    SEARCHING,
    /** Object in frame is too close, flash required to be focused. */
    FLASH_REQUIRED,
    /** Auto focus is operating as expected, in focus. */
    CONVERGED,
    /** Auto focus is locked in focus. */
    LOCKED;
}
