/*
 * Exposes headers as a read-only copy made on the first request and then cached, so callers do not
 * see later changes to headers.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableHeaderMap {

  public final HashMap headers = new HashMap();
  @Nullable
  public Map<String, String> cachedView;

  public final synchronized Map<String, String> getHeaders() {
    if (this.cachedView == null) {
      this.cachedView = Collections.unmodifiableMap(new HashMap(this.headers));
    }

    return this.cachedView;
  }
}
