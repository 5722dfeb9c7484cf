/*
 * Shows the magic background packages from cloud store 6 in a horizontal list and previews the
 * package at position. The list is built by copying the store's items into bgList. Each copy whose
 * packageId matches a bean of the parent PreviewFragment's delegate then takes that bean's
 * resultVideoUrl, and the entry at position is flagged and previewed before the adapter is
 * refreshed. This build runs in onViewCreated when the store already has items, and otherwise in
 * onStoreDataChanged. position and savedLayoutState come from the arguments in onAttach, are
 * replaced by saved state in onViewCreated and are written back in onSaveInstanceState.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.video.timewarp.databinding.FragmentMagicVideoBgCreateBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MagicVideoBgCreateFragment extends BindingFragment implements BackPressHandler, CloudStoreManager.StoreDataChangeListener {
    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled in
     * place, and each refill is followed by notifyDataSetChanged.
     */
    public final ArrayList bgList = new ArrayList();
    /**
     * Index into bgList of the package to flag and preview; it is 0 when no argument or saved
     * value exists. It is used only when bgList.size() is larger, so position 3 with two packages
     * flags nothing and skips the preview.
     */
    public int position;
    /**
     * Null until onViewCreated creates it, which is why the refresh paths check it before
     * notifying.
     */
    public MagicBgAdapter adapter;
    /**
     * Scroll state of the list's LinearLayoutManager, reapplied after each refill of bgList; it
     * stays set after it has been applied.
     */
    public Parcelable savedLayoutState;

    /**
     * Rebuilds bgList when store 6 reports a change; a notification with changed set to false is
     * ignored.
     */
    @Override
    public void onStoreDataChanged(int storeType, boolean changed) {
        Iterator iterator;
        // Only store 6 is registered by this screen
        if (storeType != 6 || !changed) {
            return;
        }
        // Clearing first makes this a full rebuild, so repeated notifications do not append the
        // packages a second time.
        this.bgList.clear();
        ArrayList arrayList = this.bgList;
        Iterable iterable = CloudStoreManager.getMagicBgStore().items;
        Iterable iterable2 = iterable;
        // Presized to the store's size when the store's items form a Collection, and to 10
        // otherwise; each element added is the result of copy() on a store item.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        iterator = iterable2.iterator();
        while (iterator.hasNext()) {
            collection.add(((StylePackage) iterator.next()).copy());
        }
        List list = (List) collection;
        arrayList.addAll(list);
        // Throws if there is no parent fragment, and the cast throws if the parent is not a
        // PreviewFragment.
        Fragment fragment = getParentFragment();
        Intrinsics.checkNotNullExpressionValue(fragment, Strings.text("", ""));
        MagicBgDelegate delegate = ((PreviewFragment) fragment).getMagicBgMode();
        // With no delegate, or no beans, the merge below does nothing and every package keeps the
        // URL its copy came with.
        ArrayList beans = delegate != null ? delegate.beans : null;
        if (beans == null) {
            beans = new ArrayList();
        }
        // For each bean, every bgList entry with the same packageId takes the bean's
        // resultVideoUrl. Intrinsics.areEqual treats two null ids as equal, and when several beans
        // share an id the last one wins.
        Iterator iterator2 = beans.iterator();
        while (iterator2.hasNext()) {
            StylePackage pkg = (StylePackage) iterator2.next();
            Iterator iterator3 = this.bgList.iterator();
            while (iterator3.hasNext()) {
                StylePackage bg = (StylePackage) iterator3.next();
                if (Intrinsics.areEqual(bg.packageId, pkg.packageId)) {
                    String resultVideoUrl = pkg.resultVideoUrl;
                    // A null resultVideoUrl on a matching bean throws here, before the assignment.
                    Intrinsics.checkNotNullParameter(resultVideoUrl, "<set-?>");
                    bg.resultVideoUrl = resultVideoUrl;
                }
            }
        }
        // Bounds guard, because both the flagging and updatePreview index bgList by position.
        if (this.bgList.size() > this.position) {
            ((StylePackage) this.bgList.get(this.position)).flagged = true;
            this.updatePreview();
        }
        // The adapter is null if a store change arrives before onViewCreated has built it.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Restored after the data change so the saved scroll position applies to the refilled
        // list. With a layout manager that is not linear, only the log runs.
        if (this.savedLayoutState != null) {
            RecyclerView.LayoutManager layoutManager = ((FragmentMagicVideoBgCreateBinding) this.getBinding()).recyclerBg.getLayoutManager();
            LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (manager != null) {
                manager.onRestoreInstanceState(this.savedLayoutState);
            }
            String tag = this.getScreenName();
            String string = Strings.text("", "");
            Logger4.log(3, tag, string);
        }
    }

    /**
     * Reads the first position and scroll state from the fragment arguments, then makes the
     * parent's background visible; onBackPressed hides it again.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent.
            this.position = bundle.getInt(Strings.text("", ""));
            this.savedLayoutState = bundle.getParcelable(Strings.text("", ""));
        }
        Fragment fragment = this.getParentFragment();
        Intrinsics.checkNotNullExpressionValue(fragment, Strings.text("", ""));
        MagicBgDelegate delegate = ((PreviewFragment) fragment).getMagicBgMode();
        if (delegate != null) {
            delegate.setBgVisible(true);
        }
    }

    /**
     * Hides the background, then removes this fragment from the parent's child fragment manager if
     * an instance of this class is found there.
     */
    @Override
    public boolean onBackPressed() {
        Fragment fragment = this.getParentFragment();
        Intrinsics.checkNotNullExpressionValue(fragment, Strings.text("", ""));
        MagicBgDelegate delegate = ((PreviewFragment) fragment).getMagicBgMode();
        if (delegate != null) {
            delegate.setBgVisible(false);
        }
        Fragment fragment2 = this.getParentFragment();
        Intrinsics.checkNotNullExpressionValue(fragment2, Strings.text("", ""));
        FragmentManager fragmentManager = ((PreviewFragment) fragment2).getChildFragmentManager();
        Fragment fragment3 = FragmentUtils.findFragmentByClass(fragmentManager, "getChildFragmentManager(...)", MagicVideoBgCreateFragment.class);
        if (fragment3 != null) {
            // Pending transactions are executed before the removal is committed.
            // commitAllowingStateLoss lets the removal go through even after state has been saved.
            // An IllegalStateException from either step is printed and not rethrown.
            androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionUtils.beginRemove(fragmentManager, fragment3);
            try {
                fragmentManager.executePendingTransactions();
            }
            catch (IllegalStateException exception) {
                exception.printStackTrace();
            }
            try {
                transaction.commitAllowingStateLoss();
            }
            catch (IllegalStateException exception2) {
                exception2.printStackTrace();
            }
        }
        // Returns false whether or not a fragment was found.
        return false;
    }

    /**
     * Undoes the listener registration and priority boost for store 6 made in onViewCreated, so
     * later store changes no longer reach onStoreDataChanged, which reads the binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CloudStoreManager.removeStoreDataChangeListener(this);
        CloudStoreManager.resetPriority(6);
    }

    /**
     * Saves position and the list's scroll state; a layout manager that is not linear stores a
     * null Parcelable.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        bundle.putInt(Strings.text("", ""), this.position);
        RecyclerView.LayoutManager layoutManager = ((FragmentMagicVideoBgCreateBinding) this.getBinding()).recyclerBg.getLayoutManager();
        LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        String tag = Strings.text("", "");
        Parcelable layoutState = manager != null ? manager.onSaveInstanceState() : null;
        bundle.putParcelable(tag, layoutState);
    }

    /**
     * Sets up title placement, the two data-store observers, the video count, the store listener,
     * the list and the click handlers. It then either fills the list now or requests a load.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Saved state, when present, replaces the values onAttach read from the arguments; a
        // missing position reads as 0.
        if (bundle != null) {
            this.position = bundle.getInt(Strings.text("", ""), 0);
            this.savedLayoutState = bundle.getParcelable(Strings.text("", ""));
        }
        this.setupTitlePosition();
        AppDataStore appDataStore = AppDataStore.instance;
        androidx.datastore.preferences.core.Preferences.Key magicCreateKey = AppDataStore.Keys.magicCreateKey();
        androidx.lifecycle.LifecycleCoroutineScope scope = AppHelper.getLifecycleScope(this);
        VideoNumObserver videoNumObserver = new VideoNumObserver(this, null);
        AppDataStore.collect(magicCreateKey, scope, videoNumObserver);
        AppDataStore.collect(AppDataStore.Keys.magicVideoNumKey(), AppHelper.getLifecycleScope(this), new BgListObserver(this, null));
        // The stored count, 0 if unset, is shown right away, once formatted into the limit string
        // and once as a bare number.
        int n = AppDataStore.getInt(AppDataStore.Keys.magicVideoNumKey(), 0);
        ((FragmentMagicVideoBgCreateBinding) this.getBinding()).tvVideoNum.setText(this.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.magic_video_num_limit, new Object[]{n}));
        ((FragmentMagicVideoBgCreateBinding) this.getBinding()).tvMagicVideoNum.setText(String.valueOf(n));
        // Registered before the load request below, so a store 6 change that follows the load can
        // reach onStoreDataChanged.
        CloudStoreManager.addStoreDataChangeListener(this);
        CloudStoreManager.boostPriority(6);
        RecyclerView recyclerView = ((FragmentMagicVideoBgCreateBinding) this.getBinding()).recyclerBg;
        HostActivity activity = this.getListener();
        // Orientation 0 is RecyclerView.HORIZONTAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        Logger4.log(3, this.getScreenName(), "serverMagicBgList " + CloudStoreManager.getMagicBgStore().items.size());
        // Built over bgList while it may still be empty; later fills only notify it.
        this.adapter = new MagicBgAdapter(this.getListener(), this.bgList, true);
        ((FragmentMagicVideoBgCreateBinding) this.getBinding()).recyclerBg.setAdapter(this.adapter);
        RecyclerView recyclerBg = ((FragmentMagicVideoBgCreateBinding) this.getBinding()).recyclerBg;
        new RecyclerScrollListener(this, recyclerBg);
        ((FragmentMagicVideoBgCreateBinding) this.getBinding()).ivClose.setOnClickListener(new CloseClickListener(this));
        ((FragmentMagicVideoBgCreateBinding) this.getBinding()).btnCreate.setOnClickListener(new CreateClickListener(this));
        ((FragmentMagicVideoBgCreateBinding) this.getBinding()).llMagicVideoNum.setOnClickListener(new VideoNumClickListener(this, 0));
        // An empty store triggers a load and leaves the filling to onStoreDataChanged. Otherwise
        // bgList is filled here by the same copy, merge, flag and restore steps, without the
        // clear.
        if (CloudStoreManager.getMagicBgStore().items.isEmpty()) {
            CloudStoreManager.ensureMagicBgLoaded();
        } else {
            Iterator iterator;
            ArrayList arrayList = this.bgList;
            Iterable iterable = CloudStoreManager.getMagicBgStore().items;
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            iterator = iterable.iterator();
            while (iterator.hasNext()) {
                collection.add(((StylePackage) iterator.next()).copy());
            }
            arrayList.addAll((List) collection);
            Fragment fragment = this.getParentFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, Strings.text("", ""));
            MagicBgDelegate delegate = ((PreviewFragment) fragment).getMagicBgMode();
            ArrayList beans = delegate != null ? delegate.beans : null;
            if (beans == null) {
                beans = new ArrayList();
            }
            iterator = beans.iterator();
            while (iterator.hasNext()) {
                StylePackage pkg = (StylePackage) iterator.next();
                Iterator iterator2 = this.bgList.iterator();
                while (iterator2.hasNext()) {
                    StylePackage bg = (StylePackage) iterator2.next();
                    if (!Intrinsics.areEqual(bg.packageId, pkg.packageId)) continue;
                    String resultVideoUrl = pkg.resultVideoUrl;
                    Intrinsics.checkNotNullParameter(resultVideoUrl, "<set-?>");
                    bg.resultVideoUrl = resultVideoUrl;
                }
            }
            if (this.bgList.size() > this.position) {
                ((StylePackage) this.bgList.get(this.position)).flagged = true;
                this.updatePreview();
            }
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (this.savedLayoutState != null) {
                RecyclerView.LayoutManager layoutManager = ((FragmentMagicVideoBgCreateBinding) this.getBinding()).recyclerBg.getLayoutManager();
                LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (manager != null) {
                    manager.onRestoreInstanceState(this.savedLayoutState);
                }
                String tag = this.getScreenName();
                String string = Strings.text("", "");
                Logger4.log(3, tag, string);
            }
        }
    }

    @Override
    public String getScreenName() {
        return Strings.text("", "");
    }

    /**
     * Inflates the binding from this fragment's layout inflater, with no parent view, and fails
     * fast if the result is null.
     */
    @Override
    public ViewBinding createBinding() {
        FragmentMagicVideoBgCreateBinding inflate = FragmentMagicVideoBgCreateBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, Strings.text("", ""));
        return inflate;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    /**
     * Loads the preview image of the package at position. It then shows either the view text or
     * the create text and count, depending on whether that package already has a result video.
     * Callers check position < bgList.size() first.
     */
    public final void updatePreview() {
        HostActivity host = this.getListener();
        com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(host);
        // The image URL is FontResources.fallbackFont followed by the package's previewUrl.
        final com.bumptech.glide.RequestBuilder<Drawable> glideImageLoader = requests.load(FontResources.fallbackFont + ((StylePackage) this.bgList.get(this.position)).previewUrl);
        AppCompatImageView imageView = ((FragmentMagicVideoBgCreateBinding) this.getBinding()).ivImage;
        LottieAnimationView lottieAnimationView = ((FragmentMagicVideoBgCreateBinding) this.getBinding()).lvLoading;
        ImageLoadingTarget target = new ImageLoadingTarget(lottieAnimationView, imageView);
        glideImageLoader.into(target);
        // isBlank is true for an empty or whitespace-only URL. Visibility 0, 4 and 8 are
        // View.VISIBLE, INVISIBLE and GONE, so the hidden create and count views keep their space
        // while a hidden tvView takes none.
        if (!StringsKt.isBlank(((StylePackage) this.bgList.get(this.position)).resultVideoUrl)) {
            ((FragmentMagicVideoBgCreateBinding) this.getBinding()).tvView.setVisibility(0);
            ((FragmentMagicVideoBgCreateBinding) this.getBinding()).tvCreate.setVisibility(4);
            ((FragmentMagicVideoBgCreateBinding) this.getBinding()).tvVideoNum.setVisibility(4);
        } else {
            ((FragmentMagicVideoBgCreateBinding) this.getBinding()).tvView.setVisibility(8);
            ((FragmentMagicVideoBgCreateBinding) this.getBinding()).tvCreate.setVisibility(0);
            ((FragmentMagicVideoBgCreateBinding) this.getBinding()).tvVideoNum.setVisibility(0);
        }
    }

    /**
     * Observes the stored title-in-notch flag for the current subscription state and lays out the
     * title from it. When nothing is stored yet, it computes the flag from the screen size, stores
     * it and lays out from the result. Subscribed and unsubscribed users keep separate flags,
     * since only unsubscribed users have an ad height.
     */
    public final void setupTitlePosition() {
        androidx.datastore.preferences.core.Preferences.Key key;
        boolean subscribed = SubscriptionManager.subscribed;
        if (subscribed) {
            key = (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.subscribedTitleInNotch.getValue();
        } else {
            key = (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.titleInNotch.getValue();
        }
        AppDataStore appDataStore = AppDataStore.instance;
        androidx.lifecycle.LifecycleCoroutineScope scope = AppHelper.getLifecycleScope(this);
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.video.timewarp.fragment.MagicVideoBgCreateFragment$setupTitlePosition$1", f = "MagicVideoBgCreateFragment.kt", l = {}, m = "invokeSuspend")
        final class TitleLambda extends ArityLambda implements Function2<Object, Object, Object> {
            // The emitted value given to create, read in invokeSuspend as a nullable Boolean.
            public Object value;

            // The boolean argument is not stored; the body reads the enclosing method's subscribed
            // directly.
            TitleLambda(boolean bl, Continuation<? super TitleLambda> continuation2) {
                super(2, (Continuation) continuation2);
            }

            @Override
            public final Continuation<kotlin.Unit> create(Object object, Continuation<?> continuation2) {
                // Each emitted value gets its own instance that carries that value.
                TitleLambda lambda = new TitleLambda(subscribed, (Continuation) continuation2);
                lambda.value = object;
                return (Continuation<kotlin.Unit>) (Continuation) lambda;
            }

            @Override
            public final Object invoke(Object object, Object object2) {
                return ((TitleLambda) (Object) this.create((Boolean) object, (Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object object) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(object);
                Boolean positionInNotch = (Boolean) this.value;
                MagicVideoBgCreateFragment fragment = MagicVideoBgCreateFragment.this;
                // A stored flag is applied as it is, and nothing is recomputed.
                if (positionInNotch != null) {
                    boolean positionInNotch2 = positionInNotch;
                    ((FragmentMagicVideoBgCreateBinding) fragment.getBinding()).getRoot().getViewTreeObserver().addOnPreDrawListener(new NotchLayoutListener(fragment, positionInNotch2));
                    Logger4.log(3, fragment.getScreenName(), "" + subscribed + ", positionInNotch=" + positionInNotch);
                } else {
                    Context context = fragment.getContext();
                    // Falls back to the host activity when the fragment has no context.
                    if (context == null) {
                        context = fragment.getListener();
                    }
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    int width = displayMetrics.widthPixels;
                    int height = displayMetrics.heightPixels;
                    int notchHeight = DeviceUtils.getNotchHeight(context);
                    int toolbarHeight = DimensionUtils.dpToPx(70.0f);
                    boolean shouldTitleInNotch = false;
                    int adHeight;
                    // Subscribed users get no ad height. Otherwise the stored height is used, or
                    // 56dp when it is unset or not positive.
                    if (subscribed) {
                        adHeight = 0;
                    } else {
                        adHeight = AppDataStore.getIntByName(Strings.text("", ""), 0);
                        if (adHeight <= 0) {
                            adHeight = DimensionUtils.dpToPx(56.0f);
                        }
                    }
                    // Example with width 1080, height 2340, notch 80, toolbar 210 and ad 168
                    // pixels: availableHeight is 1882 and heightByWidth is 1920, so the 16:9
                    // preview does not fit and the title goes in the notch.
                    int availableHeight = height - notchHeight - toolbarHeight - adHeight;
                    int heightByWidth = (int) (width * 16.0f / 9.0f);
                    // With height 2400 instead, availableHeight is 1942 and heightDiff is 22,
                    // below a titleSafeHeight of 40, so the title still goes in the notch.
                    int heightDiff = availableHeight - heightByWidth;
                    int titleSafeHeight;
                    // The room the title needs is half the notch height when there is a notch, and
                    // 50dp otherwise.
                    if (notchHeight > 0) {
                        titleSafeHeight = notchHeight / 2;
                    } else {
                        titleSafeHeight = DimensionUtils.dpToPx(50.0f);
                    }
                    // The title moves into the notch area when a 16:9 preview leaves too little room for it
                    if (heightByWidth >= availableHeight || heightDiff < titleSafeHeight) {
                        shouldTitleInNotch = true;
                    }
                    // Same key as the one observed, since both are chosen from the same subscribed
                    // value.
                    androidx.datastore.preferences.core.Preferences.Key titleKey = subscribed ? (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.subscribedTitleInNotch.getValue() : (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.titleInNotch.getValue();
                    // Storing the result lets later runs take the stored branch above instead of
                    // recomputing.
                    AppDataStore.put(titleKey, (Boolean) shouldTitleInNotch);
                    ((FragmentMagicVideoBgCreateBinding) fragment.getBinding()).getRoot().getViewTreeObserver().addOnPreDrawListener(new NotchLayoutListener(fragment, shouldTitleInNotch));
                    String screenName = fragment.getScreenName();
                    StringBuilder builder = new StringBuilder("");
                    builder.append(subscribed);
                    builder.append(", screenWidth=");
                    builder.append(width);
                    builder.append(", screenHeight=");
                    StringBuilders.appendFields(builder, height, ", notchHeight=", notchHeight, ", bottomToolbarHeight=");
                    StringBuilders.appendFields(builder, toolbarHeight, ", adLayoutHeight=", adHeight, ", availableHeight=");
                    StringBuilders.appendFields(builder, availableHeight, ", heightByWidth=", heightByWidth, ", heightDiff=");
                    StringBuilders.appendFields(builder, heightDiff, ", titleSafeHeight=", titleSafeHeight, ", shouldTitleInNotch=");
                    Logger4.log(3, screenName, builder.append(shouldTitleInNotch).toString());
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        TitleLambda lambda = new TitleLambda(subscribed, null);
        appDataStore.getClass();
        AppDataStore.observeInScope(key, scope, lambda);
    }
}
