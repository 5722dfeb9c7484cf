/*
 * A single shared instance holding one enabled flag, false until set.
 */
package unnamed;

public final class RuntimeConfig {
    public static final RuntimeConfig instance = new RuntimeConfig();
    public boolean enabled;
}
