package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.text.TextUtils;

import com.video.timewarp.MyApp;

import java.util.UUID;

public final class IntegrityInterceptor implements Interceptor {

    public HttpResponse intercept(Interceptor.Chain chain) {
        RealInterceptorChain chainImpl = (RealInterceptorChain) chain;
        HttpRequest request = chainImpl.request;
        HttpRequest.Builder builder = request.newBuilder();

        String url = request.url.spec;

        if (!TextMatch.startsWith(url, "https://ai.vendor-a.example", false) &&
                !TextMatch.startsWith(url, "https://ts2.vendor-b.example", false) &&
                !TextMatch.startsWith(url, "https://gp.vendor-a.example", false) &&
                !TextMatch.startsWith(url, "https://test.vendor-a.example", false)) {
            return chainImpl.proceed(builder.build());
        }

        String uuid = UUID.randomUUID().toString();
        Preconditions2.checkNotNullExpressionValue(uuid, "toString(...)");

        TokenUtils tokenUtils = TokenUtils.INSTANCE;
        AppConfig mainScope = MyApp.appScope;
        Context context = MyApp.AppScopes.getAppContext();
        String token = tokenUtils.getToken(context, uuid);

        String region = RegionUtils.getRegion(MyApp.AppScopes.getAppContext());

        String version = String.valueOf(AppSystemUtils.getVersionCode(MyApp.AppScopes.getAppContext()));

        String packageName = MyApp.AppScopes.getAppContext().getPackageName();

        ApiConfig.INSTANCE.getClass();
        Context sharedContext = MyApp.AppScopes.getAppContext();
        String integrityToken = "";
        String sharedValue = PrefsProvider.getString("ai_integrity_share_token", "");
        boolean useSharedToken = TextUtils.isEmpty(sharedValue) || Boolean.parseBoolean(sharedValue);

        String fallbackPayload = "com.example.app";
        if (useSharedToken) {
            // Reuse the stored token until it is blank or expired
            PrefData.Key tokenKey = (PrefData.Key) PreferenceStore.Keys.integrityTokenKey.getValue();
            String cachedToken = PreferenceStore.getString(tokenKey, "");
            if (cachedToken != null) {
                integrityToken = cachedToken;
            }
            long expiresAt = PreferenceStore.getLong((PrefData.Key) PreferenceStore.Keys.integrityTokenExpiryKey.getValue());
            if (StringSearch.isBlank(integrityToken) || System.currentTimeMillis() >= expiresAt) {
                Object tokenResult;
                try {
                    IntegrityManager.instance.getClass();
                    tokenResult = IntegrityManager.getToken(fallbackPayload);
                } catch (Throwable e) {
                    tokenResult = FailureFactory.createFailure(e);
                }

                Throwable error = ResultUtil.exceptionOrNull(tokenResult);

                if (error != null) {
                    Logger4.logError("Integrity", "getTokenBlocking(shared) failed", error);
                    IntegrityBlockingDialogManager.INSTANCE.getClass();
                    IntegrityBlockingDialogManager.handleIntegrityError(error);
                }

                integrityToken = (String) (!(tokenResult instanceof ResultUtil.Failure) ? tokenResult : null);
                if (integrityToken != null && !StringSearch.isBlank(integrityToken)) {
                    PreferenceStore.put((PrefData.Key) PreferenceStore.Keys.integrityTokenKey.getValue(), integrityToken);
                    // The stored token expires after 8 hours
                    PreferenceStore.put((PrefData.Key) PreferenceStore.Keys.integrityTokenExpiryKey.getValue(), System.currentTimeMillis() + 28800000L);
                    IntegrityBlockingDialogManager.INSTANCE.getClass();
                    if (IntegrityBlockingDialogManager.integrityBlocked) {
                        IntegrityBlockingDialogManager.integrityBlocked = false;
                        IntegrityBlockingDialogManager.mainHandler.post(new SharedStateResetRunnable());
                    }
                }
            }
        } else {
            
            RequestBodyBase requestBody = request.body;
            String requestBodyStr;
            if (requestBody != null) {
                ByteChunkBuffer buffer = new ByteChunkBuffer();
                try {
                    requestBody.writeTo(buffer);
                    requestBodyStr = buffer.readUtf8();
                } catch (Throwable e) {
                    Logger4.logError("Integrity", "read body failed", e);
                    requestBodyStr = "";
                }
            } else {
                requestBodyStr = null;
            }
            integrityToken = requestBodyStr != null ? requestBodyStr : "";

            // The request body is the token payload; a blank body falls back to the default payload
            String payload = !StringSearch.isBlank(integrityToken) ? integrityToken : fallbackPayload;

                    Object tokenResult;
                    try {
                        IntegrityManager.instance.getClass();
                        tokenResult = IntegrityManager.getToken(payload);
                    } catch (Throwable e) {
                        tokenResult = FailureFactory.createFailure(e);
                    }

                    boolean failed = tokenResult instanceof ResultUtil.Failure;
                    if (!failed) {
                        String tokenResultStr = (String) tokenResult;

                        if (tokenResultStr != null && !StringSearch.isBlank(tokenResultStr)) {
                            IntegrityBlockingDialogManager.INSTANCE.getClass();
                            if (IntegrityBlockingDialogManager.integrityBlocked) {
                                
                                IntegrityBlockingDialogManager.integrityBlocked = false;
                                IntegrityBlockingDialogManager.mainHandler.post(new SharedStateResetRunnable());
                            }
                        }
                    }

                    Throwable error = ResultUtil.exceptionOrNull(tokenResult);

                    if (error != null) {
                        Logger4.logError("Integrity", "getTokenBlocking(per-request) failed", error);
                        IntegrityBlockingDialogManager dialogManager =
                                IntegrityBlockingDialogManager.INSTANCE;
                        dialogManager.getClass();
                        IntegrityBlockingDialogManager.handleIntegrityError(error);
                    }

                    integrityToken = !failed ? (String) tokenResult : null;
        }

                    // Token values are masked in the log
                    StringBuilder logMsg = StringConcatHelper.concatAll(
                            "param---+uid: ", uuid,
                            " token: ", "***",
                            " region: "
                    );
                    LogTextAppender.appendAll(logMsg,
                            region,
                            " version: ",
                            version,
                            " pkg: ");

                    Logger4.log(2, "Removal",
                            LogMessageBuilder.appendAndBuild(
                                    logMsg,
                                    packageName,
                                    " integrityToken: ",
                                    "***"));
                    builder.header("uid", uuid);
                    builder.header("token", token);
                    builder.header("region", region);
                    builder.header("platform", "android");
                    builder.header("version", version);
                    Preconditions2.checkNotNull(packageName);
                    builder.header("pkg", packageName);
                    if (!(integrityToken == null || StringSearch.isBlank(integrityToken))) {
                        builder.header("X-Integrity-Token", integrityToken);
                    }

                    HttpRequest newRequest = builder.build();
                    return chainImpl.proceed(newRequest);

                }
}
