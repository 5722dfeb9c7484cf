/*
 * Continuation for receiveCatching on a ChannelCore. On resumption it stores the incoming result,
 * marks label, and re-enters receiveCatchingImpl with itself as the frame. If that call suspends,
 * the suspension marker is returned as is; otherwise the value is wrapped in a ReceiveResult.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.channels.BufferedChannel", f = "BufferedChannel.kt", l = {759}, m = "receiveCatching-JP2dKIU$suspendImpl")
public final class ReceiveCatchingContinuation<E> extends BaseContinuation {
    public Object result;
    public int label;
    public final ChannelCore<E> channel;

    public ReceiveCatchingContinuation(ChannelCore<E> channel, BaseContinuation completion) {
        super(completion);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells receiveCatchingImpl that this is a resumption of the existing
        // frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object value = ChannelCore.receiveCatchingImpl(this.channel, this);
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return value == suspended ? value : (new ReceiveResult(value));
    }
}
