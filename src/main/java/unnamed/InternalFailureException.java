/*
 * Checked exception adding no members of its own to Exception.
 */
package unnamed;

public final class InternalFailureException extends Exception {
}
