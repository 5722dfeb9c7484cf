/*
 * A mutable holder of four public settings with no logic of its own.
 */
package unnamed;

public final class CaptureOptions {
    public String label;
    public boolean isActive;
    public int priority;
    public boolean isPinned;
}
