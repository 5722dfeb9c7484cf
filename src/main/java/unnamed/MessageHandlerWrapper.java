/*
 * Wraps an Android Handler so that messages are obtained and sent through small reusable
 * PooledMessage holders. A holder comes from a shared static pool or is newly created, and it
 * carries one Message. It goes back to the pool right after sendAndRecycle or sendMessageAtFront
 * sends it. The other methods pass straight through to the Handler, some with fixed what codes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class MessageHandlerWrapper
implements HandlerWrapper {
    /**
     * Shared by every instance and guarded by locking on the list itself; it keeps at most 50 idle
     * holders.
     */
    public static final ArrayList MESSAGE_POOL = new ArrayList(50);
    public final Handler handler;

    @Override
    public final MessageHandlerWrapper.PooledMessage obtainMessage(int what) {
        MessageHandlerWrapper.PooledMessage pooled = MessageHandlerWrapper.obtainPooledMessage();
        pooled.message = this.handler.obtainMessage(what);
        return pooled;
    }

    @Override
    public final MessageHandlerWrapper.PooledMessage obtainMessage(int what, @Nullable Object object) {
        MessageHandlerWrapper.PooledMessage pooled = MessageHandlerWrapper.obtainPooledMessage();
        pooled.message = this.handler.obtainMessage(what, object);
        return pooled;
    }

    @Override
    public final MessageHandlerWrapper.PooledMessage obtainMessage(int what, int arg1, int arg2) {
        MessageHandlerWrapper.PooledMessage pooled = MessageHandlerWrapper.obtainPooledMessage();
        pooled.message = this.handler.obtainMessage(what, arg1, arg2);
        return pooled;
    }

    public MessageHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /**
     * Takes the most recently returned holder from the end of the list, or creates a new one when
     * the pool is empty.
     */
    public static MessageHandlerWrapper.PooledMessage obtainPooledMessage() {
        ArrayList arrayList = MESSAGE_POOL;
        synchronized (arrayList) {
            return arrayList.isEmpty() ? new MessageHandlerWrapper.PooledMessage() : (MessageHandlerWrapper.PooledMessage)arrayList.remove(arrayList.size() - 1);
        }
    }

    public static final class PooledMessage implements HandlerWrapper.WrappedMessage {
        @Nullable
        public Message message;

        /**
         * The Message reference is cleared before pooling, and holders beyond 50 are simply
         * dropped. A holder must not be touched after this call, because another caller may
         * already have taken it.
         */
        public final void recycle() {
            this.message = null;
            ArrayList arrayList = MESSAGE_POOL;
            synchronized (arrayList) {
                if (arrayList.size() < 50) {
                    arrayList.add(this);
                }
                return;
            }
        }

        public final void sendAndRecycle() {
            Message message = this.message;
            // Throws NullPointerException before sending anything if no Message was set.
            message.getClass();
            message.sendToTarget();
            this.recycle();
        }
    }

    @Override
    public final boolean hasMessages() {
        // Checks only for messages with what code 1.
        return this.handler.hasMessages(1);
    }

    @Override
    public final void clearCallbacks() {
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final MessageHandlerWrapper.PooledMessage obtainMessageWithTarget(int id, @Nullable Context2 context2) {
        PooledMessage pooled = MessageHandlerWrapper.obtainPooledMessage();
        // Builds a message with what 20, arg1 0, arg2 set to the id and context2 as obj.
        pooled.message = this.handler.obtainMessage(20, 0, id, context2);
        return pooled;
    }

    @Override
    public final boolean sendMessageAtFront(HandlerWrapper.WrappedMessage wrappedMessage) {
        MessageHandlerWrapper.PooledMessage pooled = (MessageHandlerWrapper.PooledMessage)wrappedMessage;
        Message message = pooled.message;
        message.getClass();
        boolean sent = this.handler.sendMessageAtFrontOfQueue(message);
        // The holder is recycled whether or not the send succeeded; the caller gets only the
        // boolean.
        pooled.recycle();
        return sent;
    }

    @Override
    public final boolean sendTickAt(long delayMills) {
        // The argument is an absolute SystemClock.uptimeMillis time at which an empty what-2
        // message is delivered, not a delay.
        return this.handler.sendEmptyMessageAtTime(2, delayMills);
    }

    @Override
    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    @Override
    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override
    public final void removeMessages(int what) {
        // A what code of 0 is rejected before anything is removed.
        Assertions.checkArgument(what != 0);
        this.handler.removeMessages(what);
    }

    @Override
    public final boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }
}
