/*
 * Runs the magic background feature of the scan preview: a list of background items, downloading
 * each item's zip, and replacing the background of either the photo or the video. startDownload
 * records pendingId, and the downloader callbacks check each reported id against pendingId, or
 * against the selected item's id when pendingId is null, before touching the progress bar or
 * starting work. On the photo path a finished download leads to a coroutine that composes
 * ImageHolder's photo and mask with the background on the IO dispatcher. On the video path
 * checkVideoTask either replays a stored result, applies a finished one, re-attaches to a running
 * VideoReplaceBgTask or starts a new one. Selection lives in selectedIndex, pendingIndex and each
 * item's flagged field, is kept across recreation by onSaveState and onRestoreState, and is
 * detached from the shared managers in onDestroy.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.CameraGiftFlow;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.analytics.GiftVideoFlow;
import com.video.timewarp.databinding.FragmentScanPreviewBinding;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Acts as the ZipDownloader listener, whose callbacks name the item by its id, and as a
 * CloudStoreManager store listener; it also registers itself as
 * VideoReplaceBgTask.progressListener while a video task runs.
 */
public final class MagicBgDelegate extends BaseDelegate implements ZipDownloadListener, CloudStoreManager.StoreDataChangeListener {
    public MagicBgAdapter adapter;
    /**
     * Set by cancelTasks and cleared by startDownload; while true, callbacks for pendingId are
     * dropped.
     */
    public boolean downloadCancelled;
    public GestureDetector gestureDetector;
    public boolean hidden;
    /**
     * Chooses how downloadStart and downloadProgress scale the progress bar and whether they yield
     * to a running cutout; downloadSuccess sets it to false before composing a photo.
     */
    public boolean isVideoReplace;
    /**
     * Time of the last logged photo-click event, used to throttle that event to one per 2000 ms.
     */
    public long lastClickTime;
    public Parcelable savedState;
    /**
     * Index into beans of the item the user picked; every read of beans at this index is
     * range-checked except in checkVideoTask.
     */
    public int selectedIndex;
    /**
     * Key of the current video task; checkVideoTask uses a non-blank taskId together with
     * videoBean to decide whether a task may still be running.
     */
    public String taskId = "";
    /**
     * Id of the last requested download; null once that download has succeeded or been dropped
     * after a cancel.
     */
    public String pendingId = null;
    public String srcName = "";
    /**
     * Delegate-owned items rebuilt from the cloud store; the adapter shows this list and the
     * flagged field marks the highlighted entry.
     */
    public ArrayList beans = new ArrayList();
    /**
     * Index of the item whose result is currently on screen; -1 means none, and resetSelection
     * returns selectedIndex to this value.
     */
    public int pendingIndex = -1;
    /**
     * Parameters of the current video task, saved in the bundle so a restored delegate can
     * re-attach to or retry the task.
     */
    public VideoReplaceBean videoBean = null;
    public final String tag = StringUtils.decode("", "");

    public MagicBgDelegate(HostFragment fragment, FragmentScanPreviewBinding binding, ImageViewModel presenter) {
        super(fragment, binding, presenter);
    }

