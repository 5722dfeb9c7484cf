/*
 * Runs a discounted subscription offer screen. onViewCreated checks the app signature and then
 * observes a stored flag, dismissing the screen once it becomes true. It also logs the page view,
 * registers for billing price callbacks, and asks the presenter for prices. When a promotion is
 * loaded, it decodes promotional images and a Lottie animation from files and shows the original
 * and discounted yearly price with a gradient. The presenter reaches the fragment only through a
 * weak reference, which is set in onViewCreated and again in every onResume. onDestroyView undoes
 * the billing registration and detaches and recycles every decoded bitmap.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleOwnerKt;
import com.airbnb.lottie.LottieCompositionFactory;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentProDiscountBinding;

import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.ZipInputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class ProDiscountFragment extends BindingFragment implements BillingManager.BillingListener {
   /**
    * Bitmaps decoded from promotion files in onViewCreated. They are kept so that onDestroyView
    * can detach and recycle them, and they stay null when no file was decoded.
    */
   public Bitmap bottomImage;
   public Bitmap buttonBgImage;
   /**
    * Replaced in onViewCreated by PlaybackSettings.getLastUpdateTime(). It is the prefix of the
    * analytics and billing source label: a value of 5 gives "5_Discount".
    */
   public long startTime = 2L;
   public Bitmap starOneImage;
   public Bitmap starThreeImage;
   public Bitmap starTwoImage;
   public Bitmap titleImage;

   /**
    * Builds "terms | policy | restore" and attaches a separate clickable span to each label, so
    * one TextView carries three links.
    */
   public final void setupTermsLinks() {
      String terms = this.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.result_terms);
      String policy = this.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.result_policy);
      String restore = this.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.result_restore);
      String text = new StringBuilder().append(terms).append(" | ").append(policy).append(" | ").append(restore).toString();
      SpannableString spannable = new SpannableString(text);
      ClickableSpan clickableSpan =
              new ClickableSpan() {
                 @Override
                 public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(DeviceIdUtils.getColor(timewarpscanner.facescan.timewarp.timewarpscan.R.color.color_50_black));
                    ds.setUnderlineText(false);
                 }

                 @Override
                 public void onClick(View widget) {
                    DeviceIdUtils.openLegalPage(1, ProDiscountFragment.this.getContext());
                 }
              };
      // Finds the first occurrence of the label. With terms "Terms" the span covers 0 to 5, and
      // policy then starts at 8, after " | ". If a label also occurs inside an earlier one, its
      // span lands on that earlier text.
      int start = StringUtils2.indexOf(spannable, terms, 0, false, 6);
      int length = terms.length();
      // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the start of the label joins the
      // link, and text inserted at its end does not.
      spannable.setSpan(clickableSpan, start, length + start, 17);
      clickableSpan = new ClickableSpan() {
         @Override
         public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(DeviceIdUtils.getColor(timewarpscanner.facescan.timewarp.timewarpscan.R.color.color_50_black));
            ds.setUnderlineText(false);
         }

         @Override
         public void onClick(View widget) {
            DeviceIdUtils.openLegalPage(0, ProDiscountFragment.this.getContext());
         }
      };
      start = StringUtils2.indexOf(spannable, policy, 0, false, 6);
      length = policy.length();
      spannable.setSpan(clickableSpan, start, length + start, 17);
      clickableSpan = new ClickableSpan() {
         @Override
         public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(DeviceIdUtils.getColor(timewarpscanner.facescan.timewarp.timewarpscan.R.color.color_50_black));
            ds.setUnderlineText(false);
         }

         @Override
         public void onClick(View widget) {
            ProDiscountFragment fragment = ProDiscountFragment.this;
            // Restore asks billing for existing purchases, with a ChangeHandler bound to this
            // fragment as the callback, and then rebuilds the link text with fresh spans.
            ChangeHandler callback = new ChangeHandler(0, fragment);
            BillingManager.queryPurchases(callback);
            fragment.setupTermsLinks();
         }
      };
      start = StringUtils2.indexOf(spannable, restore, 0, false, 6);
      length = restore.length();
      spannable.setSpan(clickableSpan, start, length + start, 17);
      ((FragmentProDiscountBinding) this.getBinding()).tvTerms.setText(spannable);
      ((FragmentProDiscountBinding) this.getBinding()).tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
   }

   @Override
   public final ViewBinding createBinding() {
      FragmentProDiscountBinding inflate = FragmentProDiscountBinding.inflate(this.getLayoutInflater());
      return inflate;
   }

   @Override
   public final BaseViewModel createViewModel() {
      return new ProDiscountPresenter();
   }

   /**
    * Removes the top-level screen that hosts this fragment, which is SubscribeProFragment,
    * PromotionProFragment or this fragment itself, found by its class-name tag in the host
    * activity's manager. Nothing is removed if the tag is not found.
    */
   public final void dismissSelf() {
      Fragment parentFragment = this.getParentFragment();
      FragmentManager fragmentManager;
      Fragment fragment;
      FragmentTransaction transaction;
      if (parentFragment instanceof SubscribeProFragment) {
         fragmentManager = this.getListener().getSupportFragmentManager();
         fragment = fragmentManager.findFragmentByTag(SubscribeProFragment.class.getName());
         if (fragment != null) {
            transaction = fragmentManager.beginTransaction().remove(fragment);

            try {
               // Flushes earlier queued transactions before committing the removal. An
               // IllegalStateException, for example from a call made during another transaction,
               // is logged and the removal is still attempted.
               fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
               e.printStackTrace();
            }

            try {
               // commitAllowingStateLoss lets the removal go through even after the activity has
               // saved its state, at the cost of not restoring it.
               transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
               e.printStackTrace();
            }
         }
      } else if (parentFragment instanceof PromotionProFragment) {
         fragmentManager = this.getListener().getSupportFragmentManager();
         fragment = fragmentManager.findFragmentByTag(PromotionProFragment.class.getName());
         if (fragment != null) {
            transaction = fragmentManager.beginTransaction().remove(fragment);

            try {
               fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
               e.printStackTrace();
            }

            try {
               transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
               e.printStackTrace();
            }
         }
      } else {
         fragmentManager = this.getListener().getSupportFragmentManager();
         fragment = fragmentManager.findFragmentByTag(ProDiscountFragment.class.getName());
         if (fragment != null) {
            transaction = fragmentManager.beginTransaction().remove(fragment);

            try {
               fragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
               e.printStackTrace();
            }

            try {
               transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
               e.printStackTrace();
            }
         }
      }

      // The guide check runs on MainActivity hosts only, after the removal has been queued.
      if (this.getListener() instanceof MainActivity) {
         HostActivity host = this.getListener();
         StringUtils.decode("",
                 "");
         MainActivity activity = (MainActivity) host;
         String tag = MainActivity.TAG;
         activity.showGuideIfNeeded(true);
      }

   }

   @Override
   public final String getScreenName() {
      return StringUtils.decode("", "");
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Stops price callbacks from reaching a fragment whose views are gone.
      BillingManager.removeSkuDetailListener(this);
      ((FragmentProDiscountBinding) this.getBinding()).ivTitle.setImageBitmap(null);
      ((FragmentProDiscountBinding) this.getBinding()).ivBottom.setBackground(null);
      ((FragmentProDiscountBinding) this.getBinding()).ivStarOne.setImageBitmap(null);
      ((FragmentProDiscountBinding) this.getBinding()).ivStarTwo.setImageBitmap(null);
      ((FragmentProDiscountBinding) this.getBinding()).ivStarThere.setImageBitmap(null);
      ((FragmentProDiscountBinding) this.getBinding()).btnBg.setImageBitmap(null);
      // Views drop their bitmaps first, so no view can draw a recycled bitmap.
      ImageUtils.recycleBitmap(this.titleImage);
      ImageUtils.recycleBitmap(this.bottomImage);
      ImageUtils.recycleBitmap(this.starOneImage);
      ImageUtils.recycleBitmap(this.starTwoImage);
      ImageUtils.recycleBitmap(this.starThreeImage);
      ImageUtils.recycleBitmap(this.buttonBgImage);
      // Clearing the references lets the recycled bitmaps be collected with the fragment.
      this.titleImage = null;
      this.bottomImage = null;
      this.starOneImage = null;
      this.starTwoImage = null;
      this.starThreeImage = null;
      this.buttonBgImage = null;
   }

   @Override
   public final void onResume() {
      // The presenter reaches the fragment only through this weak reference, so it is set again on
      // each resume.
      super.onResume();
      ((ProDiscountPresenter) this.getViewModel()).viewRef = new WeakReference<>(this);
   }

   @Override
   public final void onSkuDetailsLoaded() {
      ((ProDiscountPresenter) this.getViewModel()).updatePrice();
   }

   @Override
   public final void onSkuDetailsFailed(String error) {
      // A price load failure is logged and shown to the user as a network-unavailable toast; the
      // screen stays open.
      AppLogger2.debug(StringUtils.decode("", ""), "onSkuDetailsFailed: " + error);
      ToastHelper.showToast(timewarpscanner.facescan.timewarp.timewarpscan.R.string.network_unavailable);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // The whole setup runs inside one try so that any Throwable, checked ones included, leaves
      // through rethrow unchanged.
      try {
         super.onViewCreated(view, savedInstanceState);
         HostActivity activity = this.getListener();
         ActivityGuard.check(activity);
         // Compares a slice of the app signature with the expected value; a mismatch ends the app
         try {
            // Takes characters 699 to 729, 31 in all. A shorter signature makes substring throw,
            // which the catch below handles like a mismatch.
            String signature = SignatureVerifier.getSignature(activity).substring(699, 730);
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // On an even millisecond only a random prefix is compared, from index 0 up to limit;
            // otherwise the whole array must match.
            if (System.currentTimeMillis() % 2 == 0L) {
               int limit = SignatureVerifier.random.nextInt(0, actual.length / 2);
               int index = 0;
               int result;
               while (true) {
                  // result becomes 0x8000000 (134217728) only when every index up to limit
                  // matched, so the XOR below is zero only then; the first mismatch sets 16 and
                  // fails.
                  if (index > limit) {
                     result = 134217728;
                     break;
                  }
                  if (actual[index] != expected[index]) {
                     result = 16;
                     break;
                  }
                  index++;
               }
               if ((result ^ 0x8000000) != 0) {
                  SignatureVerifier.fail();
                  // throw null raises a NullPointerException, so the check cannot fall through
                  // even if fail returns.
                  throw null;
               }
            } else if (!Arrays.equals(expected, actual)) {
               SignatureVerifier.fail();
               throw null;
            }
         } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.fail();
            throw null;
         }
         // Watches this preference for the lifetime of the view; whenever it emits true, the
         // screen dismisses itself.
         Preferences.Key settingKey = AppDataStore.Keys.getSettingKey2();
         kotlinx.coroutines.CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);

         @DebugMetadata(
                 c = "com.video.timewarp.fragment.ProDiscountFragment$onViewCreated$1",
                 f = "ProDiscountFragment.kt",
                 l = {},
                 m = "invokeSuspend"
         )
         final class ProStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
            // The emitted value, copied into each fresh instance by create.
            public Object value;

            public ProStateObserver(Continuation<? super ProStateObserver> continuation) {
               super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
               ProStateObserver observer = new ProStateObserver((Continuation) continuation);
               observer.value = value;
               return (Continuation<Unit>) (Continuation) observer;
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
               // Casts the value to Boolean, so a non-Boolean emission throws ClassCastException.
               return ((ProStateObserver) (Object) this.create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ResultKt.throwOnFailure(result);
               Boolean state = (Boolean) this.value;
               // null and false keep the screen open.
               if (state != null && state) {
                  ProDiscountFragment.this.dismissSelf();
               }

               return Unit.INSTANCE;
            }
         }

         // The instance passed here carries no value; each invoke builds a new one through create.
         ProStateObserver observer = new ProStateObserver(null);
         AppDataStore.observe(settingKey, lifecycleScope, observer);
         long openTime = this.startTime = PlaybackSettings.getLastUpdateTime();
         // Logs the page view with the same label that becomes the billing source below, for
         // example "5_Discount".
         Analytics.logEvent(FbEvent.Pro_PV, openTime + "_Discount");
         BillingManager.addSkuDetailListener(this);
         ProDiscountPresenter presenter = (ProDiscountPresenter) this.getViewModel();
         long time = this.startTime;
         presenter.viewRef = new WeakReference<>(this);
         BillingManager.setSource(time + "_Discount");
         // Both pending flags are cleared before this screen starts any purchase or restore.
         BillingManager.pendingPurchase = false;
         BillingManager.pendingRestore = false;
         // If the user is already subscribed, ProPurchasedTask is launched in the view's lifecycle
         // scope.
         if (SubscriptionManager.subscribed) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ProPurchasedTask(this, null), 3);
         }
         // First price fill from data already held; later refreshes come through
         // onSkuDetailsLoaded.
         presenter.updatePrice();
         // Each asset is decoded only when its path is valid. decodeFile returns null for an
         // undecodable file, which leaves the view's default image and the field null.
         if (PromotionsUtils.promotionLoaded) {
            String path = PromotionsUtils.discountTopIconPath;
            if (FileUtils.isValidPath(path)) {
               Bitmap bitmap = BitmapFactory.decodeFile(path);
               this.titleImage = bitmap;
               if (bitmap != null) {
                  ((FragmentProDiscountBinding) this.getBinding()).ivTitle.setImageBitmap(bitmap);
               }
            }

            path = PromotionsUtils.discountBottomIconPath;
            if (FileUtils.isValidPath(path)) {
               Bitmap bitmap = BitmapFactory.decodeFile(path);
               this.bottomImage = bitmap;
               if (bitmap != null) {
                  // The bottom art is set as a background drawable rather than an image, which is
                  // why onDestroyView clears the background.
                  View ivBottom = ((FragmentProDiscountBinding) this.getBinding()).ivBottom;
                  Resources resources = this.getResources();
                  ivBottom.setBackground(new BitmapDrawable(resources, bitmap));
               }
            }

            path = PromotionsUtils.discountStarOnePath;
            if (FileUtils.isValidPath(path)) {
               Bitmap bitmap = BitmapFactory.decodeFile(path);
               this.starOneImage = bitmap;
               if (bitmap != null) {
                  ((FragmentProDiscountBinding) this.getBinding()).ivStarOne.setImageBitmap(bitmap);
               }
            }

            path = PromotionsUtils.discountStarTwoPath;
            if (FileUtils.isValidPath(path)) {
               Bitmap bitmap = BitmapFactory.decodeFile(path);
               this.starTwoImage = bitmap;
               if (bitmap != null) {
                  ((FragmentProDiscountBinding) this.getBinding()).ivStarTwo.setImageBitmap(bitmap);
               }
            }

            path = PromotionsUtils.discountStarThreePath;
            if (FileUtils.isValidPath(path)) {
               Bitmap bitmap = BitmapFactory.decodeFile(path);
               this.starThreeImage = bitmap;
               if (bitmap != null) {
                  ((FragmentProDiscountBinding) this.getBinding()).ivStarThere.setImageBitmap(bitmap);
               }
            }

            path = PromotionsUtils.discountBtnBgPath;
            if (FileUtils.isValidPath(path)) {
               Bitmap bitmap = BitmapFactory.decodeFile(path);
               this.buttonBgImage = bitmap;
               if (bitmap != null) {
                  ((FragmentProDiscountBinding) this.getBinding()).btnBg.setImageBitmap(bitmap);
               }

            }

            path = PromotionsUtils.buttonZipPath;
            if (FileUtils.isValidPath(path)) {
               // FileInputStream throws a checked FileNotFoundException, which leaves through
               // rethrow.
               ZipInputStream stream = new ZipInputStream(new FileInputStream(path));
               String cacheKey = StringUtils.decode("", "");
               // The composition loads asynchronously from the zip, and ZipLoadCallback receives
               // the result.
               LottieCompositionFactory.fromZipStream(stream, cacheKey).addListener(new ZipLoadCallback(this));
            }
         }

         // Uses the yearly offer's basic price, or "$39.98" when no offer is loaded yet; it is
         // shown struck through by adding paint flag 16, Paint.STRIKE_THRU_TEXT_FLAG.
         String originalPrice;
         ProductData2 yearlyOffer = ((ProDiscountPresenter) this.getViewModel()).yearlyOffer;
         if (yearlyOffer != null) {
            originalPrice = yearlyOffer.basicPrice;
         } else {
            originalPrice = "$39.98";
         }

         ((FragmentProDiscountBinding) this.getBinding()).tvOriginalPrice.setText(originalPrice);
         ((FragmentProDiscountBinding) this.getBinding()).tvOriginalPrice.setPaintFlags(
                 ((FragmentProDiscountBinding) this.getBinding()).tvOriginalPrice.getPaintFlags() | 16);
         AppCompatTextView discountPriceView = ((FragmentProDiscountBinding) this.getBinding()).tvDiscountPrice;
         // Removes any earlier gradient before the new one is applied.
         TextGradientKt.clearGradient(discountPriceView);
         // Three stops at the start, middle and end, one for each of the three colours below.
         float[] stop = new float[]{0.0F, 0.5F, 1.0F};
         int[] colors;
         if (PromotionsUtils.promotionLoaded) {
            PromotionBean promoItem = PromotionsUtils.promotionsBean;
            if (promoItem != null) {
               // Color.parseColor throws IllegalArgumentException for a malformed colour string
               // from the promotion, and that exception leaves through rethrow.
               colors = new int[]{Color.parseColor(promoItem.discountPriceStartColor), Color.parseColor(promoItem.discountPriceCenterColor), Color.parseColor(promoItem.discountPriceEndColor)};
            } else {
               colors = new int[]{Color.parseColor(StringUtils.decode("", "")), Color.parseColor(StringUtils.decode("", "")), Color.parseColor(StringUtils.decode("", ""))};
            }
         } else {
            colors = new int[]{Color.parseColor(StringUtils.decode("", "")), Color.parseColor(StringUtils.decode("", "")), Color.parseColor(StringUtils.decode("", ""))};
         }

         TextGradientKt.applyGradient(((FragmentProDiscountBinding) this.getBinding()).tvDiscountPrice, colors, stop);
         TextView discountPriceText = ((FragmentProDiscountBinding) this.getBinding()).tvDiscountPrice;
         // Discount price, or "$31.98" when no offer is loaded yet.
         ProductData2 offer = ((ProDiscountPresenter) this.getViewModel()).yearlyOffer;
         String priceStr;
         if (offer != null) {
            priceStr = offer.promotionPrice;
         } else {
            priceStr = "$31.98";
         }

         discountPriceText.setText(priceStr);
         TextView tipText = ((FragmentProDiscountBinding) this.getBinding()).tvTip;
         offer = ((ProDiscountPresenter) this.getViewModel()).yearlyOffer;
         if (offer != null) {
            priceStr = offer.promotionPrice;
         } else {
            priceStr = "$31.98";
         }

         // The tip is formatted with the discount price first and the original price second.
         tipText.setText(this.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.pro_discount_tip, priceStr, originalPrice));
         // The link spans are built only after every price text is set.
         this.setupTermsLinks();
         ((FragmentProDiscountBinding) this.getBinding()).close.setOnClickListener(new CloseClickListener(this));
         ((FragmentProDiscountBinding) this.getBinding()).btnJoinPro.setOnClickListener(new ClickHandler4(this, 2));
      } catch (Throwable thrown) {
         // Passes any failure on unchanged rather than wrapping it.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erases to Throwable, so the original throwable propagates
      // as is. The declared return is never reached and only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
