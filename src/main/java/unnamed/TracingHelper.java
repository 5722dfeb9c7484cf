package unnamed;

import android.webkit.TracingConfig;

public final class TracingHelper {

  // Only constructs a builder; the instance is discarded.
  public static void initTracingConfig() {
    new TracingConfig.Builder();
  }
}
