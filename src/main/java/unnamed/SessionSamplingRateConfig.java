/*
 * Flag definition whose config key is sessions_sampling_percentage and whose config class name is
 * com.google.firebase.perf.SessionSamplingRate.
 */
package unnamed;

public final class SessionSamplingRateConfig extends FlagDefinition {
    public static SessionSamplingRateConfig instance;

    @Override
    public final String getConfigKey() {
        return "sessions_sampling_percentage";
    }

    @Override
    public final String getConfigClassName() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }
}
