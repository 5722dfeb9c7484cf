package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.activity.MultilingualActivity;

/** The first page of the language screen opens at the top of the list (the current language). */
public final class LanguageScrollHelper {
    public LanguageScrollHelper(RecyclerView recyclerView, boolean secondPage, MultilingualActivity activity) {
        if (!secondPage) {
            recyclerView.scrollToPosition(0);
        }
    }
}
