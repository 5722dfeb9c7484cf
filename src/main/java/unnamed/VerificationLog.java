/*
 * Holds one shared static logger with a fixed tag.
 */
package unnamed;

public final class VerificationLog {
    public static final TaggedLogger log = new TaggedLogger("PhoneskyVerificationUtils");
}
