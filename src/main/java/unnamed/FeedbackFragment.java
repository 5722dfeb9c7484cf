/*
 * Shows a feedback panel as a child of the preview screen. Arguments read on attach and values
 * restored from saved state fill the source, scene, category and detail strings. onViewCreated
 * then builds three default options when none were restored, binds them to a list and wires the
 * listeners. The submit button is enabled only when some choice or text is present. A global
 * layout listener on the window's decor view follows the soft keyboard; it is added in
 * onViewCreated and removed in onDestroyView. Enter and exit animations also fade the parent's
 * feedback background.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentResultFeedbackBinding;
import com.video.timewarp.databinding.FragmentScanPreviewBinding;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.text.StringsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Expects to be hosted by a PreviewFragment: onBackPressed casts its parent to that type without a
 * check.
 */
public final class FeedbackFragment extends BindingFragment implements View.OnTouchListener, BackPressHandler {
    public FeedbackAdapter feedbackAdapter;
    public KeyboardUtil keyboardUtil;
    public int feedbackType;
    public boolean keyboardListening;
    public boolean softKeyboardShown;
    /**
     * itemsHeight is the pixel height of the option rows; totalHeight adds the extra row when that
     * row is shown.
     */
    public int itemsHeight;
    public int totalHeight;
    /**
     * Option beans shown in the list. Saved state can replace this list, and defaults are added
     * only while it is empty.
     */
    public ArrayList items = new ArrayList();
    public String source = "";
    public String scene = "";
    public String category = "";
    public String detail = "";

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Each argument falls back to an empty string when absent, so these fields are never null.
        // Saved state read later in onViewCreated overrides them.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String sourceArg = arguments.getString(Strings.decode("", ""), "");
            Intrinsics.checkNotNullExpressionValue(sourceArg, Strings.decode("", ""));
            source = sourceArg;
            String sceneArg = arguments.getString(Strings.decode("", ""), "");
            Intrinsics.checkNotNullExpressionValue(sceneArg, Strings.decode("", ""));
            scene = sceneArg;
            String categoryArg = arguments.getString(Strings.decode("", ""), "");
            Intrinsics.checkNotNullExpressionValue(categoryArg, Strings.decode("", ""));
            category = categoryArg;
            String detailArg = arguments.getString(Strings.decode("", ""), "");
            Intrinsics.checkNotNullExpressionValue(detailArg, Strings.decode("", ""));
            detail = detailArg;
        }
    }

    @Override
    public ViewBinding createBinding() {
        FragmentResultFeedbackBinding binding = FragmentResultFeedbackBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, Strings.decode("", ""));
        return binding;
    }

    @Override
    public String getScreenName() {
        return Strings.decode("", "");
    }

    @Override
    public BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public boolean onBackPressed() {
        // Re-enables the parent's good and bad review buttons before the panel is removed, so they
        // can be tapped again.
        Fragment parentFragment = getParentFragment();
        Intrinsics.checkNotNullExpressionValue(parentFragment, Strings.decode("", ""));
        FragmentScanPreviewBinding binding = ((PreviewFragment) parentFragment).getPreviewDelegate().binding;
        binding.ivGoodReview.setClickable(true);
        binding.ivBadReview.setClickable(true);
        Fragment parentFragment2 = getParentFragment();
        Intrinsics.checkNotNullExpressionValue(parentFragment2, Strings.decode("", ""));
        androidx.fragment.app.FragmentManager childFragmentManager = ((PreviewFragment) parentFragment2).getChildFragmentManager();
        // If no FeedbackFragment is found in the parent's child manager there is nothing to
        // remove. This path and every other one return false.
        Fragment feedbackFragment = FragmentUtils.findFragmentByClass(childFragmentManager, "getChildFragmentManager(...)", FeedbackFragment.class);
        if (feedbackFragment == null) {
            return false;
        }
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Only the exit slot gets an animation, the push-down, so removal slides the panel out.
        transaction.setCustomAnimations(0, R.anim.result_push_down_out, 0, 0);
        transaction.remove(feedbackFragment);
        try {
            // Committing allowing state loss lets removal go ahead after the host has saved state;
            // any IllegalStateException is printed and the method still returns false.
            transaction.commitAllowingStateLoss();
            return false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A non-null bundle means a re-creation, so the list, the input text and the four strings
        // come from what onSaveInstanceState stored. A null list or text keeps the current value.
        if (bundle != null) {
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(Strings.decode("", ""));
            if (parcelableArrayList != null) {
                items = parcelableArrayList;
            }
            String string = bundle.getString(Strings.decode("", ""));
            if (string != null) {
                ((FragmentResultFeedbackBinding) getBinding()).etInput.setText(string);
            }
            String savedSource = bundle.getString(Strings.decode("", ""), "");
            Intrinsics.checkNotNullExpressionValue(savedSource, Strings.decode("", ""));
            source = savedSource;
            String savedScene = bundle.getString(Strings.decode("", ""), "");
            Intrinsics.checkNotNullExpressionValue(savedScene, Strings.decode("", ""));
            scene = savedScene;
            String savedCategory = bundle.getString(Strings.decode("", ""), "");
            Intrinsics.checkNotNullExpressionValue(savedCategory, Strings.decode("", ""));
            category = savedCategory;
            String savedDetail = bundle.getString(Strings.decode("", ""), "");
            Intrinsics.checkNotNullExpressionValue(savedDetail, Strings.decode("", ""));
            detail = savedDetail;
        }
        Analytics.logEvent(FbEvent.PV_UV, Strings.decode("", ""));
        DeviceInfoProvider.getDeviceInfo();
        // Manufacturer and model are joined with a space and compared with two fixed strings to
        // pick feedbackType 1 or 2. Any other device leaves it at 0.
        String join = DialogFactory.join(Build.MANUFACTURER, " ", Build.MODEL);
        if (Intrinsics.areEqual(join, Strings.decode("", ""))) {
            feedbackType = 1;
        } else if (Intrinsics.areEqual(join, Strings.decode("", ""))) {
            feedbackType = 2;
        }
        // Three unselected default options are added only when nothing was restored, so a restored
        // selection is never reset.
        if (items.isEmpty()) {
            ArrayList arrayList = items;
            String string1 = getString(R.string.feedback_item1);
            Intrinsics.checkNotNullExpressionValue(string1, Strings.decode("", ""));
            arrayList.add(new PhotoFeedbackBean(string1, Strings.decode("", ""), false));
            ArrayList arrayList2 = items;
            String string2 = getString(R.string.feedback_item2);
            Intrinsics.checkNotNullExpressionValue(string2, Strings.decode("", ""));
            arrayList2.add(new PhotoFeedbackBean(string2, Strings.decode("", ""), false));
            ArrayList arrayList3 = items;
            String string3 = getString(R.string.feedback_item3);
            Intrinsics.checkNotNullExpressionValue(string3, Strings.decode("", ""));
            arrayList3.add(new PhotoFeedbackBean(string3, Strings.decode("", ""), false));
        }
        AppDataStore appDataStore = AppDataStore.instance;
        androidx.datastore.preferences.core.Preferences.Key keyboardHeightKey = (androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.settingKey8.getValue();
        appDataStore.getClass();
        // A stored keyboard height above 0 marks the soft keyboard as seen before; with the
        // default 0 the flag stays false.
        int savedKeyboardHeight = AppDataStore.getInt(keyboardHeightKey, 0);
        softKeyboardShown = savedKeyboardHeight > 0;
        AppLogger2.logLevel(3, getScreenName(), "softKeyboardHeight:" + savedKeyboardHeight);
        this.feedbackAdapter = new FeedbackAdapter(0);
        Context context = getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(1);
        ((FragmentResultFeedbackBinding) getBinding()).recyclerView.setNestedScrollingEnabled(false);
        ((FragmentResultFeedbackBinding) getBinding()).recyclerView.setLayoutManager(linearLayoutManager);
        ((FragmentResultFeedbackBinding) getBinding()).recyclerView.setAdapter(feedbackAdapter);
        BaseListAdapter baseAdapter = feedbackAdapter;
        if (baseAdapter != null) {
            baseAdapter.setItems(items);
        }
        ((FragmentResultFeedbackBinding) getBinding()).etInput.clearFocus();
        int dimensionPx = AppFilesDir.getDimensionPx(R.dimen.cm_dp_54);
        // For example, 3 items with a 150 px row height give itemsHeight 450. totalHeight is also
        // 450 when the settingKey2 flag is true, and 450 plus the cm_dp_64 height otherwise.
        itemsHeight = items.size() * dimensionPx;
        if (AppDataStore.getBoolean(AppDataStore.Keys.getSettingKey2())) {
            totalHeight = itemsHeight;
        } else {
            totalHeight = itemsHeight + AppFilesDir.getDimensionPx(R.dimen.cm_dp_64);
        }
        // Called before any listener is attached, so the button already reflects restored
        // selections and text.
        updateSubmitState();
        ((FragmentResultFeedbackBinding) getBinding()).container.setOnTouchListener(new ContainerTouchListener(this));

        ((FragmentResultFeedbackBinding) getBinding()).etInput.setOnTouchListener(this);
        BaseListAdapter baseAdapter2 = feedbackAdapter;
        if (baseAdapter2 != null) {
            baseAdapter2.itemSelectListener = new ItemSelectListener(this);
        }
        ((FragmentResultFeedbackBinding) getBinding()).topLayout.setOnClickListener(new TopLayoutClickListener(this));
        ((FragmentResultFeedbackBinding) getBinding()).btnClose.setOnClickListener(new ClickHandler3(this, 1));
        ((FragmentResultFeedbackBinding) getBinding()).otherLayout.setOnClickListener(new OtherLayoutClickListener(this, 1));
        // The layout listener is stored on this KeyboardUtil instance so that onDestroyView can
        // remove the same listener object from the decor view.
        KeyboardUtil softKeyboard = new KeyboardUtil();
        softKeyboard.keyboardHeight = 0;
        keyboardUtil = softKeyboard;
        Activity requireActivity = getListener();
        KeyboardObserver keyboardObserver = new KeyboardObserver(this);
        AppLogger2.log("SoftKeyboardUtils", "observeSoftKeyboard");
        View decorView = requireActivity.getWindow().getDecorView();
        // initial inset of the root view, passed to the layout listener
        int rootInset = 0;
        // rootInset stays 0 when the insets are null or the lookup throws, and the listener is
        // then created with 0.
        try {
            View rootView = requireActivity.getWindow().getDecorView();
            WeakHashMap<View, ViewAnimationHandle> animatorMap = ViewHelper.animatorMap;
            InsetsSnapshot insets = ((ViewHelper.RootInsetsApi) null).getRootInsets(rootView);
            if (insets != null) {
                rootInset = insets.getBottomInset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        softKeyboard.layoutListener = new KeyboardLayoutListener(softKeyboard, decorView, rootInset, keyboardObserver);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(softKeyboard.layoutListener);
        TextView etInput = ((FragmentResultFeedbackBinding) getBinding()).etInput;
        Intrinsics.checkNotNullExpressionValue(etInput, Strings.decode("", ""));
        etInput.addTextChangedListener(new FeedbackTextWatcher(this));
        ((FragmentResultFeedbackBinding) getBinding()).tvSubmit.setOnClickListener(new ResultFeedbackClickListener(this));
    }

    /**
     * Recomputes whether submit is allowed. The loop walks every item with no early exit;
     * anySelected ends true if any item is selected.
     */
    public final void updateSubmitState() {
        ArrayList arrayList = items;
        boolean anySelected = false;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            if (((PhotoFeedbackBean) arrayList.get(index)).selected) {
                anySelected = true;
            }
        }
        // Submit is disabled only when the other option is not selected, the input is blank and no
        // item is selected. Input holding only spaces counts as blank, so it alone does not enable
        // submit.
        if (!((FragmentResultFeedbackBinding) getBinding()).otherSelect.isSelected() && StringsKt.isBlank(String.valueOf(((FragmentResultFeedbackBinding) getBinding()).etInput.getText())) && !anySelected) {
            ((FragmentResultFeedbackBinding) getBinding()).tvSubmit.setEnabled(false);
        } else {
            ((FragmentResultFeedbackBinding) getBinding()).tvSubmit.setEnabled(true);
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        AppLogger2.log(getScreenName(), "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);
        // The animation is loaded from whatever nextAnim the fragment transaction supplies. The
        // listener below only reacts to its start.
        final Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationStart(Animation animation) {
                BindingFragment previewFragment = null;
                Fragment parentFragment = FeedbackFragment.this.getParentFragment();
                // A parent of any other type, or no parent, means no background to fade; the
                // panel's own animation still plays.
                if (parentFragment instanceof PreviewFragment) {
                    previewFragment = (PreviewFragment) parentFragment;
                }
                if (previewFragment != null) {
                    View view = ((FragmentScanPreviewBinding) previewFragment.getBinding()).feedbackBg;
                    Intrinsics.checkNotNullExpressionValue(view, Strings.decode("", ""));
                    // Entering makes the background visible before fading it in. Leaving fades it
                    // out, and FeedbackBgEndListener gets the view when that fade ends.
                    if (enter) {
                        view.setVisibility(0);
                        view.startAnimation(AnimationUtils.loadAnimation(previewFragment.getListener(), R.anim.result_alpha_in));
                        return;
                    }
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(previewFragment.getListener(), R.anim.result_alpha_out);
                    loadAnimation2.setAnimationListener(new FeedbackBgEndListener(view));
                    view.startAnimation(loadAnimation2);
                }
            }
        });
        return loadAnimation;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The list is copied into a new ArrayList before it is stored in the bundle.
        outState.putParcelableArrayList(Strings.decode("", ""), new ArrayList(items));
        outState.putString(Strings.decode("", ""), String.valueOf(((FragmentResultFeedbackBinding) getBinding()).etInput.getText()));
        outState.putString(Strings.decode("", ""), scene);
        outState.putString(Strings.decode("", ""), source);
        outState.putString(Strings.decode("", ""), category);
        outState.putString(Strings.decode("", ""), detail);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The release is tied to the keyboardListening flag, and the layout listener is removed
        // separately below.
        if (keyboardListening) {
            KeyboardUtil.release(getListener());
        }
        KeyboardUtil keyboardUtil = this.keyboardUtil;
        if (keyboardUtil != null) {
            Activity requireActivity = getListener();
            AppLogger2.log("SoftKeyboardUtils", "removeGlobalOnLayoutListener");
            View decorView = requireActivity.getWindow().getDecorView();
            // Removing the listener only when one was set avoids passing null to the view tree
            // observer.
            if (keyboardUtil.layoutListener != null) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardUtil.layoutListener);
            }
        }
        // Clearing the field means a later call finds no KeyboardUtil and skips the removal.
        this.keyboardUtil = null;
    }

    /**
     * Touch handler for the input field. Returning false on every path lets the field still handle
     * the event itself.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view != null && view.getId() == R.id.et_input) {
            AppCompatEditText etInput = ((FragmentResultFeedbackBinding) getBinding()).etInput;
            Intrinsics.checkNotNullExpressionValue(etInput, Strings.decode("", ""));
            int scrollY = etInput.getScrollY();
            int visibleHeight = (etInput.getHeight() - etInput.getCompoundPaddingTop()) - etInput.getCompoundPaddingBottom();
            // scrollRange is the text height beyond the visible area. For example, text 400 px
            // tall in a 300 px visible area gives 100; short text gives a negative value.
            int scrollRange = etInput.getLayout().getHeight() - visibleHeight;
            // keep the parent from intercepting while the input can scroll its own text
            if (scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Action 1 is ACTION_UP. When the touch ends the parent may intercept touch events
                // again.
                if (event != null && event.getAction() == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }
}
