/*
 * COPPA setting as a nullable Boolean: enabled is true, disabled false, not-set null.
 */
package unnamed;

public enum CoppaStatus {
    COPPA_ENABLED(Boolean.TRUE),
    COPPA_DISABLED(Boolean.FALSE),
    COPPA_NOTSET(null);
    
    private final Boolean value;

    CoppaStatus(Boolean value) {
        this.value = value;
    }

    public final Boolean getValue() {
        return this.value;
    }
}
