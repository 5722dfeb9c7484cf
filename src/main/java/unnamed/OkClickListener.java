/*
 * On click it saves the chosen language by name and applies it to the activity. It then launches
 * background work on the IO dispatcher, opens the next screen with the choice in the intent and
 * finishes this one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.activity.MultilingualActivity;
import com.video.timewarp.activity.UserGuideActivity;

import kotlinx.coroutines.Dispatchers;

/**
 * The language screen's OK button: stores the chosen language, applies it and goes on (to the guide on
 * the first run, home when opened from the app), as the screen does on return from an ad.
 */
public final class OkClickListener implements View.OnClickListener {
    public final MultilingualActivity activity;
    public final int kind;

    public OkClickListener(MultilingualActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int index = activity.selectedIndex;
        // With no language chosen (-1), the click does nothing.
        if (index < 0) {
            return;
        }
        // The code is read before the change so ResumeBlock receives the previous language code;
        // the later call reads the new one.
        String oldCode = AppSystemUtils.getLanguageCode(activity);
        String name = (String) LanguageUtils.languageNames.get(index);
        AppDataStore.putString(Strings.join("", ""), name);
        PlaybackSettings.resetPlayback();
        AppDataStore.putStringByName(Strings.get("", ""), name);
        LanguageUtils.changeLanguage(index, activity);
        LanguageUtils.applyLocale(index, activity);
        if (activity.mainFlow) {
            // ResumeBlock is launched only when the screen was opened from the app.
            CoroutineHelpersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), new ResumeBlock(activity, oldCode, null), 2);
        }
        CoroutineHelpersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                new LanguageCodeBlock(activity, AppSystemUtils.getLanguageCode(activity), null), 2);
        Intent intent = new Intent(activity, activity.mainFlow ? MainActivity.class : UserGuideActivity.class);
        // 0x24000000 is FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP: an existing instance
        // of the target comes forward and the activities above it are cleared.
        intent.setFlags(0x24000000);
        intent.putExtra(Strings.get("", ""), true);
        intent.putExtra(Strings.get("", ""), index);
        AppState.restartPending = true;
        activity.startActivity(intent);
        // Passing 0, 0 removes the transition animation, so the switch shows no slide.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
