/*
 * Callbacks for when an action mode starts and finishes, plus a hook that may return a replacement
 * action mode or null.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;

public interface ActionModeListener {
    void onActionModeFinished(ActionMode actionMode);

    void onActionModeStarted(ActionMode actionMode);

    @Nullable
    ActionMode onWindowStartingActionMode(ActionMode.Callback callback);
}
