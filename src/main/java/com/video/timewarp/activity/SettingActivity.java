/*
 * Drives the settings screen. onCreate first checks a slice of the app signature, then sizes the
 * pro banner, fills in the language, device and version labels, and registers this activity as the
 * click listener for each row; extra test rows are wired only when the build_time integer resource
 * is 1. onClick picks its action by comparing the clicked view against the binding's views, and
 * several branches share a one-second repeat-tap guard held in ClickGuard's static fields.
 * SubscriptionManager.subscribed decides which rows and banner show, and onResume reapplies that
 * so changes made elsewhere appear when the user returns.
 */
package com.video.timewarp.activity;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.ActivitySettingBinding;
import com.video.timewarp.databinding.DialogMagicbgBinding;
import com.video.timewarp.databinding.FragmentSubscribeProSuccessBinding;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.text.Charsets;
import org.json.JSONException;
import org.json.JSONObject;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.ActivityStyler;
import unnamed.ExtraTrialProFragment;
import unnamed.DimensionUtils;
import unnamed.VideoNumDeleteCallback;
import unnamed.DialogFactory;
import unnamed.Strings;
import unnamed.ResultUtil;
import unnamed.VersionLongClickListener;
import unnamed.MusicLocalPresenter;
import unnamed.RedeemSuccessListener;
import unnamed.DeleteNumResultCallback;
import unnamed.BaseDialogFragment;
import unnamed.BaseViewModel;
import unnamed.RestorePurchaseCallback;
import unnamed.Analytics;
import unnamed.PlaybackSettings;
import unnamed.HttpClientHolder;
import unnamed.PromotionProFragment;
import unnamed.RedeemCodeDialog;
import unnamed.SignatureVerifier;
import unnamed.VersionClickListener;
import unnamed.AppHelper;
import unnamed.LanguageUtils;
import unnamed.AppDataStore;
import unnamed.DataStoreFlags;
import unnamed.StringUtils;
import unnamed.ToastHelper;
import unnamed.RateDialogController;
import unnamed.EffectNavigator;
import unnamed.MagicBgDialog;
import unnamed.BaseBindingActivity;
import unnamed.SubscribeProFragment;
import unnamed.DismissClickListener2;
import unnamed.Logger4;
import unnamed.ClickGuard;
import unnamed.PromotionsUtils;
import unnamed.AppSystemUtils;
import unnamed.BillingManager;
import unnamed.SubscriptionManager;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Pair;
import unnamed.AppFilesDir;
import unnamed.ResultLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every getMBinding() result is cast to ActivitySettingBinding, the type getViewBinding inflates,
 * so the two must stay in step if the layout changes.
 */
public final class SettingActivity extends BaseBindingActivity implements View.OnClickListener {

    public long lastClickTime;

    public static final int DEFAULT_FLAG;

    static { 
        DEFAULT_FLAG = 0;
    }

    public int pendingAction;

