/*
 * Runs on the main dispatcher when a style task succeeds, and turns the result into a segment
 * download. It works only while the fragment is added and not detached or being removed. It
 * ignores a result whose taskId differs from the request id it was started with, and otherwise
 * deletes the uploaded temp image and sets progress to 100. A missing bean or a blank first URL
 * opens the error dialog. Otherwise it records the original and result URLs on the fragment and
 * starts the segment request with a retry count of 0.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.video.timewarp.services.AvatarDataBean;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@DebugMetadata(c = "", f = "AIEffectLoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyAvatarCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final AiEffectLoadingFragment fragment;

    public final String requestId;
    public final StyleParam param;
    public final AvatarDataBean bean;

    // Arity 2 matches invoke(scope, continuation). The four captured values are copied into every
    // instance that create makes.
    public ApplyAvatarCoroutine(AiEffectLoadingFragment fragment, String requestId, StyleParam param, AvatarDataBean bean, Continuation<? super ApplyAvatarCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.requestId = requestId;
        this.param = param;
        this.bean = bean;
    }

    // Builds a fresh instance for each run, so the captured fields must be passed on unchanged.
    @NonNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApplyAvatarCoroutine(this.fragment, this.requestId, this.param, this.bean, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyAvatarCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        if (this.fragment.isAdded() && !this.fragment.isDetached() && !this.fragment.isRemoving()) {
            // A mismatch means the result belongs to an earlier request, so it is dropped without
            // touching the UI.
            if (!Intrinsics.areEqual(this.requestId, this.param.taskId)) {
            } else {
                // The temp upload image is no longer needed once the task has answered.
                AudioFileUtils.deleteFile(this.param.path);
                AiEffectLoadingFragment.updateProgress(this.fragment, 100);
                AvatarDataBean avatarDataBean = this.bean;
                // A success without data is treated as a normal task error, not a crash.
                if (avatarDataBean == null) {
                    Logger4.d(this.fragment.getScreenName(), bv6.a("", ""));
                    this.fragment.showErrorDialog(false);
                    return Unit.INSTANCE;
                }
                String avatarUrl = avatarDataBean.getFirstUrl();
                if (StringsKt.isBlank(avatarUrl)) {
                    Logger4.d(this.fragment.getScreenName(), bv6.a("", ""));
                    this.fragment.showErrorDialog(false);
                    return Unit.INSTANCE;
                } else {
                    // The original's URL comes from the task parameters' imageName, not from the
                    // response.
                    this.fragment.orgImageUrl = this.param.imageName;
                    this.fragment.resultImageUrl = avatarUrl;

                    Logger4.log(Log.DEBUG, this.fragment.getScreenName(), "orgImageUrl: " + (this.fragment.orgImageUrl) + " resultImageUrl: " + (this.fragment.resultImageUrl));
                    // The segment URL is a fixed prefix plus the returned path. The retry count
                    // starts at 0 so that three retries remain.
                    AiEffectLoadingFragment.launchSegmentRequest(this.fragment, "https://images.example/us/" + avatarUrl, this.requestId, this.param, 0);
                    return Unit.INSTANCE;
                }
            }
        } else {

            String var1 = this.fragment.getScreenName();
            Logger4.log(Log.WARN, var1, bv6.a("", ""));
        }
        return Unit.INSTANCE;
    }


}
