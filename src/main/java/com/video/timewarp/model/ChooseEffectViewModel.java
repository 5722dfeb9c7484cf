/*
 * Splits the shared effect list of EffectRepository into three groups by category 0, 1 and 2,
 * keeping only enabled effects whose density range contains screenDensity. When the repository
 * list is still empty, a load is requested and the method returns without touching the groups or
 * loadedState.
 */
package com.video.timewarp.model;

import com.video.timewarp.domain.MediaItem;
import com.video.timewarp.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.C00;
import unnamed.EffectItem;
import unnamed.EffectRepository;

public final class ChooseEffectViewModel extends BaseViewModel {


    /**
     * Receives true after all three groups have been rebuilt.
     */
    public final C00<Boolean> loadedState = new C00<>();

    /**
     * The lists are final and refilled in place, so anyone holding them sees the new contents.
     */
    public final ArrayList basicEffects = new ArrayList();
    public final ArrayList dynamicEffects = new ArrayList();
    public final ArrayList advancedEffects = new ArrayList();

    public final void loadEffectGroups() {
        List<MediaItem> unused = EffectRepository.mediaItems;
        List<EffectItem> effects = EffectRepository.effects;

        // On this path the groups keep their previous contents and loadedState is not set.
        if (effects.isEmpty()) {
            EffectRepository.loadEffects();
            return;
        }

        // Cleared first so that repeated calls don't add the same effect twice.
        basicEffects.clear();
        dynamicEffects.clear();
        advancedEffects.clear();

        // Each group keeps the enabled effects of its category that fit the current density range
        ArrayList filter1 = new ArrayList();
        for (EffectItem item : EffectRepository.effects) {
            EffectItem effect = item;
            // A maxDensity of 0 means no upper bound: with screenDensity 3, minDensity 2 and
            // maxDensity 0 passes, while minDensity 2 and maxDensity 2 fails.
            if ((!effect.disabled && effect.category == 0) &&
                    (screenDensity >= effect.minDensity && (effect.maxDensity == 0 || screenDensity <= effect.maxDensity))) {
                filter1.add(item);
            }
        }
        basicEffects.addAll(filter1);

        List filter2 = new ArrayList();
        for (Object obj2 : EffectRepository.effects) {
            EffectItem effect = (EffectItem) obj2;
            if ((!effect.disabled && effect.category == 1) &&
                    (screenDensity >= effect.minDensity && (effect.maxDensity == 0 || screenDensity <= effect.maxDensity))) {
                filter2.add(obj2);
            }
        }
        dynamicEffects.addAll(filter2);

        List filter3 = new ArrayList();
        for (Object obj3 : EffectRepository.effects) {
            EffectItem effect = (EffectItem) obj3;
            if ((!effect.disabled && effect.category == 2) &&
                    (screenDensity >= effect.minDensity && (effect.maxDensity == 0 || screenDensity <= effect.maxDensity))) {
                filter3.add(obj3);
            }
        }
        advancedEffects.addAll(filter3);

        // Reached only after all three groups are filled.
        loadedState.j(true);
    }
}
