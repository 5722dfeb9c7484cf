package unnamed;

import androidx.annotation.Nullable;

public interface ActionModeListener {
    void onSupportActionModeFinished(SupportActionMode actionMode);

    void onSupportActionModeStarted(SupportActionMode actionMode);

    @Nullable
    SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.Callback callback);
}
