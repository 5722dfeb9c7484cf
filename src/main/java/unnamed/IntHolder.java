/*
 * Mutable holder for a single public int, which starts at zero.
 */
package unnamed;

public final class IntHolder {
  public int value;
}
