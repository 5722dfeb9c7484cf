package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.video.timewarp.MyApp;
import com.video.timewarp.databinding.FragmentRedeemCodeLayoutBinding;
import com.video.timewarp.databinding.FragmentScanPreviewBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/**
 * One listener shared by two screens. Kind 0 expects a RedeemCodeFragment and any other kind a
 * PreviewFragment; a mismatched fragment fails the cast.
 */
public final class ClickHandler2 implements View.OnClickListener {
  public final int kind;
  public final Fragment fragment;

  public ClickHandler2(Fragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view){
    try {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch(kind){
        case 0:{
          RedeemCodeFragment redeemFragment = (RedeemCodeFragment) fragment;

          // Clicks are ignored while a redeem request is in flight, so repeated taps send only one
          // request.
          if(!redeemFragment.loading) {
            if(!NetworkUtils.isConnected(redeemFragment.getActivity())) {
              ToastHelper.show(R.string.network_unavailable);
            } else{
              FragmentRedeemCodeLayoutBinding binding = redeemFragment.binding;

              Preconditions2.checkNotNull(binding);

              String code = StringSearch.trim(String.valueOf(binding.etRedeemCode.getText())).toString();
              // An empty or whitespace-only code does nothing and leaves loading unset.
              if(code.length() != 0) {
                // Set before sending, so later taps are stopped by the loading check above.
                redeemFragment.setLoading(true);
                AiVideoNumTask task = AiVideoNumTask.INSTANCE;
                RedeemResultListener listener = new RedeemResultListener(redeemFragment);
                task.getClass();
                AppLogger2.log(Log.DEBUG, "AIVideoNumTask", "redeemCode: ");
                Handler handler = new Handler(Looper.getMainLooper());
                // Results reach the listener through a handler on the main looper.
                MainThreadCallback callback = new MainThreadCallback(handler, listener);
                JSONObject params = new JSONObject();
                params.put("android_id", AppFilesDir.getAndroidId());
                params.put("app", "TWS");
                AppConfig appScope = MyApp.appScope;
                params.put("pkg", MyApp.Companion.getAppContext().getPackageName());
                params.put("code", code);
                AppLogger2.log(Log.DEBUG, "AIVideoNumTask", "redeemCode: paramJson: ");
                TokenUtils tokenUtils = TokenUtils.INSTANCE;
                Context context = MyApp.Companion.getAppContext();

                String paramsJson = params.toString();
                Preconditions2.checkNotNullExpressionValue(paramsJson, "toString(...)");
                // The params JSON is encrypted with the device id. A null payload skips the
                // network call and reports an empty result at once.
                EncryptedPayload payload = tokenUtils.encrypt(context, AppSystemUtils.getDeviceId(MyApp.Companion.getAppContext()), paramsJson);
                if(payload == null) {
                  AppLogger2.logError("AIVideoNumTask", "redeemCode ---+error: encrypt error");
                  callback.invoke(AiVideoNumTask.VideoNumResult.EmptyResult.INSTANCE);
                } else {
                  HttpClientCore sharedClient = HttpClientProvider.getInstance().client;
                  sharedClient.getClass();
                  // Copy the shared client's settings so only the timeout differs.
                  HttpClientCore.Builder builder = new HttpClientCore.Builder();
                  builder.dispatcher = sharedClient.dispatcher;
                  builder.connectionPool = sharedClient.connectionPool;
                  ArrayList interceptors = builder.interceptors;
                  CollectionHelpers.copyInto(sharedClient.interceptors, interceptors);
                  ArrayList networkInterceptors = builder.networkInterceptors;
                  CollectionHelpers.copyInto(sharedClient.networkInterceptors, networkInterceptors);
                  builder.eventListenerFactory = sharedClient.eventListenerFactory;
                  builder.retryOnConnectionFailure = sharedClient.retryOnConnectionFailure;
                  builder.authenticator = sharedClient.authenticator;
                  builder.followRedirects = sharedClient.followRedirects;
                  builder.followSslRedirects = sharedClient.followSslRedirects;
                  builder.cookieJar = sharedClient.cookieJar;
                  builder.dns = sharedClient.dns;
                  builder.proxy = sharedClient.proxy;
                  builder.proxySelector = sharedClient.proxySelector;
                  builder.proxyAuthenticator = sharedClient.proxyAuthenticator;
                  builder.socketFactory = sharedClient.socketFactory;
                  builder.sslSocketFactory = sharedClient.sslSocketFactory;
                  builder.trustManager = sharedClient.trustManager;
                  builder.connectionSpecs = sharedClient.connectionSpecs;
                  builder.protocols = sharedClient.protocols;
                  builder.hostnameVerifier = sharedClient.hostnameVerifier;
                  builder.certificatePinner = sharedClient.certificatePinner;
                  builder.certificateChainCleaner = sharedClient.certificateChainCleaner;
                  builder.callTimeout = sharedClient.callTimeout;
                  builder.connectTimeout = sharedClient.connectTimeout;
                  builder.readTimeout = sharedClient.readTimeout;
                  builder.writeTimeout = sharedClient.writeTimeout;
                  builder.pingInterval = sharedClient.pingInterval;
                  builder.routeDatabase = sharedClient.routeDatabase;
                  Preconditions2.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                  // The only change to the copied settings is a call timeout of 60 seconds.
                  // Connect, read and write timeouts stay as in the shared client.
                  builder.callTimeout = DurationUtils.checkDuration(60L);
                  HttpClientCore client = new HttpClientCore(builder);
                  RequestBodyBase.Companion bodyFactory = RequestBodyBase.Companion;

                  String body = (String) payload.data;
                  Pattern typePattern = MediaTypes.TYPE_PATTERN;

                  MediaTypes mediaType = MediaTypes.Companion.parse("application/json; charset=utf-8");
                  bodyFactory.getClass();

                  // The body is the encrypted data string, not the plain params, sent as UTF-8
                  // JSON.
                  ContentRequestBody requestBody = RequestBodyBase.Companion.create(body, mediaType);

                  HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
                  requestBuilder.url("https://api.redeem.example/common/code/verify/v2/");
                  requestBuilder.post(requestBody);
                  // Sent asynchronously. The response handler gets the main-thread callback and
                  // the payload.
                  FirebasePerfOkHttpClient.enqueue(client.newCall(requestBuilder.build()), new RedeemCodeCallback(callback, payload));
                }
              }
            }
          }
          return;
        }
        default:{
          PreviewFragment previewFragment = (PreviewFragment) fragment;

          AppDataStore dataStore = AppDataStore.instance;
          // Records that the review tip was shown, hides the tip and mask, then calls
          // showReviewTip.
          PreferenceMap.Key key = (PreferenceMap.Key) AppDataStore.Keys.reviewTipShown.getValue();
          Boolean shown = Boolean.TRUE;
          dataStore.getClass();
          AppDataStore.put(key, shown);
          ((FragmentScanPreviewBinding) previewFragment.getBinding()).reviewTip.setVisibility(View.GONE);
          ((FragmentScanPreviewBinding) previewFragment.getBinding()).maskBg.setVisibility(View.GONE);
          previewFragment.showReviewTip();
          return;
        }
      }
    } catch (Throwable thrown) {
      // Every failure, including JSON errors from put, propagates out of onClick unwrapped.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
