/*
 * Suspend lambda over two strings that logs both under the "YxMediaEngine" tag and returns them as
 * a two-element list in argument order. It never suspends, so invokeSuspend returns the list
 * directly.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "dev.hardstone.mediaedit.YxMediaEngine$mixAudio$2", f = "YxMediaEngine.kt", l = {}, m = "invokeSuspend")
public final class MixAudioDecodeJob extends ArityLambda implements Function3<Object, Object, Object, Object> {

    public String firstInput;
    public String secondInput;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String first = (String) obj;
        String second = (String) obj2;
        Continuation2 completion = (Continuation2) obj3;
        // A fresh job for each call keeps the two input fields from being shared between
        // invocations.
        MixAudioDecodeJob job = new MixAudioDecodeJob(3, completion);
        job.firstInput = first;
        job.secondInput = second;
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        Object coroutineState = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value is a failure result.
        ResultKt.throwOnFailure(obj);
        String[] results = new String[2];
        String firstInput = this.firstInput;
        String secondInput = this.secondInput;
        String message = "第一个解码 文件: " + firstInput + ", 第二个解码 result: " + secondInput;
        results[0] = firstInput;
        results[1] = secondInput;
        AppLogger.debug("YxMediaEngine", message);
        // For inputs "a.aac" and "b.aac" this yields ["a.aac", "b.aac"], a fixed-size list backed
        // by the array.
        return ArraysKt.asList(results);
    }

    public MixAudioDecodeJob(int arity, Continuation2 completion) {
        super(arity, completion);
    }
}
