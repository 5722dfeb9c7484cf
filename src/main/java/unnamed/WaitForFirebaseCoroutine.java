package unnamed;

import com.video.timewarp.activity.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspended state of MainActivity.waitForFirebaseInit: where it waits and since when. */
public final class WaitForFirebaseCoroutine extends ContinuationImpl {
    public final MainActivity activity;
    public Object result;
    public int label;
    public long startTime;
    public long timeout;

    public WaitForFirebaseCoroutine(MainActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.waitForFirebaseInit(activity, 0L, this);
    }
}
