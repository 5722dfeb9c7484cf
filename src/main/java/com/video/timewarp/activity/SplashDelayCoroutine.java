package com.video.timewarp.activity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.DelayKt;
import android.os.SystemClock;

import unnamed.ArityLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Strings;
import kotlin.Unit;

@DebugMetadata(
        c = "com.video.timewarp.activity.DummyActivity$onCreate$6$1",
        f = "DummyActivity.kt",
        l = {170},
        m = "invokeSuspend"
)
public final class SplashDelayCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DummyActivity activity;

    /**
     * Constructor for the SplashDelayCoroutine class.
     * @param dummyActivity The DummyActivity instance.
     * @param continuation  The continuation for the coroutine.
     */
    public SplashDelayCoroutine(DummyActivity dummyActivity, Continuation<? super SplashDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = dummyActivity;
    }

    /**
     * Creates a new SplashDelayCoroutine instance.
     * @param obj The input object.
     * @param continuation The continuation.
     * @return A new SplashDelayCoroutine instance.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SplashDelayCoroutine(this.activity, (Continuation) continuation);
    }

    /**
     * Invokes the coroutine.
     * @param coroutineScope The coroutine scope.
     * @param continuation The continuation.
     * @return The result of the coroutine.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return (((SplashDelayCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE));
    }

    /**
     * Waits out the rest of the minimum splash time, at least one second, then moves on.
     * @param obj The result of the previous computation.
     * @return The result of the suspend function.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object state = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        DummyActivity dummyActivity = this.activity;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Strings.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            long elapsedRealtime = SystemClock.elapsedRealtime() - dummyActivity.startElapsedMs;
            long delay = Math.max(dummyActivity.minSplashDurationMs - elapsedRealtime, 1000L);
            SplashDelayCoroutine splashDelayCoroutine = this;
            splashDelayCoroutine.label = 1;
            if (DelayKt.delay(delay, splashDelayCoroutine) == state) {
                return state;
            }
        }
        dummyActivity.gotoNext();
        return Unit.INSTANCE;
    }
}
