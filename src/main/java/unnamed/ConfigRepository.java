/*
 * Holds the in-memory trend and effect lists and builds one loader per list on the given scope,
 * handing each loader this repository so that it can replace its list after parsing. Both lists
 * are synchronized lists, and the loaders lock on them while swapping contents.
 */
package unnamed;

import com.video.timewarp.domain.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigRepository {

  public final TrendConfigLoader trendLoader;
  public final List<MediaItem> trendItems;
  public final EffectConfigLoader effectLoader;
  public final List<EffectData> effectItems;

  public ConfigRepository(CoroutineScope scope) {
    Intrinsics.checkNotNullParameter(scope, "scope");
    List items = Collections.synchronizedList((List)(new ArrayList()));
    Intrinsics.checkNotNullExpressionValue(items, "synchronizedList(...)");
    this.trendItems = items;
    items = Collections.synchronizedList((List)(new ArrayList()));
    Intrinsics.checkNotNullExpressionValue(items, "synchronizedList(...)");
    this.effectItems = items;
    // The lists are assigned before the loaders receive this, so a loader never finds a null list.
    this.trendLoader = new TrendConfigLoader(scope, this);
    this.effectLoader = new EffectConfigLoader(scope, this);
  }
}
