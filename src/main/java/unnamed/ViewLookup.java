package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Look-up of a child view by id in a binding's root view. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
