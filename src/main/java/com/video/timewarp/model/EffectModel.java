/*
 * Builds two effect lists from the shared EffectRepository list, each filtered by the same density
 * rule as in ChooseEffectViewModel. loadEffectList passes everything except the enabled category-2
 * effects to effectListLiveData, followed by one group entry that holds those category-2 effects.
 * loadProEffects passes only the enabled, in-range category-2 effects to filteredEffectsLiveData.
 * When the repository list is empty, both methods request a load and fall back, in the same call,
 * to the fixed list from addBuiltInEffects.
 */
package com.video.timewarp.model;

import com.video.timewarp.domain.MediaItem;
import com.video.timewarp.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.C00;
import unnamed.EffectItem;
import unnamed.EffectRepository;

public final class EffectModel extends BaseViewModel {
    public final C00<List<EffectItem>> effectListLiveData = new C00<>();
    public final C00<List<EffectItem>> filteredEffectsLiveData = new C00<>();

    /**
     * Appends to the given list without clearing it: 13 fixed entries always, preceded by 6 more
     * when includeClassics is true, for 19 in all; the order is the order written here, not the
     * order of the numeric fourth argument.
     */
    public static void addBuiltInEffects(ArrayList list, boolean includeClassics) {
        if (includeClassics) {
            list.add(new EffectItem(null, 2131821158, "VerticalScan", 0, false, false, 0, 0, 0, null, null, null, null, 65505));
            list.add(new EffectItem(null, 2131820770, "HorizontalScan", 1, false, false, 0, 0, 0, null, null, null, null, 65505));
            list.add(new EffectItem(null, 2131820676, "WaterFall", 2, false, false, 0, 0, 0, null, null, null, null, 65505));
            list.add(new EffectItem(null, 2131820677, "WaterFall#2", 3, false, false, 0, 0, 0, null, null, null, null, 65505));
            list.add(new EffectItem(null, 2131820673, "SweepinHalf", 4, false, false, 0, 0, 0, null, null, null, null, 65505));
            // Unlike the entries above, this one has a null name, -1 as its fourth argument and
            // true as its sixth.
            list.add(new EffectItem(null, 2131820925, null, -1, false, true, 0, 0, 0, null, null, null, null, 65477));
        }

        list.add(new EffectItem(null, 2131820751, "Fluid Wave", 15, true, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131821159, "VHS Tape", 7, false, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131820757, "GlitchLine", 8, false, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131820858, "Mirage", 12, true, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131820754, "Ghost", 6, false, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131821163, "Wavy", 10, false, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131821149, "Undulating", 16, false, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131821014, "Shadow", 13, false, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131820674, "Crazy Whirlpool", 5, true, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131820600, "Bulging", 14, false, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131820649, "Double Reflex", 11, false, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131820920, "Old TV", 9, false, false, 0, 0, 0, null, null, null, null, 65505));
        list.add(new EffectItem(null, 2131820859, "Morphing", 17, false, false, 0, 0, 0, null, null, null, null, 65505));
    }

    public final void loadEffectList() {
        ArrayList list = new ArrayList();
        List<MediaItem> unused = EffectRepository.mediaItems;
        List<EffectItem> effects = EffectRepository.effects;

        // Unlike ChooseEffectViewModel, a list is still passed on while the load runs: the 19
        // built-in entries.
        if (effects.isEmpty()) {
            EffectRepository.loadEffects();
            addBuiltInEffects(list, true);
        } else {
            // Everything except the enabled category-2 effects, within the density range
            ArrayList filter1 = new ArrayList();
            for (EffectItem item : EffectRepository.effects) {
                EffectItem effect = item;
                // Negating the enabled category-2 test keeps disabled category-2 effects here too:
                // an in-range category-2 effect with disabled true passes, while the same effect
                // with disabled false goes only into the group below.
                if (!(!effect.disabled && effect.category == 2) &&
                        (screenDensity >= effect.minDensity && (effect.maxDensity == 0 || screenDensity <= effect.maxDensity))) {
                    filter1.add(item);
                }
            }

            List filter2 = new ArrayList();
            for (Object obj2 : EffectRepository.effects) {
                EffectItem effect = (EffectItem) obj2;
                if ((!effect.disabled && effect.category == 2) &&
                        (screenDensity >= effect.minDensity && (effect.maxDensity == 0 || screenDensity <= effect.maxDensity))) {
                    filter2.add(obj2);
                }
            }

            // The category-2 effects are shown together as one group entry
            EffectItem effectGroup = new EffectItem(null, 0, null, 0, false, false, 0, 0, 0, null, null, null, null, 65535);
            effectGroup.isGroup = true;
            effectGroup.children.addAll(filter2);
            // The flat effects come first and the group is always the last item.
            list.addAll(filter1);
            list.add(effectGroup);
        }
        // A new list is built on every call, so a list passed on earlier is not changed afterwards
        // by this class.
        effectListLiveData.j(list);
    }

    public final void loadProEffects() {
        ArrayList list = new ArrayList();
        List<MediaItem> unused = EffectRepository.mediaItems;
        List<EffectItem> effects = EffectRepository.effects;
        if (effects.isEmpty()) {
            EffectRepository.loadEffects();
            // Without classics the fallback holds only the 13 fixed entries.
            addBuiltInEffects(list, false);
        } else {
            ArrayList filter = new ArrayList();
            for (EffectItem item : EffectRepository.effects) {
                EffectItem effect = item;
                // This is the same test as the group filter in loadEffectList, so for the same
                // repository state and screenDensity this list matches that group's children.
                if ((!effect.disabled && effect.category == 2) &&
                        (screenDensity >= effect.minDensity && (effect.maxDensity == 0 || screenDensity <= effect.maxDensity))) {
                    filter.add(item);
                }
            }
            list.addAll(filter);
        }
        filteredEffectsLiveData.j(list);
    }
}
