/*
 * Names one flag in two ways: a fully qualified name, and a shorter key under which its value is
 * looked up remotely.
 */
package unnamed;

public final class CpuCaptureFrequencyBgFlag extends FlagDefinition {
    public static CpuCaptureFrequencyBgFlag instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }
}
