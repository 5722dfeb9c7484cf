/*
 * Three states, with UNKNOWN kept apart from the two explicit personalization choices.
 */
package unnamed;

public enum PersonalizationStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED;

}
