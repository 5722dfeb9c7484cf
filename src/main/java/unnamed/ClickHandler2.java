/*
 * Handles clicks on two fragments, choosing the work by kind. Kind 0 redeems a code. It skips the
 * request when a request is already loading, the network is down or the trimmed code is empty.
 * Otherwise it builds a JSON of android_id, app, pkg and code, encrypts it with the device id, and
 * POSTs the result with a 60-second call timeout. Results reach the dialog's listener through a
 * main-looper callback. Any other kind saves the reviewTipShown flag as true, hides the review tip
 * and mask views, then calls showReviewTip. Checked exceptions thrown in onClick leave it
 * unwrapped.
 */
package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.video.timewarp.MyApp;
import com.video.timewarp.databinding.FragmentRedeemCodeLayoutBinding;
import com.video.timewarp.databinding.FragmentScanPreviewBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler2 implements View.OnClickListener {
  /**
   * 0 selects the redeem branch and any other value selects the preview branch.
   */
  public final int kind;
  /**
   * Cast in onClick to RedeemCodeDialog for kind 0 and to PreviewFragment otherwise, so a
   * mismatched pairing throws ClassCastException.
   */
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
          RedeemCodeDialog redeemFragment = (RedeemCodeDialog) fragment;

          // A click while a request is in flight does nothing, preventing duplicate submissions.
          if(!redeemFragment.loading) {
            if(!NetworkUtils.isConnected(redeemFragment.getActivity())) {
              ToastHelper.show(R.string.network_unavailable);
            } else{
              FragmentRedeemCodeLayoutBinding binding = redeemFragment.binding;

              Intrinsics.checkNotNull(binding);

              // The text is trimmed, so " AB12 " is sent as "AB12" and a code of only spaces
              // counts as empty and sends nothing.
              String code = StringsKt.trim(String.valueOf(binding.etRedeemCode.getText())).toString();
              if(code.length() != 0) {
                // Set before the request is built, so further clicks are ignored while the flag
                // stays true.
                redeemFragment.setLoading(true);
                AiVideoNumTask task = AiVideoNumTask.INSTANCE;
                RedeemResultListener listener = new RedeemResultListener(redeemFragment);
                task.getClass();
                AppLogger2.log(Log.DEBUG, "AIVideoNumTask", "redeemCode: ");
                Handler handler = new Handler(Looper.getMainLooper());
                // Pairs the listener with a main-looper handler; both the encryption-failure path
                // and RedeemCodeCallback report through this callback.
                MainThreadCallback callback = new MainThreadCallback(handler, listener);
                JSONObject params = new JSONObject();
                params.put("android_id", AppFilesDir.getAndroidId());
                params.put("app", "TWS");
                kotlin.Lazy appScope = MyApp.appScope;
                params.put("pkg", MyApp.Companion.getAppContext().getPackageName());
                params.put("code", code);
                AppLogger2.log(Log.DEBUG, "AIVideoNumTask", "redeemCode: paramJson: ");
                TokenUtils tokenUtils = TokenUtils.INSTANCE;
                Context context = MyApp.Companion.getAppContext();

                String paramsJson = params.toString();
                Intrinsics.checkNotNullExpressionValue(paramsJson, "toString(...)");
                // The pair's first value becomes the request body, and the whole pair is handed to
                // RedeemCodeCallback.
                Pair<String, Long> payload = tokenUtils.encrypt(context, AppSystemUtils.getDeviceId(MyApp.Companion.getAppContext()), paramsJson);
                // When encryption yields null, no request is sent and the listener gets
                // EmptyResult through the callback.
                if(payload == null) {
                  AppLogger2.logError("AIVideoNumTask", "redeemCode ---+error: encrypt error");
                  callback.invoke(AiVideoNumTask.VideoNumResult.EmptyResult.INSTANCE);
                } else {
                  OkHttpClient sharedClient = HttpClientHolder.getInstance().client;
                  sharedClient.getClass();
                  // Copy the shared client's settings so only the timeout differs.
                  OkHttpClient.Builder builder = sharedClient.newBuilder();
                  Intrinsics.checkNotNullParameter(TimeUnit.SECONDS, "unit");
                  // The call timeout bounds the whole call, from connecting through reading the
                  // response, at 60 seconds.
                  builder.callTimeout(60L, TimeUnit.SECONDS);
                  OkHttpClient client = builder.build();
                  RequestBody.Companion bodyFactory = RequestBody.Companion;

                  String body = (String) payload.getFirst();
                  MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                  bodyFactory.getClass();

                  RequestBody requestBody = RequestBody.create(body, mediaType);

                  Request.Builder requestBuilder = new Request.Builder();
                  requestBuilder.url("https://api.redeem.example/common/code/verify/v2/");
                  requestBuilder.post(requestBody);
                  // The call runs asynchronously with Firebase Performance instrumentation, and
                  // RedeemCodeCallback handles the response or failure.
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
          Preferences.Key key = (Preferences.Key) AppDataStore.Keys.reviewTipShown.getValue();
          Boolean shown = Boolean.TRUE;
          dataStore.getClass();
          // The flag is persisted before the two views are hidden.
          AppDataStore.put(key, shown);
          ((FragmentScanPreviewBinding) previewFragment.getBinding()).reviewTip.setVisibility(View.GONE);
          ((FragmentScanPreviewBinding) previewFragment.getBinding()).maskBg.setVisibility(View.GONE);
          previewFragment.showReviewTip();
          return;
        }
      }
    } catch (Throwable thrown) {
      // Any Throwable, including checked ones such as JSONException from put, propagates
      // unchanged, so rethrow's return value is never used.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as JSONException) without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
