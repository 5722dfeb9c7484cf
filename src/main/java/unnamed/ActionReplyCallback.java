/*
 * Runs a stored Kotlin no-argument function each time a channel reply arrives; the reply object
 * itself is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionReplyCallback implements MessageChannel.ReplyCallback {
    public final Function0 action;

    public ActionReplyCallback(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onReply(Object obj) {
        Strings.decode("", "");
        action.invoke();
    }
}
