/*
 * Runs on the IO dispatcher after the export muxer finishes. It transcodes the muxed file into the
 * fragment's output path, stores the boolean result in concatenateDone, opens the error dialog
 * when the result is false, and then runs ScanCheckCoroutine on the main dispatcher to decide
 * about navigation. It is a two-step state machine: label 1 resumes after the transcode and label
 * 2 after the main-thread check.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "", f = "AIEffectLoadingFragment.kt", l = {176, 182}, m = "invokeSuspend")
public final class MuxerFinishCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    // 0 before the transcode, 1 while waiting for it and 2 while waiting for the main-thread
    // check.
    public int label;
    public final AiEffectLoadingFragment fragment;
    public final String filePath;

    public MuxerFinishCoroutine(AiEffectLoadingFragment fragment, String filePath, Continuation<? super MuxerFinishCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(Object value, @NonNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MuxerFinishCoroutine(this.fragment, this.filePath, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MuxerFinishCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        AiEffectLoadingFragment fragment = this.fragment;
        AtomicBoolean concatenateDone = fragment.concatenateDone;
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        // Resuming at label 2 means the check has already run, so the coroutine only rethrows any
        // failure and finishes.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(bv6.a("", ""));
                }
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            }
            // 转码流程完成
            ResultKt.throwOnFailure(value);
        } else {
            // The first pass starts the transcode. The fragment's outputPath was just set by
            // onMuxerFinish.
            ResultKt.throwOnFailure(value);
            // The fragment's sourceId, not its sourcePath, is passed as the transcode's first
            // argument.
            String sourcePath1 = fragment.sourceId;
            String path = fragment.outputPath;
            this.label = 1;
            // If the transcode returns at once, its result flows straight into the shared code
            // below. Otherwise the result arrives when the coroutine resumes at label 1.
            value = VideoUtils.INSTANCE.transcode(sourcePath1, this.filePath, path, this);
            if (value == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        // The value must be a Boolean; the cast throws if the transcode produces anything else.
        concatenateDone.set((Boolean) value);
        // The dialog is requested here, but the scan check still runs and will not navigate
        // because concatenateDone is false.
        if (!concatenateDone.get()) fragment.showErrorDialog(false);
        Logger4.log(Log.DEBUG, fragment.getScreenName(), String.valueOf(concatenateDone.get()));

        ScanCheckCoroutine check = new ScanCheckCoroutine(fragment, null);
        this.label = 2;
        // The switch to the main dispatcher is needed because the check may navigate or touch
        // fragment views.
        if (BuildersKt.withContext(Dispatchers.getMain(), check, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;

    }


}
