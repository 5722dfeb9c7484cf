package unnamed;

import com.video.timewarp.activity.MultilingualActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspended state of MultilingualActivity.awaitFirebaseInit: where it waits and since when. */
public final class WaitState extends ContinuationImpl {
    public final MultilingualActivity activity;
    public Object result;
    public int label;
    public long startTime;
    public long timeoutMs;

    public WaitState(MultilingualActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MultilingualActivity.awaitFirebaseInit(activity, 0L, this);
    }
}
