/*
 * Runnable that schedules one encoded event for sending. It looks up the backend named in the send
 * request, lets that backend prepare the event, and queues a SendTask on the runtime's scheduler.
 * The outcome goes to the callback: null after scheduling, or the exception otherwise.
 */
package unnamed;

import java.util.logging.Logger;

public final class EventScheduleTask implements Runnable {
    public final TransportRuntime runtime;
    public final SendRequest transportContext;
    public final TaskCallback callback;
    public final EncodedEvent event;

    public EventScheduleTask(TransportRuntime transportRuntime, SendRequest eventContext, TaskCallback taskCallback, EncodedEvent encodedEvent) {
        this.runtime = transportRuntime;
        this.transportContext = eventContext;
        this.callback = taskCallback;
        this.event = encodedEvent;
    }

    @Override
    public final void run() {
        TransportRuntime transportRuntime = this.runtime;
        SendRequest transportContext = this.transportContext;
        String backendName = transportContext.backendName;
        TaskCallback taskCallback = this.callback;
        Logger logger = TransportRuntime.LOGGER;
        try {
            TransportBackend transportBackend = transportRuntime.backends.get(backendName);
            // An unregistered backend name is logged and reported to the callback as an
            // IllegalArgumentException rather than thrown.
            if (transportBackend == null) {
                String str = "Transport backend '" + backendName + "' is not registered";
                logger.warning(str);
                taskCallback.onResult(new IllegalArgumentException(str));
                return;
            }
            transportRuntime.scheduler.schedule(new SendTask(transportRuntime, transportContext, transportBackend.prepare(this.event)));
            // Null means the send was queued on the scheduler, not that it was delivered.
            taskCallback.onResult(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            taskCallback.onResult(e);
        }
    }
}
