/*
 * Fills three lists of effect entries for display and signals completion through loadedState. When
 * the cloud store holds entries, loadItems keeps those usable by the current app version, splits
 * them by scanType into the orientation, cover and effect lists, and refreshes the download flag
 * on type-18 entries. When the store is empty and no network is available, the lists are built
 * locally instead. An empty store always triggers a store load request, and with a network present
 * the lists stay empty and no value is posted.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.video.timewarp.MyApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class EffectListViewModel extends BaseViewModel {
    /**
     * Set to true once the lists are filled and never set to false here. postValue lets loadItems
     * run off the main thread, while observers are notified on the main thread.
     */
    public final MutableLiveData<Boolean> loadedState = new MutableLiveData<>();

    /**
     * Raw lists holding EffectData, cleared at the start of every loadItems call and refilled only
     * on the paths that post loadedState.
     */
    public final ArrayList orientationItems = new ArrayList();
    public final ArrayList coverItems = new ArrayList();
    public final ArrayList effectItems = new ArrayList();

    public final void loadItems() {
        this.orientationItems.clear();
        this.coverItems.clear();
        this.effectItems.clear();

        boolean isEmpty = CloudStoreManager.getStoreSet().effectItems.isEmpty();
        if (isEmpty) {
            // Built-in entries fill the lists only when offline. With a connection the lists stay
            // cleared and loadedState is not posted.
            if (!AppHelper.isNetworkAvailable(MyApp.AppScopes.getAppContext())) {
                List buildOrientationItems = buildOrientationItems();
                // Six cover entries with fourth arguments 10001 to 10006 and two asset paths each.
                // Each passes 1 as the twelfth argument, where orientation entries pass 0 and
                // effect entries pass 2.
                EffectData testCover1 = new EffectData(null, 0, null, 10001, false, false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_me.png", "TimeWarpScan/effect/thumb/thumb_me.png", null, null, false, 16718775);
                EffectData testCover2 = new EffectData(null, 0, null, 10002, false, false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_3d.png", "TimeWarpScan/effect/thumb/thumb_3d.png", null, null, false, 16718775);
                EffectData testCover3 = new EffectData(null, 0, null, 10003, false, false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_WebComicFemale.png", "TimeWarpScan/effect/thumb/thumb_WebComicFemale.png", null, null, false, 16718775);
                EffectData testCover4 = new EffectData(null, 0, null, 10004, false, false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_contour.png", "TimeWarpScan/effect/thumb/thumb_contour.png", null, null, false, 16718775);
                EffectData testCover5 = new EffectData(null, 0, null, 10005, false, false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_90s_anime.png", "TimeWarpScan/effect/thumb/thumb_90s_anime.png", null, null, false, 16718775);
                EffectData testCover6 = new EffectData(null, 0, null, 10006, false, false, false, false, false, 0, 0, 1, "TTimeWarpScan/effect/cover/big_iosEmoji.png", "TimeWarpScan/effect/thumb/thumb_iosEmoji.png", null, null, false, 16718775);

                EffectData[] resultArray = {testCover1, testCover2, testCover3, testCover4, testCover5, testCover6};

                List resultCover = CollectionsKt.arrayListOf(resultArray);

                this.orientationItems.addAll(buildOrientationItems);

                this.coverItems.addAll(resultCover);

                List effectItems = buildEffectItems();

                this.effectItems.addAll(effectItems);

                this.loadedState.postValue(Boolean.TRUE);
            }
            // Runs on both the offline and the online empty-store paths, so a store load is
            // requested even after the fallback lists are posted.
            CloudStoreManager.ensureEffectLoaded();
            return;
        }

        List list = CloudStoreManager.getStoreSet().effectItems;
        ArrayList ret = new ArrayList();
        Iterator<EffectData> it = list.iterator();
        while (it.hasNext()) {
            EffectData effectData = it.next();
            boolean notTitle = !effectData.isTitle;
            int startVersion = effectData.startVersion;
            int versionCode = this.appVersion;
            // Keeps non-title entries whose version window contains appVersion, and endVersion 0
            // means no upper bound. With appVersion 50: start 40 and end 0 is kept; start 40 and
            // end 45 is dropped; start 60 is dropped.
            if (notTitle && versionCode >= startVersion && (effectData.endVersion == 0 || versionCode <= effectData.endVersion)) {
                ret.add(effectData);
            }
        }
        // Groups entries by scanType while keeping store order within each group. Entries whose
        // scanType is not 0, 1 or 2 are grouped but never copied into a list.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object element : ret) {
            Integer scanType = ((EffectData) element).scanType;
            Object group = linkedHashMap.get(scanType);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(scanType, group);
            }
            ((List) group).add(element);
        }
        // get(0) autoboxes to Integer 0, which equals the boxed scanType keys. A missing group
        // becomes an empty list, so addAll never receives null.
        List cameraScanResult = (List) linkedHashMap.get(0);
        if (cameraScanResult == null) {
            cameraScanResult = CollectionsKt.emptyList();
        }
        this.orientationItems.addAll(cameraScanResult);
        List photoResult = (List) linkedHashMap.get(1);
        if (photoResult == null) {
            photoResult = CollectionsKt.emptyList();
        }
        this.coverItems.addAll(photoResult);
        List videoResult = (List) linkedHashMap.get(2);
        if (videoResult == null) {
            videoResult = CollectionsKt.emptyList();
        }
        // Collects type-18 effect entries so their download flag is refreshed before the list is
        // published.
        ArrayList adList = new ArrayList();
        Iterator it2 = videoResult.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();

            int value = ((EffectData)next).type;
            if (value == 18) {
                adList.add(next);
            }
        }
        Iterator it3 = adList.iterator();

        while (it3.hasNext()) {
            Object next = it3.next();

            EffectData effectData = (EffectData) next;
            DownloadManager adManager = DownloadManager.getInstance();
            // Every type-18 entry gets the same flag, true while either the PRIMARY or the
            // SECONDARY load is downloading. The flag is written onto the same objects the store
            // list holds.
            effectData.isDownLoading = adManager.isDownloading(AdLoadFlags.PRIMARY) || adManager.isDownloading(AdLoadFlags.SECONDARY);
        }
        this.effectItems.addAll(videoResult);
        // Posted only after all three lists are filled and the flags are set, so observers see
        // complete data.
        this.loadedState.postValue(Boolean.TRUE);
    }

    /**
     * Five orientation entries with labels from string resources and fourth arguments 0 to 4. It
     * needs this.context to be set, because getString is called on it.
     */
    public final ArrayList buildOrientationItems() {
        Context context = this.context;
        EffectData item1 = new EffectData(context.getString(R.string.vertical), 0, null, 0, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33553398);
        EffectData item2 = new EffectData(context.getString(R.string.horizontal), 0, null, 1, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33553398);
        EffectData item3 = new EffectData(context.getString(R.string.effect_water_fall), 0, null, 2, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33553398);
        EffectData item4 = new EffectData(context.getString(R.string.effect_water_fall_2), 0, null, 3, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33553398);
        EffectData item5 = new EffectData(context.getString(R.string.effect_sweep_in_half), 0, null, 4, false, false, false, false, false, 0, 0, 0, null, null, null, null, false, 33553398);

        EffectData[] OrientationItems = {item1, item2, item3, item4, item5};

        return CollectionsKt.arrayListOf(OrientationItems);
    }


    /**
     * Fourteen effect entries passing 2 as the twelfth argument, with distinct fourth arguments
     * from 5 to 18. The four entries with 18, 15, 12 and 5 pass true as the sixth argument and use
     * a different final int from the rest.
     */
    public final ArrayList buildEffectItems() {

        Context context = this.context;
        EffectData item1 = new EffectData(context.getString(R.string.head_wave), 0, null, 18, false, true, false, false, false, 0, 0, 2, null, null, null, null, false, 33545142);
        EffectData item2 = new EffectData(context.getString(R.string.fluid_wave), 0, null, 15, false, true, false, false, false, 0, 0, 2, null, null, null, null, false, 33545142);
        EffectData item3 = new EffectData(context.getString(R.string.vhs_tape), 0, null, 7, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33545206);
        EffectData item4 = new EffectData(context.getString(R.string.glitchline), 0, null, 8, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33545206);
        EffectData item5 = new EffectData(context.getString(R.string.mirage), 0, null, 12, false, true, false, false, false, 0, 0, 2, null, null, null, null, false, 33545142);
        EffectData item6 = new EffectData(context.getString(R.string.ghost), 0, null, 6, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33545206);
        EffectData item7 = new EffectData(context.getString(R.string.wavy), 0, null, 10, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33545206);
        EffectData item8 = new EffectData(context.getString(R.string.undulating), 0, null, 16, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33545206);
        EffectData item9 = new EffectData(context.getString(R.string.shadow), 0, null, 13, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33545206);
        EffectData item10 = new EffectData(context.getString(R.string.effect_swirl), 0, null, 5, false, true, false, false, false, 0, 0, 2, null, null, null, null, false, 33545142);
        EffectData item11 = new EffectData(context.getString(R.string.bulging), 0, null, 14, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33545206);
        EffectData item12 = new EffectData(context.getString(R.string.double_reversal), 0, null, 11, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33545206);
        EffectData item13 = new EffectData(context.getString(R.string.old_tv), 0, null, 9, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33545206);
        EffectData item14 = new EffectData(context.getString(R.string.morphing), 0, null, 17, false, false, false, false, false, 0, 0, 2, null, null, null, null, false, 33545206);

        EffectData[] EffectArray = {item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14};
        return CollectionsKt.arrayListOf(EffectArray);
    }
}
