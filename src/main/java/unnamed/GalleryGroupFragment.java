/*
 * A gallery screen shows albums from a shared media repository as a four-column image grid for the
 * selected album, plus an album list panel that can be toggled. onViewCreated builds both
 * RecyclerViews, calls initData, registers a MediaStore observer on the repository when none is
 * registered, and starts AlbumsObserverCoroutine. The collector of that coroutine calls
 * updateAlbumPicker, updateGroupList and updateCurrentAlbumImages. selectedIndex and
 * selectedAlbumId pick the album shown, and a stored last album id restores the choice.
 * isInitialLoading keeps the loading view up until the first non-empty image list arrives, while
 * onResume rechecks media permissions and schedules a throttled refresh.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentGalleryBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public final class GalleryGroupFragment extends BindingFragment implements BackPressHandler {

    /**
     * Holds the permission and activity-result launchers registered in the constructor.
     */
    public final GalleryPermissionHelper permissionHelper;
    /**
     * On API 34 and later, onResume also runs the permission-state path and can reload on a newly
     * gained full access.
     */
    public final boolean isSdk34Plus = Build.VERSION.SDK_INT >= 34;
    /**
     * Stays true until the first onResume has run; it is saved and restored with instance state,
     * so a recreated fragment keeps its value.
     */
    public boolean isFirstResume = true;
    /**
     * Read in onViewCreated and onResume. hasAllMediaPermission alone decides whether
     * updatePermissionState and onResume load anything.
     */
    public boolean hasAllMediaPermission;
    public boolean hasMediaPermission;

    public Animation enterAnimation, exitAnimation;
    public GridSpacingItemDecoration gridDecoration;
    public ThumbFastScroller thumbDecoration;

    public ImageAdapter imageAdapter;
    public GroupAdapter groupAdapter;
    /**
     * Final list passed to ImageAdapter; it is only cleared and refilled in place, never
     * reassigned.
     */
    public final ArrayList<MediaItem2> images = new ArrayList<>();
    /**
     * Last album list applied; AlbumsFlowCollector sums its item counts to detect data changes.
     */
    public List<PickerData> albums = new ArrayList<>();


    // 使用 MediaRepository 统一管理媒体数据
    public final MediaRepository mediaRepository = (MediaRepository) ((kotlin.Lazy) MediaRepository.instanceLazy).getValue();

    /**
     * Position of the shown album; every reader clamps it to 0 when it is past the end of a
     * shorter list.
     */
    public int selectedIndex;
    /**
     * Index taken from the fragment arguments; it stays -1 when the arguments or the key are
     * missing.
     */
    public int argSelectedIndex = -1;
    // 记录上次选中的相册ID，用于切换相册时的比较
    public String selectedAlbumId;

    // 协程任务引用
    public kotlinx.coroutines.Job refreshJob;

    /**
     * Time of the last counted resume, used to skip refreshes within 1500 ms.
     */
    public long lastResumeTime;

    // 加载状态标志
    public boolean isInitialLoading = true; // 初始加载标志

    // 用于去重刷新：记录上一次的相册ID列表和图片ID列表
    public Set<String> previousAlbumIds = Collections.emptySet();
    /**
     * Ordered ids of the images last put into the grid; updateCurrentAlbumImages compares against
     * them to skip redundant redraws.
     */
    public Object previousImageIds = Collections.emptyList();


    /**
     * registerForActivityResult must be called before the fragment is created, so both launchers
     * are registered here. The helper is given this fragment before its launchers are attached.
     */
    public GalleryGroupFragment() {
        GalleryPermissionHelper helper = new GalleryPermissionHelper();
        helper.fragment = this;
        helper.permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new GalleryPermissionResultCallback(helper));
        helper.activityLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(helper));
        permissionHelper = helper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key keeps the default of -1.
            argSelectedIndex = arguments.getInt(Strings.decode("", ""), -1);
        }
    }


    /**
     * Used as the log tag for every Logger4 call in this class.
     */
    @Override
    public final String getScreenName() {
        return Strings.decode("", "");
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentGalleryBinding binding = FragmentGalleryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new MediaRepositoryViewModel();
    }

    /**
     * Handles back in two steps: an open album panel is closed first, and otherwise a
     * BitmapListener child fragment is removed. It returns false in either of those cases and true
     * only when neither applies.
     */
    @Override
    public final boolean onBackPressed() {
        if (((FragmentGalleryBinding) getBinding()).rvGroup.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisible(((FragmentGalleryBinding) getBinding()).rvGroup, false);
            View rvGroup = ((FragmentGalleryBinding) getBinding()).rvGroup;
            Animation exitAnim = exitAnimation;
            if (rvGroup != null && exitAnim != null) {
                rvGroup.startAnimation(exitAnim);
            }
            ((FragmentGalleryBinding) getBinding()).ivTitleArrow.animate().rotation(0f).setDuration(500).start();
            return false;
        }
        if (FragmentUtils.containsFragment(getChildFragmentManager(), BitmapListener.class)) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            // When no matching child is found, nothing is removed, but false is still returned.
            Fragment fragment = FragmentLookup.findByClass(childFragmentManager, "getChildFragmentManager(...)", BitmapListener.class);
            if (fragment != null) {
                androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionUtils.removeTransaction(childFragmentManager, fragment);
                // Pending transactions are flushed before the removal is committed; a failure in
                // either step is only printed.
                try {
                    childFragmentManager.executePendingTransactions();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                try {
                    // commitAllowingStateLoss lets the removal go through even after instance
                    // state has been saved.
                    transaction.commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The repository is a shared lazy instance that outlives this view, so its observer and any
     * queued refresh are removed here. Resetting observerRegistered lets the next onViewCreated
     * register a new observer.
     */
    @Override
    public final void onDestroyView() {
        Context context = requireContext();
        MediaRepository repository = mediaRepository;
        // 注销媒体库变化监听
        if (repository.observerRegistered && repository.observer != null) {
            // Drops a refresh still waiting on the repository handler so that it cannot run after
            // the view is gone.
            MediaStoreRefreshTask pendingRefresh = repository.pendingRefresh;
            if (pendingRefresh != null) {
                repository.handler.removeCallbacks(pendingRefresh);
                repository.pendingRefresh = null;
            }
            try {
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.unregisterContentObserver(repository.observer);
            } catch (Exception e) {
                // 注销失败时忽略
            }
            repository.observer = null;
            repository.observerRegistered = false;
        }
        // Cancels the refresh job; updateCurrentAlbumImages also cancels it once the first images
        // show.
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        refreshJob = null;
        if (gridDecoration != null) {
            ((FragmentGalleryBinding) getBinding()).rvGallery.removeItemDecoration(gridDecoration);
        }
        gridDecoration = null;
        if (thumbDecoration != null) {
            ((FragmentGalleryBinding) getBinding()).rvGallery.removeItemDecoration(thumbDecoration);
        }
        thumbDecoration = null;
        ((FragmentGalleryBinding) getBinding()).rvGallery.setAdapter(null);
        ((FragmentGalleryBinding) getBinding()).rvGallery.setLayoutManager(null);
        // Adapters and layout managers are detached from both lists so they are not kept past the
        // view.
        imageAdapter = null;
        ((FragmentGalleryBinding) getBinding()).rvGroup.setAdapter(null);
        ((FragmentGalleryBinding) getBinding()).rvGroup.setLayoutManager(null);
        groupAdapter = null;
        // All binding access happens before super.onDestroyView(); only the animation fields are
        // cleared after it.
        super.onDestroyView();
        enterAnimation = null;
        exitAnimation = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(Strings.decode("", ""), isFirstResume);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores isFirstResume, defaulting to true when the key is missing.
        if (savedInstanceState != null) {
            isFirstResume = savedInstanceState.getBoolean(Strings.decode("", ""), true);
        }
        Analytics.logEvent(FbEvent.Gallery_Flow, Strings.decode("", ""));
        // A load failure is only printed and leaves the fields unassigned; onBackPressed skips the
        // exit animation when it is null.
        try {
            enterAnimation = AnimationUtils.loadAnimation(getHostActivity(), 
                timewarpscanner.facescan.timewarp.timewarpscan.R.anim.push_down_in_no_alpha);
            exitAnimation = AnimationUtils.loadAnimation(getHostActivity(), 
                timewarpscanner.facescan.timewarp.timewarpscan.R.anim.push_up_out_no_alpha);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The hint animation view is shown and started only while the stored galleryAnimShown flag
        // is false.
        if (AppDataStore.getBoolean(AppDataStore.INSTANCE, (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.galleryAnimShown.getValue())) {
            ((FragmentGalleryBinding) getBinding()).animIv.setVisibility(View.GONE);
        } else {
            ((FragmentGalleryBinding) getBinding()).animIv.setVisibility(View.VISIBLE);
            ((FragmentGalleryBinding) getBinding()).animIv.post(new MultiTaskRunnable2(this, 2));
        }

        // 检查权限状态
        hasMediaPermission = GalleryPermissionHelper.hasMediaPermission(getHostActivity());
        hasAllMediaPermission = GalleryPermissionHelper.hasAllMediaPermission(getHostActivity());

        ((FragmentGalleryBinding) getBinding()).ivBack.setOnClickListener(new BackButtonListener(this));

        // 相册选择面板控制（点击标题、箭头、动画区切换显示隐藏）
        AlbumPanelToggle panelToggle = new AlbumPanelToggle(this);
        ((FragmentGalleryBinding) getBinding()).tvTitle.setOnClickListener(new TitleClickListener(panelToggle));
        ((FragmentGalleryBinding) getBinding()).ivTitleArrow.setOnClickListener(new ArrowClickListener(panelToggle, 0));
        ((FragmentGalleryBinding) getBinding()).animIv.setOnClickListener(new ClickHandler4(panelToggle, 1));

        ((FragmentGalleryBinding) getBinding()).tvAllPhotos.setOnClickListener(new ButtonClickListener());


        ((FragmentGalleryBinding) getBinding()).tvSelectMorePhotos.setOnClickListener(new BackClickListener(this,0));

        // 设置网格布局（4列 + 自定义 ItemDecoration）
        Context ctx = requireContext();
        int screenWidth = ctx.getResources().getDisplayMetrics().widthPixels;
        // The same spacing value feeds the grid decoration, so cell size and gaps stay consistent.
        int spacingPx = AppFilesDir.dimenToPx(timewarpscanner.facescan.timewarp.timewarpscan.R.dimen.cm_dp_2);
        int spanCount = 4;
        // The cell size leaves room for three gaps across four columns. A 1080 px wide screen with
        // 6 px spacing gives (1080 - 18) / 4 = 265 px, with the remainder dropped by integer
        // division.
        int imageSize = (screenWidth - spacingPx * (spanCount - 1)) / spanCount;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, spanCount);
        
        ((FragmentGalleryBinding) getBinding()).rvGallery.setLayoutManager(gridLayoutManager);
        // 避免重复添加装饰器
        if (gridDecoration != null) {
            ((FragmentGalleryBinding) getBinding()).rvGallery.removeItemDecoration(gridDecoration);
        }
        if (thumbDecoration != null) {
            ((FragmentGalleryBinding) getBinding()).rvGallery.removeItemDecoration(thumbDecoration);
        }
        gridDecoration = new GridSpacingItemDecoration(spacingPx);
        ((FragmentGalleryBinding) getBinding()).rvGallery.addItemDecoration(gridDecoration);
        ((FragmentGalleryBinding) getBinding()).rvGallery.setItemAnimator(null);

        // 初始化 ImageAdapter
        imageAdapter = new ImageAdapter(images, imageSize, new ImageClickCallback(this));
        ((FragmentGalleryBinding) getBinding()).rvGallery.setAdapter(imageAdapter);

        // 添加滑块滚动条（快速定位）
        {
            RecyclerView rv = ((FragmentGalleryBinding) getBinding()).rvGallery;
            float thumbWidth = rv.getResources().getDimension(timewarpscanner.facescan.timewarp.timewarpscan.R.dimen.cm_dp_21);
            float thumbInset = rv.getResources().getDimension(timewarpscanner.facescan.timewarp.timewarpscan.R.dimen.cm_dp_5);
            float trackInset = rv.getResources().getDimension(timewarpscanner.facescan.timewarp.timewarpscan.R.dimen.cm_dp_5);
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(rv.getContext(), timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.icon_thumb_btn);
            StateListDrawable thumbDrawable;
            try {
                thumbDrawable = (StateListDrawable) drawable;
            } catch (ClassCastException e) {
                e.printStackTrace();
                thumbDrawable = new StateListDrawable();
                thumbDrawable.addState(new int[0], drawable);
            }
            // Kept in thumbDecoration so that onDestroyView and a later onViewCreated can remove
            // it.
            thumbDecoration = new ThumbFastScroller(rv, thumbDrawable, thumbWidth, thumbInset, trackInset);
            rv.addItemDecoration(thumbDecoration);
        }

        // 设置相册列表 Adapter（单列垂直列表）
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        ((FragmentGalleryBinding) getBinding()).rvGroup.setLayoutManager(linearLayoutManager);
        ((FragmentGalleryBinding) getBinding()).rvGroup.setVerticalScrollBarEnabled(true);
        ((FragmentGalleryBinding) getBinding()).rvGroup.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 填充相册列表初始引用，updateAlbumPicker 会根据内容更新并刷新图片数据
        groupAdapter = new GroupAdapter(albums, new GalleryTitleUpdater(this));
        ((FragmentGalleryBinding) getBinding()).rvGroup.setAdapter(groupAdapter);

        // initData runs after both lists are set up, and it can show the loading view when the
        // repository has no cached albums.
        initData();

        // 注册媒体库变化监听
        Context observerContext = requireContext();
        MediaRepository repository = mediaRepository;
        // Registered only while the repository has no observer. notifyForDescendants is true, so
        // changes under the external images URI and any URI below it are reported. The observer
        // gets a Handler on the main looper.
        if (!repository.observerRegistered) {
            ContentResolver contentResolver = observerContext.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Looper mainLooper = Looper.getMainLooper();
            Handler handler = new Handler(mainLooper);
            contentResolver.registerContentObserver(uri, true, repository.observer = new MediaStoreObserver(repository, observerContext, handler));
            repository.observerRegistered = true;
        }

        // 观察Repository的数据
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The view's lifecycle scope cancels this coroutine when the view is destroyed, so a
        // recreated view starts its own.
        CoroutineHelpersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, new AlbumsObserverCoroutine(this, null), 3);
    }

    /**
     * 根据传入的相册列表更新选中相册信息，并同步更新相册列表面板与图片网格。
     * 逻辑包括：确定选中相册索引、记录并持久化选中相册ID、刷新相册列表面板、根据选中索引更新图片网格并更新标题显示。
     *
     * @param fragment 目标页面
     * @param data 最新的所有相册数据列表（List<PickerData>）
     */
    public static final void updateAlbumPicker(GalleryGroupFragment fragment, List<PickerData> data) {
        // For an empty list, the grid is cleared and updateEmptyLayout chooses the loading or
        // placeholder view. The selection and the stored id are left untouched.
        if (data.isEmpty()) {
            fragment.images.clear();
            if (fragment.imageAdapter != null) {
                fragment.imageAdapter.notifyDataSetChanged();
            }
            fragment.updateEmptyLayout();
            return;
        }
        // 选择逻辑：优先按 selectedAlbumId 恢复选择，其次按持久化的 AlbumId，否则按索引或首个相册兜底
        int idx;
        // Example: if selectedAlbumId X is no longer present and the stored id Y sits at index 2,
        // idx becomes 2 and selectedAlbumId becomes Y. If Y is also gone, idx falls to 0 rather
        // than to selectedIndex.
        if (fragment.selectedAlbumId != null) {
            idx = -1;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).id.equals(fragment.selectedAlbumId)) {
                    idx = i;
                    break;
                }
            }
            if (idx < 0) {
                // 尝试使用持久化的 AlbumId
                String persisted = AppDataStore.getString(AppDataStore.INSTANCE, (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.lastAlbumId.getValue());
                if (!persisted.isEmpty()) {
                    int cand = -1;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).id.equals(persisted)) {
                            cand = i;
                            break;
                        }
                    }
                    if (cand >= 0) {
                        idx = cand;
                        fragment.selectedAlbumId = persisted;
                    } else {
                        idx = 0;
                    }
                } else {
                    idx = 0;
                }
            }
        } else {
            String persisted = AppDataStore.getString(AppDataStore.INSTANCE, (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.lastAlbumId.getValue());
            if (!persisted.isEmpty()) {
                int cand = -1;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).id.equals(persisted)) {
                        cand = i;
                        break;
                    }
                }
                if (cand >= 0) {
                    idx = cand;
                    fragment.selectedAlbumId = persisted;
                } else {
                    idx = 0;
                }
            } else {
                // selectedIndex is used only when there is neither a current id nor a non-empty
                // stored id, and it is clamped to 0 when past the end.
                idx = (fragment.selectedIndex < data.size()) ? fragment.selectedIndex : 0;
            }
        }
        fragment.selectedIndex = idx;
        // The id is taken from the chosen position and written to the store on every call, so the
        // last shown album is restored next time.
        fragment.selectedAlbumId = data.get(fragment.selectedIndex).id;
        AppDataStore.put((androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.lastAlbumId.getValue(), fragment.selectedAlbumId);
        // 刷新相册选择面板数据和图片网格
        fragment.updateGroupList(data);
        fragment.updateCurrentAlbumImages(data);
        PickerData selectedAlbum = data.get(fragment.selectedIndex);
        ((FragmentGalleryBinding) fragment.getBinding()).tvTitle.setText(selectedAlbum.getLastSegment());

        Logger4.log(3, fragment.getScreenName(), "updatePickerData: selected album=" + selectedAlbum.getLastSegment() + ", index=" + fragment.selectedIndex + ", name=" + fragment.selectedAlbumId);
    }


    /**
     * Drops the repository's cached albums and state, then reloads through loadAlbums. Exceptions,
     * both from the first call and on resume, are printed rather than rethrown.
     */
    public final void reloadMedia() {
        // 使用协程方式 reload
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "", f = "GalleryGroupFragment.kt", l = 680, m = "invokeSuspend")
        final class ReloadMediaCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
            int a;
            final GalleryGroupFragment fragment;

            ReloadMediaCoroutine(GalleryGroupFragment fragment, kotlin.coroutines.Continuation<? super ReloadMediaCoroutine> vz) {
                super(2, (kotlin.coroutines.Continuation) vz);
                this.fragment = fragment;
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object o1, kotlin.coroutines.Continuation<?> vz) {
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ReloadMediaCoroutine(fragment, (kotlin.coroutines.Continuation) vz);
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                return ((ReloadMediaCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) o1, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public Object invokeSuspend(Object obj) {
                GalleryGroupFragment host = fragment;
                Object coroutineSuspendedUp = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (a) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure(obj);
                        try {
                            MediaRepository repository = mediaRepository;
                            Context requireContext = host.requireContext();
                            // The label is set before the suspending call, so its resumption
                            // enters case 1.
                            a = 1;
                            // 清空缓存后重新加载
                            repository.albums = null;
                            repository.albumsState.setValue(null);
                            if (repository.loadAlbums(requireContext, false, this) == coroutineSuspendedUp) {
                                return coroutineSuspendedUp;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            kotlin.ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        throw new IllegalStateException(Strings.decode("", ""));
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        // Launched in the fragment's lifecycle scope rather than the view's, so it is not
        // cancelled by onDestroyView.
        CoroutineHelpersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new ReloadMediaCoroutine(this, null), 3);
    }

    /** The chosen album's pictures fill the grid (after a tap in the album list). */
    public final void refreshAlbums(List<PickerData> data) {
        updateCurrentAlbumImages(data);
    }

    /**
     * 更新当前显示的相册图片列表，并同步刷新相关 UI。
     *
     * @param data 最新的相册数据列表（List<PickerData>），包含全部相册及其图片列表。
     */
    public final void updateCurrentAlbumImages(List<PickerData> data) {
        // For an empty album list, the grid is cleared and updateEmptyLayout chooses the loading
        // or placeholder view, the same as in updateAlbumPicker.
        if (data.isEmpty()) {
            images.clear();
            if (imageAdapter != null) {
                imageAdapter.notifyDataSetChanged();
            }
            updateEmptyLayout();
            return;
        }
        // Clamps the index: a selectedIndex of 5 with 3 albums shows album 0 without changing
        // selectedIndex.
        int idx = (selectedIndex < data.size()) ? selectedIndex : 0;
        PickerData album = data.get(idx);
        List<MediaItem2> newImages = album.items;
        // 仅在图片列表变化时刷新，避免重复刷新
        int newSize = newImages.size();
        ArrayList<String> newIds = new ArrayList<>(newSize);
        for (MediaItem2 item : newImages) {
            newIds.add(item.id);
        }
        // Redraws only when the count or the ordered ids differ. A first call with an empty album
        // finds 0 == 0 and an empty id list equal to the initial empty list, so nothing is redrawn
        // and only the layout is updated.
        if (newSize != images.size() || !newIds.equals(previousImageIds)) {
            images.clear();
            images.addAll(newImages);
            if (imageAdapter != null) {
                imageAdapter.notifyDataSetChanged();
            }
            previousImageIds = newIds;
            // The first non-empty grid ends initial loading and cancels refreshJob. After that, an
            // empty album shows the placeholder instead of the loading view.
            if (!images.isEmpty() && isInitialLoading) {
                isInitialLoading = false;
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                refreshJob = null;
                Logger4.log(3, getScreenName(), Strings.decode("", ""));
            }
            Logger4.log(3, getScreenName(), "updateCurrentAlbumImages: updated, album=" + album.getLastSegment() + ", count=" + newSize);
        }
        // Runs on every call, even when nothing changed, so the visible view always matches
        // images.
        updateEmptyLayout();
    }

    /**
     * Shows exactly one of three views, based on isInitialLoading and whether images is empty. The
     * loading view appears while still loading with no images, the placeholder when images is
     * empty, and the grid otherwise.
     */
    public final void updateEmptyLayout() {
        
        boolean isEmpty = images.isEmpty();
        
        if (isInitialLoading && isEmpty) {
            // 初始加载中且空，显示 loadingView
            Logger4.log(3, getScreenName(), Strings.decode("", ""));
            ((FragmentGalleryBinding) getBinding()).loadingView.setVisibility(View.VISIBLE);
            ((FragmentGalleryBinding) getBinding()).galleryEmptyLayout.setVisibility(View.GONE);
            ((FragmentGalleryBinding) getBinding()).rvGallery.setVisibility(View.GONE);
        } else {
            // 非初始加载或有数据，根据空状态显示占位或列表
            String encodedBranch;
            String branchKey;
            if (isEmpty) {
                encodedBranch = "";
                branchKey = "";
            } else {
                encodedBranch = "";
                branchKey = "";
            }
            Logger4.log(3, getScreenName(),
                "updateEmptyLayout: branch=" + Strings.decode(encodedBranch, branchKey) + ", isInitialLoading=" + isInitialLoading + ", imageList=" + images.size());
            ((FragmentGalleryBinding) getBinding()).loadingView.setVisibility(View.GONE);
            ((FragmentGalleryBinding) getBinding()).galleryEmptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            ((FragmentGalleryBinding) getBinding()).rvGallery.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Copies data into the adapter's existing list instead of replacing it, then moves the
     * highlight. Both the old and new positions are notified so the previous row loses its
     * highlight.
     */
    public final void updateGroupList(List<PickerData> data) {
        // 更新 Adapter 列表
        if (groupAdapter != null) {
            List<PickerData> adapterAlbums = groupAdapter.albums;
            adapterAlbums.clear();
            adapterAlbums.addAll(data);
            groupAdapter.notifyDataSetChanged();
        }
        // 同步选中索引高亮
        int idx = (selectedIndex < data.size()) ? selectedIndex : 0;
        if (groupAdapter != null) {
            int previousIndex = groupAdapter.selectedPosition;
            groupAdapter.selectedPosition = idx;
            groupAdapter.notifyItemChanged(previousIndex);
            groupAdapter.notifyItemChanged(groupAdapter.selectedPosition);
        }
    }

    /**
     * Refreshes hasAllMediaPermission and the permission layout, and loads nothing without full
     * access. With full access and requestIfMissing true, nothing is loaded either. With full
     * access and false, initData runs if access was already held, and reloadMedia runs if it was
     * just gained (previous false, now true).
     */
    public final void updatePermissionState(boolean requestIfMissing) {
        boolean previous = hasAllMediaPermission;
        hasAllMediaPermission = GalleryPermissionHelper.hasAllMediaPermission(getHostActivity());
        ViewUtils.setVisible(((FragmentGalleryBinding) getBinding()).galleryPermissionLayout, !hasAllMediaPermission);
        if (hasAllMediaPermission) {
            if (requestIfMissing || previous) {
                if (!requestIfMissing) {
                    initData();
                }
            } else {
                reloadMedia();
            }
        }
    }


    /**
     * Logs cache statistics, where -1 means there is no cached list or no first-album items. It
     * then hands the remaining work to CheckCacheAndLoadCoroutine together with the start time.
     */
    public final void initData() {
        long overallStartTs = System.currentTimeMillis();
        // 采集缓存关键指标，仅输出基本统计
        int cachedCount = mediaRepository.albums != null ? mediaRepository.albums.size() : -1;
        int cachedFirstImages = -1;
        if (mediaRepository.albums != null && !mediaRepository.albums.isEmpty()) {
            PickerData first = (PickerData) kotlin.collections.CollectionsKt.firstOrNull(mediaRepository.albums);
            cachedFirstImages = (first != null && first.items != null) ? first.items.size() : -1;
        }
        Logger4.log(3, getScreenName(), "initData: enter, sdk=" + Build.VERSION.SDK_INT + ", hasMediaPerm=" + hasMediaPermission + ", hasAllMediaPerm=" + hasAllMediaPermission + ", cachedAlbums=" + cachedCount + ", cachedFirstAlbumCount=" + cachedFirstImages);

        // 缓存为空时显示 loadingView
        Collection value = mediaRepository.albums;
        // isInitialLoading is set back to true here, so a later call with an empty cache shows the
        // loading view again until images arrive.
        if (value == null || value.isEmpty()) {
            isInitialLoading = true;
            ((FragmentGalleryBinding) getBinding()).loadingView.setVisibility(View.VISIBLE);
            Logger4.log(3, getScreenName(), Strings.decode("", ""));
        }

        CoroutineHelpersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new CheckCacheAndLoadCoroutine(this, overallStartTs, null), 3);
    }

    
    /**
     * The order matters. Permissions are reread first, and the API 34+ path can reload and return
     * early. The first resume only records its time. Later resumes refresh only with full access
     * and more than 1500 ms after the last counted resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Captured before the reread, so a grant made while the screen was away is seen as a
        // change from false to true.
        boolean prevHasAll = hasAllMediaPermission;
        hasMediaPermission = GalleryPermissionHelper.hasMediaPermission(getHostActivity());
        hasAllMediaPermission = GalleryPermissionHelper.hasAllMediaPermission(getHostActivity());
        if (isSdk34Plus) {
            // Because hasAllMediaPermission was just reread, the call with true only refreshes the
            // permission layout and loads nothing.
            updatePermissionState(true);
            boolean shouldReload = !prevHasAll && hasAllMediaPermission;
            if (shouldReload) {
                // This path returns before lastResumeTime is updated.
                reloadMedia();
                isFirstResume = false;
                return;
            }
        }

        if (isFirstResume) {
            isFirstResume = false;
            lastResumeTime = System.currentTimeMillis();
            return;
        }

        long currentTime = System.currentTimeMillis();
        // Example: for resumes at 10000 ms and 11000 ms, the second sees 1000 ms, which is not
        // above 1500, and skips the refresh, yet it still becomes the new lastResumeTime.
        if (hasAllMediaPermission && currentTime - lastResumeTime > 1500) {
            Logger4.log(3, getScreenName(), Strings.decode("", ""));
            @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.video.timewarp.fragment.gallery.GalleryGroupFragment$onResume$1", f = "GalleryGroupFragment.kt", l = 359, m = "invokeSuspend")
            final class ScreenResumeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
                int a;
                final GalleryGroupFragment fragment;

                ScreenResumeCoroutine(GalleryGroupFragment fragment, kotlin.coroutines.Continuation<? super ScreenResumeCoroutine> vz) {
                    super(2, (kotlin.coroutines.Continuation) vz);
                    this.fragment = fragment;
                }

                @Override
                public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object o1, kotlin.coroutines.Continuation<?> vz) {
                    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ScreenResumeCoroutine(fragment, (kotlin.coroutines.Continuation) vz);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    return ((ScreenResumeCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) o1, (kotlin.coroutines.Continuation) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
                }

                @Override
                public Object invokeSuspend(Object obj) {
                    Object coroutineSuspendedUp = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    switch (a) {
                        case 0:
                            kotlin.ResultKt.throwOnFailure(obj);
                            a = 1;
                            // Waits 500 ms, then starts RefreshMediaCoroutine in the fragment's
                            // lifecycle scope; if that scope is cancelled during the delay, no
                            // refresh starts.
                            if (kotlinx.coroutines.DelayKt.delay(500L, this) == coroutineSuspendedUp) {
                                return coroutineSuspendedUp;
                            }
                            break;
                        case 1:
                            kotlin.ResultKt.throwOnFailure(obj);
                            break;
                        default:
                            throw new IllegalStateException(Strings.decode("", ""));
                    }
                    GalleryGroupFragment host = fragment;
                    CoroutineHelpersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(host), null, new RefreshMediaCoroutine(host, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
            }

            CoroutineHelpersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new ScreenResumeCoroutine(this, null), 3);
        }
        // Updated on every resume that reaches this line, including those without full access and
        // those inside the 1500 ms window.
        lastResumeTime = currentTime;
    }
}
