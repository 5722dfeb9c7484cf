/*
 * Turns the effect configuration JSON into EffectData records and publishes them to the shared
 * repository. The getters give the base store the file name, store type 2 and high priority.
 * parseJson builds the complete new list first, then records the config version in a static field
 * and the app data store, and only then swaps the repository's effect list under that list's lock.
 */
package unnamed;

import com.video.timewarp.MyApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class EffectConfigLoader extends BaseStoreRepository {

  public final String fileName;
  public final int configType;
  public final LoadPriority priority;
  public final ConfigRepository configRepository;

  public EffectConfigLoader(CoroutineScope scope, ConfigRepository repository) {
    super(scope);
    this.configRepository = repository;
    this.fileName = "effect_config.json";
    this.configType = 2;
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
    // A missing "items" array throws JSONException here, before anything is stored, so the old
    // list and version stay in place.
    JSONArray items = json.getJSONArray("items");
    int count = items.length();
    ArrayList effects = new ArrayList();
    int index = 0;

    while (index < count) {
      int next = index + 1;
      // optJSONObject returns null for entries that are not objects, and those are skipped without
      // stopping the loop.
      JSONObject item = items.optJSONObject(index);
      if (item != null) {
        // The name stays empty except for scanType 1 entries whose type is not -2.
        String name = "";
        int type = item.optInt("type");
        int scanType = item.optInt("scanType");
        String styleId = item.optString("styleId");
        boolean adUnlock = item.optBoolean("adUnlock", false);
        boolean newEffect = item.optBoolean("newEffect", false);
        boolean hotEffect = item.optBoolean("hotEffect", false);
        JSONObject textMap = item.optJSONObject("textMap");
        // hideSpeedControl defaults to true when absent, unlike the other boolean flags, which
        // default to false.
        boolean hideSpeedControl = item.optBoolean("hideSpeedControl", true);
        // Every key of textMap is copied with its value read as a string; a missing textMap leaves
        // this map empty.
        HashMap texts = new HashMap();
        if (textMap != null) {
          Iterator keys = textMap.keys();

          while (keys.hasNext()) {
            String key = (String) keys.next();
            String text = textMap.optString(key);
            texts.put(key, text);
          }
        }

        int titleRes;
        String effectKey;
        // For scanType other than 1, type selects a fixed title resource and effect key, for
        // example type 2 gives "WaterFall"; for scanType 1 the key comes from the name instead.
        if (scanType != 1) {
          switch (type) {
            // Type -1 has a title but an empty effect key.
            case -1:
              titleRes = R.string.glitch_effect;
              effectKey = "";
              break;
            case 0:
              titleRes = R.string.vertical;
              effectKey = "VerticalScan";
              break;
            case 1:
              effectKey = "HorizontalScan";
              titleRes = R.string.horizontal;
              break;
            case 2:
              effectKey = "WaterFall";
              titleRes = R.string.effect_water_fall;
              break;
            case 3:
              effectKey = "WaterFall#2";
              titleRes = R.string.effect_water_fall_2;
              break;
            case 4:
              effectKey = "SweepinHalf";
              titleRes = R.string.effect_sweep_in_half;
              break;
            case 5:
              effectKey = "Crazy Whirlpool";
              titleRes = R.string.effect_swirl;
              break;
            case 6:
              effectKey = "Ghost";
              titleRes = R.string.ghost;
              break;
            case 7:
              effectKey = "VHS Tape";
              titleRes = R.string.vhs_tape;
              break;
            case 8:
              effectKey = "GlitchLine";
              titleRes = R.string.glitchline;
              break;
            case 9:
              effectKey = "Old TV";
              titleRes = R.string.old_tv;
              break;
            case 10:
              effectKey = "Wavy";
              titleRes = R.string.wavy;
              break;
            case 11:
              effectKey = "Double Reflex";
              titleRes = R.string.double_reversal;
              break;
            case 12:
              effectKey = "Mirage";
              titleRes = R.string.mirage;
              break;
            case 13:
              effectKey = "Shadow";
              titleRes = R.string.shadow;
              break;
            case 14:
              effectKey = "Bulging";
              titleRes = R.string.bulging;
              break;
            case 15:
              effectKey = "Fluid Wave";
              titleRes = R.string.fluid_wave;
              break;
            case 16:
              effectKey = "Undulating";
              titleRes = R.string.undulating;
              break;
            case 17:
              effectKey = "Morphing";
              titleRes = R.string.morphing;
              break;
            case 18:
              effectKey = "Head_Wave";
              titleRes = R.string.head_wave;
              break;
            // Unknown types still produce an entry, with title resource 0 and an empty key.
            default:
              titleRes = 0;
              effectKey = "";
              break;
          }
        } else {
          // For type -2 the name stays empty, so the derived effect key is empty as well.
          if (type == -2) {
            titleRes = R.string.ai_style;
          } else {
            name = item.optString("name");
            Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
            titleRes = 0;
          }
          // Only literal single spaces are replaced, so "Old Film" becomes "Old_Film" while tabs
          // are kept.
          Pattern space = Pattern.compile(" ");
          Intrinsics.checkNotNullExpressionValue(space, "compile(...)");
          effectKey = space.matcher(name).replaceAll("_");
          Intrinsics.checkNotNullExpressionValue(effectKey, "replaceAll(...)");
        }

        // Missing version bounds and flags read as 0 and false.
        int startVersion = item.optInt("startVersion");
        int endVersion = item.optInt("endVersion");
        boolean isPro = item.optBoolean("isPro");
        boolean isTitle = item.optBoolean("isTitle");
        String coverImageUrl = item.optString("coverImageUrl");
        Intrinsics.checkNotNullExpressionValue(coverImageUrl, "optString(...)");
        String thumbImageUrl = item.optString("thumbImageUrl");
        Intrinsics.checkNotNullExpressionValue(thumbImageUrl, "optString(...)");
        Intrinsics.checkNotNull(styleId);
        effects.add(new EffectData(name, titleRes, effectKey, type, hideSpeedControl, isPro, isTitle, newEffect,
            hotEffect, startVersion, endVersion, scanType, coverImageUrl, thumbImageUrl, styleId, texts, adUnlock,
            27132960));
      }
      index = next;
    }

    MyApp.AppScopes.getAppContext();
    // A missing "version" yields 0; the value goes both into the static field and into the data
    // store under the given keys.
    int version = ConfigVersions.effectVersion = json.optInt("version");
    IntPreferenceWriter.write("J2YiZQd0dm82ZiNnGmU4cz5vbg==", "uOTdR0SV", AppDataStore.instance, version);
    ConfigRepository repository = this.configRepository;

    // Clearing and refilling inside the list's own monitor means readers that also lock the list
    // never see it half replaced.
    synchronized (repository.effectItems){

      repository.effectItems.clear();
      repository.effectItems.addAll(effects);

    }

  }

}