    // Bit 2 of the mask drops the cutout params, bit 4 drops the video bean.
    public static void showTaskError(MagicBgDelegate magicBgDelegate, String str, CutoutImageBean cutoutParams, VideoReplaceBean videoReplaceBean, boolean z, int i) {
        if ((i & 2) != 0) {
            cutoutParams = null;
        }
        if ((i & 4) != 0) {
            videoReplaceBean = null;
        }
        // The dialog is shown from a coroutine on the main dispatcher inside the fragment's
        // lifecycle scope, so this method may be called from a callback on any thread.
        LifecycleScope lifecycleScope = ScopeUtils.getLifecycleScope(magicBgDelegate.fragment);
        CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), new ShowTaskErrorDialog(magicBgDelegate, z, videoReplaceBean, cutoutParams, str, null), 2);
    }

    @Override
    public final void onStoreDataChanged(int type, boolean z) {
        // Only store type 6 with a true flag is handled; any other change leaves beans as it is.
        if (type == 6 && z) {
            this.beans.clear();
            ArrayList arrayList = this.beans;
            Iterable<MagicBgItem> items = (Iterable<MagicBgItem>) CloudStoreManager.getMagicBgStore().items;
            // The capacity hint is the store's size, or 10 when the iterable gives no size.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (MagicBgItem magicBgItem : items) {
                arrayList2.add(magicBgItem.copy());
            }
            // beans holds the copy() result of each store item, so the flags set below act on the
            // delegate's items and not on the store's own objects.
            arrayList.addAll(arrayList2);
            // On the photo path the previous selection is flagged again if it still fits the new
            // list, so with 5 new items and selectedIndex 7 nothing is flagged; on the video path
            // no item is flagged here.
            if (!this.fragment.isVideoPath() && !this.beans.isEmpty()) {
                int i = this.selectedIndex;
                if (i < this.beans.size()) {
                    ((MagicBgItem) this.beans.get(i)).flagged = true;
                }
            }
            refreshList();
        }
    }

    @Override
    public final void downloadFailed(String str, DownloadError error) {
        // A failure for a download that cancelTasks already stopped only clears pendingId and
        // shows no dialog.
        if (this.downloadCancelled && Intrinsics.areEqual(str, this.pendingId)) {
            this.pendingId = null;
            return;
        }
        int size = this.beans.size();
        int i = this.selectedIndex;
        // Only a failure for the currently selected item opens the error dialog; failures for
        // other ids are ignored.
        if (i >= 0 && i < size) {
            if (Intrinsics.areEqual(((MagicBgItem) this.beans.get(i)).id, str)) {
                MagicBgItem item = (MagicBgItem) this.beans.get(this.selectedIndex);
                LifecycleScope lifecycleScope = ScopeUtils.getLifecycleScope(this.fragment);
                CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), new DownloadBgErrorDialogAction(this, item, null), 2);
            }
        }
    }

    @Override
    public final void downloadSuccess(String id) {
        // A success for a cancelled pending download is consumed silently, so no compose step runs
        // after the user backed out.
        if (this.downloadCancelled) {
            if (Intrinsics.areEqual(id, this.pendingId)) {
                this.pendingId = null;
                return;
            }
        }
        // Target id: pendingId when set, otherwise the selected item's id; with pendingId null and
        // selectedIndex 2, only a success for beans[2].id goes on.
        String str = this.pendingId;
        if (str == null) {
            MagicBgItem current = (MagicBgItem) CollectionsKt.getOrNull(this.beans, this.selectedIndex);
            str = current != null ? current.id : null;
        }
        if (str != null) {
            if (str.equals(id)) {
                // pendingId is cleared as soon as the target matches, before the range and path
                // checks below, so a later success for the same id falls back to the selected
                // item.
                this.pendingId = null;
                int size = this.beans.size();
                int i = this.selectedIndex;
                if (i >= 0) {
                    if (i < size) {
                        // On the video path nothing more happens here; checkVideoTask drives the
                        // video work instead.
                        if (!this.fragment.isVideoPath()) {
                            ArrayList arrayList = this.beans;
                            ArrayList arrayList2 = new ArrayList();
                            // The background used is the first flagged item, found by scanning the
                            // list, not necessarily the item at selectedIndex.
                            for (Object obj : arrayList) {
                                if (((MagicBgItem) obj).flagged) {
                                    arrayList2.add(obj);
                                }
                            }
                            if (!arrayList2.isEmpty()) {
                                final MagicBgItem item = (MagicBgItem) CollectionsKt.first(arrayList2);
                                // Composing starts only when ImageViewModel.hasCachedBackground
                                // reports the item's files are present; otherwise the success is
                                // dropped without feedback.
                                if (ImageViewModel.hasCachedBackground(item)) {
                                    // pendingIndex records the item about to be shown, so
                                    // resetSelection can return to it after compare mode.
                                    this.pendingIndex = this.selectedIndex;
                                    this.isVideoReplace = false;
                                    // Composes the downloaded background with the cut-out photo off the main thread.
                                    final class ReplaceBgTask extends SuspendLambda implements Function2<Object, Object, Object> {
                                        public int label;

                                        ReplaceBgTask(Continuation<? super ReplaceBgTask> completion) {
                                            super(2, (Continuation) completion);
                                        }

                                        @Override
                                        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                                            return (Continuation<Unit>) (Continuation) new ReplaceBgTask((Continuation) completion);
                                        }

                                        @Override
                                        public final Object invoke(Object obj, Object obj2) {
                                            return ((ReplaceBgTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                                        }

                                        @Override
                                        public final Object invokeSuspend(Object obj) {
                                            MagicBgDelegate magicBgDelegate = MagicBgDelegate.this;
                                            FragmentScanPreviewBinding fragmentScanPreviewBinding = magicBgDelegate.binding;
                                            HostFragment hostFragment = magicBgDelegate.fragment;
                                            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                                            MagicBgItem bean = item;
                                            // Coroutine state: label 0 is the first run, label 1
                                            // the resume after withContext with its result in obj;
                                            // any other label throws.
                                            switch (this.label) {
                                                case 0:
                                                    ResultKt.throwOnFailure(obj);
                                                    Bitmap bitmap = ImageHolder.photoBitmap;
                                                    // With no photo or no mask bitmap in ImageHolder the
                                                    // task ends with no result and no message.
                                                    if (bitmap == null) {
                                                        return Unit.INSTANCE;
                                                    }
                                                    Bitmap maskBitmap = ImageHolder.maskBitmap;
                                                    if (maskBitmap == null) {
                                                        return Unit.INSTANCE;
                                                    }
                                                    ImageViewModel cutoutPresenter2 = magicBgDelegate.presenter;
                                                    String backgroundPath = ImageViewModel.getBackgroundPath(bean);
                                                    String str2 = bean.id;
                                                    // label is set before withContext so that if it
                                                    // suspends, the resume enters case 1.
                                                    this.label = 1;
                                                    // BackgroundReplaceCoroutine runs on the IO
                                                    // dispatcher and gives the composed Bitmap, or null,
                                                    // back as obj.
                                                    obj = BuildersKt.withContext(Dispatchers.getIO(), new BackgroundReplaceCoroutine(cutoutPresenter2, str2, bitmap, maskBitmap, backgroundPath, null), this);
                                                    if (obj == suspended) {
                                                        return suspended;
                                                    }
                                                    break;
                                                case 1:
                                                    ResultKt.throwOnFailure(obj);
                                                    break;
                                                default:
                                                    throw new IllegalStateException(StringUtils.decode("", ""));
                                            }
                                            Bitmap bitmap2 = (Bitmap) obj;
                                            if (bitmap2 != null) {
                                                // Views are touched only while the fragment is still
                                                // added and not detached; a null result or a gone
                                                // fragment leaves the screen unchanged.
                                                if (hostFragment.isAdded() && !hostFragment.isDetached()) {
                                                    // The composed bitmap is stored in
                                                    // ImageHolder.resultBitmap alongside being
                                                    // displayed.
                                                    ImageHolder.resultBitmap = bitmap2;
                                                    fragmentScanPreviewBinding.ivReplaceBgImage.setVisibility(0);
                                                    fragmentScanPreviewBinding.ivReplaceBgImage.setImageBitmap(bitmap2);
                                                    hostFragment.updateProgress(100, false);
                                                    hostFragment.updatePlayerViews(true);
                                                    hostFragment.updateReviewVisibility();
                                                    hostFragment.showReviewGuide();
                                                    // The click event is skipped for item 0 and
                                                    // throttled: with lastClickTime 10000 and now 11500
                                                    // the gap is 1500, not over 2000, so nothing is
                                                    // logged and lastClickTime stays.
                                                    if (magicBgDelegate.selectedIndex != 0 && System.currentTimeMillis() - magicBgDelegate.lastClickTime > 2000L) {
                                                        magicBgDelegate.lastClickTime = System.currentTimeMillis();
                                                        Analytics.logEvent(FbEvent.MagicBg_Photo_Click, bean.getEventName());
                                                    }
                                                }
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // Launched in the fragment's lifecycle scope, so the compose
                                    // work is tied to that lifecycle.
                                    CoroutineLauncher.launch(ScopeUtils.getLifecycleScope(this.fragment), null, new ReplaceBgTask(null), 3);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void downloadProgress(int i, String str) {
        // Progress for a cancelled pending download is dropped so the bar does not move after
        // cancelTasks.
        if (this.downloadCancelled) {
            if (Intrinsics.areEqual(str, this.pendingId)) {
                return;
            }
        }
        // While a video replace is in progress and CutoutManager reports running, its own progress
        // owns the bar and download progress is skipped.
        if (this.isVideoReplace) {
            if (CutoutManager.running.get()) {
                return;
            }
        }
        // Same target choice as downloadSuccess: pendingId, else the selected item's id; with
        // neither, the report is ignored.
        String str2 = this.pendingId;
        if (str2 == null) {
            MagicBgItem current = (MagicBgItem) CollectionsKt.getOrNull(this.beans, this.selectedIndex);
            str2 = current != null ? current.id : null;
        }
        if (str2 == null) {
            return;
        }
        if (str2.equals(str)) {
            // While a video task runs, the download covers the upper half of the progress bar.
            if (this.isVideoReplace) {
                // Download percent i maps onto 50..100: i 80 shows 90, while i 90 maps to 95 and
                // is not shown; the photo path shows i itself below 95, leaving the final step to
                // whatever finishes the work.
                int i2 = (i / 2) + 50;
                if (i2 < 95) {
                    this.fragment.updateProgress(i2, false);
                }
            } else if (i < 95) {
                this.fragment.updateProgress(i, false);
            }
            // The loading layout is made visible on every matching report, not only the first.
            this.fragment.setLoadingVisible(true);
        }
    }

    @Override
    public final void downloadStart(String str) {
        // A start event for a cancelled pending download is ignored, and the running-cutout check
        // mirrors downloadProgress.
        if (this.downloadCancelled) {
            if (Intrinsics.areEqual(str, this.pendingId)) {
                return;
            }
        }
        if (this.isVideoReplace) {
            if (CutoutManager.running.get()) {
                return;
            }
        }
        int size = this.beans.size();
        int i = this.selectedIndex;
        // Only a start for the currently selected item resets the bar; starts for other ids are
        // ignored.
        if (i >= 0 && i < size) {
            if (Intrinsics.areEqual(((MagicBgItem) this.beans.get(i)).id, str)) {
                // Video starts at 51, just past the halfway mark used by downloadProgress's
                // mapping, photo at 1; the second argument is true only on the photo path.
                this.fragment.updateProgress(this.isVideoReplace ? 51 : 1, !this.isVideoReplace);
                this.fragment.setLoadingVisible(true);
                // Each download start of the selected item also asks the host to load an
                // interstitial ad.
                this.fragment.loadInterstitialAd();
            }
        }
    }

    /**
     * Returns selection to pendingIndex, notifying only the changed rows instead of refreshing the
     * whole list.
     */
    public final void resetSelection(boolean z) {
        // True branch: hides the compare button, unflags item 0 and moves selectedIndex to
        // pendingIndex without flagging that item.
        if (z) {
            this.binding.btnCompare.setVisibility(4);
            if (!this.beans.isEmpty()) {
                MagicBgItem magicBgItem = (MagicBgItem) CollectionsKt.first(this.beans);
                magicBgItem.flagged = false;
                RecyclerView.Adapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(0);
                }
                this.selectedIndex = this.pendingIndex;
                return;
            }
            return;
        }
        // False branch example: selectedIndex 3 and pendingIndex 1 unflag item 3, flag item 1 and
        // leave selectedIndex 1; with pendingIndex -1 nothing is flagged and selectedIndex becomes
        // -1. An empty list keeps selectedIndex as it is.
        if (!this.beans.isEmpty()) {
            int size = this.beans.size();
            int i = this.selectedIndex;
            if (i >= 0 && i < size) {
                ((MagicBgItem) this.beans.get(i)).flagged = false;
                RecyclerView.Adapter adapter2 = this.adapter;
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(this.selectedIndex);
                }
            }
            int size2 = this.beans.size();
            int i2 = this.pendingIndex;
            if (i2 >= 0 && i2 < size2) {
                ((MagicBgItem) this.beans.get(i2)).flagged = true;
                RecyclerView.Adapter adapter3 = this.adapter;
                if (adapter3 != null) {
                    adapter3.notifyItemChanged(this.pendingIndex);
                }
            }
            this.selectedIndex = this.pendingIndex;
        }
    }

    /**
     * Marks the flow cancelled so callbacks for pendingId are dropped, then stops the selected
     * item's download, the cutout and the video task.
     */
    public final void cancelTasks() {
        this.downloadCancelled = true;
        int size = this.beans.size();
        int i = this.selectedIndex;
        if (i >= 0 && i < size) {
            // The cancel is sent for the selected item's id, which can differ from pendingId.
            ZipDownloader.COMPANION.getInstance().cancel(((MagicBgItem) this.beans.get(this.selectedIndex)).id);
        }
        CutoutManager.setRunning(false);
        VideoReplaceBgTask.cancelTask();
    }

    /**
     * Hiding uses INVISIBLE, so the row keeps its layout space; the review layout is hidden too
     * unless the review is already shown.
     */
    public final void setHidden(boolean z) {
        this.hidden = z;
        HostFragment hostFragment = this.fragment;
        FragmentScanPreviewBinding fragmentScanPreviewBinding = this.binding;
        if (z) {
            fragmentScanPreviewBinding.flMagicBg.setVisibility(4);
            if (!hostFragment.requireReviewState().isReviewShown) {
                fragmentScanPreviewBinding.reviewLayout.setVisibility(4);
                return;
            }
            return;
        }
        // When shown again, the review layout's visibility is left to the host to recompute.
        fragmentScanPreviewBinding.flMagicBg.setVisibility(0);
        hostFragment.updateReviewVisibility();
    }

    /** While the create page shows its own list of backgrounds, the preview's row is hidden. */
    public final void setBgVisible(boolean visible) {
        setHidden(visible);
    }

    /**
     * Flags only the item at index and unflags the rest; an index outside beans unflags all.
     * selectedIndex and the adapter are not updated here.
     */
    public final void setSelected(int index) {
        ArrayList arrayList = this.beans;
        int position = 0;
        for (Object obj : arrayList) {
            int next = position + 1;
            // position can only go negative after int overflow, which is reported by
            // throwIndexOverflow.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((MagicBgItem) obj).flagged = position == index;
            position = next;
        }
    }

    /**
     * Clears every hook the shared downloader, store, cutout manager and video task keep on this
     * delegate, so none of them call back into it after the fragment is gone.
     */
    @Override
    public final void onDestroy() {
        this.gestureDetector = null;
        ZipDownloader.COMPANION.getInstance().removeListener(this);
        CloudStoreManager.removeStoreDataChangeListener(this);
        CutoutManager.setRunning(false);
        CutoutManager.callback = null;
        VideoReplaceBgTask.progressListener = null;
    }

    /**
     * Reads back what onSaveState writes, with defaults selectedIndex 0, pendingIndex -1 and
     * hidden false when a key is absent.
     */
    @Override
    public final void onRestoreState(Bundle bundle) {
        this.selectedIndex = bundle.getInt(StringUtils.decode("", ""), 0);
        this.pendingIndex = bundle.getInt(StringUtils.decode("", ""), -1);
        this.hidden = bundle.getBoolean(StringUtils.decode("", ""), false);
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(StringUtils.decode("", ""));
        if (parcelableArrayList != null) {
            // The saved list is turned into a mutable list because beans is later cleared and
            // refilled in place; a missing list gives an empty beans.
            this.beans = (ArrayList) CollectionsKt.toMutableList(parcelableArrayList);
        } else {
            this.beans = new ArrayList();
        }
        String string = bundle.getString(StringUtils.decode("", ""), "");
        // A null string from the bundle becomes an empty taskId, so later isBlank checks see no
        // task.
        this.taskId = string != null ? string : "";
        this.videoBean = (VideoReplaceBean) bundle.getParcelable(StringUtils.decode("", ""));
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        bundle.putInt(StringUtils.decode("", ""), this.selectedIndex);
        bundle.putInt(StringUtils.decode("", ""), this.pendingIndex);
        // A new ArrayList is handed to the bundle rather than beans itself.
        bundle.putParcelableArrayList(StringUtils.decode("", ""), new ArrayList<>(this.beans));
        bundle.putBoolean(StringUtils.decode("", ""), this.hidden);
        bundle.putString(StringUtils.decode("", ""), this.taskId);
        bundle.putParcelable(StringUtils.decode("", ""), this.videoBean);
    }

    /**
     * A StylePackage that is not already a MagicBgItem is wrapped so the download always works on
     * an item.
     */
    public final void startDownload(StylePackage stylePackage) {
        startDownload(stylePackage instanceof MagicBgItem ? (MagicBgItem) stylePackage : new MagicBgItem(stylePackage));
    }

    public final void startDownload(MagicBgItem magicBgBean) {
        // Clearing downloadCancelled and setting pendingId first lets every callback for this
        // download match pendingId.
        this.downloadCancelled = false;
        String str = magicBgBean.id;
        this.pendingId = str;
        // The source is ServerConfig.BASE_URL joined with the item's zipPath, and the target is
        // the item's magic background folder with "/.zip" appended; the item id is the request's
        // key.
        DownloadRequest downloadRequest = new DownloadRequest(PathJoiner.concat(ServerConfig.BASE_URL, magicBgBean.zipPath), PathJoiner.concat(PromotionsUtils.getMagicBgPath(str), "/.zip"), str, true);
        ZipDownloader.COMPANION.getInstance().download(downloadRequest, str);
    }

    public final void startPhotoTask(String taskId, CutoutImageBean cutoutParams) {
        // Without a network the error dialog opens with the flag true and mask 4, which drops the
        // video bean but keeps the cutout params.
        if (!ScopeUtils.isNetworkAvailable(this.fragment.requireActivity())) {
            showTaskError(this, taskId, cutoutParams, null, true, 4);
            return;
        }
        CutoutCallback callback = new CutoutCallback(this, taskId, cutoutParams);
        // The callback is installed on CutoutManager before the cutout starts, and it carries
        // taskId and cutoutParams for the result.
        CutoutManager.callback = callback;
        CutoutManager.startCutout(cutoutParams);
    }

    @Override
    public final void onResume() {
        HostFragment hostFragment = this.fragment;
        // Applies a video result that finished while the screen was paused: resultVideoUrl not
        // blank and progress back at 0 mean done.
        if (hostFragment.isVideoPath()) {
            String str = VideoReplaceBgTask.resultVideoUrl;
            if (!StringChecks.isBlank(str)) {
                if (VideoReplaceBgTask.progress.get() == 0) {
                    int size = this.beans.size();
                    int i = this.selectedIndex;
                    // With no valid selection the finished URL is left in VideoReplaceBgTask for a
                    // later checkVideoTask to pick up.
                    if (i < 0 || i >= size) {
                        return;
                    }
                    // The shared URL is cleared before use so the same result is applied only
                    // once.
                    VideoReplaceBgTask.resultVideoUrl = "";
                    MagicBgItem magicBgItem = (MagicBgItem) this.beans.get(i);
                    // The URL is stored on the item, so reselecting it in checkVideoTask replays
                    // it without a new task.
                    magicBgItem.resultVideoUrl = str;
                    this.pendingIndex = this.selectedIndex;
                    EditState state = hostFragment.state;
                    // resultName is the URL with a fixed pattern removed by StringHelper.replace.
                    String path = StringHelper.replace(str, StringUtils.decode("", ""), "");
                    state.resultName = path;
                    hostFragment.updateProgress(100, false);
                    hostFragment.setLoadingVisible(false);
                    refreshList();
                    MagicBgItem current = (MagicBgItem) CollectionsKt.getOrNull(this.beans, this.selectedIndex);
                    showVideo(str, current != null ? current.getEventName() : null);
                }
            }
        }
    }

    public final void onVideoReplaceBgTaskFailed(int code, String msg) {
        // A task failure drops the cutout params through mask 2 and shows the retry flag only for
        // error code 2.
        showTaskError(this, this.taskId, null, this.videoBean, code == 2, 2);
    }

    public final void onError(int code, String msg) {
        onVideoReplaceBgTaskFailed(code, msg);
    }

    public final void onReplaceProgress(int progress) {
        onVideoReplaceBgTaskProgress(progress);
    }

    /** Called each second while the video task waits; this version shows no queue position. */
    public final void countVQueueRank() {
    }

    public final void setCompareMode(boolean z) {
        // Compare mode and cancelling it both restore the selection through resetSelection with
        // the same flag.
        resetSelection(z);
    }

    public final void cancelCompare(boolean z) {
        resetSelection(z);
    }

    public final void onVideoReplaceBgTaskProgress(int progress) {
        // Progress may arrive off the main thread, so the update is posted to the main dispatcher
        // in the fragment's lifecycle scope.
        LifecycleScope lifecycleScope = ScopeUtils.getLifecycleScope(this.fragment);
        final class ReplaceProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
            ReplaceProgressTask(Continuation<? super ReplaceProgressTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ReplaceProgressTask((Continuation) completion);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((ReplaceProgressTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                MagicBgDelegate magicBgDelegate = MagicBgDelegate.this;
                HostFragment hostFragment = magicBgDelegate.fragment;
                // Skips the update when the fragment is not added, is detached or is being
                // removed.
                if (hostFragment.isAdded() && !hostFragment.isDetached() && !hostFragment.isRemoving()) {
                    View loadingLayout = magicBgDelegate.binding.loadingLayout;
                    // Bring the loading layout back while the video task is still running.
                    if (loadingLayout.getVisibility() != 0) {
                        if (VideoReplaceBgTask.progress.get() != 0) {
                            hostFragment.setLoadingVisible(true);
                        }
                    }
                    // Task progress is passed through as reported, without the 95 cap used for
                    // download progress.
                    hostFragment.updateProgress(progress, false);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
        CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), new ReplaceProgressTask(null), 2);
    }

    /**
     * Opens ReplaceBgProFragment in the buy_layout container with push-up and push-down
     * animations, passing source and type in the bundle.
     */
    public final void showBuyLayout(int type, int source) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringUtils.decode("", ""), source);
        bundle.putInt(StringUtils.decode("", ""), type);
        Integer enterAnim = timewarpscanner.facescan.timewarp.timewarpscan.R.anim.result_push_up_in;
        Integer exitAnim = timewarpscanner.facescan.timewarp.timewarpscan.R.anim.result_push_down_out;
        FragmentLauncher.showFragment(this.fragment, ReplaceBgProFragment.class, bundle, timewarpscanner.facescan.timewarp.timewarpscan.R.id.buy_layout, false, false,
                enterAnim, exitAnim);
    }

    /**
     * Selects index and decides in order: replay the item's stored video result, apply a finished
     * shared result, re-attach to a running task, or start a new task.
     */
    public final void checkVideoTask(int index) {
        this.selectedIndex = index;
        ArrayList arrayList = this.beans;
        int size = arrayList.size();
        String bgName = "";
        int position = 0;
        int cursor = 0;
        while (cursor < size) {
            Object obj = arrayList.get(cursor);
            cursor++;
            int next = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MagicBgItem item = (MagicBgItem) obj;
            // Only the chosen item stays flagged, and its name becomes the style name of a new
            // task.
            boolean selected = position == index;
            item.flagged = selected;
            if (selected) {
                bgName = item.name;
            }
            position = next;
        }
        // index is not range-checked here, so an index outside beans makes ArrayList throw
        // IndexOutOfBoundsException.
        String resultVideoUrl = ((MagicBgItem) this.beans.get(index)).resultVideoUrl;
        refreshList();
        boolean blank = StringChecks.isBlank(resultVideoUrl);
        HostFragment hostFragment = this.fragment;
        // A stored result is replayed at once and pendingIndex follows it, with no task or
        // download.
        if (!blank) {
            this.pendingIndex = index;
            EditState state = hostFragment.state;
            String resultName = StringHelper.replace(resultVideoUrl, StringUtils.decode("", ""), "");
            state.resultName = resultName;
            showVideo(resultVideoUrl, ((MagicBgItem) this.beans.get(index)).getEventName());
            return;
        }
        String msg = StringUtils.decode("", "");
        String tag = this.tag;
        Logger.log(3, tag, msg);
        // A finished result waiting in VideoReplaceBgTask (URL set, progress 0) is given to this
        // item after a 500 ms delay.
        if (!StringChecks.isBlank(VideoReplaceBgTask.resultVideoUrl) && VideoReplaceBgTask.progress.get() == 0) {
            // A finished video result is waiting: apply it to the selected item after a short delay.
            final class ApplyVideoResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
                public int label;

                ApplyVideoResultTask(Continuation<? super ApplyVideoResultTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new ApplyVideoResultTask((Continuation) completion);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ((ApplyVideoResultTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    MagicBgDelegate magicBgDelegate = MagicBgDelegate.this;
                    HostFragment host = magicBgDelegate.fragment;
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int step = this.label;
                    // label 0 starts the 500 ms delay and label 1 resumes after it; any other
                    // label throws.
                    if (step != 0) {
                        if (step != 1) {
                            throw new IllegalStateException(StringUtils.decode("",
                                    ""));
                        }
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        this.label = 1;
                        if (DelayKt.delay(500L, this) == suspended) {
                            return suspended;
                        }
                    }
                    host.updateProgress(100, false);
                    boolean empty = magicBgDelegate.beans.isEmpty();
                    int target = index;
                    // The URL is written to the item only while index still fits beans, but
                    // pendingIndex and the player are updated in any case.
                    if (!empty && target < magicBgDelegate.beans.size()) {
                        MagicBgItem item = (MagicBgItem) magicBgDelegate.beans.get(target);
                        String url = VideoReplaceBgTask.resultVideoUrl;
                        item.resultVideoUrl = url;
                    }
                    magicBgDelegate.pendingIndex = target;
                    magicBgDelegate.refreshList();
                    EditState editState = host.state;
                    VideoReplaceBean bean = magicBgDelegate.videoBean;
                    String videoKey;
                    // replacedKey falls back to "" when there is no videoBean or its videoKey is
                    // null.
                    if (bean == null || (videoKey = bean.videoKey) == null) {
                        videoKey = "";
                    }
                    editState.replacedKey = videoKey;
                    EditState editState2 = host.state;
                    String resultName = StringHelper.replace(VideoReplaceBgTask.resultVideoUrl, StringUtils.decode("", ""), "");
                    editState2.resultName = resultName;
                    String url = VideoReplaceBgTask.resultVideoUrl;
                    MagicBgItem current = (MagicBgItem) CollectionsKt.getOrNull(magicBgDelegate.beans, target);
                    magicBgDelegate.showVideo(url, current != null ? current.getEventName() : null);
                    // The shared URL is cleared only after the player has taken it, so onResume
                    // cannot apply it a second time.
                    VideoReplaceBgTask.resultVideoUrl = "";
                    host.updateProgress(100, false);
                    return Unit.INSTANCE;
                }
            }
            CoroutineLauncher.launch(ScopeUtils.getLifecycleScope(hostFragment), null, new ApplyVideoResultTask(null), 3);
            return;
        }
        // A non-blank taskId with a videoBean and progress not 0 means the task still runs, so
        // only the listener and loading view are restored.
        if (!StringChecks.isBlank(this.taskId) && this.videoBean != null) {
            AtomicInteger progress = VideoReplaceBgTask.progress;
            if (progress.get() != 0) {
                // The task is still running: listen to it again and show the loading state.
                LogHelper.logValue(progress.get(), 3, "", tag);
                // Re-registering makes the running task's progress and errors reach this delegate
                // again.
                VideoReplaceBgTask.progressListener = this;
                final class ShowLoadingTask extends SuspendLambda implements Function2<Object, Object, Object> {
                    ShowLoadingTask(Continuation<? super ShowLoadingTask> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new ShowLoadingTask((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        return ((ShowLoadingTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object obj) {
                        ResultKt.throwOnFailure(obj);
                        MagicBgDelegate.this.fragment.setLoadingVisible(true);
                        return Unit.INSTANCE;
                    }
                }
                CoroutineLauncher.launch(ScopeUtils.getLifecycleScope(hostFragment), Dispatchers.getMain(), new ShowLoadingTask(null), 2);
                return;
            }
        }
        // Without a video path nothing starts; otherwise a fresh UUID keys the new task and the
        // selected item's name is its style name.
        String videoPath = hostFragment.state.videoPath;
        if (videoPath != null) {
            String uuid = UUID.randomUUID().toString();
            this.taskId = uuid;
            VideoReplaceBean videoReplaceBean = new VideoReplaceBean(0);
            videoReplaceBean.key = this.taskId;
            videoReplaceBean.videoPath = videoPath;
            videoReplaceBean.videoKey = hostFragment.state.uploadedKey;
            videoReplaceBean.styleName = bgName;
            this.videoBean = videoReplaceBean;
            startVideoTask(this.taskId, videoReplaceBean);
        }
    }

    public final void startVideoTask(String taskId, VideoReplaceBean videoReplaceBean) {
        Fragment hostFragment = this.fragment;
        // Without a network the error dialog opens with the flag true and mask 2, keeping the
        // video bean so the same task can be retried.
        if (!ScopeUtils.isNetworkAvailable(hostFragment.requireActivity())) {
            showTaskError(this, taskId, null, videoReplaceBean, true, 2);
            return;
        }
        VideoReplaceBgTask.progressListener = this;
        // Gift-video and camera-gift loading events are logged only when the host activity is a
        // CameraActivity with the matching flag.
        if (hostFragment.getActivity() instanceof CameraActivity) {
            FragmentActivity activity = hostFragment.getActivity();
            if (((CameraActivity) activity).isGiftVideo) {
                Analytics.logGiftVideoFlow(GiftVideoFlow.BGvideo_Loading);
            }
        }
        if (hostFragment.getActivity() instanceof CameraActivity) {
            FragmentActivity activity = hostFragment.getActivity();
            if (!((CameraActivity) activity).needsRecordAudio) {
                Analytics.logCameraGiftFlow(CameraGiftFlow.BGvideo_Loading);
            }
        }
        // The new key becomes the active task and the cancel flag is reset, then any previous job
        // is cancelled, so only one job is left running.
        VideoReplaceBgTask.activeTaskKey = videoReplaceBean.key;
        VideoReplaceBgTask.cancelled.set(false);
        kotlinx.coroutines.Job job = VideoReplaceBgTask.job;
        if (job != null) {
            job.cancel(null);
        }
        VideoReplaceBgTask.job = null;
        // progressListener was set to this above, so the start action runs on the main dispatcher
        // in this delegate's own fragment scope.
        MagicBgDelegate listener = VideoReplaceBgTask.progressListener;
        if (listener != null) {
            LifecycleScope lifecycleScope = ScopeUtils.getLifecycleScope(listener.fragment);
            CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), new VideoTaskStartAction(listener, null), 2);
        }
        videoReplaceBean.startTime = System.currentTimeMillis();
        // The task gets a timeout of 300000 ms, that is five minutes, counted from startTime.
        videoReplaceBean.timeoutMs = 300000L;
        // With no uploaded video key the video is first handed to the thread pool with an
        // UploadClient; with a key the task is created directly.
        if (StringChecks.isBlank(videoReplaceBean.videoKey)) {
            UploadClient uploadClient = UploadClient.create(com.video.timewarp.MyApp.AppScopes.getAppContext());
            ThreadPool.execute(new BackgroundTask(3, uploadClient, videoReplaceBean));
            return;
        }
        VideoReplaceBgTask.createTask(videoReplaceBean);
    }

    public final void startPhotoCutout() {
        // Each cutout uses a new file name, kept in srcName for the CutoutImageBean.
        String name = FileUtils.newFileName();
        this.srcName = name;
        Bitmap bitmap = ImageHolder.photoBitmap;
        boolean saved;
        // An invalid in-memory bitmap is replaced by one decoded from photoFilePath, which is also
        // cached back into ImageHolder.photoBitmap.
        if (ImageUtils.isValid(bitmap)) {
            Intrinsics.checkNotNull(bitmap);
            saved = ImageUtils.save(bitmap, this.srcName);
        } else {
            String str = ImageHolder.photoFilePath;
            if (FileUtils.exists(str)) {
                Bitmap bitmap2 = BitmapFactory.decodeFile(str);
                ImageHolder.photoBitmap = bitmap2;
                if (bitmap2 != null) {
                    saved = ImageUtils.save(bitmap2, this.srcName);
                } else {
                    saved = false;
                }
            } else {
                saved = false;
            }
        }
        // Fall back to the second save path for the original bitmap.
        if (!saved) {
            if (ImageUtils.isValid(bitmap)) {
                Intrinsics.checkNotNull(bitmap);
                saved = ImageUtils.saveCompat(bitmap, this.srcName);
            } else {
                saved = false;
            }
        }
        // Only a saved file leads to a cutout, keyed by a new UUID; if both save paths fail, only
        // an error is logged.
        if (saved) {
            String uuid = UUID.randomUUID().toString();
            CutoutImageBean cutoutParams = new CutoutImageBean(0);
            cutoutParams.uid = uuid;
            String str2 = this.srcName;
            cutoutParams.srcName = str2;
            startPhotoTask(uuid, cutoutParams);
            return;
        }
        String str3 = StringUtils.decode("", "");
        Logger.error(this.tag, str3);
    }

    public final void showVideo(String str, String str2) {
        // Acts only when the shared player's current target is this binding's vvVideo; otherwise
        // the call does nothing.
        PlayerTarget current = VideoPlayManager.Companion.getInstance().task;
        if (current != null) {
            PlayerView playerView = current.playerView;
            FragmentScanPreviewBinding fragmentScanPreviewBinding = this.binding;
            if (Intrinsics.areEqual(playerView, fragmentScanPreviewBinding.vvVideo)) {
                HostFragment hostFragment = this.fragment;
                EditState state = hostFragment.state;
                state.ended = false;
                // The player target is replaced with one for the new URL before playback starts,
                // and the URL is kept in state.playUrl.
                VideoPlayManager.Companion.getInstance().task = new PlayerTarget(playerView, str);
                state.playUrl = str;
                // The loading view is shown only when the URL starts with either of two fixed
                // prefixes.
                if (StringHelper.startsWith(str, StringUtils.decode("", ""), false)
                        || StringHelper.startsWith(str, StringUtils.decode("", ""), false)) {
                    fragmentScanPreviewBinding.llLoading.setVisibility(0);
                }
                VideoPlayManager.startPlay$default(VideoPlayManager.Companion.getInstance(), 0, 2);
                androidx.media3.exoplayer.ExoPlayer player = VideoPlayManager.Companion.getInstance().player;
                if (player != null) {
                    player.setVolume(1.0f);
                }
                // The seek bar and start-time label are reset for the new clip.
                fragmentScanPreviewBinding.sbVideoProgress.setProgress(1);
                fragmentScanPreviewBinding.tvStartTime.setText(StringUtils.decode("", ""));
                // Playback resumes through the controller only when the host state says it was
                // playing.
                if (hostFragment.state.playing) {
                    hostFragment.requirePlaybackController().play(null);
                }
                hostFragment.updateReviewVisibility();
                hostFragment.showReviewGuide();
                // The success event is logged only when the caller passed an event name.
                if (str2 != null) {
                    Analytics.logEvent(FbEvent.MagicBg_Video_Success, str2);
                }
            }
        }
    }

    public final void refreshList() {
        // Redraws the whole list; before an adapter is set this does nothing.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
