/*
 * Shows a purchase screen for video background replacement and expects a PreviewFragment as its
 * parent. onViewCreated picks one of two layouts by subscription state, wires the click handlers
 * and observes the billing result bus. Prices arrive through onChanged and showProPrice, while
 * selectOption and updatePriceLayout restyle the options and set onceSelected. onContinueClicked
 * reads onceSelected and the subscription flag to pick one of four products from the view model
 * and passes it to BillingManager. Back press, or onResume once the user is subscribed, removes
 * the fragment from the parent's child manager with a push-down exit animation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentVideoReplaceBgBinding;

import java.lang.ref.WeakReference;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceBgProFragment
  extends BindingFragment
  implements BackPressHandler {

  /**
   * True while a purchase flow runs. setButtonsEnabled keeps it equal to the inverse of the
   * enabled flag, and it is saved and restored with the instance state.
   */
  public boolean flowActive;

  /**
   * Only selectOption with index 0 sets this to true, and onViewCreated resets it to false.
   * onContinueClicked and updatePriceLayout treat false as the larger option, so indices 1 and 2
   * both lead to the premium products.
   */
  public boolean onceSelected;

  /**
   * Holds the last showBonus value passed to showProPrice. selectOption and showProPrice use it to
   * choose the join-pro tip text.
   */
  public boolean bonusAvailable;
  /**
   * -1 means no option was passed. onAttach fills it from the arguments, and saved state in
   * onViewCreated overrides that value.
   */
  public int initialOption = -1;
  public int entryType;
  public boolean joinProSelected;
  /**
   * Discount icon that showProPrice decodes lazily and onDestroyView recycles.
   */
  public Bitmap discountBitmap;

  /**
   * Marks option 0, 1 or 2 as selected and restyles the three option cards: the selected card gets
   * white text and a bold title, and the others get dimmed colors and a medium font. Any other
   * index leaves every card unselected and falls through to the five-option tip text.
   */
  public final void selectOption(int index) {
    onceSelected = index == 0;
    joinProSelected = index == 1;
    ((FragmentVideoReplaceBgBinding) getBinding()).onceOption.setSelected(index == 0);
    ((FragmentVideoReplaceBgBinding) getBinding()).joinProOption.setSelected(index == 1);
    ((FragmentVideoReplaceBgBinding) getBinding()).fiveOption.setSelected(index == 2);

    int selectedColor = ContextCompat.getColor(getListener(), R.color.white);
    int unselectedColor = ContextCompat.getColor(getListener(), R.color.color_80_white);
    int unselectedJoinColor = ContextCompat.getColor(getListener(), R.color.colo_99FFFFFF);

    ((FragmentVideoReplaceBgBinding) getBinding()).tvOnceTitle.setTextColor(index == 0 ? selectedColor : unselectedColor);
    ((FragmentVideoReplaceBgBinding) getBinding()).tvOncePrice.setTextColor(index == 0 ? selectedColor : unselectedColor);
    ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProPrice.setTextColor(index == 1 ? selectedColor : unselectedJoinColor);
    ((FragmentVideoReplaceBgBinding) getBinding()).tvBonusVideos.setTextColor(
      index == 1 ? selectedColor : ContextCompat.getColor(getListener(), R.color.color_text_white_80)
    );

    int ninetyNineWhite = ContextCompat.getColor(getListener(), R.color.color_text_white_80);
    ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProOldPrice.setTextColor(index == 1 ? selectedColor : ninetyNineWhite);

    ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProDiscountPrice.setTextColor(
      index == 1 ? Color.parseColor(Strings.get("", "")) : ninetyNineWhite
    );

    ((FragmentVideoReplaceBgBinding) getBinding()).tvFiveTitle.setTextColor(index == 2 ? selectedColor : unselectedColor);
    ((FragmentVideoReplaceBgBinding) getBinding()).tvFivePrice.setTextColor(index == 2 ? selectedColor : unselectedColor);

    Typeface boldFont = FontUtils.getFont(R.font.poppins_bold, getListener());
    Typeface mediumFont = FontUtils.getFont(R.font.poppins_medium, getListener());
    ((FragmentVideoReplaceBgBinding) getBinding()).tvOnceTitle.setTypeface(index == 0 ? boldFont : mediumFont);
    ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProTitle.setTypeface(index == 1 ? boldFont : mediumFont);
    ((FragmentVideoReplaceBgBinding) getBinding()).tvFiveTitle.setTypeface(index == 2 ? boldFont : mediumFont);

    ((FragmentVideoReplaceBgBinding) getBinding()).aiVideoProTip.setText(
      index == 0 ? getString(R.string.ai_video_one_tip) :
        index == 1 ? getString(bonusAvailable ? R.string.join_pro_feature : R.string.join_pro_bonus_videos) :
          getString(R.string.ai_video_five_tip)
    );
  }

  /**
   * Fills the join-pro price area. With a discount, discountPrice goes into the struck-through
   * old-price view, proPrice goes into the discount view, and the bonus line is hidden. Without a
   * discount, proPrice shows in the plain price view and the bonus line appears only when
   * showBonus is false.
   */
  public final void showProPrice(String proPrice, String discountPrice, boolean showBonus, boolean hasDiscount) {
    Intrinsics.checkNotNullParameter(proPrice, "proPrice");
    // Stored before any UI change, so the tip refresh at the end of the method sees the new value.
    bonusAvailable = showBonus;
    if (hasDiscount) {
      ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProPrice.setVisibility(View.GONE);
      ((FragmentVideoReplaceBgBinding) getBinding()).tvBonusVideos.setVisibility(View.GONE);
      ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProOldPrice.setVisibility(View.VISIBLE);
      ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProOldPrice.setText(discountPrice);
      ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProOldPrice.setPaintFlags(((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProDiscountPrice.setVisibility(View.VISIBLE);
      ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProDiscountPrice.setText(proPrice);
      String iconPath = PromotionsUtils.buyProDiscountIconPath;

      // The icon is shown only when the file exists and decodes to a bitmap. A null decode result
      // hides the icon rather than showing an empty image.
      if (AssetUtils.fileExists(iconPath)) {
        {
          // The decoded icon is cached until the view is destroyed
          if (discountBitmap == null) discountBitmap = BitmapFactory.decodeFile(iconPath);
          Bitmap bitmap = discountBitmap;
          if (bitmap != null) {
            ((FragmentVideoReplaceBgBinding) getBinding()).ivJoinProDiscount.setImageBitmap(bitmap);
            ((FragmentVideoReplaceBgBinding) getBinding()).ivJoinProDiscount.setVisibility(View.VISIBLE);
          } else {
            ((FragmentVideoReplaceBgBinding) getBinding()).ivJoinProDiscount.setVisibility(View.GONE);
          }
        }
      } else {
        ((FragmentVideoReplaceBgBinding) getBinding()).ivJoinProDiscount.setVisibility(View.GONE);
      }
    } else {
      ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProPrice.setVisibility(View.VISIBLE);
      ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProPrice.setText(proPrice);
      ((FragmentVideoReplaceBgBinding) getBinding()).tvBonusVideos.setVisibility(showBonus ? View.GONE : View.VISIBLE);
      ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProOldPrice.setVisibility(View.GONE);
      ((FragmentVideoReplaceBgBinding) getBinding()).tvJoinProDiscountPrice.setVisibility(View.GONE);
      ((FragmentVideoReplaceBgBinding) getBinding()).ivJoinProDiscount.setVisibility(View.GONE);
    }
    // The tip is refreshed only when join-pro is the current choice, because selectOption sets the
    // tip for the other options.
    if (joinProSelected) {
      ((FragmentVideoReplaceBgBinding) getBinding()).aiVideoProTip.setText(getString(bonusAvailable ? R.string.join_pro_feature : R.string.join_pro_bonus_videos));
    }
  }

  /**
   * Styles the two-card layout used for subscribed users. onceSelected marks the once card as
   * selected, otherwise the five card. Both price views get a two-stop gradient at positions 0 and
   * 1, and the tip text follows the same flag.
   */
  public final void updatePriceLayout() {
    ((FragmentVideoReplaceBgBinding) getBinding()).onlyOnceLayout.setSelected(onceSelected);
    ((FragmentVideoReplaceBgBinding) getBinding()).fivePriceLayout.setSelected(!onceSelected);
    int[] colors = {
      Color.parseColor(Strings.get("", "")),
      Color.parseColor(Strings.get("", ""))
    };
    float[] positions = {0f, 1.0f};

    TextGradientKt.applyGradient(((FragmentVideoReplaceBgBinding) getBinding()).tvOnlyOncePrice, colors, positions);
    int[] colors7 = new int[]{
      Color.parseColor(Strings.get("", "")),
      Color.parseColor(Strings.get("", ""))
    };
    float[] positions6 = new float[]{0.0f, 1.0f};
    TextGradientKt.applyGradient(((FragmentVideoReplaceBgBinding) getBinding()).tvNewPrice, colors7, positions6);
    if (onceSelected) {
      ((FragmentVideoReplaceBgBinding) getBinding()).tvOnlyOnce.setTextColor(ContextCompat.getColor(getListener(), R.color.white));

      ((FragmentVideoReplaceBgBinding) getBinding()).tvOnlyOncePrice.setTextColor(ContextCompat.getColor(getListener(), R.color.white));

      ((FragmentVideoReplaceBgBinding) getBinding()).tvFiveChances.setTextColor(ContextCompat.getColor(getListener(), R.color.color_80_white));

      ((FragmentVideoReplaceBgBinding) getBinding()).aiVideoProTip.setText(getString(R.string.ai_video_one_tip));
    } else {
      ((FragmentVideoReplaceBgBinding) getBinding()).tvOnlyOnce.setTextColor(ContextCompat.getColor(getListener(), R.color.color_80_white));

      ((FragmentVideoReplaceBgBinding) getBinding()).tvFiveChances.setTextColor(ContextCompat.getColor(getListener(), R.color.white));

      ((FragmentVideoReplaceBgBinding) getBinding()).aiVideoProTip.setText(getString(R.string.ai_video_five_tip));
    }
  }

  @Override
  public final void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // With no arguments the field defaults stay in place. A missing key falls back to -1 for the
    // option and 0 for the entry type.
    BaseBundle args = getArguments();
    if (args != null) {
      initialOption = args.getInt(Strings.get("", ""), -1);
      entryType = args.getInt(Strings.get("", ""), 0);
    }
  }

  /**
   * Reverses the parent's save-background animation, then removes the first ReplaceBgProFragment
   * found in the parent's child manager, using a push-down exit animation. The null check throws
   * when there is no parent, and the cast needs a PreviewFragment. Returns false both when no
   * fragment is found and after the removal.
   */
  @Override
  public final boolean onBackPressed() {
    PreviewFragment previewFrag = getParentFragment() instanceof PreviewFragment ? (PreviewFragment) getParentFragment() : null;

    if (previewFrag != null) previewFrag.animateSaveBackground(false);

    Fragment previewFragment = getParentFragment();
    Intrinsics.checkNotNull(previewFragment, Strings.get("", ""));

    FragmentManager fragmentManager = ((PreviewFragment) previewFragment).getChildFragmentManager();

    Fragment proFragment = FragmentUtils.findFragmentByClass(fragmentManager, "getChildFragmentManager(...)", ReplaceBgProFragment.class);

    if (proFragment == null) return false;

    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.setCustomAnimations(0, R.anim.result_push_down_out, 0, 0);
    fragmentTransaction.remove(proFragment);

    try {
        // commitAllowingStateLoss lets the removal go ahead after state has been saved. An
        // IllegalStateException is only printed, so back handling still completes.
        fragmentTransaction.commitAllowingStateLoss();
    } catch (IllegalStateException exception) {
        exception.printStackTrace();
    }

    return false;
  }

  @Override
  public final String getScreenName() {
    return Strings.get("", "");
  }

  @Override
  public final ViewBinding createBinding() {
    FragmentVideoReplaceBgBinding inflated = FragmentVideoReplaceBgBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflated, Strings.get("", ""));
    return inflated;
  }

  @Override
  public final BaseViewModel createViewModel() {
    return new BuyVideoReplaceBgViewModel();
  }

  @Override
  public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    Logger4.debug(getScreenName(), "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);
    // A zero resource id means no custom animation, so the framework default applies.
    if (nextAnim == 0) {
      return super.onCreateAnimation(transit, enter, nextAnim);
    }

    Animation animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
    // enter becomes the listener's transit flag, so only entering animations start the parent's
    // save-background animation.
    animation.setAnimationListener(new ReplaceBgAnimationListener(enter, this));
    return animation;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    ((FragmentVideoReplaceBgBinding) getBinding()).ivJoinProDiscount.setImageBitmap(null);
    Bitmap bitmap = discountBitmap;
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
      bitmap.isRecycled();
    }
    discountBitmap = null;
  }

  @Override
  public final void onResume() {
    super.onResume();
    BuyVideoReplaceBgViewModel replaceBgViewMdl = (BuyVideoReplaceBgViewModel) getViewModel();
    // A weak reference lets the view model reach this fragment without keeping it alive.
    replaceBgViewMdl.fragmentRef = new WeakReference<>(this);

    // If the user is now subscribed but the three-option row built for non-subscribers is still
    // visible, the screen no longer fits. It is removed the same way as on back press.
    if (SubscriptionManager.subscribed) {
      View llThreeOptions = ((FragmentVideoReplaceBgBinding) getBinding()).llThreeOptions;
      Intrinsics.checkNotNullExpressionValue(llThreeOptions, Strings.get("", ""));

      if (llThreeOptions.getVisibility() == View.VISIBLE) {
        PreviewFragment previewFrag = (getParentFragment() instanceof PreviewFragment) ? (PreviewFragment) getParentFragment() : null;
        if (previewFrag != null) previewFrag.animateSaveBackground(false);

        Fragment parentFragment = getParentFragment();
        Intrinsics.checkNotNull(parentFragment, Strings.get("", ""));

        FragmentManager subFragmentManager = ((PreviewFragment) parentFragment).getChildFragmentManager();

        Fragment existingFragment = FragmentUtils.findFragmentByClass(subFragmentManager, "getChildFragmentManager(...)", ReplaceBgProFragment.class);

        if (existingFragment != null) {
          androidx.fragment.app.FragmentTransaction fragmentTransaction = subFragmentManager.beginTransaction();
          fragmentTransaction.setCustomAnimations(0, R.anim.result_push_down_out, 0, 0);
          fragmentTransaction.remove(existingFragment);

          try {
            fragmentTransaction.commitAllowingStateLoss();
          } catch (IllegalStateException exception) {
            exception.printStackTrace();
          }
        }
      }
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {

    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);

    // These three values are read back under the same keys in onViewCreated.
    outState.putInt(Strings.get("", ""), entryType);
    outState.putInt(Strings.get("", ""), initialOption);
    outState.putBoolean(Strings.get("", ""), flowActive);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    AppState.load();

    // Saved state takes priority over the arguments read in onAttach.
    if (savedInstanceState != null) {
      entryType = savedInstanceState.getInt(Strings.get("", ""), 0);
      initialOption = savedInstanceState.getInt(Strings.get("", ""), -1);
      flowActive = savedInstanceState.getBoolean(Strings.get("", ""), false);
    }

    BuyVideoReplaceBgViewModel replaceBgViewModel = (BuyVideoReplaceBgViewModel) getViewModel();
    // Registers this fragment with the view model, together with the source and target held in
    // AppState. onContinueClicked calls this again with false when a purchase cannot start.
    replaceBgViewModel.attachFragment(this, true, AppState.replaceBgSource, AppState.replaceBgTarget);


    FbEvent eventType = FbEvent.Pro_PV;

      Analytics.logEvent(
        eventType,
        SubscriptionManager.subscribed ? Strings.get("", "") : Strings.get("", "")
      );

    String paramName = SubscriptionManager.subscribed ? Strings.get("", "") : Strings.get("", "");

    Analytics.logEvent(eventType, paramName);

    // Subscribed users get the two-card layout with the five option preselected (onceSelected
    // false, then selectOption(2)). Everyone else gets the three-option row with join-pro, index
    // 1, preselected.
    if (SubscriptionManager.subscribed) {
      ((FragmentVideoReplaceBgBinding) getBinding()).onlyOnceLayout.setVisibility(View.VISIBLE);
      ((FragmentVideoReplaceBgBinding) getBinding()).fivePriceLayout.setVisibility(View.VISIBLE);
      ((FragmentVideoReplaceBgBinding) getBinding()).llThreeOptions.setVisibility(View.GONE);
      ((FragmentVideoReplaceBgBinding) getBinding()).tvOldPrice.setVisibility(View.VISIBLE);
      setButtonsEnabled(true);
      onceSelected = false;
      updatePriceLayout();
      selectOption(2);

    } else {
      ((FragmentVideoReplaceBgBinding) getBinding()).onlyOnceLayout.setVisibility(View.GONE);
      ((FragmentVideoReplaceBgBinding) getBinding()).fivePriceLayout.setVisibility(View.GONE);
      ((FragmentVideoReplaceBgBinding) getBinding()).llThreeOptions.setVisibility(View.VISIBLE);
      setButtonsEnabled(true);
      selectOption(1);
    }
    String appName = getString(R.string.result_terms);
    Intrinsics.checkNotNullExpressionValue(appName, Strings.get("", ""));

    String privacyPolicy = getString(R.string.result_policy);
    Intrinsics.checkNotNullExpressionValue(privacyPolicy, Strings.get("", ""));

    // Joins the two link texts around a spaced bar, as in terms text + "   |   " + policy text.
    String fullText = StringBuilderHelper.appendAndToString(new StringBuilder().append(appName).append("   |   "), privacyPolicy, "");
    SpannableString spannableText = new SpannableString(fullText);


    // Both texts are parts of fullText, so the case-sensitive search from index 0 always finds a
    // start. The span then covers exactly that text's length.
    int appNameIndex = StringsKt.indexOf(spannableText, appName, 0, false);
    int appNameEndIndex = appNameIndex + appName.length();

    spannableText.setSpan(new TermsClickSpan(this), appNameIndex, appNameEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    int privacyPolicyIndex = StringsKt.indexOf(spannableText, privacyPolicy, 0, false);
    int privacyPolicyEndIndex = privacyPolicyIndex + privacyPolicy.length();

    // The LinkMovementMethod set on the text view below is what makes both clickable spans respond
    // to taps.
    spannableText.setSpan(new PolicyClickSpan(this), privacyPolicyIndex, privacyPolicyEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    ((FragmentVideoReplaceBgBinding) getBinding()).termsLayout.setText(spannableText);
    ((FragmentVideoReplaceBgBinding) getBinding()).termsLayout.setMovementMethod(LinkMovementMethod.getInstance());

    ((FragmentVideoReplaceBgBinding) getBinding()).topLayout.setOnClickListener(new TopLayoutClickListener(this));

    ((FragmentVideoReplaceBgBinding) getBinding()).onlyOnceLayout.setOnClickListener(new OnlyOnceClickListener(this));

    ((FragmentVideoReplaceBgBinding) getBinding()).fivePriceLayout.setOnClickListener(new FivePriceClickListener(this));

    ((FragmentVideoReplaceBgBinding) getBinding()).onceOption.setOnClickListener(new OnceOptionClickListener(this));

    ((FragmentVideoReplaceBgBinding) getBinding()).joinProOption.setOnClickListener(new JoinProOptionClickListener(this));

    ((FragmentVideoReplaceBgBinding) getBinding()).fiveOption.setOnClickListener(new OptionClickHandler(this, 0));

    ((FragmentVideoReplaceBgBinding) getBinding()).btnContinue.setOnClickListener(new ClickHandler(this, 1));

    // The observer is bound to the view's lifecycle owner rather than the fragment's own, so it
    // follows this view instance.
    SingleLiveEvent purchaseResultBus = BillingManager.purchaseResultBusAlias;
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

    PriceChangeHandler priceChangeHandler = new PriceChangeHandler(this);
    ObserverAdapter3 observerWrapper = new ObserverAdapter3(priceChangeHandler);

    purchaseResultBus.observe(viewLifecycleOwner, observerWrapper);
  }

  /**
   * Sends PriceUpdate values to the typed overload and any other value to the base handler.
   */
  @Override
  public final void onChanged(Object value) {
    if (value instanceof PriceUpdate) {
      onChanged((PriceUpdate) value);
    } else {
      super.onChanged(value);
    }
  }

  /**
   * Applies the prices only when the update's requestId matches the view model's current one, so
   * replies to an older request are dropped. values must hold at least four entries: 0 and 1 are
   * the once card's old and new prices, and 2 and 3 are the five card's. Entries 0 and 2 are also
   * reused for the once and five options in the three-option row.
   */
  public final void onChanged(PriceUpdate value) {
    Intrinsics.checkNotNullParameter(value, "value");

    PriceUpdate priceData = value;
    Object[] prices = priceData.values;
    int requestID = priceData.requestId;

    BuyVideoReplaceBgViewModel viewModel = (BuyVideoReplaceBgViewModel) getViewModel();

    int viewModelRequestId = viewModel.requestId;
    if (requestID == viewModelRequestId) {

      ((FragmentVideoReplaceBgBinding) getBinding()).tvOnlyOnceOldPrice.setPaintFlags(((FragmentVideoReplaceBgBinding) getBinding()).tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

      String basicMonthlyPrice = prices[0].toString();
      ((FragmentVideoReplaceBgBinding) getBinding()).tvOnlyOnceOldPrice.setText(basicMonthlyPrice);

      String basicSpecialPrice = prices[1].toString();
      ((FragmentVideoReplaceBgBinding) getBinding()).tvOnlyOncePrice.setText(basicSpecialPrice);

      ((FragmentVideoReplaceBgBinding) getBinding()).tvOldPrice.setPaintFlags(((FragmentVideoReplaceBgBinding) getBinding()).tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      String premiumMonthlyPrice = prices[2].toString();
      ((FragmentVideoReplaceBgBinding) getBinding()).tvOldPrice.setText(premiumMonthlyPrice);

      String premiumSpecialPrice = prices[3].toString();
      ((FragmentVideoReplaceBgBinding) getBinding()).tvNewPrice.setText(premiumSpecialPrice);
      String basicDisplayPrice = prices[0].toString();
      ((FragmentVideoReplaceBgBinding) getBinding()).tvOncePrice.setText(basicDisplayPrice);
      String premiumDisplayPrice = prices[2].toString();
      ((FragmentVideoReplaceBgBinding) getBinding()).tvFivePrice.setText(premiumDisplayPrice);
    }
  }

  public final void onContinueClicked() {
    // Without a network connection the method shows a toast and returns, leaving the buttons and
    // state unchanged.
    if (!AppHelper.isNetworkAvailable(getListener())) {
      String message = getString(R.string.network_unavailable);
      ToastHelper.show(message);
      return;
    }
    flowActive = true;

    if (onceSelected) {

        FbEvent event3 = FbEvent.Pro_Click;

        Analytics.logEvent(event3, SubscriptionManager.subscribed ? Strings.get("", "") : Strings.get("", ""));

    } else {
        FbEvent event4 = FbEvent.Pro_Click;

        Analytics.logEvent(event4, SubscriptionManager.subscribed ? Strings.get("", "") : Strings.get("", ""));

    }

    BuyVideoReplaceBgViewModel model = (BuyVideoReplaceBgViewModel) getViewModel();
    boolean isMonthly = onceSelected;

    ProductData2 skuDetails = null;

    BuyVideoReplaceBgViewModel vm = model;

    boolean b = isMonthly;

    // Disabling the buttons before the product lookup stops repeated taps from starting a second
    // purchase. It also sets flowActive.
    setButtonsEnabled(false);

    // For example, onceSelected false while subscribed picks premiumProProduct, and onceSelected
    // true while not subscribed picks basicProduct.
    if (b) {
      if (SubscriptionManager.subscribed) {
        skuDetails = vm.basicProProduct;
      } else {
        skuDetails = vm.basicProduct;
      }
    } else {
      if (SubscriptionManager.subscribed) {
        skuDetails = vm.premiumProProduct;
      } else {
        skuDetails = vm.premiumProduct;
      }
    }

    // A purchase starts only when a product is loaded and an activity is attached. If either is
    // missing, control falls through to the recovery below.
    if (skuDetails != null) {
      ProductData2 details = skuDetails;

      FragmentActivity activity = getActivity();
      if (activity != null) {
        FragmentActivity it = activity;

        BillingManager.magicBgSkuDetails(details, it);
        return;
      }
    }
    // Purchase could not be started: re-attach and re-enable the options
    model.attachFragment(this, false, AppState.replaceBgSource, AppState.replaceBgTarget);

    setButtonsEnabled(true);
  }

  /**
   * Enables or disables all six tappable controls together and keeps flowActive as the inverse, so
   * disabling marks a flow as running.
   */
  public final void setButtonsEnabled(boolean enabled) {
    Logger4.log(3, getScreenName(), "disableBtn states = " + enabled);
    flowActive = !enabled;
    ((FragmentVideoReplaceBgBinding) getBinding()).onlyOnceLayout.setEnabled(enabled);
    ((FragmentVideoReplaceBgBinding) getBinding()).fivePriceLayout.setEnabled(enabled);
    ((FragmentVideoReplaceBgBinding) getBinding()).btnContinue.setEnabled(enabled);
    ((FragmentVideoReplaceBgBinding) getBinding()).onceOption.setEnabled(enabled);
    ((FragmentVideoReplaceBgBinding) getBinding()).joinProOption.setEnabled(enabled);
    ((FragmentVideoReplaceBgBinding) getBinding()).fiveOption.setEnabled(enabled);
  }
}
