/*
 * An ActionListener that declares no members, so it adds no behaviour.
 */
package unnamed;

public final class NoOpListener3 implements ActionListener {
}
