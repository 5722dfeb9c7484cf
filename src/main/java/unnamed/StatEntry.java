/*
 * Stat entry that passes the fixed value mrcStat to its base class and adds a weight, an enabled
 * flag and a mutable ratio starting at 0.
 */
package unnamed;

public final class StatEntry extends BaseStat {
    public final boolean enabled;
    public final float weight;
    public float ratio = 0.0f;

    public StatEntry(String str, float f, int i, boolean z, int i2) {
        super("mrcStat", str, i, i2);
        this.weight = f;
        this.enabled = z;
    }
}
