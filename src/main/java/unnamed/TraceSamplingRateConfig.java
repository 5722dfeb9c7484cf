/*
 * Configuration flag whose device cache key names the trace sampling rate.
 */
package unnamed;

public final class TraceSamplingRateConfig extends ConfigurationFlag {
   public static TraceSamplingRateConfig INSTANCE;

   @Override
   public final String getDeviceCacheFlag() {
      return "com.google.firebase.perf.TraceSamplingRate";
   }
}
