/*
 * Acts as a fragment's lifecycle, saved-state and ViewModel store owner. The registry and
 * saved-state objects are built lazily on first access through any getter. View-model creation
 * extras come from the fragment's Application, the fragment itself, this owner and the fragment's
 * arguments.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Map;

public final class FragmentOwnerDelegate implements HasDefaultViewModelProviderFactory, SavedStateRegistryOwner, ViewModelStoreOwner {
    /**
     * Both fields stay null until initialize runs.
     */
    public LifecycleRegistry lifecycleRegistry = null;
    public SavedStateController savedStateController = null;
    public final Fragment fragment;
    public final ViewModelStore viewModelStore;
    public final RestoreRunnable restoreTask;

    public FragmentOwnerDelegate(@NonNull Fragment fragment, @NonNull ViewModelStore viewModelStore, @NonNull RestoreRunnable restoreTask) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.restoreTask = restoreTask;
    }

    public final void handleLifecycleEvent(@NonNull Lifecycle.Event event) {
        // Does not call initialize, so a call before any getter or initialize throws
        // NullPointerException.
        this.lifecycleRegistry.handleLifecycleEvent(event);
    }

    public final void initialize() {
        // Runs at most once. The registry exists before the controller attaches, and restoreTask
        // runs only after performAttach.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
            SavedStateRegistryController controller = new SavedStateRegistryController(this, new SavedStateCallback(this));
            this.savedStateController = new SavedStateController(controller);
            controller.performAttach();
            this.restoreTask.run();
        }
    }

    @Override
    @NonNull
    public final CreationExtras getDefaultViewModelCreationExtras() {
        Application application;
        Fragment fragment = this.fragment;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        // Unwraps ContextWrapper layers until an Application appears. Reaching a context that is
        // not a ContextWrapper leaves application null, and the application key is then omitted.
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                application = null;
                break;
            } else if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            } else {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        MutableCreationExtras mutableCreationExtras = new MutableCreationExtras((Object) null);
        Map map = mutableCreationExtras.map;
        if (application != null) {
            map.put(ViewModelKeys.Companion.APPLICATION_KEY, application);
        }
        map.put(CreationExtraKeys.FRAGMENT_KEY, fragment);
        map.put(CreationExtraKeys.OWNER_KEY, this);
        // Arguments are added only when present. A null bundle leaves the key absent rather than
        // mapped to null.
        if (fragment.getArguments() != null) {
            map.put(CreationExtraKeys.ARGUMENTS_KEY, fragment.getArguments());
        }
        return mutableCreationExtras;
    }

    @Override
    @NonNull
    public final Lifecycle getLifecycle() {
        initialize();
        return this.lifecycleRegistry;
    }

    @Override
    @NonNull
    public final SavedStateRegistry getSavedStateRegistry() {
        initialize();
        return this.savedStateController.savedStateRegistry;
    }

    @Override
    @NonNull
    public final ViewModelStore getViewModelStore() {
        initialize();
        return this.viewModelStore;
    }
}
