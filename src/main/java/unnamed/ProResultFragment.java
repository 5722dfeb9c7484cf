/*
 * Shows a subscription upsell panel over the result screen. When a promotion is loaded, the panel
 * uses its close icon, a banner scaled to the screen, a Lottie composition loaded from a zip, a
 * gradient background and the promotion texts; otherwise it shows three built-in tip cards in a
 * horizontal list. onViewCreated first checks the app signature and the host activity, then reads
 * a remote-config flag into AppState.isProUpgrade, logs a page view, registers with
 * BillingManager, initialises SubscribeProViewModel, and finally builds the views and click
 * handlers. onDestroyView undoes the registration, stops the button animation and recycles the
 * decoded bitmaps. dismissSelf removes the fragment with a push-down exit, and onCreateAnimation
 * fades the host's background to match.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.ResultActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.ActivityResultBinding;
import com.video.timewarp.databinding.FragmentResultProBinding;

import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipInputStream;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class ProResultFragment extends BindingFragment implements BackPressHandler, BillingManager.BillingListener {
    /**
     * Only ever cleared, in onDestroyView; nothing in this class assigns it.
     */
    public ResultLoader loader;
    /**
     * Decoded from the promotion close-icon file in onViewCreated and kept so onDestroyView can
     * recycle it once it is detached from ivClose.
     */
    public Bitmap closeBitmap;
    public ResultAdapter tipAdapter;
    /**
     * Decoded from the promotion banner file; like closeBitmap, it is recycled in onDestroyView
     * after being detached from promotionBanner.
     */
    public Bitmap promotionBitmap;
    /**
     * Starts at 2, but onViewCreated overwrites it with PlaybackSettings.getTimeoutSeconds(), the
     * same value sent as the Pro_PV event parameter.
     */
    public int sourceId = 2;
    /**
     * Backing list for tipAdapter; items are added only in the no-promotion branch of
     * onViewCreated.
     */
    public final ArrayList tips = new ArrayList();

    @Override
    public final void onSkuDetailsFailed(String str) {
        String screenName = getScreenName();
        Logger4.log(screenName, "onSkuDetailsFailed: " + str);
        ToastHelper.show(R.string.network_unavailable);
    }

    @Override
    public final void onSkuDetailsLoaded() {
        SubscribeProViewModel subscribeProViewModel = (SubscribeProViewModel) getViewModel();
        subscribeProViewModel.loadProducts();
    }

    @Override
    public final boolean onBackPressed() {
        dismissSelf();
        return true;
    }

    /**
     * Finds the fragment by its class-name tag, so it removes only an instance added under that
     * tag; if none is found, it does nothing.
     */
    public final void dismissSelf() {
        androidx.fragment.app.FragmentManager supportFragmentManager = getListener().getSupportFragmentManager();
        Fragment fragment = supportFragmentManager.findFragmentByTag(ProResultFragment.class.getName());
        if (fragment == null) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Only the exit slot is set, so removal plays result_push_down_out, which reaches
        // onCreateAnimation as a non-zero nextAnim with enter false.
        transaction.setCustomAnimations(0, R.anim.result_push_down_out, 0, 0);
        transaction.remove(fragment);
        try {
            // Allowing state loss lets the panel be dismissed even after the host has saved its
            // state; a remaining IllegalStateException is only printed.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroyView() {
        // Teardown order matters: billing callbacks are cut off first, then the image views drop
        // their bitmaps before those bitmaps are recycled, so no view draws a recycled bitmap.
        super.onDestroyView();
        BillingManager.Companion.getClass();
        // Pairs with registerListener in onViewCreated.
        BillingManager.unregisterListener(this);
        ((FragmentResultProBinding) getBinding()).lvProBtn.cancelAnimation();
        ((FragmentResultProBinding) getBinding()).lvProBtn.clearAnimation();
        this.loader = null;
        ((FragmentResultProBinding) getBinding()).ivClose.setImageBitmap(null);
        ((FragmentResultProBinding) getBinding()).promotionBanner.setImageBitmap(null);
        // Each bitmap is recycled at most once, because the isRecycled guard and the nulling below
        // stop a second pass from touching it.
        Bitmap bitmap = this.closeBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap.isRecycled();
        }
        Bitmap bitmap2 = this.promotionBitmap;
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            bitmap2.recycle();
            bitmap2.isRecycled();
        }
        // Clearing both fields means a later onDestroyView finds null and skips recycling.
        this.closeBitmap = null;
        this.promotionBitmap = null;
    }

    @Override
    public final void onPause() {
        // The Lottie button animation follows the lifecycle: paused here, resumed in onResume,
        // cancelled in onDestroyView.
        super.onPause();
        ((FragmentResultProBinding) getBinding()).lvProBtn.pauseAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((FragmentResultProBinding) getBinding()).lvProBtn.resumeAnimation();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            // Every step runs inside one try, so any Throwable, including the checked IOException
            // that new FileInputStream can raise, is rethrown unchanged through rethrow$.
            super.onViewCreated(view, bundle);
            HostActivity listener = getListener();
            // compares part of the app signature with the expected bytes, either fully or up to a random index
            try {
                // Takes the 31 characters at indices 1162 to 1192; a shorter signature makes
                // substring throw, which the catch below turns into SignatureChecker.fail().
                String signature = SignatureChecker.getSignature(listener).substring(1162, 1193);
                Charset charset = Charsets.UTF_8;
                byte[] actual = signature.getBytes(charset);
                byte[] expected = "".getBytes(charset);
                // The parity of the current millisecond picks the mode: an even time compares a
                // random-length prefix, an odd time compares the whole array.
                if (System.currentTimeMillis() % 2 == 0L) {
                    // The loop compares bytes 0 through prefixEnd inclusive; with a 31-byte
                    // signature the bound passed is 31 / 2 = 15.
                    int prefixEnd = SignatureChecker.random.nextInt(0, actual.length / 2);
                    boolean matches = true;
                    for (int index = 0; index <= prefixEnd; index++) {
                        if (actual[index] != expected[index]) {
                            matches = false;
                            break;
                        }
                    }
                    if (!matches) {
                        SignatureChecker.fail();
                        throw null;
                    }
                } else if (!Arrays.equals(expected, actual)) {
                    SignatureChecker.fail();
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                SignatureChecker.fail();
                throw null;
            }
            ActivityChecker.check(listener);
            boolean sessionFlag = AppState.sessionFlag;
            RemoteConfig config = RemoteConfigManager2.getConfig();
            // Stored in the shared AppState so this fragment and the view model both choose
            // monthly or yearly wording and prices from the same flag.
            AppState.isProUpgrade = config.getBoolean(Strings.join("", ""));
            requireContext();
            // The value is stored in sourceId and then logged as a string with the Pro_PV
            // page-view event.
            int timeoutSeconds = PlaybackSettings.getTimeoutSeconds();
            this.sourceId = timeoutSeconds;
            Analytics.logEvent(FbEvent.Pro_PV, timeoutSeconds + "");
            BillingManager.Companion.getClass();
            BillingManager.registerListener(this);
            SubscribeProViewModel subscribeProViewModel = (SubscribeProViewModel) getViewModel();
            // The saved-state bundle and AppState.isProUpgrade are passed along with the fixed
            // flags and a zero long.
            subscribeProViewModel.init(this, bundle, Strings.join("", ""), false, false, false, false, 0L, false, false, AppState.isProUpgrade);
            // Promotion branch: each asset is optional and is skipped if its file is missing; if
            // decoding returns null, the view keeps its default image.
            if (PromotionsUtils.promotionLoaded) {
                String path = PromotionsUtils.resultProClosePath;
                if (AssetUtils.exists(path)) {
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    this.closeBitmap = bitmap;
                    if (bitmap != null) {
                        ((FragmentResultProBinding) getBinding()).ivClose.setImageBitmap(bitmap);
                    }
                }
                String path2 = PromotionsUtils.resultDiscountBannerPath;
                if (AssetUtils.exists(path2)) {
                    Bitmap bitmap = BitmapFactory.decodeFile(path2);
                    this.promotionBitmap = bitmap;
                    if (bitmap != null) {
                        // The banner is scaled to the screen width minus 40dp while keeping its
                        // aspect ratio; for example, 1080px width minus 120px is 960px, so a
                        // 480px-wide bitmap gets scale 2.0 and both its width and height double.
                        float scale = (getResources().getDisplayMetrics().widthPixels - DeviceIdUtils.getDimensionPx(R.dimen.cm_dp_40)) / (bitmap.getWidth() * 1.0f);
                        ViewGroup.LayoutParams layoutParamsOrNull = ((FragmentResultProBinding) getBinding()).promotionBanner.getLayoutParams();
                        layoutParamsOrNull.width = (int) (bitmap.getWidth() * scale);
                        layoutParamsOrNull.height = (int) (bitmap.getHeight() * scale);
                        ((FragmentResultProBinding) getBinding()).promotionBanner.setImageBitmap(bitmap);
                    }
                }
                String path3 = PromotionsUtils.buttonZipPath;
                if (AssetUtils.exists(path3)) {
                    // The zip stream goes to Lottie together with a cache key, and the loaded
                    // composition, or the failure, is delivered to ZipLoadObserver.
                    FileInputStream fileInput = new FileInputStream(path3);
                    ZipInputStream zipin = new ZipInputStream(fileInput);
                    String content = Strings.join("", "");
                    com.airbnb.lottie.LottieCompositionFactory.fromZipStream(zipin, content).addListener(new ZipLoadObserver(this));
                }
                PromotionBean promotionbean = PromotionsUtils.promotionsBean;
                // The promotion bean can be null even when a promotion is loaded; the default
                // background and texts then stay in place.
                if (promotionbean != null) {
                    GradientDrawable gradientdrawable = new GradientDrawable();
                    gradientdrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    // Color.parseColor throws IllegalArgumentException for a malformed colour
                    // string, and the outer catch rethrows it.
                    gradientdrawable.setColors(new int[]{
                            Color.parseColor(promotionbean.resultProBgStartColor),
                            Color.parseColor(promotionbean.resultProBgEndColor)
                    });
                    // only the top corners are rounded, the bottom ones stay 0
                    float arr[] = new float[8];
                    float roundCornerTop = (float) DeviceIdUtils.getDimensionPx(R.dimen.cm_dp_20);
                    // Indices 0 to 3 are the x/y radius pairs for the top-left and top-right
                    // corners in GradientDrawable's corner order.
                    arr[0] = roundCornerTop;
                    arr[1] = roundCornerTop;
                    arr[2] = roundCornerTop;
                    arr[3] = roundCornerTop;
                    gradientdrawable.setCornerRadii(arr);
                    ((FragmentResultProBinding) getBinding()).bottomLayout.setBackground(gradientdrawable);
                    ((FragmentResultProBinding) getBinding()).tvProOnly.setText(
                            AppState.isProUpgrade
                                    ? StringFormatter.format(new Object[]{}, 1, promotionbean.getMonthlyTitle(), "", "")
                                    : StringFormatter.format(new Object[]{}, 1, promotionbean.getYearlyTitle(), "", "")
                    );
                    ((FragmentResultProBinding) getBinding()).tvProJoinTip.setText(promotionbean.getJoinTip());
                    ((FragmentResultProBinding) getBinding()).tvProTip.setText(
                            AppState.isProUpgrade
                                    ? StringFormatter.format(new Object[]{}, 1, promotionbean.getMonthlyTip(), "", "")
                                    : StringFormatter.format(new Object[]{}, 1, promotionbean.getYearlyTip(), "", "")
                    );
                }
                ((FragmentResultProBinding) getBinding()).recycleView.setVisibility(8);
                ((FragmentResultProBinding) getBinding()).promotionBanner.setVisibility(0);
            } else {
                ((FragmentResultProBinding) getBinding()).recycleView.addItemDecoration(new ItemSpacingDecoration(getListener(), DimensionUtils.dpToPx(15.0f)));
                ((FragmentResultProBinding) getBinding()).recycleView.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
                // Fallback branch: three tips, for effects, videos and evermore, in that order,
                // are shown in a horizontal list (orientation 0) with 15dp between cards.
                String tip1 = getString(R.string.pro_tip_one);
                ArrayList arraylist = tips;
                ResultTipItem resulttipitem = new ResultTipItem(0);
                resulttipitem.text = tip1;
                resulttipitem.iconRes = R.drawable.icon_result_effects;
                ((ArrayList) (arraylist)).add(resulttipitem);
                String tip2 = getString(R.string.pro_tip_two);
                arraylist = tips;
                ResultTipItem resulttipitem1 = new ResultTipItem(0);
                resulttipitem1.text = tip2;
                resulttipitem1.iconRes = R.drawable.icon_result_videos;
                ((ArrayList) (arraylist)).add(resulttipitem1);
                String tip3 = getString(R.string.pro_tip_there);
                arraylist = tips;
                ResultTipItem resulttipitem2 = new ResultTipItem(0);
                resulttipitem2.text = tip3;
                resulttipitem2.iconRes = R.drawable.icon_result_evermore;
                ((ArrayList) (arraylist)).add(resulttipitem2);
                // The adapter is kept in tipAdapter as well as being attached to the list.
                ResultAdapter resultadapter = new ResultAdapter(tips);
                tipAdapter = resultadapter;
                ((FragmentResultProBinding) getBinding()).recycleView.setAdapter(resultadapter);
                ((FragmentResultProBinding) getBinding()).promotionBanner.setVisibility(8);
                ((FragmentResultProBinding) getBinding()).recycleView.setVisibility(0);
            }
            ViewGroup.LayoutParams layoutParams = ((FragmentResultProBinding) getBinding()).tvProJoinTip.getLayoutParams();
            ConstraintLayout.LayoutParams colayoutb = (ConstraintLayout.LayoutParams) layoutParams;
            // tvProJoinTip is anchored below whichever of the list or the banner is VISIBLE (0);
            // the cast above requires a ConstraintLayout parent.
            if (((FragmentResultProBinding) getBinding()).recycleView.getVisibility() == 0) {
                colayoutb.topToBottom = ((FragmentResultProBinding) getBinding()).recycleView.getId();
            } else {
                colayoutb.topToBottom = ((FragmentResultProBinding) getBinding()).promotionBanner.getId();
            }
            ((FragmentResultProBinding) getBinding()).tvProJoinTip.setLayoutParams(colayoutb);
            String txtTerms = getString(R.string.result_terms);
            String txtPolicy = getString(R.string.result_policy);
            String txtRestore = getString(R.string.result_restore);
            // Builds the text "terms | policy | restore" with the three-space padding, then places
            // a click span over each label.
            SpannableString spannablestring = new SpannableString(((StringBuilder) (new StringBuilder())).append(txtTerms).append("   |   ").append(txtPolicy).append("   |   ").append(txtRestore).append("").toString());
            // Each span goes at the first occurrence of its label, so the labels must be distinct
            // and must not contain one another.
            int i = StringsKt.indexOf(spannablestring, txtTerms, 0, false);
            // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            spannablestring.setSpan(new LinkClickSpan(this), i, i + txtTerms.length(), 17);
            int optionPrivacy = StringsKt.indexOf(spannablestring, txtPolicy, 0, false);
            spannablestring.setSpan(new PolicyClickListener(this), optionPrivacy, optionPrivacy + txtPolicy.length(), 17);
            int optionRestore = StringsKt.indexOf(spannablestring, txtRestore, 0, false);
            spannablestring.setSpan(new ClickableLinkSpan(this), optionRestore, optionRestore + txtRestore.length(), 17);
            ((FragmentResultProBinding) getBinding()).tvTerms.setText(spannablestring);
            ((FragmentResultProBinding) getBinding()).tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
            // tvProTip is set again here: with a promotion it gets the same formatted tip as
            // above, otherwise the view model's monthly or yearly price inserted into a string
            // resource, chosen by isProUpgrade.
            if (PromotionsUtils.promotionLoaded) {
                PromotionBean promotionbean1 = PromotionsUtils.promotionsBean;
                if (promotionbean1 != null) {
                    TextView proTipView = ((FragmentResultProBinding) getBinding()).tvProTip;
                    String text;
                    if (AppState.isProUpgrade) {
                        text = StringFormatter.format(new Object[]{}, 1, promotionbean1.getMonthlyTip(), "", "");
                    } else {
                        text = StringFormatter.format(new Object[]{}, 1, promotionbean1.getYearlyTip(), "", "");
                    }
                    proTipView.setText(text);
                }
            } else {
                TextView proTipView = ((FragmentResultProBinding) getBinding()).tvProTip;
                String str;
                if (AppState.isProUpgrade) {
                    str = getString(R.string.result_pro_month_tip, ((SubscribeProViewModel) getViewModel()).getMonthPrice());
                } else {
                    str = getString(R.string.result_pro_year_tip, ((SubscribeProViewModel) getViewModel()).getYearPrice());
                }
                proTipView.setText(str);
            }
            ((FragmentResultProBinding) getBinding()).bottomLayout.setOnClickListener(new NoOpClickListener());
            ((FragmentResultProBinding) getBinding()).topLayout.setOnClickListener(new TopLayoutClickListener(this, 1));
            ((FragmentResultProBinding) getBinding()).ivClose.setOnClickListener(new CloseClickListener(this));
            ((FragmentResultProBinding) getBinding()).btnJoinPro.setOnClickListener(new ClickHandler5(this, 1));
        } catch (Throwable th) {
            // Keeps the original exception type, checked or not, as it leaves onViewCreated.
            throw rethrow$(th);
        }
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Every transition is logged; a nextAnim of 0 falls back to the default behaviour with no
        // background fade.
        String screenName = getScreenName();
        Logger4.log(screenName, "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);
        if (nextAnim == 0) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
        animationLoadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
                // The fade applies only when the host is a ResultActivity: its saveBg is made
                // visible, then faded in for enter or out for exit, so a dismissSelf removal
                // (enter false) runs result_alpha_out.
                if (getListener() instanceof ResultActivity) {
                    HostActivity listener = getListener();
                    Strings.join("", "");
                    ResultActivity resultActivity = (ResultActivity) listener;
                    ((ActivityResultBinding) resultActivity.getMBinding()).saveBg.setVisibility(0);
                    if (enter) {
                        Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(resultActivity, R.anim.result_alpha_in);
                        animationLoadAnimation2.setAnimationListener(new ResultActivityAnimationListener(resultActivity));
                        ((ActivityResultBinding) resultActivity.getMBinding()).saveBg.startAnimation(animationLoadAnimation2);
                        return;
                    }
                    Animation animationLoadAnimation3 = AnimationUtils.loadAnimation(resultActivity, R.anim.result_alpha_out);
                    animationLoadAnimation3.setAnimationListener(new SaveBgOutListener(resultActivity));
                    ((ActivityResultBinding) resultActivity.getMBinding()).saveBg.startAnimation(animationLoadAnimation3);
                }
            }
        });
        return animationLoadAnimation;
    }

    /**
     * Adds space after each item except the last; under RTL the space goes on the left side,
     * because items run from right to left.
     */
    public static final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        public final HostActivity activity;
        public final int spacing;

        public ItemSpacingDecoration(HostActivity hostActivity, int i) {
            Strings.join("", "");
            this.activity = hostActivity;
            this.spacing = i;
        }

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            int position = recyclerView.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // no spacing after the last item
            if (adapter != null && position == adapter.getItemCount() - 1) {
                return;
            }
            boolean isRtl = AppSystemUtils.isRtl(this.activity);
            int spacing = this.spacing;
            if (isRtl) {
                rect.left = spacing;
            } else {
                rect.right = spacing;
            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // BindingFragment hook; the casts to FragmentResultProBinding throughout depend on this
        // inflating that binding.
        return FragmentResultProBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The casts of getViewModel() to SubscribeProViewModel depend on this factory.
        return new SubscribeProViewModel();
    }

    @Override
    public final String getScreenName() {
        // Used as the log tag in onSkuDetailsFailed and onCreateAnimation.
        return Strings.join("", "");
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates untouched; the
        // RuntimeException return type only lets callers write throw rethrow$(th).
        throw (T) thrown;
    }
}