    /**
     * Chooses the banner image and fits it to the screen width minus 24dp, keeping its aspect
     * ratio. With a promotion running, the image is read from PromotionsUtils.settingBannerPath
     * and shown alone; otherwise the bundled drawable is shown with its title and join text.
     * Example: a 1080px-wide screen at density 3 gives 1080 - 72 = 1008px of target width, so a
     * 720x360 bitmap scales by 1.4 to 1008x504.
     */
    public final void refreshProBanner() {
        if (PromotionsUtils.promotionEnabled) {
            // The file at settingBannerPath must decode to a bitmap, because its width and height
            // are read straight from the result.
            Bitmap bitmap = BitmapFactory.decodeFile(PromotionsUtils.settingBannerPath);
            float screenWidth = (float) getResources().getDisplayMetrics().widthPixels;
            float bannerPadding = DimensionUtils.dpToPx(24.0F);
            float targetWidth = screenWidth - bannerPadding;
            // Multiplying by 1.0F makes this a float division, so the factor keeps its fraction
            // instead of being truncated.
            float scaleFactor = targetWidth / (bitmap.getWidth() * 1.0F);
            ViewGroup.LayoutParams layoutParams = ((ActivitySettingBinding) getMBinding()).ivProBanner.getLayoutParams();
            layoutParams.width = (int) (bitmap.getWidth() * scaleFactor);
            layoutParams.height = (int) (bitmap.getHeight() * scaleFactor);
            ((ActivitySettingBinding) getMBinding()).ivProBanner.setImageBitmap(bitmap);
            ((ActivitySettingBinding) getMBinding()).bannerTitle.setVisibility(8);
            ((ActivitySettingBinding) getMBinding()).tvProJoin.setVisibility(8);
            return;
        }
        // Same sizing math as the promotion branch, applied to the bundled drawable.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_pro_banner);
        float screenWidth = (float) getResources().getDisplayMetrics().widthPixels;
        float bannerPadding = DimensionUtils.dpToPx(24.0F);
        float targetWidth = screenWidth - bannerPadding;
        float scaleFactor = targetWidth / (bitmap.getWidth() * 1.0F);
        ViewGroup.LayoutParams layoutParams = ((ActivitySettingBinding) getMBinding()).ivProBanner.getLayoutParams();
        layoutParams.width = (int) (bitmap.getWidth() * scaleFactor);
        layoutParams.height = (int) (bitmap.getHeight() * scaleFactor);
        ((ActivitySettingBinding) getMBinding()).ivProBanner.setImageBitmap(bitmap);
        ((ActivitySettingBinding) getMBinding()).bannerTitle.setVisibility(0);
        ((ActivitySettingBinding) getMBinding()).tvProJoin.setVisibility(0);
    }

    /**
     * Reads versionName for this package from PackageManager. If the package lookup throws
     * NameNotFoundException, it prints the trace and returns an empty string, so the version label
     * and feedback subject carry no version text.
     */
    public final String getAppVersionName() {
        PackageManager packageManager = getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, Strings.decode("", ""));
        
