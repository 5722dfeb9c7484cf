package unnamed;

import androidx.core.view.MenuProvider;

import androidx.annotation.NonNull;

/**
 * An interface for menu providers to be attached and removed.
 */
public interface MenuProviderHost {
    /**
     * Adds a menu provider.
     *
     * @param provider Provider to add
     */
    void addMenuProvider(@NonNull MenuProvider provider);

    /**
     * Removes a previously attached menu provider.
     *
     * @param provider Provider to remove
     */
    void removeMenuProvider(@NonNull MenuProvider provider);
}
