/*
 * Replaces the language screen's list with each published list and refreshes its adapter if one is
 * set.
 */
package unnamed;

import com.video.timewarp.activity.MultilingualActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The language screen shows the list its view model publishes, with the current language chosen. */
public final class ObserverCallback implements Function1<Object, Unit> {
    public final MultilingualActivity activity;

    public ObserverCallback(MultilingualActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object value) {
        ArrayList languages = (ArrayList) value;
        activity.languageList.clear();
        activity.languageList.addAll(languages);
        // This runs only when nothing is chosen yet (-1). The first item's name is looked up in
        // languageNames, so the index stays -1 if that name is absent.
        if (activity.selectedIndex == -1 && !languages.isEmpty()) {
            activity.selectedIndex = LanguageUtils.languageNames.indexOf(((LanguageItem) languages.get(0)).name);
        }
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