        try { 
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, Strings.decode("", ""));
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) { 
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The remove-ads row passes 1 and the banner passes 0 (see onClick), and that choice sets
     * which of two values goes into the bundle. The page is added into R.id.pro_layout and follows
     * the same promotionEnabled flag as refreshProBanner, so the page opened matches the banner
     * shown.
     */
    public final void openProFragment(int source) {
        Bundle bundle = new Bundle();
        if (source == 0) {
            bundle.putString(Strings.decode("", ""), Strings.decode("", ""));
        } else {
            bundle.putString(Strings.decode("", ""), Strings.decode("", ""));
        }
        if (PromotionsUtils.promotionEnabled) {
            EffectNavigator.addFragment(this, PromotionProFragment.class, bundle, R.id.pro_layout, true, true, false);
        } else {
            EffectNavigator.addFragment(this, SubscribeProFragment.class, bundle, R.id.pro_layout, true, true, false);
        }
    }

    /**
     * A subscribed user gets the restore, remove-ads and redeem rows and the banner hidden; anyone
     * else gets all four shown. onCreate, onResume and the test-pro toggle all call this, so each
     * path ends with the rows matching the current flag.
     */
    public final void updateProSectionVisibility() {
        boolean isSubscribed = SubscriptionManager.subscribed;
        
        ((ActivitySettingBinding) getMBinding()).llRestore.setVisibility(isSubscribed ? 8 : 0);
        ((ActivitySettingBinding) getMBinding()).llRemoveAds.setVisibility(isSubscribed ? 8 : 0);
        ((ActivitySettingBinding) getMBinding()).llRedeemCode.setVisibility(isSubscribed ? 8 : 0);
        
        if (isSubscribed) {
            ((ActivitySettingBinding) getMBinding()).proBanner.setVisibility(8);
            return;
        }
        
        ((ActivitySettingBinding) getMBinding()).proBanner.setVisibility(0);
    }

    @Override
    public final String getTAG() {
        Strings.decode("", "");
        return "SettingActivity";
    }

    @Override
    public final ViewBinding getViewBinding() {
        // Inflated with the activity's own layout inflater; the null check enforces that inflate
        // returned a binding.
        ActivitySettingBinding binding = ActivitySettingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, Strings.decode("", ""));
        return binding;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return new MusicLocalPresenter();
    }

    /**
     * Compares the clicked view by identity against each bound view in turn; the first match runs
     * and returns. A row only reaches this method if onCreate registered this activity as its
     * listener, so the test branches never run unless the build_time resource is 1.
     */
    @Override
    public void onClick(View view) {
        if (view == ((ActivitySettingBinding) getMBinding()).llFeedback) {
            // Ignore repeated taps on the same view within one second
            long viewHash = view != null ? view.hashCode() : 0;
            // A tap on a different view than the last guarded one always passes and restarts the
            // timer. A tap on the same view passes only when more than 1000 ms have gone by since
            // the last accepted tap. Ignored taps leave the time alone, so taps at 0, 400, 800 and
            // 1200 ms run at 0 and 1200 only.
            if (ClickGuard.lastViewHash != viewHash) {
                ClickGuard.lastViewHash = viewHash;
                ClickGuard.lastClickTime = System.currentTimeMillis();
            } else {
                // A stored time of 0 means no tap has been accepted yet, so the first tap on that
                // view is never dropped.
                if (ClickGuard.lastClickTime != 0L && System.currentTimeMillis() - ClickGuard.lastClickTime <= 1000L) {
                    return;
                }
                ClickGuard.lastClickTime = System.currentTimeMillis();
            }
            // The feedback subject is the feedback_subject format string filled with the current
            // version name.
            AppFilesDir.sendFeedback(this, "", getString(R.string.feedback_subject, getAppVersionName()));
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llInviteFriends) {
            long viewHash = view != null ? view.hashCode() : 0;
            if (ClickGuard.lastViewHash != viewHash) {
                ClickGuard.lastViewHash = viewHash;
                ClickGuard.lastClickTime = System.currentTimeMillis();
            } else {
                if (ClickGuard.lastClickTime != 0L && System.currentTimeMillis() - ClickGuard.lastClickTime <= 1000L) {
                    return;
                }
                ClickGuard.lastClickTime = System.currentTimeMillis();
            }
            // Builds a share intent. The share_content text has one substring replaced, then goes
            // through Html.fromHtml and toString, so markup becomes plain text before it is sent.
            // The chooser is titled with share_subject.
            Intent intent = new Intent(Strings.decode("", ""));
            intent.setType(Strings.decode("", ""));
            intent.putExtra(Strings.decode("", ""), getString(R.string.share_subject));
            String shareContent = getString(R.string.share_content);
            Intrinsics.checkNotNullExpressionValue(shareContent, Strings.decode("", ""));
            intent.putExtra(Strings.decode("", ""), Html.fromHtml(StringUtils.replace(shareContent, Strings.decode("", ""), Strings.decode("", ""))).toString());
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_subject)));
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llPriviacyPolicy) {
            // Privacy policy and terms of use share openPolicyPage, told apart by 0 and 1; neither
            // branch uses the tap guard.
            AppFilesDir.openPolicyPage(0, this);
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llTermsOfUse) {
            AppFilesDir.openPolicyPage(1, this);
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llRedeemCode) {
            // The dialog's listener is built around this activity so a successful redeem can reach
            // back to this screen.
            RedeemCodeDialog redeemDialog = new RedeemCodeDialog();
            redeemDialog.listener = new RedeemSuccessListener(this);
            redeemDialog.show(getSupportFragmentManager(), Strings.decode("", ""));
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llLanguage) {
            // finish() takes this screen off the back stack, so leaving the language screen does
            // not return to this instance.
            Intent intent = new Intent(this, MultilingualActivity.class);
            intent.putExtra(Strings.decode("", ""), true);
            startActivity(intent);
            finish();
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llRestore) {
            long viewHash = view != null ? view.hashCode() : 0;
            if (ClickGuard.lastViewHash != viewHash) {
                ClickGuard.lastViewHash = viewHash;
                ClickGuard.lastClickTime = System.currentTimeMillis();
            } else {
                if (ClickGuard.lastClickTime != 0L && System.currentTimeMillis() - ClickGuard.lastClickTime <= 1000L) {
                    return;
                }
                ClickGuard.lastClickTime = System.currentTimeMillis();
            }
            // The click is logged before the restore starts; the result arrives later through
            // RestorePurchaseCallback, which holds this activity.
            Analytics.logEvent(FbEvent.SettingsClick, Strings.decode("", ""));
            BillingManager.restorePurchases(new RestorePurchaseCallback(this));
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llRemoveAds) {
            long viewHash = view != null ? view.hashCode() : 0;
            if (ClickGuard.lastViewHash != viewHash) {
                ClickGuard.lastViewHash = viewHash;
                ClickGuard.lastClickTime = System.currentTimeMillis();
            } else {
                if (ClickGuard.lastClickTime != 0L && System.currentTimeMillis() - ClickGuard.lastClickTime <= 1000L) {
                    return;
                }
                ClickGuard.lastClickTime = System.currentTimeMillis();
            }
            Analytics.logEvent(FbEvent.SettingsClick, Strings.decode("", ""));
            openProFragment(1);
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llQA) {
            long viewHash = view != null ? view.hashCode() : 0;
            if (ClickGuard.lastViewHash != viewHash) {
                ClickGuard.lastViewHash = viewHash;
                ClickGuard.lastClickTime = System.currentTimeMillis();
            } else {
                if (ClickGuard.lastClickTime != 0L && System.currentTimeMillis() - ClickGuard.lastClickTime <= 1000L) {
                    return;
                }
                ClickGuard.lastClickTime = System.currentTimeMillis();
            }
            Analytics.logEvent(FbEvent.SettingsClick, Strings.decode("", ""));
            startActivity(new Intent(this, QAActivity.class));
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llRateApp) {
            long viewHash = view != null ? view.hashCode() : 0;
            if (ClickGuard.lastViewHash != viewHash) {
                ClickGuard.lastViewHash = viewHash;
                ClickGuard.lastClickTime = System.currentTimeMillis();
            } else {
                if (ClickGuard.lastClickTime != 0L && System.currentTimeMillis() - ClickGuard.lastClickTime <= 1000L) {
                    return;
                }
                ClickGuard.lastClickTime = System.currentTimeMillis();
            }
            Analytics.logEvent(FbEvent.SettingsClick, Strings.decode("", ""));
            // Builds the rate dialog controller for this activity and shows the dialog, passing a
            // new AppHelper.
            RateDialogController rateController = new RateDialogController(this, 1);
            rateController.showRateDialog(this, new AppHelper());
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llUserGuide) {
            // Test-only action, wired only in the build_time == 1 branch. It writes a batch of
            // flags through DataStoreFlags.putFlag (the first false, the rest true), sets one
            // boolean key true, clears six setting keys to false, and then shows a toast.
            AppDataStore dataStore = AppDataStore.instance;
            DataStoreFlags.putFlag("", "", dataStore, false);
            DataStoreFlags.putFlag("", "", dataStore, true);
            DataStoreFlags.putFlag("", "", dataStore, true);
            DataStoreFlags.putFlag("", "", dataStore, true);
            DataStoreFlags.putFlag("", "", dataStore, true);
            DataStoreFlags.putFlag("", "", dataStore, true);
            DataStoreFlags.putFlag("", "", dataStore, true);
            DataStoreFlags.putFlag("", "", dataStore, true);
            DataStoreFlags.putFlag("", "", dataStore, true);
            DataStoreFlags.putFlag("", "", dataStore, true);
            String flagKey = Strings.decode("", "");
            AppDataStore.putBoolean(flagKey, true);
            Preferences.Key firstKey = AppDataStore.Keys.getSettingKey15();
            // One Boolean.FALSE instance is reused for all six writes below.
            Boolean disabled = Boolean.FALSE;
            AppDataStore.putValue(firstKey, disabled);
            AppDataStore.putValue(AppDataStore.Keys.getSettingKey22(), disabled);
            // These two keys are read through getValue() and written with put, while the others
            // come from getters and go through putValue.
            AppDataStore.put((Preferences.Key) AppDataStore.Keys.settingKey10.getValue(), disabled);
            AppDataStore.put((Preferences.Key) AppDataStore.Keys.settingKey23.getValue(), disabled);
            AppDataStore.putValue(AppDataStore.Keys.getSettingKey46(), disabled);
            AppDataStore.putValue(AppDataStore.Keys.getSettingKey47(), disabled);
            ToastHelper.showToast(Strings.decode("", ""));
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).ivBack) {
            finish();
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).proBanner) {
            openProFragment(0);
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llTestPro) {
            // Test-only switch that flips the subscription flag in place and redraws the rows at
            // once, with no purchase involved.
            if (SubscriptionManager.subscribed) {
                ToastHelper.showToast(Strings.decode("", ""));
                SubscriptionManager.setSubscribed(false);
            } else {
                ToastHelper.showToast(Strings.decode("", ""));
                SubscriptionManager.setSubscribed(true);
            }
            updateProSectionVisibility();
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llProDialog) {
            // The dialog's tag is built by DialogFactory.buildTag from the same FragmentManager it
            // is shown with.
            BaseDialogFragment<FragmentSubscribeProSuccessBinding, MusicLocalPresenter> successDialog = new ResultLoader();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            successDialog.show(supportFragmentManager, DialogFactory.buildTag("", "", supportFragmentManager, "", ""));
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llTestTrial) {
            // The trial page gets no arguments, unlike openProFragment, which always passes a
            // bundle.
            EffectNavigator.addFragment(this, ExtraTrialProFragment.class, null, R.id.pro_layout, true, true, false);
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llMagicBgDialog) {
            BaseDialogFragment<DialogMagicbgBinding, MusicLocalPresenter> magicDialog = new MagicBgDialog();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            magicDialog.show(supportFragmentManager, DialogFactory.buildTag("", "", supportFragmentManager, "", ""));
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llDeleteNum) {
            // Test-only request. It builds {"android_id": <device id>}, encrypts it with the app
            // key through TokenUtils, and posts the first element of the result asynchronously;
            // VideoNumDeleteCallback receives both the result callback and the whole pair. If
            // encryption gives null, nothing is sent and the callback gets false at once.
            DeleteNumResultCallback resultCallback = new DeleteNumResultCallback();
            Logger4.log(3, "AIVideoNumTask", "deleteAiVideoNum: ");
            JSONObject object = new JSONObject();
            try {
                object.put("android_id", AppFilesDir.getAndroidId());
            } catch (JSONException e) {
                // JSONObject.put declares the checked JSONException, and sneakyThrow passes it on
                // unwrapped without this method declaring it.
                throw sneakyThrow(e);
            }
            TokenUtils tokenUtils = TokenUtils.a;
            Context context = MyApp.AppScopes.getAppContext();
            String requestJson = object.toString();
            Intrinsics.checkNotNullExpressionValue(requestJson, "toString(...)");
            Pair<String, Long> payload = TokenUtils.encrypt(context, AppSystemUtils.getAppKey(MyApp.Companion.getAppContext()), requestJson);
            if (payload != null) {
                HttpClientHolder.getInstance().postJsonAsync("https://api.example/tws/video_num/delete/v3/", new VideoNumDeleteCallback(resultCallback, payload), payload.getFirst());
                return;
            }
            resultCallback.invoke(Boolean.FALSE);
            Logger4.error("AIVideoNumTask", "queryAiVideoNum ---+error: encrypt error");
            return;
        } else if (view == ((ActivitySettingBinding) getMBinding()).llIntegrityDialog) {
            // Test-only dialog. It is cancelable by back press or an outside touch, and the update
            // button gets a DismissClickListener2 bound to it. The window background and dim are
            // set only after show(), once getWindow() is read.
            LayoutInflater inflater = LayoutInflater.from(this);
            Object showResult = null;
            View dialogView = inflater.inflate(R.layout.dialog_integrity_update, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.v7_alert_dialog_theme).setView(dialogView);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
            dialog.setCanceledOnTouchOutside(true);
            dialogView.findViewById(R.id.btn_update).setOnClickListener(new DismissClickListener2(dialog));
            try {
                dialog.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.bg_dialog_delete);
                    window.setDimAmount(0.7019608F);
                    showResult = window;
                }
            } catch (Throwable e) {
                // A throw from show() or the window setup is caught and kept as a failure value
                // rather than leaving onClick.
                showResult = ResultKt.createFailure(e);
            }
            // When exceptionOrNull finds a failure, it is logged with its throwable and the click
            // ends quietly.
            Throwable failure = ResultUtil.exceptionOrNull(showResult);
            if (failure != null) {
                Logger4.errorWithThrowable("Integrity", "show test dialog failed", failure);
            }
        }
    }

    /**
     * The signature check runs before any view setup, so nothing on the screen is filled in unless
     * it passes.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityStyler.applyStyle(this);
        
        // Verify the app signature against the expected value
        try {
            // Takes characters 2368 to 2399 (31 chars) of the signature string. A shorter string
            // throws StringIndexOutOfBoundsException, which the catch turns into the same failure
            // path.
            String signaturePart = SignatureVerifier.readSignature(this).substring(2368, 2399);
            Intrinsics.checkNotNullExpressionValue(signaturePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = signaturePart.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] targetBytes = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(targetBytes, "this as java.lang.String).getBytes(charset)");
            // The parity of the current time picks the mode. On an even millisecond only a random
            // prefix is compared; on an odd one the whole byte array must equal the target bytes.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Example: 31 bytes gives bytes.length / 2 = 15, so limit comes from nextInt(0,
                // 15); if it is 7, indices 0 through 7 are compared.
                int limit = SignatureVerifier.random.nextInt(0, bytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so the XOR below is 0 only when every
                        // compared byte matched; a mismatch leaves 16, which fails.
                        result = 134217728;
                        break;
                    }
                    if (bytes[index] != targetBytes[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.fail();
                    // throw null raises a NullPointerException. Inside the try, that lands in the
                    // catch below, which calls fail() again before its own throw null leaves
                    // onCreate.
                    throw null;
                }
            } else {
                if (!Arrays.equals(targetBytes, bytes)) {
                    SignatureVerifier.fail();
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.fail();
            throw null;
        }

        // Runs only after the check passes; the banner needs the binding that the base onCreate
        // set up.
        refreshProBanner();
        
        // When needsSmallTitle is true for the app context, the title is shrunk to 18sp.
        if (AppFilesDir.needsSmallTitle(MyApp.AppScopes.getAppContext())) {
            ((ActivitySettingBinding) getMBinding()).tvTitle.setTextSize(18.0F);
        }
        
        // Relative drawables come back as start, top, end, bottom, so index 2 is the end icon.
        // setCompoundDrawablesRelative uses each drawable's existing bounds, so the end icon is
        // given 16dp square bounds first; a missing icon is passed back as null.
        Drawable[] drawables = ((ActivitySettingBinding) getMBinding()).tvProName.getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(drawables, Strings.decode("", ""));
        Drawable rightDrawable = drawables[2];
        if (rightDrawable != null) {
            rightDrawable.setBounds(0, 0, DimensionUtils.dpToPx(16.0F), DimensionUtils.dpToPx(16.0F));
        }
        ((ActivitySettingBinding) getMBinding()).tvProName.setCompoundDrawablesRelative(drawables[0], drawables[1], rightDrawable, drawables[3]);
        
        // Only when the build_time integer resource is 1 do the test rows show and get this
        // listener; otherwise their onClick branches cannot be reached. The trial row also needs
        // the settingKey33 flag to be true.
        if (getResources().getInteger(R.integer.build_time) == 1) {
            ((ActivitySettingBinding) getMBinding()).llDebugSection.setVisibility(0);
            ((ActivitySettingBinding) getMBinding()).llUserGuide.setVisibility(0);
            ((ActivitySettingBinding) getMBinding()).llUserGuide.setOnClickListener(this);
            ((ActivitySettingBinding) getMBinding()).tvPhone.setVisibility(0);
            ((ActivitySettingBinding) getMBinding()).llTestPro.setOnClickListener(this);
            ((ActivitySettingBinding) getMBinding()).llProDialog.setOnClickListener(this);
            ((ActivitySettingBinding) getMBinding()).llMagicBgDialog.setOnClickListener(this);
            ((ActivitySettingBinding) getMBinding()).llDeleteNum.setOnClickListener(this);
            ((ActivitySettingBinding) getMBinding()).llIntegrityDialog.setOnClickListener(this);
            
            if (AppDataStore.getBooleanFrom(AppDataStore.instance, (Preferences.Key) AppDataStore.Keys.settingKey33.getValue())) {
                ((ActivitySettingBinding) getMBinding()).llTestTrial.setVisibility(0);
                ((ActivitySettingBinding) getMBinding()).llTestTrial.setOnClickListener(this);
            }
        }
        
        // Runs after the test rows are wired, so it still sets the restore, remove-ads and redeem
        // rows from the subscription flag.
        updateProSectionVisibility();
        
        ArrayList languageList = LanguageUtils.languageNames;
        // The language label uses the stored value from PlaybackSettings.getUserAgent, falling
        // back to the default locale's display language when that is empty. If both are empty, the
        // label keeps its layout text.
        String userAgent = PlaybackSettings.getUserAgent();
        Locale locale = Locale.getDefault();
        if (TextUtils.isEmpty(userAgent) && locale != null) {
            userAgent = locale.getDisplayLanguage();
        }
        if (userAgent != null && userAgent.length() != 0) {
            ((ActivitySettingBinding) getMBinding()).currentLanguage.setText(userAgent);
        }
        
        // Builds a label like "Phone  <model> (1080 * 2400)  dpi: 420" from the model, the real
        // display size and the density of the app context. It is shown only in the test build,
        // where tvPhone is made visible.
        TextView phoneInfo = ((ActivitySettingBinding) getMBinding()).tvPhone;
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        int realWidth = AppSystemUtils.getRealDisplayMetrics(MyApp.AppScopes.getAppContext()).widthPixels;
        int realHeight = AppSystemUtils.getRealDisplayMetrics(MyApp.AppScopes.getAppContext()).heightPixels;
        int density = MyApp.AppScopes.getAppContext().getResources().getConfiguration().densityDpi;
        
        StringBuilder sb = new StringBuilder();
        sb.append("Phone  ");
        sb.append(model);
        sb.append(" (");
        sb.append(realWidth);
        sb.append(" * ");
        sb.append(realHeight);
        sb.append(")  dpi: ");
        sb.append(density);
        phoneInfo.setText(sb.toString());
        
        ((ActivitySettingBinding) getMBinding()).tvVersion.setText("Version " + getAppVersionName());
        
        ((ActivitySettingBinding) getMBinding()).llLanguage.setOnClickListener(this);
        ((ActivitySettingBinding) getMBinding()).llRestore.setOnClickListener(this);
        ((ActivitySettingBinding) getMBinding()).llRemoveAds.setOnClickListener(this);
        ((ActivitySettingBinding) getMBinding()).llFeedback.setOnClickListener(this);
        ((ActivitySettingBinding) getMBinding()).llQA.setOnClickListener(this);
        ((ActivitySettingBinding) getMBinding()).llRateApp.setOnClickListener(this);
        ((ActivitySettingBinding) getMBinding()).llInviteFriends.setOnClickListener(this);
        ((ActivitySettingBinding) getMBinding()).llPriviacyPolicy.setOnClickListener(this);
        ((ActivitySettingBinding) getMBinding()).llTermsOfUse.setOnClickListener(this);
        ((ActivitySettingBinding) getMBinding()).llRedeemCode.setOnClickListener(this);
        ((ActivitySettingBinding) getMBinding()).ivBack.setOnClickListener(this);
        ((ActivitySettingBinding) getMBinding()).proBanner.setOnClickListener(this);
        
        ((ActivitySettingBinding) getMBinding()).tvVersion.setOnClickListener(new VersionClickListener(this, 2));
        ((ActivitySettingBinding) getMBinding()).tvVersion.setOnLongClickListener(new VersionLongClickListener(this));
    }

    /**
     * Rebuilds the banner and row visibility on every resume, so a purchase, restore or promotion
     * change made elsewhere shows on return. The banner bitmap is decoded again each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshProBanner();
        updateProSectionVisibility();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original exception is thrown
        // unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(e)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
