/*
 * Error handler for an element channel. When invoked with a Throwable, it reports the error,
 * closes the owner's channel with it, and hands each remaining element together with the error to
 * onItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlingCallback implements Function1 {
    public final ErrorCallback onError;
    public final CompletionOwner owner;
    public final ElementCallback onItem;

    public ErrorHandlingCallback(ErrorCallback onError, CompletionOwner owner, ElementCallback onItem) {
        this.onError = onError;
        this.owner = owner;
        this.onItem = onItem;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.onError.invoke(th);
        ElementChannel channel = this.owner.channel;
        // The channel is closed with the error before draining, so the loop below only sees
        // elements already buffered.
        channel.close(false, th);
        // 依次取出剩余元素并交给回调处理
        while (true) {
            Object element = channel.receive();
            // A failed receive result counts as the end of the elements, the same as null, and the
            // loop then returns.
            if (element instanceof ReceiveResult.Failure) {
                element = null;
            }
            if (element == null) {
                return Unit.INSTANCE;
            }
            this.onItem.invoke(element, th);
        }
    }
}
