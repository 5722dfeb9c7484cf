/*
 * Handler callback that drains the owner's entries whenever a message arrives; the message itself
 * is ignored. Each live, pending entry has its payload taken, replaced by an empty one and
 * unflagged before it is dispatched with its key. The idle check after every entry can end the
 * pass early, leaving later entries for a later message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

/**
 * Dispatches the collected payload of every pending entry until the owner reports it is idle.
 */
public final class LooperMessageHandler implements Handler.Callback {
    public final MessageQueueOwner owner;

    public LooperMessageHandler(MessageQueueOwner owner) {
        this.owner = owner;
    }

    @Override 
    public final boolean handleMessage(Message message) {
        MessageQueueOwner owner = this.owner;
        Iterator it = owner.entries.iterator();
        while (it.hasNext()) {
            MessageQueueOwner.Entry next = (MessageQueueOwner.Entry) it.next();
            MessageQueueOwner.Dispatcher dispatcher = owner.dispatcher;
            if (!next.cancelled && next.pending) {
                MessagePayload taskPath = next.payload.take();
                next.payload = new MessagePayload.Empty();
                next.pending = false;
                dispatcher.dispatch(next.key, taskPath);
            }
            if (owner.idleChecker.isIdle()) {
                break;
            }
        }
        // Returning true tells the Handler the message is fully handled.
        return true;
    }
}
