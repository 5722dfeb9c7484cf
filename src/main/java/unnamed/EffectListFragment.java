/*
 * Shows a three-column grid of effects fed by the view model's effects LiveData. onViewCreated
 * runs a signature check, wires the grid, the adapter and the listeners, observes the data and
 * then calls loadEffects; onDestroyView unregisters the download and store listeners. A tap opens
 * the camera directly, shows a preview for pro items when there is no subscription, or, for type
 * 18 items, first downloads two models. pendingPosition carries the tapped index from clickItem to
 * the download callbacks, which clear that item's downloading flag and refresh its row.
 * scrollToEffect jumps to an effect by its numeric type and stores the request while the list is
 * still empty.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentEffectBinding;
import com.video.timewarp.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class EffectListFragment extends BindingFragment<FragmentEffectBinding, EffectsViewModel>
        implements CloudStoreManager.StoreDataChangeListener, DownloadManager.Listener {
    /**
     * Backing list shared with the adapter. Top-level items are matched by type, and nested rows
     * hang off entries flagged isAIHorizontalList or isGlitchHorizontalList.
     */
    public final ArrayList<EffectData> effectList = new ArrayList<>();
    public final ArrayList<EffectData> pendingList = new ArrayList<>();
    /**
     * Index into the first glitch container's glitchList, set by clickItem; -1 means unset. The
     * download callbacks bounds-check it before use.
     */
    public int pendingPosition = -1;
    /**
     * Stays null if onViewCreated finds no Context, which is why every use is null-checked.
     */
    public EffectAdapter3 adapter;

    public String pendingTag;
    /**
     * Receives the requested type when scrollToEffect is called before the list is filled.
     */
    public String pendingEffectType = Strings.get("", "");
    public boolean waitingDownload;

    /**
     * Does nothing when the fragment has no activity. Otherwise it puts the effect's type, a true
     * flag and its scanType in the extras and sets AppState.cameraLaunched before starting
     * CameraActivity.
     */
    public final void startCameraActivity(EffectData effect) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra(Strings.get("", ""), effect.type);
            intent.putExtra(Strings.get("", ""), true);
            intent.putExtra(Strings.get("", ""), effect.scanType);
            AppState.cameraLaunched = true;
            startActivity(intent);
        }
    }

    /**
     * Opens GlitchFragment in more_layout with index as its argument. This happens only from a
     * MainActivity that is neither finishing nor destroyed, and only while this fragment is added;
     * the click is logged only after those checks pass.
     */
    public final void openMoreFragment(int index, String eventValue) {
        FragmentActivity activity = getActivity();
        if (activity == null || !(activity instanceof MainActivity)) {
            return;
        }
        MainActivity main = (MainActivity) activity;
        if (main.isFinishing() || main.isDestroyed() || !isAdded()) {
            return;
        }

        Analytics.logEvent(FbEvent.EffectClick, eventValue);

        HostActivity host = (HostActivity) activity;
        Bundle args = new Bundle();
        args.putInt(Strings.get("", ""), index);
        EffectNavigator.showFragment(host, GlitchFragment.class, args, R.id.more_layout, true, true, false);
    }

    public final void scrollToEffect(String k) {
        Logger4.log(3, getScreenName(), "scrollToEffect: effectType=" + k + ", mList.size=" + effectList.size());

        // A non-blank type that arrives before the list is loaded is saved in pendingEffectType
        // and nothing scrolls. A null, empty or non-numeric type is ignored.
        if (k != null && !StringsKt.isBlank(k) && effectList.isEmpty()) {
            this.pendingEffectType = k;
            return;
        }
        if (k == null || k.length() == 0 || effectList.isEmpty()) {
            return;
        }

        Integer scanTypeInt = StringsKt.toIntOrNull(k);
        if (scanTypeInt == null) {
            return;
        }
        int scanType = scanTypeInt;

        // A top-level item of the same type wins: the grid scrolls to it and the nested rows are
        // not searched.
        int mainIndex = -1;
        for (int i = 0, size = effectList.size(); i < size; i++) {
            if (effectList.get(i).type == scanType) {
                mainIndex = i;
                break;
            }
        }

        if (mainIndex != -1) {
            getBinding().recycleView.scrollToPosition(mainIndex);
            return;
        }

        // Types of 10000 and above are looked up in the AI row and smaller ones in the glitch row;
        // only the first flagged container is searched, and without one nothing happens.
        if (scanType >= 10000) {
            EffectData aiEffectData = null;
            for (EffectData item : effectList) {
                if (item.isAIHorizontalList) {
                    aiEffectData = item;
                    break;
                }
            }
            if (aiEffectData == null) return;
            ArrayList<EffectData> horizontalList = aiEffectData.aIList;
            int aiIndex = effectList.indexOf(aiEffectData);

            int horizontalIndex = -1;
            if (!horizontalList.isEmpty()) {
                for (int i = 0, size = horizontalList.size(); i < size; i++) {
                    if (horizontalList.get(i).type == scanType) {
                        horizontalIndex = i;
                        break;
                    }
                }
            }
            // Indices 0 to 6 of the row are reached by scrolling to the container row, while an
            // index of 7 or more opens the more screen with page 1. For example, scanType 10003
            // found at index 9 opens page 1, and at index 4 it scrolls to the AI row.
            if (horizontalIndex != -1) {
                if (horizontalIndex > 6) {
                    openMoreFragment(1, Strings.get("", ""));
                } else {
                    getBinding().recycleView.scrollToPosition(aiIndex);
                }
            }
        } else {
            EffectData glitchEffectData = null;
            for (EffectData item : effectList) {
                if (item.isGlitchHorizontalList) {
                    glitchEffectData = item;
                    break;
                }
            }
            if (glitchEffectData == null) return;
            ArrayList<EffectData> horizontalList = glitchEffectData.glitchList;
            int glitchIndex = effectList.indexOf(glitchEffectData);

            int horizontalIndex = -1;
            if (!horizontalList.isEmpty()) {
                for (int i = 0, size = horizontalList.size(); i < size; i++) {
                    if (horizontalList.get(i).type == scanType) {
                        horizontalIndex = i;
                        break;
                    }
                }
            }
            if (horizontalIndex != -1) {
                if (effectList.indexOf(glitchEffectData) != -1) {
                    // The same split applies to the glitch row, where an index beyond 6 opens page
                    // 2.
                    if (horizontalIndex > 6) {
                        openMoreFragment(2, Strings.get("", ""));
                    } else {
                        getBinding().recycleView.scrollToPosition(glitchIndex);
                    }
                }
            }
        }
    }

    @Override
    public final void onStoreDataChanged(int type, boolean changed) {
        // Only store type 2 with an actual change reloads the effects, which then reach the grid
        // through the LiveData observer.
        if (type == 2 && changed) {
            ((EffectsViewModel) getViewModel()).loadEffects();
        }
    }

    @Override
    public final String getScreenName() {
        return Strings.get("", "");
    }

    @Override
    public final FragmentEffectBinding createBinding() {
        FragmentEffectBinding inflate = FragmentEffectBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final EffectsViewModel createViewModel() {
        return new EffectsViewModel();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HostActivity listener = getListener();

        // Integrity check: a mismatch with the expected bytes ends the app
        try {
            // Takes characters 1721 up to 1752 of the host's signature string. A shorter signature
            // throws, and the catch turns that into the same failure.
            String partialData = IntegrityChecker.getSignature(listener).substring(1721, 1752);
            byte[] bytesA = partialData.getBytes(Charsets.UTF_8);
            byte[] bytesB = "".getBytes(Charsets.UTF_8);

            // The parity of the current millisecond decides whether a random-length prefix or the
            // whole arrays are compared.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Compares only a prefix of random length
                Random random = IntegrityChecker.random;
                int half = bytesA.length / 2;
                int index = 0;
                // limit is drawn from 0 up to half the byte length, and bytes 0 through limit
                // inclusive are compared. result keeps 134217728 only when that whole prefix
                // matches, which is exactly when the XOR test is zero; a differing byte sets 16
                // and leads to fail.
                int limit = random.nextInt(0, half);
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (bytesA[index] != bytesB[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    // If fail returns, throw null raises a NullPointerException, which the catch
                    // below handles by calling fail again and throwing once more.
                    throw null;
                }
            } else {
                if (!Arrays.equals(bytesB, bytesA)) {
                    IntegrityChecker.fail();
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }

        // Reached only when the check passes: the title text is loaded, and HomeInitCoroutine
        // observes the premium key on this fragment's lifecycle scope.
        ActivityStyler.applyStyle(listener);
        pendingTag = getString(R.string.main_scan_effects);

        Preferences.Key premiumKey = AppDataStore.Keys.premiumKey();
        LifecycleCoroutineScope lifecycleScope = AppHelper.getLifecycleScope(this);
        HomeInitCoroutine homeInitCoroutine = new HomeInitCoroutine(this, null);
        AppDataStore.observe(premiumKey, lifecycleScope, homeInitCoroutine);

        // Paired with onDestroyView, which removes this listener and resets priority 2.
        CloudStoreManager.addStoreDataChangeListener(this);
        CloudStoreManager.boostPriority(2);

        // Three columns, with SpanSizeProvider deciding how many columns each item spans. Item
        // animations are turned off.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new SpanSizeProvider(this));
        getBinding().recycleView.setLayoutManager(gridLayoutManager);
        getBinding().recycleView.setItemAnimator(null);
        getBinding().recycleView.addItemDecoration(new GridSpacingDecoration(this));

        Context context = getContext();
        if (context != null) {
            // Click and long click each get their own StateChangeHandler.
            StateChangeHandler clickListener = new StateChangeHandler(this);
            StateChangeHandler longClickListener = new StateChangeHandler(this);
            adapter = new EffectAdapter3(context, effectList, clickListener, longClickListener);
            getBinding().recycleView.setAdapter(adapter);
        }

        getBinding().recycleView.addOnScrollListener(new ScrollStateListener(this));
        new ItemTouchCallback(this, getBinding().recycleView);

        // The observer is bound to the view lifecycle owner, so it stops delivering once the view
        // is destroyed.
        EffectsViewModel viewModel = (EffectsViewModel) getViewModel();
        MutableLiveData<List<EffectData>> dataSource = viewModel.effects;
        LifecycleOwner owner = getViewLifecycleOwner();
        StateObserver observer = new StateObserver(this);

        dataSource.observe(owner, new FunctionObserver(observer));
        ((EffectsViewModel) getViewModel()).loadEffects(); // Load data after observing
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The download listener is registered only in clickItem, but it is removed here every
        // time.
        DownloadManager.getInstance().removeListener(this);
        CloudStoreManager.removeStoreDataChangeListener(this);
        CloudStoreManager.resetPriority(2);
    }

    @Override
    public final void onDownloadStart(String tag) {
        Logger4.log(3, getScreenName(), "downloadStart: " + tag);
    }

    @Override
    public final void onDownloadProgress(int progress, String tag) {
        Logger4.log(3, getScreenName(), "downloadProgress: " + tag + " " + progress);
    }

    @Override
    public final void onDownloadSuccess(String tag) {
        // Gathers every glitch container, but only the first one's glitchList is touched, indexed
        // by pendingPosition.
        ArrayList glitchLists = new ArrayList();
        for (EffectData effectData : effectList) {
            if (effectData.isGlitchHorizontalList) {
                glitchLists.add(effectData);
            }
        }
        // Each tag is compared with a value from Strings.get. For the first, a ready secondModel
        // clears the pending item's downloading flag, and a missing one starts its download. For
        // the second, a missing detModel starts its download; otherwise the flag is cleared.
        if (Intrinsics.areEqual(tag, Strings.get("", ""))) {
            Logger4.log(3, getScreenName(), "downloadSuccess: " + tag);
            if (AudioFileUtils.isModelReady(AdLoadFlags.secondModel)) {
                // The index must be non-negative and inside the first glitch list, so a stale or
                // unset pendingPosition changes nothing.
                if (pendingPosition >= 0 && !glitchLists.isEmpty() && pendingPosition < ((EffectData) glitchLists.get(0)).glitchList.size()) {
                    ((EffectData) glitchLists.get(0)).glitchList.get(pendingPosition).isDownLoading = false;
                    if (adapter != null) {
                        adapter.refreshEffectItem(pendingPosition);
                    }
                }
            } else {
                AdLoadFlags.downloadSecondModel();
            }
        }
        if (!Intrinsics.areEqual(tag, Strings.get("", ""))) {
            return;
        }
        Logger4.log(3, getScreenName(), "downloadSuccess: " + tag);
        if (!AudioFileUtils.isModelReady(AdLoadFlags.detModel)) {
            AdLoadFlags.downloadDetModel();
            return;
        }
        if (pendingPosition >= 0 && !glitchLists.isEmpty() && pendingPosition < ((EffectData) glitchLists.get(0)).glitchList.size()) {
            ((EffectData) glitchLists.get(0)).glitchList.get(pendingPosition).isDownLoading = false;
            if (adapter != null) {
                adapter.refreshEffectItem(pendingPosition);
            }
        }
    }

    @Override
    public final void onDownloadFailed(String tag, DownloadError error) {
        ArrayList glitchLists = new ArrayList();
        for (EffectData effectData : effectList) {
            if (effectData.isGlitchHorizontalList) {
                glitchLists.add(effectData);
            }
        }
        // Either matching tag logs the failure, shows load_failed and clears the pending item's
        // flag when the index is in range. Unlike success, no download is started again.
        if (Intrinsics.areEqual(tag, Strings.get("", ""))) {
            Logger4.log(3, getScreenName(), "downloadFailed: " + tag);
            ToastHelper.show(R.string.load_failed);
            if (!glitchLists.isEmpty() && pendingPosition >= 0 && pendingPosition < ((EffectData) glitchLists.get(0)).glitchList.size()) {
                ((EffectData) glitchLists.get(0)).glitchList.get(pendingPosition).isDownLoading = false;
                if (adapter != null) {
                    adapter.refreshEffectItem(pendingPosition);
                }
            }
        }
        if (!Intrinsics.areEqual(tag, Strings.get("", ""))) {
            return;
        }
        Logger4.log(3, getScreenName(), "downloadFailed: " + tag);
        ToastHelper.show(R.string.load_failed);
        if (glitchLists.isEmpty() || pendingPosition < 0 || pendingPosition >= ((EffectData) glitchLists.get(0)).glitchList.size()) {
            return;
        }
        ((EffectData) glitchLists.get(0)).glitchList.get(pendingPosition).isDownLoading = false;
        if (adapter != null) {
            adapter.refreshEffectItem(pendingPosition);
        }
    }

    /**
     * Type 18 items need both detModel and secondModel. Offline with either missing, only a
     * message is shown. Otherwise detModel is fetched first and secondModel second; each time the
     * tapped item is marked as downloading, its row is refreshed, this fragment listens for
     * downloads and load_wait is shown. The tap continues only when both models are ready.
     */
    public final void clickItem(EffectData effect, int position) {
        int type = effect.type;
        boolean needsPro = effect.isPro;
        if (type == 18) {
            this.pendingPosition = position;
            ArrayList<EffectData> glitchLists = new ArrayList<>();
            for (EffectData effectData : effectList) {
                if (effectData.isGlitchHorizontalList) {
                    glitchLists.add(effectData);
                }
            }
            if (!AppHelper.isNetworkAvailable(getListener())
                    && (!AudioFileUtils.isModelReady(AdLoadFlags.detModel) || !AudioFileUtils.isModelReady(AdLoadFlags.secondModel))) {
                ToastHelper.showMessage(getString(R.string.network_unavailable));
                return;
            }
            if (!AudioFileUtils.isModelReady(AdLoadFlags.detModel)) {
                Logger4.log(3, getScreenName(), "clickItem: need download det model position:" + position);
                // Requires at least one glitch container and a position inside its glitchList,
                // since position indexes that list directly.
                glitchLists.get(0).glitchList.get(position).isDownLoading = true;
                if (adapter != null) {
                    adapter.refreshEffectItem(position);
                }
                DownloadManager.getInstance().addListener(this);
                AdLoadFlags.downloadDetModel();
                ToastHelper.show(R.string.load_wait);
                return;
            }
            if (!AudioFileUtils.isModelReady(AdLoadFlags.secondModel)) {
                glitchLists.get(0).glitchList.get(position).isDownLoading = true;
                if (adapter != null) {
                    adapter.refreshEffectItem(position);
                }
                DownloadManager.getInstance().addListener(this);
                AdLoadFlags.downloadSecondModel();
                ToastHelper.show(R.string.load_wait);
                return;
            }
        }
        // Every tap that gets here is logged. The tracked event name depends on the subscription
        // status and on whether the effect is pro.
        if (AppFilesDir.isNewUser()) {
            Analytics.logEvent(FbEvent.HomeClick_NewUser, Strings.get("", ""));
        }
        Analytics.logEvent(FbEvent.HomeClick_All, Strings.get("", ""));
        Analytics.logEvent(FbEvent.EffectClick, effect.name);
        boolean purchased = SubscriptionManager.subscribed;
        String first = "";
        if (purchased) {
            EventTracker.track(Strings.get("", ""));
        } else {
            String second;
            if (needsPro) {
                first = "";
                second = "";
            } else {
                second = "";
            }
            EventTracker.track(Strings.get(first, second));
        }
        // Pro effects open the camera only for subscribers. Other users get a preview with the
        // effect as a parcelable, but only from MainActivity. Non-pro effects go straight to the
        // camera.
        if (needsPro) {
            if (SubscriptionManager.subscribed) {
                startCameraActivity(effect);
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof MainActivity) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(Strings.get("", ""), effect);
                EffectNavigator.openPreview((HostActivity) activity, bundle, false);
            }
            return;
        }
        startCameraActivity(effect);
    }

    /**
     * Returns true when the title item with scanType 2 is laid out, the bottom of its tv_title is
     * more than cm_dp_12 below the list's top edge, and the list has scrolled. With a title top of
     * 500, height 40, list top 400 and a dimension of 36: 500 + 40 − 400 − 36 = 104, which is
     * above 0.
     */
    public final boolean isTitleScrolledAway() {
        if (getBinding() == null || getBinding().recycleView.getLayoutManager() == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = getBinding().recycleView.getLayoutManager();
        // This cast depends on the GridLayoutManager installed in onViewCreated.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        final int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.cm_dp_12);

        int categoryPosition = -1;
        for (int i = 0, size = effectList.size(); i < size; i++) {
            EffectData item = effectList.get(i);
            if (item.isTitle && item.scanType == 2) {
                categoryPosition = i;
                break;
            }
        }

        boolean overlaps = false;
        if (categoryPosition != -1) {
            View view = gridLayoutManager.findViewByPosition(categoryPosition);
            if (view != null) {
                TextView textView = (TextView) view.findViewById(R.id.tv_title);
                if (textView != null) {
                    int[] iArr = new int[2];
                    textView.getLocationOnScreen(iArr);
                    int[] iArr2 = new int[2];
                    getBinding().recycleView.getLocationOnScreen(iArr2);

                    if (((iArr[1] + textView.getHeight()) - iArr2[1]) - dimensionPixelSize > 0) {
                        overlaps = true;
                    }
                }
            }
        }

        // A scroll offset of 0 means the list is at its very top, which forces false.
        boolean noScroll = getBinding().recycleView.computeVerticalScrollOffset() == 0;
        return overlaps && !noScroll;
    }
}
