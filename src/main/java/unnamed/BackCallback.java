package unnamed;

import androidx.activity.OnBackPressedCallback;

/** A back-press callback (androidx OnBackPressedCallback) under the name BaseActivity uses. */
public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }
}
