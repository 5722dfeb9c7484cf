/*
 * Builds the media feed. It starts from four bundled sample items and appends cloud trend items
 * whose version range covers the installed version code. For non-subscribers it drops items whose
 * proShow is 1, then reorders everything with interleaveMedia. Results are cached in
 * MediaItemCache, one list per subscription state, with every cache read and write guarded by the
 * shared LOCK.
 */
package unnamed;

import android.content.Context;

import com.video.timewarp.domain.MediaItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * 媒体配置加载器
 */
public final class MediaPlaylistLoader {

    /**
     * Used in loadItems to build android.resource URIs for the bundled sample videos.
     */
    public Context context;


    /**
     * Static, so every loader instance serialises access to the same MediaItemCache lists.
     */
    public static final Object LOCK = new Object();

    /**
     * Read once at construction and compared with each trend item's start and end version.
     */
    public final int appVersion;

    public MediaPlaylistLoader(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "context");
        this.context = appContext;
        appVersion = AppSystemUtils.getVersionCode(appContext);
    }

    /**
     * 交错排列：每 4 个一组，其中最多 2 个随机位置放 newType 为 1 的条目
     */
    public static ArrayList interleaveMedia(ArrayList mediaList) {
        // Splits the input into a shuffled newType 1 queue and a shuffled queue of everything
        // else. It then fills batches of four, where two random slots prefer newType 1 and the
        // remaining slots take other items; each queue falls back to the other when it runs dry.
        // Example: 3 newType 1 items and 3 others give a first batch of 2 plus 2. The second batch
        // takes the 1 left in each queue, and its other two slots stay empty, so all 6 items
        // appear once.
        ArrayList<MediaItem> newTypeOneItems = new ArrayList<>();
        Iterator<MediaItem> iterator1 = mediaList.iterator();
        while (iterator1.hasNext()) {
            MediaItem next = iterator1.next();
            if (next.getNewType() == 1) {
                newTypeOneItems.add(next);
            }
        }
        List<MediaItem> list = CollectionsKt.toMutableList(newTypeOneItems);
        Collections.shuffle(list);
        ArrayList<MediaItem> newTypeOneQueue = new ArrayList<>(list);

        // 其余条目同样随机打乱
        ArrayList<MediaItem> otherItems = new ArrayList<>();
        Iterator<MediaItem> iterator = mediaList.iterator();
        while (iterator.hasNext()) {
            MediaItem next = iterator.next();
            if (next.getNewType() != 1) {
                otherItems.add(next);
            }
        }
        List<MediaItem> otherList = CollectionsKt.toMutableList(otherItems);
        Collections.shuffle(otherList);
        ArrayList<MediaItem> otherQueue = new ArrayList<>(otherList);

        // 最终播放序列
        ArrayList<MediaItem> finalList = new ArrayList<>();

        // Each pass removes at least one item while either queue is non-empty, so the loop ends
        // with every input item placed exactly once.
        while (newTypeOneQueue.size() > 0 || otherQueue.size() > 0) {
            ArrayList<MediaItem> batch = new ArrayList<>();

            // IntRange(0, 3) is inclusive, giving slots 0 to 3; the first two after shuffling are
            // the preferred newType 1 slots.
            List<Integer> slotIndices = CollectionsKt.toMutableList(new IntRange(0, 3));
            java.util.Collections.shuffle(slotIndices);
            List<Integer> newTypeOneSlots = CollectionsKt.take(slotIndices, 2);

            for (int i = 0; i < 4; i++) {
                if (newTypeOneSlots.contains(i) && newTypeOneQueue.size() > 0) {
                    // pull from new type 1
                    batch.add(newTypeOneQueue.remove(0));
                } else if (otherQueue.size() > 0) {
                    // pull from other
                    batch.add(otherQueue.remove(0));
                } else if (newTypeOneQueue.size() > 0) {
                    // fallback
                    batch.add(newTypeOneQueue.remove(0));
                }
            }
            // The last batch can hold fewer than four items when both queues empty partway
            // through.
            finalList.addAll(batch);
        }
        return finalList;
    }


    /**
     * 加载视频
     */
    public final List<MediaItem> loadItems(boolean force) {
        // The flag is read once, so the cache consulted, the proShow filter and the cache written
        // all follow the same subscription state.
        boolean b = SubscriptionManager.subscribed;
        List<MediaItem> currentList;
        if (b) {
            currentList = MediaItemCache.subscribedItems;
        } else {
            currentList = MediaItemCache.standardItems;
        }

        // default values
        List<MediaItem> defPlayList = CollectionsKt.listOf(
                new MediaItem[]{
                        new MediaItem("file:///android_asset/img_2_1.webp",
                                "android.resource://" + context.getPackageName() + "/" + R.raw.video_2_1,
                                "@sample_creator_a", "Boom.We got it\uD83D\uDE2D", 0, true, false, R.raw.video_2_1, "video_2_1", 1001),
                        new MediaItem("file:///android_asset/img_2_2.webp",
                                "android.resource://" + context.getPackageName() + "/" + R.raw.video_2_2,
                                "@sample_creator_b", "A ghostly good time \uD83D\uDC7B", 1,true, false, R.raw.video_2_2, "video_2_2", 1002),
                        new MediaItem("file:///android_asset/img_2_3.webp",
                                "android.resource://" + context.getPackageName() + "/" + R.raw.video_2_3,
                                "@sample_creator_c", "Just the two of us..", 3,true, false, R.raw.video_2_3, "video_2_3", 1003),
                        new MediaItem("file:///android_asset/img_2_4.webp",
                                "android.resource://" + context.getPackageName() + "/" + R.raw.video_2_4,
                                "@sample_creator_d", "This effect got me\u2620\uFE0F\u2620\uFE0F\u2620\uFE0F", 2,true, false, R.raw.video_2_4, "video_2_4", 1004)
                });

        synchronized (LOCK) {
            // A cache holding no more items than the four defaults is treated as not yet loaded
            // with trend items and is rebuilt, as is any cache when force is true.
            if (!force && currentList.size() > defPlayList.size()) {
                // use cached list
                return currentList;
            }
        }

        ArrayList<MediaItem> resultList = new ArrayList<>(defPlayList);

        try {
            if (false) {
                throw (IOException) null;
            }
            // 追加配置中适用于当前版本的条目
            if (CloudStoreManager.getStoreSet().trendItems.isEmpty()) {
                CloudStoreManager.ensureTrendLoaded();
                return resultList;
            }
            Iterable<MediaItem> localMediaItem = CloudStoreManager.getStoreSet().trendItems;
            Collection<MediaItem> resultList2 = new ArrayList();
            Iterator<MediaItem> iterator = localMediaItem.iterator();
            while (iterator.hasNext()) {
                MediaItem element = iterator.next();
                // startVersion is an inclusive lower bound, and an endVersion of 0 means no upper
                // bound. Example: with appVersion 120 and startVersion 100, an endVersion of 0
                // keeps the item while an endVersion of 110 skips it.
                if (appVersion < element.getStartVersion() || (element.getEndVersion() != 0 && (appVersion > element.getEndVersion()))) {
                    continue;
                }
                resultList2.add(element);
            }
            if (!resultList2.isEmpty()) {
                resultList.addAll(resultList2);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        ArrayList currentMediaList;
        if (b) {
            currentMediaList = interleaveMedia(resultList);
        } else {
            ArrayList<MediaItem> visibleItems = new ArrayList<>();
            Iterator<MediaItem> visibleIterator = resultList.iterator();
            while (visibleIterator.hasNext()) {
                MediaItem mediaItem = visibleIterator.next();
                // Non-subscribers never see items whose proShow is 1, including any in the
                // defaults.
                if (mediaItem.getProShow() != 1) {
                    visibleItems.add(mediaItem);
                }
            }
            currentMediaList = interleaveMedia(visibleItems);
        }
        //更新缓存
        synchronized(LOCK) {
            if (b) {
                // The cache gets a synchronized copy, so it stays separate from the plain list
                // returned to the caller.
                MediaItemCache.subscribedItems = Collections.synchronizedList(new ArrayList(currentMediaList));
            } else {
                MediaItemCache.standardItems = Collections.synchronizedList(new ArrayList(currentMediaList));
            }
        }
        return currentMediaList;
    }



}
