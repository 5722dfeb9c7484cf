/*
 * Answers a channel message by calling showAdThenToNextPage on the registered activity, if there
 * is one, and then replying exactly once with a wrapped result; as a factory it returns a value
 * read from ExecutorsRegistrar, cast to ScheduledExecutorService.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.video.timewarp.activity.DummyActivity;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundExecutorTask implements InstanceFactory, MessageChannel.MessageHandler {
    @Override
    public void onMessage(Object message, MessageReply reply) {
        EventLogger.log("", "");
        List result;
        try {
            DummyActivity dummyActivity = ActivityRegistry.Holder.activity;
            if (dummyActivity != null) {
                dummyActivity.showAdThenToNextPage();
            }
            result = MessageResults.wrapResult(null);
        } catch (Throwable th) {
            // Any failure, including a Throwable from the activity call, goes back as an error
            // reply instead of being thrown.
            result = MessageErrors.wrapError(th);
        }
        reply.reply(result);
    }

    @Override
    public Object create(DependencyContainer container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }
}
