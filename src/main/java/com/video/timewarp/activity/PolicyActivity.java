/*
 * Shows either the privacy policy or the terms of use in a WebView and syncs an ad personalization
 * choice between the page and local storage. onCreate picks the page type from an int extra and
 * builds the URL from remote config, with a fallback base when config is empty. initView wires the
 * WebView clients and loads the page. Links to other hosts open externally, and each finished load
 * calls updateStatus, which passes the stored status to the page's setStyle function. The page
 * reports changes back through StatusBridge, which stores them in AppDataStore. The lifecycle
 * overrides forward pause and resume to the WebView and destroy it last.
 */
package com.video.timewarp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.video.timewarp.MyApp;
import com.video.timewarp.databinding.ActivityAdPolicyBinding;

import org.json.JSONObject;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.AppDataStore;
import unnamed.BaseBindingActivity;
import unnamed.DialogFactory;
import unnamed.FontResources;
import unnamed.MusicLocalPresenter;
import unnamed.PersonalizationStatus;
import unnamed.PrefsProvider;
import unnamed.PriceUpdate;
import unnamed.StringHelper;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.BackClickHandler;
import unnamed.CloseClickHandler;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyActivity extends BaseBindingActivity<ActivityAdPolicyBinding, MusicLocalPresenter> {

    /**
     * Empty holder; it exposes no members.
     */
    public static final CompanionHolder Companion = new CompanionHolder();

    private static final String TAG = Strings.resolve("", "");
    /**
     * Values of the page-type int extra read in onCreate. Only TYPE_TERMS_OF_USE changes behavior,
     * and any other value shows the policy.
     */
    public static final int TYPE_POLICY = 0;
    public static final int TYPE_TERMS_OF_USE = 1;

    /**
     * Null until initView finds the view; every lifecycle method checks it before use.
     */
    private WebView webView;
    /**
     * URL of the main page shown; together with policyUrl it defines which hosts count as in-app
     * pages.
     */
    private String url;
    private int webType;
    private TextView mTabTitle;
    /**
     * Policy URL chosen in onCreate. It is also embedded in the terms URL and is the second base
     * for isAppPageUrl.
     */
    private String policyUrl;

    @Override
    public ActivityAdPolicyBinding getViewBinding() {
        ActivityAdPolicyBinding inflate = ActivityAdPolicyBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNull(inflate, Strings.resolve("", ""));
        return inflate;
    }

    @Override
    public MusicLocalPresenter getViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public void onChanged(PriceUpdate value) {
        // Price updates are ignored beyond the non-null check.
        Intrinsics.checkNotNullParameter(value, "value");
    }

    /**
     * Static entry points that let outside handler objects reach the private finish lambdas.
     */
    public static void onBackClick(PolicyActivity policyActivity, View view) {
        onCreate$lambda$1(policyActivity, view);
    }

    public static void onCloseClick(PolicyActivity policyActivity, View view) {
        onCreate$lambda$2(policyActivity, view);
    }

    private static final void onCreate$lambda$1(PolicyActivity policyActivity, View view) {
        policyActivity.finish();
    }

    private static final void onCreate$lambda$2(PolicyActivity policyActivity, View view) {
        policyActivity.finish();
    }

    /**
     * Finds the WebView, enables JavaScript, registers StatusBridge and installs both clients. A
     * null argument wires everything but loads nothing. Each call installs the clients afresh on
     * the same view.
     */
    private void initView(String str) {
        WebView webView = (WebView) findViewById(R.id.ad_consent_webview);
        this.webView = webView;
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNull(settings, Strings.resolve("", ""));
            // JavaScript is needed both for StatusBridge calls and for the javascript: call in
            // updateStatus.
            settings.setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new StatusBridge(), Strings.resolve("", ""));
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView2, String str2) {
                    Intrinsics.checkNotNullParameter(webView2, Strings.resolve("", ""));
                    Intrinsics.checkNotNullParameter(str2, Strings.resolve("", ""));
                    ((ActivityAdPolicyBinding) PolicyActivity.this.getMBinding()).progressBar.setVisibility(8);
                    super.onPageFinished(webView2, str2);
                    // Pushes the stored status once the page has loaded, so setStyle exists when
                    // it is called.
                    PolicyActivity.this.updateStatus();
                }

                @Override
                public void onPageStarted(WebView webView2, String str2, Bitmap bitmap) {
                    Intrinsics.checkNotNullParameter(webView2, Strings.resolve("", ""));
                    Intrinsics.checkNotNullParameter(str2, Strings.resolve("", ""));
                    ((ActivityAdPolicyBinding) PolicyActivity.this.getMBinding()).progressBar.setVisibility(0);
                    super.onPageStarted(webView2, str2, bitmap);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView2, String str2) {
                    Intrinsics.checkNotNullParameter(webView2, Strings.resolve("", ""));
                    Intrinsics.checkNotNullParameter(str2, Strings.resolve("", ""));
                    // URLs on a host other than url or policyUrl open in an outside app via
                    // ACTION_VIEW. A failed launch, such as no app handling the link, is printed
                    // and ignored.
                    if (!PolicyActivity.this.isAppPageUrl(str2)) {
                        try {
                            PolicyActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str2)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning true keeps the WebView from loading the outside link itself.
                        return true;
                    }
                    webView2.loadUrl(str2);
                    return super.shouldOverrideUrlLoading(webView2, str2);
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView2, int i) {
                    // At 100 percent the bar hides and updateStatus runs. Together with
                    // onPageFinished, this can send the status twice per load.
                    if (i == 100) {
                        ((ActivityAdPolicyBinding) PolicyActivity.this.getMBinding()).progressBar.setVisibility(8);
                        PolicyActivity.this.updateStatus();
                        return;
                    }
                    ((ActivityAdPolicyBinding) PolicyActivity.this.getMBinding()).progressBar.setVisibility(0);
                    ((ActivityAdPolicyBinding) PolicyActivity.this.getMBinding()).progressBar.setProgress(i);
                }
            });
            if (str != null) {
                webView.loadUrl(str);
            }
        }
    }

    /**
     * Bridge object the page calls from JavaScript with a JSON string.
     */
    public final class StatusBridge {
        @JavascriptInterface
        public void getStatus(String str) {
            Intrinsics.checkNotNullParameter(str, "result");
            Log.e(Strings.resolve("", ""), str);
            try {
                // Reads one field from the JSON. Malformed JSON or a missing field throws, is
                // caught below, and nothing is stored.
                String string = new JSONObject(str).getString(Strings.resolve("", ""));

                PersonalizationStatus status;
                // Only a value equal to the resolved constant maps to NON_PERSONALIZED; any other
                // value counts as PERSONALIZED.
                if (Intrinsics.areEqual(string, Strings.resolve("", ""))) {
                    status = PersonalizationStatus.NON_PERSONALIZED;
                } else {
                    status = PersonalizationStatus.PERSONALIZED;
                }

                // Stores the enum name so updateStatus can rebuild it with valueOf.
                AppDataStore.putString(Strings.resolve("", ""), status.name());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches on scheme and host only, ignoring case, path and query. For example, "HTTPS" and
     * "https" with hosts differing only in letter case count as the same page.
     */
    private boolean isAppPageUrl(String candidate) {
        Uri target = Uri.parse(candidate);
        String scheme = target.getScheme();
        String host = target.getHost();
        // A relative or malformed candidate has no scheme or host and never counts as an app page.
        if (scheme == null || host == null) {
            return false;
        }
        // Either base may still be null when this runs, so null entries are skipped.
        for (String known : new String[]{this.url, this.policyUrl}) {
            if (known == null) {
                continue;
            }
            Uri base = Uri.parse(known);
            if (scheme.equalsIgnoreCase(base.getScheme()) && host.equalsIgnoreCase(base.getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the stored status into the page by calling its setStyle function with a JSON argument.
     */
    private void updateStatus() {
        WebView webView = this.webView;
        if (webView != null) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(Strings.resolve("", ""), Strings.resolve("", ""));

                // With nothing stored, the default UNKNOWN name is used, which takes the second
                // value. A stored string that is not an enum name makes valueOf throw, which is
                // caught below.
                jSONObject.put(Strings.resolve("", ""),
                        PersonalizationStatus.valueOf(AppDataStore.getString(Strings.resolve("", ""), PersonalizationStatus.UNKNOWN.name())) == PersonalizationStatus.NON_PERSONALIZED
                                ? Strings.resolve("", "")
                                : Strings.resolve("", ""));
                webView.loadUrl("javascript:setStyle(" + jSONObject + ")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    /**
     * Builds the policy URL, then the page URL for the requested type, wires the back button and
     * loads the page. A second initView call loads the string extra only when it passes
     * isAppPageUrl.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // Light status bar appearance switches the status bar icons to dark.
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);

        this.mTabTitle = (TextView) findViewById(R.id.privacy_title);
        Intent intent = getIntent();
        if (intent != null) {
            // With a null intent or a missing extra, webType stays at TYPE_POLICY.
            this.webType = intent.getIntExtra(Strings.resolve("", ""), TYPE_POLICY);
        }

        int useEuPolicy;
        // Only a stored value of 0 selects the EU policy. The default -1 and every other value
        // select the standard one.
        if (AppDataStore.getInt(Strings.resolve("", ""), -1) == 0) {
            useEuPolicy = 1;
        } else {
            useEuPolicy = 0;
        }

        String commonRemoteConfigString = PrefsProvider.getRemoteString(MyApp.AppScopes.getAppContext(),
                null, useEuPolicy != 0 ? "privacy_policy_eu_url" : "privacy_policy_url", "");
        Intrinsics.checkNotNull(commonRemoteConfigString, "getCommonRemoteConfigString(...)");
        // An empty remote value falls back to FontResources.fallbackFont combined with the
        // matching file name, so policyUrl always has a value.
        String joinUrl = commonRemoteConfigString.length() == 0 ? StringHelper.concat(FontResources.fallbackFont, useEuPolicy != 0 ? "policy_eu.html" : "policy.html") : commonRemoteConfigString;
        this.policyUrl = joinUrl;

        String joinUrl2;
        if (this.webType == TYPE_TERMS_OF_USE) {
            TextView textView = this.mTabTitle;
            if (textView != null) {
                textView.setText(getString(R.string.terms_of_use));
            }
            String commonRemoteConfigString2 = PrefsProvider.getRemoteString(MyApp.AppScopes.getAppContext(),
                    null, "terms_of_use_url", "");
            Intrinsics.checkNotNull(commonRemoteConfigString2, "getCommonRemoteConfigString(...)");
            // The terms URL comes from remote config or the fallback, plus a query that passes
            // policyUrl along.
            joinUrl2 = DialogFactory.joinUrl(commonRemoteConfigString2.length() == 0 ? StringHelper.concat(FontResources.fallbackFont, "TimeWarpScan/terms_of_use.html") : commonRemoteConfigString2,
                    "?email=support@mail.example&policy=", this.policyUrl);
        } else {
            TextView textView2 = this.mTabTitle;
            if (textView2 != null) {
                textView2.setText(getString(R.string.priviacy_policy));
            }
            // The policy page gets this app's package name as a query parameter.
            joinUrl2 = DialogFactory.joinUrl(this.policyUrl,
                            "?pkg=", getPackageName());
        }

        this.url = joinUrl2;
        Intrinsics.checkNotNull(joinUrl2);
        // When the built URL lacks the resolved marker, the resolved substitution is applied to
        // url before loading.
        if (!StringUtils.contains(joinUrl2, Strings.resolve("", ""), false)) {
            String str2 = this.url;
            Intrinsics.checkNotNull(str2);
            this.url = StringUtils.replace(str2, Strings.resolve("", ""), Strings.resolve("", ""));
        }
        // The back listener is set here and replaced with CloseClickHandler below; both paths end
        // in finish().
        try {
            ((ActivityAdPolicyBinding) getMBinding()).ivBack.setOnClickListener(new BackClickHandler(this, 0));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        initView(this.url);
        // An optional URL extra. It is loaded only when its scheme and host match url or
        // policyUrl; otherwise null is passed and the first page stays.
        String str = getIntent().getStringExtra(Strings.resolve("", ""));
        try {
            ((ActivityAdPolicyBinding) getMBinding()).ivBack.setOnClickListener(new CloseClickHandler(this, 0));
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        initView(str != null && isAppPageUrl(str) ? str : null);
    }

    /**
     * Tears down the WebView before super.onDestroy. destroy() comes last because the view must
     * not be used after it. Any failure is printed so the activity still finishes destroying.
     */
    @Override
    public void onDestroy() {
        try {
            WebView webView = this.webView;
            if (webView != null) {
                webView.removeAllViews();
                webView.setTag(null);
                webView.clearCache(true);
                webView.clearHistory();
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // An item id of 16908332 closes the screen and consumes the event; other items go to the
        // base class.
        if (menuItem.getItemId() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Forwards the pause to the WebView so it stops extra work while hidden; onResume below undoes
     * it.
     */
    @Override
    public void onPause() {
        super.onPause();
        WebView webView = this.webView;
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public static final class CompanionHolder {
    }
}
