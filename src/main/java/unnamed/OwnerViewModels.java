package unnamed;

import androidx.annotation.NonNull;

public abstract class OwnerViewModels {

    // The owner is expected to also be a ViewModelStoreOwner.
    @NonNull
    public static OwnerViewModelsImpl providerFor(
            @NonNull LifecycleOwner lifecycleOwner) {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lifecycleOwner;
        return new OwnerViewModelsImpl(lifecycleOwner, viewModelStoreOwner.getViewModelStore());
    }
}
