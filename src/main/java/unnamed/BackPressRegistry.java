package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/** Hands the activity's back key to a page while it is shown (register), and back again (unregister). */
public final class BackPressRegistry {
    private static final Map<Fragment, OnBackPressedCallback> callbacks = new WeakHashMap<>();

    private BackPressRegistry() {
    }

    public static void register(OnBackPressedCallback callback, Fragment page) {
        unregister(page);
        callbacks.put(page, callback);
        page.requireActivity().getOnBackPressedDispatcher().addCallback(page, callback);
    }

    public static void unregister(Fragment page) {
        OnBackPressedCallback callback = callbacks.remove(page);
        if (callback != null) {
            callback.remove();
        }
    }
}
