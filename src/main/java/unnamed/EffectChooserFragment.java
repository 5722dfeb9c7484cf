/*
 * Shows a panel for choosing an effect: three text tabs above a horizontal list of effects, with a
 * gradient indicator that sits under the chosen tab. onViewCreated runs a signing-signature check,
 * reads tab arguments, registers with CloudStoreManager and EventBus, builds the tabs, indicator
 * background, list and adapter, then observes the view model's loadedState and asks it to load
 * items. onDestroyView undoes those registrations in the same pairs. The indicator moves either
 * through a 200 ms animation (animateIndicatorTo) or at once (moveIndicatorInstant), and
 * resetTabStyle and applySelectedTabStyle switch a tab between its plain and chosen looks.
 * Download and store-change callbacks update the chosen item or reload the list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.databinding.ActivityCameraKBinding;
import com.video.timewarp.databinding.FragmentChooseEffectBinding;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.text.Charsets;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class EffectChooserFragment extends BindingFragment
        implements BackPressHandler, CloudStoreManager.StoreDataChangeListener, DownloadManager.Listener {

    /**
     * Scan, AI and Glitch tabs in that order, set in onViewCreated; methods that read it before
     * then throw an uninitialized-property error.
     */
    public TextView[] tabs;
    /**
     * Index into tabs of the current tab, taken from the arguments and written to the saved-state
     * bundle.
     */
    public int selectedTab;
    /**
     * Overwritten from the arguments in onViewCreated; getInt without a default gives 0 there when
     * the key is absent, so 2 survives only when there are no arguments.
     */
    public int defaultTab = 2;
    /**
     * -1 means no item is chosen; onDownloadSuccess checks it against the list size before using
     * it.
     */
    public int selectedIndex = -1;
    /**
     * The same list instance is handed to the adapter as its items, so what is stored here is what
     * the list shows.
     */
    public final ArrayList effects = new ArrayList<>();
    public int itemSpacing;
    /**
     * 24 dp converted to whole pixels in onViewCreated.
     */
    public int edgePadding;
    public EffectAdapter2 adapter;
    public final int[] colorBuffer = new int[3];
    /** The tag of this page's log lines. */
    public final String logTag = getClass().getSimpleName();
    /**
     * Last indicator animation, cancelled before a new one starts and in onDestroyView.
     */
    public ValueAnimator indicatorAnimator;
    public boolean isAnimating;

    /**
     * Looks this fragment up by its class-name tag in the host's fragment manager and removes it
     * with a push-down exit animation; does nothing if no fragment has that tag.
     */
    public final void dismissPanel() {
        FragmentManager fragmentManager = getListener().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        androidx.fragment.app.Fragment fragmentByTag = fragmentManager.findFragmentByTag(EffectChooserFragment.class.getName());
        if (fragmentByTag == null) {
            return;
        }
        androidx.fragment.app.FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.setCustomAnimations(0, R.anim.result_push_down_out, 0, 0);
        beginTransaction.remove(fragmentByTag);
        try {
            // Allows the removal after the host has saved its state; an IllegalStateException is
            // printed rather than thrown, so dismissing does not end the host.
            beginTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public long lastClickTime;
    public final String screenName = Strings.decode("", "");

    @Override
    public final ViewBinding createBinding() {
        FragmentChooseEffectBinding binding = FragmentChooseEffectBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, Strings.decode("", ""));
        return binding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new EffectListViewModel();
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // A nextAnim of 0 means the transaction set no animation resource, so the base behaviour
        // is kept.
        if (nextAnim == 0) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        Logger4.debug(getScreenName(), "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);
        Animation anim = AnimationUtils.loadAnimation(requireContext(), nextAnim);
        // When this fragment's own enter or exit animation starts in a CameraActivity host, the
        // camera screen's chooseBg overlay is shown and faded in on enter or out on exit, with
        // listeners built from the guide controller; other hosts get no overlay.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {
                if (EffectChooserFragment.this.getListener() instanceof CameraActivity) {
                    HostActivity host = EffectChooserFragment.this.getListener();
                    Strings.decode("", "");
                    CameraGuideController guideController = ((CameraActivity) host).countdownController;
                    BaseBindingActivity activity = guideController.activity;
                    ((ActivityCameraKBinding) activity.getMBinding()).chooseBg.setVisibility(View.VISIBLE);
                    if (enter) {
                        Animation alphaInAnim = AnimationUtils.loadAnimation(activity, R.anim.result_alpha_in);
                        alphaInAnim.setAnimationListener(new ShowGuideListener(guideController));
                        ((ActivityCameraKBinding) activity.getMBinding()).chooseBg.startAnimation(alphaInAnim);
                        // Returning here keeps the fade-out from also running on enter.
                        return;
                    }
                    Animation alphaOutAnim = AnimationUtils.loadAnimation(activity, R.anim.result_alpha_out);
                    alphaOutAnim.setAnimationListener(new HideGuideListener(guideController));
                    ((ActivityCameraKBinding) activity.getMBinding()).chooseBg.startAnimation(alphaOutAnim);
                }
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationEnd(Animation animation) {
            }
        });
        return anim;
    }

    @Override
    public final String getScreenName() {
        return Strings.decode("", "");
    }

    /**
     * Positions out of range and tabs without text are ignored. The indicator is sized to the
     * measured text and centred on the tab: a tab at left 300 px, 200 px wide, with text 120 px
     * wide gives targetX = 300 + 100 - 60 = 340.
     */
    public final void animateIndicatorTo(int position) {
        if (position < 0) {
            return;
        }
        TextView[] tabViews = tabs;
        if (tabViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        if (position >= tabViews.length) {
            return;
        }
        TextView tab = tabViews[position];
        Paint paint = tab.getPaint();
        CharSequence charSequence = tab.getText();
        if (charSequence == null) {
            return;
        }
        String text = charSequence.toString();
        if (text == null) {
            return;
        }
        float textWidth = paint.measureText(text);
        float targetX = tab.getLeft() + tab.getWidth() / 2f - textWidth / 2f;
        if (indicatorAnimator != null) {
            // Stops a running animation so two animators do not both drive the indicator.
            indicatorAnimator.cancel();
        }
        View indicator = ((FragmentChooseEffectBinding) getBinding()).tabIndicatorView;
        Intrinsics.checkNotNullExpressionValue(indicator, Strings.decode("", ""));
        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, Strings.decode("", ""));
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
        lp.width = (int) textWidth;
        indicator.setLayoutParams(lp);
        // A width of 0 means the indicator has not been laid out yet, so it jumps straight to the
        // target instead of animating from an unmeasured start.
        if (indicator.getWidth() == 0) {
            indicator.setTranslationX(targetX);
            return;
        }
        float startX = indicator.getTranslationX();
        // A 0 to 1 fraction runs over 200 ms; the update listener receives startX and targetX to
        // place the indicator between them.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(200L);
        animator.addUpdateListener(new IndicatorUpdateListener(indicator, startX, targetX));
        animator.start();
        indicatorAnimator = animator;
    }

    /**
     * Same centring and sizing as animateIndicatorTo, applied at once with no animator.
     */
    public final void moveIndicatorInstant(int position) {
        if (position < 0) {
            return;
        }
        TextView[] tabViews = tabs;
        if (tabViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        if (position >= tabViews.length) {
            return;
        }
        TextView tab = tabViews[position];
        Paint paint = tab.getPaint();
        CharSequence charSequence = tab.getText();
        if (charSequence == null) {
            return;
        }
        String text = charSequence.toString();
        if (text == null) {
            return;
        }
        float textWidth = paint.measureText(text);
        float centerX = tab.getLeft() + tab.getWidth() / 2f;
        View indicator = ((FragmentChooseEffectBinding) getBinding()).tabIndicatorView;
        Intrinsics.checkNotNullExpressionValue(indicator, Strings.decode("", ""));
        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, Strings.decode("", ""));
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
        indicator.setTranslationX(centerX - textWidth / 2f);
        lp.width = (int) textWidth;
        indicator.setLayoutParams(lp);
    }

    @Override
    public final void onDestroyView() {
        // Cancelled before the view is torn down so no update lands on a destroyed indicator.
        ValueAnimator animator = indicatorAnimator;
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroyView();
        // Each call below pairs with one in onViewCreated (addStoreDataChangeListener,
        // boostPriority(2), EventBus.register), so store and bus events stop once the view is
        // gone.
        CloudStoreManager manager = CloudStoreManager.INSTANCE;
        CloudStoreManager.removeStoreDataChangeListener(this);
        CloudStoreManager.restorePriority(2);
        EventBus.unregister(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Keeps the current tab across recreation.
        outState.putInt(Strings.decode("", ""), selectedTab);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HostActivity host = getListener();
        // Compare part of the signing signature with the expected value
        try {
            // Characters 31 to 61 of the signature are compared; a signature shorter than 62
            // characters makes substring throw, and the catch below turns that into a crash as
            // well.
            String substring = SignatureVerifier.readSignature(host).substring(31, 62);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] actualBytes = substring.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actualBytes, "this as java.lang.String).getBytes(charset)");
            byte[] expectedBytes = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expectedBytes, "this as java.lang.String).getBytes(charset)");
            // On an even millisecond only a random prefix is compared: with 31 one-byte
            // characters, nextInt(0, 15) gives at most 14, so indices 0 up to 14 at most are
            // checked; otherwise the whole arrays must be equal.
            if (System.currentTimeMillis() % 2L == 0L) {
                int lastCheckedIndex = SignatureVerifier.random.nextInt(0, actualBytes.length / 2);

                for (int index = 0; index <= lastCheckedIndex; ++index) {
                    if (actualBytes[index] != expectedBytes[index]) {
                        SignatureVerifier.crash();
                        throw null;
                    }
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                SignatureVerifier.crash();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.crash();
            throw null;
        }
        WindowHelper.applyFlags(host);
        // Without arguments, selectedTab stays 0 and defaultTab stays 2.
        if (getArguments() != null) {
            selectedTab = getArguments().getInt(Strings.decode("", ""), 0);
            defaultTab = getArguments().getInt(Strings.decode("", ""));
            getArguments().getBoolean(Strings.decode("", ""), false);
        }
        CloudStoreManager manager = CloudStoreManager.INSTANCE;
        CloudStoreManager.addStoreDataChangeListener(this);
        // Priority 2 matches the store type that onStoreDataChanged reacts to and the
        // restorePriority(2) in onDestroyView.
        CloudStoreManager.boostPriority(2);
        EventBus.register(new ActivityListener(this, 0), this);
        // This order fixes the indices used by TabClickListener, the indicator methods and
        // selectedTab.
        tabs = new TextView[]{((FragmentChooseEffectBinding) getBinding()).tabScan,
                ((FragmentChooseEffectBinding) getBinding()).tabAi, ((FragmentChooseEffectBinding) getBinding()).tabGlitch};
        float cornerRadius = AppFilesDir.getDimension(R.dimen.cm_dp_17);
        // Eight values give each of the four corners the same x and y radius.
        float[] radii = {cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        int[] gradientColors = {Color.parseColor(Strings.decode("", "")),
                Color.parseColor(Strings.decode("", "")),
                Color.parseColor(Strings.decode("", ""))};
        View indicator = ((FragmentChooseEffectBinding) getBinding()).tabIndicatorView;
        PaintDrawable indicatorBackground = new PaintDrawable();
        ShapeDrawable shapeDrawable = indicatorBackground;
        shapeDrawable.setShape(new RoundRectShape(radii, null, null));
        // Three colours placed at 0, 0.7 and 0.9 along the gradient are passed to the shader
        // factory for the indicator's rounded background.
        shapeDrawable.setShaderFactory(new GradientShaderFactory(new float[]{0.0F, 0.7F, 0.9F}, gradientColors));
        indicator.setBackground(indicatorBackground);
        RecyclerView recyclerView = ((FragmentChooseEffectBinding) getBinding()).recycleView;
        Context layoutContext = requireContext();
        // Orientation 0 is horizontal, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext, 0, false));
        // Lets items scroll into the padding area instead of being cut at it.
        recyclerView.setClipToPadding(false);
        // Mode 2 turns off the overscroll glow.
        recyclerView.setOverScrollMode(2);
        itemSpacing = AppFilesDir.getDimension(R.dimen.cm_dp_10);
        // Rounded dp-to-pixel conversion: at density 3, 24 * 3 + 0.5 = 72.5, cast to 72.
        edgePadding = (int) (24f * recyclerView.getResources().getDisplayMetrics().density + 0.5f);
        recyclerView.addItemDecoration(new SpacingItemDecoration(itemSpacing, this));
        Context adapterContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(adapterContext, Strings.decode("", ""));
        ArrayList items = effects;
        Intrinsics.checkNotNullParameter(items, "mList");
        EffectAdapter2 effectAdapter = new EffectAdapter2();
        float density;
        effectAdapter.context = adapterContext;
        effectAdapter.items = items;
        density = adapterContext.getResources().getDisplayMetrics().density;
        // Item size is 84 by 110 dp; at density 2 that is 168 by 220 px.
        effectAdapter.itemWidth = (int) (84f * density + 0.5f);
        effectAdapter.itemHeight = (int) (110f * density + 0.5f);
        adapter = effectAdapter;
        ((FragmentChooseEffectBinding) getBinding()).recycleView.setAdapter(adapter);
        ((FragmentChooseEffectBinding) getBinding()).tabContainer.post(new EffectTabRunnable(this, 0));
        LiveData loadedState = ((EffectListViewModel) getViewModel()).loadedState;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        LoadedStateObserver stateObserver = new LoadedStateObserver(this);
        // Tied to the view lifecycle, so updates stop with the view; loadItems follows so its
        // result reaches this observer.
        loadedState.observe(lifecycleOwner, new ObserverAdapter(stateObserver));
        ((EffectListViewModel) getViewModel()).loadItems();
        ((FragmentChooseEffectBinding) getBinding()).blankArea.setOnClickListener(new BlankAreaClickListener(this));
        ((FragmentChooseEffectBinding) getBinding()).close.setOnClickListener(new CloseClickListener(this, 1));
        ((FragmentChooseEffectBinding) getBinding()).ok.setOnClickListener(new ClickDispatcher(this, 0));
        TextView[] tabViews = tabs;
        if (tabViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        int tabCount = tabViews.length;
        for (int index = 0; index < tabCount; ++index) {
            // Each listener is given its tab's index.
            tabViews[index].setOnClickListener(new TabClickListener(index, this));
        }
        ((FragmentChooseEffectBinding) getBinding()).recycleView.addOnScrollListener(new ChooserScrollListener(this));
        RecyclerView effectList = ((FragmentChooseEffectBinding) getBinding()).recycleView;
        new IndicatorSyncHelper(this, effectList);
    }

    /**
     * Plain tab look: medium font, text size in pixels (unit 0) from the 14 sp dimension, shader
     * cleared so the solid colour shows. The position is not range-checked.
     */
    public final void resetTabStyle(int position) {
        TextView[] tabViews = tabs;
        if (tabViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        TextView tab = tabViews[position];
        Typeface typeface = FontLoader.load(R.font.poppins_medium, requireContext());
        tab.setTypeface(typeface);
        tab.setTextSize(0, getResources().getDimension(R.dimen.cm_sp_14));
        tab.getPaint().setShader(null);
        tab.setTextColor(Color.parseColor(Strings.decode("", "")));
        tab.invalidate();
    }

    /**
     * Chosen tab look: semi-bold 18 sp text with a horizontal gradient as wide as the text. The
     * width is measured after the font and size change, so the gradient spans the larger text;
     * CLAMP holds the end colours past it.
     */
    public final void applySelectedTabStyle(int position) {
        TextView[] tabViews = tabs;
        if (tabViews == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
            throw null;
        }
        TextView tab = tabViews[position];
        Typeface typeface = FontLoader.load(R.font.poppins_semi_bold, requireContext());
        tab.setTypeface(typeface);
        tab.setTextSize(0, getResources().getDimension(R.dimen.cm_sp_18));
        CharSequence charSequence = tab.getText();
        if (charSequence == null) {
            return;
        }
        String text = charSequence.toString();
        if (text == null) {
            return;
        }
        float textWidth = tab.getPaint().measureText(text);
        // Empty text measures 0 and gets no gradient.
        if (textWidth > 0.0F) {
            tab.getPaint().setShader(new LinearGradient(0.0F, 0.0F, textWidth, 0.0F, new int[]{Color.parseColor(Strings.decode("", "")), Color.parseColor(Strings.decode("", ""))}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP));
        }
        tab.invalidate();
    }

    @Override
    public final boolean onBackPressed() {
        if (!MiscUtils.hasSupportFragment(getListener(), SubscribeProFragment.class) && !MiscUtils.hasSupportFragment(getListener(), SubscribeProFragment.class) && !MiscUtils.hasSupportFragment(getListener(), ProDiscountFragment.class)) {
            dismissPanel();
        }
        return false;
    }

    /**
     * Two keys are handled alike: when the key's flag is set and selectedIndex is within the list,
     * the chosen effect stops showing as downloading and its row is redrawn; when the flag is
     * clear, that flag is reset instead. Other keys are ignored.
     */
    @Override
    public final void onDownloadSuccess(String key) {
        EffectData effectData;
        if (Intrinsics.areEqual(key, Strings.decode("", ""))) {
            LogHelper.log(3, "downloadSuccess: ", key, Strings.decode("", ""));
            if (AudioFileUtils.isSet(AdLoadFlags.FLAG_B)) {
                int itemCount = effects.size();
                if (selectedIndex >= 0 && selectedIndex < itemCount) {
                    effectData = (EffectData) effects.get(selectedIndex);
                    effectData.isDownLoading = false;
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex);
                    }
                }
            } else {
                AdLoadFlags.resetFlagB();
            }
        }
        if (Intrinsics.areEqual(key, Strings.decode("", ""))) {
            LogHelper.log(3, "downloadSuccess: ", key, Strings.decode("", ""));
            if (AudioFileUtils.isSet(AdLoadFlags.FLAG_A)) {
                int itemCount = effects.size();
                if (selectedIndex >= 0 && selectedIndex < itemCount) {
                    effectData = (EffectData) effects.get(selectedIndex);
                    effectData.isDownLoading = false;
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex);
                    }
                }
            } else {
                AdLoadFlags.resetFlagA();
            }
        }
    }

    /**
     * Only the same two keys show the load-failed toast; failures for other keys are ignored.
     */
    @Override
    public final void onDownloadFailed(String key, DownloadError error) {
        if (Intrinsics.areEqual(key, Strings.decode("", ""))) {
            Logger4.log(3, Strings.decode("", ""), "downloadFailed: " + key);
            ToastHelper.showToast(R.string.load_failed);
        }
        if (Intrinsics.areEqual(key, Strings.decode("", ""))) {
            Logger4.log(3, Strings.decode("", ""), "downloadFailed: " + key);
            ToastHelper.showToast(R.string.load_failed);
        }
    }

    @Override
    public final void onDownloadProgress(int progress, String key) {
        Logger4.log(3, Strings.decode("", ""), "downloadProgress: " + key + " " + progress);
    }

    @Override
    public final void onDownloadStart(String key) {
        LogHelper.log(3, "downloadStart: ", key, Strings.decode("", ""));
    }

    @Override
    public final void onStoreDataChanged(int storeType, boolean isSuccess) {
        if (storeType == 2) {
            if (isSuccess) {
                ((EffectListViewModel) getViewModel()).loadItems();
            }
        }
    }
}
