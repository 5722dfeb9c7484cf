/*
 * Computes a bit set once, when the class loads: CONFIG_FLAG if RuntimeConfig is enabled, and
 * UNITY_FLAG if Unity's player class resolves or its native library loads, so both together give
 * 3. Any Throwable from either probe clears only the Unity bit.
 */
package unnamed;

public abstract class UnityEnvironment {
    public static final int UNITY_FLAG = 1;
    public static final int CONFIG_FLAG = 1 << 1;
    public static int flags;

    static {
        int value = 0;
        if (RuntimeConfig.instance.enabled) {
            value |= CONFIG_FLAG;
        }
        // Unity counts as present if either its player activity or its native library is found.
        boolean unityAvailable = true;
        try {
            Class.forName("com.unity3d.player.UnityPlayerActivity");
        } catch (Throwable ignored) {
            try {
                Runtime.getRuntime().loadLibrary("unity");
            } catch (Throwable ignored_) {
                unityAvailable = false;
            }
        }
        if (unityAvailable) {
            value |= UNITY_FLAG;
        }
        flags = value;
    }
}
