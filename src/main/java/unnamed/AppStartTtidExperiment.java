/*
 * A lazily created, shared experiment flag with a fixed key and class name; getInstance is
 * synchronized, so callers racing on the first call still get one instance.
 */
package unnamed;

/** Experiment flag for app start TTID. */
public final class AppStartTtidExperiment extends FlagDefinition {

  @Override
  public final String getExperimentKey() {
    return "experiment_app_start_ttid";
  }

  @Override
  public final String getExperimentClassName() {
    return "com.google.firebase.perf.ExperimentTTID";
  }

  public static AppStartTtidExperiment instance;

  public static synchronized AppStartTtidExperiment getInstance() {
    if (instance == null) {
      instance = new AppStartTtidExperiment();
    }
    return instance;
  }
}
