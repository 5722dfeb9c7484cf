/*
 * OkHttp interceptor that adds identity and integrity headers to requests whose URL starts with
 * one of four fixed prefixes, and passes every other request through unchanged. For matching
 * requests it builds a random uid, a token for that uid, the region, the version code and the
 * package name. It then obtains an integrity token in one of two modes chosen by the
 * ai_integrity_share_token preference. Shared mode caches one token in preferences for eight
 * hours; per-request mode fetches a new token using the request body as payload. Token failures
 * are logged and reported to IntegrityBlockingDialogManager, and a success clears its blocked
 * flag. The request is sent either way, without the integrity header when no token is available.
 */
package unnamed;

import a.bd.jniutils.TokenUtils;

import android.content.Context;
import android.text.TextUtils;

import com.video.timewarp.MyApp;

import java.io.IOException;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import kotlin.jvm.internal.Intrinsics;

public final class IntegrityInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain chainImpl = chain;
        Request request = chainImpl.request();
        Request.Builder builder = request.newBuilder();

        String url = request.url().toString();

        // Prefix matching is case-sensitive. Any other URL gets the rebuilt but unchanged request.
        if (!StringsKt.startsWith(url, "https://ai.vendor-a.example", false) &&
                !StringsKt.startsWith(url, "https://ts2.vendor-b.example", false) &&
                !StringsKt.startsWith(url, "https://gp.vendor-a.example", false) &&
                !StringsKt.startsWith(url, "https://test.vendor-a.example", false)) {
            return chainImpl.proceed(builder.build());
        }

        // A new uid per request. The same value goes into the uid header and into getToken, tying
        // the token to it.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");

        TokenUtils tokenUtils = TokenUtils.INSTANCE;
        kotlin.Lazy mainScope = MyApp.appScope;
        Context context = MyApp.AppScopes.getAppContext();
        String token = tokenUtils.getToken(context, uuid);

        String region = CountryCodeResolver.resolveCountryCode(MyApp.AppScopes.getAppContext());

        String version = String.valueOf(AppSystemUtils.getVersionCode(MyApp.AppScopes.getAppContext()));

        String packageName = MyApp.AppScopes.getAppContext().getPackageName();

        ApiConfig.INSTANCE.getClass();
        Context sharedContext = MyApp.AppScopes.getAppContext();
        String integrityToken = "";
        String sharedValue = PrefsProvider.get(sharedContext).getString("ai_integrity_share_token", "");
        // An empty or missing preference selects shared mode, and so does "true" in any letter
        // case. Any other value, for example "false", selects per-request mode.
        boolean useSharedToken = TextUtils.isEmpty(sharedValue) || Boolean.parseBoolean(sharedValue);

        String fallbackPayload = "com.example.app";
        if (useSharedToken) {
            // Reuse the stored token until it is blank or expired
            String cachedToken = PrefsProvider.get(sharedContext).getString("integrity_token", "");
            if (cachedToken != null) {
                integrityToken = cachedToken;
            }
            // With no stored expiry, the default 0 makes the token count as expired, so the first
            // request in shared mode fetches one.
            long expiresAt = PrefsProvider.get(sharedContext).getLong("integrity_token_expiry", 0L);
            if (StringsKt.isBlank(integrityToken) || System.currentTimeMillis() >= expiresAt) {
                Object tokenResult;
                try {
                    IntegrityManager.INSTANCE.getClass();
                    // The result is either the token string or a failure value. An exception
                    // thrown by the call itself is turned into a failure too, so the checks below
                    // handle both cases.
                    tokenResult = IntegrityManager.INSTANCE.getToken(fallbackPayload);
                } catch (Throwable e) {
                    tokenResult = ResultKt.createFailure(e);
                }

                Throwable error = ResultUtil.exceptionOrNull(tokenResult);

                if (error != null) {
                    Logger4.logError("Integrity", "getTokenBlocking(shared) failed", error);
                    IntegrityBlockingDialogManager.INSTANCE.getClass();
                    IntegrityBlockingDialogManager.onIntegrityError(error);
                }

                // On failure the token becomes null and the header is omitted; the stale cached
                // value is not reused.
                integrityToken = (String) (!(ResultUtil.exceptionOrNull(tokenResult) != null) ? tokenResult : null);
                if (integrityToken != null && !StringsKt.isBlank(integrityToken)) {
                    // The expiry written next is the current time plus 28,800,000 ms (8 × 3600 ×
                    // 1000).
                    PrefsProvider.get(sharedContext).edit().putString("integrity_token", integrityToken).apply();
                    // The stored token expires after 8 hours
                    PrefsProvider.get(sharedContext).edit().putLong("integrity_token_expiry", System.currentTimeMillis() + 28800000L).apply();
                    IntegrityBlockingDialogManager.INSTANCE.getClass();
                    // The flag is cleared before the reset runnable is posted to the main thread,
                    // so later successes do not post it again while the flag stays false.
                    if (IntegrityBlockingDialogManager.integrityBlocked) {
                        IntegrityBlockingDialogManager.integrityBlocked = false;
                        IntegrityBlockingDialogManager.mainHandler.post(new SharedStateResetRunnable());
                    }
                }
            }
        } else {
            
            // Per-request mode: the body is copied into a Buffer and read as UTF-8. A read failure
            // yields an empty string, and a request with no body yields null, which also becomes
            // empty.
            RequestBody requestBody = request.body();
            String requestBodyStr;
            if (requestBody != null) {
                Buffer buffer = new Buffer();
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
            String payload = !StringsKt.isBlank(integrityToken) ? integrityToken : fallbackPayload;

                    Object tokenResult;
                    try {
                        IntegrityManager.INSTANCE.getClass();
                        // A new token is fetched on every call; nothing is cached in this mode.
                        tokenResult = IntegrityManager.INSTANCE.getToken(payload);
                    } catch (Throwable e) {
                        tokenResult = ResultKt.createFailure(e);
                    }

                    boolean failed = ResultUtil.exceptionOrNull(tokenResult) != null;
                    // Only a non-blank successful token clears the blocked flag.
                    if (!failed) {
                        String tokenResultStr = (String) tokenResult;

                        if (tokenResultStr != null && !StringsKt.isBlank(tokenResultStr)) {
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
                        IntegrityBlockingDialogManager.onIntegrityError(error);
                    }

                    // Until here integrityToken held the request body text; from here it holds the
                    // new token, or null on failure.
                    integrityToken = !failed ? (String) tokenResult : null;
        }

                    // Token values are masked in the log
                    Logger4.log(2, "Removal", "param---+uid: " + uuid + " token: *** region: " + region + " version: " + version
                            + " pkg: " + packageName + " integrityToken: ***");
                    // These headers are set on every matching request, and header replaces any
                    // value of the same name the request already had.
                    builder.header("uid", uuid);
                    builder.header("token", token);
                    builder.header("region", region);
                    builder.header("platform", "android");
                    builder.header("version", version);
                    // A null package name throws here, so the request is never sent.
                    Intrinsics.checkNotNull(packageName);
                    builder.header("pkg", packageName);
                    // A null or blank integrity token sends the request without this header rather
                    // than failing it.
                    if (!(integrityToken == null || StringsKt.isBlank(integrityToken))) {
                        builder.header("X-Integrity-Token", integrityToken);
                    }

                    Request newRequest = builder.build();
                    return chainImpl.proceed(newRequest);

                }
}
