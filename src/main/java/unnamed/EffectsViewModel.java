/*
 * Builds the effect lists shown to the user and publishes them through two LiveData fields. When
 * the cloud store has no effect items, both loaders call ensureEffectLoaded and fall back to
 * built-in scan, cover and wave entries. Otherwise they keep store items whose version window
 * includes appVersion. loadEffects fills effects with a sectioned list in which AI and glitch
 * items sit inside single group entries, while loadEffectsOfType fills filteredEffects with a flat
 * list of one scan type. The static add helpers append the built-in entries, flat or wrapped in a
 * group, to the list they are given.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.video.timewarp.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class EffectsViewModel extends BaseViewModel {

    /**
     * Sectioned list from loadEffects, where group entries carry their member items in aIList or
     * glitchList.
     */
    public final MutableLiveData<List<EffectData>> effects = new MutableLiveData<>();

    /**
     * Flat list from loadEffectsOfType holding only entries of the requested type, with no group
     * wrappers.
     */
    public final MutableLiveData<List<EffectData>> filteredEffects = new MutableLiveData<>();

    /**
     * Rebuilds the list from scratch on each call and replaces effects with it; LiveData.setValue
     * requires the main thread, so callers must be on it.
     */
    public final void loadEffects() {
        ArrayList list = new ArrayList();
        CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;

        // The store is not read again after ensureEffectLoaded, so this call publishes the
        // built-in list even if loading fills the store.
        if (cloudStoreManager.getStoreSet().effectItems.isEmpty()) {
            cloudStoreManager.ensureEffectLoaded();

            // Scan effects
            addScanEffects(list);

            // AI style header and cover effects
            list.add(new EffectData(null, R.string.ai_style, null, -2, false, false, true, false, false, 0, 0, 1, null, null, null, null, false, 33546037));
            // false wraps the six cover entries in one group entry's aIList, so the list gains one
            // entry here rather than six.
            addCoverEffects(list, false);

            // Glitch header and wave effects
            list.add(new EffectData(null, R.string.glitch_effect, null, -1, false, false, true, false, false, 0, 0, 2, null, null, null, null, false, 33546037));
            // Likewise the fourteen wave entries go into one group entry's glitchList.
            addWaveEffects(list, false);
            this.effects.setValue(list);
        } else {
            // Filter effects by version
            Iterable mutableList = cloudStoreManager.getStoreSet().effectItems;
            // Collects in store order the items whose version window includes appVersion.
            ArrayList arrayList1 = new ArrayList();
            Iterator iterator = mutableList.iterator();
            // The inner loop skips out-of-window items and breaks on each one to keep; once the
            // iterator is exhausted, the grouping code runs and returns from inside both loops.
            while (true) {
                Object element;
                while (true) {
                    if (!iterator.hasNext()) {
                        // Group by scanType
                        Map groupBy = new LinkedHashMap();
                        // LinkedHashMap keeps scan types in first-seen order, each mapped to its
                        // items in filtered order.
                        Iterator listIterator = arrayList1.iterator();
                        while (listIterator.hasNext()) {
                            Object next = listIterator.next();
                            // The key is the boxed scanType, so the later lookups with the
                            // literals 0, 1 and 2 match it as Integer keys.
                            Object obj = ((EffectData) next).scanType;
                            Object obj2 = groupBy.get(obj);
                            if (obj2 == null) {
                                obj2 = new ArrayList();
                                groupBy.put(obj, obj2);
                            }
                            ((List) obj2).add(next);
                        }

                        // Non-title entries of scanType 0
                        Iterable iterable = (List) groupBy.get(0);
                        Collection arrayList2;
                        // A missing scan type yields an empty section instead of a null. Title
                        // items of type 0 and items of any type other than 0, 1 or 2 never reach
                        // the final list.
                        if (iterable != null) {
                            arrayList2 = new ArrayList<>();
                            for (Object o : iterable) {
                                if (!((EffectData) o).isTitle) {
                                    arrayList2.add(o);
                                }
                            }
                        } else {
                            arrayList2 = new ArrayList<>();
                        }

                        // Title entries of scanType 1
                        Collection arrayList3;
                        // Types 1 and 2 are each read twice from groupBy, once for titles and once
                        // for members, so a type's titles and its members land in separate places.
                        Iterable iterable2 = (List) groupBy.get(1);
                        if (iterable2 != null) {
                            arrayList3 = new ArrayList<>();
                            for (Object o2 : iterable2) {
                                if (((EffectData) o2).isTitle) {
                                    arrayList3.add(o2);
                                }
                            }
                        } else {
                            arrayList3 = new ArrayList<>();
                        }

                        // Non-title entries of scanType 1, grouped under one AI style entry
                        Collection arrayList4;
                        Iterable iterable3 = (List) groupBy.get(1);
                        if (iterable3 != null) {
                            arrayList4 = new ArrayList<>();
                            for (Object o3 : iterable3) {
                                if (!((EffectData) o3).isTitle) {
                                    arrayList4.add(o3);
                                }
                            }
                        } else {
                            arrayList4 = new ArrayList<>();
                        }
                        EffectData aiGroup = new EffectData(null, 0, null, 0, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33030143);
                        // The AI group entry is added even when no type 1 member passed the
                        // filter; its aIList is then empty.
                        if (!arrayList4.isEmpty()) {
                            aiGroup.aIList.addAll(arrayList4);
                        }

                        // Title entries of scanType 2
                        Collection arrayList5;
                        Iterable iterable4 = (List) groupBy.get(2);
                        if (iterable4 != null) {
                            arrayList5 = new ArrayList<>();
                            for (Object o4 : iterable4) {
                                if (((EffectData) o4).isTitle) {
                                    arrayList5.add(o4);
                                }
                            }
                        } else {
                            arrayList5 = new ArrayList<>();
                        }

                        // Non-title entries of scanType 2, grouped under one glitch entry
                        Iterable iterable5 = (List) groupBy.get(2);
                        Collection arrayList6;
                        if (iterable5 != null) {
                            arrayList6 = new ArrayList<>();
                            for (Object o5 : iterable5) {
                                if (!((EffectData) o5).isTitle) {
                                    arrayList6.add(o5);
                                }
                            }
                        } else {
                            arrayList6 = new ArrayList<>();
                        }
                        EffectData glitchGroup = new EffectData(null, 0, null, 0, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33423359);
                        // As with the AI group, the glitch group is added even with an empty
                        // glitchList.
                        if (!arrayList6.isEmpty()) {
                            glitchGroup.glitchList.addAll(arrayList6);
                        }

                        // Combine all lists
                        list.addAll(arrayList2);
                        list.addAll(arrayList3);
                        list.add(aiGroup);
                        list.addAll(arrayList5);
                        list.add(glitchGroup);
                        this.effects.setValue(list);
                        return;
                    }

                    element = iterator.next();
                    // An item is kept when startVersion <= appVersion and either endVersion is 0
                    // or appVersion <= endVersion; with appVersion 30, start 25 and end 0 is kept,
                    // start 25 and end 28 is skipped, and start 31 is skipped.
                    if (this.appVersion < ((EffectData) element).startVersion) {
                        continue;
                    }

                    int endVersion = ((EffectData) element).endVersion;
                    if (endVersion != 0 && this.appVersion > endVersion) {
                        continue;
                    }
                    break;
                }
                // Reached only through the break, so only in-window items are collected.
                arrayList1.add(element);
            }
        }
    }

    /**
     * Publishes a flat list for one scan type to filteredEffects, replacing the previous value on
     * each call.
     */
    public final void loadEffectsOfType(int type) {
        ArrayList<EffectData> list = new ArrayList<>();
        CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;

        if (cloudStoreManager.getStoreSet().effectItems.isEmpty()) {
            cloudStoreManager.ensureEffectLoaded();

            // In the fallback, type 0 gives scan entries, 1 cover entries and 2 wave entries; any
            // other type leaves the list empty.
            if (type == 2) {
                // true adds each wave entry on its own instead of inside a group entry.
                addWaveEffects(list, true);
            }

            if (type == 0) {
                addScanEffects(list);
            }

            if (type == 1) {
                addCoverEffects(list, true);
            }

        } else {
            // Filter effects by type and version
            Iterable mutableList = cloudStoreManager.getStoreSet().effectItems;
            ArrayList arrayList = new ArrayList();
            for (Object element : mutableList) {
                // Unlike loadEffects, titles are excluded and only one scanType is kept, with the
                // same version window; appVersion 30 keeps an item with start 20 and end 0 or 30,
                // but not one with end 29.
                if (!((EffectData) element).isTitle && ((EffectData) element).scanType == type && this.appVersion >= ((EffectData) element).startVersion) {
                    int endVersion = ((EffectData) element).endVersion;
                    if (endVersion == 0 || this.appVersion <= endVersion) {
                        arrayList.add(element);
                    }
                }
            }
            list.addAll(arrayList);
        }
        // Runs after both branches, so observers get a new list on each call, even an empty one.
        this.filteredEffects.setValue(list);
    }

    /**
     * Appends the five built-in scan entries in a fixed order; scan entries have no grouped form.
     */
    public static void addScanEffects(ArrayList list) {
        list.addAll(CollectionsKt.listOf(
                new EffectData[]{
                        new EffectData(null, R.string.vertical, "VerticalScan", 0, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33554353),
                        new EffectData(null, R.string.horizontal, "HorizontalScan", 1, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33554353),
                        new EffectData(null, R.string.effect_water_fall, "WaterFall", 2, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33554353),
                        new EffectData(null, R.string.effect_water_fall_2, "WaterFall#2", 3, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33554353),
                        new EffectData(null, R.string.effect_sweep_in_half, "SweepinHalf", 4, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33554353)
                }));
    }

    /**
     * loadEffectsOfType passes true to append the six cover entries flat; loadEffects passes false
     * to get one group entry holding them in aIList.
     */
    public static void addCoverEffects(ArrayList list, boolean isSingle) {
        Object[] effectDataList = new EffectData[]
                {
                        new EffectData(null, 0, null, 10001, false,false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_me.png", "TimeWarpScan/effect/thumb/thumb_me.png", null, null, false, 33497015),
                        new EffectData(null, 0, null, 10002, false, false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_3d.png", "TimeWarpScan/effect/thumb/thumb_3d.png", null, null, false, 33497015),
                        new EffectData(null, 0, null, 10003, false, false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_WebComicFemale.png", "TimeWarpScan/effect/thumb/thumb_WebComicFemale.png", null, null, false, 33497015),
                        new EffectData(null, 0, null, 10004, false, false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_contour.png", "TimeWarpScan/effect/thumb/thumb_contour.png", null, null, false, 33497015),
                        new EffectData(null, 0, null, 10005, false, false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_90s_anime.png", "TimeWarpScan/effect/thumb/thumb_90s_anime.png", null, null, false, 33497015),
                        new EffectData(null, 0, null, 10006, false, false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_iosEmoji.png", "TimeWarpScan/effect/thumb/thumb_iosEmoji.png", null, null, false, 33497015)
                };

        List glitchList = CollectionsKt.listOf(effectDataList);
        if (isSingle) {
            list.addAll(glitchList);
        } else {
            // Same constructor arguments as aiGroup in loadEffects, so the fallback and cloud
            // paths yield matching AI group entries.
            EffectData group = new EffectData(null, 0, null, 0, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33030143);
            group.aIList.addAll(glitchList);
            list.add(group);
        }
    }

    /**
     * Appends the fourteen built-in wave entries in the listed order; isSingle chooses flat
     * entries or one group entry holding them in glitchList.
     */
    public static void addWaveEffects(ArrayList list, boolean isSingle) {
        List dataList =
                CollectionsKt.listOf(
                        new EffectData[]
                                {
                                        new EffectData(null, R.string.head_wave, "Head_Wave", 18, false, true, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.fluid_wave, "Fluid Wave", 15, false, true, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.vhs_tape, "VHS Tape", 7, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.glitchline, "GlitchLine", 8, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.mirage, "Mirage", 12, false, true, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.ghost, "Ghost", 6, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.wavy, "Wavy", 10, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.undulating, "Undulating", 16, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.shadow, "Shadow", 13, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.effect_swirl, "Crazy Whirlpool", 5, false, true, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.bulging, "Bulging", 14, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.double_reversal, "Double Reflex", 11, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.old_tv, "Old TV", 9, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161),
                                        new EffectData(null, R.string.morphing, "Morphing", 17, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33546161)
                                });
        if (isSingle) {
            list.addAll(dataList);
        } else {
            // Same constructor arguments as glitchGroup in loadEffects, so both paths produce
            // matching glitch group entries.
            EffectData group = new EffectData(null, 0, null, 0, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33423359);
            group.glitchList.addAll(dataList);
            list.add(group);
        }
    }
}
