/*
 * Supplies the full and short string keys for one FlagDefinition; INSTANCE is a static slot not
 * assigned here.
 */
package unnamed;

public final class SessionsCpuCaptureFrequencyFg extends FlagDefinition {
   public static SessionsCpuCaptureFrequencyFg INSTANCE;

   @Override
   public final String getFullKey() {
      return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
   }

   @Override
   public final String getShortKey() {
      return "sessions_cpu_capture_frequency_fg_ms";
   }
}
