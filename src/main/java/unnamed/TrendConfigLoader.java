/*
 * Turns the trend configuration JSON into MediaItem entries, stores the config version, replaces
 * the repository's trend list, then passes the categories array to CategoryStore. The getters give
 * the base store the file name, store type 1 and high priority. Because these steps run in order,
 * a missing "categories" array throws only after the trend list and version have already been
 * replaced.
 */
package unnamed;

import com.video.timewarp.MyApp;
import com.video.timewarp.domain.MediaItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class TrendConfigLoader extends BaseStoreRepository {

  public final String fileName;
  public final int configType;
  public final LoadPriority priority;
  public final ConfigRepository configRepository;

  public TrendConfigLoader(CoroutineScope scope, ConfigRepository repository) {
    super(scope);
    this.configRepository = repository;
    this.fileName = "trend_config.json";
    this.configType = 1;
    this.priority = LoadPriority.HIGH;
  }

  @Override
  public final String getFileName() {
    return this.fileName;
  }

  @Override
  public final LoadPriority getPriority() {
    return this.priority;
  }

  @Override
  public final int getStoreType() {
    return this.configType;
  }

  @Override
  public final void parseJson(JSONObject json) throws JSONException {
    // A missing "data" array throws JSONException before any state changes.
    JSONArray data = json.getJSONArray("data");
    int count = data.length();
    ArrayList playlistItems = new ArrayList();

    int index = 0;

    while (index < count) {
      int next = index + 1;
      // Entries that are not objects are skipped; each object is passed whole to the MediaItem
      // constructor.
      JSONObject item = data.optJSONObject(index);
      if (item != null) {
        playlistItems.add(new MediaItem(item));
      }

      index = next;
    }

    MyApp.AppScopes.getAppContext();
    // A missing "version" yields 0; the value is kept in a static field and also written to the
    // data store.
    int version = ConfigVersions.trendVersion = json.optInt("version");
    IntPreferenceWriter.write("NnIhbgBpW2cbbyRmJWccZSVzB29u", "H90ppFaa", AppDataStore.instance, version);
    ConfigRepository repository = this.configRepository;

    // The swap happens under the list's own monitor so that readers locking the same list see
    // either the old contents or the new ones.
    synchronized (repository.trendItems){

      repository.trendItems.clear();
      repository.trendItems.addAll(playlistItems);

    }

    Object categoryStore = CategoryStore.instance;
    JSONArray categories = json.getJSONArray("categories");
    Intrinsics.checkNotNullExpressionValue(categories, "getJSONArray(...)");
    CategoryStore.load(categories);
  }

}
