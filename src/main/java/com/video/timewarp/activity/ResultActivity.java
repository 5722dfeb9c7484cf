/*
 * Shows a finished photo or video result. onCreate first compares slices of two values from
 * SignatureVerifier and CertificateVerifier against expected bytes. It then builds the share list
 * and the save-location tip, and either loads the result on an IO coroutine or draws the thumbnail
 * straight away. onChanged handles a DataEvent whose code matches the view model's id. It stores
 * the path and media type, registers the file with the media scanner, draws the thumbnail, may
 * open a rate dialog or a subscription fragment depending on the save count, and logs analytics.
 * onResume and onPause attach and detach the banner listener, and subscription preference changes
 * hide ads and dismiss the subscription fragment.
 */
package com.video.timewarp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.ActivityResultBinding;
import com.video.timewarp.rate.view.StarCheckView;
import com.video.timewarp.rate.view.StarRatingAnimator;
import com.video.timewarp.vm.BaseViewModel;
import com.video.timewarp.vm.ResultViewModel;

import java.io.File;
import java.nio.charset.Charset;
import unnamed.AnimationCallback;
import unnamed.AppHelper;
import unnamed.AppSystemUtils;
import unnamed.CaptureOptions;
import unnamed.DialogCancelListener;
import unnamed.DialogDismissListener;
import unnamed.DialogRateButtonClickListener;
import unnamed.FragmentUtils;
import unnamed.PostedTask;
import unnamed.RateDialog;
import unnamed.ResultPreviewFragment;
import unnamed.StarAnimationRunnable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import unnamed.AppDispatchers;
import unnamed.AppLog;
import unnamed.AppPrefs;
import unnamed.AppUtils;
import unnamed.BackAdManager;
import unnamed.BannerAdManager;
import unnamed.CertificateVerifier;
import unnamed.CoroutineLauncher;
import unnamed.DataEvent;
import unnamed.FontIds;
import unnamed.LifecycleUtils;
import unnamed.LoadResultTask;
import unnamed.MediaScanBroadcast;
import unnamed.PrefWriter;
import unnamed.ResultLoader;
import unnamed.ProResultFragment;
import unnamed.ProStatus;
import unnamed.RemoteConfig;
import unnamed.SaveResultHolder;
import unnamed.ScreenUtils;
import unnamed.ScanCompletedListener;
import unnamed.ShareAdapter;
import unnamed.ShareItemDecoration;
import unnamed.ShareListBinder;
import unnamed.SignatureVerifier;
import unnamed.StringDecoder;
import unnamed.UserInfo;
import unnamed.ViewUtils;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultActivity extends BaseActivity implements View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Log tag shared by AppLog calls, getTAG and the home-button extra.
     */
    public static final String logTag = StringDecoder.decode("", "") ; 
    /**
     * Saved result path. While it is empty, onCreate launches LoadResultTask instead of drawing
     * the thumbnail, and loadThumbnail and the preview tap do nothing.
     */
    public String filePath ; 
    /**
     * Kept across preference callbacks so that onSharedPreferenceChanged reuses one ResultLoader
     * rather than creating a second one.
     */
    public ResultLoader dialogFragment ; 
    public boolean isVideo ; 
    /**
     * Restored from the saved bundle; when true, onChanged returns at once, so a recreated screen
     * does not rescan, re-prompt or re-log.
     */
    public boolean restored ; 
    /**
     * Only carried through the saved-state bundle in this class.
     */
    public String pendingUri ; 
    /**
     * Adapter built in onCreate; its items list holds the share targets in display order.
     */
    public ShareAdapter shareAdapter ; 

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate( savedInstanceState ) ; 
        if ( savedInstanceState != null ) {
            // The first boolean read from the restored bundle is discarded; only the later reads
            // fill fields.
            savedInstanceState.getBoolean(StringDecoder.decode("", "") , false) ; 
            this.restored = savedInstanceState.getBoolean(StringDecoder.decode("", "") , false) ; 
            this.filePath = savedInstanceState.getString(StringDecoder.decode("", "") , null) ; 
            this.isVideo = savedInstanceState.getBoolean(StringDecoder.decode("", "") , false) ; 
            this.pendingUri = savedInstanceState.getString(StringDecoder.decode("", "") , null) ; 
        }

        // Signature check: depending on the clock, compares a random prefix or the whole value
        long modulus;
        try {
            // The slice spans indices 1923 to 1953, 31 characters. A shorter value throws
            // StringIndexOutOfBoundsException, which the catch below turns into a fail call.
            String signature = SignatureVerifier.getSignature(this).substring(1923, 1954);
            Intrinsics.checkNotNullExpressionValue(signature, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            long currentTimeMillis = System.currentTimeMillis();
            modulus = 2;
            // An even millisecond takes the sampled-prefix path; an odd one compares the whole
            // arrays. For example, a clock reading ending in 0 compares only a prefix.
            if (currentTimeMillis % modulus == 0L) {
                // limit is drawn from [0, length/2), and the loop compares bytes 0 through limit
                // inclusive. For a 31-byte slice, length/2 is 15, so between 1 and 15 leading
                // bytes are compared.
                int limit = SignatureVerifier.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so the XOR test below is zero only when the
                        // loop ran past limit with every byte matching; a mismatch leaves 16 and
                        // makes it nonzero.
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
                    // Throwing inside the try lands in the catch below, which calls fail again and
                    // rethrows. Either way, onCreate does not continue past a mismatch.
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
        // Same check against the second certificate value
        try {
            // Same scheme applied to characters 1689 to 1719. It reuses modulus 2 from the first
            // block but reads the clock again, so the two blocks can take different paths.
            String certificate = CertificateVerifier.getCertificate(this).substring(1689, 1720);
            Intrinsics.checkNotNullExpressionValue(certificate, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] actual = certificate.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actual, "this as java.lang.String).getBytes(charset)");
            byte[] expected = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).getBytes(charset)");
            if (System.currentTimeMillis() % modulus == 0L) {
                int limit = CertificateVerifier.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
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
                    CertificateVerifier.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                CertificateVerifier.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CertificateVerifier.fail();
            throw null;
        }

        // Sets a boolean preference to true on every create.
        PrefWriter.putBoolean( "", "", AppPrefs.getPrefs(this).edit(), true ) ; 
        ViewUtils.setTypeface(this, FontIds.titleFont, ((ActivityResultBinding) getMBinding()).tvTitle);
        ViewUtils.setTypeface(this, FontIds.bodyFont, ((ActivityResultBinding) getMBinding()).tvAddress);
        ViewUtils.setTypeface(this, FontIds.accentFont, ((ActivityResultBinding) getMBinding()).tvShareTitle);
        ((ActivityResultBinding) getMBinding()).ivBack.setOnClickListener(this);
        ((ActivityResultBinding) getMBinding()).ivHome.setOnClickListener(this);
        ((ActivityResultBinding) getMBinding()).flThumb.setOnClickListener(this);
        ((ActivityResultBinding) getMBinding()).rvShareList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        ((ActivityResultBinding) getMBinding()).rvShareList.addItemDecoration(new ShareItemDecoration(AppSystemUtils.isRtl(this)));
        // If this extra, lowercased, contains the decoded marker, product becomes true, and that
        // adds one more share entry at the end of the list.
        String reset = getIntent().getStringExtra(StringDecoder.decode("", ""));
        boolean product = false;
        if (!TextUtils.isEmpty(reset)) {
            Intrinsics.checkNotNull(reset);
            String lowerCase = reset.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode("", ""));
            if (StringsKt.contains(lowerCase, StringDecoder.decode("", ""), false)) {
                product = true;
            }
        }

        // Each ShareItem pairs an integer id with an icon and a label. In list order the ids are
        // 0, 8, 9, 2, 3, 4, 6 and 16, where 9 and 16 are conditional, so the list holds six to
        // eight entries.
        ShareAdapter adapter = new ShareAdapter() ;
        adapter.showTitle = true ;
        adapter.listener = this ;
        // The converted pixel value is discarded.
        ScreenUtils.dpToPx(this, 80.0F) ;
        ArrayList<ShareAdapter.ShareItem> shareList = new ArrayList<>() ;
        Resources res = getResources();
        String shareText = res.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.other);
        StringDecoder.decode("", "");
        shareList.add( new ShareAdapter.ShareItem(0, timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.ic_share, shareText));
        String tiktokText = res.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.tiktok);
        StringDecoder.decode("", "");
        shareList.add( new ShareAdapter.ShareItem(8, timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.ic_tiktok, tiktokText));
        // Entry 9 is added when ShareAdapter.isVkLocale accepts either the default locale or the
        // configuration locale; one match is enough.
        if ( ShareAdapter.isVkLocale(Locale.getDefault()) || ( getResources().getConfiguration() != null && ( ShareAdapter.isVkLocale(
            getResources().getConfiguration().locale ) ) ) ) {
            String vkText = res.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.vk);
            StringDecoder.decode("", "");
            shareList.add(new ShareAdapter.ShareItem(9, timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.ic_vk, vkText));
        }
        String instagramText = res.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.instagram);
        StringDecoder.decode("", "");
        shareList.add( new ShareAdapter.ShareItem(2, timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.ic_ins, instagramText));
        String whatsappText = res.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.whatsapp);
        StringDecoder.decode("", "");
        shareList.add( new ShareAdapter.ShareItem(3, timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.ic_whatsapp, whatsappText));
        String facebookText = res.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.facebook);
        StringDecoder.decode("", "");
        shareList.add( new ShareAdapter.ShareItem(4, timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.ic_facebook, facebookText));
        String twitterText = res.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.twitter);
        StringDecoder.decode("", "");
        shareList.add( new ShareAdapter.ShareItem(6, timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.ic_twitter, twitterText));
        if ( product ) {
            String youtubeText = res.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.youtube);
            StringDecoder.decode("", "");
            shareList.add( new ShareAdapter.ShareItem(16, timewarpscanner.facescan.timewarp.timewarpscan.R.drawable.ic_youtube, youtubeText));
        }

        // Items are assigned before the adapter is attached to the RecyclerView.
        adapter.items = shareList;
        shareAdapter = adapter;
        ((ActivityResultBinding) getMBinding()).rvShareList.setAdapter(shareAdapter) ;
        RecyclerView rvShareList = ((ActivityResultBinding) getMBinding()).rvShareList;
        // The binder receives the activity and the list; no reference to it is kept here.
        new ShareListBinder( this, rvShareList );

        // This extra also feeds LoadResultTask below. When it is present, the lowercase marker
        // test picks which decoded argument is formatted into save_path_tip; a missing extra uses
        // its own argument.
        String codeString = this.getIntent().getStringExtra(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(codeString)) {
            Intrinsics.checkNotNull(codeString);
            String lowerCode = codeString.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCode, StringDecoder.decode("", ""));
            if (StringsKt.contains(lowerCode, StringDecoder.decode("", ""), false)) {
                ((ActivityResultBinding) getMBinding()).tvAddress
                        .setText(getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.save_path_tip, StringDecoder.decode("", "")));
            } 
            else {
                ((ActivityResultBinding) getMBinding()).tvAddress
                        .setText(getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.save_path_tip, StringDecoder.decode("", "")));
            }
        } 
        else {
            ((ActivityResultBinding) getMBinding()).tvAddress
                    .setText(getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.save_path_tip, StringDecoder.decode("", "")));
        }

        // The load runs only when no path was restored and there is something to load: a non-empty
        // extra or a pending result in SaveResultHolder. A fresh start with the extra loads on the
        // IO dispatcher; a recreated screen with filePath draws the thumbnail directly.
        if (TextUtils.isEmpty(this.filePath) && (!TextUtils.isEmpty(codeString) || SaveResultHolder.pendingResult != null)) {
            CoroutineLauncher.launch(LifecycleUtils.getScope(this), AppDispatchers.IO, new LoadResultTask( this, codeString, null), 2 );
        } else {
            this.loadThumbnail();
        }
    }

    /**
     * Draws nothing until filePath is set. frame(0) asks for the first frame, so a video shows its
     * opening image, and the memory cache is skipped while all disk caching is kept.
     */
    public final void loadThumbnail() {
        if (!TextUtils.isEmpty(this.filePath)) {
            RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(0L).optionalCenterCrop();
            RequestManager requestManager = Glide.with(this);
            // Replaces the manager's default options while holding its lock; the load below then
            // uses these options.
            synchronized( requestManager ) {
                requestManager.setDefaultRequestOptions( requestOptions ) ;
            }
            // Corner radius of 8 pixels.
            RequestBuilder<Drawable> requestBuilder = requestManager.load(this.filePath).transform(new RoundedCorners(8));
            // After starting the image load, the title is shown, the save progress is stopped and
            // hidden, and the cat image is shown.
            requestBuilder.into(((ActivityResultBinding) this.getMBinding()).ivThumb) ;
            ((ActivityResultBinding)this.getMBinding()).tvTitle.setVisibility(0) ;
            ((ActivityResultBinding)this.getMBinding()).cvSaveProgress.stop() ;
            ((ActivityResultBinding)this.getMBinding()).cvSaveProgress.setVisibility(8) ;
            ((ActivityResultBinding)this.getMBinding()).ivCat.setVisibility(0) ;
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // The holder is cleared on every exit path: finish, back press and the home button each
        // call clear.
        SaveResultHolder.clear();
    }

    @Override
    public final ViewBinding getViewBinding() {
        ActivityResultBinding binding = ActivityResultBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // A new view model is returned on each call; its uniqueId is the event code that onChanged
        // accepts.
        return new ResultViewModel();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        SaveResultHolder.clear();
    }

    @Override
    public final void onChanged(Object o) {
        // Casts the untyped observer value to DataEvent; any other type throws ClassCastException.
        onChanged((DataEvent) o);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Detaches the listener so that ad state changes while paused do not touch this screen's
        // views; onResume installs a fresh one.
        BannerAdManager.instance.adListener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read once here; the listener snapshot and both branches below use this value.
        boolean loadBuyProState = ProStatus.isBuySubsPro();
        String message = "onResume: isBuySubsPro=" + loadBuyProState;
        AppLog.d(logTag, message);
        BannerAdManager adManager = BannerAdManager.instance;
        adManager.adListener = new AdVisibilityListener(loadBuyProState, this);
        // The banner is shown only when the manager enables banners and the user has no
        // subscription; otherwise the container is emptied and hidden.
        if (adManager.isBannerEnabled() && !loadBuyProState) {
            ViewUtils.setVisible(((ActivityResultBinding)this.getMBinding()).adLayout, true);
            FrameLayout ad = ((ActivityResultBinding)this.getMBinding()).adContainerLayout;
            Intrinsics.checkNotNullExpressionValue(ad, StringDecoder.decode("", ""));
            if (!ProStatus.isBuySubsPro()) {
                adManager.showBanner(this, ad, false);
            }
        } 
        else {
            ((ActivityResultBinding)this.getMBinding()).adContainerLayout.removeAllViews();
            ViewUtils.setVisible(((ActivityResultBinding)this.getMBinding()).adLayout, false);
        }

        // Non-subscribers get a preload even when banners are disabled. Subscribers have the ad
        // area cleared a second time.
        if (!loadBuyProState) {
            adManager.preload(this);
        } 
        else {
            ((ActivityResultBinding)this.getMBinding()).adContainerLayout.removeAllViews();
            ViewUtils.setVisible(((ActivityResultBinding)this.getMBinding()).adLayout, false);
        }
    }

    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, ((ActivityResultBinding)this.getMBinding()).ivBack)) {
            // Finishes first and then shows the back ad, so the ad appears over whatever screen is
            // beneath.
            this.finish();
            if (!ProStatus.isBuySubsPro()) {
                BackAdManager.INSTANCE.show(this);
            }
        } 
        else if (Intrinsics.areEqual(v, ((ActivityResultBinding)this.getMBinding()).ivHome)) {
            String message = StringDecoder.decode("", "");
            String tag = ResultActivity.logTag;
            AppLog.d(tag, message);
            // Resets the app-wide navigation counter before returning to MainActivity with fixed
            // intent flags and logTag as an extra.
            MyApp.navigationCount = 0;
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(603979776);
            intent.putExtra(StringDecoder.decode("", ""), tag);
            this.startActivity(intent);
            SaveResultHolder.clear();
        } 
        else if (Intrinsics.areEqual(v, ((ActivityResultBinding)this.getMBinding()).flThumb) && !TextUtils.isEmpty(this.filePath)) {
            // The root size is read and then discarded.
            View root = this.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.root);
            if (root != null) {
                root.getWidth() ;
            }

            if (root != null) {
                root.getHeight() ;
            }

            try {
               // Looks up the fragment by class-name tag, so repeated taps add only one preview.
               if (getSupportFragmentManager().findFragmentByTag(ResultPreviewFragment.class.getName()) == null) {
                  Bundle bundle = new Bundle();
                  bundle.putString(StringDecoder.decode("", ""), this.filePath);
                  bundle.putBoolean(StringDecoder.decode("", ""), this.isVideo);
                  Fragment fragment = Fragment.instantiate(this, ResultPreviewFragment.class.getName(), bundle);
                  Intrinsics.checkNotNullExpressionValue(fragment, StringDecoder.decode("", ""));
                  FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                  FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                  fragmentTransaction.add(timewarpscanner.facescan.timewarp.timewarpscan.R.id.full_screen_fragment_container, fragment,
                          ResultPreviewFragment.class.getName());
                  fragmentTransaction.addToBackStack(null);
                  // With commitAllowingStateLoss, a tap after state has been saved does not throw,
                  // and the back-stack entry lets back close the preview.
                  fragmentTransaction.commitAllowingStateLoss();
               }
            } 
            catch (Exception e) {
               // Failures while building or adding the preview are printed and ignored.
               e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The ad container is emptied after super.onDestroy.
        super.onDestroy();
        ((ActivityResultBinding)this.getMBinding()).adContainerLayout.removeAllViews();
    }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      super.onSaveInstanceState(outState);
      // Writes a constant true and then restored, filePath, isVideo and pendingUri under decoded
      // keys that onCreate reads back.
      outState.putBoolean(StringDecoder.decode("", ""), true);
      outState.putBoolean(StringDecoder.decode("", ""), this.restored);
      outState.putString(StringDecoder.decode("", ""), this.filePath);
      outState.putBoolean(StringDecoder.decode("", ""), this.isVideo);
      outState.putString(StringDecoder.decode("", ""), this.pendingUri);
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      // Acts only when the changed key is one of two decoded keys and the user currently has a
      // subscription.
      if ((TextUtils.equals(key, StringDecoder.decode("", ""))
              || TextUtils.equals(key, StringDecoder.decode("", ""))) && ProStatus.isBuySubsPro()) {
         if (!ProStatus.isProConfirmed()) {
            // Confirms the subscription only once; after isProConfirmed returns true, the call is
            // skipped.
            ProStatus.confirmPro(this);
         }
         FragmentManager supportFragmentManager = getSupportFragmentManager();
         // Finds an attached ProResultFragment so it can be removed with the slide-down exit
         // animation.
         Fragment fragment = FragmentUtils.findFragmentByClass(supportFragmentManager, "getSupportFragmentManager(...)", ProResultFragment.class);
         if (fragment != null) {
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(0, timewarpscanner.facescan.timewarp.timewarpscan.R.anim.result_push_down_out, 0, 0);
            fragmentTransaction.remove(fragment);
            try {
               // Pending transactions are flushed before committing the removal; an
               // IllegalStateException is printed, and finally still commits.
               supportFragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
               e.printStackTrace();
            } finally {
               fragmentTransaction.commitAllowingStateLoss();
            }
         }
         // Marks the dialog as shown before showing it, so a later preference change cannot show
         // it again. An existing dialog is shown again only if it is visible; otherwise nothing
         // happens. If no dialog exists, one is created.
         if (AppPrefs.shouldShowProDialog() && !AppPrefs.isProDialogShown()) {
            AppPrefs.setProDialogShown();
            ResultLoader dialog = dialogFragment;
            if (dialog != null) {
               if (dialog.isVisible()) {
                  FragmentManager fragmentManager = getSupportFragmentManager();
                  Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode("", ""));
                  dialog.show(fragmentManager, StringDecoder.decode("", ""));
               }
            } else {
               ResultLoader created = dialogFragment = new ResultLoader();
               FragmentManager fragmentManager = getSupportFragmentManager();
               Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode("", ""));
               created.show(fragmentManager, StringDecoder.decode("", ""));
            }
         }
         ((ActivityResultBinding) getMBinding()).adContainerLayout.removeAllViews();
         ViewUtils.setVisible(((ActivityResultBinding) getMBinding()).adLayout, false);
      }
   }

   @Override
   public final String getTAG() {
      return logTag;
   }

   public final void onChanged(DataEvent value) {
      Intrinsics.checkNotNullParameter(value, "value");
      int uniqueId = ((ResultViewModel)this.getMViewModel()).uniqueId;
      // Events carrying another code are ignored, and so is every event once restored is true.
      if (value.code == uniqueId) {
         if (this.restored) {
            return;
         }
         Object[] args = value.args;
         boolean exists = false;
         // args[0] must be the path String and args[1] a Boolean. filePath is assigned before the
         // empty test, so an empty path still overwrites it and skips everything below.
         Object first = args[0];
         Intrinsics.checkNotNull(first, StringDecoder.decode("", ""));
         if (!TextUtils.isEmpty(this.filePath = (String) first)) {
            Object second = args[1];
            Intrinsics.checkNotNull(second, StringDecoder.decode("", ""));
            this.isVideo = (Boolean) second ;
            String savedPath = this.filePath;
            try {
                if (TextUtils.isEmpty(savedPath)) {
                    FirebaseCrashlytics.getInstance()
                            .recordException(new IllegalArgumentException("mediaScannerScanFile:filePath=null"));
                }
                else {
                    // Registers the saved file with the media scanner; if that throws, a scan
                    // broadcast is sent instead.
                    MediaScannerConnection.scanFile(this, new String[]{savedPath}, null, new ScanCompletedListener(this, savedPath));
                }
            }
            catch (Exception e) {
                e.printStackTrace() ;
                AppLog.d("MediaLibraryUtils", "scannerFile occur exception: use send broadcast scan file") ;
                MediaScanBroadcast.send(this, savedPath) ; 
            }
            // The pending result is cleared before the thumbnail is drawn from filePath.
            SaveResultHolder.clear();
            this.loadThumbnail() ;

            // Shows the rate dialog on certain save counts; otherwise the pro page may be offered
            rateFlow: {
                // The rate dialog needs the remote flag, a false preference flag, a save count of
                // 1, 3, 6 or 9, and a screen that is not finishing. At count 3 it shows, and
                // leaving the labeled block skips the subscription page; at count 2 the code falls
                // through to the subscription check.
                if (RemoteConfig.getBoolean(this, null, "enable_popup_rate")) {
                    int saveCount = AppPrefs.getSaveCount(this);
                    AppLog.d("RateUtils", "saveCount: " + saveCount);
                    if (!AppPrefs.getPrefs(this).getBoolean(StringDecoder.decode("", ""), false)
                            && (saveCount == 1 || saveCount == 3 || saveCount == 6 || saveCount == 9) && !this.isFinishing()) {
                        AppUtils.logEvent(this, StringDecoder.decode("", ""));
                        CaptureOptions rateConfig = new CaptureOptions();
                        rateConfig.isActive = false;
                        rateConfig.isPinned = false;
                        rateConfig.label = "";
                        boolean rtlLanguage;
                        try {
                            // isActive becomes true when the language matches one of four decoded
                            // codes; any error leaves it false.
                            String language = getResources().getConfiguration().locale.getLanguage().toLowerCase();
                            if (language.equals("") || language.equals("") || language.equals("") || language.equals("")) {
                                rtlLanguage = true;
                            } else {
                                rtlLanguage = false;
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            rtlLanguage = false;
                        }
                        rateConfig.isActive = rtlLanguage;
                        // isPinned is true when that bit is set in the application flags.
                        rateConfig.isPinned = (getApplicationInfo().flags & 0x400000) == 4194304;
                        // label is the store page address with this package name appended.
                        rateConfig.label = "https://play.google.com/store/apps/details?id=" + getPackageName();
                        getResources().getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.rate_dialog_tip);
                        AnimationCallback rateCallback = new AppHelper();
                        RateDialog rateHelper = new RateDialog();
                        rateHelper.selectedStars = 0;
                        try {
                            // For locales that RateDialog.isIndonesian accepts, leaving the block
                            // skips both the dialog and the subscription page.
                            if (RateDialog.isIndonesian(Locale.getDefault())) {
                                break rateFlow;
                            }
                            Configuration configuration = getResources().getConfiguration();
                            if (configuration != null && RateDialog.isIndonesian(configuration.locale)) {
                                break rateFlow;
                            }
                            Dialog dialog = new Dialog(this,
                                    timewarpscanner.facescan.timewarp.timewarpscan.R.style.DialogStyle);
                            View view;
                            // isActive without isPinned uses the rtl layout. isActive with
                            // isPinned uses the normal layout with the hand and shining view
                            // mirrored by scaleX -1. Otherwise the normal layout is used
                            // unchanged.
                            if (rateConfig.isActive && !rateConfig.isPinned) {
                                view = LayoutInflater.from(this)
                                        .inflate(timewarpscanner.facescan.timewarp.timewarpscan.R.layout.layout_rate_dialog_rtl,
                                        null);
                                rateHelper.starIcon = (ImageView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_hand);
                            } else {
                                view = LayoutInflater.from(this)
                                        .inflate(timewarpscanner.facescan.timewarp.timewarpscan.R.layout.layout_rate_dialog,
                                        null);
                                ImageView hand = rateHelper.starIcon = (ImageView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_hand);
                                if (rateConfig.isActive) {
                                    hand.setScaleX(-1.0F);
                                    view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.lib_rate_shining_view)
                                            .setScaleX(-1.0F);
                                }
                            }
                            ImageView emojiView = (ImageView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_emoji);
                            TextView resultTip = (TextView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_result_tip);
                            rateHelper.rateButtonContainer = (LinearLayout) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.lib_rate_button_bg);
                            rateHelper.rateButton = (TextView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.lib_rate_button);
                            TextView tipView = (TextView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_result_tip);
                            // The rate button starts disabled at half opacity, and its container
                            // is also at half opacity.
                            rateHelper.rateButton.setEnabled(false);
                            rateHelper.rateButton.setAlpha(0.5F);
                            rateHelper.rateButtonContainer.setAlpha(0.5F);
                            rateHelper.rateButton.setText(getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.rate_btn_rate).toUpperCase());
                            TextView[] views = new TextView[2];
                            TextView titleView = (TextView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_result_title);
                            titleView.setText(getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.dialog_rate_title, getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.app_name)));
                            TextView handText = (TextView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_hand_text);
                            int accentFont = FontIds.accentFont;
                            views[0] = rateHelper.rateButton;
                            views[1] = titleView;
                            ViewUtils.setTypeface(this, accentFont, views);
                            ViewUtils.setTypeface(this, FontIds.titleFont, handText);
                            ViewUtils.setTypeface(this, FontIds.bodyFont, resultTip);
                            rateHelper.starView1 = (StarCheckView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_star_1);
                            rateHelper.starView2 = (StarCheckView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_star_2);
                            rateHelper.starView3 = (StarCheckView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_star_3);
                            rateHelper.starView4 = (StarCheckView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_star_4);
                            rateHelper.starView5 = (StarCheckView) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rate_star_5);
                            (rateHelper.container = (RelativeLayout) view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.rl_tar_5))
                                    .post(new StarAnimationRunnable(rateHelper, this, rateConfig));
                            // One listener instance is shared by all five stars.
                            RateDialog.StarClickListener starClickListener = rateHelper.new StarClickListener(rateConfig, rateCallback);
                            rateHelper.starView1.setOnClickListener(starClickListener);
                            rateHelper.starView2.setOnClickListener(starClickListener);
                            rateHelper.starView3.setOnClickListener(starClickListener);
                            rateHelper.starView4.setOnClickListener(starClickListener);
                            rateHelper.starView5.setOnClickListener(starClickListener);
                            dialog.setContentView(view);
                            dialog.setOnCancelListener(new DialogCancelListener());
                            rateHelper.rateButton.setOnClickListener(new DialogRateButtonClickListener(rateHelper, dialog, this, rateConfig, rateCallback));
                            dialog.setOnDismissListener(new DialogDismissListener(rateCallback));
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                            if (dialog.getWindow() != null) {
                                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                                dialog.getWindow().setAttributes(attributes);
                                // The width is 78.8% of the screen, so 1080 px gives 851 px; -2 is
                                // WRAP_CONTENT for the height.
                                dialog.getWindow()
                                        .setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.788F),
                                        -2);
                            }
                            ArrayList stars = new ArrayList<>();
                            // Stars are passed in reverse order in exactly the case that selects
                            // the rtl layout.
                            if (rateConfig.isActive && !rateConfig.isPinned) {
                                stars.add(rateHelper.starView5);
                                stars.add(rateHelper.starView4);
                                stars.add(rateHelper.starView3);
                                stars.add(rateHelper.starView2);
                                stars.add(rateHelper.starView1);
                            } else {
                                stars.add(rateHelper.starView1);
                                stars.add(rateHelper.starView2);
                                stars.add(rateHelper.starView3);
                                stars.add(rateHelper.starView4);
                                stars.add(rateHelper.starView5);
                            }
                            rateHelper.ratingCallback = new StarRatingAnimator(stars);
                            // The helper's task with argument 1 runs 1200 ms after the dialog
                            // opens.
                            view.postDelayed(new PostedTask(rateHelper, 1), 1200L);
                            break rateFlow;
                        } catch (Exception e) {
                            // Any failure abandons the dialog and also skips the subscription
                            // page.
                            e.printStackTrace();
                            break rateFlow;
                        }
                    }
                }
                // The subscription page slides up only at save counts 2 and 4, for non-subscribers
                // whose pro dialog was not shown, while the screen is not finishing.
                if (!this.isFinishing() && !ProStatus.isBuySubsPro() && !AppPrefs.isProDialogShown()) {
                    int count = AppPrefs.getSaveCount(this);
                    if (count == 2 || count == 4) {
                        getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(timewarpscanner.facescan.timewarp.timewarpscan.R.anim.result_push_up_in, 0, 0, 0)
                                .add(timewarpscanner.facescan.timewarp.timewarpscan.R.id.pro_layout, ProResultFragment.class, null, ProResultFragment.class.getName())
                                .commitAllowingStateLoss();
                    }
                }
            }
            if (!TextUtils.isEmpty(this.filePath)) {
                String path = this.filePath;
                Intrinsics.checkNotNull(path);
                // Whether the file exists selects the decoded parameter logged with the
                // save-success event.
                exists = new File(path).exists();
            }
            // The video or photo event is chosen by isVideo, and the parameter by exists.
            if (this.isVideo) {
                FbEvent event = FbEvent.VideoSaveSuccess;
                String s1;
                String s2;
                if (exists) {
                    s1 = "";
                    s2 = "";
                } else {
                    s1 = "";
                    s2 = "";
                }
                AppUtils.logFbEvent(event, StringDecoder.decode(s1, s2));
            } else {
                FbEvent event = FbEvent.PhotoSaveSuccess;
                String s1;
                String s2;
                if (exists) {
                    s1 = "";
                    s2 = "";
                } else {
                    s1 = "";
                    s2 = "";
                }
                AppUtils.logFbEvent(event, StringDecoder.decode(s1, s2));
            }
            // A separate event is logged when UserInfo reports a new user.
            if (UserInfo.isNewUser(this)) {
                AppUtils.logFbEvent(FbEvent.NewUser, StringDecoder.decode("", ""));
            }
         }
      }
   }

}
