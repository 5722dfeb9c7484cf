/*
 * Gives the remote config key and the flag name used to look up the maximum session length in
 * minutes.
 */
package unnamed;

public final class SessionMaxDurationFlag extends FlagDefinition {
  public static SessionMaxDurationFlag instance;

  @Override
  public String getRemoteKey() {
    return "sessions_max_length_minutes";
  }

  @Override
  public String getFlagName() {
    return "com.google.firebase.perf.SessionsMaxDurationMinutes";
  }
}
